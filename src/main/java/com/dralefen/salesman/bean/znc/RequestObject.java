/*
 * Holds a goods request as strings: a database goods ID, a goods ID and a new quantity, plus an
 * optional nested list of further requests of the same type.
 */
package com.dralefen.salesman.bean.znc;

import java.util.ArrayList;

public class RequestObject {

    private String dbGoodsID,newQty,goodsID ;
    private ArrayList<RequestObject> data;

    public String getNewQty() {
        return newQty;
    }

    public void setNewQty(String newQty) {
        this.newQty = newQty;
    }

    public void setData(ArrayList<RequestObject> data) {
        this.data = data;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setDbGoodsID(String dbGoodsID) {
        this.dbGoodsID = dbGoodsID;
    }


}
