/*
 * Holds one record with an id, an amount, a stage given both as an id and a name, a free-text
 * remark and a nested customer with an area name and a short name. Every value is plain text, so
 * the amount is stored as given and nothing here parses it. The outer class and its nested
 * customer both implement Serializable, so the whole object can go through Java serialization.
 * Neither declares a serialVersionUID, so the runtime derives one from the class shape, and any
 * field change alters it.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

public class OpenANewDetailsBean implements Serializable {
    private String id;
    private String amount;
    private String stage_id;
    private String stage_name;
    private String remark;
    private CustomerBean customer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStage_id() {
        return stage_id;
    }

    public void setStage_id(String stage_id) {
        this.stage_id = stage_id;
    }

    public String getStage_name() {
        return stage_name;
    }

    public void setStage_name(String stage_name) {
        this.stage_name = stage_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public static class CustomerBean implements Serializable {
        private String area_name;
        private String short_name;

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
    }
}
