/*
 * Carries the totals for signing and settling one delivery order as a Serializable holder with
 * direct getters and setters. These cover signed and difference quantities at total and SKU level,
 * the signed amount, order id and number, and payment mode and id. Every field is a String,
 * including the counts and the amount, so each starts null and must be parsed before it is summed
 * or compared numerically.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

/**
 * No constructor logic; a new instance has all nine fields null until each setter is called.
 */
public class DeliverySignSettleBean implements Serializable {

    private String signTotalCount;
    private String differenceTotalCount;
    private String signSKUCount;
    private String differenceSKUCount;
    private String signAmount;
    /**
     * orderId and order_sn are kept as two separate fields, and nothing here links one to the
     * other.
     */
    private String orderId;
    private String order_sn;
    private String payMode;
    private String payId;

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getSignTotalCount() {
        return signTotalCount;
    }

    public void setSignTotalCount(String signTotalCount) {
        this.signTotalCount = signTotalCount;
    }

    public String getDifferenceTotalCount() {
        return differenceTotalCount;
    }

    public void setDifferenceTotalCount(String differenceTotalCount) {
        this.differenceTotalCount = differenceTotalCount;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getSignSKUCount() {
        return signSKUCount;
    }

    public void setSignSKUCount(String signSKUCount) {
        this.signSKUCount = signSKUCount;
    }

    public String getDifferenceSKUCount() {
        return differenceSKUCount;
    }

    public void setDifferenceSKUCount(String differenceSKUCount) {
        this.differenceSKUCount = differenceSKUCount;
    }

    public String getSignAmount() {
        return signAmount;
    }

    public void setSignAmount(String signAmount) {
        this.signAmount = signAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
