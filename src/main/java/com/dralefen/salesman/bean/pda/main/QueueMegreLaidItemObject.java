/*
 * Represents one merged pickup summary that groups several sales pickup orders under an optional
 * queue, with customer and area data and aggregate sku and quantity totals. The six count fields
 * marked for precision handling are each returned through CommonUtils.getNumber rather than raw,
 * while the other fields come back exactly as stored. The individual orders behind the summary sit
 * in detailList as PdaSalesPickupItemObject rows.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 备注:PDA-拣货合并 - 总单数据
 **/
public class QueueMegreLaidItemObject {
    private String id;
    private String pick_sku; //:关联的拣货单的sku数 - - 精度处理
    private String pick_sales_count; // 关联的拣货单的数量 - - 精度处理
    private String warehouse_name; //网点
    private String total; //循环数量
    /**
     * Order rows merged into this summary; getDetailList returns this same list instance.
     */
    private ArrayList<PdaSalesPickupItemObject> detailList; // 订单数据
    private String is_queue;//是否生产队列 0否1是
    private String queue_sn;//队列号
    private String customer_num; //用户数
    private String area_ids;//归属区域
    private String ids; //用户id
    private String customer_area_names; //归属区域
    private String sku; //sku - - 精度处理
    private String sales_count; //商品总数 - - 精度处理
    private String picking_sku; //捡货sku数 - - 精度处理
    private String picking_count; //捡货商品数 - - 精度处理

    public String getId() {
        return id;
    }

    /**
     * Like the other precision-marked getters, this one passes the stored value through
     * CommonUtils.getNumber on every call, while the field keeps the raw string.
     */
    public String getPick_sku() {
        return CommonUtils.getNumber(pick_sku);
    }

    public String getPick_sales_count() {
        return CommonUtils.getNumber(pick_sales_count);
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PdaSalesPickupItemObject> getDetailList() {
        return detailList;
    }

    public String getIs_queue() {
        return is_queue;
    }

    public String getQueue_sn() {
        return queue_sn;
    }

    public String getCustomer_num() {
        return customer_num;
    }

    public String getArea_ids() {
        return area_ids;
    }

    public String getIds() {
        return ids;
    }

    public String getCustomer_area_names() {
        return customer_area_names;
    }

    public String getSku() {
        return CommonUtils.getNumber(sku);
    }

    public String getSales_count() {
        return CommonUtils.getNumber(sales_count);
    }

    public String getPicking_sku() {
        return CommonUtils.getNumber(picking_sku);
    }

    public String getPicking_count() {
        return CommonUtils.getNumber(picking_count);
    }
}
