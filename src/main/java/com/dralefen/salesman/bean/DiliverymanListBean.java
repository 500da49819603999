/*
 * Models a delivery-task list response: a list of ListBean rows plus a CountBean of aggregate
 * totals. Each row describes one delivery task, with its customer, warehouse, consignee, CRM
 * delivery status and timestamps, timing text and final quantities. The classes only store values;
 * getters return fields unchanged and setters assign them directly. ListBean mixes Strings, ints
 * and two Object-typed timestamp fields. Several of its fields have getters but no setters, so
 * they keep their declared initial values unless they are filled by reflection.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Both members start null, and nothing here supplies an empty default, so a consumer should check
 * getList and getCount before use.
 */
public class DiliverymanListBean {

    private List<ListBean> list;
    private CountBean count;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    /**
     * Separate from the CountBean in DeliveryUnpaidListBean despite identical fields, so values
     * must be copied field by field between the two. The sample shows check_money_total as decimal
     * text like 74224.00, which a String keeps with its trailing zeros.
     */
    public static class CountBean {
        /**
         * total : 5
         * check_count_kind : 904
         * check_count_total : 52341
         * check_money_kind : 81
         * check_money_total : 74224.00
         */

        private int total;
        private int check_count_kind;
        private int check_count_total;
        private int check_money_kind;
        /**
         * The only non-int aggregate. It is null rather than 0 when never set, so parse it behind
         * a null check.
         */
        private String check_money_total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCheck_count_kind() {
            return check_count_kind;
        }

        public void setCheck_count_kind(int check_count_kind) {
            this.check_count_kind = check_count_kind;
        }

        public int getCheck_count_total() {
            return check_count_total;
        }

        public void setCheck_count_total(int check_count_total) {
            this.check_count_total = check_count_total;
        }

        public int getCheck_money_kind() {
            return check_money_kind;
        }

        public void setCheck_money_kind(int check_money_kind) {
            this.check_money_kind = check_money_kind;
        }

        public String getCheck_money_total() {
            return check_money_total;
        }

        public void setCheck_money_total(String check_money_total) {
            this.check_money_total = check_money_total;
        }
    }

    /**
     * The example block lists only six of the fields below; the rest, from buy_customer_name to
     * logistics_name, come with no sample.
     */
    public static class ListBean {
        /**
         * id : 1
         * org_id : 11342
         * task_sn : wlzc-sh-20170309-0002
         * crm_delivery_id : 661537
         * crm_delivery_state : 1
         * crm_started_at : null
         */

        private String id;
        private String buy_customer_name;
        /**
         * pay_status has only a getter, while pay_status_txt further down has both a getter and a
         * setter. Nothing links the two, so setting one never changes the other.
         */
        private String pay_status;
        private String org_id;
        /**
         * clearing_method likewise has only a getter, and its text form clearing_methodTxt is a
         * separate field with its own setter.
         */
        private String clearing_method;
        private String task_sn;
        private String warehouse_name;
        private String warehouse_address;
        private String consignee_name;
        private String consignee_mobile;
        private String consignee_address;
        private String crm_delivery_id;
        private String crm_delivery_state;
        /**
         * crm_delivery_at and crm_started_at are typed Object, and the sample shows crm_started_at
         * as null. Callers must check for null and for the runtime type before casting, whereas
         * crm_finished_at is a plain String.
         */
        private Object crm_delivery_at;
        private Object crm_started_at;
        private String crm_finished_at;
        /**
         * stock_time and timeliness are held as raw text; nothing here parses them into times or
         * durations.
         */
        private String stock_time;
        private String timeliness;
        /**
         * sign_other has only a getter, so unless reflection fills it, it stays null.
         */
        private String sign_other;

        /**
         * hours and minute start as "0" and arrive_time as an empty string, and none of them has a
         * setter. A fresh instance therefore returns these values instead of null, so callers can
         * display them without a null check but cannot tell a real zero from an unset value.
         */
        private String hours = "0";
        private String minute = "0";
        private String arrive_time = "";

