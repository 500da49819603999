/*
 * Holds one row of a location inventory order list: ids, status, creation and stage time strings,
 * warehouse and reservoir names, and paired counts. The sample above shows the keys, and the field
 * names match them. It also lists a typeTxt key that has no field here. Every value is a string
 * returned as-is, and the class has no setters.
 */
package com.dralefen.salesman.bean.pda.main;

public class LocationInventoryListObject {

    /**
     * id : 2
     * order_sn : PD20190221116544785658
     * type : 2
     * status : 2
     * warehouse_id : 1
     * reservoir_id : 44
     * created_at : 2019-02-21 17:58:40
     * first_stime : 0000-00-00 00:00:00
     * firat_etime : 0000-00-00 00:00:00
     * second_stime : 0000-00-00 00:00:00
     * second_etime : 0000-00-00 00:00:00
     * warehouse_name : 广州商品仓
     * reservoir_name : 公共库
     * statusTxt : 待盘点
     * typeTxt : 局部盘点
     * y_location_num : 15
     * s_location_num : 0
     * y_kind : 0
     * s_kind : 0
     * y_parts_count : 0
     * s_parts_count : 0
     */

    private String id;
    private String order_sn;
    private String type;
    private String status;
    private String warehouse_id;
    private String reservoir_id;
    private String created_at;
    /**
     * The four stage time fields are kept as raw strings. Any parsing or comparison must be done
     * by the caller.
     */
    private String first_stime;
    /**
     * The name firat_etime matches the sample key spelled the same way. Renaming the field or
     * getFirat_etime would break that match.
     */
    private String firat_etime;
    private String second_stime;
    private String second_etime;
    private String warehouse_name;
    private String reservoir_name;
    private String statusTxt;
    /**
     * The y_ and s_ fields come in pairs for location number, kind and parts count. The sample
     * gives y_location_num 15 against s_location_num 0. This class does not compare or combine the
     * pairs.
     */
    private String y_location_num;
    private String s_location_num;
    private String y_kind;
    private String s_kind;
    private String y_parts_count;
    private String s_parts_count;

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getReservoir_id() {
        return reservoir_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFirst_stime() {
        return first_stime;
    }

    public String getFirat_etime() {
        return firat_etime;
    }

    public String getSecond_stime() {
        return second_stime;
    }

    public String getSecond_etime() {
        return second_etime;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getReservoir_name() {
        return reservoir_name;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getY_location_num() {
        return y_location_num;
    }

    public String getS_location_num() {
        return s_location_num;
    }

    public String getY_kind() {
        return y_kind;
    }

    public String getS_kind() {
        return s_kind;
    }

    public String getY_parts_count() {
        return y_parts_count;
    }

    public String getS_parts_count() {
        return s_parts_count;
    }
}
