/*
 * Carries a customer's id, name, total and end time between Android components as a Parcelable.
 * Setters fill it, and writeToParcel writes the four strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.dralefen.salesman.bean.mainIntent;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.StringUtils;

public class CustomerIntentObject implements Parcelable {
    private String customerId;
    private String customerName;
    private String total;
    private String endTime;


    public CustomerIntentObject() {

    }

    /**
     * The read order must match writeToParcel: reading total before customerName, for instance,
     * would put each value into the other's field.
     */
    protected CustomerIntentObject(Parcel in) {
        customerId = in.readString();
        customerName = in.readString();
        total = in.readString();
        endTime = in.readString();
    }

    public static final Creator<CustomerIntentObject> CREATOR = new Creator<CustomerIntentObject>() {
        @Override
        public CustomerIntentObject createFromParcel(Parcel in) {
            return new CustomerIntentObject(in);
        }

        @Override
        public CustomerIntentObject[] newArray(int size) {
            return new CustomerIntentObject[size];
        }
    };

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Uses blankj StringUtils.isEmpty, which is true for null or "". So a total of null or ""
     * reads as "0", while "12" is returned unchanged. writeToParcel still parcels the raw value,
     * null included.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total)?"0":total;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(total);
        dest.writeString(endTime);
    }
}
