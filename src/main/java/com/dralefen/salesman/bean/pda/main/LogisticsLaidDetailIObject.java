/*
 * Holds the header of a logistics task: the logistics code, organisation and warehouse names,
 * creation time, and goods and SKU counts. It has the same count fields as LaidPickDetailIObject.
 * Every value is a raw string, and the class has no setters.
 */
package com.dralefen.salesman.bean.pda.main;

public class LogisticsLaidDetailIObject {

    private String logistics_code;
    private String consignee_warehouse_name;
    private String sales_org_name;
    private String purchase_org_name;
    private String warehouse_name;
    private String created_at;
    /**
     * count, pda_good_count, kind and pda_sku_count are all strings with no defaults, unlike the
     * normalised getters in LaidPickItemObject.
     */
    private String count;
    private String pda_good_count;
    private String kind;
    private String pda_sku_count;

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getConsignee_warehouse_name() {
        return consignee_warehouse_name;
    }

    public String getSales_org_name() {
        return sales_org_name;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCount() {
        return count;
    }

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getKind() {
        return kind;
    }

    public String getPda_sku_count() {
        return pda_sku_count;
    }
}
