/*
 * Carries the full detail of one return application: customer and credit figures, order and
 * warehouse data, review limits, remarks, images and three goods lists. The field comments say
 * info holds goods for review and rejection and list holds goods for the application; partsList is
 * a third list. Only list has a setter, and every other field is read-only. getImage_info is the
 * only getter with a fallback: it returns an empty list when no images are stored.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class ReturnApplyOrderDetailObject {
    private String status;
    private String buy_customer_id;
    private String buy_customer_name;
    private String contact_number;
    private String sales_money;
    private String used_limit;
    private String credit_limit;
    private String account_days;
    private String buy_org_id;
    private String remark;
    private String created_user;
    private String confirm_at;
    private String id;
    private String order_sn;
    private String buy_org_name;
    private String created_at;
    private String kind;
    private String buy_area_name;

    private String statusTxt;
    /**
     * This field has the same type as the enclosing class, so customer info nests a whole detail
     * object. It may be null, and its own buy_customer_info may nest again.
     */
    private ReturnApplyOrderDetailObject buy_customer_info;

    /**
     * These limits are all strings, so parse them before comparing as numbers; as text, "10" sorts
     * before "9".
     */
    private String top_refuse_count;//最高拒绝数量
    private String top_check_count;//最低签收数量

    private String top_apply_count;//最高退货数量
    private String top_check_sku;//最低签收sku
    private String top_apply_sku;//最高退货sku

    private String top_refuse_sku;//最高拒绝sku

    private String check_remark;//核对备注



    private String parts_image;//配件图冊
    private String warehouse_id;//仓库id
    private String warehouse_name;//仓库名称
    /**
     * May be null; reading it through getImage_info hides that case from callers.
     */
    private ArrayList<String> image_info;

    /**
     * Each of these three lists may be null on its own, since no getter for them falls back to an
     * empty list.
     */
    private ArrayList<ReturnApplyOrderGoodsObject> info; //审核和驳回
    private  ArrayList<ReturnApplyOrderGoodsObject> list;  //申请
    private  ArrayList<ReturnApplyOrderGoodsObject> partsList;

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getTop_apply_sku() {
        return top_apply_sku;
    }

    public String getTop_check_count() {
        return top_check_count;
    }

    public String getTop_check_sku() {
        return top_check_sku;
    }

    public String getTop_refuse_count() {
        return top_refuse_count;
    }

    public String getTop_apply_count() {
        return top_apply_count;
    }

    public String getTop_refuse_sku() {
        return top_refuse_sku;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getParts_image() {
        return parts_image;
    }

    public ArrayList<ReturnApplyOrderGoodsObject> getInfo() {
        return info;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through
     * getList.
     */
    public void setList(ArrayList<ReturnApplyOrderGoodsObject> list) {
        this.list = list;
    }

    public ArrayList<ReturnApplyOrderGoodsObject> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<ReturnApplyOrderGoodsObject> getPartsList() {
        return partsList;
    }

    public String getBuy_customer_id() {
        return buy_customer_id;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getSales_money() {
        return sales_money;
    }

    public String getUsed_limit() {
        return used_limit;
    }

    public String getCredit_limit() {
        return credit_limit;
    }

    public String getAccount_days() {
        return account_days;
    }

    public String getBuy_org_id() {
        return buy_org_id;
    }

    /**
     * When the field is null, this returns a fresh empty ArrayList on each call, so anything added
     * to that result is not kept. When the field is set, the stored list itself is returned and
     * edits to it persist.
     */
    public ArrayList<String> getImage_info() {
        return null == image_info ? new ArrayList<>() : image_info;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getConfirm_at() {
        return confirm_at;
    }

    public String getBuy_area_name() {
        return buy_area_name;
    }

    public String getCheck_remark() {
        return check_remark;
    }

    /**
     * Returns the nested detail object, or null if there is none; callers reaching into it must
     * check for null first.
     */
    public ReturnApplyOrderDetailObject getBuy_customer_info() {
        return buy_customer_info;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getKind() {
        return kind;
    }

    public String getStatusTxt() {
        return statusTxt;
    }
}
