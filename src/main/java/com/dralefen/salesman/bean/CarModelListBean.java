/*
 * Holds one car model record as strings: an id plus brand, series, model, year, engine,
 * transmission and sales descriptors, each with a plain getter and setter. The sample comment
 * lists only id, brand, carSeries and groupCode, so the other fields read null unless the source
 * carries them.
 */
package com.dralefen.salesman.bean;

public class CarModelListBean {
    /**
     * id : 455011
     * brand : 奥迪
     * carSeries : A6L
     * groupCode : FXC4Y
     */

    private String id;
    /**
     * brand and carSeries hold text such as "奥迪" and "A6L" from the sample; no lookup or
     * validation happens here.
     */
    private String brand;
    private String carSeries;
    private String carModel;
    /**
     * modelYear, discontinuationYear and productionYear are strings, so an absent or non-numeric
     * value must be handled before comparing years.
     */
    private String modelYear;
    private String groupCode;
    private String manufactor;
    private String salesVersion;
    private String discontinuationYear;
    /**
     * gearsNum is text, not an int; parse it and handle null before any arithmetic.
     */
    private String gearsNum;
    private String transmissionDescription;
    private String productionYear;
    private String chassisNum;
    private String displacement;
    private String intakeForm;
    private String fuelType;
    /**
     * maxPower and displacement keep their text form, so any units or decimals in the stored value
     * pass through untouched.
     */
    private String maxPower;
    private String engineModel;
    /**
     * Accessed through getSaleName and setSaleName, whose names lack the s in salesName; search
     * for SaleName when tracing uses of this field.
     */
    private String salesName;

    public String getDiscontinuationYear() {
        return discontinuationYear;
    }

    public void setDiscontinuationYear(String discontinuationYear) {
        this.discontinuationYear = discontinuationYear;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public String getIntakeForm() {
        return intakeForm;
    }

    public void setIntakeForm(String intakeForm) {
        this.intakeForm = intakeForm;
    }

    public String getSalesVersion() {
        return salesVersion;
    }

    public void setSalesVersion(String salesVersion) {
        this.salesVersion = salesVersion;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getChassisNum() {
        return chassisNum;
    }

    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }

    /**
     * Returns salesName, which is null until setSaleName stores a value.
     */
    public String getSaleName() {
        return salesName;
    }

    public void setSaleName(String salesName) {
        this.salesName = salesName;
    }

    public String getGearsNum() {
        return gearsNum;
    }

    public void setGearsNum(String gearsNum) {
        this.gearsNum = gearsNum;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getTransmissionDescription() {
        return transmissionDescription;
    }

    public void setTransmissionDescription(String transmissionDescription) {
        this.transmissionDescription = transmissionDescription;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    /**
     * id is a string even though the sample value 455011 is all digits. Compare it with equals;
     * leading zeros are kept.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    /**
     * groupCode, such as "FXC4Y" in the sample, is returned as stored, and nothing here links it
     * to CarModelGroupBean's lists.
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
