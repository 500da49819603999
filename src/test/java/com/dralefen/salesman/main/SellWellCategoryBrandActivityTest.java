/*
 * Opens the brand's category ranking with a SalesRateObject parsed by Gson and a type of "brand",
 * then checks the request and the first row. It reopens the same activity with the intent that row
 * starts, which loads the goods of that category. The request path and its fields show which of
 * the two levels is loaded.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.qwj.ui.maineIntent.SellWellCategoryBrandActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A best-selling brand's categories of the month, and the goods of one category. */
public class SellWellCategoryBrandActivityTest extends AppTestCase {

    @Test
    public void brandsCategoriesThenTheirGoods() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/sales-category-by-brand", "{\"list\":[{\"id\":\"61\",\"name\":\"Brakes\","
                + "\"price\":\"7000\",\"sku\":\"5\"}]}");
        answerData("app/sales-order-app/sales-category-by-brand-view", "{\"list\":[{\"parts_name\":\"Brake pad\","
                + "\"parts_count\":\"12\",\"price\":\"4000\"}]}");
        // Only id and name are set; the id "14" is what both requests send as brand_id.
        SalesRateObject brand = new com.google.gson.Gson().fromJson("{\"id\":\"14\",\"name\":\"Bosch\"}", SalesRateObject.class);
        SellWellCategoryBrandActivity a = open(SellWellCategoryBrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SellWellCategoryBrandActivity.class)
                        .putExtra("data", brand).putExtra("type", "brand"));

        assertEquals("14", backend.last("app/sales-order-app/sales-category-by-brand").field("brand_id"));
        // The month period, time_type "2", is used without any tab being tapped.
        assertEquals("2", backend.last("app/sales-order-app/sales-category-by-brand").field("time_type"));
        View row = Screens.row((RecyclerView) Screens.page(a).findViewById(R.id.list), 0);
        assertEquals("Brakes", text(row, R.id.txt_name));
        // price "7000" is shown as "7,000".
        assertEquals("7,000", text(row, R.id.txt_sales));

        row.performClick();
        // The started intent is opened as a second instance of the same activity, which asks for
        // the goods of category 61 within brand 14.
        SellWellCategoryBrandActivity goods = open(SellWellCategoryBrandActivity.class, started(a));
        assertEquals("14", backend.last("app/sales-order-app/sales-category-by-brand-view").field("brand_id"));
        assertEquals("61", backend.last("app/sales-order-app/sales-category-by-brand-view").field("category_id"));
        View goodsRow = Screens.row((RecyclerView) Screens.page(goods).findViewById(R.id.list), 0);
        // parts_count "12" fills the count column.
        assertEquals("12", text(goodsRow, R.id.txt_count));
    }
}
