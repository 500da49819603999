/*
 * Holds an item_id, a name and an id as Strings with getters and setters. They start null, and
 * nothing here ties the two ids together.
 */
package com.dralefen.salesman.bean.schedule;

public class ScheduleVisitSelectBusinessBean {
    private String item_id;
    private String name;
    private String id;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
