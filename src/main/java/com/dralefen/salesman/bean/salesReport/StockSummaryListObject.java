/*
 * Describes one part in a stock summary: id, code, factory code, name, brand, agency price, count
 * and left count. All eight fields have getters only and stay null unless filled. Nothing computes
 * count and left_count from each other.
 */
package com.dralefen.salesman.bean.salesReport;

public class StockSummaryListObject {
    private String parts_id;
    private String parts_code;
    private String parts_factory_code;
    private String parts_name;
    private String brand_name;
    private String agency_price;
    private String count;
    private String left_count;

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getCount() {
        return count;
    }

    public String getLeft_count() {
        return left_count;
    }

    public String getAgency_price() {
        return agency_price;
    }


}
