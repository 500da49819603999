/*
 * Checks the stock summary screen's filters. An org comes back from the tree screen and is sent as
 * org_id. Only then can a warehouse be chosen, and that request is made for the chosen org.
 * Choosing another org clears the warehouse. The warehouse and brand pickers refuse to open while
 * their lists are missing.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.salesReport.StockSummaryActivity;

import org.junit.Test;

/** The stock summary by org and warehouse. */
public class StockSummaryActivityTest extends ReportTestCase {

    /**
     * One part with agency_price 4500 and left_count 12. databrand is empty, which the third test
     * relies on for the brand picker.
     */
    private static final String STOCK = "{'total':'1','agency_price':'4500','sku':'1','databrand':[],"
            + "'list':[{'parts_name':'Oil filter','parts_code':'OF-1','count':'30','left_count':'12','agency_price':'4500'}]}";

    @Test
    public void summarisesStockOfAChosenWarehouse() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/get-stock", j(STOCK));
        answerData("cloud/warehouse/tree", j("[{'id':'81','title':'Main store'},{'id':'82','title':'Back store'}]"));
        StockSummaryActivity a = open(StockSummaryActivity.class);
        // The header total shows the summary's agency_price, 4500.
        assertEquals("4500", text(a, R.id.txt_total));
        // The row's txt_customer view shows left_count 12, not count 30.
        assertEquals("12", text(item(a, R.id.list, 0), R.id.txt_customer));

        click(a, R.id.layout_group);
        shadowOf(a).receiveResult(started(a), 110, new Intent().putExtra("orgId", "15").putExtra("orgName", "South store"));
        idle();
        assertEquals("15", backend.last("app/sales-order-app/get-stock").field("org_id"));

        click(a, R.id.lauout_storehouse);
        // The warehouse tree is asked for the org chosen just before, 15.
        assertEquals("15", backend.last("cloud/warehouse/tree").field("org_id"));
        // Index 1 is Back store; it applies only after tv_popup_ok.
        pick(1);
        tapInPopup(R.id.tv_popup_ok);
        assertEquals("Back store", text(a, R.id.txt_storehouse));
        assertEquals("82", backend.last("app/sales-order-app/get-stock").field("warehouse_id"));
    }

    @Test
    public void anotherOrganisationDropsTheChosenWarehouse() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/get-stock", j(STOCK));
        answerData("cloud/warehouse/tree", j("[{'id':'81','title':'Main store'}]"));
        StockSummaryActivity a = open(StockSummaryActivity.class);
        click(a, R.id.layout_group);
        shadowOf(a).receiveResult(started(a), 110, new Intent().putExtra("orgId", "15").putExtra("orgName", "South store"));
        idle();
        click(a, R.id.lauout_storehouse);
        pick(0);
        tapInPopup(R.id.tv_popup_ok);
        assertEquals("81", backend.last("app/sales-order-app/get-stock").field("warehouse_id"));

        click(a, R.id.layout_group);
        shadowOf(a).receiveResult(started(a), 110, new Intent().putExtra("orgId", "16").putExtra("orgName", "North store"));
        idle();
        assertEquals("16", backend.last("app/sales-order-app/get-stock").field("org_id"));
        // Changing to org 16 sends warehouse_id empty, so warehouse 81 of org 15 is not carried
        // over.
        assertEquals("", backend.last("app/sales-order-app/get-stock").field("warehouse_id"));
    }

    @Test
    public void warehouseAndBrandNeedTheirListsFirst() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/get-stock", j(STOCK));
        StockSummaryActivity a = open(StockSummaryActivity.class);
        // With no org chosen yet, the warehouse picker only toasts and sends no tree request.
        click(a, R.id.lauout_storehouse);
        assertEquals("\u8bf7\u9009\u62e9\u6240\u5c5e\u7ec4\u7ec7", toast());
        assertEquals(null, backend.last("cloud/warehouse/tree"));
        // The brand list comes from databrand, which is empty, so this picker toasts instead of
        // opening.
        click(a, R.id.lauout_brand);
        assertEquals("\u54c1\u724c\u5217\u8868\u4e3a\u7a7a", toast());
    }
}
