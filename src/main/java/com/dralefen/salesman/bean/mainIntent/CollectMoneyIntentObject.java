/*
 * Carries the order, amount, customer, receiver and payer data for a money collection step as a
 * Parcelable, so it can be placed in an Android Intent or Bundle and rebuilt on the other side.
 * Callers fill it through the setters. writeToParcel then flattens all nine fields, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.dralefen.salesman.bean.mainIntent;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectMoneyIntentObject implements Parcelable {
    private String orderId;
    private String orderSn;
    private String money;
    private String customerId;
    private String receiveId;
    private String receiveName;
    private String payerId;
    /**
     * Defaults to "2" for objects made with the no-argument constructor. The Parcel constructor
     * overwrites it with whatever was written, null included.
     */
    private String type = "2";
    private String title;


    public CollectMoneyIntentObject() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because Parcel strings carry no
     * names. Adding, removing or swapping a field in one method but not the other shifts every
     * later value: swapping orderSn and money on one side would put the order number into money.
     */
    protected CollectMoneyIntentObject(Parcel in) {
        orderId = in.readString();
        orderSn = in.readString();
        money = in.readString();
        customerId = in.readString();
        receiveId = in.readString();
        receiveName = in.readString();
        payerId = in.readString();
        type = in.readString();
        title = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild objects from a Parcel and to
     * size arrays of them.
     */
    public static final Creator<CollectMoneyIntentObject> CREATOR = new Creator<CollectMoneyIntentObject>() {
        @Override
        public CollectMoneyIntentObject createFromParcel(Parcel in) {
            return new CollectMoneyIntentObject(in);
        }

        @Override
        public CollectMoneyIntentObject[] newArray(int size) {
            return new CollectMoneyIntentObject[size];
        }
    };

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getMoney() {
        return money;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getType() {
        return type;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(orderSn);
        dest.writeString(money);
        dest.writeString(customerId);
        dest.writeString(receiveId);
        dest.writeString(receiveName);
        dest.writeString(payerId);
        dest.writeString(type);
        dest.writeString(title);
    }
}
