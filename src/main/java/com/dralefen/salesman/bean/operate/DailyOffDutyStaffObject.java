/*
 * Models a staff list for off-duty work: a TotalObject count and entries that carry id, name,
 * organisation, department, ERP number and role strings. Only the list can be set from outside;
 * every other field is reached through a getter.
 */
package com.dralefen.salesman.bean.operate;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class DailyOffDutyStaffObject {
    /**
     * The field is named count but is read through getTotal. Nothing in the class assigns it, so
     * it stays null unless filled elsewhere.
     */
    private TotalObject count;
    private ArrayList<DailyOffDutyStaffItemObject> list;

    public void setList(ArrayList<DailyOffDutyStaffItemObject> list) {
        this.list = list;
    }

    public ArrayList<DailyOffDutyStaffItemObject> getList() {
        return list;
    }

    public TotalObject getTotal() {
        return count;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * DailyOffDutyStaffObject and needs one to be created.
     */
    public class DailyOffDutyStaffItemObject {
        private String org_id;
        private String id;
        private String name;
        private String org_name;
        private String department_name;
        private String erp_number;
        private String common_role_str;
        private String org_role_str;

        public String getOrg_id() {
            return org_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getErp_number() {
            return erp_number;
        }

        public String getCommon_role_str() {
            return common_role_str;
        }

        public String getOrg_role_str() {
            return org_role_str;
        }
    }
}
