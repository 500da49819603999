/*
 * Wraps a list of CollectMoneyAccountObject accounts, readable only and null until accs is
 * assigned.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;

import java.util.ArrayList;

public class ActCollectMoneyObject {
    private ArrayList<CollectMoneyAccountObject> accs;

    public ArrayList<CollectMoneyAccountObject> getAccs() {
        return accs;
    }
}
