/*
 * Groups BackLoggedMallGoodObject entries with a total kept as a string. setList replaces the list
 * reference, while total has only a getter.
 */
package com.dralefen.salesman.bean.goods;

import java.util.ArrayList;

public class BackloggedMallObject {
    private String total;
    private ArrayList<BackLoggedMallGoodObject> list;

    public void setList(ArrayList<BackLoggedMallGoodObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<BackLoggedMallGoodObject> getList() {
        return list;
    }
}
