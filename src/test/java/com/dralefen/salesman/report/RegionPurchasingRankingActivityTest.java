/*
 * Drives the region purchasing ranking screen against canned replies. The first test checks the
 * first row, then checks that choosing an area and then a period each re-request the ranking with
 * area_id and time_type. The second test checks two things: pulling up asks for page 2 and appends
 * its rows, and ticking the hide box asks for page 1 again with is_hidden and replaces the list.
 * Replies are registered before open, because the screen asks for the ranking as it opens.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.salesReport.RegionPurchasingRankingActivity;

import org.junit.Test;

/** Region purchasing ranking by area, period and order. */
public class RegionPurchasingRankingActivityTest extends ReportTestCase {

    private static String rank(String name, String money) {
        // Profit and count are fixed; sales_count 3 is what each row shows as its order count.
        return "{'name':'" + name + "','sales_money':'" + money + "','sales_gross_profit':'10','sales_count':'3'}";
    }

    @Test
    public void ranksRegionsAndFiltersByAreaAndMonth() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/area-info-list", j("{'list':[" + rank("East", "12000") + "]}"));
        answerData("dms/sales-order-app/get-customer-area", j("{'list':[{'id':'61','name':'East'}]}"));
        RegionPurchasingRankingActivity a = open(RegionPurchasingRankingActivity.class);
        assertEquals("East", text(item(a, R.id.list, 0), R.id.item_tv_customer_short_name));
        // The order count comes from rank's sales_count, 3.
        assertEquals("订单数: 3", text(item(a, R.id.list, 0), R.id.tv_sku));

        click(a, R.id.lauout_area);
        // Opening the area picker asks for the area list with type 1 before anything is chosen.
        assertEquals("1", backend.last("dms/sales-order-app/get-customer-area").field("type"));
        // Index 1 lands on East, the only area in the reply, so its id 61 goes into the next
        // ranking request.
        pick(1);
        assertEquals("East", text(a, R.id.txt_area));
        assertEquals("61", backend.last("dms/sales-order-app/area-info-list").field("area_id"));

        click(a, R.id.layout_month);
        // Here index 3 shows 本年 and goes out as time_type 4.
        pick(3);
        assertEquals("本年", text(a, R.id.txt_month));
        assertEquals("4", backend.last("dms/sales-order-app/area-info-list").field("time_type"));
    }

    @Test
    public void nextPagesAddUpAndHidingStartsOver() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/area-info-list", j("{'list':[" + rank("East", "12000") + "]}"));
        RegionPurchasingRankingActivity a = open(RegionPurchasingRankingActivity.class);
        // Registered after open, so only the next page request gets West; the first page already
        // showed East.
        answerData("dms/sales-order-app/area-info-list", j("{'list':[" + rank("West", "9000") + "]}"));
        pullUp(a, R.id.layout_refresh);
        assertEquals("2", backend.last("dms/sales-order-app/area-info-list").field("page"));
        // Page 2 is appended, not swapped in: East stays at 0 and West is at 1.
        assertEquals(2, count(a, R.id.list));
        assertEquals("West", text(item(a, R.id.list, 1), R.id.item_tv_customer_short_name));

        ((CheckBox) a.findViewById(R.id.view_hide)).setChecked(true);
        // Lets the request raised by the check change go out before the asserts read it.
        idle();
        assertEquals("1", backend.last("dms/sales-order-app/area-info-list").field("is_hidden"));
        // Hiding restarts at page 1, and the list shrinks to the one row of the current reply.
        assertEquals("1", backend.last("dms/sales-order-app/area-info-list").field("page"));
        assertEquals(1, count(a, R.id.list));
    }
}
