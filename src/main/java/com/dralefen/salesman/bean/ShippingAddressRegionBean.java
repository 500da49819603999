/*
 * Pairs an itemName with an id, both Strings, with plain accessors and no logic.
 */
package com.dralefen.salesman.bean;

public class ShippingAddressRegionBean {
    private String itemName;
    private String id;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
