package com.dralefen.salesman.bean;

/**
 * One region (province, city or area) of the DMS address picker; id is the parent id of the next level.
 */
public class DMSShopAddressBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
