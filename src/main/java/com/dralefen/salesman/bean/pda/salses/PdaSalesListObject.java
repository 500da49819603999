/*
 * Summarises one sales order for a list: customer, area, order number, time, total, kind and piece
 * count, plus both a status value and a status text. All fields are strings with getters only.
 * Nothing here maps status to statusTxt, so the two must arrive already consistent.
 */
package com.dralefen.salesman.bean.pda.salses;

public class PdaSalesListObject {
    private String pay_status;//支付状态
    private String id;//订单Id
    private String buy_customer_name;//客户名字
    private String customer_area_id;//区域Id
    private String order_sn;//单号
    private String created_at;//下单时间
    private String total_amount;//总额
    private String status;//订单状态
    private String kind;//类型
    private String count;//总件
    /**
     * Display text for the order state, held apart from status and not derived from it here.
     */
    private String statusTxt;
    private String customer_area_name;//大区名字

    public String getPay_status() {
        return pay_status;
    }

    public String getId() {
        return id;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getCustomer_area_id() {
        return customer_area_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getStatus() {
        return status;
    }

    public String getKind() {
        return kind;
    }

    public String getCount() {
        return count;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getCustomer_area_name() {
        return customer_area_name;
    }
}
