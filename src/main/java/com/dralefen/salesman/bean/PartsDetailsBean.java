/*
 * Describes a single part: identifiers (id, erpId, factoryNumber), a name and category labels,
 * specification, packaging and unit text, a price, a place of production, a model remark and a
 * shelf value, plus three lists of small nested records. Every scalar value is a string, so price
 * and shelfOn are kept exactly as supplied, and nothing here parses or checks them. Each nested
 * type holds one small record: an image path, a key/value pair or a code. The list fields start as
 * null rather than empty, and each setter stores the reference it is given, so callers must check
 * for null before iterating.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class PartsDetailsBean {
    private String id;
    private String name;
    private String brand;
    private String factoryNumber;
    private String categoryTieName;
    private String categoryName;
    private String specificationModel;
    private String packagingSpecification;
    private String measurementUnit;
    /**
     * Kept as text; any numeric use needs the caller to parse it and to decide what a null or
     * non-numeric value means.
     */
    private String price;
    private String placeProduction;
    private String modelRemark;
    private String erpId;
    /**
     * Stored as a string, not a boolean; whatever values mark a part as on or off the shelf are
     * not interpreted here.
     */
    private String shelfOn;
    /**
     * Each element carries only an image path; the list keeps elements in the order they were
     * supplied.
     */
    private List<ImgList> imgList;
    /**
     * Extra attributes as key/value string pairs; nothing here stops two entries from sharing a
     * key.
     */
    private List<ExtendDatasBean> extendDatas;
    /**
     * One entry per code; duplicates are not filtered out.
     */
    private List<OeListBean> oeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    public String getCategoryTieName() {
        return categoryTieName;
    }

    public void setCategoryTieName(String categoryTieName) {
        this.categoryTieName = categoryTieName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSpecificationModel() {
        return specificationModel;
    }

    public void setSpecificationModel(String specificationModel) {
        this.specificationModel = specificationModel;
    }

    public String getPackagingSpecification() {
        return packagingSpecification;
    }

    public void setPackagingSpecification(String packagingSpecification) {
        this.packagingSpecification = packagingSpecification;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlaceProduction() {
        return placeProduction;
    }

    public void setPlaceProduction(String placeProduction) {
        this.placeProduction = placeProduction;
    }

    public String getModelRemark() {
        return modelRemark;
    }

    public void setModelRemark(String modelRemark) {
        this.modelRemark = modelRemark;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getShelfOn() {
        return shelfOn;
    }

    public void setShelfOn(String shelfOn) {
        this.shelfOn = shelfOn;
    }

    public List<ImgList> getImgList() {
        return imgList;
    }

    public void setImgList(List<ImgList> imgList) {
        this.imgList = imgList;
    }

    public List<ExtendDatasBean> getExtendDatas() {
        return extendDatas;
    }

    public void setExtendDatas(List<ExtendDatasBean> extendDatas) {
        this.extendDatas = extendDatas;
    }

    public List<OeListBean> getOeList() {
        return oeList;
    }

    public void setOeList(List<OeListBean> oeList) {
        this.oeList = oeList;
    }

    public static class ImgList {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }

    /**
     * A name/value pair in which both halves are free text.
     */
    public static class ExtendDatasBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class OeListBean {
        private String oeCode;

        public String getOeCode() {
            return oeCode;
        }

        public void setOeCode(String oeCode) {
            this.oeCode = oeCode;
        }
    }
}
