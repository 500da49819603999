/*
 * Represents one customer-credit adjustment request in detail. Header fields cover the id, order
 * number, status, business unit, submitter, reviewer and times. A list of
 * CustomerCreditQuotaPeriodObject entries holds the applied, submitted and approved terms for each
 * unit. No field has a setter, so values can only be assigned through reflection. getList returns
 * the list object itself rather than a copy, so a caller's changes to it change this object's
 * state, and it is null when never filled.
 */
package com.dralefen.salesman.bean.creidt;

import java.util.ArrayList;

public class CustomerCreditQuotaDetailObject {
    /**
     * "id":"","order_sn":"","status":"","status_name":"","org_name":"","created_user":"","check_time":"",
     * "created_time":"","list":["edit_org_id":"商务经理的orgid","edit_org_name":"商务经理","credit_limit":"授信额度",
     * "credit_limit_temp":"临时授信","credit_limit_expire":"额度过期开始时间","is_unlimited_credit":"1"无限又2有限",
     * "credit_mode":"1月结","account_days":"30 天","is_unlimited_days":"1","settlement_cycle":"1月","statement_date":"1",
     * "statement_day":"","month_feb":"","month_big":"","month_small":"","is_checked_name":"系统默认是通过审核",
     * "apply_credit_limit":"","apply_start_month":"","apply_month_feb":"","apply_month_big":"","apply_month_small":"",
     * "apply_credit_limit_temp":"","apply_credit_limit_expire":"","apply_is_unlimited_credit":"","apply_credit_mode":"",
     * "apply_account_days","","apply_is_unlimited_days":"","apply_settlement_cycle":"","apply_statement_date":"",
     * "apply_statement_day":"","submit_credit_limit":"","submit_credit_limit_temp":"","submit_credit_limit_expire":"",
     * "submit_is_unlimited_credit":"","submit_credit_mode":"","submit_account_days":"","submit_is_unlimited_days":"",
     * "submit_settlement_cycle":"","submit_statement_date":"","submit_statement_day":"","submit_start_month":"","submit_month_feb":"",
     * "submit_month_big":"","submit_month_small":"","check_credit_limit":"","check_credit_limit_temp":"",
     * "check_credit_limit_expire":"","check_is_unlimited_credit":"","check_credit_mode":"","check_account_days":"",
     * "check_is_unlimited_days":"","check_settlement_cycle":"","check_statement_date":"","check_statement_day":"",
     * "check_start_month":"","check_month_feb":"","check_month_big":"","check_month_small":""]
     */
    private ArrayList<CustomerCreditQuotaPeriodObject> list;
    private String id;//id
    private String order_sn;//order_sn
    /**
     * status holds the code and status_name its display text; they are stored separately and
     * nothing keeps them consistent.
     */
    private String status;//状态
    private String status_name;//状态名称
    private String org_name;//事业部
    private String created_id;
    private String created_user;//提交申请人
    /**
     * updated_user and check_time describe the review, while created_user and created_time
     * describe the submission; all four are independent strings.
     */
    private String updated_user;//审核人
    private String check_time;//审核时间
    private String created_time;//申请时间

    public CustomerCreditQuotaDetailObject() {
    }

    public ArrayList<CustomerCreditQuotaPeriodObject> getList() {
        return list;
    }

    /**
     * These getters do no null handling, unlike the StringUtils-wrapped getters in other beans of
     * this package.
     */
    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getCreated_id() {
        return created_id;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getUpdated_user() {
        return updated_user;
    }

    public String getCheck_time() {
        return check_time;
    }

    public String getCreated_time() {
        return created_time;
    }
}
