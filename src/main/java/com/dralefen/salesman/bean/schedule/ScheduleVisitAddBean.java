/*
 * Holds three Strings (an id, a plan_id and a type) with getters and setters. They start null, and
 * no link between id and plan_id is checked here.
 */
package com.dralefen.salesman.bean.schedule;

public class ScheduleVisitAddBean {
    private String id;
    private String plan_id;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
