/*
 * Holds one record as String fields: the order number, kind, creation time, final count and
 * amount, plus two lists of OrderDetailGoodsObject items. There are only getters, so nothing in
 * the class assigns or checks these values.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

public class PurchaseRecordObject {

    /**
     * 创建的时间
     */
    private String created_atTime;
    private ArrayList<OrderDetailGoodsObject> list;
    /**
     * 单号
     */
    private String order_sn;
    /**
     * 类型
     */
    private String kind;
    private String final_count;
    /**
     * 订单金额
     */
    private String final_total_amount;
    /**
     * parts_info and list have the same element type but are separate fields. getParts_info and
     * getList each return their own reference, which is null until it is assigned.
     */
    private ArrayList<OrderDetailGoodsObject> parts_info;

    public ArrayList<OrderDetailGoodsObject> getParts_info() {
        return parts_info;
    }

    public ArrayList<OrderDetailGoodsObject> getList() {
        return list;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getKind() {
        return kind;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getFinal_total_amount() {
        return final_total_amount;
    }
}
