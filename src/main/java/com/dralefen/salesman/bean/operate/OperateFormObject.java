/*
 * Wraps a list of OpreateFormListObject entries with a TotalObject count; setList replaces the
 * list, and count can only be read through getCount.
 */
package com.dralefen.salesman.bean.operate;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class OperateFormObject {
    private TotalObject count;
    private ArrayList<OpreateFormListObject> list;

    public void setList(ArrayList<OpreateFormListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<OpreateFormListObject> getList() {
        return list;
    }
}
