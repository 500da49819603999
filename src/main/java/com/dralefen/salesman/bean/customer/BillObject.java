/*
 * One entry in a multi-type list: a date plus serial and money strings. It carries an item type so
 * a multi-item adapter from the chad adapter library can choose a header or an item layout.
 */
package com.dralefen.salesman.bean.customer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BillObject implements MultiItemEntity {
    private String date;
    private String sn, money;

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSn() {
        return sn;
    }

    public String getMoney() {
        return money;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Defaults to 0, which equals TYPE_HEADER, so an entry becomes an item row only after
     * setItemType(TYPE_ITEM).
     */
    private int itemType;
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public String getDate() {
        return date;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
