/*
 * Wraps a list of address entries, each holding contact, phone, region and street text, a default
 * flag, identifiers and two timestamps as Strings. The outer class only carries the list; all
 * per-address data lives in ListBean, which can be serialized on its own.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

public class ShippingAddressBean {
    /**
     * Null until setList is called; the given list is kept by reference, not copied.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so serializing an entry carries no reference to an outer list holder; all twelve
     * fields are Strings, which are serializable. With no serialVersionUID declared, the runtime
     * derives one from the class shape, so changing the field set makes previously serialized
     * entries unreadable.
     */
    public static class ListBean implements Serializable {
        private String contact;
        private String contact_number;
        private String region_address;
        private String address;
        /**
         * is_default is text, not a boolean, so tests on it use equals; nothing here limits how
         * many entries in one list carry the same value.
         */
        private String is_default;
        private String id;
        private String customer_id;
        private String name;
        private String region_code;
        private String zip_code;
        /**
         * Both timestamps are plain text and are never parsed here.
         */
        private String created_at;
        private String updated_at;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
