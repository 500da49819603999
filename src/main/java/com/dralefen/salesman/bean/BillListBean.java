/*
 * Models a bill summary as one aggregate CountBean plus a list of ListBean rows, each carrying
 * purchase and return counts and amounts as strings. The outer bean only holds references to the
 * two parts. Callers read getCount() for the aggregate and iterate getList() for the rows, and
 * either can be null if it was never set. CountBean.getTotal is the only getter with a fallback;
 * every other getter returns its field unchanged. Field names are spelled exactly like the keys in
 * the sample payload comment, so renaming a field breaks that match.
 */
package com.dralefen.salesman.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class BillListBean {
    /**
     * count : {"purchase_check_amount":"960.00","account_day":"2018-10-20","return_count":"1","purchase_count":"3","purchase_submit_amount":"960.00","purchase_order_amount":"960.00","return_check_amount":"960.00","recently_day":"再过一天","return_order_amount":"960.00","return_submit_amount":"960.00"}
     * list : [{"days":"-30","purchase_check_amount":"960.00","purchase_count":"3","purchase_submit_amount":"960.00","purchase_order_amount":"960.00","recently_day":"再过一天","return_order_amount":"960.00","return_check_amount":"960.00","return_count":"1","return_submit_amount":"960.00"},{"days":"-29","purchase_check_amount":"960.00","purchase_count":"3","purchase_submit_amount":"960.00","purchase_order_amount":"960.00","recently_day":"再过一天","return_order_amount":"960.00","return_check_amount":"960.00","return_count":"1","return_submit_amount":"960.00"},{"days":"-28","purchase_check_amount":"960.00","purchase_count":"3","purchase_submit_amount":"960.00","purchase_order_amount":"960.00","recently_day":"再过一天","return_order_amount":"960.00","return_check_amount":"960.00","return_count":"1","return_submit_amount":"960.00"}]
     */

    private CountBean count;
    /**
     * setList stores the reference it is given and does not copy it, so later changes made through
     * the caller's list show here, and a null stays null.
     */
    private List<ListBean> list;

    /**
     * Returns the stored CountBean or null. No empty object is created, so check for null before
     * calling getTotal on the result.
     */
    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Aggregate block. Beside the amounts and counts it carries account_day and recently_day,
     * which are plain strings returned unchanged.
     */
    public static class CountBean {
        /**
         * total : 99999
         * purchase_check_amount : 960.00
         * account_day : 2018-10-20
         * return_count : 1
         * purchase_count : 3
         * purchase_submit_amount : 960.00
         * purchase_order_amount : 960.00
         * return_check_amount : 960.00
         * recently_day : 再过一天
         * return_order_amount : 960.00
         * return_submit_amount : 960.00
         */

        private String total;
        /**
         * Amounts keep their text form: "960.00" stays "960.00" with two decimals, so display code
         * can show it as is, but any sum needs parsing first.
         */
        private String purchase_check_amount;
        private String account_day;
        /**
         * return_count and purchase_count are strings too, for example "1" and "3". Parse them
         * before comparing, because as text "10" sorts before "3".
         */
        private String return_count;
        private String purchase_count;
        private String purchase_submit_amount;
        private String purchase_order_amount;
        private String return_check_amount;
        private String recently_day;
        private String return_order_amount;
        private String return_submit_amount;

        /**
         * Returns "0" when total is null or zero-length, as judged by StringUtils.isEmpty, so
         * callers always get non-null text. An unset total gives "0", and "99999" comes back as
         * is. A blank " " is not zero-length and passes through.
         */
        public String getTotal() {
            return StringUtils.isEmpty(total)?"0":total;
        }

        /**
         * Stores the raw value. The "0" fallback is applied only on read, so a null stored here is
         * hidden by getTotal.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        public String getReturn_order_amount() {
            return return_order_amount;
        }

        public void setReturn_order_amount(String return_order_amount) {
            this.return_order_amount = return_order_amount;
        }

        public String getPurchase_order_amount() {
            return purchase_order_amount;
        }

        public void setPurchase_order_amount(String purchase_order_amount) {
            this.purchase_order_amount = purchase_order_amount;
        }

        public String getReturn_submit_amount() {
            return return_submit_amount;
        }

        public void setReturn_submit_amount(String return_submit_amount) {
            this.return_submit_amount = return_submit_amount;
        }

        public String getPurchase_submit_amount() {
            return purchase_submit_amount;
        }

        public void setPurchase_submit_amount(String purchase_submit_amount) {
            this.purchase_submit_amount = purchase_submit_amount;
        }

        public String getReturn_check_amount() {
            return return_check_amount;
        }

        public void setReturn_check_amount(String return_check_amount) {
            this.return_check_amount = return_check_amount;
        }

        public String getPurchase_check_amount() {
            return purchase_check_amount;
        }

        public void setPurchase_check_amount(String purchase_check_amount) {
            this.purchase_check_amount = purchase_check_amount;
        }

        public String getReturn_count() {
            return return_count;
        }

        public void setReturn_count(String return_count) {
            this.return_count = return_count;
        }

        public String getPurchase_count() {
            return purchase_count;
        }

        public void setPurchase_count(String purchase_count) {
            this.purchase_count = purchase_count;
        }

        public String getAccount_day() {
            return account_day;
        }

        public void setAccount_day(String account_day) {
            this.account_day = account_day;
        }

        /**
         * recently_day is free text in the sample, not a date, and is returned without parsing.
         */
        public String getRecently_day() {
            return recently_day;
        }

        public void setRecently_day(String recently_day) {
            this.recently_day = recently_day;
        }
    }

    /**
     * One row of the list. It shares its amount and count fields with CountBean, but has days
     * instead of total, and none of its getters has a fallback.
     */
    public static class ListBean {
        /**
         * days : -30
         * purchase_check_amount : 960.00
         * purchase_count : 3
         * purchase_submit_amount : 960.00
         * purchase_order_amount : 960.00
         * recently_day : 再过一天
         * return_order_amount : 960.00
         * return_check_amount : 960.00
         * return_count : 1
         * return_submit_amount : 960.00
         */

        private String days;
        private String purchase_check_amount;
        private String purchase_count;
        private String purchase_submit_amount;
        private String purchase_order_amount;
        private String recently_day;
        private String return_order_amount;
        private String return_check_amount;
        private String return_count;
        private String return_submit_amount;
        /**
         * account_day is not among this row's sample keys, so it stays null unless the source
         * supplies it.
         */
        private String account_day;

        /**
         * days is text such as "-30", sign included. Parse it to an int before doing arithmetic,
         * and expect null if the row lacks it.
         */
        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public String getReturn_order_amount() {
            return return_order_amount;
        }

        public void setReturn_order_amount(String return_order_amount) {
            this.return_order_amount = return_order_amount;
        }

        public String getPurchase_order_amount() {
            return purchase_order_amount;
        }

        public void setPurchase_order_amount(String purchase_order_amount) {
            this.purchase_order_amount = purchase_order_amount;
        }

        public String getReturn_submit_amount() {
            return return_submit_amount;
        }

        public void setReturn_submit_amount(String return_submit_amount) {
            this.return_submit_amount = return_submit_amount;
        }

        public String getPurchase_submit_amount() {
            return purchase_submit_amount;
        }

        public void setPurchase_submit_amount(String purchase_submit_amount) {
            this.purchase_submit_amount = purchase_submit_amount;
        }

        public String getReturn_check_amount() {
            return return_check_amount;
        }

        public void setReturn_check_amount(String return_check_amount) {
            this.return_check_amount = return_check_amount;
        }

        public String getPurchase_check_amount() {
            return purchase_check_amount;
        }

        public void setPurchase_check_amount(String purchase_check_amount) {
            this.purchase_check_amount = purchase_check_amount;
        }

        public String getReturn_count() {
            return return_count;
        }

        public void setReturn_count(String return_count) {
            this.return_count = return_count;
        }

        public String getPurchase_count() {
            return purchase_count;
        }

        public void setPurchase_count(String purchase_count) {
            this.purchase_count = purchase_count;
        }

        /**
         * Returns null when the row has no account_day, whereas the CountBean sample does include
         * one.
         */
        public String getAccount_day() {
            return account_day;
        }

        public void setAccount_day(String account_day) {
            this.account_day = account_day;
        }

        public String getRecently_day() {
            return recently_day;
        }

        public void setRecently_day(String recently_day) {
            this.recently_day = recently_day;
        }
    }
}
