/*
 * Summarises one customer-credit request for a list. It holds the id, order number, status code
 * and name, business unit, creation time, applicant, request type, linked credit-limit id, remark
 * and the customer names the request covers. It implements Serializable, so a whole instance,
 * including its ArrayList of customer strings, can be written with Java serialization. There are
 * no setters; getters return fields as stored, and getCustomers returns the list object itself.
 */
package com.dralefen.salesman.bean.creidt;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description:客户授信额度申请单
 */
public class CustomerCreditQuotaListObject implements Serializable{
    /**
     * "id":"申请单id","order_sn":"申请单号","created_time":"","status":"1",
     * "org_name":"","customers":["0":"","2":""]
     */
    private String created_at;
    private String id;
    private String order_sn;
    private String status;
    private ArrayList<String> customers;
    private String org_name;
    private String org_id;
    private String status_name;
    /**
     * created_at and created_time are both kept and returned by separate getters; neither is
     * derived from the other.
     */
    private String created_time;
    private String created_user;//申请人
    /**
     * The type code is text, so compare it as a string.
     */
    private String apply_type;//授信额度类型 1新客户，2现客户更改，3禁止后重新授信
    private String credit_limit_id;//申请授信
    private String remark;//特殊备注

    public CustomerCreditQuotaListObject() {
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getCredit_limit_id() {
        return credit_limit_id;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getApply_type() {
        return apply_type;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public ArrayList<String> getCustomers() {
        return customers;
    }
}
