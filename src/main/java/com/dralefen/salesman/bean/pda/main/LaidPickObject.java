/*
 * Holds one page of pick task rows together with the total count. Its fields are public, so direct
 * field access skips the "0" default that getTotal applies.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class LaidPickObject {

    public String total;
    public ArrayList<LaidPickItemObject> list;

    public void setList(ArrayList<LaidPickItemObject> list) {
        this.list = list;
    }

    /**
     * The blankj StringUtils.isEmpty is true for null or a zero-length string, so both give "0". A
     * string of spaces is not empty and is returned as it is.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total)?"0":total;
    }

    public ArrayList<LaidPickItemObject> getList() {
        return list;
    }

}
