/*
 * Stores three levels of a region, province, city and area, each as a code and name pair of
 * strings set on its own.
 */
package com.dralefen.salesman.bean;

/**
 * Province, city and area codes and names of a region code.
 */
public class DMSShopRegionBean {

    /**
     * Codes and names are set independently. Nothing here checks that a name belongs to its code
     * or that the city lies in the province, and any level stays null until set.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String area;
    private String areaName;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
