/*
 * Stock analysis result that holds a summary item in data, a warehouse item, and a page of
 * StockAnalysisItemObject entries in list with a total count. Each item holds an id, name, count,
 * the sku and price figures, and a brand, all as text. Unlike the goods variant, the item type
 * exposes setters for its basic fields, so entries can be built in code as well as filled
 * reflectively.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StockAnalysisObject {

    private StockAnalysisItemObject data;
    private StockAnalysisItemObject warehouse;

    public StockAnalysisItemObject getData() {
        return data;
    }

    public StockAnalysisItemObject getWarehouse() {
        return warehouse;
    }

    private List<StockAnalysisItemObject> list;

    public void setList(List<StockAnalysisItemObject> list) {
        this.list = list;
    }

    public List<StockAnalysisItemObject> getList() {
        return list;
    }

    private String total;

    /**
     * total goes through StringUtils.getZeroNullOrString rather than returning the raw field.
     */
    public String getTotal() {
        return StringUtils.getZeroNullOrString(total);
    }

    /**
     * Static nested and Serializable. total_sku and total_agency_price have getters only, so an
     * item built through the setters leaves them null.
     */
    public static class StockAnalysisItemObject implements Serializable {

        private String total_sku;
        private String total_agency_price;
        private String id;
        private String name;
        private String count;
        private String sku;//当量
        private String price;//金额
        private String brand_id;
        private String brand_name;

        public String getTotal_agency_price() {
            return total_agency_price;
        }

        public String getTotal_sku() {
            return total_sku;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getId() {
            return id;
        }

        /**
         * Only name and brand_name pass through StringUtils.getNullOrString; the other getters
         * return raw values.
         */
        public String getName() {
            return StringUtils.getNullOrString(name);
        }

        public String getCount() {
            return count;
        }

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return StringUtils.getNullOrString(brand_name);
        }
    }

}
