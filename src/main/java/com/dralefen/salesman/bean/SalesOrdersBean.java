/*
 * Wraps a list of order rows, each holding display text for area, status, payment and delivery
 * alongside identifiers, a count and a total, all as Strings. Nothing is computed: values are
 * stored and returned as given, and the list itself starts null.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesOrdersBean {
    /**
     * Shared by reference with whoever calls setList; no copy is made.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The fields ending in Txt are stored as plain text, and this class keeps no separate
         * coded value next to any of them.
         */
        private String customer_area_idTxt;
        private String buy_short_name;
        private String statusTxt;
        /**
         * created_at is plain text with no date parsing here, so any ordering on it compares
         * characters unless the caller parses it first.
         */
        private String created_at;
        private String order_sn;
        private String pay_statusTxt;
        private String distribution_methodTxt;
        private String kind;
        /**
         * count and total_amount are Strings, so summing rows or comparing amounts requires
         * parsing each one; adding "3" and "4" as strings gives "34", not 7.
         */
        private String count;
        private String total_amount;
        private String id;
        private String buy_customer_id;

        public String getCustomer_area_idTxt() {
            return customer_area_idTxt;
        }

        public void setCustomer_area_idTxt(String customer_area_idTxt) {
            this.customer_area_idTxt = customer_area_idTxt;
        }

        public String getBuy_short_name() {
            return buy_short_name;
        }

        public void setBuy_short_name(String buy_short_name) {
            this.buy_short_name = buy_short_name;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPay_statusTxt() {
            return pay_statusTxt;
        }

        public void setPay_statusTxt(String pay_statusTxt) {
            this.pay_statusTxt = pay_statusTxt;
        }

        public String getDistribution_methodTxt() {
            return distribution_methodTxt;
        }

        public void setDistribution_methodTxt(String distribution_methodTxt) {
            this.distribution_methodTxt = distribution_methodTxt;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }
    }
}
