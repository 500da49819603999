/*
 * Pairs a name with an ArrayList of SalesPromotionGoodObject. getDetail returns the list itself,
 * not a copy, so changes a caller makes to it also show up in this object.
 */
package com.dralefen.salesman.bean.sell;

import java.util.ArrayList;

public class SalesPromotionDetailListObject {
    private String name;
    private ArrayList<SalesPromotionGoodObject> detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SalesPromotionGoodObject> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<SalesPromotionGoodObject> detail) {
        this.detail = detail;
    }
}
