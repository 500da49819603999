/*
 * Wraps a list of OutStockCheckItemObject rows with a total string. getTotal uses blankj
 * StringUtils.isEmpty, so a null or empty total reads as "0", while getList returns the list as
 * stored.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class OutStockCheckObject {
    public ArrayList<OutStockCheckItemObject> list;
    public String total;

    public void setList(ArrayList<OutStockCheckItemObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<OutStockCheckItemObject> getList() {
        return list;
    }
}
