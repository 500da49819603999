/*
 * Holds a list of plan entries for a customer, each with its id, the type of plan, who filed it by
 * id and name, the report text and the update time. Every value is a String stored and returned
 * unchanged, so numeric use needs parsing first.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of plans (visit, task, meeting, train) carried out for a customer; updated_at is in seconds.
 */
public class CustomHistoryPlanFollowBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String user_id;
        private String type;
        private String report_content;
        /**
         * Parse it as a long, not an int, before multiplying by 1000 for milliseconds: 1500000000
         * × 1000 overflows an int.
         */
        private String updated_at;
        private String user_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getReport_content() {
            return report_content;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
