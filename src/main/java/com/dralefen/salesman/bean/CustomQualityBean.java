/*
 * Holds five option lists for the customer forms, each element a name/value pair of Strings.
 * CustomerCategory, CustomerGradeBean and QualityBean have the same two fields but are separate
 * types, so an element of one list cannot be put into a list typed with another. Three of the
 * lists, customer_grade_qy, customer_grade_abcd and quality, share QualityBean as their element
 * type.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Choice lists of the customer forms: categories, grades, company types and qualities. Each
 * option has a name to show and a value to send.
 */
public class CustomQualityBean {

    /**
     * Each list is null until set; the getters return the stored list, not a copy.
     */
    private List<CustomerCategory> customer_category;
    private List<CustomerGradeBean> customer_grade;
    private List<QualityBean> customer_grade_qy;
    private List<QualityBean> customer_grade_abcd;
    private List<QualityBean> quality;

    public List<CustomerCategory> getCustomer_category() {
        return customer_category;
    }

    public void setCustomer_category(List<CustomerCategory> customer_category) {
        this.customer_category = customer_category;
    }

    public List<CustomerGradeBean> getCustomer_grade() {
        return customer_grade;
    }

    public void setCustomer_grade(List<CustomerGradeBean> customer_grade) {
        this.customer_grade = customer_grade;
    }

    public List<QualityBean> getCustomer_grade_qy() {
        return customer_grade_qy;
    }

    public void setCustomer_grade_qy(List<QualityBean> customer_grade_qy) {
        this.customer_grade_qy = customer_grade_qy;
    }

    public List<QualityBean> getCustomer_grade_abcd() {
        return customer_grade_abcd;
    }

    public void setCustomer_grade_abcd(List<QualityBean> customer_grade_abcd) {
        this.customer_grade_abcd = customer_grade_abcd;
    }

    public List<QualityBean> getQuality() {
        return quality;
    }

    public void setQuality(List<QualityBean> quality) {
        this.quality = quality;
    }

    public static class CustomerCategory {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same shape as CustomerCategory and QualityBean, but no common supertype beyond Object links
     * them, so code that handles any of them needs a separate path or its own conversion.
     */
    public static class CustomerGradeBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Shared by three lists, so a change to its fields affects how all of them are read.
     */
    public static class QualityBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
