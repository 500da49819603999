/*
 * Stock amount response that holds either a single summary item in data or a page of items in list
 * with a total count. Each item gives a warehouse, SKU and price figures as text.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class StockAmountObject {

    private StockAmountItemObject data;

    /**
     * Declared as an inner, non-static class, so every instance is tied to an enclosing
     * StockAmountObject and cannot be created without one.
     */
    public class StockAmountItemObject {

        private String total_sku;
        private String total_agency_price;
        private String warehouse_id;
        private String warehouse_name;
        private String sku;
        private String price;

        public String getTotal_agency_price() {
            return total_agency_price;
        }

        public String getTotal_sku() {
            return total_sku;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }
    }

    private List<StockAmountItemObject> list;
    private String total;

    public void setList(List<StockAmountItemObject> list) {
        this.list = list;
    }

    public StockAmountItemObject getData() {
        return data;
    }

    public List<StockAmountItemObject> getList() {
        return list;
    }

    /**
     * Unlike the other getters, total is routed through StringUtils.getZeroNullOrString instead of
     * being returned raw.
     */
    public String getTotal() {
        return StringUtils.getZeroNullOrString(total);
    }
}
