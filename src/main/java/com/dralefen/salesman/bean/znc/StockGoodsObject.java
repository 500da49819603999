/*
 * Holds one stock goods record, with every value kept as a string, including identifiers, names,
 * brand, location, code, image string, unit, number, price and several quantities. It has no logic
 * beyond three quantity getters that fall back to "0", and objects are filled and read only
 * through setters and getters.
 */
package com.dralefen.salesman.bean.znc;

import android.text.TextUtils;

public class StockGoodsObject {
    /**
     * All values stay as raw strings, so any numeric use, such as a quantity or the price, needs
     * parsing by the caller.
     */
    private String id,name_cn, brand_name,factory_code,goodslocation,qty,dmsQty,maxQty,code, imgs,dbGoodsId,unit_name,number,price;

    /**
     * It has a getter but no setter in this class, so it is read-only here.
     */
    private String onTheWay;
    private String suggestedReplenishment;

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getOnTheWay() {
        return onTheWay;
    }

    public String getSuggestedReplenishment() {
        return suggestedReplenishment;
    }

    public void setSuggestedReplenishment(String suggestedReplenishment) {
        this.suggestedReplenishment = suggestedReplenishment;
    }

    public String getDbGoodsId() {
        return dbGoodsId;
    }

    public void setDbGoodsId(String dbGoodsId) {
        this.dbGoodsId = dbGoodsId;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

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

    public String getGoodslocation() {
        return goodslocation;
    }

    public void setGoodslocation(String goodslocation) {
        this.goodslocation = goodslocation;
    }

    public String getQty() {
        // A null or empty quantity comes back as "0", so a caller parsing the result gets a number
        // rather than null or "". For example, if setQty("") was called, this returns "0".
        return TextUtils.isEmpty(qty)?"0":qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getDmsQty() {
        // Uses the same rule as getQty: a null or empty value reads as "0".
        return TextUtils.isEmpty(dmsQty)?"0":dmsQty;
    }

    public void setDmsQty(String dmsQty) {
        this.dmsQty = dmsQty;
    }

    public String getMaxQty() {
        // Uses the same fallback: a null or empty maximum reads as "0", never null.
        return TextUtils.isEmpty(maxQty)?"0":maxQty;
    }

    public void setMaxQty(String maxQty) {
        this.maxQty = maxQty;
    }
}
