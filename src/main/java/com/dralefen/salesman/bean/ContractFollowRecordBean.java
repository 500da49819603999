/*
 * Wraps a list of follow-up entries, each holding a stage name, remark, created_user and update
 * time as plain text. Nothing here sorts, parses or validates them.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Follow-up records of a business chance; updated_at is in seconds.
 */
public class ContractFollowRecordBean {

    /**
     * Null, not empty, when never set, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String stage_name;
        private String remark;
        private String created_user;
        /**
         * Text, not a number. To build a java.util.Date, parse it with Long.parseLong and multiply
         * by 1000, so "90" becomes 90000 milliseconds.
         */
        private String updated_at;

        public String getStage_name() {
            return stage_name;
        }

        public void setStage_name(String stage_name) {
            this.stage_name = stage_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreated_user() {
            return created_user;
        }

        public void setCreated_user(String created_user) {
            this.created_user = created_user;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
