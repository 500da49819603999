package com.dralefen.salesman.bean;

/**
 * Answer of a mall order submit or update: the order's id.
 */
public class MallCarOrderSubmitBean {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
