package com.dralefen.salesman.bean;

/**
 * One banner picture of the home pages.
 */
public class BannerBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
