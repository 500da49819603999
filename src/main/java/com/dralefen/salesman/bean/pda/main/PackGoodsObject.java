/*
 * Wraps a list of PackGoodsListObject rows with a total string. getTotal returns total raw, with
 * no "0" fallback.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class PackGoodsObject {
    private String total;
    private ArrayList<PackGoodsListObject> list;

    public void setList(ArrayList<PackGoodsListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PackGoodsListObject> getList() {
        return list;
    }
}
