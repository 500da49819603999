/*
 * Holds per-customer sales income and profit. list gives one row per area and customer with the
 * area user, amount and gross profit, and total holds the overall amount and profit. Values are
 * stored as text as set, with no computation, and each field is null until its setter runs.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Sales income and profit per area and customer, with their totals.
 */
public class CustomerSalesStatisticsBean {

    private List<ListBean> list;
    private TotalBean total;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public static class ListBean {

        private String area_name;
        private String customer_name;
        private String area_user_name;
        private String amount;
        /**
         * The row calls this gross_profit while TotalBean calls its sum profit, so code pairing a
         * row figure with the total has to match these two names.
         */
        private String gross_profit;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getArea_user_name() {
            return area_user_name;
        }

        public void setArea_user_name(String area_user_name) {
            this.area_user_name = area_user_name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
        }
    }

    /**
     * Holds only amount and profit; there is no total for area_user_name and no per-area subtotal.
     */
    public static class TotalBean {

        private String amount;
        private String profit;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }
    }
}
