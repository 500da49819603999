/*
 * Holds one delivery record as plain strings and exposes each through a getter. No shown method
 * assigns any field, so each getter returns the stored value, or null if nothing was stored.
 * Amounts, counts and times are all kept as text, so callers parse them before comparing or
 * adding.
 */
package com.dralefen.salesman.bean.schedule;

public class TaskDeliveryObject {
    private String stock_order_sn;
    private String order_sn;
    private String send_order_time;
    private String logistics_name;
    private String logistics_user_name;
    private String total_amount;
    /**
     * count is text like every other field here, so summing counts across deliveries means parsing
     * each value first, and a null count is left for the caller to handle.
     */
    private String count;
    private String clearing_methodTxt;
    /**
     * check_money and check_count each have a matching status text field below, so showing a
     * checked amount together with its status takes two separate getters.
     */
    private String check_money;
    private String check_count;
    private String check_money_statusTxt;
    private String check_count_statusTxt;


    private String stock_time;

    public String getStock_time() {
        return stock_time;
    }

    public String getCheck_money_statusTxt() {
        return check_money_statusTxt;
    }

    public String getCheck_count_statusTxt() {
        return check_count_statusTxt;
    }

    public String getCheck_money() {
        return check_money;
    }

    public String getCheck_count() {
        return check_count;
    }

    public String getClearing_methodTxt() {
        return clearing_methodTxt;
    }

    public String getStock_order_sn() {
        return stock_order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSend_order_time() {
        return send_order_time;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getLogistics_user_name() {
        return logistics_user_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCount() {
        return count;
    }
}
