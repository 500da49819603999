/*
 * Holds the rows of a bill list, one per order, each with order_sn, a creation time, a credit end
 * time and two money amounts. Every value is text, so whoever shows or sums these must parse the
 * dates and amounts.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class BillListDetailsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String order_sn;
        private String created_time;
        /**
         * credit_end_time is raw text in whatever format it was set with; nothing here checks that
         * it falls after created_time.
         */
        private String credit_end_time;
        /**
         * order_amount and check_amount are separate text figures, and any difference is left for
         * the reader to compute after parsing, e.g. "100.00" minus "60.00" gives 40.0.
         */
        private String order_amount;
        private String check_amount;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getCredit_end_time() {
            return credit_end_time;
        }

        public void setCredit_end_time(String credit_end_time) {
            this.credit_end_time = credit_end_time;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCheck_amount() {
            return check_amount;
        }

        public void setCheck_amount(String check_amount) {
            this.check_amount = check_amount;
        }
    }
}
