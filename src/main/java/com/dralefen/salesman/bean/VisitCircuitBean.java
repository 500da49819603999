/*
 * Wraps a list of ListBean rows, each giving a name, customer count, user name, start and end
 * dates, an id and an exception number. Every field but exception is a String and reads null when
 * unset; exception is a primitive int. getList returns the stored list itself.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class VisitCircuitBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        /**
         * customer_count is text; summing or comparing counts needs Integer parsing, which throws
         * NumberFormatException on a non-numeric or null value.
         */
        private String customer_count;
        private String user_name;
        /**
         * A primitive int, so a row that never got this value reads 0, the same as an explicit 0.
         */
        private int exception;
        private String start_date;
        private String end_date;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCustomer_count() {
            return customer_count;
        }

        public void setCustomer_count(String customer_count) {
            this.customer_count = customer_count;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public int getException() {
            return exception;
        }

        public void setException(int exception) {
            this.exception = exception;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
