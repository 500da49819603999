/*
 * Holds one detail entry of a daily record: display strings for image URL, name, rule, check,
 * remark and value, plus a list of DailyDetailItemSection children.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class DailyDetailObject {
    private String img_url;
    private String name;
    private String rule;
    private String check;
    private String remark;
    private String value;
    /**
     * Nothing in this class assigns any field, so getList and the other getters return null until
     * the object is filled elsewhere. getList returns this list itself, not a copy.
     */
    private ArrayList<DailyDetailItemSection> list;

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public String getRule() {
        return rule;
    }

    public String getCheck() {
        return check;
    }

    public String getRemark() {
        return remark;
    }

    public String getValue() {
        return value;
    }

    public ArrayList<DailyDetailItemSection> getList() {
        return list;
    }
}
