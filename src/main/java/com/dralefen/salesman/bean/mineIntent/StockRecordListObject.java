/*
 * Holds one stock check record. It carries header values such as code, status and statusTxt,
 * reviewer and timing values, summary counts, and user and shop ids, plus an order_sn and a list
 * of StockRecordDetailObject rows. Every field has a getter only, so the record is read-only once
 * filled. Any field may be null, as the sample shows for the reviewer and count values.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

/**
 * 盘点记录
 */
public class StockRecordListObject {

    /**
     * id : 59
     * code : PANDIAN202101131905080059
     * type : null
     * status : 1
     * reviewer_id : null
     * reviewer : null
     * review_at : null
     * finish_at : null
     * kind_count : null
     * parts_count : null
     * profit_count : null
     * loss_count : null
     * user_id : 8
     * shop_id : 8
     * created_at : 2021-01-13 19:05:08
     * statusTxt : 待审核
     */
    private String order_sn;
    /**
     * Null until assigned. getDetail returns this same list reference, not a copy.
     */
    private ArrayList<StockRecordDetailObject> detail;

    public String getOrder_sn() {
        return order_sn;
    }

    public ArrayList<StockRecordDetailObject> getDetail() {
        return detail;
    }

    /**
     * id
     */
    private String id;
    private String type;
    /**
     * PANDIAN202101131905080059
     */
    private String code;
    /**
     * 1
     */
    private String status;
    /**
     * reviewer_id, reviewer, review_at and finish_at are all null in the sample, where status is 1
     * and statusTxt is filled.
     */
    private String reviewer_id;
    private String reviewer;
    private String review_at;
    private String finish_at;

    /**
     * The summary counts are stored as given. This class does not compute them from the detail
     * rows.
     */
    private String kind_count;
    private String parts_count;
    private String profit_count;
    private String loss_count;

    /**
     * 8
     */
    private String user_id;
    /**
     * Has no sample value above, unlike user_id.
     */
    private String user_name;
    private String shop_id;
    /**
     * 2021-01-13 19:05:08
     */
    private String created_at;
    /**
     * 待审核
     */
    private String statusTxt;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getReviewer_id() {
        return reviewer_id;
    }

    public String getReviewer() {
        return reviewer;
    }

    public String getReview_at() {
        return review_at;
    }

    public String getFinish_at() {
        return finish_at;
    }

    public String getKind_count() {
        return kind_count;
    }

    public String getParts_count() {
        return parts_count;
    }

    public String getProfit_count() {
        return profit_count;
    }

    public String getLoss_count() {
        return loss_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
}
