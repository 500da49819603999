/*
 * Holds four identifiers for a deposit application: orderNo, payInfo, bizUserId and bizOrderNo.
 * Each is read back unchanged and may be null.
 */
package com.dralefen.salesman.bean.customer;

public class DepositApplyObejct {

    private String orderNo;
    private String payInfo;
    private String bizUserId;
    private String bizOrderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }
}
