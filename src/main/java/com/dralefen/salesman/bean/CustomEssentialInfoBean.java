/*
 * Holds the customer form values as mutable fields with matching getters and setters, plus a list
 * of nested extend_infos items for the extra entries. Nothing here checks or converts input: each
 * setter stores what it is given, and each getter returns the stored value or reference unchanged.
 * Until set, every String and the list are null and isMain is false, so a reader has to handle
 * missing values itself. Dates, grades and ids are all held as text, so any parsing happens
 * outside this class.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Basic customer data as entered on the create and edit forms, before it is sent. isMain marks
 * an important customer; status is "1" or "2" (main contact checked or not); the visit_* fields
 * describe the visit plan; customer_contacts is a JSON array of contacts; remake holds the remark.
 */
public class CustomEssentialInfoBean {

    private String grade;
    private String price_range;
    private String area_id;
    private String user_id;
    /**
     * Its accessors are isMain() and setMain(), so JavaBeans-style tools see a property named
     * "main" rather than "isMain"; the field name itself still reads isMain.
     */
    private boolean isMain;
    private String contact;
    private String contact_number;
    private String status;
    private String remake;
    private String email;
    private String mobile;
    private String category;
    /**
     * Kept as one String holding the serialized JSON array, not as a list of objects, so it must
     * be built as text before it is set and parsed again after it is read.
     */
    private String customer_contacts;
    private String visit_start_date;
    private String visit_end_date;
    private String visit_loop_includes;
    private String visit_loop_type;
    /**
     * Declared with the nested class as its element type; the field shares the name extend_infos
     * with that class, which Java allows because types and fields live in separate namespaces.
     */
    private List<extend_infos> extend_infos;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean isMain) {
        this.isMain = isMain;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCustomer_contacts() {
        return customer_contacts;
    }

    public void setCustomer_contacts(String customer_contacts) {
        this.customer_contacts = customer_contacts;
    }

    public String getVisit_start_date() {
        return visit_start_date;
    }

    public void setVisit_start_date(String visit_start_date) {
        this.visit_start_date = visit_start_date;
    }

    public String getVisit_end_date() {
        return visit_end_date;
    }

    public void setVisit_end_date(String visit_end_date) {
        this.visit_end_date = visit_end_date;
    }

    public String getVisit_loop_includes() {
        return visit_loop_includes;
    }

    public void setVisit_loop_includes(String visit_loop_includes) {
        this.visit_loop_includes = visit_loop_includes;
    }

    public String getVisit_loop_type() {
        return visit_loop_type;
    }

    public void setVisit_loop_type(String visit_loop_type) {
        this.visit_loop_type = visit_loop_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<extend_infos> getExtend_infos() {
        return extend_infos;
    }

    public void setExtend_infos(List<extend_infos> extend_infos) {
        this.extend_infos = extend_infos;
    }

    /**
     * One extra item ("more info") of a customer; type "1" is text, "2" a date. Passed back from the
     * add screen in an Intent (extra "moreInfoBean") and sent to the server as JSON.
     */
    public static class extend_infos implements Serializable {

        /**
         * All four fields are Strings, which are serializable themselves, so default Java
         * serialization can write every field of an item without further work.
         */
        private String id;
        private String item;
        private String content;
        /**
         * Kept as text: compare it with the strings "1" and "2", not with numbers.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
