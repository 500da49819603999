/*
 * Holds an id and a name, both as text.
 */
package com.dralefen.salesman.bean;

public class PopupListBean {
    private String id;
    private String name;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
     * explicit constructor is what allows creating an instance with no arguments.
     */
    public PopupListBean() {
    }

    public PopupListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
