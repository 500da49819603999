/*
 * Holds a logistics code record with identifiers, name, order number and count. It also holds two
 * nested lists of the same type, so one record can carry detail or task records that contain lists
 * of their own. The class is Serializable with read-only getters, so any nested depth is
 * serialized with it.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;
import java.util.ArrayList;

public class LogisticsCodeObject implements Serializable {

    //	物流编码	id	绑定类型	名称	数量	订单编号	待下架任务	id	单号	任务号
    private String logistics_code;
    private String id;
    private String org_id;
    private String code;
    private String name_id;
    private String name;
    private String order_sn;
    private String number;
    /**
     * Self-referential: each element can hold its own detailList and taskList. Code that walks
     * them recursively must stop at null lists.
     */
    private ArrayList<LogisticsCodeObject> detailList;
    private String task_sn;
    private String is_lcode;
    /**
     * Has the same element type as detailList, but it is a separate list, so the two can differ in
     * size and content.
     */
    private ArrayList<LogisticsCodeObject> taskList;

    public ArrayList<LogisticsCodeObject> getTaskList() {
        return taskList;
    }

    public String getIs_lcode() {
        return is_lcode;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getTask_sn() {
        return task_sn;
    }

    public String getId() {
        return id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getCode() {
        return code;
    }

    public String getName_id() {
        return name_id;
    }

    public String getName() {
        return name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getNumber() {
        return number;
    }

    public ArrayList<LogisticsCodeObject> getDetailList() {
        return detailList;
    }
}
