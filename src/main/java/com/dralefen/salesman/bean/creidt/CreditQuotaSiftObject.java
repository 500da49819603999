/*
 * Collects filter criteria for a credit-quota search: an application time window, a business unit
 * given by id and name, a customer, an order number and a status. Callers fill each criterion
 * through a plain setter. Every getter passes its value through StringUtils.getNullOrString, so
 * readers see that helper's output rather than the raw field.
 */
package com.dralefen.salesman.bean.creidt;

import com.dralefen.salesman.utils.StringUtils;

/**
 * @Description:授信额度Popwindow数据对象
 */
public class CreditQuotaSiftObject {
    /**
     * Start and end are separate strings, and nothing here checks that stime comes before etime.
     */
    private String stime;//申请时间 开始
    private String etime;//申请时间 截止
    /**
     * The id and the name are stored independently, so setting one does not update the other.
     */
    private String orgId;//事业部编码
    private String orgName;//事业部名称
    private String customer;//客户
    private String ordersn;//订单编号
    private String status;//状态

    public CreditQuotaSiftObject() {
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStime() {
        return StringUtils.getNullOrString(stime);
    }

    public String getEtime() {
        return StringUtils.getNullOrString(etime);
    }

    public String getOrgId() {
        return StringUtils.getNullOrString(orgId);
    }

    public String getOrgName() {
        return StringUtils.getNullOrString(orgName);
    }

    public String getCustomer() {
        return StringUtils.getNullOrString(customer);
    }

    public String getOrdersn() {
        return StringUtils.getNullOrString(ordersn);
    }

    public String getStatus() {
        return StringUtils.getNullOrString(status);
    }
}
