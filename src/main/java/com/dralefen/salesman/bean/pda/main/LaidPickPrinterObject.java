/*
 * Holds what a pick task printout needs: the task row in data and its pickup lines in list.
 * Neither field has a setter, and either may be null.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class LaidPickPrinterObject {
    private ArrayList<PdaSalesPickupItemObject> list;
    private LaidPickItemObject data;

    public ArrayList<PdaSalesPickupItemObject> getList() {
        return list;
    }

    public LaidPickItemObject getData() {
        return data;
    }
}
