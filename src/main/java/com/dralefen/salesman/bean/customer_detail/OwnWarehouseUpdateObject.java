/*
 * Groups parts_id, detail_id, buy_count, count and price for one entry, all as Strings with plain
 * getters and setters.
 */
package com.dralefen.salesman.bean.customer_detail;

public class OwnWarehouseUpdateObject {
    private String parts_id;
    private String detail_id;
    /**
     * buy_count and count are separate Strings. Nothing here relates them or checks that either is
     * numeric, so a caller computing with them has to parse them itself.
     */
    private String buy_count;
    private String count;
    private String price;

    public String getParts_id() {
        return parts_id;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
