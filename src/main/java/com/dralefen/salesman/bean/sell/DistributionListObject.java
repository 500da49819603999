/*
 * Holds one row of a distribution order list as strings plus a list of goods lines, all exposed
 * through read-only getters. No shown method assigns any field, so every getter returns the stored
 * value or null.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;

import java.util.ArrayList;

public class DistributionListObject {
    private String buy_org_id;// 所属经销商()
    private String created_id; // 创建者会员ID
    private String id; // 配件订单ID
    private String status; // 配件订单状态
    /**
     * getParts_info returns this list by reference, so changes a caller makes to it are seen by
     * every later reader of this object.
     */
    private ArrayList<OrderDetailGoodsObject> parts_info; // 配件订单详情
    private String buy_short_name; // 经销商名称
    private String statusTxt;
    private String order_sn;
    private String created_atTime;
    private String order_kind;
    private String order_count;
    private String order_total_amount;

    public String getBuy_org_id() {
        return buy_org_id;
    }

    public String getCreated_id() {
        return created_id;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<OrderDetailGoodsObject> getParts_info() {
        return parts_info;
    }

    public String getBuy_short_name() {
        return buy_short_name;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getOrder_kind() {
        return order_kind;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_total_amount() {
        return order_total_amount;
    }
}
