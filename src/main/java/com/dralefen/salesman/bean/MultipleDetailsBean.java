/*
 * Holds one record with dates, sign fields, a report and a list of CustomerListBean entries. Both
 * the outer class and CustomerListBean implement Serializable, so the whole object can go through
 * Java serialization, e.g. as a Bundle extra, provided the list object held in customer_list is
 * itself serializable, as ArrayList is. Every field is a plain property with no checks.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

public class MultipleDetailsBean implements Serializable {
    private String id;
    private String name;
    /**
     * start_date and end_date are raw strings; this class never compares them, so an end before
     * the start is stored as given.
     */
    private String start_date;
    private String end_date;
    private String remark;
    private String user_name;
    /**
     * The three sign fields are independent strings; setting one leaves the others null until they
     * are set too.
     */
    private String sign_time;
    private String sign_poi;
    private String sign_address;
    private String report_content;
    /**
     * A single String rather than a list, so any splitting into separate images is the caller's
     * job.
     */
    private String report_images;
    private String updated_at;
    /**
     * Null until set; getCustomer_list returns this same list, so edits made through it change the
     * bean.
     */
    private List<CustomerListBean> customer_list;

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

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getSign_poi() {
        return sign_poi;
    }

    public void setSign_poi(String sign_poi) {
        this.sign_poi = sign_poi;
    }

    public String getSign_address() {
        return sign_address;
    }

    public void setSign_address(String sign_address) {
        this.sign_address = sign_address;
    }

    public String getReport_content() {
        return report_content;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }

    public String getReport_images() {
        return report_images;
    }

    public void setReport_images(String report_images) {
        this.report_images = report_images;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public List<CustomerListBean> getCustomer_list() {
        return customer_list;
    }

    public void setCustomer_list(List<CustomerListBean> customer_list) {
        this.customer_list = customer_list;
    }

    /**
     * One customer row; it must stay Serializable, since serializing the outer bean throws
     * NotSerializableException on any element whose class is not.
     */
    public static class CustomerListBean implements Serializable {
        private String id;
        private String area_id;
        private String area_name;
        private String short_name;
        /**
         * state is stored apart from state_name, state_color and state_bg_color; nothing here
         * derives one from another or checks the color strings' format.
         */
        private String state;
        private String state_name;
        private String state_color;
        private String state_bg_color;
        private String contact_address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        public String getState_color() {
            return state_color;
        }

        public void setState_color(String state_color) {
            this.state_color = state_color;
        }

        public String getState_bg_color() {
            return state_bg_color;
        }

        public void setState_bg_color(String state_bg_color) {
            this.state_bg_color = state_bg_color;
        }

        public String getContact_address() {
            return contact_address;
        }

        public void setContact_address(String contact_address) {
            this.contact_address = contact_address;
        }
    }
}
