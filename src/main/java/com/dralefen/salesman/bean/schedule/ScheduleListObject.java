/*
 * Holds a schedule list: a total, a ScheduleListTopObject summary and ScheduleDetailObject rows.
 */
package com.dralefen.salesman.bean.schedule;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class ScheduleListObject {

    private String total;
    private ScheduleListTopObject top;

    private ArrayList<ScheduleDetailObject> list;


    public void setList(ArrayList<ScheduleDetailObject> list) {
        this.list = list;
    }

    public ScheduleListTopObject getTop() {
        return top;
    }

    /**
     * Returns "0" for a null or "" total through blankj StringUtils, and otherwise the stored
     * text.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<ScheduleDetailObject> getList() {
        return list;
    }


}
