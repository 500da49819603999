/*
 * Holds one page of shelving tasks: a count string as received and a settable list of
 * ShelfAssignmentListObject entries.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class ShelfAssignmentObject {
    private String count;
    private ArrayList<ShelfAssignmentListObject> list;

    public String getCount() {
        return count;
    }

    public ArrayList<ShelfAssignmentListObject> getList() {
        return list;
    }

    public void setList(ArrayList<ShelfAssignmentListObject> list) {
        this.list = list;
    }

}
