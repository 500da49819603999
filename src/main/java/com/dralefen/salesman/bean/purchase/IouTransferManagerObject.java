/*
 * Wraps a list of IouTransferListObject rows with a string total; only the list can be replaced,
 * and both getters may return null.
 */
package com.dralefen.salesman.bean.purchase;

import java.util.ArrayList;

public class IouTransferManagerObject {
    private ArrayList<IouTransferListObject> list;
    private String total;

    public void setList(ArrayList<IouTransferListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<IouTransferListObject> getList() {
        return list;
    }
}
