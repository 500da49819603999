/*
 * Holds one address: an id, a name, a mobile phone, province, city, area and street address as
 * Strings, plus a default flag.
 */
package com.dralefen.salesman.bean.order;

public class AddressObject {
    private String id;
    private String name;
    private String mobilePhone;
    private String province;
    private String city;
    private String area;
    private String address;

    /**
     * isDefault is a primitive boolean, so a new object reads false until setDefault(true) is
     * called.
     */
    private boolean isDefault;

    /**
     * By the JavaBeans pattern for booleans, the pair isDefault and setDefault form a property
     * named "default". Nothing in this class stops several addresses from being marked default at
     * once.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
