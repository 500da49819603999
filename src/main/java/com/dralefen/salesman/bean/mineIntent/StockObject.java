/*
 * Pairs a list of StockGoodsObject rows with a total string.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 我的库存
 */
public class StockObject {
    private String total;
    private ArrayList<StockGoodsObject> list;
    public ArrayList<StockGoodsObject> getList() {
        return list;
    }
    public String getTotal() {
        // isEmpty is true for null or "", so both return "0". A value such as "71", or even " ",
        // passes through unchanged.
        return  StringUtils.isEmpty(total) ? "0":total;
    }
}
