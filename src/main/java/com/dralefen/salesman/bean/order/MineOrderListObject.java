/*
 * Models one entry in the user's own order list: its id, several status and type codes, and the
 * purchased goods. Every field has both a getter and a setter, so an instance can be built or
 * edited in code.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.bean.znc.PurchasingGoodsObject;

import java.util.ArrayList;

public class MineOrderListObject {
    private String id;
    private String hxStatus;
    private String orderType;
    private String type;
    private String sellType;
    /**
     * Held by reference: getGoods returns this same list, so changes a caller makes to it change
     * this object's goods.
     */
    private ArrayList<PurchasingGoodsObject> goods;

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHxStatus() {
        return hxStatus;
    }

    public void setHxStatus(String hxStatus) {
        this.hxStatus = hxStatus;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public ArrayList<PurchasingGoodsObject> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<PurchasingGoodsObject> goods) {
        this.goods = goods;
    }
}
