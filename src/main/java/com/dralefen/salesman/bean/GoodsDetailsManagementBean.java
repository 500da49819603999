/*
 * Holds the details of one goods item for display: names, codes, prices, status texts and origin
 * as strings, plus a list of image URLs and a list of name and value pairs. The nested ImagesBean
 * carries one URL, and PropertysBean carries one name with its value text. Nothing here is
 * computed; getters return exactly what was set, and the lists come back as the stored references.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Details of a goods item as the management screen shows them.
 */
public class GoodsDetailsManagementBean {

    private String name_cn;
    private String brand_name;
    private String code;
    /**
     * code and factory_code are separate values and neither is derived from the other, so a screen
     * showing both must read each getter.
     */
    private String factory_code;
    private String packing_instruction;
    /**
     * propose_price is a string, so format or parse it where it is used and treat null as not
     * given.
     */
    private String propose_price;
    private String qualityTxt;
    private String sale_statusTxt;
    private String propertyTxt;
    private String typeTxt;
    private String category_name;
    private String origin_place;
    /**
     * minimum_package_count is a string even though it reads as a count, so compare it numerically
     * only after parsing.
     */
    private String minimum_package_count;
    private String adaptable_vehicle;
    private String oe_code;
    /**
     * images and propertys stay null when never set, so loops over them need a null check; an
     * empty list is a valid value distinct from null.
     */
    private List<ImagesBean> images;
    private List<PropertysBean> propertys;

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public String getPacking_instruction() {
        return packing_instruction;
    }

    public void setPacking_instruction(String packing_instruction) {
        this.packing_instruction = packing_instruction;
    }

    public String getPropose_price() {
        return propose_price;
    }

    public void setPropose_price(String propose_price) {
        this.propose_price = propose_price;
    }

    public String getQualityTxt() {
        return qualityTxt;
    }

    public void setQualityTxt(String qualityTxt) {
        this.qualityTxt = qualityTxt;
    }

    public String getSale_statusTxt() {
        return sale_statusTxt;
    }

    public void setSale_statusTxt(String sale_statusTxt) {
        this.sale_statusTxt = sale_statusTxt;
    }

    public String getPropertyTxt() {
        return propertyTxt;
    }

    public void setPropertyTxt(String propertyTxt) {
        this.propertyTxt = propertyTxt;
    }

    public String getTypeTxt() {
        return typeTxt;
    }

    public void setTypeTxt(String typeTxt) {
        this.typeTxt = typeTxt;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getOrigin_place() {
        return origin_place;
    }

    public void setOrigin_place(String origin_place) {
        this.origin_place = origin_place;
    }

    public String getMinimum_package_count() {
        return minimum_package_count;
    }

    public void setMinimum_package_count(String minimum_package_count) {
        this.minimum_package_count = minimum_package_count;
    }

    public String getAdaptable_vehicle() {
        return adaptable_vehicle;
    }

    public void setAdaptable_vehicle(String adaptable_vehicle) {
        this.adaptable_vehicle = adaptable_vehicle;
    }

    public String getOe_code() {
        return oe_code;
    }

    public void setOe_code(String oe_code) {
        this.oe_code = oe_code;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<PropertysBean> getPropertys() {
        return propertys;
    }

    public void setPropertys(List<PropertysBean> propertys) {
        this.propertys = propertys;
    }

    /**
     * One entry of the images list, holding only a URL string that may be null.
     */
    public static class ImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One property row: name is the label and valTxt its value as text, with no typing of the
     * value.
     */
    public static class PropertysBean {

        private String name;
        private String valTxt;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValTxt() {
            return valTxt;
        }

        public void setValTxt(String valTxt) {
            this.valTxt = valTxt;
        }
    }
}
