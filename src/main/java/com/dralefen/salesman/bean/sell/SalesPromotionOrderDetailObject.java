/*
 * A read-only view of one promotion order's detail: identifiers, order numbers, display texts,
 * amounts, status, kind, warehouse and timestamps, all kept as strings, plus a gift list and a
 * detail list. No method parses or checks any value. The class has no setters, so the fields are
 * filled from outside its methods and the getters just hand them back.
 */
package com.dralefen.salesman.bean.sell;

import java.util.ArrayList;

public class SalesPromotionOrderDetailObject {
	private String id;
	private String oneTxt;
	private String twoTxt;
	private String timeTxt;
	private String distanceTxt;
	private String code;
	private String order_id;
	private String order_sn;
	private String order_statusTxt;
	/**
	 * Amounts stay as strings, so any arithmetic or formatting is left to callers.
	 */
	private String total_amount_original;
	private String total_amount;
	private String title;
	private String status;
	private String statusTxt;
	private String name;
	private String create_time;
	private String kind;
	private String sales_count_total;
	private String promotion_order_sn;
	private String warehouse_name;
	private String parts_promotion_id;

	public String getParts_promotion_id() {
		return parts_promotion_id;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusTxt() {
		return statusTxt;
	}

	public String getName() {
		return name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getOrder_statusTxt() {
		return order_statusTxt;
	}

	public String getWarehouse_name() {
		return warehouse_name;
	}

	public String getTitle() {
		return title;
	}

	public String getCode() {
		return code;
	}

	public String getKind() {
		return kind;
	}

	public String getSales_count_total() {
		return sales_count_total;
	}

	public String getTotal_amount_original() {
		return total_amount_original;
	}

	public String getTotal_amount() {
		return total_amount;
	}

	public String getPromotion_order_sn() {
		return promotion_order_sn;
	}

	public String getOneTxt() {
		return oneTxt;
	}

	public String getTwoTxt() {
		return twoTxt;
	}

	public String getTimeTxt() {
		return timeTxt;
	}

	public String getDistanceTxt() {
		return distanceTxt;
	}

	private ArrayList<SalesPromotionGoodObject> giftlist;

	public ArrayList<SalesPromotionGoodObject> getGiftlist() {
		// A missing gift list comes back as a new empty list on each call. Items added to that
		// list are not kept, but callers can loop over it without a null check.
		return giftlist == null ? new ArrayList<>() : giftlist;
	}

	private ArrayList<SalesPromotionDetailListObject> detaillist;

	/**
	 * Unlike getGiftlist, this returns the field as is, so callers must handle null when no detail
	 * list is present.
	 */
	public ArrayList<SalesPromotionDetailListObject> getDetaillist() {
		return detaillist;
	}
}
