/*
 * Wraps one page of marketing orders with a TotalObject count; setList replaces the rows while
 * count can only be read.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class OrderSolicitationObject {
    private TotalObject count;
    private ArrayList<OrderSolicitationListObject> list;

    public void setList(ArrayList<OrderSolicitationListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<OrderSolicitationListObject> getList() {
        return list;
    }
}
