/*
 * Holds one page of customer receivables. list holds one row per customer with area, short name,
 * user name and a nested credit account, and count carries the sums for the whole result. The
 * beans only store values: amounts, balances and totals are strings, so comparing or adding them
 * needs parsing first, and nested parts stay null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of customers' receivables with the totals of all pages (count).
 */
public class CustomerSalesReceivablesBean {

    /**
     * Covers one page only, while count spans all pages, so summing this list need not give
     * count's totals.
     */
    private List<ListBean> list;
    private CountBean count;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public static class ListBean {

        private String area_name;
        private String short_name;
        private String user_name;
        /**
         * The leading underscore is part of the name, and its accessors keep it
         * (get_credit_account). It is null until set, so a row's amount, balance and last
         * repayment are reached through an account that may be null.
         */
        private CreditAccountBean _credit_account;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public CreditAccountBean get_credit_account() {
            return _credit_account;
        }

        public void set_credit_account(CreditAccountBean _credit_account) {
            this._credit_account = _credit_account;
        }

        /**
         * last_repay is a date "yyyy-MM-dd".
         */
        public static class CreditAccountBean {

            private String amount;
            private String balance;
            private String last_repay;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getLast_repay() {
                return last_repay;
            }

            public void setLast_repay(String last_repay) {
                this.last_repay = last_repay;
            }
        }
    }

    public static class CountBean {

        /**
         * Kept as strings, and not computed from list here; they are whatever was set.
         */
        private String amount_total;
        private String balance_total;

        public String getAmount_total() {
            return amount_total;
        }

        public void setAmount_total(String amount_total) {
            this.amount_total = amount_total;
        }

        public String getBalance_total() {
            return balance_total;
        }

        public void setBalance_total(String balance_total) {
            this.balance_total = balance_total;
        }
    }
}
