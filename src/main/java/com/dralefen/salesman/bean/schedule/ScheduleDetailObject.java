/*
 * Describes one schedule entry as 29 strings. They cover ids for the entry, customer, plan, item,
 * merge and other order, plus order type and its text, customer names and contact, area and
 * status. They also hold a sign flag, planned and actual mobile and store counts, times and four
 * money values. The type is the row type of DailyScheduleObject, ScheduleListObject and
 * ScheduleStatisticsObject, so changing a field here affects all three.
 */
package com.dralefen.salesman.bean.schedule;

import com.dralefen.salesman.utils.StringUtils;

public class ScheduleDetailObject {
    private String id;
    private String customer_id;
    private String plan_id;
    private String order_type;
    private String order_type_txt;
    private String customer_name;
    private String area_name;
    private String item_id;
    private String mobile_name;
    /**
     * Planned counts (mobile_count, store_count) and actual counts (mobile_actual_count,
     * store_actual_count) are stored side by side. Nothing here compares them or computes progress
     * from them.
     */
    private String mobile_count;
    private String store_count;
    private String mobile_actual_count;
    private String store_actual_count;
    private String status;
    private String finish_txt;
    private String start_time_txt;
    private String customer_short_name;
    private String customer_contact;
    private String customer_mobile;
    private String update_time;
    private String other_order_id;
    private String is_sign;

    private String sales_money;
    private String return_money;

    /**
     * act_money and global_money have no fallback and can return null, unlike sales_money and
     * return_money.
     */
    private String act_money;
    private String global_money;

    /**
     * start_time and start_time_txt are separate fields, and neither getter formats or derives one
     * from the other.
     */
    private String start_time;
    private String contact_address;

    private String merge_id;

    public String getContact_address() {
        return contact_address;
    }

    public String getFinish_txt() {
        return finish_txt;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getGlobal_money() {
        return global_money;
    }

    public String getAct_money() {
        return act_money;
    }

    public String getMobile_count() {
        return mobile_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getMobile_actual_count() {
        return mobile_actual_count;
    }

    public String getStore_actual_count() {
        return store_actual_count;
    }

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public String getCustomer_contact() {
        return customer_contact;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getOther_order_id() {
        return other_order_id;
    }

    public String getId() {
        return id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    /**
     * This uses the project's StringUtils rather than blankj's. Whenever it reports sales_money as
     * empty, "0" is returned instead of the stored value.
     */
    public String getSales_money() {
        return StringUtils.isEmpty(sales_money) ? "0" : sales_money;
    }

    /**
     * Applies the same "0" fallback as getSales_money, this time to return_money.
     */
    public String getReturn_money() {
        return StringUtils.isEmpty(return_money) ? "0" : return_money;
    }

    public String getOrder_type_txt() {
        return order_type_txt;
    }

    public String getMobile_name() {
        return mobile_name;
    }

    public String getStatus() {
        return status;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getStart_time_txt() {
        return start_time_txt;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getMerge_id() {
        return merge_id;
    }

}
