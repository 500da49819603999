/*
 * Holds a staff id and two lists typed only as Object, so callers must check the runtime type of
 * mobile_list or store_list before casting.
 */
package com.dralefen.salesman.bean.schedule;

public class CustomerScheduleInfoObject {
    private Object mobile_list;
    private Object store_list;
    private String staff_id;


    public Object getMobile_list() {
        return mobile_list;
    }

    public Object getStore_list() {
        return store_list;
    }

    public String getStaff_id() {
        return staff_id;
    }


}
