/*
 * Wraps a list of ListBean rows, each carrying a user name and user id, a creation time, a report
 * date and a read_at flag; every field but read_at is a String.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class TeamLogBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String user_name;
        private String created_at;
        /**
         * read_at is a primitive boolean, so it is never null: a row that was never given a value
         * reads as false, the same as an explicit false.
         */
        private boolean read_at;
        private String user_id;
        /**
         * report_date is text; date comparisons need parsing by the caller.
         */
        private String report_date;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public boolean isRead_at() {
            return read_at;
        }

        public void setRead_at(boolean read_at) {
            this.read_at = read_at;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }
    }
}
