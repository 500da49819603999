/*
 * Walks the stock drill-down: warehouse totals in StockAmountActivity, a warehouse's categories in
 * StockAnalysisActivity, a category's brands in StockAnalysisCateBrandActivity and a brand's goods
 * in StockAnalysisGoodsActivity. Each level is opened with the intent the level above started, and
 * its request carries the id picked there. Tapping a column heading resends stock-by-warehouse or
 * stock-by-brand with a new order field, and the stored gross-profit flag decides whether cost
 * columns are shown.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAmountActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAnalysisActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAnalysisCateBrandActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAnalysisGoodsActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Stock amount by warehouse, sorted by a column, analysed by category, brand and down to the goods. */
public class StockAmountActivityTest extends AppTestCase {

    @Test
    public void warehouseStockDrillsDownToGoods() throws Exception {
        signedIn("3", "3");
        ShareUtils.saveIsGrossprofit(true);
        // A single warehouse row, id "3"; data holds the totals at the top, with price "50000"
        // shown as "50,000".
        answerData("app/sales-order-app/stock-by-warehouse", "{\"data\":{\"price\":\"50000\",\"sku\":\"120\","
                + "\"total_agency_price\":\"9000\",\"total_sku\":\"40\"},\"list\":[{\"warehouse_id\":\"3\","
                + "\"warehouse_name\":\"Main store\",\"sku\":\"120\",\"price\":\"50000\",\"total_sku\":\"40\","
                + "\"total_agency_price\":\"9000\"}],\"total\":\"1\"}");
        // The same reply answers both the category and the brand analysis. Its one item has both
        // id/name and brand_id/brand_name, so the category screen shows Brakes and the brand
        // screen shows Bosch from the same row.
        String analysis = "{\"warehouse\":{\"name\":\"Main store\"},\"data\":{\"price\":\"50000\",\"sku\":\"120\"},"
                + "\"list\":[{\"id\":\"61\",\"name\":\"Brakes\",\"brand_id\":\"14\",\"brand_name\":\"Bosch\",\"sku\":\"30\","
                + "\"count\":\"300\",\"price\":\"8000\",\"total_sku\":\"10\"}],\"total\":\"1\"}";
        answerData("app/sales-order-app/stock-by-category", analysis);
        answerData("app/sales-order-app/stock-by-brand", analysis);
        // A single goods row for the last level, with its warehouse, category and brand names.
        answerData("app/sales-order-app/stock-by-category-view", "{\"warehouse\":{\"name\":\"Main store\"},"
                + "\"category\":{\"name\":\"Brakes\"},\"brand\":{\"name\":\"Bosch\"},\"data\":{\"price\":\"8000\"},"
                + "\"list\":[{\"parts_name\":\"Brake pad\",\"parts_code\":\"BP1\",\"parts_factory_code\":\"F1\","
                + "\"brand_name\":\"Bosch\",\"age_day\":\"20\",\"count\":\"12\"}],\"total\":\"1\"}");

        StockAmountActivity a = open(StockAmountActivity.class);
        assertEquals("50,000", text(a, R.id.txt_total));
        // The first load orders by price.
        assertEquals("price", backend.last("app/sales-order-app/stock-by-warehouse").field("order"));
        // Tapping a heading reloads the list with that column's order key, here sku.
        Screens.tapText(a, "库存SKU数");
        idle();
        assertEquals("sku", backend.last("app/sales-order-app/stock-by-warehouse").field("order"));
        Screens.tapText(a, "Main store");
        // The tapped warehouse's id, "3", goes on as warehouse_id.
        StockAnalysisActivity byCategory = open(StockAnalysisActivity.class, started(a));
        assertEquals("3", backend.last("app/sales-order-app/stock-by-category").field("warehouse_id"));

        Screens.tapText(byCategory, "Brakes");
        StockAnalysisCateBrandActivity brands = open(StockAnalysisCateBrandActivity.class, started(byCategory));
        // The tapped category's id, 61, is sent on, and its name is shown on the brand screen
        // after the 品类： prefix.
        assertEquals("61", backend.last("app/sales-order-app/stock-by-brand").field("category_id"));
        assertEquals("品类：Brakes", text(brands, R.id.txt_category));

        Screens.tapText(brands, "Bosch");
        StockAnalysisGoodsActivity goods = open(StockAnalysisGoodsActivity.class, started(brands));
        // The tapped brand row's brand_id, "14", is sent to the goods view.
        assertEquals("14", backend.last("app/sales-order-app/stock-by-category-view").field("brand_id"));
        // A goods line is the row number, three spaces, then parts name, code, factory code and
        // brand joined by slashes.
        assertNotNull(Screens.withText(goods, "1   Brake pad/BP1/F1/Bosch"));
    }

