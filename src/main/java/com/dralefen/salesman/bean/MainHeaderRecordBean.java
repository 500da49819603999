/*
 * Wraps one ListBean holding the month's and the day's sales money, sales count and gross profit.
 * Money and profit are Strings while counts are ints, and every accessor stores and returns its
 * value unchanged, so unset money fields read as null and unset counts read as 0.
 */
package com.dralefen.salesman.bean;

public class MainHeaderRecordBean {

    /**
     * Despite its name this holds a single ListBean, not a collection; getList returns null until
     * setList is called, so callers need a null check before reading any figure.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {

        private String month_sales_money;
        /**
         * The counts default to 0 when no value was set, so a zero count cannot be told apart from
         * a missing one.
         */
        private int month_sales_count;
        private String month_gross_profit;
        private String day_sales_money;
        private int day_sales_count;
        private String day_gross_profit;

        public String getMonth_sales_money() {
            return month_sales_money;
        }

        public void setMonth_sales_money(String month_sales_money) {
            this.month_sales_money = month_sales_money;
        }

        public int getMonth_sales_count() {
            return month_sales_count;
        }

        public void setMonth_sales_count(int month_sales_count) {
            this.month_sales_count = month_sales_count;
        }

        public String getMonth_gross_profit() {
            return month_gross_profit;
        }

        public void setMonth_gross_profit(String month_gross_profit) {
            this.month_gross_profit = month_gross_profit;
        }

        public String getDay_sales_money() {
            return day_sales_money;
        }

        public void setDay_sales_money(String day_sales_money) {
            this.day_sales_money = day_sales_money;
        }

        public int getDay_sales_count() {
            return day_sales_count;
        }

        public void setDay_sales_count(int day_sales_count) {
            this.day_sales_count = day_sales_count;
        }

        public String getDay_gross_profit() {
            return day_gross_profit;
        }

        public void setDay_gross_profit(String day_gross_profit) {
            this.day_gross_profit = day_gross_profit;
        }
    }
}
