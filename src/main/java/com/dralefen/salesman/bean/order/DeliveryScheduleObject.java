/*
 * Wraps one page of delivery schedule rows together with a TotalObject count; setList can replace
 * the rows, while count has only a getter.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class DeliveryScheduleObject {
    private TotalObject count;
    private ArrayList<DeliveryScheduleListObject> list;

    public void setList(ArrayList<DeliveryScheduleListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<DeliveryScheduleListObject> getList() {
        return list;
    }
}
