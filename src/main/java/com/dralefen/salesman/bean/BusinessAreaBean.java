/*
 * Lists business areas as rows of four Strings. Each row keeps the owner id and owner_name side by
 * side, and nothing in this class keeps the two consistent.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Business areas, each with its owner (a user id) and the owner's name.
 */
public class BusinessAreaBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * id is text, so compare area ids with equals, not ==.
         */
        private String id;
        private String name;
        /**
         * owner and owner_name have separate setters; changing one leaves the other as it was, so
         * update both together.
         */
        private String owner;
        private String owner_name;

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

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }
    }
}
