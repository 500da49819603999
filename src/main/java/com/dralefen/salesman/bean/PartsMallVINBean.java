package com.dralefen.salesman.bean;

public class PartsMallVINBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class CarModelListBean {
    }
}
