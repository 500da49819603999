/*
 * Describes one organisation the user can switch to: org_id and org_name, a department_name, and
 * tags that give the user's roles by name only. All values are Strings set independently.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * One organisation (shop) the user may switch to, with the user's roles there.
 */
public class ChangeShopBean {

    private String org_id;
    private String org_name;
    private String department_name;
    /**
     * tags may be null or empty, so joining the names for display, e.g. ["Sales", "Admin"] into
     * "Sales, Admin", needs a null check first.
     */
    private List<TagsBean> tags;

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
