/*
 * Summarizes one order entry in a list: totals before and after adjustment, buyer and org, status
 * texts, a colour flag and two lists of goods lines. The fields have getters only, so values
 * arrive from outside normal calls. Every getter returns its field as stored, except getStatusTxt.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class OrderListObject {
    private String kind;
    private String final_count;
    private String final_total_amount;
    private String buy_customer_id;
    private String order_name;
    private String status;
    private String buy_org_name;
    private String is_receipt_name;
    private String id;
    private String created_atTime;
    private String order_sn;
    private String count;
    private String total_amount;
    private String buy_customer_name;
    private String statusTxt;
    /**
     * parts_info and partsList are separate lists of the same row type. Neither getter falls back
     * to the other, so one may be null while the other is filled.
     */
    private ArrayList<OrderDetailGoodsObject> parts_info;
    private ArrayList<OrderDetailGoodsObject> partsList;
    private String finish_status_name;
    private String is_blue;


    public String getKind() {
        return kind;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getFinal_total_amount() {
        return final_total_amount;
    }

    public String getBuy_customer_id() {
        return buy_customer_id;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<OrderDetailGoodsObject> getPartsList() {
        return partsList;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getIs_receipt_name() {
        return is_receipt_name;
    }

    public String getId() {
        return id;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCount() {
        return count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    /**
     * Substitutes "" whenever StringUtils.isEmpty reports statusTxt empty, and otherwise returns
     * the stored text unchanged.
     */
    public String getStatusTxt() {
        return StringUtils.isEmpty(statusTxt) ? "" : statusTxt;
    }

    public String getFinish_status_name() {
        return finish_status_name;
    }

    public String getIs_blue() {
        return is_blue;
    }

    public ArrayList<OrderDetailGoodsObject> getParts_info() {
        return parts_info;
    }
}
