/*
 * Wraps a list of part summaries. Each entry has an id, name, brand, unit, specification, factory
 * number, price, model remark, a goods count and a goods storage value. Every field of an entry is
 * a string, including the price and the count, so no arithmetic or format check happens here.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class PartsListBean {
    /**
     * Null rather than empty before setList is called; the setter keeps the caller's list
     * reference, so later changes to that list show through getList.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String brand;
        private String measurementUnit;
        private String specificationModel;
        private String factoryNumber;
        private String price;
        private String modelRemark;
        /**
         * The count is held as text; a caller that adds or compares counts must parse it and
         * decide what a null or blank value means.
         */
        private String goods_count;
        /**
         * Stored as a string beside goods_count; nothing here links the two or checks one against
         * the other.
         */
        private String goods_storage;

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

        public String getMeasurementUnit() {
            return measurementUnit;
        }

        public void setMeasurementUnit(String measurementUnit) {
            this.measurementUnit = measurementUnit;
        }

        public String getSpecificationModel() {
            return specificationModel;
        }

        public void setSpecificationModel(String specificationModel) {
            this.specificationModel = specificationModel;
        }

        public String getFactoryNumber() {
            return factoryNumber;
        }

        public void setFactoryNumber(String factoryNumber) {
            this.factoryNumber = factoryNumber;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getModelRemark() {
            return modelRemark;
        }

        public void setModelRemark(String modelRemark) {
            this.modelRemark = modelRemark;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_storage() {
            return goods_storage;
        }

        public void setGoods_storage(String goods_storage) {
            this.goods_storage = goods_storage;
        }
    }
}
