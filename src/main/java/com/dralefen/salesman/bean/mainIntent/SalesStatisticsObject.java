/*
 * Aggregate sales summary that holds the overall SKU count, sales, profit and customer count
 * alongside the list of SalesStatisticsListObject rows, with every number kept as a string.
 */
package com.dralefen.salesman.bean.mainIntent;

import java.util.ArrayList;

public class SalesStatisticsObject {

    private String count;
    private String sku_count;//商品数
    private String total_price;//总销售额
    private String total_profit;//总利润
    private ArrayList<SalesStatisticsListObject> infoList;
    private String customer_count;//客户数

    public String getCount() {
        return count;
    }

    /**
     * A null list yields a fresh empty list that is not stored, so items added to the returned
     * list are lost unless setInfoList is called.
     */
    public ArrayList<SalesStatisticsListObject> getInfoList() {
        return infoList == null ? new ArrayList<>() : infoList;
    }

    public void setInfoList(ArrayList<SalesStatisticsListObject> infoList) {
        this.infoList = infoList;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_profit() {
        return total_profit;
    }

    public String getCustomer_count() {
        return customer_count;
    }

    public String getSku_count() {
        return sku_count;
    }
}
