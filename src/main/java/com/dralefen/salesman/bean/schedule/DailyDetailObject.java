/*
 * Gathers one daily report: a DailyTopObject summary, DailyItemObject rows, DailyScheduleObject
 * groups for mobile and store, AddDailyObject record content and two untyped arrays.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class DailyDetailObject {

    private DailyTopObject top;
    /**
     * left_arr and right_arr are typed as Object, so their shape is not fixed here and readers
     * must check it before casting.
     */
    private Object left_arr;
    private Object right_arr;
    private ArrayList<DailyItemObject> list;
    /**
     * These two are typed as DailyScheduleObject, unlike the same-named Object fields in
     * CustomerScheduleInfoObject.
     */
    private DailyScheduleObject mobile_list;
    private DailyScheduleObject store_list;

    private ArrayList<AddDailyObject> record_content_list;

    public ArrayList<AddDailyObject> getRecord_content_list() {
        return record_content_list;
    }

    public Object getLeft_arr() {
        return left_arr;
    }

    public Object getRight_arr() {
        return right_arr;
    }

    public ArrayList<DailyItemObject> getList() {
        return list;
    }

    public DailyTopObject getTop() {
        return top;
    }

    public DailyScheduleObject getStore_list() {
        return store_list;
    }

    public DailyScheduleObject getMobile_list() {
        return mobile_list;
    }

}
