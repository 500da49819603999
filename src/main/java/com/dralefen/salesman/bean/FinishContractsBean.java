/*
 * Holds one page of finished contracts, each row with an id, type name, start and end dates,
 * amount and sales amount, all strings stored as set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of finished contracts.
 */
public class FinishContractsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String type_name;
        /**
         * Spelled star_date, and its accessors follow (getStar_date). The dates stay as text, so
         * ordering or comparing them needs parsing first.
         */
        private String star_date;
        private String end_date;
        private String amount;
        /**
         * Nothing here relates sales_amount to amount; both are read back exactly as set.
         */
        private String sales_amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getStar_date() {
            return star_date;
        }

        public void setStar_date(String star_date) {
            this.star_date = star_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getSales_amount() {
            return sales_amount;
        }

        public void setSales_amount(String sales_amount) {
            this.sales_amount = sales_amount;
        }
    }
}
