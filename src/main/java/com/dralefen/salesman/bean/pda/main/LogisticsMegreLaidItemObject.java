/*
 * Holds one merged logistics row: code, order and item counts, logistics name and order number,
 * warehouse and organisation. Its values are read-only raw strings with no defaults.
 */
package com.dralefen.salesman.bean.pda.main;

public class LogisticsMegreLaidItemObject {

    /**
     * Every field may be null, because no getter here supplies a default.
     */
    private String logistics_code;
    private String order_num;
    private String kind_count;
    private String parts_count;
    private String logistics_name;
    private String logistics_order_sn;
    private String warehouse_name;
    private String sales_org_name;

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getKind_count() {
        return kind_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getLogistics_order_sn() {
        return logistics_order_sn;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getSales_org_name() {
        return sales_org_name;
    }
}
