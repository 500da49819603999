/*
 * Holds a list of ReturnApplyManagerItemObject summaries and a total kept as text; only the list
 * can be replaced, through setList.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class ReturnApplyManagerObject {
    private String total;
    private ArrayList<ReturnApplyManagerItemObject> list;

    public void setList(ArrayList<ReturnApplyManagerItemObject> list) {
        this.list = list;
    }

    public ArrayList<ReturnApplyManagerItemObject> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }


}
