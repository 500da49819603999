package com.dralefen.salesman.bean;

/**
 * Answer of the quick customer creation: the new customer's id.
 */
public class AddCuscmeNewBean {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
