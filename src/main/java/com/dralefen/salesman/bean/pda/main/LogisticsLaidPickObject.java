/*
 * Holds one page of merged logistics rows and the total. Its fields are public, so reading total
 * directly skips the "0" default.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class LogisticsLaidPickObject {

    public String total;
    public ArrayList<LogisticsMegreLaidItemObject> list;

    public void setList(ArrayList<LogisticsMegreLaidItemObject> list) {
        this.list = list;
    }

    /**
     * The blankj StringUtils.isEmpty treats null and "" as empty, so both give "0". Any other
     * string, blank ones included, is returned unchanged.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<LogisticsMegreLaidItemObject> getList() {
        return list;
    }

}
