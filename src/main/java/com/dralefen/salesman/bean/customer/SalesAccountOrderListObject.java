/*
 * Holds two lists for a sales account detail: whole orders and part lines. Both getters return
 * null when a list is absent.
 */
package com.dralefen.salesman.bean.customer;

import java.util.ArrayList;

public class SalesAccountOrderListObject {

    private ArrayList<SalesAccountWholeObject> order_list;
    private ArrayList<SalesAccountDefiniteDetailObject> parts_list;

    public ArrayList<SalesAccountWholeObject> getOrder_list() {
        return order_list;
    }

    public ArrayList<SalesAccountDefiniteDetailObject> getParts_list() {
        return parts_list;
    }
}
