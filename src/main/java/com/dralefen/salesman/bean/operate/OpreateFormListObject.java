/*
 * Describes one submitted form record: status and its display name, id, creation and submission
 * time and user, organisation, parent name, and the template blocks it contains. Every field is
 * read-only.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class OpreateFormListObject {
    private String status;
    private String id;
    private String created_at;
    private String created_user;
    private String submit_at;
    private String org_name;
    private String status_name;
    private String b_parent_name;
    private String submit_user;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_user() {
        return created_user;
    }

    public ArrayList<OperateFormTempObject> getList() {
        return list;
    }

    /**
     * Declared below its getter, which Java allows. Each OperateFormTempObject in this list
     * carries its own list of items.
     */
    private ArrayList<OperateFormTempObject> list;

    public String getSubmit_at() {
        return submit_at;
    }

    public String getB_parent_name() {
        return b_parent_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSubmit_user() {
        return submit_user;
    }
}
