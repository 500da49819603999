/*
 * Holds one cart line as five Strings, a part id with a sales price and count and a buy price and
 * count, with plain accessors; nothing relates the sales values to the buy values.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

/**
 * Serializable with only String fields; no serialVersionUID is declared, so the runtime derives
 * one and changing the fields breaks reading of earlier serialized forms.
 */
public class ShoppingCartAddGoodsBean implements Serializable {
    private String parts_id;
    private String sales_price;
    private String sales_count;
    private String buy_price;
    private String buy_count;

    public String getParts_id() {
        return parts_id;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public String getSales_price() {
        return sales_price;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public String getSales_count() {
        return sales_count;
    }

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }
}
