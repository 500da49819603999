/*
 * Wraps one page of sales pickup rows: a total string as received and a settable list of
 * PdaSalesPickupItemObject entries.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

/**
 * 备注:PDA-销售拣货list
 **/
public class PdaSalesPickupListObject {
    private String total;
    private ArrayList<PdaSalesPickupItemObject> list;


    public void setList(ArrayList<PdaSalesPickupItemObject> list) {
        this.list = list;
    }

    public ArrayList<PdaSalesPickupItemObject> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }
}
