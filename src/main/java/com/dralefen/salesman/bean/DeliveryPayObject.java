/*
 * Pairs a PartsMallPayObject with a pay_status string, read through getters only; neither field
 * has a setter here.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.bean.order.PartsMallPayObject;

public class DeliveryPayObject {

    private PartsMallPayObject payArr;
    private String pay_status;

    public PartsMallPayObject getPayArr() {
        return payArr;
    }

    public String getPay_status() {
        return pay_status;
    }
}
