/*
 * One task record, used both as a task list entry and as a task detail or log item. It holds type,
 * level, status and read flag, customer contact data, money, location coordinates, the executing
 * user and timestamps. All fields are strings with getters only, so they are filled reflectively
 * or remain null. Callers must parse location_x and location_y before using them as coordinates.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

public class TaskManagerObject {

    private String type_name;
    private String image;
    private String short_name;
    private String time;
    private String is_read;
    private String id;
    private String name;
    private String money;
    private String customer_id;
    private String customer_name;
    private String customer_mobile;
    private String customer_address;
    private String describe;
    private String level;
    private String level_name;
    private String type;
    private String status;
    private String complete_describe;
    private String location_x;
    private String location_y;
    private String execute_user;
    private String created_at;

    public String getShort_name() {
        return short_name;
    }

    public String getType_name() {
        return type_name;
    }

    public String getImage() {
        return image;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getStatus() {
        return status;
    }

    public String getComplete_describe() {
        return complete_describe;
    }

    public String getLocation_x() {
        return location_x;
    }

    public String getLocation_y() {
        return location_y;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }

    public String getExecute_user() {
        return execute_user;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_mobile() {
        return customer_mobile;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getTime() {
        return time;
    }

    /**
     * describe is the only getter with a fallback. When StringUtils.isEmpty accepts the value, an
     * empty string is returned; any other text comes back unchanged. Every other getter may return
     * null.
     */
    public String getDescribe() {
        return StringUtils.isEmpty(describe) ? "" : describe;
    }
}
