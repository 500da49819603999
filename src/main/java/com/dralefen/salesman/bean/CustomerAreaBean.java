/*
 * Wraps a list of areas, each an id and a name as Strings; the list is null until set and the
 * getter hands back the stored list itself.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Areas to filter customers by.
 */
public class CustomerAreaBean {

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
    }
}
