/*
 * Holds two strings, delivery_pull_time and delivery_time, exposed through getters only with no
 * setters.
 */
package com.dralefen.salesman.bean;

public class DeliveryMessageCountObject {

    private String delivery_pull_time;
    private String delivery_time;

    public String getDelivery_pull_time() {
        return delivery_pull_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }
}
