/*
 * Holds goods lines as a list of ListBean rows, each a set of strings for a part id, sales price,
 * sales count, gift flag and id; the outer bean only wraps the list.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SubmitGoodsBean {
    /**
     * getList hands back this same list, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String parts_id;
        private String sales_price;
        /**
         * Price and count stay strings, so totals need the caller to parse them; nothing here
         * checks their format or handles null.
         */
        private String sales_count;
        private String is_gift;
        private String id;

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getSales_count() {
            return sales_count;
        }

        public void setSales_count(String sales_count) {
            this.sales_count = sales_count;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
