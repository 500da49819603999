/*
 * Represents one daily review entry: name, id, image, status, company, store, remark, task date
 * and a nested list of DailyDetailObject entries. Only name and id have setters; the rest are
 * read-only.
 */
package com.dralefen.salesman.bean.operate;

import java.util.ArrayList;

public class DailyReviewListObject {
    private String name;
    private String id;
    private String img_url;

    /**
     * Starts as "1", so getStatus returns "1" unless the field is replaced; the other string
     * fields start as null.
     */
    private String status = "1";
    private String company_name;  //公司
    private String org_name;  //门店
    private String remark;  //备注
    private String task_date;  //时间
    private String status_name;
    /**
     * Each element carries its own DailyDetailItemSection children, which gives a three-level
     * nesting of review, detail and item.
     */
    private ArrayList<DailyDetailObject> list;   //数组

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<DailyDetailObject> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getRemark() {
        return remark;
    }

    public String getTask_date() {
        return task_date;
    }

    public String getStatus_name() {
        return status_name;
    }
}
