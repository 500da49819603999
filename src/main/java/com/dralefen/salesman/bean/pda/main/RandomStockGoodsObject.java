/*
 * Holds one page of spot-check goods: a count string as received and a settable list of
 * RandomStockGoodsDetailObject entries that carry the selection flags.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

/**
 * @class describe 选择抽检商品信息 分页
 */
public class RandomStockGoodsObject {

    private String count;
    private ArrayList<RandomStockGoodsDetailObject> list;

    public String getCount() {
        return count;
    }

    public void setList(ArrayList<RandomStockGoodsDetailObject> list) {
        this.list = list;
    }

    public ArrayList<RandomStockGoodsDetailObject> getList() {
        return list;
    }
}
