/*
 * Wraps one page of warehouse goods: a goods list that callers can replace through setList, plus a
 * TotalObject count and a total string that have getters only.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.bean.TotalObject;

import java.util.List;

public class OwnWarehouseGoodsListeObject {
    private TotalObject count;
    private List<OwnWarehouseGoodsObject> list;
    private String total;

    public String getTotal() {
        return total;
    }

    public void setList(List<OwnWarehouseGoodsObject> list) {
        this.list = list;
    }

    public List<OwnWarehouseGoodsObject> getList() {
        return list;
    }

    public TotalObject getCount() {
        return count;
    }
}
