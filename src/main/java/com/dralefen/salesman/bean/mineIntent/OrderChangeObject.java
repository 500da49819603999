/*
 * A mutable record of one line change: part id, quantity, price and a gift flag, all strings. Each
 * is set and read directly with no checks, so values stay exactly as the caller gave them.
 */
package com.dralefen.salesman.bean.mineIntent;

public class OrderChangeObject {
    private String sales_count;
    private String sales_price;
    private String parts_id;
    private String is_gift;

    public void setIs_gift(String is_gift) {
        this.is_gift = is_gift;
    }

    public String getIs_gift() {
        return is_gift;
    }

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getSales_price() {
        return sales_price;
    }

    public String getParts_id() {
        return parts_id;
    }


}
