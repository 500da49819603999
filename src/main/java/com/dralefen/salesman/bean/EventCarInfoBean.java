/*
 * Carries one vehicle's catalogue data as plain strings: identity and pricing (brand, series,
 * logo, group, guide price, years, level, maker, sale name, model and model id), technical specs
 * (drive, engine, cylinders, chassis, displacement, gearbox) and a free-form content field. Each
 * getter and setter stores and returns its value unchanged, so nothing is parsed, checked or
 * defaulted here, and an unset field reads as null. Because the class is Serializable and every
 * field is a String, a whole instance can go through Java serialization as is.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class EventCarInfoBean implements Serializable {

//    产品基本信息
    private String carBrand;
    private String carSeries;
    private String brandLogo;
    private String groupId;
    /**
     * The price is kept as text, so callers must parse it before doing arithmetic and must handle
     * null or non-numeric values themselves.
     */
    private String guidePrice;
    private String modelYear;//型号年份
    /**
     * The capital L is where the accessor names getLevelID and setLevelID come from, so renaming
     * this field means renaming both accessors to match.
     */
    private String LevelID;
    private String manufactor;
    private String brand; //品牌
    private String saleName;
    /**
     * The year fields, including modelYear above, are Strings, so compareTo orders them as text:
     * "2019" sorts before "2020" only while every value has the same number of digits.
     */
    private String productionYear;
    private String discontinuationYear;
    /**
     * carModel and carModelId have separate setters, and nothing here keeps the name and the id
     * matched when only one of them is changed.
     */
    private String carModel;
    private String carModelId;

    //    产品特性
    private String drivingForm; // 驱动方式 四驱 两驱
    private String engineModel; // 发动机模型
    private String cylinderNum; // 汽缸气门数 /气缸数
    private String chassisNum; // 底盘号
    private String displacement; // 排量
    private String transmissionType; // 变速箱类型

    private String content; // 车辆信息 车辆关联

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public String getCylinderNum() {
        return cylinderNum;
    }

    public void setCylinderNum(String cylinderNum) {
        this.cylinderNum = cylinderNum;
    }

    public String getChassisNum() {
        return chassisNum;
    }

    public void setChassisNum(String chassisNum) {
        this.chassisNum = chassisNum;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getTransmissionType() {
        return transmissionType;
    }

    public void setTransmissionType(String transmissionType) {
        this.transmissionType = transmissionType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDrivingForm() {
        return drivingForm;
    }

    public void setDrivingForm(String drivingForm) {
        this.drivingForm = drivingForm;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String levelID) {
        // The parameter is levelID with a lower-case l, so the unqualified LevelID on the left is
        // the field; renaming the parameter to LevelID would turn this line into a self-assignment
        // that leaves the field unchanged.
        LevelID = levelID;
    }

    public String getManufactor() {
        return manufactor;
    }

    public void setManufactor(String manufactor) {
        this.manufactor = manufactor;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(String productionYear) {
        this.productionYear = productionYear;
    }

    public String getDiscontinuationYear() {
        return discontinuationYear;
    }

    public void setDiscontinuationYear(String discontinuationYear) {
        this.discontinuationYear = discontinuationYear;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
