/*
 * Holds a list of problem records; each record ties to a visit through visit_id and carries a
 * remark and images. The outer class only wraps the list, and its setter stores the given
 * reference without copying it.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class AskProblemBean {

    /**
     * The list stays null until it is set, so callers must null-check it before iterating; a null
     * list and an empty list are distinct states here.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * created_at is in seconds; images is a comma-separated list of URLs.
     */
    public static class ListBean {

        private String id;
        private String visit_id;
        /**
         * Being seconds, the value must be parsed and multiplied by 1000 before use with
         * millisecond time APIs, e.g. "120" becomes 120000L.
         */
        private String created_at;
        private String remark;
        /**
         * Splitting on "," gives the URLs, but splitting an empty string yields one empty element,
         * so skip empty entries.
         */
        private String images;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVisit_id() {
            return visit_id;
        }

        public void setVisit_id(String visit_id) {
            this.visit_id = visit_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
