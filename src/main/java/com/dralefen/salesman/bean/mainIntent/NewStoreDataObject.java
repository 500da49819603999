/*
 * Holds a name, a b_parent_name and a creation time as Strings with accessors. created_at stays
 * text, so date display or sorting needs parsing by the caller.
 */
package com.dralefen.salesman.bean.mainIntent;

public class NewStoreDataObject {
    private String name;
    private String b_parent_name;
    private String created_at;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getB_parent_name() {
        return b_parent_name;
    }

    public void setB_parent_name(String b_parent_name) {
        this.b_parent_name = b_parent_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
