/*
 * Holds a list of DispatchCheckListObject records and a total kept as text; only the list can be
 * replaced, through setList.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class DispatchCheckObject {
    private String total;
    private ArrayList<DispatchCheckListObject> list;

    public void setList(ArrayList<DispatchCheckListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<DispatchCheckListObject> getList() {
        return list;
    }

}
