/*
 * Groups a balance, a TotalObject count and a list of BillDetailObject rows.
 */
package com.dralefen.salesman.bean.customer;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class CollectMoneyObject {

    private String balance;
    private ArrayList<BillDetailObject> list;
    private TotalObject  count;

    public String getBalance() {
        return balance;
    }

    public void setList(ArrayList<BillDetailObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    /**
     * Returns a fresh empty list when none is set. getCount and getBalance, by contrast, can
     * return null.
     */
    public ArrayList<BillDetailObject> getList() {
        return list==null?new ArrayList<>():list;
    }
}
