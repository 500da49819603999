/*
 * Holds the detail record for one shop: a top-level bean with region names, two flags and two
 * nested ShopInfoBean references, and the nested ShopInfoBean type that carries the shop's own
 * fields. The getters treat missing data in different ways. Region names and the address come back
 * as "" when StringUtils.isEmpty flags them. A null users comes back as a fresh empty
 * ShopInfoBean. Every other getter returns the stored value, which may be null. Nothing ties the
 * two nested references or the paired region fields together, so each is set and read on its own.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

public class DMSShopDetailsBean {

    /**
     * This class has no setter for users, so read it through getUsers, which never returns null.
     */
    private ShopInfoBean users;
    private String provinceName;
    private String cityName;
    private String areaName;
    /**
     * Both isBindErp() and isIsBindErp() read this flag, and only setIsBindErp writes it; an unset
     * flag reads as false.
     */
    private boolean isBindErp;
    /**
     * Both isOpenStore() and isIsOpenStore() read this flag, and only setIsOpenStore writes it; it
     * defaults to false.
     */
    private boolean isOpenStore;

    /**
     * Kept apart from users. getShopInfo returns it with no fallback, so callers must handle null
     * here, while getUsers never gives null.
     */
    private ShopInfoBean shopInfo;

    public boolean isBindErp() {
        return isBindErp;
    }

    public boolean isOpenStore() {
        return isOpenStore;
    }

    /**
     * A null users yields a new ShopInfoBean on every call, and that object is not stored back.
     * Edits made to it are lost, and two calls return different instances. The empty bean's
     * region-name getters and getAddress then give "", and its other getters give null or 0.
     */
    public ShopInfoBean getUsers() {
        return users == null ? new ShopInfoBean():users;
    }

    /**
     * Substitutes "" whenever StringUtils.isEmpty accepts the stored name, so the result can go
     * into display text without a null check. getCityName and getAreaName follow the same rule.
     */
    public String getProvinceName() {
        return StringUtils.isEmpty(provinceName) ? "":provinceName;
    }

    /**
     * Stores the argument as given, null included; the "" fallback is applied on each read, not
     * here.
     */
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return StringUtils.isEmpty(cityName) ? "":cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return StringUtils.isEmpty(areaName) ? "":areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Reads the same field as isBindErp(), so the two getters are interchangeable.
     */
    public boolean isIsBindErp() {
        return isBindErp;
    }

    public void setIsBindErp(boolean isBindErp) {
        this.isBindErp = isBindErp;
    }

    /**
     * Reads the same field as isOpenStore().
     */
    public boolean isIsOpenStore() {
        return isOpenStore;
    }

    public void setIsOpenStore(boolean isOpenStore) {
        this.isOpenStore = isOpenStore;
    }


    /**
     * Unlike getUsers, this has no fallback and returns null when nothing was set.
     */
    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * Carries one shop's fields as plain strings and ints. On read, only the three region names
     * and the address are defaulted.
     */
    public static class ShopInfoBean {
        /**
         * provinceName, cityName and areaName are independent of province, city and area further
         * down. Setting one of a pair never changes the other, and only the Name fields get the ""
         * fallback.
         */
        private String provinceName;
        private String cityName;
        private String areaName;
        /**
         * This class gives name and phone getters but no setters.
         */
        private String name;
        private String phone;
        private String unionID;
        /**
         * Both isSuper() and isIsSuper() read this flag; setIsSuper is its only writer.
         */
        private boolean isSuper;
        private String city;
        private String expiredDate;
        private String shopName;
        private String description;
        /**
         * createType and yearPrice are ints, so an unset value reads as 0 rather than null, and 0
         * cannot be told apart from an explicitly set zero.
         */
        private int createType;
        private String legalPersonMobile;
        private String legalPersonName;
        private String province;
        private String salesManager;
        private String startTime;
        private String id;
        private int yearPrice;
        /**
         * lat and lng are kept as strings, and nothing here parses or range-checks them. Callers
         * converting them to numbers must handle null and malformed text.
         */
        private String lat;
        private String shopCode;
        private String area;
        private String address;
        private String business;
        private String lng;
        private String mobilePhone;
        private String createTime;
        private String contactorPhone;
        private String endTime;
        private String contactor;
        private String helpMobile;

        /**
         * Gives "" when StringUtils.isEmpty accepts the stored value. setProvinceName stores
         * whatever it is given, including null, so the fallback happens on every read.
         */
        public String getProvinceName() {
            return StringUtils.isEmpty(provinceName) ? "":provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return StringUtils.isEmpty(cityName) ? "":cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return StringUtils.isEmpty(areaName) ? "":areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Reads the same field as isIsSuper().
         */
        public boolean isSuper() {
            return isSuper;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public String getUnionID() {
            return unionID;
        }

        public void setUnionID(String unionID) {
            this.unionID = unionID;
        }

        public boolean isIsSuper() {
            return isSuper;
        }

        public void setIsSuper(boolean isSuper) {
            this.isSuper = isSuper;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCreateType() {
            return createType;
        }

        public void setCreateType(int createType) {
            this.createType = createType;
        }

        public String getLegalPersonMobile() {
            return legalPersonMobile;
        }

        public void setLegalPersonMobile(String legalPersonMobile) {
            this.legalPersonMobile = legalPersonMobile;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSalesManager() {
            return salesManager;
        }

        public void setSalesManager(String salesManager) {
            this.salesManager = salesManager;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getYearPrice() {
            return yearPrice;
        }

        public void setYearPrice(int yearPrice) {
            this.yearPrice = yearPrice;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Apart from the three region names, this is the only ShopInfoBean getter that falls back
         * to "". For example, a null address reads as "" while a null contactor reads as null.
         */
        public String getAddress() {
            return StringUtils.isEmpty(address) ? "":address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContactorPhone() {
            return contactorPhone;
        }

        public void setContactorPhone(String contactorPhone) {
            this.contactorPhone = contactorPhone;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getContactor() {
            return contactor;
        }

        public void setContactor(String contactor) {
            this.contactor = contactor;
        }

        /**
         * Like the other plain accessors, this returns helpMobile unchanged, null included.
         */
        public String getHelpMobile() {
            return helpMobile;
        }

        public void setHelpMobile(String helpMobile) {
            this.helpMobile = helpMobile;
        }
    }
}
