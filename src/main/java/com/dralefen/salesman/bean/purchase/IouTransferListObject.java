/*
 * Describes one application in a managed list: applicant, time, status code and text, customer
 * name, counts and total amount, per-customer details and POS binding fields. All values are
 * strings except customer_list, and access is read-only.
 */
package com.dralefen.salesman.bean.purchase;

import java.util.ArrayList;

public class IouTransferListObject {
    private String id;
    private String user_name;
    private String apply_at;
    private String status;//0待审批，1驳回，2同意，3结束审批
    /**
     * Supplied alongside status and not derived from it here.
     */
    private String status_txt;
    private String customer_name;
    private String apply_name;
    private String work_remark;
    private String apply_count;
    private String apply_total_amount;
    private ArrayList<IouTransferDetailCustomerObject> customer_list;
    /**
     * Kept as text, so a binding check must compare the string rather than test a boolean.
     */
    private String is_pos;//false未绑定pos true绑定
    private String pos_remark;
    private String return_pos;

    public String getReturn_pos() {
        return return_pos;
    }

    public String getIs_pos() {
        return is_pos;
    }

    public String getPos_remark() {
        return pos_remark;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<IouTransferDetailCustomerObject> getCustomer_list() {
        // May be null; check before iterating over the per-customer details.
        return customer_list;
    }

    public String getApply_name() {
        return apply_name;
    }

    public String getWork_remark() {
        return work_remark;
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getApply_total_amount() {
        return apply_total_amount;
    }

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getApply_at() {
        return apply_at;
    }

    public String getStatus_txt() {
        return status_txt;
    }
}
