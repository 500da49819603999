/*
 * Holds one page of location inventory list rows and the total count, as in the sample above. Only
 * the list has a setter.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class LocationInventoryObject {

    /**
     * total : 1
     * list : [{"id":"2","order_sn":"PD20190221116544785658","type":"2","status":"2","warehouse_id":"1","reservoir_id":"44","created_at":"2019-02-21 17:58:40","first_stime":"0000-00-00 00:00:00","firat_etime":"0000-00-00 00:00:00","second_stime":"0000-00-00 00:00:00","second_etime":"0000-00-00 00:00:00","warehouse_name":"广州商品仓","reservoir_name":"公共库","statusTxt":"待盘点","typeTxt":"局部盘点","y_location_num":"15","s_location_num":"0","y_kind":"0","s_kind":"0","y_parts_count":"0","s_parts_count":"0"}]
     */

    private String total;

    /**
     * May be null. A caller that adds rows needs a non-null list first, which can be supplied
     * through setList.
     */
    private ArrayList<LocationInventoryListObject> list;

    public void setList(ArrayList<LocationInventoryListObject> list) {
        this.list = list;
    }

    public ArrayList<LocationInventoryListObject> getList() {
        return list;
    }

    /**
     * Returns the raw total string with no default, so it may be null, unlike
     * LaidPickObject.getTotal.
     */
    public String getTotal() {
        return total;
    }


}
