/*
 * Represents a selectable warehouse with contact details, a selection flag and two titles; only
 * id, title and the flag can be changed through setters.
 */
package com.dralefen.salesman.bean.order;

public class StorehouseObject {
    private String id;
    private String name;
    private String address;
    private String contact_name;
    private String contact_mobile;
    /**
     * Starts false on every new instance; setCheck writes it and isCheck reads it, so a caller can
     * mark and query the selection.
     */
    private boolean isCheck = false;

    private String title;
    private String newtitle;

    public String getNewtitle() {
        return newtitle;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
