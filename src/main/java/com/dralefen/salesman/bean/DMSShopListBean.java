/*
 * Holds one page of shops. items is the list of entries, each a shop with ids, contact and
 * legal-person details, a province, city and area address, and a bind flag. Only the nested
 * ItemsBean is Serializable, so a single shop can go into an Intent while the page wrapper itself
 * cannot be written with Java serialization. Values are kept as set: text fields stay null until
 * filled, and isBind starts at 0.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of DMS shops.
 */
public class DMSShopListBean {

    /**
     * Null until set; the getter returns the list object itself, not a copy made here.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * The chosen shop travels back in an Intent (extra "shopListBean"). isBind is 0 when the shop is
     * not bound yet.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Every field is a String or an int, which keeps the whole item serializable. A new field
         * of a non-serializable type would make writing an item fail with
         * NotSerializableException.
         */
        private String id;
        private String unionID;
        private String shopName;
        private String contactor;
        private String contactorPhone;
        private String legalPersonName;
        private String legalPersonMobile;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        /**
         * Defaults to 0 when never set, which reads the same as an unbound shop.
         */
        private int isBind;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUnionID() {
            return unionID;
        }

        public void setUnionID(String unionID) {
            this.unionID = unionID;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getContactor() {
            return contactor;
        }

        public void setContactor(String contactor) {
            this.contactor = contactor;
        }

        public String getContactorPhone() {
            return contactorPhone;
        }

        public void setContactorPhone(String contactorPhone) {
            this.contactorPhone = contactorPhone;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLegalPersonMobile() {
            return legalPersonMobile;
        }

        public void setLegalPersonMobile(String legalPersonMobile) {
            this.legalPersonMobile = legalPersonMobile;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsBind() {
            return isBind;
        }

        public void setIsBind(int isBind) {
            this.isBind = isBind;
        }
    }
}
