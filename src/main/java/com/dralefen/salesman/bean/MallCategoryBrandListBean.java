package com.dralefen.salesman.bean;

import java.io.Serializable;

/**
 * A category or brand of the mall home page; passed to the brand and goods screens in a Bundle
 * (key "bean").
 */
public class MallCategoryBrandListBean implements Serializable {

    private String id;
    private String name_cn;
    private String app_img;
    private String app_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public String getApp_content() {
        return app_content;
    }

    public void setApp_content(String app_content) {
        this.app_content = app_content;
    }
}
