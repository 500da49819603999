/*
 * Wraps a list of ListBean rows whose string fields give an id, name, customer names, remark, sign
 * time, report content and end date. Every field is a String that stays null until set, and
 * getList hands back the stored list itself. TrainListBean has the same row fields but is a
 * separate type, so a list of one cannot be passed as a list of the other.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class TaskListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        /**
         * customer_names is one String; nothing here splits it into separate names.
         */
        private String customer_names;
        private String remark;
        private String sign_time;
        private String report_content;
        /**
         * end_date is text, so comparing it with another date needs parsing first.
         */
        private String end_date;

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

        public String getCustomer_names() {
            return customer_names;
        }

        public void setCustomer_names(String customer_names) {
            this.customer_names = customer_names;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getReport_content() {
            return report_content;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }
}
