/*
 * Collects the customer certification form's values in one object. Text fields go through ordinary
 * setters, and four picture lists go through raw-typed setters that store the form's list itself.
 * Each getter returns the stored reference, so a later change to the form's list also changes what
 * this bean hands out. No field is validated or defaulted, and each stays null until set. Fields
 * named as in CustomDetailsBean, such as signboard and id_card_images, are List<String> here but
 * one comma-separated String there, so moving data between the two takes a split or a join.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Certification data of a customer as entered on the edit form. nature "1" is an enterprise,
 * "2" a person. The picture lists hold URLs (already uploaded) or local file paths; the form
 * hands them over in its own List<Object> lists, hence the raw list parameters of their setters.
 */
public class CustomAuthenticationInfoBean {

    /**
     * Compare with "1".equals(getNature()), which returns false instead of throwing when nature is
     * null.
     */
    private String nature;
    private String mobile;
    private String car_number;
    private String car_vin;
    private String id_card_no;
    private List<String> id_card_images;
    private List<String> drivers_license;
    private String source;
    private String is_group;
    private String group_name;
    private String parent_company;
    /**
     * Coordinates stay text. Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on "", so check both before use.
     */
    private String location_x;
    private String location_y;
    private String contact_address;
    private List<String> signboard;
    private String license_no;
    private String quality;
    /**
     * total_sales, stations and employees are text. Integer.parseInt of "" or of "2.5" throws
     * NumberFormatException, so callers must check first or catch it.
     */
    private String total_sales;
    private String stations;
    private String employees;
    private List<String> license;
    private String major_car;

    /**
     * The raw parameter lets the form's List<Object> through with no element check. A non-String
     * element is only found when a reader assigns it to a String, which throws ClassCastException.
     * The same holds for the three raw setters below.
     */
    @SuppressWarnings("unchecked")
    public void setId_card_images(List id_card_images) {
        this.id_card_images = id_card_images;
    }

    @SuppressWarnings("unchecked")
    public void setDrivers_license(List drivers_license) {
        this.drivers_license = drivers_license;
    }

    @SuppressWarnings("unchecked")
    public void setSignboard(List signboard) {
        this.signboard = signboard;
    }

    @SuppressWarnings("unchecked")
    public void setLicense(List license) {
        this.license = license;
    }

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

    /**
     * Null if the setter was never called; otherwise the very list that was passed in.
     */
    public List<String> getId_card_images() {
        return id_card_images;
    }

    public List<String> getDrivers_license() {
        return drivers_license;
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

    public List<String> getSignboard() {
        return signboard;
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

    public List<String> getLicense() {
        return license;
    }

    public String getMajor_car() {
        return major_car;
    }

    public void setMajor_car(String major_car) {
        this.major_car = major_car;
    }
}