    /** After a reload that finds no rows, a row still shown opens its warehouse. */
    @Test
    public void rowShownAfterAnEmptyReloadOpensItsWarehouse() throws Exception {
        signedIn("3", "3");
        ShareUtils.saveIsGrossprofit(true);
        // The first load finds a single row with id "3".
        answerData("app/sales-order-app/stock-by-warehouse", "{\"data\":{},\"list\":[{\"warehouse_id\":\"3\","
                + "\"warehouse_name\":\"Main store\"}],\"total\":\"1\"}");
        StockAmountActivity a = open(StockAmountActivity.class);
        // This is answered after open, so only the reload after the heading tap gets the empty
        // list.
        answerData("app/sales-order-app/stock-by-warehouse", "{\"data\":{},\"list\":[],\"total\":\"0\"}");
        Screens.tapText(a, "库存SKU数");
        idle();
        Screens.tapText(a, "Main store");
        // The row still on screen opens its warehouse with warehouseId "3".
        assertEquals("3", started(a).getStringExtra("warehouseId"));
    }

    /** With the cost columns hidden, a tap on the month's outbound SKU heading sorts by that column. */
    @Test
    public void hiddenCostColumnsSortByTheTappedHeading() throws Exception {
        signedIn("3", "3");
        // false hides the cost columns.
        ShareUtils.saveIsGrossprofit(false);
        answerData("app/sales-order-app/stock-by-warehouse", "{\"data\":{},\"list\":[{\"warehouse_id\":\"3\","
                + "\"warehouse_name\":\"Main store\"}],\"total\":\"1\"}");
        answerData("app/sales-order-app/stock-by-brand", "{\"warehouse\":{\"name\":\"Main store\"},\"data\":{},"
                + "\"list\":[{\"brand_id\":\"14\",\"brand_name\":\"Bosch\"}],\"total\":\"1\"}");
        StockAmountActivity a = open(StockAmountActivity.class);
        // With the cost columns hidden, the 本月出库SKU heading still sorts by total_sku.
        Screens.tapText(a, "本月出库SKU");
        idle();
        assertEquals("total_sku", backend.last("app/sales-order-app/stock-by-warehouse").field("order"));

        // A category item with id 61, parsed by Gson, goes in as the item extra with type 0, so
        // the brand screen opens directly without the warehouse level.
        StockAnalysisObject.StockAnalysisItemObject category = new com.google.gson.Gson().fromJson(
                "{\"id\":\"61\",\"name\":\"Brakes\"}", StockAnalysisObject.StockAnalysisItemObject.class);
        StockAnalysisCateBrandActivity brands = open(StockAnalysisCateBrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StockAnalysisCateBrandActivity.class)
                        .putExtra("type", 0).putExtra("item", category));
        // The brand screen's own 本月出库SKU heading sends order total_sku to stock-by-brand.
        Screens.tapText(brands, "本月出库SKU");
        idle();
        assertEquals("total_sku", backend.last("app/sales-order-app/stock-by-brand").field("order"));
    }
}
