/*
 * Wraps the categories matched by a name search; each row is an id and name_cn pair held as text.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Goods categories found by name.
 */
public class CategroyBean {

    /**
     * Both a null list and an empty list are possible, so check both before reading rows.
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
        private String name_cn;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName_cn() {
            return name_cn;
        }

        public void setName_cn(String name_cn) {
            this.name_cn = name_cn;
        }
    }
}