        public String getSign_other() {
            return sign_other;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public String getClearing_method() {
            return clearing_method;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getHours() {
            return hours;
        }

        public String getMinute() {
            return minute;
        }

        /**
         * buy_customer_short_name also has only a getter, so it stays null unless assigned by
         * reflection.
         */
        private String buy_customer_short_name;

        public String getBuy_customer_short_name() {
            return buy_customer_short_name;
        }

        public String getCw_distance() {
            return cw_distance;
        }

        public void setCw_distance(String cw_distance) {
            this.cw_distance = cw_distance;
        }

        private String cw_distance;

        public String getLogistics_order_sn() {
            return logistics_order_sn;
        }

        public void setLogistics_order_sn(String logistics_order_sn) {
            this.logistics_order_sn = logistics_order_sn;
        }

        /**
         * logistics_order_sn, sales_order_sn, order_sn and task_sn are four separate numbers, and
         * none of them is derived from another here.
         */
        private String logistics_order_sn;

        public String getClearing_methodTxt() {
            return clearing_methodTxt;
        }

        public void setClearing_methodTxt(String clearing_methodTxt) {
            this.clearing_methodTxt = clearing_methodTxt;
        }

        private String clearing_methodTxt;

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        private String sales_order_sn;
        private String order_sn;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        private String distribution_methodTxt;//分销方式文字

        public String getDistribution_methodTxt() {
            return distribution_methodTxt;
        }

        public void setDistribution_methodTxt(String distribution_methodTxt) {
            this.distribution_methodTxt = distribution_methodTxt;
        }

        private String distribution_timelinessTxt;//配送时效文字

        public String getDistribution_timelinessTxt() {
            return distribution_timelinessTxt;
        }

        public void setDistribution_timelinessTxt(String distribution_timelinessTxt) {
            this.distribution_timelinessTxt = distribution_timelinessTxt;
        }

        /**
         * Here final_kind and final_count are ints that default to 0, while the amount is a
         * String. In DeliveryUnpaidListBean.ListBean the same final_ fields are all Strings.
         */
        private int final_kind;//种类
        private int final_count;//箱数
        private String final_total_amount;//金额

        public int getFinal_kind() {
            return final_kind;
        }

        public void setFinal_kind(int final_kind) {
            this.final_kind = final_kind;
        }

        public int getFinal_count() {
            return final_count;
        }

        public void setFinal_count(int final_count) {
            this.final_count = final_count;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

        public String getPay_status_txt() {
            return pay_status_txt;
        }

        public void setPay_status_txt(String pay_status_txt) {
            this.pay_status_txt = pay_status_txt;
        }

        private String pay_status_txt;//支付状态

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * end_time is raw text with no parsing or format check.
         */
        private String end_time;

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        private String logistics_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getTask_sn() {
            return task_sn;
        }

        public void setTask_sn(String task_sn) {
            this.task_sn = task_sn;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getWarehouse_address() {
            return warehouse_address;
        }

        public void setWarehouse_address(String warehouse_address) {
            this.warehouse_address = warehouse_address;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getCrm_delivery_id() {
            return crm_delivery_id;
        }

        public void setCrm_delivery_id(String crm_delivery_id) {
            this.crm_delivery_id = crm_delivery_id;
        }

        public String getCrm_delivery_state() {
            return crm_delivery_state;
        }

        public void setCrm_delivery_state(String crm_delivery_state) {
            this.crm_delivery_state = crm_delivery_state;
        }

        /**
         * Returns whatever object was stored, possibly null, leaving the caller to decide how to
         * interpret it.
         */
        public Object getCrm_delivery_at() {
            return crm_delivery_at;
        }

        public void setCrm_delivery_at(Object crm_delivery_at) {
            this.crm_delivery_at = crm_delivery_at;
        }

        public Object getCrm_started_at() {
            return crm_started_at;
        }

        public void setCrm_started_at(Object crm_started_at) {
            this.crm_started_at = crm_started_at;
        }

        public String getCrm_finished_at() {
            return crm_finished_at;
        }

        public void setCrm_finished_at(String crm_finished_at) {
            this.crm_finished_at = crm_finished_at;
        }

        public String getStock_time() {
            return stock_time;
        }

        public void setStock_time(String stock_time) {
            this.stock_time = stock_time;
        }

        public String getTimeliness() {
            return timeliness;
        }

        public void setTimeliness(String timeliness) {
            this.timeliness = timeliness;
        }
    }
}
