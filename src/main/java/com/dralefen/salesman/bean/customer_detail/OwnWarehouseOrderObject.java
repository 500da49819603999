/*
 * Wraps one page of warehouse orders: a list of OwnWarehouseOrderListObject rows that setList can
 * replace, and a TotalObject named data that has no setter.
 */
package com.dralefen.salesman.bean.customer_detail;

import com.dralefen.salesman.bean.TotalObject;

import java.util.List;

public class OwnWarehouseOrderObject {
    private TotalObject data;
    private List<OwnWarehouseOrderListObject> list;

    public void setList(List<OwnWarehouseOrderListObject> list) {
        this.list = list;
    }

    public List<OwnWarehouseOrderListObject> getList() {
        return list;
    }

    public TotalObject getData() {
        return data;
    }
}
