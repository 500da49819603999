/*
 * Wraps a list of CrmSignDailyDetailObject entries with count and total strings. Only the list can
 * be replaced, through setList, and getList returns that same list reference.
 */
package com.dralefen.salesman.bean.mainIntent;

import java.util.ArrayList;

public class CrmSignDailyObject {
    private String count;
    private String total;
    private ArrayList<CrmSignDailyDetailObject> list;

    public String getCount() {
        return count;
    }

    public void setList(ArrayList<CrmSignDailyDetailObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<CrmSignDailyDetailObject> getList() {
        return list;
    }
}
