/*
 * Holds one page of goods returned by the goods query, as a list of ListBean items. Each item
 * mixes values from the query, such as codes, prices and several inventory figures, with values
 * the query screens write back into it. Because ListBean is Serializable, a whole item can travel
 * inside an Intent. Every value is a string except stock_count, which is an int.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods found by the goods query.
 */
public class GoodsQueryBean {

    /**
     * Null until set, and getList returns this same list, so a screen that edits items in place
     * changes the page held here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods item. The query screens keep the chosen count (goods_count) and price
     * (submit_price) in it and pass the chosen items on in Intents.
     */
    public static class ListBean implements Serializable {

        /**
         * Every field must be serializable for Intent passing to work; all are now strings or one
         * int, and a field of a type that is not Serializable would make writing the object throw.
         */
        private String id;
        /**
         * id and parts_id are separate identifiers and neither is derived from the other here, so
         * a lookup must use the one its source expects.
         */
        private String parts_id;
        private String name_cn;
        private String brand_id;
        private String brand_name;
        private String category_id;
        private String category_name;
        private String code;
        private String parts_code;
        private String factory_code;
        private String specification;
        private String parts_unit_id;
        private String parts_unit_name;
        private String big_remark;
        private String repalce_num;
        /**
         * Five price strings sit side by side and none is computed from another in this class, so
         * a screen must read the one it means, parse it before arithmetic and handle null.
         */
        private String propose_price;
        private String range_price;
        private String last_sales_price;
        private String submit_price;
        private String sales_price;
        /**
         * goods_count is a string although it counts units, so a screen that steps it must parse
         * and store back: for example "2" plus one gives 3, stored as "3".
         */
        private String goods_count;
        /**
         * stock_count is the only int field, so it reads 0 when never set, which looks the same as
         * a real stock of zero.
         */
        private int stock_count;
        /**
         * The five inventory figures are independent strings; total_inventory is stored as given
         * and is not summed from the others here.
         */
        private String warehouse_inventory;
        private String store_inventory;
        private String fen_inventory;
        private String total_inventory;
        private String shared_inventory;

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

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getParts_code() {
            return parts_code;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public String getFactory_code() {
            return factory_code;
        }

        public void setFactory_code(String factory_code) {
            this.factory_code = factory_code;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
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

        public String getBig_remark() {
            return big_remark;
        }

        public void setBig_remark(String big_remark) {
            this.big_remark = big_remark;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            this.repalce_num = repalce_num;
        }

        public String getPropose_price() {
            return propose_price;
        }

        public void setPropose_price(String propose_price) {
            this.propose_price = propose_price;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        public String getSubmit_price() {
            return submit_price;
        }

        public void setSubmit_price(String submit_price) {
            this.submit_price = submit_price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public String getWarehouse_inventory() {
            return warehouse_inventory;
        }

        public void setWarehouse_inventory(String warehouse_inventory) {
            this.warehouse_inventory = warehouse_inventory;
        }

        public String getStore_inventory() {
            return store_inventory;
        }

        public void setStore_inventory(String store_inventory) {
            this.store_inventory = store_inventory;
        }

        public String getFen_inventory() {
            return fen_inventory;
        }

        public void setFen_inventory(String fen_inventory) {
            this.fen_inventory = fen_inventory;
        }

        public String getTotal_inventory() {
            return total_inventory;
        }

        public void setTotal_inventory(String total_inventory) {
            this.total_inventory = total_inventory;
        }

        public String getShared_inventory() {
            return shared_inventory;
        }

        public void setShared_inventory(String shared_inventory) {
            this.shared_inventory = shared_inventory;
        }
    }
}
