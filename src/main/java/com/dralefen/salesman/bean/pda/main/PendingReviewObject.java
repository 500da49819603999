/*
 * Holds one page of pending-review tasks; both fields are public, and getTotal substitutes "0" for
 * a missing total.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 备注:PDA-待审核list
 **/
public class PendingReviewObject {
    public String total;
    public ArrayList<PendingReviewItemObject> list;


    public void setList(ArrayList<PendingReviewItemObject> list) {
        this.list = list;
    }

    /**
     * Uses blankj StringUtils.isEmpty, so null or "" gives "0", while "3" gives "3".
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<PendingReviewItemObject> getList() {
        return list;
    }
}
