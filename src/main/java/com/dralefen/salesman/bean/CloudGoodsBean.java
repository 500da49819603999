/*
 * Holds one page of goods, each row with id, brand, name, measurementUnit, specificationModel,
 * factoryNumber, price and comment, all as Strings. The outer class only wraps the list, which is
 * null until set. It keeps no page number or total, so it cannot tell by itself whether more pages
 * exist.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * A page of goods from the cloud goods library.
 */
public class CloudGoodsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        /**
         * brand is a plain text value; nothing here links it to a BrandBean row.
         */
        private String brand;
        private String name;
        private String measurementUnit;
        private String specificationModel;
        private String factoryNumber;
        /**
         * price is text, so parse it before showing or totalling, e.g. "12.50" times a quantity of
         * 3 gives 37.5. An empty or null price fails to parse and needs a fallback.
         */
        private String price;
        /**
         * comment is free text and may be null or empty.
         */
        private String comment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
