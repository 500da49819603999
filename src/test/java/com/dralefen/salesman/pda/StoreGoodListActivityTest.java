/*
 * Covers the stock lookup screen and the goods detail it opens. A keyword search fills the goods
 * list. A scanned barcode is first looked up to find a part id, except that codes starting with
 * "PC/" go straight to the detail as a batch. The detail screen asks for the part (or the batch)
 * and lists stock as rows, one per own warehouse followed by rows built from the company-wide and
 * organization-wide totals.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.goods.GoodDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.goods.StoreGoodListActivity;

import org.junit.Test;

/** Stock lookup — goods list by keyword, a scanned code opens the goods, whose detail shows stock per warehouse. */
public class StoreGoodListActivityTest extends PdaTestCase {

    @Test
    public void searchListsGoodsAndDetailShowsStockPerWarehouse() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/parts-list", "{\"total\":\"1\",\"list\":[{\"id\":\"31\",\"title_one\":\"Oil filter\","
                + "\"title_two\":\"OF-1|F77\",\"store_stock\":\"5\",\"store_stock_all\":\"9\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"31\"}");
        StoreGoodListActivity a = open(StoreGoodListActivity.class);

        // The search sends the typed text as kw, and the first row shows title_one as its name.
        search(a, R.id.edt_input, "filter");
        assertEquals("filter", backend.last("app/pda/parts-list").field("kw"));
        RecyclerView list = list(a, R.id.list);
        assertEquals("Oil filter", text(item(list, 0), R.id.txt_name));
        // The unused-stock cell shows store_stock 5, not store_stock_all 9.
        assertEquals("5", text(item(list, 0), R.id.txt_unuse));

        // An ordinary barcode is sent as bar_code; its part id 31 goes to the detail screen.
        scanInto(a, R.id.edt_input, "6901234");
        assertEquals("6901234", backend.last("app/pda/get-partsid-by-barcode").field("bar_code"));
        Intent detail = started(a);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());

        answerData("app/pda/parts-detail", "{\"id\":\"31\",\"name_cn\":\"Oil filter\",\"code\":\"OF-1\","
                + "\"self_store_warehouse\":[{\"store_name\":\"Main\",\"store_count\":\"5\",\"store_count_all\":\"9\"}],"
                + "\"stock_info\":{\"company_stock\":\"20\",\"company_stock_all\":\"25\",\"org_stock\":\"100\",\"org_stock_all\":\"120\"}}");
        GoodDetailActivity d = open(GoodDetailActivity.class, detail);
        // The detail screen asks for the part by the id it was given.
        assertEquals("31", backend.last("app/pda/parts-detail").field("parts_id"));
        assertEquals("Oil filter", text(d, R.id.txt_name));
        RecyclerView stock = list(d, R.id.list);
        // Three stock rows: one for the Main warehouse plus two from stock_info; the third row
        // shows org_stock 100.
        assertEquals(3, stock.getAdapter().getItemCount());
        assertEquals("Main", text(item(stock, 0), R.id.txt_name));
        assertEquals("100", text(item(stock, 2), R.id.txt_stock));
    }

    @Test
    public void batchCodeOpensTheBatchWithoutLookup() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/parts-list", "{\"total\":\"1\",\"list\":[{\"id\":\"31\",\"title_one\":\"Oil filter\"}]}");
        StoreGoodListActivity a = open(StoreGoodListActivity.class);
        // A code that starts with "PC/" skips the barcode lookup entirely, and the whole code is
        // passed on as the id.
        scanInto(a, R.id.edt_input, "PC/31/7-2");
        assertNull(backend.last("app/pda/get-partsid-by-barcode"));
        Intent batch = started(a);
        assertEquals("PC/31/7-2", batch.getStringExtra("id"));

        answerData("app/pda/parts-detail", "{\"id\":\"31\",\"name_cn\":\"Oil filter\",\"batch_order_sn\":\"RK7\","
                + "\"batch_time\":\"2024-03-01\",\"self_store_warehouse\":[],\"stock_info\":{}}");
        GoodDetailActivity d = open(GoodDetailActivity.class, batch);
        // The detail screen sends the batch code as batch_code instead of parts_id and shows the
        // batch section with the batch's order number.
        assertEquals("PC/31/7-2", backend.last("app/pda/parts-detail").field("batch_code"));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_batch).getVisibility());
        assertEquals("RK7", text(d, R.id.txt_ordersn));
    }
}
