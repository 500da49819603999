/*
 * Wraps one page of customer-credit requests: a TotalObject count and the list of
 * CustomerCreditQuotaListObject rows. The list can be replaced through setList, but count has no
 * setter and can only be read.
 */
package com.dralefen.salesman.bean.creidt;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class CustomerCreditQuotaObject {

    private TotalObject count;
    private ArrayList<CustomerCreditQuotaListObject> list;

    public CustomerCreditQuotaObject() {
    }

    public void setList(ArrayList<CustomerCreditQuotaListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<CustomerCreditQuotaListObject> getList() {
        return list;
    }

}
