/*
 * Pairs a store stock-count task header, as a TaskDetailObject, with its TakeStockItemObject
 * lines; both are exposed read-only.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.bean.schedule.TaskDetailObject;

import java.util.ArrayList;

/**
 * @describe 门店盘点 详情
 */
public class ShopInventoryDetailObject {

    private TaskDetailObject task;
    private ArrayList<TakeStockItemObject> list;

    public TaskDetailObject getTask() {
        return task;
    }

    public ArrayList<TakeStockItemObject> getList() {
        return list;
    }

}
