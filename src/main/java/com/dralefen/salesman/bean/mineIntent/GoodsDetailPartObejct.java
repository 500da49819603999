/*
 * Wraps a list of goods rows; getList returns null until the list is filled.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

public class GoodsDetailPartObejct {
    private ArrayList<OrderDetailGoodsObject> list;

    public ArrayList<OrderDetailGoodsObject> getList() {
        return list;
    }
}
