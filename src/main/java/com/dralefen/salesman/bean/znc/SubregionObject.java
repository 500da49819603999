/*
 * Holds a single areaName String with a getter and setter; it is null until set.
 */
package com.dralefen.salesman.bean.znc;

public class SubregionObject {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
