/*
 * A plain object with public fields holding only a group's id, parts count and its two selected
 * lists (parts and gift parts), without the name, full parts list or counters. Unlike
 * SalesPromotionGoodsGroupObject it is not Parcelable, and fields can be set directly or through
 * the setters.
 */
package com.dralefen.salesman.bean.sell;

import java.util.ArrayList;

public class SalesPromotionGoodsGroupSubObject  {
	public String id;
	public String parts_count;
	/**
	 * The setters store the caller's list reference as is, so later changes to that list show up
	 * here.
	 */
	public ArrayList<SalesPromotionGoodObject> selectPartsList;
	public ArrayList<SalesPromotionGoodObject> selectGiftPartsList;


	public void setSelectGiftPartsList(ArrayList<SalesPromotionGoodObject> selectGiftPartsList) {
		this.selectGiftPartsList = selectGiftPartsList;
	}

	public String getId() {
		return id;
	}

	public String getParts_count() {
		return parts_count;
	}

	public ArrayList<SalesPromotionGoodObject> getSelectPartsList() {
		return selectPartsList;
	}

	public void setSelectPartsList(ArrayList<SalesPromotionGoodObject> selectPartsList) {
		this.selectPartsList = selectPartsList;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setParts_count(String parts_count) {
		this.parts_count = parts_count;
	}
}
