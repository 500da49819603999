/*
 * Holds a list of customer entries, each carrying ids, names, area and contact data, a
 * certification flag, display state with its colours, and a nested KpiInfoBean of figures.
 * ListBean and KpiInfoBean both implement Serializable, so an entry with its figures can be
 * written as one object; the outer wrapper does not. Every value is a String stored and returned
 * as given, and each reference field is null until set.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of customers.
 */
public class CustomListBean {

    /**
     * Null rather than empty until set, so check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One customer of the list. Chosen customers travel between screens in Intents (extra
     * "customBean"). is_checked is the certification state "0" to "4"; state colours are hex without '#'.
     */
    public static class ListBean implements Serializable {

        private String id;
        private String name;
        private String short_name;
        /**
         * area_id and area_name are separate values set independently; nothing here keeps them
         * consistent with each other.
         */
        private String area_id;
        private String area_name;
        private String user_id;
        private String org_id;
        private String contact_number;
        private String contact_address;
        /**
         * Held as text, so compare with "0" to "4" as strings; String.equals with an Integer
         * argument never matches.
         */
        private String is_checked;
        private String state;
        private String state_name;
        /**
         * Stored without the leading '#', so add one wherever a '#'-prefixed colour string is
         * expected, e.g. "FF0000" becomes "#FF0000".
         */
        private String state_color;
        private String state_bg_color;
        /**
         * KpiInfoBean must stay Serializable: default serialization writes this field too, and a
         * non-serializable object here would make writing the entry fail with
         * NotSerializableException.
         */
        private KpiInfoBean _kpi_info;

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

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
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

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public void setOrg_id(String org_id) {
            this.org_id = org_id;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getContact_address() {
            return contact_address;
        }

        public void setContact_address(String contact_address) {
            this.contact_address = contact_address;
        }

        public String getIs_checked() {
            return is_checked;
        }

        public void setIs_checked(String is_checked) {
            this.is_checked = is_checked;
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

        /**
         * Returns the nested object itself, so changes made through it show in this entry.
         */
        public KpiInfoBean get_kpi_info() {
            return _kpi_info;
        }

        public void set_kpi_info(KpiInfoBean _kpi_info) {
            this._kpi_info = _kpi_info;
        }

        public static class KpiInfoBean implements Serializable {

            /**
             * The day counts, sale figure and last purchase time are all text; parse them before
             * doing arithmetic or numeric comparison, since as strings "10" sorts before "9".
             */
            private String unvisit_days;
            private String sale;
            private String days;
            private String last_purchase_time;

            public String getUnvisit_days() {
                return unvisit_days;
            }

            public void setUnvisit_days(String unvisit_days) {
                this.unvisit_days = unvisit_days;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public String getDays() {
                return days;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public String getLast_purchase_time() {
                return last_purchase_time;
            }

            public void setLast_purchase_time(String last_purchase_time) {
                this.last_purchase_time = last_purchase_time;
            }
        }
    }
}
