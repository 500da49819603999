/*
 * Holds the remarks list of a daily report, each entry with author name, text content and update
 * time, all stored as set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Remarks on a daily report; updated_at is in seconds.
 */
public class DailyRemarkBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String user_name;
        private String content;
        /**
         * Kept as text. Showing it as a java.util.Date means parsing it to a long and multiplying
         * by 1000, since Date counts milliseconds; for example "60" becomes 60000.
         */
        private String updated_at;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
