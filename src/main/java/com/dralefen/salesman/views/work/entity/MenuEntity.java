package com.dralefen.salesman.views.work.entity;

/**
 * One entry of the user's app menu (crm/common/app-menu). is_hidden and is_mark are "0"/"1" flags
 * that the screens compare as strings.
 */
public class MenuEntity {

    private String code;
    private String name;
    private String image;
    private String is_hidden;
    private String is_mark;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getIs_hidden() {
        return is_hidden;
    }

    public String getIs_mark() {
        return is_mark;
    }
}
