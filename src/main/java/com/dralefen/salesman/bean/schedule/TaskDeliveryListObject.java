/*
 * Wraps a list of TaskDeliveryObject items. setList stores the given reference, and getList
 * returns it unchanged.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class TaskDeliveryListObject {

    private ArrayList<TaskDeliveryObject> list;

    public ArrayList<TaskDeliveryObject> getList() {
        return list;
    }

    public void setList(ArrayList<TaskDeliveryObject> list) {
        this.list = list;
    }

}
