/*
 * A parcelable holder for one promotion goods group: an id, a name, a parts count kept as a
 * string, three lists of SalesPromotionGoodObject, and two int counters. The lists are the full
 * parts list, the selected parts and the selected gift parts. Instances cross Android component
 * boundaries through CREATOR and writeToParcel, which must handle the fields in the same order.
 * The accessors only store and return references, so callers share the lists they pass in or get
 * back.
 */
package com.dralefen.salesman.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SalesPromotionGoodsGroupObject implements Parcelable {
	private String id;
	private String name;
	private String parts_count;
	/**
	 * This list has a getter but no setter, so outside the parcel constructor it is only filled
	 * from outside the class's methods.
	 */
	private ArrayList<SalesPromotionGoodObject> partsList;
	private ArrayList<SalesPromotionGoodObject> selectPartsList;
	private ArrayList<SalesPromotionGoodObject> selectGiftPartsList;
	/**
	 * multiple and remainder are plain ints with no range checks, so they start at 0 on a new
	 * instance.
	 */
	private int multiple;
	private int remainder;

	/**
	 * Android uses this factory to rebuild instances and typed arrays of this class from a Parcel.
	 */
	public static final Creator<SalesPromotionGoodsGroupObject> CREATOR = new Creator<SalesPromotionGoodsGroupObject>() {
		@Override
		public SalesPromotionGoodsGroupObject createFromParcel(Parcel source) {
			return new SalesPromotionGoodsGroupObject(source);
		}

		@Override
		public SalesPromotionGoodsGroupObject[] newArray(int size) {
			return new SalesPromotionGoodsGroupObject[size];
		}
	};

	/**
	 * The reads mirror writeToParcel one for one: three strings, three typed lists, then two ints.
	 * Adding or reordering a field on only one side shifts every later read.
	 */
	protected SalesPromotionGoodsGroupObject(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.parts_count = in.readString();
		// createTypedArrayList gives null back when a null list was written, so a null list stays
		// null after the round trip.
		partsList = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
		selectPartsList = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
		selectGiftPartsList = in.createTypedArrayList(SalesPromotionGoodObject.CREATOR);
		multiple = in.readInt();
		remainder = in.readInt();
	}

	public SalesPromotionGoodsGroupObject() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.parts_count);
		dest.writeTypedList(partsList);
		dest.writeTypedList(selectPartsList);
		dest.writeTypedList(selectGiftPartsList);
		dest.writeInt(multiple);
		dest.writeInt(remainder);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setParts_count(String parts_count) {
		this.parts_count = parts_count;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ArrayList<SalesPromotionGoodObject> getSelectGiftPartsList() {
		return selectGiftPartsList;
	}

	public void setSelectGiftPartsList(ArrayList<SalesPromotionGoodObject> selectGiftPartsList) {
		this.selectGiftPartsList = selectGiftPartsList;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getParts_count() {
		return parts_count;
	}

	public ArrayList<SalesPromotionGoodObject> getPartsList() {
		return partsList;
	}

	public ArrayList<SalesPromotionGoodObject> getSelectPartsList() {
		return selectPartsList;
	}

	public void setSelectPartsList(ArrayList<SalesPromotionGoodObject> selectPartsList) {
		this.selectPartsList = selectPartsList;
	}

	public int getMultiple() {
		return multiple;
	}

	public int getRemainder() {
		return remainder;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public void setRemainder(int remainder) {
		this.remainder = remainder;
	}
}
