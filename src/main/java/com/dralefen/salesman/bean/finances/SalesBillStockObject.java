/*
 * Wraps a list of SalesBillStockItemObject rows with a TotalObject count. Only the list has a
 * setter, so count stays null unless filled by other means.
 */
package com.dralefen.salesman.bean.finances;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class SalesBillStockObject {
    private TotalObject count;
    private ArrayList<SalesBillStockItemObject> list;

    public TotalObject getCount() {
        return count;
    }

    public void setList(ArrayList<SalesBillStockItemObject> list) {
        this.list = list;
    }

    public ArrayList<SalesBillStockItemObject> getList() {
        return list;
    }
}
