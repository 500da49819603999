/*
 * Holds a price level's id and name, plus a can_select value.
 */
package com.dralefen.salesman.bean;

public class PriceLevelBean {
    private String id;
    private String name;
    /**
     * Stored as a string rather than a boolean; its values are not interpreted here, so callers
     * decide what marks a level as selectable.
     */
    private String can_select;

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

    public String getCan_select() {
        return can_select;
    }

    public void setCan_select(String can_select) {
        this.can_select = can_select;
    }
}
