/*
 * Holds one item row as strings, with the part's id, codes, position, name and brand, several
 * count fields, and order, customer, warehouse, clearing-method and PDA status fields, each status
 * having a matching Txt label. OutStockCheckObject groups these rows in its list. Several getters
 * return defaults instead of raw values: an empty pd_count, pda_sku_count, pda_good_count, kind or
 * count reads as "0", and an empty is_manually_quanitity reads as "1". picking_count, sales_count
 * and difference_count pass through CommonUtils.getNumber, and is_new passes through
 * StringUtils.getZeroNullOrString.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class OutStockCheckItemObject {
    public String id;
    public String parts_count;
    private String parts_id;
    private String parts_factory_code;
    private String parts_code;
    private String parts_position;
    private String parts_name;
    private String parts_brand_name;
    public String rate;
    private String out_reviewe_good;
    public String inventory_count;
    public String yd_count;
    /**
     * Because pd_count is public, code that reads the field directly can get null or empty; only
     * getPd_count turns an empty value into "0".
     */
    public String pd_count;
    public String picking_count;
    /**
     * sales_count starts as "0", so a row built without it still has a value. setSales_count can
     * replace it with anything, including null, and that value then reaches CommonUtils.getNumber
     * unchanged.
     */
    private String sales_count="0";
    private String difference_count;

  

    private String bar_code;
    public String order_sn;
    public String sales_order_sn;
    public String kind;
    public String count;
    public String pda_sku_count;
    private String pda_good_count;
    public String pull_time;
    public String customer_name;
    public String buy_customer_name;
    public String warehouse_name;
    public String clearing_methodTxt;
    public String clearing_method;
    public String pda_statusTxt;
    public String pda_status;
    public String is_new;
    public String is_manually_quanitity;


    public String getIs_new() {
        return StringUtils.getZeroNullOrString(is_new);
    }

    /**
     * An empty is_manually_quanitity reads as "1", so a row with no value behaves as if "1" had
     * been sent. Any other stored value is returned as it is.
     */
    public String getIs_manually_quanitity() {
        return StringUtils.isEmpty(is_manually_quanitity)?"1":is_manually_quanitity;
    }

    public String getSales_order_sn() {
        return sales_order_sn;
    }

    public String getCustomer_name() {
        return customer_name;
    }
    public String getYd_count() {
        return yd_count;
    }

    /**
     * pda_good_count is private, so this setter and getPda_good_count are the only way to reach
     * it. An empty value set here still reads back as "0".
     */
    public void setPda_good_count(String pda_good_count) {
        this.pda_good_count = pda_good_count;
    }
    public String getPd_count() {
        return StringUtils.isEmpty(pd_count)?"0":pd_count;
    }

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public String getInventory_count() {
        return inventory_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getOut_reviewe_good() {
        return out_reviewe_good;
    }

    /**
     * The picking, sales and difference counts go through CommonUtils.getNumber instead of the
     * empty-to-"0" check used by the other count getters.
     */
    public String getPicking_count() {
        return CommonUtils.getNumber(picking_count);
    }

    public String getRate() {
        return rate;
    }


    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getSales_count() {
        return CommonUtils.getNumber(sales_count);
    }

    public String getParts_position() {
        return parts_position;
    }

    public String getDifference_count() {
        return CommonUtils.getNumber(difference_count);
    }

    public String getBar_code() {
        return bar_code;
    }

  
    public String getParts_code() {
        return parts_code;
    }
    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }


    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getClearing_method() {
        return clearing_method;
    }

    public String getPull_time() {
        return pull_time;
    }

    public String getPda_status() {
        return pda_status;
    }

    public String getPda_sku_count() {
        return StringUtils.isEmpty(pda_sku_count) ? "0" : pda_sku_count;
    }

    public String getPda_good_count() {
        return StringUtils.isEmpty(pda_good_count)?"0":pda_good_count;
    }

    public String getKind() {
        return StringUtils.isEmpty(kind)?"0":kind;
    }

    public String getCount() {
        return StringUtils.isEmpty(count) ? "0" : count;
    }

    public String getClearing_methodTxt() {
        return clearing_methodTxt;
    }

    public String getPda_statusTxt() {
        return pda_statusTxt;
    }
}
