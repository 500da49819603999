/*
 * Wraps a list of entries, each holding who created and last updated it and when, a customer name
 * plus a nested customer object with an area name, and remark, images and reply text. Every value
 * is a String except that nested object, and nothing is computed.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class StoreDailyProblemBean {
    /**
     * Null until setList is called; the setter keeps the given list itself.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String created_name;
        private String created_at;
        private String customer_name;
        /**
         * May be null independently of customer_name, so reading the area through
         * getCustomer().getArea_name() needs a null check on the customer first.
         */
        private CustomerBean customer;
        private String remark;
        /**
         * images is a single String, not a list; any splitting or parsing of it is left to the
         * reader.
         */
        private String images;
        /**
         * reply, updated_at and updated_name are separate fields with no rule tying them, so each
         * may be null on its own.
         */
        private String reply;
        private String updated_at;
        private String updated_name;
        private String id;

        public String getCreated_name() {
            return created_name;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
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

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUpdated_name() {
            return updated_name;
        }

        public void setUpdated_name(String updated_name) {
            this.updated_name = updated_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Static, so it can be built without a ListBean instance; it carries only area_name.
         */
        public static class CustomerBean {
            private String area_name;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }
        }
    }
}
