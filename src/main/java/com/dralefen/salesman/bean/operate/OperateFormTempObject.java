/*
 * Holds one form template block: its block type, form id, name and chosen id, plus the
 * OperateFormTempItemObject items that make it up. All fields are read-only.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class OperateFormTempObject {
    private String sub_type; //板块类型
    private String id;    //表id
    private String name;  // 表名
    private String chosen_id;//当前刷卡id
    private ArrayList<OperateFormTempItemObject> list;

    public String getSub_type() {
        return sub_type;
    }

    public String getChosen_id() {
        return chosen_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<OperateFormTempItemObject> getList() {
        return list;
    }

}
