package com.dralefen.salesman.bean;

/**
 * One banner of the alliance and mall home pages; an id above 0 links to a promotion.
 */
public class CoalitionBannerBean {

    private String id;
    private String app_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApp_image() {
        return app_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }
}
