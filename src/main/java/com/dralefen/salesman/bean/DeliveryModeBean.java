package com.dralefen.salesman.bean;

/**
 * One option of the delivery lists (mode, time, car, pay method, invoice type): id, name to show
 * and value to send.
 */
public class DeliveryModeBean {

    private String id;
    private String name;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
