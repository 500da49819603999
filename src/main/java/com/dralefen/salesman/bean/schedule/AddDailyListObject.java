/*
 * Forms a tree: each node holds its own AddDailyObject records plus a list of child nodes of the
 * same type, nested as deep as the data goes.
 */
package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

public class AddDailyListObject {

    private ArrayList<AddDailyObject> record_content;

    private ArrayList<AddDailyListObject> list;

    public ArrayList<AddDailyListObject> getList() {
        return list;
    }

    public ArrayList<AddDailyObject> getRecord_content() {
        return record_content;
    }
}
