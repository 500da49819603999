/*
 * Holds one warehouse of a mall order as six plain String properties, each with a getter and
 * setter and no checks, so every one stays null until it is set.
 */
package com.dralefen.salesman.bean;

/**
 * A warehouse that sends or receives a mall order, with its contact.
 */
public class MallCarOrderWarehouseBean {

    private String id;
    private String name;
    private String address;
    /**
     * address_area is stored apart from address, and nothing here joins the two, so code that
     * shows a full address must combine them itself.
     */
    private String address_area;
    private String contact_name;
    private String contact_mobile;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_area() {
        return address_area;
    }

    public void setAddress_area(String address_area) {
        this.address_area = address_area;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }
}
