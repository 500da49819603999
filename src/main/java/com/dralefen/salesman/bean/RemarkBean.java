/*
 * Holds four independent text values: a remark, a brand, a category and a friend field. Each is
 * null until set, and nothing here checks them or links them to any brand or category record.
 */
package com.dralefen.salesman.bean;

public class RemarkBean {
    private String remark;
    private String brand;
    private String category;
    private String friend;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }
}
