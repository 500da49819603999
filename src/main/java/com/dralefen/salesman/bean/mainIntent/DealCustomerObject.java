/*
 * Groups deal statistics rows of type DealCustomerItemObject: a single top row, a list of rows and
 * a total string. Each row names a part by codes, name, category and brand, plus another
 * organisation, and carries count, price, profit and sku figures. Text getters go through
 * StringUtils.getNullOrString, and figure getters, sku included, go through
 * StringUtils.getZeroNullOrString. Callers therefore read normalised strings rather than raw
 * fields, except category_id, brand_id and other_org_id, which come back raw.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class DealCustomerObject {
    /**
     * Stored apart from list, with only a getter here, so it stays null unless set by other means.
     */
    private DealCustomerItemObject top;
    private List<DealCustomerItemObject> list;
    private String total;

    public DealCustomerItemObject getTop() {
        return top;
    }

    public void setList(List<DealCustomerItemObject> list) {
        this.list = list;
    }

    public List<DealCustomerItemObject> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Serializable, so rows can go through Java serialization. Being static, the class holds no
     * reference to an enclosing DealCustomerObject and can be created on its own.
     */
    public static class DealCustomerItemObject implements Serializable {
        private String parts_code;//原厂编号
        private String parts_factory_code;//厂家编号
        private String parts_name;
        private String category_id;
        private String category_name;
        private String sku;
        private String brand_id;
        private String brand_name;
        private String total_count;
        private String other_org_name;
        private String other_org_id;
        private String total_price;
        private String total_profit;
        private String second_category_name;

        /**
         * Not transient, so the flag travels with a serialized row; it starts false.
         */
        private boolean isSalesRank = false;//是否为销售排行

        public DealCustomerItemObject() {
        }

        /**
         * Builds a row carrying only the other organisation's id and name. Every other field stays
         * null, so the figure getters pass null to StringUtils.getZeroNullOrString and return
         * whatever it gives.
         */
        public DealCustomerItemObject(String other_org_id, String other_org_name) {
            this.other_org_id = other_org_id;
            this.other_org_name = other_org_name;
        }

        public String getSecond_category_name() {
            return StringUtils.getNullOrString(second_category_name);
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_code() {
            return StringUtils.getNullOrString(parts_code);
        }

        public String getParts_factory_code() {
            return StringUtils.getNullOrString(parts_factory_code);
        }

        public boolean isSalesRank() {
            return isSalesRank;
        }

        public void setSalesRank(boolean salesRank) {
            isSalesRank = salesRank;
        }

        public void setOther_org_id(String other_org_id) {
            this.other_org_id = other_org_id;
        }

        public void setOther_org_name(String other_org_name) {
            this.other_org_name = other_org_name;
        }

        public String getParts_name() {
            return StringUtils.getNullOrString(parts_name);
        }

        /**
         * Returned raw, unlike category_name, so the id may be null; brand_id and other_org_id
         * behave the same way.
         */
        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return StringUtils.getNullOrString(category_name);
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return StringUtils.getNullOrString(brand_name);
        }

        /**
         * Count, price and profit getters use getZeroNullOrString, while the setters above store
         * values unchanged.
         */
        public String getTotal_count() {
            return StringUtils.getZeroNullOrString(total_count);
        }

        public String getOther_org_id() {
            return other_org_id;
        }

        public String getOther_org_name() {
            return StringUtils.getNullOrString(other_org_name);
        }

        public String getTotal_price() {
            return StringUtils.getZeroNullOrString(total_price);
        }

        public String getTotal_profit() {
            return StringUtils.getZeroNullOrString(total_profit);
        }

        /**
         * sku is read through the zero variant, like the figures, not the text variant used for
         * names.
         */
        public String getSku() {
            return StringUtils.getZeroNullOrString(sku);
        }
    }
}
