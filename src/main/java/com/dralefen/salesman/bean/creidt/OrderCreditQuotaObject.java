/*
 * Wraps one page of order-credit requests: a TotalObject count and the list of
 * OrderCreditQuotaListObject rows. Only the list has a setter, so getCount returns null unless the
 * count was filled through reflection.
 */
package com.dralefen.salesman.bean.creidt;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

/**
 * @Description:订单授信
 */
public class OrderCreditQuotaObject {

    private TotalObject count;
    private ArrayList<OrderCreditQuotaListObject> list;

    public OrderCreditQuotaObject() {
    }

    public void setList(ArrayList<OrderCreditQuotaListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<OrderCreditQuotaListObject> getList() {
        return list;
    }
}
