package com.dralefen.salesman.bean;

import java.util.List;

/**
 * One node of the channel (or department) tree. disabled is set by the pickers for nodes that
 * may not be chosen.
 */
public class CustomerChannelBean {

    private String id;
    private String title;
    private String parent_id;
    private List<CustomerChannelBean> children;
    private boolean disabled;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public List<CustomerChannelBean> getChildren() {
        return children;
    }

    public void setChildren(List<CustomerChannelBean> children) {
        this.children = children;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
