/*
 * Wraps a list of carriers, each with an id, a name and a logistics flag, all stored as strings
 * exactly as set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Carriers to choose; is_own_logistics is "1" for the company's own logistics.
 */
public class DeliveryPeopleBean {

    /**
     * Null until setList is called.
     */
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
         * A string, so testing for "1" needs equals rather than ==, and it is null when never set.
         */
        private String is_own_logistics;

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

        public String getIs_own_logistics() {
            return is_own_logistics;
        }

        public void setIs_own_logistics(String is_own_logistics) {
            this.is_own_logistics = is_own_logistics;
        }
    }
}
