/*
 * Parcelable record for one promotion rule: an id, a discount rate, is_echelon and is_same flags,
 * two give_num values and a number, all strings. It also holds a nested
 * SalesPromotionRulesItemObject with the option and selection lists, plus a separate newId. No
 * method parses or validates these values. writeToParcel and the parcel constructor handle the
 * fields in the same order, with the nested object written between number and newId.
 */
package com.dralefen.salesman.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

public class SalesPromotionRulesObject implements Parcelable {
    private String id;
    private String discount_rate;
    private String is_echelon;
    private String is_same;
    private String give_num_one;
    private String give_num_two;
    private String number;

    /**
     * Returns the nested item object by reference, so selection changes made through it affect
     * this rule directly.
     */
    public SalesPromotionRulesItemObject getPartsIdArr() {
        return partsIdArr;
    }

    private SalesPromotionRulesItemObject partsIdArr;
    /**
     * newId has its own setter and getter apart from id, and neither is derived from the other
     * here.
     */
    private String newId;

    public static final Creator<SalesPromotionRulesObject> CREATOR = new Creator<SalesPromotionRulesObject>() {
        @Override
        public SalesPromotionRulesObject createFromParcel(Parcel source) {
            return new SalesPromotionRulesObject(source);
        }

        @Override
        public SalesPromotionRulesObject[] newArray(int size) {
            return new SalesPromotionRulesObject[size];
        }
    };

    public SalesPromotionRulesObject() {
    }

    /**
     * Reads the seven strings, then the nested parcelable, then newId, mirroring writeToParcel.
     * Moving the nested read would misalign newId and the strings.
     */
    protected SalesPromotionRulesObject(Parcel in) {
        this.id = in.readString();
        this.discount_rate = in.readString();
        this.is_echelon = in.readString();
        this.is_same = in.readString();
        this.give_num_one = in.readString();
        this.give_num_two = in.readString();
        this.number = in.readString();
        // The item class's loader is passed so the nested object can be resolved. A null
        // partsIdArr written by writeParcelable comes back as null.
        this.partsIdArr = in.readParcelable(SalesPromotionRulesItemObject.class.getClassLoader());
        this.newId = in.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDiscount_rate(String discount_rate) {
        this.discount_rate = discount_rate;
    }

    public void setIs_echelon(String is_echelon) {
        this.is_echelon = is_echelon;
    }

    public void setIs_same(String is_same) {
        this.is_same = is_same;
    }

    public void setGive_num_one(String give_num_one) {
        this.give_num_one = give_num_one;
    }

    public void setGive_num_two(String give_num_two) {
        this.give_num_two = give_num_two;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPartsIdArr(SalesPromotionRulesItemObject partsIdArr) {
        this.partsIdArr = partsIdArr;
    }

    public String getIs_same() {
        return is_same;
    }

    public String getGive_num_one() {
        return give_num_one;
    }

    public String getGive_num_two() {
        return give_num_two;
    }

    public String getIs_echelon() {
        return is_echelon;
    }

    public String getNumber() {
        return number;
    }

    public String getDiscount_rate() {
        return discount_rate;
    }

    public String getId() {
        return id;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getNewId() {
        return newId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.discount_rate);
        dest.writeString(this.is_echelon);
        dest.writeString(this.is_same);
        dest.writeString(this.give_num_one);
        dest.writeString(this.give_num_two);
        dest.writeString(this.number);
        // The nested object writes its own six lists inside this call, and the flags are passed on
        // to it unchanged.
        dest.writeParcelable(this.partsIdArr, flags);
        dest.writeString(this.newId);
    }
}
