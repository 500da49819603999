/*
 * Holds StockRecordListObject rows with a total string. The list can be replaced through setList,
 * while total is only read.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * 库存
 */
public class StockRecordObject {

    private ArrayList<StockRecordListObject> list;

    public void setList(ArrayList<StockRecordListObject> list) {
        this.list = list;
    }

    public ArrayList<StockRecordListObject> getList() {
        return list;
    }

    /**
     * total : 71
     * per_page : 5
     * current_page : 1
     * list : [{"id":53,"code":"PANDIAN202101111357160053","type":null,"status":1,"reviewer_id":null,"reviewer":null,"review_at":null,"finish_at":null,"kind_count":null,"parts_count":null,"profit_count":null,"loss_count":null,"user_id":8,"shop_id":8,"created_at":"2021-01-11 13:57:16","statusTxt":"待审核"}]
     */
    private String total;

    /**
     * StringUtils.isEmpty treats null and "" alike, so both return "0". A value such as "71" is
     * returned unchanged.
     */
    public String getTotal() {
        return  StringUtils.isEmpty(total) ? "0":total;
    }
}
