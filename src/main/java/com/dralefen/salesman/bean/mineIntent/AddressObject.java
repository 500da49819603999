/*
 * Holds a list of address entries, each a set of strings: contact details, region and full
 * address, an id and a default flag. No code here assigns these fields, so getList returns null
 * until the object is filled from outside.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressObject implements Serializable {
    private ArrayList<AddressListObject> list;

    public ArrayList<AddressListObject> getList() {
        return list;
    }

    /**
     * A non-static inner class, so each entry keeps a hidden link to its AddressObject, and
     * serializing an entry also writes that outer object.
     */
    public class AddressListObject implements Serializable {
        private String region_address;
        private String contact;
        private String contact_number;
        private String all_address;
        private String id;
        private String is_default;

        public String getRegion_address() {
            return region_address;
        }

        public String getContact() {
            return contact;
        }

        public String getContact_number() {
            return contact_number;
        }

        public String getAll_address() {
            return all_address;
        }

        public String getId() {
            return id;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
