/*
 * Wraps one list of OrderListObject entries, which callers can only read, through getList.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

public class OrderObject {
    private ArrayList<OrderListObject> list;

    public ArrayList<OrderListObject> getList() {
        return list;
    }
}
