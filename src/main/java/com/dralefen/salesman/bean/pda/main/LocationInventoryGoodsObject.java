/*
 * Holds one detail row of a location inventory: where it is, the part on it, and its counts. The
 * sample above lists only some keys; parts_id and the part, brand and category fields are also
 * present. Every getter returns its raw string, and there are no setters.
 */
package com.dralefen.salesman.bean.pda.main;

public class LocationInventoryGoodsObject {

    /**
     * id : 3
     * order_sn : PD20190221116544785658
     * warehouse_name : 广州商品仓
     * location_id : 443
     * location_num : K13-12-1
     * count : 0
     * kind : 0
     * pda_kind : 0
     * pda_count : 0
     */

    private String id;
    private String parts_id;
    private String warehouse_name;
    private String location_id;
    private String location_num;
    /**
     * count, kind, pda_kind and pda_count are strings. The sample shows "0" for each, and this
     * class does not convert them to numbers.
     */
    private String count;
    private String kind;
    private String pda_kind;
    private String pda_count;
    private String parts_name;
    private String parts_code;
    private String parts_factory_code;
    private String brand_name;
    private String category_name;
    /**
     * first_pda_count and second_pda_count sit alongside k_count. None of them is derived here, so
     * any relation between them has to be worked out by the caller.
     */
    private String first_pda_count;
    private String second_pda_count;
    private String k_count;

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getLocation_id() {
        return location_id;
    }

    public String getLocation_num() {
        return location_num;
    }

    public String getCount() {
        return count;
    }

    public String getKind() {
        return kind;
    }

    public String getPda_kind() {
        return pda_kind;
    }

    public String getPda_count() {
        return pda_count;
    }

    public String getId() {
        return id;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_name() {
        return parts_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getFirst_pda_count() {
        return first_pda_count;
    }

    public String getSecond_pda_count() {
        return second_pda_count;
    }

    public String getK_count() {
        return k_count;
    }
}
