/*
 * Holds a detailed record: header fields such as name, user id and name, start and end dates,
 * customer count, remark, loop_type and loop_includes, plus a customer_list of CustomerListBean
 * entries. Both the outer class and CustomerListBean implement Serializable, so the whole object,
 * list included, can go through Java object serialization. All values are strings left null when
 * unset, and getters hand back the stored objects, not copies.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class's shape, so adding, removing
 * or retyping a field makes earlier serialized copies fail to read back with
 * InvalidClassException.
 */
public class VisitCircuitDetailsBean implements Serializable {
    private String id;
    private String name;
    private String user_id;
    private String user_name;
    private String start_date;
    private String end_date;
    /**
     * customer_count is a separate String from customer_list; nothing here keeps it equal to the
     * list's size, so a count of "5" can sit beside a list of 3 entries.
     */
    private String customer_count;
    private String remark;
    private String loop_type;
    /**
     * loop_type and loop_includes are plain text; nothing here checks or interprets their values.
     */
    private String loop_includes;
    /**
     * Serialized with the outer object, so every element and the list instance itself must be
     * serializable; an ArrayList qualifies, and that is what Gson builds for a List field.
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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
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

    public String getCustomer_count() {
        return customer_count;
    }

    public void setCustomer_count(String customer_count) {
        this.customer_count = customer_count;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoop_type() {
        return loop_type;
    }

    public void setLoop_type(String loop_type) {
        this.loop_type = loop_type;
    }

    public String getLoop_includes() {
        return loop_includes;
    }

    public void setLoop_includes(String loop_includes) {
        this.loop_includes = loop_includes;
    }

    public List<CustomerListBean> getCustomer_list() {
        return customer_list;
    }

    public void setCustomer_list(List<CustomerListBean> customer_list) {
        this.customer_list = customer_list;
    }

    /**
     * Must stay Serializable: otherwise writing an outer bean with a non-empty customer_list
     * throws NotSerializableException. Being static, it needs no outer instance and holds no
     * hidden reference to one.
     */
    public static class CustomerListBean implements Serializable {
        private String id;
        private String user_id;
        private String area_id;
        private String area_name;
        private String short_name;
        /**
         * state, state_name, state_color and state_bg_color come as separate strings; nothing here
         * derives one from another or checks the colors' format.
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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
