/*
 * Pairs a count summary with a list of distribution rows. setList swaps the list reference, while
 * count has only a getter here.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class DistributionManagerObject {
    private TotalObject count;
    private ArrayList<DistributionListObject> list;

    public void setList(ArrayList<DistributionListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<DistributionListObject> getList() {
        return list;
    }
}
