/*
 * Holds one part's place at a location, with up and down counts and two prop values. The field
 * names are the same as six of GoodLocationObject's fields. Unlike that class, every field here
 * has both a getter and a setter, all working on plain strings with no checks. It is Serializable,
 * so all fields must stay serializable types.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;

public class LibraryGoodLocationObject implements Serializable {

    /**
     * No field is checked or defaulted. A getter returns null for any field that was never set.
     */
    private String parts_id;
    private String location_num;
    private String up_count;
    private String down_count;
    private String in_prop;
    private String prop;

    public String getParts_id() {
        return parts_id;
    }

    public String getLocation_num() {
        return location_num;
    }


    public String getUp_count() {
        return up_count;
    }

    public String getDown_count() {
        return down_count;
    }

    public String getIn_prop() {
        return in_prop;
    }

    public String getProp() {
        return prop;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setLocation_num(String location_num) {
        this.location_num = location_num;
    }


    public void setUp_count(String up_count) {
        this.up_count = up_count;
    }

    public void setDown_count(String down_count) {
        this.down_count = down_count;
    }

    public void setIn_prop(String in_prop) {
        this.in_prop = in_prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }
}
