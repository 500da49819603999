/*
 * Pairs a manager's id and name with a selection flag; checked starts false and changes only
 * through setChecked.
 */
package com.dralefen.salesman.bean;

/**
 * A DMS shop manager; checked is set by the picker.
 */
public class DMSShopManagerBean {

    private String id;
    private String name;
    /**
     * Held per instance, so each entry keeps its own selection.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
