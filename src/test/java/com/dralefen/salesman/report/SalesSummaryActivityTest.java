/*
 * Checks the monthly sales summary screen. It shows the reply's totals and its per-org rows. The
 * default request starts on the 1st of the month. An org chosen on the tree screen, or a new sort
 * order, each re-request the summary with org_id or order_type.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.qwj.ui.salesReport.SalesSummaryActivity;

import org.junit.Test;

/** The sales summary of the month by org, in a chosen order. */
public class SalesSummaryActivityTest extends ReportTestCase {

    @Test
    public void summarisesByOrgAndSortsBySku() throws Exception {
        signedIn("3", "5,7");
        answerData("app/sales-order-app/get-sales", j("{'total_price':'56000','customer_count':'14','sku_count':'30',"
                + "'list':[{'org_name':'North store','total_price':'56000','customer_count':'14','sku_count':'30'}]}"));
        SalesSummaryActivity a = open(SalesSummaryActivity.class);
        // The money is shown with grouping; a trailing .00 is removed so the check holds with or
        // without decimals.
        assertEquals("56,000", text(a, R.id.txt_sales_money).replace(".00", ""));
        assertEquals("14", text(a, R.id.txt_customer));
        assertEquals("North store", text(item(a, R.id.list, 0), R.id.txt_name));
        // From index 8 a yyyy-MM-dd start date leaves only the day, so the default period starts
        // on 01.
        assertEquals("01", backend.last("app/sales-order-app/get-sales").field("stime").substring(8));

        click(a, R.id.layout_group);
        Intent tree = started(a);
        assertEquals(TreeStructureActivity.class.getName(), tree.getComponent().getClassName());
        // The tree screen's answer comes back under request code 110; orgName is shown and orgId
        // goes out as org_id.
        shadowOf(a).receiveResult(tree, 110, new Intent().putExtra("orgId", "15").putExtra("orgName", "South store"));
        idle();
        assertEquals("South store", text(a, R.id.txt_group));
        assertEquals("15", backend.last("app/sales-order-app/get-sales").field("org_id"));

        click(a, R.id.lauout_sales);
        // Order option 1 is SKU count descending, sent as order_type 2.
        pick(1);
        assertEquals("SKU数降序", text(a, R.id.txt_sales));
        assertEquals("2", backend.last("app/sales-order-app/get-sales").field("order_type"));
    }
}
