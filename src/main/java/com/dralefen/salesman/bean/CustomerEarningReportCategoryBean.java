/*
 * Carries one row of an earnings report for a single category, with four parallel metric groups:
 * sales, SKU, profit and customer. Each group has a label, an amount, a rate and an int type code.
 * Every value is stored and returned exactly as set, with no defaulting, parsing or validation, so
 * number formatting and the mapping from type code to colour happen in the code that fills and
 * reads this bean.
 */
package com.dralefen.salesman.bean;

public class CustomerEarningReportCategoryBean {
    private String categoryName; // 名称
    private String saleName; // 销量名称
    /**
     * Amounts and rates are strings, so values such as percentages reach the caller in whatever
     * text form they were set in.
     */
    private String saleAmount; // 销量
    private String saleRate; // 销量比例
    private String saleSKUName; //sku名称
    private String saleSKUAmount; //sku销量
    private String saleSKURate; //sku销量比例
    private String saleProfitName; //利润名称
    private String saleProfitAmount; //利润销量
    private String saleProfitRate; //利润销量比例
    private String saleCustomerName; //客户名称
    private String saleCustomerAmount; //客户销量
    private String saleCustomerRate; //客户销量比例
    /**
     * These four type codes default to 0 when they are never set. Because the existing note maps 0
     * to growth, a missing value looks the same as growth.
     */
    private int saleType; //销量文字颜色
    private int saleSKUType; //SKU文字颜色
    private int saleProfitType; //利润文字颜色
    private int saleCustomerType; //客户文字颜色

    //0: 增长 1: 下降
    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public int getSaleSKUType() {
        return saleSKUType;
    }

    public void setSaleSKUType(int saleSKUType) {
        this.saleSKUType = saleSKUType;
    }

    public int getSaleProfitType() {
        return saleProfitType;
    }

    public void setSaleProfitType(int saleProfitType) {
        this.saleProfitType = saleProfitType;
    }

    public int getSaleCustomerType() {
        return saleCustomerType;
    }

    public void setSaleCustomerType(int saleCustomerType) {
        this.saleCustomerType = saleCustomerType;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(String saleAmount) {
        this.saleAmount = saleAmount;
    }

    public String getSaleRate() {
        return saleRate;
    }

    public void setSaleRate(String saleRate) {
        this.saleRate = saleRate;
    }

    public String getSaleSKUName() {
        return saleSKUName;
    }

    public void setSaleSKUName(String saleSKUName) {
        this.saleSKUName = saleSKUName;
    }

    public String getSaleSKUAmount() {
        return saleSKUAmount;
    }

    public void setSaleSKUAmount(String saleSKUAmount) {
        this.saleSKUAmount = saleSKUAmount;
    }

    public String getSaleSKURate() {
        return saleSKURate;
    }

    public void setSaleSKURate(String saleSKURate) {
        this.saleSKURate = saleSKURate;
    }

    public String getSaleProfitName() {
        return saleProfitName;
    }

    public void setSaleProfitName(String saleProfitName) {
        this.saleProfitName = saleProfitName;
    }

    public String getSaleProfitAmount() {
        return saleProfitAmount;
    }

    public void setSaleProfitAmount(String saleProfitAmount) {
        this.saleProfitAmount = saleProfitAmount;
    }

    public String getSaleProfitRate() {
        return saleProfitRate;
    }

    public void setSaleProfitRate(String saleProfitRate) {
        this.saleProfitRate = saleProfitRate;
    }

    public String getSaleCustomerName() {
        return saleCustomerName;
    }

    public void setSaleCustomerName(String saleCustomerName) {
        this.saleCustomerName = saleCustomerName;
    }

    public String getSaleCustomerAmount() {
        return saleCustomerAmount;
    }

    public void setSaleCustomerAmount(String saleCustomerAmount) {
        this.saleCustomerAmount = saleCustomerAmount;
    }

    public String getSaleCustomerRate() {
        return saleCustomerRate;
    }

    public void setSaleCustomerRate(String saleCustomerRate) {
        this.saleCustomerRate = saleCustomerRate;
    }
}
