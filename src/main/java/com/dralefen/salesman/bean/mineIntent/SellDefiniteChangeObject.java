/*
 * Mutable holder of four String values with plain setters and getters and no checks or conversion.
 * count and price keep exactly the text given, null included. Unlike the read-only beans, it can
 * be filled in code.
 */
package com.dralefen.salesman.bean.mineIntent;

public class SellDefiniteChangeObject {
    /**
     * id : 91
     * parts_id : 626
     * count : 1
     * price : 40
     */

    private String id;
    private String parts_id;
    private String count;
    private String price;

    public void setId(String id) {
        this.id = id;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}
