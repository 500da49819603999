/*
 * Pairs two ids, chosen_id and id, as a small mutable value with a getter and setter for each;
 * both start as null.
 */
package com.dralefen.salesman.bean.operate;

public class OperateFormChosenObject {
    private String chosen_id; //刷卡信息id
    private String id;        //刷卡的id


    public String getChosen_id() {
        return chosen_id;
    }

    public void setChosen_id(String chosen_id) {
        this.chosen_id = chosen_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
