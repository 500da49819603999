/*
 * Holds a tenant listing: a TotalObject with aggregate figures and a list of TenantListObject
 * rows. The list can be replaced through setList, but count has only a getter and nothing here
 * assigns it. Each row is a set of String fields with no setters, coordinates and limits included,
 * so callers parse any number themselves.
 */
package com.dralefen.salesman.bean;

import java.util.ArrayList;

public class TenantObject {
    private TotalObject count;
    private ArrayList<TenantListObject> list;

    /**
     * Stores the passed list by reference, so changes the caller makes afterwards show through
     * getList.
     */
    public void setList(ArrayList<TenantListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<TenantListObject> getList() {
        return list;
    }

    /**
     * Inner (non-static), so a row can only be created against an enclosing TenantObject instance.
     */
    public class TenantListObject{
        /**
         * Coordinates are kept as Strings; convert and null-check them before using them as
         * numbers.
         */
        private String location_x;
        private String location_y;
        private String name;
        private String id;
        private String org_id;
        private String user_id;
        private String short_name;
        private String contact_number;
        private String area_name;
        private String area_owner_name;
        private String state_name;
        private String is_checked_name;
        private String pay_method_name;
        private String credit_limit;
        private String used_limit;
        private String account_days;
        private String sales_money;

        public String getName() {
            return name;
        }

        public String getLocation_x() {
            return location_x;
        }

        public String getLocation_y() {
            return location_y;
        }

        public String getId() {
            return id;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getContact_number() {
            return contact_number;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getArea_owner_name() {
            return area_owner_name;
        }

        public String getState_name() {
            return state_name;
        }

        public String getIs_checked_name() {
            return is_checked_name;
        }

        public String getPay_method_name() {
            return pay_method_name;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public String getAccount_days() {
            return account_days;
        }

        public String getSales_money() {
            return sales_money;
        }
    }
}
