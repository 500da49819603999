/*
 * Holds one record of visit figures, identifiers and remarks as flat fields: most are Strings,
 * while meeting, task and train are ints. There are only accessors, so nothing checks or derives
 * any value.
 */
package com.dralefen.salesman.bean;

public class StoreDailyVisitInfoBean {
    private String id;
    private String user_name;
    /**
     * visit_plan, visit_num and visit_temporary are text, so comparing planned against actual
     * counts needs a parse, and nothing here relates them.
     */
    private String visit_plan;
    private String visit_num;
    private String visit_temporary;
    /**
     * These three ints default to 0, so a record whose values were never set looks the same as one
     * set to zero; unlike the String fields they can never be null.
     */
    private int meeting;
    private int task;
    private int train;
    /**
     * force_user_id and force_remark are independent Strings; neither is required when the other
     * is set.
     */
    private String force_user_id;
    private String force_remark;
    private String created_at;
    private String user_id;
    /**
     * to_amount is text, so arithmetic on it needs a parse first.
     */
    private String to_amount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getVisit_plan() {
        return visit_plan;
    }

    public void setVisit_plan(String visit_plan) {
        this.visit_plan = visit_plan;
    }

    public String getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

    public String getVisit_temporary() {
        return visit_temporary;
    }

    public void setVisit_temporary(String visit_temporary) {
        this.visit_temporary = visit_temporary;
    }

    public int getMeeting() {
        return meeting;
    }

    public void setMeeting(int meeting) {
        this.meeting = meeting;
    }

    public int getTask() {
        return task;
    }

    public void setTask(int task) {
        this.task = task;
    }

    public int getTrain() {
        return train;
    }

    public void setTrain(int train) {
        this.train = train;
    }

    public String getForce_user_id() {
        return force_user_id;
    }

    public void setForce_user_id(String force_user_id) {
        this.force_user_id = force_user_id;
    }

    public String getForce_remark() {
        return force_remark;
    }

    public void setForce_remark(String force_remark) {
        this.force_remark = force_remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTo_amount() {
        return to_amount;
    }

    public void setTo_amount(String to_amount) {
        this.to_amount = to_amount;
    }
}
