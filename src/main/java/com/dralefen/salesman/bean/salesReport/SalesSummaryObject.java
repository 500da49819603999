/*
 * Wraps a sales summary: an overall total, total price, customer count and sku count, plus the
 * per-row SalesSummaryListObject entries.
 */
package com.dralefen.salesman.bean.salesReport;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class SalesSummaryObject {
    private String total;
    private String total_price;
    private String customer_count;
    private String sku_count;
    private ArrayList<SalesSummaryListObject> list;

    /**
     * Stores the given list reference itself, so getList later returns that same object and
     * changes made through either side are shared.
     */
    public void setList(ArrayList<SalesSummaryListObject> list) {
        this.list = list;
    }

    /**
     * blankj StringUtils.isEmpty is true for null and for "", so a missing total reads as "0" and
     * "25" is returned as "25". The other getters have no such fallback.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getCustomer_count() {
        return customer_count;
    }

    public String getSku_count() {
        return sku_count;
    }

    public ArrayList<SalesSummaryListObject> getList() {
        return list;
    }

}
