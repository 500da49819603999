package com.dralefen.salesman.bean;

/**
 * A contact role; the logistics screens use the same shape for their users.
 */
public class ContactsRolesBean {

    private String id;
    private String name;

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
}
