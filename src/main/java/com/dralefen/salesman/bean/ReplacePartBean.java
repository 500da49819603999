/*
 * Holds a list of part records, each carrying brand, unit, category, code, stock and price values
 * as plain fields with getters and setters. The outer object only wraps the list, and all per-part
 * data lives in the nested ListBean. No method computes or checks anything, so each value comes
 * back exactly as it was set, and any parsing or validation is left to the code that reads it.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

public class ReplacePartBean {
    /**
     * Starts as null and stays null until setList is called, so callers must check it before
     * iterating; a missing list and an empty list are different states here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made through either
     * reference show up in the other.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so an entry holds no hidden reference to an enclosing ReplacePartBean and can be
     * serialized on its own; every field is a String or an int, and both serialize without extra
     * work. No serialVersionUID is declared, so the runtime derives one from the class shape, and
     * adding, removing or retyping a field makes earlier serialized forms unreadable.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String brand_id;
        private String brand_name;
        private String name_cn;
        private String parts_unit_id;
        private String parts_unit_name;
        private String code;
        private String factory_code;
        private String specification;
        private String category_id;
        private String category_name;
        /**
         * The only numeric field: an int defaults to 0, so a part whose stock was never set reads
         * the same as one with zero stock.
         */
        private int stock_count;
        /**
         * Prices are kept as text, so comparing or adding them needs an explicit parse first; a
         * value such as "12.5" is stored and returned unchanged.
         */
        private String sales_price;
        private String last_sales_price;
        private String range_price;
        private String big_remark;
        private String repalce_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getBig_remark() {
            return big_remark;
        }

        public void setBig_remark(String big_remark) {
            this.big_remark = big_remark;
        }

        /**
         * Accessor names mirror the field spelling, repalce_num included, so property-name based
         * tools pair getRepalce_num and setRepalce_num; renaming only one side breaks that
         * pairing.
         */
        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            this.repalce_num = repalce_num;
        }
    }
}
