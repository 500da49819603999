/*
 * Holds one page of goods detail records, with a total and a TotalObject summary. Only the list
 * can be replaced through a setter.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class LibraryBindObject {

    private String total;
    private ArrayList<PdaGoodDetailObject> list;
    private TotalObject count;

    /**
     * Returns the raw string, which may be null. Unlike LaidPickObject, no "0" default is applied
     * here.
     */
    public String getTotal() {
        return total;
    }

    public void setList(ArrayList<PdaGoodDetailObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<PdaGoodDetailObject> getList() {
        return list;
    }
}
