/*
 * Wraps a list of task details with a sum string. setData replaces the list reference, and getData
 * returns it as stored, which may be null.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class TaskListObejct {
    private ArrayList<TaskDetailObject> data;
    private String sum;

    public void setData(ArrayList<TaskDetailObject> data) {
        this.data = data;
    }

    public ArrayList<TaskDetailObject> getData() {
        return data;
    }

    public String getSum() {
        return sum;
    }
}
