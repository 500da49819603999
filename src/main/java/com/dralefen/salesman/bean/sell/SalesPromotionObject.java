/*
 * Exposes an image string, a url string and a nested SalesPromotionDetailObject through getters
 * only, and nothing in the class assigns them.
 */
package com.dralefen.salesman.bean.sell;

public class SalesPromotionObject {
	private String image;
	private String url;
	private SalesPromotionDetailObject list;

	public String getImage() {
		return image;
	}

	public String getUrl() {
		return url;
	}

	public SalesPromotionDetailObject getList() {
		return list;
	}
}
