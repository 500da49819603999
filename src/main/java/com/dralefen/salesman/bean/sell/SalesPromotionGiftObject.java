/*
 * Groups a goods group with the gifts that may be chosen and the gifts chosen so far, and makes
 * the bundle Parcelable. writeToParcel writes the group, then the choosable list, then the chosen
 * list, and the Parcel constructor reads them back in that same order. The group is written with
 * writeParcelable, which the compiler only accepts because SalesPromotionGoodsGroupObject is
 * Parcelable.
 */
package com.dralefen.salesman.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalesPromotionGiftObject  implements Parcelable {
    private SalesPromotionGoodsGroupObject groupInfo;
    private ArrayList<SalesPromotionGoodObject> giftList; // 可以选择赠品列表
    private ArrayList<SalesPromotionGoodObject> selectGiftList; // 选中赠品列表

    /**
     * A null selection yields a fresh empty list that is not stored, so items added to that
     * returned list are lost. To keep a selection, build the list and pass it to
     * setSelectGiftList.
     */
    public ArrayList<SalesPromotionGoodObject> getSelectGiftList() {
        return selectGiftList==null?new ArrayList<>():selectGiftList;
    }

    public void setSelectGiftList(ArrayList<SalesPromotionGoodObject> selectGiftList) {
        this.selectGiftList = selectGiftList;
    }

    public SalesPromotionGoodsGroupObject getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(SalesPromotionGoodsGroupObject groupInfo) {
        this.groupInfo = groupInfo;
    }

    public ArrayList<SalesPromotionGoodObject> getGiftList() {
        return giftList;
    }

    public void setGiftList(ArrayList<SalesPromotionGoodObject> giftList) {
        this.giftList = giftList;
    }

    public SalesPromotionGiftObject() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.groupInfo, flags);
        // writeTypedList writes a negative length for a null list, and createTypedArrayList turns
        // that back into null. A null list therefore stays null after the round trip, and
        // getSelectGiftList still reports it as empty.
        dest.writeTypedList(this.giftList);
        dest.writeTypedList(this.selectGiftList);
    }

    protected SalesPromotionGiftObject(Parcel in) {
        this.groupInfo = in.readParcelable(SalesPromotionGoodsGroupObject.class.getClassLoader());
        this.giftList = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
        this.selectGiftList = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
    }

    public static final Creator<SalesPromotionGiftObject> CREATOR = new Creator<SalesPromotionGiftObject>() {
        @Override
        public SalesPromotionGiftObject createFromParcel(Parcel source) {
            return new SalesPromotionGiftObject(source);
        }

        @Override
        public SalesPromotionGiftObject[] newArray(int size) {
            return new SalesPromotionGiftObject[size];
        }
    };
}
