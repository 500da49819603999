/*
 * Holds one schedule group: a total, LocationObject points and ScheduleDetailObject rows.
 * DailyDetailObject uses this type for both its mobile_list and its store_list.
 */
package com.dralefen.salesman.bean.schedule;

import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.bean.LocationObject;

import java.util.ArrayList;

public class DailyScheduleObject {
    private String total;
    private ArrayList<LocationObject> location;
    private ArrayList<ScheduleDetailObject> list;

    /**
     * A null or "" total reads as "0" through blankj StringUtils, and any other text is returned
     * unchanged.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<ScheduleDetailObject> getList() {
        return list;
    }

    public ArrayList<LocationObject> getLocation() {
        return location;
    }
}
