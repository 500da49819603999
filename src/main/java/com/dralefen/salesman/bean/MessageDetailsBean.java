/*
 * Holds a list of ListBean entries together with a total, plus an img, title and content of its
 * own; every field is a plain property with no logic.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class MessageDetailsBean {
    /**
     * total is independent of list: nothing ties it to list.size(), so a list of 10 entries may
     * sit beside a total of 35, and both int fields read 0 when never set.
     */
    private int total;
    private List<ListBean> list;
    /**
     * An int, unlike the String title and content beside it; this bean does not interpret the
     * number.
     */
    private int img;
    private String title;
    private String content;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String notice;
        private String created_at;
        private String updated_at;
        /**
         * Kept as a String and null until set; deciding from it whether an entry counts as read is
         * left to callers.
         */
        private String read_at;
        /**
         * view_id, order_type and order_id are plain strings; no method here checks that
         * order_type and order_id are given together.
         */
        private String view_id;
        private String order_type;
        private String order_id;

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

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getRead_at() {
            return read_at;
        }

        public void setRead_at(String read_at) {
            this.read_at = read_at;
        }

        public String getView_id() {
            return view_id;
        }

        public void setView_id(String view_id) {
            this.view_id = view_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
