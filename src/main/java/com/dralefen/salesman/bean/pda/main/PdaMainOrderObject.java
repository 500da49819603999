/*
 * Holds a flat set of string values named toreviewed, topicked, todelivery, tocounted,
 * salespicking, toreviewedv2, inventory_count, put_task_count and new_stock_count. Four of them
 * have a matching Txt label field. There are only getters and none applies a default, so any value
 * missing from the filled data reads as null.
 */
package com.dralefen.salesman.bean.pda.main;

public class PdaMainOrderObject {

    private String toreviewed;
    private String topicked;
    private String todelivery;
    private String tocounted;
    private String salespicking;
    private String toreviewedv2;
    private String inventory_count;

    private String toreviewedTxt;
    private String topickedTxt;
    private String todeliveryTxt;
    private String tocountedTxt;
    /**
     * salespicking, toreviewedv2, inventory_count, put_task_count and new_stock_count have no Txt
     * partner, so no label for them is held here.
     */
    private String put_task_count;
    private String new_stock_count;

    public String getNew_stock_count() {
        return new_stock_count;
    }

    public String getPut_task_count() {
        return put_task_count;
    }

    public String getInventory_count() {
        return inventory_count;
    }

    public String getToreviewedv2() {
        return toreviewedv2;
    }

    public String getSalespicking() {
        return salespicking;
    }

    public String getTodelivery() {
        return todelivery;
    }

    public String getTodeliveryTxt() {
        return todeliveryTxt;
    }

    public String getToreviewed() {
        return toreviewed;
    }

    public String getToreviewedTxt() {
        return toreviewedTxt;
    }

    public String getTopicked() {
        return topicked;
    }

    public String getTopickedTxt() {
        return topickedTxt;
    }

    public String getTocounted() {
        return tocounted;
    }

    public String getTocountedTxt() {
        return tocountedTxt;
    }
}
