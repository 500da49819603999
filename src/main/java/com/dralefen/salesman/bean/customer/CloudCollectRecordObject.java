/*
 * Holds a page of cloud collection records with its total count.
 */
package com.dralefen.salesman.bean.customer;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class CloudCollectRecordObject {

    private String total;
    private ArrayList<CloudCollectRecordListObject> list;

    public void setList(ArrayList<CloudCollectRecordListObject> list) {
        this.list = list;
    }

    /**
     * Blankj's StringUtils.isEmpty is true for null or zero length, so either case gives "0".
     */
    public String getTotal() {
        return StringUtils.isEmpty(total)?"0":total;
    }

    /**
     * Unlike getTotal, returns the list as stored, so it can be null.
     */
    public ArrayList<CloudCollectRecordListObject> getList() {
        return list;
    }
}
