/*
 * Carries three summary figures as strings, read through getters only; CallBackObject holds one as
 * its count part.
 */
package com.dralefen.salesman.bean.purchase;

public class CallBackCountObject implements java.io.Serializable {
    private String total_sum;//总追欠款
    private String return_customer;//返
    private String notice_customer;//提

    public String getTotal_sum() {
        return total_sum;
    }

    public String getReturn_customer() {
        return return_customer;
    }

    public String getNotice_customer() {
        return notice_customer;
    }
}
