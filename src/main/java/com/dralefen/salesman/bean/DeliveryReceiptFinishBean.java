/*
 * Models a result made of one CountBean summary and a list of ListBean rows, each row a flat set
 * of string fields. Every value, amounts and counts included, is kept as a String, so callers
 * parse numbers themselves and must expect null. The only defaulting is CountBean.getTotal, which
 * turns null or empty into "0" through the blankj StringUtils. The outer getters return the stored
 * objects exactly as they are.
 */
package com.dralefen.salesman.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class DeliveryReceiptFinishBean {

    /**
     * May be null, because getCount does not substitute an empty CountBean.
     */
    private CountBean count;
    /**
     * getList returns the stored reference, which is null when unset. setList keeps the caller's
     * list instance rather than a copy, so later changes to that list show through here.
     */
    private List<ListBean> list;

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
     * Five string totals, of which only total has a fallback on read.
     */
    public static class CountBean {

        private String check_count_kind;
        private String check_count_total;
        private String check_money_kind;
        private String check_money_total;
        private String total;

        /**
         * blankj StringUtils.isEmpty is true for null or zero length, so null and "" both become
         * "0". A blank " " is not empty by that test and comes back as " ". Other values pass
         * through unchanged; for example, "12.50" stays "12.50".
         */
        public String getTotal() {
            return StringUtils.isEmpty(total) ? "0":total;
        }

        /**
         * Storing null or "" is allowed, because the "0" substitution happens in getTotal and not
         * here.
         */
        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returned as stored, with no "0" fallback unlike getTotal, so callers parsing it must
         * handle null. The other check_ getters behave the same way.
         */
        public String getCheck_count_kind() {
            return check_count_kind;
        }

        public void setCheck_count_kind(String check_count_kind) {
            this.check_count_kind = check_count_kind;
        }

        public String getCheck_count_total() {
            return check_count_total;
        }

        public void setCheck_count_total(String check_count_total) {
            this.check_count_total = check_count_total;
        }

        public String getCheck_money_kind() {
            return check_money_kind;
        }

        public void setCheck_money_kind(String check_money_kind) {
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
     * One row of the list. Every field is a String with a plain getter and setter, except
     * pay_staus, which has only a getter.
     */
    public static class ListBean {

        private String id;
        private String order_sn;
        private String clearing_method;
        private String sales_order_id;
        private String sales_order_sn;
        private String supply_org_id;
        private String supplier_name;
        private String buy_type;
        private String buy_customer_id;
        private String buy_customer_name;
        private String buy_customer_short_name;
        private String kind;
        private String final_kind;
        /**
         * count and final_count, like kind and final_kind, are separate fields. Nothing here keeps
         * them in step or derives one from the other.
         */
        private String count;
        private String final_count;
        private String sign_kind;
        private String sign_count;
        /**
         * Amount fields are plain strings, with no numeric check, rounding or scale applied on set
         * or get.
         */
        private String sign_total_amount;
        private String total_amount;
        private String total_amount_no;
        private String final_total_amount;
        /**
         * pay_status and pay_staus below are distinct fields. setPay_status writes only the first,
         * and getPay_staus reads only the second.
         */
        private String pay_status;
        private String pay_time;
        private String pay_staus;
        private String distribution_method;
        private String consignee_name;
        private String consignee_mobile;
        private String consignee_address;
        private String created_id;
        private String created_at;
        private String distribution_timeliness;
        private String flight;
        private String logistics_order_sn;
        private String logistics_user_name;
        private String logistics_id;
        private String logistics_name;
        private String logistics_pay_type;
        private String customer_area_id;
        private String send_order_name;
        /**
         * send_order_time, delivery_time, scheduling_time and sign_time are unparsed strings, so
         * ordering or comparing them is left to callers.
         */
        private String send_order_time;
        private String delivery_time;
        private String scheduling_time;
        private String sign_time;
        private String sign_status;
        private String check_money;
        private String check_money_status;
        private String check_count;
        private String check_count_status;
        private String hang_amount;
        private String cash_amount;
        private String status;
        /**
         * delivery_days and account_days are strings too, so an empty or non-numeric value passes
         * through unchecked.
         */
        private String delivery_days;
        private String account_days;
        private String task_status;
        private String created_name;
        private String area_name;
        /**
         * Each field ending in Txt is stored apart from the field with the same stem, for example
         * statusTxt apart from status. Setting status leaves statusTxt unchanged, so both must be
         * filled.
         */
        private String clearing_methodTxt;
        private String distribution_methodTxt;
        private String distribution_timelinessTxt;
        private String statusTxt;
        private String sign_statusTxt;
        private String check_money_statusTxt;
        private String check_count_statusTxt;

        /**
         * Reads pay_staus, not pay_status. With no setter in this class, it stays null unless
         * assigned by other means.
         */
        public String getPay_staus() {
            return pay_staus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getClearing_method() {
            return clearing_method;
        }

        public void setClearing_method(String clearing_method) {
            this.clearing_method = clearing_method;
        }

        public String getSales_order_id() {
            return sales_order_id;
        }

        public void setSales_order_id(String sales_order_id) {
            this.sales_order_id = sales_order_id;
        }

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        public String getSupply_org_id() {
            return supply_org_id;
        }

        public void setSupply_org_id(String supply_org_id) {
            this.supply_org_id = supply_org_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public void setBuy_customer_name(String buy_customer_name) {
            this.buy_customer_name = buy_customer_name;
        }

        public String getBuy_customer_short_name() {
            return buy_customer_short_name;
        }

        public void setBuy_customer_short_name(String buy_customer_short_name) {
            this.buy_customer_short_name = buy_customer_short_name;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getFinal_kind() {
            return final_kind;
        }

        public void setFinal_kind(String final_kind) {
            this.final_kind = final_kind;
        }

        /**
         * Returns this row's count string. It is unrelated to the outer getCount, which returns
         * the CountBean.
         */
        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getSign_kind() {
            return sign_kind;
        }

        public void setSign_kind(String sign_kind) {
            this.sign_kind = sign_kind;
        }

        public String getSign_count() {
            return sign_count;
        }

        public void setSign_count(String sign_count) {
            this.sign_count = sign_count;
        }

        public String getSign_total_amount() {
            return sign_total_amount;
        }

        public void setSign_total_amount(String sign_total_amount) {
            this.sign_total_amount = sign_total_amount;
        }

        /**
         * total_amount, total_amount_no, final_total_amount and sign_total_amount are each read
         * straight from their own field; none is computed from another.
         */
        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_amount_no() {
            return total_amount_no;
        }

        public void setTotal_amount_no(String total_amount_no) {
            this.total_amount_no = total_amount_no;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDistribution_method() {
            return distribution_method;
        }

        public void setDistribution_method(String distribution_method) {
            this.distribution_method = distribution_method;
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

        public String getCreated_id() {
            return created_id;
        }

        public void setCreated_id(String created_id) {
            this.created_id = created_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDistribution_timeliness() {
            return distribution_timeliness;
        }

        public void setDistribution_timeliness(String distribution_timeliness) {
            this.distribution_timeliness = distribution_timeliness;
        }

        public String getFlight() {
            return flight;
        }

        public void setFlight(String flight) {
            this.flight = flight;
        }

        public String getLogistics_order_sn() {
            return logistics_order_sn;
        }

        public void setLogistics_order_sn(String logistics_order_sn) {
            this.logistics_order_sn = logistics_order_sn;
        }

        public String getLogistics_user_name() {
            return logistics_user_name;
        }

        public void setLogistics_user_name(String logistics_user_name) {
            this.logistics_user_name = logistics_user_name;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_pay_type() {
            return logistics_pay_type;
        }

        public void setLogistics_pay_type(String logistics_pay_type) {
            this.logistics_pay_type = logistics_pay_type;
        }

        public String getCustomer_area_id() {
            return customer_area_id;
        }

        public void setCustomer_area_id(String customer_area_id) {
            this.customer_area_id = customer_area_id;
        }

        public String getSend_order_name() {
            return send_order_name;
        }

        public void setSend_order_name(String send_order_name) {
            this.send_order_name = send_order_name;
        }

        public String getSend_order_time() {
            return send_order_time;
        }

        public void setSend_order_time(String send_order_time) {
            this.send_order_time = send_order_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getScheduling_time() {
            return scheduling_time;
        }

        public void setScheduling_time(String scheduling_time) {
            this.scheduling_time = scheduling_time;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getSign_status() {
            return sign_status;
        }

        public void setSign_status(String sign_status) {
            this.sign_status = sign_status;
        }

        public String getCheck_money() {
            return check_money;
        }

        public void setCheck_money(String check_money) {
            this.check_money = check_money;
        }

        public String getCheck_money_status() {
            return check_money_status;
        }

        public void setCheck_money_status(String check_money_status) {
            this.check_money_status = check_money_status;
        }

        public String getCheck_count() {
            return check_count;
        }

        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public String getCheck_count_status() {
            return check_count_status;
        }

        public void setCheck_count_status(String check_count_status) {
            this.check_count_status = check_count_status;
        }

        public String getHang_amount() {
            return hang_amount;
        }

        public void setHang_amount(String hang_amount) {
            this.hang_amount = hang_amount;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

        /**
         * status is returned raw; its Txt counterpart is read through getStatusTxt.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDelivery_days() {
            return delivery_days;
        }

        public void setDelivery_days(String delivery_days) {
            this.delivery_days = delivery_days;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getTask_status() {
            return task_status;
        }

        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getCreated_name() {
            return created_name;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getClearing_methodTxt() {
            return clearing_methodTxt;
        }

        public void setClearing_methodTxt(String clearing_methodTxt) {
            this.clearing_methodTxt = clearing_methodTxt;
        }

        public String getDistribution_methodTxt() {
            return distribution_methodTxt;
        }

        public void setDistribution_methodTxt(String distribution_methodTxt) {
            this.distribution_methodTxt = distribution_methodTxt;
        }

        public String getDistribution_timelinessTxt() {
            return distribution_timelinessTxt;
        }

        public void setDistribution_timelinessTxt(String distribution_timelinessTxt) {
            this.distribution_timelinessTxt = distribution_timelinessTxt;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getSign_statusTxt() {
            return sign_statusTxt;
        }

        public void setSign_statusTxt(String sign_statusTxt) {
            this.sign_statusTxt = sign_statusTxt;
        }

        public String getCheck_money_statusTxt() {
            return check_money_statusTxt;
        }

        public void setCheck_money_statusTxt(String check_money_statusTxt) {
            this.check_money_statusTxt = check_money_statusTxt;
        }

        public String getCheck_count_statusTxt() {
            return check_count_statusTxt;
        }

        /**
         * Like every ListBean setter, this stores the argument as it is, null and empty included.
         */
        public void setCheck_count_statusTxt(String check_count_statusTxt) {
            this.check_count_statusTxt = check_count_statusTxt;
        }
    }
}
