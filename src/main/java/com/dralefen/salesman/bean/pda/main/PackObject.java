/*
 * Wraps a list of PackListObject rows with a total string. The list has a setter; total is
 * returned raw and may be null.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class PackObject {

    private String total;
    private ArrayList<PackListObject> list;

    public void setList(ArrayList<PackListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PackListObject> getList() {
        return list;
    }
}
