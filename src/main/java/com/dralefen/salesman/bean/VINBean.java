/*
 * Holds one vehicle description as seven strings: manufactor, brand, car model, model year, sales
 * name, and production and discontinuation years. It is a single flat object, not a list wrapper,
 * and each field stays null until set.
 */
package com.dralefen.salesman.bean;

public class VINBean {
    private String manufactor;
    private String brand;
    private String carModel;
    /**
     * Years are strings, so compare them only after parsing: as text "9" sorts after "10".
     */
    private String modelYear;
    private String salesName;
    private String productionYear;
    /**
     * Nothing here checks that productionYear comes before discontinuationYear.
     */
    private String discontinuationYear;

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

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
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
}
