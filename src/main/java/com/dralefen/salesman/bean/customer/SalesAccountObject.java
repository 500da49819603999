/*
 * Pairs a SalesAccountCountObject summary with a list of SalesAccountItemObject rows; both getters
 * may return null.
 */
package com.dralefen.salesman.bean.customer;

import java.util.ArrayList;

public class SalesAccountObject {

    private SalesAccountCountObject count;
    private ArrayList<SalesAccountItemObject> list;

    public SalesAccountCountObject getCount() {
        return count;
    }

    public ArrayList<SalesAccountItemObject> getList() {
        return list;
    }
}
