/*
 * Holds one page of customers found by the home search. Each customer is a ListBean of fourteen
 * string fields that implements Parcelable. writeToParcel writes the fields in one fixed order,
 * and the Parcel constructor reads them back in that same order, with CREATOR linking the two so
 * Android can rebuild the object on the receiving screen. The rest is plain getters and setters.
 */
package com.dralefen.salesman.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A page of customers found by the home search.
 */
public class MainCustomerSearchBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One customer of the search. Handed to other screens as a Parcelable (extras "item" and
     * "itemData"). distance is in km; location_x/location_y are the coordinates.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String name;
        private String title;
        private String contact;
        private String contact_number;
        private String staff_id;
        private String sales_money;
        private String used_limit;
        private String credit_limit;
        private String account_days;
        /**
         * distance is a string, so sorting customers by it needs parsing; compared as text, "10"
         * comes before "9".
         */
        private String distance;
        private String is_checked_name;
        /**
         * The coordinates are strings here, unlike the doubles of LocationObject, so convert them
         * before use and expect null for a customer without them.
         */
        private String location_x;
        private String location_y;

        /**
         * Lets a customer be made blank and filled through setters; the Parcel constructor serves
         * CREATOR.
         */
        public ListBean() {
        }

        /**
         * Must read exactly the fields writeToParcel writes, in the same order and all as strings;
         * if one field were dropped or moved on one side only, every later read would take a
         * neighbour's value.
         */
        protected ListBean(Parcel in) {
            // readString returns null where writeString wrote null, so unset fields stay null
            // after the trip.
            id = in.readString();
            name = in.readString();
            title = in.readString();
            contact = in.readString();
            contact_number = in.readString();
            staff_id = in.readString();
            sales_money = in.readString();
            used_limit = in.readString();
            credit_limit = in.readString();
            account_days = in.readString();
            distance = in.readString();
            is_checked_name = in.readString();
            location_x = in.readString();
            location_y = in.readString();
        }

        /**
         * Android finds this field by name to rebuild the object, so it must stay public, static
         * and named CREATOR.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Only allocates a typed array of the given size with every slot null.
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors, which holds since every field
            // written is a string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the contract with the Parcel constructor: fourteen strings, from
            // id to location_y.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(title);
            dest.writeString(contact);
            dest.writeString(contact_number);
            dest.writeString(staff_id);
            dest.writeString(sales_money);
            dest.writeString(used_limit);
            dest.writeString(credit_limit);
            dest.writeString(account_days);
            dest.writeString(distance);
            dest.writeString(is_checked_name);
            dest.writeString(location_x);
            dest.writeString(location_y);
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public String getSales_money() {
            return sales_money;
        }

        public void setSales_money(String sales_money) {
            this.sales_money = sales_money;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public void setUsed_limit(String used_limit) {
            this.used_limit = used_limit;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(String credit_limit) {
            this.credit_limit = credit_limit;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getIs_checked_name() {
            return is_checked_name;
        }

        public void setIs_checked_name(String is_checked_name) {
            this.is_checked_name = is_checked_name;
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
    }
}
