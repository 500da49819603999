/*
 * Models an off-duty result: a list of per-staff off-duty entries and a total kept as a string.
 * The list can be replaced through setList, while total can only be read. Each entry is an inner
 * class of read-only strings covering staff, organisation, start and end day and time, status, and
 * who last updated it and when.
 */
package com.dralefen.salesman.bean.operate;

import java.io.Serializable;
import java.util.ArrayList;

public class DailyOffDutyObject {
    private ArrayList<DailyOffDutyItemObject> list;
    /**
     * This is text, so parse it before using it in arithmetic. Nothing in this class assigns it,
     * so it is null unless the object was filled elsewhere.
     */
    private String total;

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getList.
     */
    public void setList(ArrayList<DailyOffDutyItemObject> list) {
        this.list = list;
    }

    public ArrayList<DailyOffDutyItemObject> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }

    /**
     * This is a non-static inner class, so each entry keeps a hidden reference to its enclosing
     * DailyOffDutyObject and can only be created through one. No field has a setter.
     */
    public class DailyOffDutyItemObject implements Serializable{
        private String sday;
        private String eday;
        private String org_id;
        private String staff_id;
        private String id;
        private String staff_name;
        private String org_name;
        private String stime;
        private String status;
        private String etime;
        private String updated_at;
        private String updated_user;
        /**
         * The show_ fields sit beside the raw stime and etime as separate strings; nothing here
         * derives one pair from the other.
         */
        private String show_stime;
        private String show_etime;
        private String status_name;

        public String getEday() {
            return eday;
        }

        public String getSday() {
            return sday;
        }

        public String getEtime() {
            return etime;
        }

        public String getStime() {
            return stime;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getUpdated_user() {
            return updated_user;
        }

        public String getUpdated_at() {
            return updated_at;
        }


        public String getShow_stime() {
            return show_stime;
        }

        public String getShow_etime() {
            return show_etime;
        }

        public String getStatus_name() {
            return status_name;
        }


    }
}
