/*
 * Describes one vehicle dispatch record for checking. It holds the delivery name, vehicle type and
 * model, purpose, time span, values recorded before and after use, status text, number, remarks
 * and location. Nothing in the class assigns any field, so each getter returns null until the
 * object is filled elsewhere.
 */
package com.dralefen.salesman.bean.operate;

public class DispatchCheckListObject {
    private String status;
    private String delivery_name;
    /**
     * Declared as Object rather than String, so it may hold any type. Callers must check its type
     * before casting or formatting it.
     */
    private Object car_type_name;
    private String purpose_name;
    private String carmodel;
    private String over_start;
    private String over_start_txt;
    /**
     * These fields hold values from before use. The matching values from after use are use_mile,
     * use_money, after_remark and use_remark.
     */
    private String use_before;
    private String water_before;
    private String before_money;
    private String before_remark;
    private String use_mile;
    private String after_remark;
    private String use_money;
    //使用说明后台字段是  use_remark
    private String use_remark;
    private String name;
    private String id;
    private String status_txt;
    private String number;
    private String over_time;//结束时间
    private String remark;//派车说明
    /**
     * is_location is a string flag kept apart from location; nothing in this class links one to
     * the other.
     */
    private String is_location;
    private String location;//定位

    public String getUse_money() {
        return use_money;
    }

    public String getUse_mile() {
        return use_mile;
    }

    public String getAfter_remark() {
        return after_remark;
    }

    public String getStatus() {
        return status;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getCarmodel() {
        return carmodel;
    }

    /**
     * Returns the stored Object as it is. To get text, the caller must convert it; for example,
     * String.valueOf gives "null" when the field is null.
     */
    public Object getCar_type_name() {
        return car_type_name;
    }

    public String getPurpose_name() {
        return purpose_name;
    }

    public String getOver_start() {
        return over_start;
    }

    public String getOver_start_txt() {
        return over_start_txt;
    }

    public String getUse_before() {
        return use_before;
    }

    public String getWater_before() {
        return water_before;
    }

    public String getBefore_money() {
        return before_money;
    }

    public String getBefore_remark() {
        return before_remark;
    }

    public String getUse_remark() {
        return use_remark;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getNumber() {
        return number;
    }

    public String getOver_time() {
        return over_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getIs_location() {
        return is_location;
    }

    public String getLocation() {
        return location;
    }
}
