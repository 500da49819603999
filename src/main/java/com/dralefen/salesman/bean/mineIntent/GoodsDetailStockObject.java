/*
 * Stock figures for one item at store, company, share, org and total level, kept as strings and
 * passed between Android components as a Parcelable. writeToParcel writes the five fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.dralefen.salesman.bean.mineIntent;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsDetailStockObject implements Parcelable {
    private String store_stock;
    private String company_stock;
    private String share_stock;
    private String org_stock;
    private String sum_stock;

    /**
     * Reading at a different position from the write order would shift every later value into the
     * wrong field.
     */
    protected GoodsDetailStockObject(Parcel in) {
        store_stock = in.readString();
        company_stock = in.readString();
        share_stock = in.readString();
        org_stock = in.readString();
        sum_stock = in.readString();
    }

    /**
     * Leaves every field null; GoodDetailObject hands out such an empty instance when its stock
     * info is missing.
     */
    public GoodsDetailStockObject() {

    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     * newArray returns an array filled with nulls.
     */
    public static final Creator<GoodsDetailStockObject> CREATOR = new Creator<GoodsDetailStockObject>() {
        @Override
        public GoodsDetailStockObject createFromParcel(Parcel in) {
            return new GoodsDetailStockObject(in);
        }

        @Override
        public GoodsDetailStockObject[] newArray(int size) {
            return new GoodsDetailStockObject[size];
        }
    };

    public String getStore_stock() {
        return store_stock;
    }

    public String getCompany_stock() {
        return company_stock;
    }

    public String getShare_stock() {
        return share_stock;
    }

    public String getOrg_stock() {
        return org_stock;
    }

    public String getSum_stock() {
        return sum_stock;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(store_stock);
        parcel.writeString(company_stock);
        parcel.writeString(share_stock);
        parcel.writeString(org_stock);
        parcel.writeString(sum_stock);
    }
}
