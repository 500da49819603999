/*
 * Wraps CrmSignNewsDetailObject entries with a total string. setList replaces the list reference,
 * and getList hands that same reference back.
 */
package com.dralefen.salesman.bean.mainIntent;

import java.util.ArrayList;

public class CrmSignNewsObject {
    private String total;
    private ArrayList<CrmSignNewsDetailObject> list;

    public void setList(ArrayList<CrmSignNewsDetailObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<CrmSignNewsDetailObject> getList() {
        return list;
    }
}
