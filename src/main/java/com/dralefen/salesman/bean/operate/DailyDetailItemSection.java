/*
 * A name and value pair with an optional img String. The two-argument constructor sets only name
 * and value, so img stays null with either constructor until setImg is called.
 */
package com.dralefen.salesman.bean.operate;

public class DailyDetailItemSection {
    private String name;
    private String value;
    private String img;

    public DailyDetailItemSection() {
    }

    public DailyDetailItemSection(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
