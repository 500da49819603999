/*
 * Holds a single address record, with customer id, contact, phone, zip and region codes, region
 * and street text and a default flag, all as Strings. Its fields are those of
 * ShippingAddressBean.ListBean minus id, name and the two timestamps, and unlike that type it does
 * not implement Serializable.
 */
package com.dralefen.salesman.bean;

public class ShippingAddressDetailsBean {
    private String customer_id;
    private String contact;
    private String contact_number;
    private String zip_code;
    /**
     * region_code and region_address are set separately, and the class keeps no link between them.
     */
    private String region_code;
    private String region_address;
    private String address;
    private String is_default;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getRegion_code() {
        return region_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public String getRegion_address() {
        return region_address;
    }

    public void setRegion_address(String region_address) {
        this.region_address = region_address;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
