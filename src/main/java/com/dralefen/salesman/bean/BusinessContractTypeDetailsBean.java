/*
 * Describes one contract type in full: its name, date range, markup content and the product groups
 * it includes, each group reduced to its name. Unlike BusinessContractTyepBean's row it has no id
 * and is not Serializable, so as it stands it cannot go into an Intent as a Serializable extra.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * One contract type with its HTML content and product groups.
 */
public class BusinessContractTypeDetailsBean {

    private String name;
    private String start_date;
    private String end_date;
    private String content;
    /**
     * Null until set; the getter returns the stored list itself, without copying.
     */
    private List<GroupListBean> group_list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * Each group holds only its name; a group's id, type or amount is not kept here.
     */
    public static class GroupListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
