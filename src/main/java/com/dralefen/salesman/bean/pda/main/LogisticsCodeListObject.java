/*
 * Holds a logistics code and task number with an is_lcode flag, plus the LogisticsOrderObject
 * tasks linked to it. Every field is read-only and may be null.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class LogisticsCodeListObject {

    private String logistics_code;
    private String task_sn;
    private String is_lcode;
    /**
     * Elements are LogisticsOrderObject, whereas LogisticsCodeObject's taskList holds
     * LogisticsCodeObject.
     */
    private ArrayList<LogisticsOrderObject> taskList;

    public String getIs_lcode() {
        return is_lcode;
    }


    public String getLogistics_code() {
        return logistics_code;
    }

    public String getTask_sn() {
        return task_sn;
    }

    public ArrayList<LogisticsOrderObject> getTaskList() {
        return taskList;
    }
}
