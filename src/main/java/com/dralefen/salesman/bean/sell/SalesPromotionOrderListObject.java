/*
 * A summary row in a list of promotion orders. It holds identifiers, order numbers, two separate
 * status pairs (status/statusTxt and order_status/order_statusTxt), amounts, counts, creation time
 * fields, warehouse, kind and an emergency status text, all as strings. It also holds two nested
 * lists: parts_info as OrderDetailGoodsObject and detail as SalesPromotionOrderListItemObject. The
 * class has getters only, so its fields are filled from outside its methods.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;

import java.util.ArrayList;

public class SalesPromotionOrderListObject {
    private String id;
    private String oneTxt;
    private String twoTxt;
    /**
     * created_at and created_atTime are separate strings with separate getters, and the class does
     * nothing to keep them consistent.
     */
    private String created_at;
    private String created_atTime;
    private String code;
    private String order_sn;
    private String order_statusTxt;
    /**
     * order_status is separate from status, and the two are never compared or combined here.
     */
    private String order_status;
    private String total_amount_original;
    private String total_amount;
    private String title;
    private String status;
    private String statusTxt;
    private String sales_count_total;
    private String promotion_order_sn;
    private String warehouse_name;
    private String parts_promotion_id;
    private String kind;
    private String buy_count;
    private String emergency_status_txt;

    public String getEmergency_status_txt() {
        return emergency_status_txt;
    }

    public ArrayList<OrderDetailGoodsObject> getParts_info() {
        // parts_info is returned as is and may be null, unlike getDetail, which replaces null with
        // an empty list.
        return parts_info;
    }

    private ArrayList<OrderDetailGoodsObject> parts_info;

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getParts_promotion_id() {
        return parts_promotion_id;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getId() {
        return id;
    }

    public String getPromotion_order_sn() {
        return promotion_order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getCode() {
        return code;
    }

    public String getKind() {
        return kind;
    }

    public String getSales_count_total() {
        return sales_count_total;
    }

    public String getTotal_amount_original() {
        return total_amount_original;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTitle() {
        return title;
    }

    public String getOneTxt() {
        return oneTxt;
    }

    public String getTwoTxt() {
        return twoTxt;
    }

    public String getStatus() {
        return status;
    }

    public String getOrder_statusTxt() {
        return order_statusTxt;
    }

    private ArrayList<SalesPromotionOrderListItemObject> detail;

    public ArrayList<SalesPromotionOrderListItemObject> getDetail() {
        // A null detail list gives a fresh empty list on each call, so items added to the result
        // are lost. Use the returned list only for reading.
        return detail == null ? new ArrayList<>() : detail;
    }

}
