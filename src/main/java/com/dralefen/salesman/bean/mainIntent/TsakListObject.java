/*
 * Task list response that pairs a sum string with the page of TaskManagerObject entries; getData
 * returns null when no list was set.
 */
package com.dralefen.salesman.bean.mainIntent;

import java.util.ArrayList;

public class TsakListObject {

    private String sum;

    public String getSum() {
        return sum;
    }

    private ArrayList<TaskManagerObject> data;

    public void setData(ArrayList<TaskManagerObject> data) {
        this.data = data;
    }

    public ArrayList<TaskManagerObject> getData() {
        return data;
    }
}
