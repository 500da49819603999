/*
 * Describes one storage location for one part: its identifiers, position and counts. It also
 * carries a selection flag used on the client side. All counts are kept as strings, so any
 * arithmetic must parse them first. It is Serializable, so it can be carried inside
 * GoodLibraryBindObject's serialized form.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;

public class GoodLocationObject implements Serializable {

    /**
     * id and position_code have getters but no setters, so only their initial values can be read.
     */
    private String id;
    private String parts_id;
    private String location_id;
    private String location_num;
    private String position_code;
    private String reservoir_no;
    private String sales_txt;
    /**
     * up_count, down_count, stock_count, free_count and sku_count are strings, not numbers. A null
     * or non-numeric value reaches the caller unchanged, so parse them defensively.
     */
    private String up_count;
    private String down_count;
    private String stock_count;
    private String in_prop;
    private String prop;
    private String free_count;
    private String sku_count;
    /**
     * Client-side selection state that defaults to false. It is not tied to any other field, so
     * toggling it changes nothing else in the object.
     */
    private boolean isCheck = false;

    public String getId() {
        return id;
    }

    /**
     * The getter is named isCheck to match the field, which gives a boolean accessor named like
     * the field itself.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Only flips the flag. Code that keeps a set of checked locations must update that set as
     * well.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getPosition_code() {
        return position_code;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setReservoir_no(String reservoir_no) {
        this.reservoir_no = reservoir_no;
    }

    public void setSales_txt(String sales_txt) {
        this.sales_txt = sales_txt;
    }

    public void setUp_count(String up_count) {
        this.up_count = up_count;
    }

    public void setDown_count(String down_count) {
        this.down_count = down_count;
    }

    public void setIn_prop(String in_prop) {
        this.in_prop = in_prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }


    public void setSku_count(String sku_count) {
        this.sku_count = sku_count;
    }

    public void setFree_count(String free_count) {
        this.free_count = free_count;
    }

    public String getReservoir_no() {
        return reservoir_no;
    }

    public String getSales_txt() {
        return sales_txt;
    }

    public String getUp_count() {
        return up_count;
    }

    public String getDown_count() {
        return down_count;
    }

    public String getIn_prop() {
        return in_prop;
    }

    public String getProp() {
        return prop;
    }

    public String getSku_count() {
        return sku_count;
    }

    public String getFree_count() {
        return free_count;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public void setLocation_num(String location_num) {
        this.location_num = location_num;
    }

    public void setStock_count(String stock_count) {
        this.stock_count = stock_count;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_num() {
        return location_num;
    }

    public String getStock_count() {
        return stock_count;
    }
}
