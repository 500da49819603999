/*
 * Holds one selectable filter value, an id with a display value, plus optional filter criteria:
 * start and end time, a time type, a check status, a clear method, and a task with its id. Setters
 * and the two-argument constructor store values as given, while every getter passes its field
 * through StringUtils.getNullOrString, so the form an unset value takes comes from that helper,
 * not from this class.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape; adding or removing a field makes earlier serialized copies unreadable.
 */
public class MonotonySiftObject implements Serializable {
    private String id;
    private String value;//名

    public MonotonySiftObject(String id, String value) {
        this.id = id;
        this.value = value;
    }

    /**
     * Leaves every field null; each getter then returns whatever StringUtils.getNullOrString gives
     * for null.
     */
    public MonotonySiftObject() {

    }

    /***************************************************************************************/
    //开始时间
    private String stime;

    public void setStime(String stime) {
        this.stime = stime;
    }

    //结束时间
    private String etime;

    public void setEtime(String etime) {
        this.etime = etime;
    }

    //时间类型
    private String timeType;

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    //审核状态
    private String checkStatus;

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    //清账方式
    private String clearMethod;

    public void setClearMethod(String clearMethod) {
        this.clearMethod = clearMethod;
    }

    //id
    public void setId(String id) {
        this.id = id;
    }

    //值
    public void setValue(String value) {
        this.value = value;
    }

    //名
    private String task;

    public void setTask(String task) {
        this.task = task;
    }

    //id
    private String taskId;

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /******************************************************************************************/
    public String getStime() {
        return StringUtils.getNullOrString(stime);
    }

    public String getEtime() {
        return StringUtils.getNullOrString(etime);
    }

    public String getTimeType() {
        return StringUtils.getNullOrString(timeType);
    }

    public String getCheckStatus() {
        return StringUtils.getNullOrString(checkStatus);
    }

    public String getClearMethod() {
        return StringUtils.getNullOrString(clearMethod);
    }

    public String getId() {
        return StringUtils.getNullOrString(id);
    }

    public String getValue() {
        return StringUtils.getNullOrString(value);
    }

    public String getTask() {
        return StringUtils.getNullOrString(task);
    }

    public String getTaskId() {
        return StringUtils.getNullOrString(taskId);
    }
}
