/*
 * Holds a tieCode and a name as plain strings, each null until set, with no logic.
 */
package com.dralefen.salesman.bean;

public class OneCategoryBean {
    private String tieCode;
    private String name;

    public String getTieCode() {
        return tieCode;
    }

    public void setTieCode(String tieCode) {
        this.tieCode = tieCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
