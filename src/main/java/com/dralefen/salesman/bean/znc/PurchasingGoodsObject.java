/*
 * Holds one goods line with an id, brand_name, name_cn, factory_code, code, qty and price, all as
 * Strings with plain accessors.
 */
package com.dralefen.salesman.bean.znc;

public class PurchasingGoodsObject {
    private String id;
    private String brand_name;
    private String name_cn;
    /**
     * factory_code and code are separate Strings, and nothing here keeps them distinct or unique.
     */
    private String factory_code;
    private String code;
    /**
     * qty and price are text. A line total, such as qty "3" times price "2.50" giving 7.5, exists
     * only after the caller parses both, and a blank value would fail to parse.
     */
    private String qty;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
