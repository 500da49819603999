/*
 * Holds a list of ranking rows, each with names, area, user and four sales figures, all as
 * Strings. No ordering is kept or enforced here: the list stays in whatever order it was set, and
 * the getter returns that same list.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of customers (or regions) ranked by purchases.
 */
public class CustomerPurchasingRankingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * name and short_name are both kept; code choosing which to show must handle either being
         * null.
         */
        private String name;
        private String short_name;
        private String area_name;
        private String user_name;
        /**
         * The sales values are text; parse them, for example with BigDecimal, before summing or
         * comparing, since text order puts "100" before "20".
         */
        private String sales_money;
        private String sales_discount;
        private String sales_gross_profit;
        /**
         * sales_count is text too; Integer.parseInt throws NumberFormatException on an empty or
         * non-numeric value, so guard that before parsing.
         */
        private String sales_count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSales_money() {
            return sales_money;
        }

        public void setSales_money(String sales_money) {
            this.sales_money = sales_money;
        }

        public String getSales_discount() {
            return sales_discount;
        }

        public void setSales_discount(String sales_discount) {
            this.sales_discount = sales_discount;
        }

        public String getSales_gross_profit() {
            return sales_gross_profit;
        }

        public void setSales_gross_profit(String sales_gross_profit) {
            this.sales_gross_profit = sales_gross_profit;
        }

        public String getSales_count() {
            return sales_count;
        }

        public void setSales_count(String sales_count) {
            this.sales_count = sales_count;
        }
    }
}
