/*
 * Wraps a list of invoice titles, each an id, a title and a code, all kept as Strings with plain
 * getters and setters; the list is null until set.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Invoice titles of a customer.
 */
public class CustomInvoiceInfoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Also part of CustomDetailsBean, which travels in Intents.
     */
    public static class ListBean implements Serializable {

        /**
         * Only the nested class is Serializable; its three String fields serialize as they are,
         * while the outer wrapper does not implement Serializable.
         */
        private String id;
        private String title;
        private String code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
