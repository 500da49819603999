/*
 * Carries the data for one goods item: id, logo, brand, name, model, code, shop stock, three
 * prices, a count and an intent type. Every field except goodsCount is a string, so stock and
 * prices are held as given and are never parsed or compared here.
 */
package com.dralefen.salesman.bean;

public class PopupAddGoodsBean {
    private String goodsId;
    private String goodsLogo;
    private String goodsBrand;
    private String goodsName;
    private String goodsModel;
    private String goodsCode;
    /**
     * Stock is held as text, separate from goodsCount; nothing here limits the count to the stock.
     */
    private String goodsShopStock;
    /**
     * The standard, last and sale prices are three independent strings; nothing here keeps them
     * consistent or in any order.
     */
    private String goodsPriceStandard;
    private String goodsPriceLast;
    private String goodsPriceSale;
    /**
     * A primitive int, so it reads 0 until set and is never null; the setter accepts any int,
     * including zero or negative values, without a bound check.
     */
    private int goodsCount;
    /**
     * A free-text marker stored as given; no set of allowed values is enforced here.
     */
    private String intentType;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public String getGoodsBrand() {
        return goodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        this.goodsBrand = goodsBrand;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsShopStock() {
        return goodsShopStock;
    }

    public void setGoodsShopStock(String goodsShopStock) {
        this.goodsShopStock = goodsShopStock;
    }

    public String getGoodsPriceStandard() {
        return goodsPriceStandard;
    }

    public void setGoodsPriceStandard(String goodsPriceStandard) {
        this.goodsPriceStandard = goodsPriceStandard;
    }

    public String getGoodsPriceLast() {
        return goodsPriceLast;
    }

    public void setGoodsPriceLast(String goodsPriceLast) {
        this.goodsPriceLast = goodsPriceLast;
    }

    public String getGoodsPriceSale() {
        return goodsPriceSale;
    }

    public void setGoodsPriceSale(String goodsPriceSale) {
        this.goodsPriceSale = goodsPriceSale;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getIntentType() {
        return intentType;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }
}
