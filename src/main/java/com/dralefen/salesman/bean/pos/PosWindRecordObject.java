/*
 * Holds a list of records, each naming a terminal id with the id, organisation, user name and time
 * of its creator, plus a total. Records are inner-class instances with getters only, and getTotal
 * replaces a missing total with "0".
 */
package com.dralefen.salesman.bean.pos;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class PosWindRecordObject {
    private ArrayList<PosWindItemObject> list;
    private String total;

    public void setList(ArrayList<PosWindItemObject> list) {
        this.list = list;
    }

    public String getTotal() {
        // Null or "" yields "0"; any other text, including " ", passes through unchanged, so
        // parsing it as a number can still fail.
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<PosWindItemObject> getList() {
        return list;
    }

    /**
     * Non-static inner class, so direct creation needs an enclosing PosWindRecordObject; no field
     * has a default.
     */
    public class PosWindItemObject {
        private String id;
        private String vsp_termid;
        private String created_id;
        private String created_org_id;
        private String created_at;
        private String org_name;
        private String created_user_name;

        public String getId() {
            return id;
        }

        public String getVsp_termid() {
            return vsp_termid;
        }

        public String getCreated_id() {
            return created_id;
        }

        public String getCreated_org_id() {
            return created_org_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getOrg_name() {
            return org_name;
        }

        public String getCreated_user_name() {
            return created_user_name;
        }
    }
}
