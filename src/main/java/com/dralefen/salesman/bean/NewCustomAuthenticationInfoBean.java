/*
 * Gathers the inputs of one record: text fields such as mobile, car_number and license_no, and
 * four lists of java.io.File. Unlike the URL strings of other beans, it holds local File objects,
 * and it does not implement Serializable. Every field is a plain property; the class runs no
 * validation, so required fields, formats and list sizes are up to whoever fills or reads it.
 */
package com.dralefen.salesman.bean;

import java.io.File;
import java.util.List;

public class NewCustomAuthenticationInfoBean {
    private String nature;
    private String mobile;
    private String car_number;
    private String car_vin;
    private String id_card_no;
    /**
     * id_card_images, drivers_license, signboard and license each hold a List of File; each getter
     * returns the same list, so adding a File through it changes this bean, and a null list means
     * none was set.
     */
    private List<File> id_card_images;
    private List<File> drivers_license;
    private String source;
    /**
     * is_group is a String; group_name and parent_company are stored next to it without any rule
     * tying them to its value.
     */
    private String is_group;
    private String group_name;
    private String parent_company;
    /**
     * The pair location_x and location_y is kept as Strings; a caller needing numbers must parse
     * them, e.g. "116.40" via Double.parseDouble, and handle null.
     */
    private String location_x;
    private String location_y;
    private String contact_address;
    private List<File> signboard;
    private String license_no;
    private String quality;
    /**
     * total_sales, stations and employees are Strings, so no range or format is enforced: "abc" is
     * stored as readily as "12".
     */
    private String total_sales;
    private String stations;
    private String employees;
    private List<File> license;
    private String major_car;

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_vin() {
        return car_vin;
    }

    public void setCar_vin(String car_vin) {
        this.car_vin = car_vin;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public List<File> getId_card_images() {
        return id_card_images;
    }

    public void setId_card_images(List<File> id_card_images) {
        this.id_card_images = id_card_images;
    }

    public List<File> getDrivers_license() {
        return drivers_license;
    }

    public void setDrivers_license(List<File> drivers_license) {
        this.drivers_license = drivers_license;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getParent_company() {
        return parent_company;
    }

    public void setParent_company(String parent_company) {
        this.parent_company = parent_company;
    }

    public String getLocation_x() {
        return location_x;
    }

    public void setLocation_x(String location_x) {
        this.location_x = location_x;
    }

    public String getLocation_y() {
        return location_y;
    }

    public void setLocation_y(String location_y) {
        this.location_y = location_y;
    }

    public String getContact_address() {
        return contact_address;
    }

    public void setContact_address(String contact_address) {
        this.contact_address = contact_address;
    }

    public List<File> getSignboard() {
        return signboard;
    }

    public void setSignboard(List<File> signboard) {
        this.signboard = signboard;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }

    public String getStations() {
        return stations;
    }

    public void setStations(String stations) {
        this.stations = stations;
    }

    public String getEmployees() {
        return employees;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public List<File> getLicense() {
        return license;
    }

    public void setLicense(List<File> license) {
        this.license = license;
    }

    public String getMajor_car() {
        return major_car;
    }

    public void setMajor_car(String major_car) {
        this.major_car = major_car;
    }
}
