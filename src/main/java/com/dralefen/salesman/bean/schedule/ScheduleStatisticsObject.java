/*
 * Pairs a ScheduleListTopObject summary with ScheduleDetailObject rows. The summary is stored
 * under the name total, unlike the count strings that other classes call total.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class ScheduleStatisticsObject {
    private ScheduleListTopObject total;

    private ArrayList<ScheduleDetailObject> list;

    public void setList(ArrayList<ScheduleDetailObject> list) {
        this.list = list;
    }

    public ScheduleListTopObject getTotal() {
        return total;
    }

    public ArrayList<ScheduleDetailObject> getList() {
        return list;
    }

}
