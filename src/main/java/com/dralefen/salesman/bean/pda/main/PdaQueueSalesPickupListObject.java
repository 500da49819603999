/*
 * Holds one page of queue-merged pickup results: a total string as received and a settable list of
 * QueueMegreLaidItemObject summaries, each with its own detail rows.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

/**
 * 备注:PDA-整止拣货list
 **/
public class PdaQueueSalesPickupListObject {
    private String total;
    private ArrayList<QueueMegreLaidItemObject> list;


    public void setList(ArrayList<QueueMegreLaidItemObject> list) {
        this.list = list;
    }

    public ArrayList<QueueMegreLaidItemObject> getList() {
        return list;
    }

    public String getTotal() {
        return total;
    }
}
