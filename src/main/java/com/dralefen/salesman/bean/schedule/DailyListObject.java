/*
 * Pairs a merge id with a list of DailyItemObject rows. setList stores the given list reference
 * directly.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class DailyListObject {
    private String merge_id;
    private ArrayList<DailyItemObject> list;

    public void setList(ArrayList<DailyItemObject> list) {
        this.list = list;
    }

    public ArrayList<DailyItemObject> getList() {
        return list;
    }

    public String getMerge_id() {
        return merge_id;
    }
}
