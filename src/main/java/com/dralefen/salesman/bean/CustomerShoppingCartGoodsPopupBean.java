/*
 * Carries one goods line for the cart popup: id, model, code, a text price and an integer count,
 * with plain accessors and no checks.
 */
package com.dralefen.salesman.bean;

/**
 * One goods line of the cart popup, filled by the order screens from their cart lines.
 */
public class CustomerShoppingCartGoodsPopupBean {

    private String goodsId;
    private String goodsModel;
    private String goodsCode;
    /**
     * The price stays a string, so multiplying it by goodsCount needs parsing first; for example
     * "12.50" with a count of 3 gives 37.50.
     */
    private String goodsPrice;
    /**
     * Starts at 0 when never set; the setter accepts any int, including negatives.
     */
    private int goodsCount;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }
}
