package com.dralefen.salesman.bean;

/**
 * Amount entered for one product group of a project; sent to the server as JSON.
 */
public class EditedBusinessProjectProductGroupBean {

    private String group;
    private double amount;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
