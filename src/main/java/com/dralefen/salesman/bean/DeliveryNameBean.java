/*
 * Holds a delivery man's id and real name for a choice list, with plain accessors and no checks.
 */
package com.dralefen.salesman.bean;

/**
 * A delivery man to choose.
 */
public class DeliveryNameBean {

    private String id;
    private String realname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
