/*
 * One tree node whose children list holds more TreeDataBean nodes, so a single object carries a
 * subtree of any depth; its field names match TreeDataDefaultBean.ListBean, letting Gson map one
 * onto the other.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class TreeDataBean {
    private String id;
    private String f_name;
    private String title;
    private String org_property;
    /**
     * Null if never set, so a walker must treat null like an empty list or it throws.
     */
    private List<TreeDataBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrg_property() {
        return org_property;
    }

    public void setOrg_property(String org_property) {
        this.org_property = org_property;
    }

    public List<TreeDataBean> getChildren() {
        return children;
    }

    public void setChildren(List<TreeDataBean> children) {
        this.children = children;
    }
}
