/*
 * Wraps a change log as rows of content text and a created_at value, both Strings. Rows keep the
 * order of the list that was set; nothing here sorts them.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Change log of a business chance.
 */
public class BusinessChangeLogsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String content;
        /**
         * Kept as raw text in whatever format it was given.
         */
        private String created_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
