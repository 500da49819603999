/*
 * Holds one page of stock-count entries; both fields are public, and getTotal returns "0" in place
 * of a missing total.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 备注:PDA-库存申请
 **/
public class TakeStockObject {
    public String total;
    public ArrayList<TakeStockItemObject> list;


    public void setList(ArrayList<TakeStockItemObject> list) {
        this.list = list;
    }

    /**
     * blankj StringUtils.isEmpty treats both null and "" as empty, so either one yields "0".
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<TakeStockItemObject> getList() {
        return list;
    }
}
