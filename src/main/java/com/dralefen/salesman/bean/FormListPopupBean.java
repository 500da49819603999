package com.dralefen.salesman.bean;

/**
 * One option (area or salesman) of the report filter popups.
 */
public class FormListPopupBean {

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
