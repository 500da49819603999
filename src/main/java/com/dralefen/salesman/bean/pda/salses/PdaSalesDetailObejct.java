/*
 * Carries one sales order in full: consignee, buyer, warehouse, status, totals and the goods
 * lines, each a PdaGoodDetailObject. Values are read through getters only and are strings, so
 * counts and amounts must be parsed before any arithmetic.
 */
package com.dralefen.salesman.bean.pda.salses;

import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;

import java.io.Serializable;
import java.util.ArrayList;

public class PdaSalesDetailObejct implements Serializable {
    private String consignee_name;//收货人 姓名
    private String consignee_mobile;//收货人 手机号
    private String consignee_address;//收货人 地址
    private String buy_org_id;//单位id

    private String order_sn;//订单编号
    private String sales_name;//销售员
    private String created_at;//订单时间
    private String id;//订单详情Id
    private String buy_customer_id;//客户ID
    private String buy_customer_name;//客户名称
    private String warehouse_id;//仓库ID
    private String warehouse_name;//仓库名称
    private String status;//订单状态
    /**
     * Stored as text and never computed from partsList here, so it does not follow changes to the
     * goods list.
     */
    private String count;//产品总数
    private String total_amount;//价格
    /**
     * Returned by getPartsList with no null guard, so an order with no goods data yields null
     * rather than an empty list.
     */
    private ArrayList<PdaGoodDetailObject> partsList;

    /**
     * Leaves every field null; with no setters, values can only be assigned from outside by
     * reflection.
     */
    public PdaSalesDetailObejct() {
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getBuy_org_id() {
        return buy_org_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSales_name() {
        return sales_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getBuy_customer_id() {
        return buy_customer_id;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getStatus() {
        return status;
    }

    public String getCount() {
        return count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public ArrayList<PdaGoodDetailObject> getPartsList() {
        return partsList;
    }
}
