/*
 * Wraps a list of IouTransferCustomerListObject rows with a TotalObject count; only the list has a
 * setter, and getList may return null.
 */
package com.dralefen.salesman.bean.purchase;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class IouTransferCustomerObject {
    private ArrayList<IouTransferCustomerListObject> list;
    private TotalObject count;

    public void setList(ArrayList<IouTransferCustomerListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<IouTransferCustomerListObject> getList() {
        return list;
    }
}
