/*
 * Stores two groups of item rows, list with its total and fail_list with its fail_total, as plain
 * Java objects. Each row is a ListBean holding part, buyer, address, price and count values,
 * mostly as strings, plus an optional nested StockInfoBean with five stock figures. The classes
 * only store and return values through getters and setters, with one exception: getTotal returns
 * "0" in place of a null or empty total. Instances share no state, and the methods can be called
 * in any order.
 */
package com.dralefen.salesman.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * MallCarBean itself does not implement Serializable, unlike its two nested classes, so only a
 * ListBean or StockInfoBean instance can go through Java object serialization on its own, not the
 * whole container.
 */
public class MallCarBean {

    /**
     * total is kept exactly as set and may be null or empty; read it through getTotal when a
     * displayable value is needed, because that getter substitutes "0".
     */
    private String total;
    /**
     * fail_total has no fallback, so getFail_total returns null when it was never set, and callers
     * must check before parsing or showing it.
     */
    private String fail_total;
    /**
     * list and fail_list share the ListBean row type, both stay null until set, and the setters
     * keep the passed list reference as it is.
     */
    private List<ListBean> list;
    private List<ListBean> fail_list;


    /**
     * StringUtils.isEmpty is true only for null or zero length, so null gives "0" and "" gives
     * "0", while " " comes back as " " and "12.50" as "12.50".
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFail_total() {
        return fail_total;
    }

    public void setFail_total(String fail_total) {
        this.fail_total = fail_total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getFail_list() {
        return fail_list;
    }

    public void setFail_list(List<ListBean> fail_list) {
        this.fail_list = fail_list;
    }

    /**
     * ListBean has no serialVersionUID, so the JVM derives one from the class shape; adding,
     * removing or retyping a field changes it, and rows serialized before the change then fail to
     * read back. stock_info is Serializable too, so a row with stock attached serializes without a
     * NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_factory_code;
        private String parts_brand_name;
        private String supply_org_id;
        private String address_contacts;
        private String address_mobile;
        private String address;
        private String buy_org_id;
        private String buy_org_name;
        private String buy_price;
        /**
         * buy_count is the only primitive field in the row, so a row built without setting it
         * reads 0 rather than null. Every other count and money value is a string and must be
         * parsed by any code that does arithmetic on it.
         */
        private int buy_count;
        private String buy_price_sum;
        private String deleted;
        private String picurl;
        private String created_at;
        /**
         * stock_info is null unless set, so code reading its stock figures must null-check this
         * reference first.
         */
        private StockInfoBean stock_info;
        private String store_count;
        private String parts_specifications;
        private String minimum_package_count;
        private String parts_adaptable_vehicle;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_brand_id;
        private String parts_e_code;
        private String parts_top;
        private String parts_bottom;
        private String tax_rate;
        private String showName;
        /**
         * final_count and final_price_sum sit beside buy_count and buy_price_sum as separate
         * strings. Nothing here keeps them consistent with the buy values, or buy_price_sum
         * consistent with buy_price times buy_count.
         */
        private String final_count;
        private String final_price_sum;

        private String deleted_name;

        public String getFinal_price_sum() {
            return final_price_sum;
        }

        public void setFinal_price_sum(String final_price_sum) {
            this.final_price_sum = final_price_sum;
        }

        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        /**
         * This returns the stored StockInfoBean reference, so changes made through it show up in
         * this row.
         */
        public StockInfoBean getStock_info() {
            return stock_info;
        }

        public void setStock_info(StockInfoBean stock_info) {
            this.stock_info = stock_info;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getParts_code() {
            return parts_code;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public void setParts_brand_name(String parts_brand_name) {
            this.parts_brand_name = parts_brand_name;
        }

        public String getSupply_org_id() {
            return supply_org_id;
        }

        public void setSupply_org_id(String supply_org_id) {
            this.supply_org_id = supply_org_id;
        }

        public String getAddress_contacts() {
            return address_contacts;
        }

        public void setAddress_contacts(String address_contacts) {
            this.address_contacts = address_contacts;
        }

        public String getAddress_mobile() {
            return address_mobile;
        }

        public void setAddress_mobile(String address_mobile) {
            this.address_mobile = address_mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuy_org_id() {
            return buy_org_id;
        }

        public void setBuy_org_id(String buy_org_id) {
            this.buy_org_id = buy_org_id;
        }

        public String getBuy_org_name() {
            return buy_org_name;
        }

        public void setBuy_org_name(String buy_org_name) {
            this.buy_org_name = buy_org_name;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        /**
         * The result is a primitive, so there is no null case: an unset count and an explicit 0
         * look the same.
         */
        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public String getBuy_price_sum() {
            return buy_price_sum;
        }

        public void setBuy_price_sum(String buy_price_sum) {
            this.buy_price_sum = buy_price_sum;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getStore_count() {
            return store_count;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public String getParts_specifications() {
            return parts_specifications;
        }

        public void setParts_specifications(String parts_specifications) {
            this.parts_specifications = parts_specifications;
        }

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }

        public String getParts_category_id() {
            return parts_category_id;
        }

        public void setParts_category_id(String parts_category_id) {
            this.parts_category_id = parts_category_id;
        }

        public String getParts_category_name() {
            return parts_category_name;
        }

        public void setParts_category_name(String parts_category_name) {
            this.parts_category_name = parts_category_name;
        }

        public String getParts_brand_id() {
            return parts_brand_id;
        }

        public void setParts_brand_id(String parts_brand_id) {
            this.parts_brand_id = parts_brand_id;
        }

        public String getParts_e_code() {
            return parts_e_code;
        }

        public void setParts_e_code(String parts_e_code) {
            this.parts_e_code = parts_e_code;
        }

        public String getParts_top() {
            return parts_top;
        }

        public void setParts_top(String parts_top) {
            this.parts_top = parts_top;
        }

        public String getParts_bottom() {
            return parts_bottom;
        }

        public void setParts_bottom(String parts_bottom) {
            this.parts_bottom = parts_bottom;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getDeleted_name() {
            return deleted_name;
        }

        public void setDeleted_name(String deleted_name) {
            this.deleted_name = deleted_name;
        }
    }


    /**
     * All five stock figures are strings with no defaults. sum_stock is stored as given and is not
     * computed from the other four, so changing one of them does not update it.
     */
    public static class StockInfoBean implements Serializable {

        /**
         * store_stock:本仓库存
         * company_stock:公司可调库存
         * share_stock:分享库存
         * org_stock:企业库存
         * sum_stock:总库存
         */

        private String store_stock;
        private String company_stock;
        private String share_stock;
        private String org_stock;
        private String sum_stock;

        public String getStore_stock() {
            return store_stock;
        }

        public void setStore_stock(String store_stock) {
            this.store_stock = store_stock;
        }

        public String getCompany_stock() {
            return company_stock;
        }

        public void setCompany_stock(String company_stock) {
            this.company_stock = company_stock;
        }

        public String getShare_stock() {
            return share_stock;
        }

        public void setShare_stock(String share_stock) {
            this.share_stock = share_stock;
        }

        public String getOrg_stock() {
            return org_stock;
        }

        public void setOrg_stock(String org_stock) {
            this.org_stock = org_stock;
        }

        public String getSum_stock() {
            return sum_stock;
        }

        public void setSum_stock(String sum_stock) {
            this.sum_stock = sum_stock;
        }
    }
}
