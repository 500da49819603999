/*
 * Stores a car model's descriptive attributes, such as model code, brand, maker, year fields,
 * transmission, fuel type, engine and power, as plain String fields with one getter and setter
 * each. Every accessor reads or writes its field directly with no checks or conversion. Null,
 * empty or non-numeric text is kept exactly as given, so anything numeric must be parsed by the
 * caller.
 */
package com.dralefen.salesman.bean;

public class QuestionAnsweringModelBean {



    private String car_model;//车型代码

    private String brand;//品牌
    private String manufactor;
    private String model_year;
    private String sales_name;
    private String chassis_num;
    private String transmission_description;
    /**
     * Gear count, years and max power are held as text. For example, Integer.parseInt on a
     * gears_num of "6" gives 6, but on null or "" it throws NumberFormatException.
     */
    private String gears_num;
    private String production_year;
    private String discontinuation_year;
    private String fuel_type;
    private String engine_model;
    private String max_power;

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCar_model() {
        return car_model;
    }

    public void setCar_model(String car_model) {
        this.car_model = car_model;
    }

    //年款 (model_year)
    public String getAnnual_money() {
        // The getter and setter named Annual_money both work on model_year, so code that wants
        // model_year has to call these names; no accessor is named after the field.
        return model_year;
    }

    public void setAnnual_money(String model_year) {
        this.model_year = model_year;
    }

    /**
     * Accessors named Sale_name read and write the sales_name field, so the field name and the
     * accessor name differ and must each be used as written.
     */
    public String getSale_name() {
        return sales_name;
    }

    public void setSale_name(String sales_name) {
        this.sales_name = sales_name;
    }

    public String getChassis_num() {
        return chassis_num;
    }

    public void setChassis_num(String chassis_num) {
        this.chassis_num = chassis_num;
    }

    public String getTransmission_description() {
        return transmission_description;
    }

    public void setTransmission_description(String transmission_description) {
        this.transmission_description = transmission_description;
    }

    public String getGears_num() {
        return gears_num;
    }

    public void setGears_num(String gears_num) {
        this.gears_num = gears_num;
    }

    public String getProduction_year() {
        return production_year;
    }

    public void setProduction_year(String production_year) {
        this.production_year = production_year;
    }

    public String getDiscontinuation_year() {
        return discontinuation_year;
    }

    public void setDiscontinuation_year(String discontinuation_year) {
        this.discontinuation_year = discontinuation_year;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public String getEngine_model() {
        return engine_model;
    }

    public void setEngine_model(String engine_model) {
        this.engine_model = engine_model;
    }

    public String getMax_power() {
        return max_power;
    }

    public void setMax_power(String max_power) {
        this.max_power = max_power;
    }
}
