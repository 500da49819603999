/*
 * Wraps a list of orders, each with its number, amount and creation time as plain text. The list
 * is null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Orders counted toward a contract; created_at is in seconds.
 */
public class ContractHistoryBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String order_sn;
        private String amount;
        /**
         * Parse with Long.parseLong and multiply by 1000 to get milliseconds: "60" becomes 60000.
         * An empty string throws NumberFormatException.
         */
        private String created_at;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
