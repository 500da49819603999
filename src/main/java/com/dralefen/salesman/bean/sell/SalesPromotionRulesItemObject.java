/*
 * Parcelable holder for three option lists and the user's selection from each. one_way holds
 * SalesPromotionGiftObject items, while two_way and three_way hold SalesPromotionGoodObject items.
 * Each base list has a select_ counterpart of the same element type. The select getters replace
 * null with a fresh empty list but the base getters return the field as is. Parceling writes and
 * reads the six lists in the same fixed pairwise order.
 */
package com.dralefen.salesman.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalesPromotionRulesItemObject implements Parcelable {
    /**
     * The base option lists have setters and getters with no null substitution, so getOne_way,
     * getTwo_way and getThree_way may return null.
     */
    private ArrayList<SalesPromotionGiftObject> one_way;
    private ArrayList<SalesPromotionGoodObject> two_way;

    public ArrayList<SalesPromotionGiftObject> getSelect_one_way() {
        // Returns a new empty list when nothing is selected, so additions to that result are
        // dropped unless passed back through setSelect_one_way.
        return select_one_way == null?new ArrayList<>():select_one_way;
    }

    private ArrayList<SalesPromotionGiftObject> select_one_way;

    public ArrayList<SalesPromotionGiftObject> getOne_way() {
        return one_way;
    }

    public ArrayList<SalesPromotionGoodObject> getTwo_way() {
        return two_way;
    }

    public void setOne_way(ArrayList<SalesPromotionGiftObject> one_way) {
        this.one_way = one_way;
    }

    public void setTwo_way(ArrayList<SalesPromotionGoodObject> two_way) {
        this.two_way = two_way;
    }

    public ArrayList<SalesPromotionGoodObject> getSelect_two_way() {
        // Same null rule as getSelect_one_way: modify a returned empty list only if you store it
        // again with setSelect_two_way.
        return select_two_way == null?new ArrayList<>():select_two_way;
    }

    public void setSelect_two_way(ArrayList<SalesPromotionGoodObject> select_two_way) {
        this.select_two_way = select_two_way;
    }

    public void setSelect_one_way(ArrayList<SalesPromotionGiftObject> select_one_way) {
        this.select_one_way = select_one_way;
    }

    private ArrayList<SalesPromotionGoodObject> select_two_way;
    private ArrayList<SalesPromotionGoodObject> three_way;

    public ArrayList<SalesPromotionGoodObject> getThree_way() {
        return three_way;
    }

    public void setThree_way(ArrayList<SalesPromotionGoodObject> three_way) {
        this.three_way = three_way;
    }

    public ArrayList<SalesPromotionGoodObject> getSelect_three_way() {
        // A null selection gives a throwaway empty list, so a caller that builds a selection must
        // call setSelect_three_way to keep it.
        return select_three_way == null ? new ArrayList<>() : select_three_way;
    }

    public void setSelect_three_way(ArrayList<SalesPromotionGoodObject> select_three_way) {
        this.select_three_way = select_three_way;
    }

    private ArrayList<SalesPromotionGoodObject> select_three_way;

    public static final Creator<SalesPromotionRulesItemObject> CREATOR = new Creator<SalesPromotionRulesItemObject>() {
        @Override
        public SalesPromotionRulesItemObject createFromParcel(Parcel source) {
            return new SalesPromotionRulesItemObject(source);
        }

        @Override
        public SalesPromotionRulesItemObject[] newArray(int size) {
            return new SalesPromotionRulesItemObject[size];
        }
    };

    /**
     * The read order is one_way, select_one_way, two_way, select_two_way, three_way,
     * select_three_way, matching writeToParcel exactly. The first pair uses the gift CREATOR and
     * the rest use the good CREATOR, so swapping pairs would decode with the wrong type.
     */
    protected SalesPromotionRulesItemObject(Parcel in) {
        this.one_way = in.createTypedArrayList(SalesPromotionGiftObject.CREATOR);
        this.select_one_way = in.createTypedArrayList(SalesPromotionGiftObject.CREATOR);
        this.two_way = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
        this.select_two_way = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
        this.three_way = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
        this.select_three_way = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);

    }

    public SalesPromotionRulesItemObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.one_way);
        dest.writeTypedList(this.select_one_way);
        dest.writeTypedList(this.two_way);
        dest.writeTypedList(this.select_two_way);
        dest.writeTypedList(this.three_way);
        dest.writeTypedList(this.select_three_way);
    }

}
