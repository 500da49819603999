/*
 * Holds three strings, mes, title and createTime, with plain getters and setters; createTime stays
 * unparsed text.
 */
package com.dralefen.salesman.bean;

public class NewsDetailsBean {
    private String mes;
    private String title;
    private String createTime;

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
