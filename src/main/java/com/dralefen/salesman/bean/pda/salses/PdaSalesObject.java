/*
 * Wraps a list of PdaSalesListObject rows with a total in string form; only the list can be
 * replaced through a setter.
 */
package com.dralefen.salesman.bean.pda.salses;

import java.util.ArrayList;

public class PdaSalesObject {
    private ArrayList<PdaSalesListObject> list;
    private String total;

    public void setList(ArrayList<PdaSalesListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PdaSalesListObject> getList() {
        return list;
    }
}
