/*
 * Holds one warehouse's id, name and useable_count as Strings; the count is text, so arithmetic on
 * it needs a parse, and each field is null until set.
 */
package com.dralefen.salesman.bean;

public class ShareWarehouseBean {
    private String id;
    private String name;
    private String useable_count;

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

    public String getUseable_count() {
        return useable_count;
    }

    public void setUseable_count(String useable_count) {
        this.useable_count = useable_count;
    }
}
