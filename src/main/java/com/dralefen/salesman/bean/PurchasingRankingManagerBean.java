/*
 * Wraps a list of people, each with an id and a realname, both strings. Until setList runs,
 * getList returns null rather than an empty list, so callers must check it before looping.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class PurchasingRankingManagerBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String realname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }
}
