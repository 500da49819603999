/*
 * Models a page of unpaid delivery records: a CountBean of aggregate figures and a list of
 * ListBean rows, each summarizing one record's area, quantities, amounts, settlement text and
 * customer. Both nested classes are plain mutable holders whose getters return stored values
 * unchanged, and the outer class just pairs them. Numeric figures are mixed in type. count and
 * sign_count are int, while final_count, check_count and every money field are Strings, so callers
 * must parse and null-check the text ones before arithmetic.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Neither count nor list is created by default; both stay null until set, so code reading an empty
 * response must check each one.
 */
public class DeliveryUnpaidListBean {

    private CountBean count;
    private List<ListBean> list;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference directly, so later changes to that list are visible
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. The sample values in the block below show amounts with two decimal
     * places, such as 414.42, and holding them as String keeps that text exact where a double
     * could not.
     */
    public static class ListBean {

        /**
         * id : 362
         * area_name : 新城区
         * final_kind : 4
         * final_count : 5
         * final_total_amount : 6742.00
         * clearing_methodTxt : 款转商
         * check_count : 1
         * check_money : 414.42
         * count : 4
         * total_amount : 414.42
         * sign_count : 4
         * sign_total_amount : 414.42
         */

        private String id;
        /**
         * created_name, created_at, buy_customer_short_name, sales_order_sn and cw_distance do not
         * appear in the sample block above, so that block is not a complete list of the fields.
         */
        private String created_name;
        private String created_at;
        private String area_name;
        private String final_kind;
        /**
         * final_count is a String here, while count and sign_count below are int. The same-named
         * field in DiliverymanListBean.ListBean is int, so values cannot be moved between the two
         * without conversion.
         */
        private String final_count;
        private String final_total_amount;
        private String clearing_methodTxt;
        private String buy_customer_short_name;
        private String sales_order_sn;
        private String check_count;
        private String check_money;
        /**
         * An int count defaults to 0, so a row built without it reads as zero items rather than as
         * missing.
         */
        private int count;
        private String total_amount;
        private int sign_count;
        private String sign_total_amount;
        /**
         * cw_distance is kept as raw text, with no unit or format checks.
         */
        private String cw_distance;

        public String getCw_distance() {
            return cw_distance;
        }

        public void setCw_distance(String cw_distance) {
            this.cw_distance = cw_distance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreated_name() {
            return created_name;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getFinal_kind() {
            return final_kind;
        }

        public void setFinal_kind(String final_kind) {
            this.final_kind = final_kind;
        }

        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

        public String getClearing_methodTxt() {
            return clearing_methodTxt;
        }

        public void setClearing_methodTxt(String clearing_methodTxt) {
            this.clearing_methodTxt = clearing_methodTxt;
        }

        public String getBuy_customer_short_name() {
            return buy_customer_short_name;
        }

        public void setBuy_customer_short_name(String buy_customer_short_name) {
            this.buy_customer_short_name = buy_customer_short_name;
        }

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        public String getCheck_count() {
            return check_count;
        }

        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public String getCheck_money() {
            return check_money;
        }

        public void setCheck_money(String check_money) {
            this.check_money = check_money;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public int getSign_count() {
            return sign_count;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }

        public String getSign_total_amount() {
            return sign_total_amount;
        }

        public void setSign_total_amount(String sign_total_amount) {
            this.sign_total_amount = sign_total_amount;
        }
    }

    /**
     * Aggregate figures for the whole list. It has the same field set as
     * DiliverymanListBean.CountBean but is a distinct type, so one cannot be assigned to the
     * other. The kind and count fields are ints, while check_money_total is a String that keeps
     * decimals like 414.42 exact.
     */
    public static class CountBean {
        /**
         * total : 1
         * check_count_kind : 4
         * check_count_total : 5
         * check_money_kind : 4
         * check_money_total : 414.42
         */

        private int total;
        private int check_count_kind;
        private int check_count_total;
        private int check_money_kind;
        /**
         * Unlike the four int fields above it, this one starts null rather than 0 when never set.
         */
        private String check_money_total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCheck_count_kind() {
            return check_count_kind;
        }

        public void setCheck_count_kind(int check_count_kind) {
            this.check_count_kind = check_count_kind;
        }

        public int getCheck_count_total() {
            return check_count_total;
        }

        public void setCheck_count_total(int check_count_total) {
            this.check_count_total = check_count_total;
        }

        public int getCheck_money_kind() {
            return check_money_kind;
        }

        public void setCheck_money_kind(int check_money_kind) {
            this.check_money_kind = check_money_kind;
        }

        public String getCheck_money_total() {
            return check_money_total;
        }

        public void setCheck_money_total(String check_money_total) {
            this.check_money_total = check_money_total;
        }
    }
}
