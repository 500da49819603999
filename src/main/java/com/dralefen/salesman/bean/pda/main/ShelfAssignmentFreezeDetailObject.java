/*
 * Groups the frozen-stock lines for a shelving job with two summary counts: goods already fully
 * shelved and goods with no assigned location.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class ShelfAssignmentFreezeDetailObject {
    private ArrayList<ShelfAssignmentFreezeObject> freezeDetail;
    private String all_shelf_count;//已全部上架
    private String all_unassigned_count;//  未分配库位

    public ArrayList<ShelfAssignmentFreezeObject> getFreezeDetail() {
        return freezeDetail;
    }

    public String getAll_shelf_count() {
        return all_shelf_count;
    }

    public String getAll_unassigned_count() {
        return all_unassigned_count;
    }
}
