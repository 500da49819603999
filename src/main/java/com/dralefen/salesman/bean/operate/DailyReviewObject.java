/*
 * Wraps a list of DailyReviewListObject entries together with a TotalObject count. setList
 * replaces the list, while count can only be read through getCount.
 */
package com.dralefen.salesman.bean.operate;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class DailyReviewObject {
    private TotalObject count;
    private ArrayList<DailyReviewListObject> list;

    public void setList(ArrayList<DailyReviewListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<DailyReviewListObject> getList() {
        return list;
    }
}
