/*
 * Wraps one page of promotion orders: a TotalObject count and the list of
 * SalesPromotionOrderListObject rows. Only the list has a setter, and getList may return null.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class SalesPromotionOrderObject {

    private TotalObject count;

    private ArrayList<SalesPromotionOrderListObject> list;

    public void setList(ArrayList<SalesPromotionOrderListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<SalesPromotionOrderListObject> getList() {
        return list;
    }
}
