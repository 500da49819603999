/*
 * Holds one stock-count record: header fields as strings and a detail list of per-part
 * OwnWarehouseStockGoodsDetailObject rows. Only status goes through
 * StringUtils.getZeroNullOrString. Every other getter returns its field unchanged, so a field
 * never written reads as null.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

/**
 * 库存盘点详情
 */

public class OwnWarehouseStockDetailObject {
    private String order_sn;
    private String org_name;
    private String customer_name;
    private String kind_count;// 零配件种类
    private String typeTxt;
    private String status;
    private String is_lock_stockTxt;
    private String reviewer;
    private String review_at;
    private String executive_id;
    private String executive;
    private String finish_at;
    private String created_at;
    private String created_name;
    /**
     * This is declared as ArrayList rather than List, so whatever fills it must supply an
     * ArrayList, and getDetail hands back that same instance.
     */
    private ArrayList<OwnWarehouseStockGoodsDetailObject> detail;

    public String getKind_count() {
        return kind_count;
    }

    public ArrayList<OwnWarehouseStockGoodsDetailObject> getDetail() {
        return detail;
    }

    /**
     * Unlike the raw status getter in the order detail type, this one goes through the helper, so
     * code reading both must not assume the same handling.
     */
    public String getStatus() {
        return StringUtils.getZeroNullOrString(status);
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public String getIs_lock_stockTxt() {
        return is_lock_stockTxt;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getReview_at() {
        return review_at;
    }

    public String getExecutive_id() {
        return executive_id;
    }

    public String getExecutive() {
        return executive;
    }

    public String getFinish_at() {
        return finish_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_name() {
        return created_name;
    }
}
