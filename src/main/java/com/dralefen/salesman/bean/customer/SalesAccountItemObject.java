/*
 * Describes one sales account row: order, amounts, status names and credit period, all as strings.
 * It also holds a nested task of the same type and a local isCheck selection flag that is separate
 * from the string data.
 */
package com.dralefen.salesman.bean.customer;

public class SalesAccountItemObject {
    private String id, order_sn, submit_time, created_time;
    private String purchase_org_name;
    private String order_amount, check_amount, uncheck_amount, order_type_name, check_status_name,credit_start_at,credit_end_at;
    /**
     * Has the same type as the enclosing row, so getTask can chain further. It is null when no
     * task is present, so check it before reading its fields.
     */
    private SalesAccountItemObject task;
    /**
     * Starts false and changes only through setCheck.
     */
    private boolean isCheck;

    public String getCredit_start_at() {
        return credit_start_at;
    }

    public SalesAccountItemObject getTask() {
        return task;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getCheck_amount() {
        return check_amount;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public String getCheck_status_name() {
        return check_status_name;
    }

    public String getUncheck_amount() {
        return uncheck_amount;
    }

    public String getCredit_end_at() {
        return credit_end_at;
    }
}
