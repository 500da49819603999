/*
 * Describes one credit request tied to a single order. It holds the order id and number, business
 * unit, requested amount and days, status code and name, creation and review times, applicant and
 * reviewer names, their organisations and a remark. It implements Serializable, so an instance can
 * be written with Java serialization. There are no setters, and every getter returns its field
 * unchanged, so any field never filled reads as null.
 */
package com.dralefen.salesman.bean.creidt;

import java.io.Serializable;

/**
 * @Description:订单授信
 */
public class OrderCreditQuotaListObject implements Serializable{
    /**
     * "id":"","order_id":"","org_id":"","org_name":"","order_sn":"",
     * "apply_amount":"","days":"","status":"","status_name":"","created_time":"",
     * "remark":"","checked_time":"","created_user_name":"","updated_user_name":"",
     * "created_org_namd":"","audit_org_namd":""
     */
    private String id;//id
    private String remark;//备注
    private String order_id;//订单id
    private String org_id;//organization_id
    private String org_name;//事业部名称
    private String order_sn;//订单
    /**
     * Amount and days are text and must be parsed before any arithmetic. For example, "5000" and
     * "30" must become numbers to compute a daily figure, and a null or blank value would make the
     * parse fail.
     */
    private String apply_amount;//金额
    private String days;//天数
    /**
     * status is the code and status_name the display text; they are kept in separate fields and
     * nothing keeps them in step.
     */
    private String status;//状态
    private String status_name;//状态
    private String created_time;//申请时间
    /**
     * checked_time and updated_user_name describe the review, while created_time and
     * created_user_name describe the application; all four are independent.
     */
    private String checked_time;//审核时间
    private String created_user_name;
    private String updated_user_name;//审核人
    private String created_org_namd;//申请人
    private String audit_org_namd;//审核人组织

    public String getRemark() {
        return remark;
    }


    public OrderCreditQuotaListObject() {
    }

    public String getId() {
        return id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getApply_amount() {
        return apply_amount;
    }

    public String getDays() {
        return days;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getChecked_time() {
        return checked_time;
    }

    public String getCreated_user_name() {
        return created_user_name;
    }

    public String getUpdated_user_name() {
        return updated_user_name;
    }

    public String getCreated_org_namd() {
        return created_org_namd;
    }

    public String getAudit_org_namd() {
        return audit_org_namd;
    }

}
