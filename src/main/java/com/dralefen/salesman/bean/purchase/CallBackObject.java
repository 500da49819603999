/*
 * Groups a CallBackCountObject summary with two lists of CallBackListObject rows, one for returns
 * and one for notices, all read-only. Both lists share one row type, so a row carries no marker of
 * which list it came from.
 */
package com.dralefen.salesman.bean.purchase;

import java.io.Serializable;
import java.util.ArrayList;

public class CallBackObject implements Serializable {
    private CallBackCountObject count;
    private ArrayList<CallBackListObject> return_list;
    private ArrayList<CallBackListObject> notice_list;

    public ArrayList<CallBackListObject> getReturn_list() {
        return return_list;
    }

    public ArrayList<CallBackListObject> getNotice_list() {
        return notice_list;
    }

    public CallBackCountObject getCount() {
        return count;
    }

}
