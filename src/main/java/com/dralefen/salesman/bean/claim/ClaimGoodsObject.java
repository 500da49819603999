/*
 * Pairs a TotalObject count with a list of ClaimGoodsListObject rows. Only the list has a setter,
 * so count is never assigned by any method here.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class ClaimGoodsObject {
    private TotalObject count;

    /**
     * Stores the given reference unchanged; null makes getList return null.
     */
    public void setList(ArrayList<ClaimGoodsListObject> list) {
        this.list = list;
    }

    private ArrayList<ClaimGoodsListObject> list;

    public ArrayList<ClaimGoodsListObject> getList() {
        return list;
    }

    public TotalObject getCount() {
        return count;
    }

}
