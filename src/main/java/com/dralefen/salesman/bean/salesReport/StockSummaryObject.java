/*
 * Wraps a stock summary: a total, an agency price, an sku figure, brand entries as
 * PartsMallGoodsListBrandBean and part rows as StockSummaryListObject.
 */
package com.dralefen.salesman.bean.salesReport;

import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;

import java.util.ArrayList;
import java.util.List;

public class StockSummaryObject {
    private String total;
    private String agency_price;
    private List<PartsMallGoodsListBrandBean> databrand;

    private String sku;
    private ArrayList<StockSummaryListObject> list;

    /**
     * Returns the stored reference, which is null if no brand data was filled in.
     */
    public List<PartsMallGoodsListBrandBean> getDatabrand() {
        return databrand;
    }

    public void setList(ArrayList<StockSummaryListObject> list) {
        this.list = list;
    }

    /**
     * Returns "0" when total is null or "", the same rule SalesSummaryObject uses. agency_price
     * and sku have no fallback.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public String getAgency_price() {
        return agency_price;
    }

    public String getSku() {
        return sku;
    }

    public ArrayList<StockSummaryListObject> getList() {
        return list;
    }

}
