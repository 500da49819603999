/*
 * Pairs one shelving task header, as a ShelfAssignmentListObject, with the goods lines to put away
 * for it; both are exposed read-only.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class ShelfAssignmentDetailObject {

    private ShelfAssignmentListObject putTask;
    private ArrayList<ShelfAssignmentGoodsObject> detailList;

    public ShelfAssignmentListObject getPutTask() {
        return putTask;
    }

    public ArrayList<ShelfAssignmentGoodsObject> getDetailList() {
        return detailList;
    }
}
