/*
 * Holds an id and an org_id as Strings with getters and setters; both are null until set.
 */
package com.dralefen.salesman.bean.sell;

public class WxProgramObject {
    private String id;
    private String org_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }
}
