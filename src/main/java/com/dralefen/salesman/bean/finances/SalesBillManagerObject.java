/*
 * Pairs a list of SalesBillManagerItemObject entries with a TotalObject. Only the list can be
 * replaced, through setList; total has just a getter and stays null unless assigned elsewhere.
 */
package com.dralefen.salesman.bean.finances;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class SalesBillManagerObject {
    private ArrayList<SalesBillManagerItemObject> list;
    private TotalObject total;

    public void setList(ArrayList<SalesBillManagerItemObject> list) {
        this.list = list;
    }

    public ArrayList<SalesBillManagerItemObject> getList() {
        return list;
    }

    public TotalObject getTotal() {
        return total;
    }
}
