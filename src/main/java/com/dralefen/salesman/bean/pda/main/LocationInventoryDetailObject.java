/*
 * Holds one location-inventory order header with its per-location detail rows in detail_list. The
 * sample above shows field names that match its keys. The class has no setters, so values can only
 * be read through it, and every getter returns its raw string.
 */
package com.dralefen.salesman.bean.pda.main;

import java.util.ArrayList;

public class LocationInventoryDetailObject {

    /**
     * id : 2
     * order_sn : PD20190221116544785658
     * type : 2
     * status : 2
     * warehouse_id : 1
     * warehouse_name : 广州商品仓
     */

    private String id;
    private String order_sn;
    private String type;
    private String status;
    private String warehouse_id;
    private String warehouse_name;
    /**
     * The all_ counts and pda_ counts come in matching pairs for location, kind and parts. This
     * class does not compare them, so any progress figure must be worked out by the caller.
     */
    private String all_location_count;
    private String all_kind_count;
    private String all_parts_count;
    private String pda_location_count;
    private String pda_kind_count;
    private String pda_parts_count;

    /**
     * May be null when no detail rows are present, so check it before iterating.
     */
    private ArrayList<LocationInventoryGoodsObject> detail_list;

    public String getStatus() {
        return status;
    }

    public ArrayList<LocationInventoryGoodsObject> getDetail_list() {
        return detail_list;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getType() {
        return type;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getAll_location_count() {
        return all_location_count;
    }

    public String getAll_kind_count() {
        return all_kind_count;
    }

    public String getAll_parts_count() {
        return all_parts_count;
    }

    public String getPda_location_count() {
        return pda_location_count;
    }

    public String getPda_kind_count() {
        return pda_kind_count;
    }

    public String getPda_parts_count() {
        return pda_parts_count;
    }
}
