/*
 * Wraps the users who can be chosen as owners, each an id and a user_name held as text; the list
 * is null until set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Users who may own the customers of an area.
 */
public class BusinessOwnerBean {

    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {

        private String id;
        /**
         * Nothing here makes user_name unique, so only id reliably tells two users apart.
         */
        private String user_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
