/*
 * Opens the statistics screen with no extras, reads the visible pager page, then narrows the
 * request by area through the area picker and by period through the month picker. Each pick
 * resends sales-statistics, so the last recorded request shows the field that changed.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.maineIntent.SalesStatisticsActivity;

import org.junit.Test;

/** Today's sales statistics by category, then for one area and for this month. */
public class SalesStatisticsActivityTest extends AppTestCase {

    @Test
    public void categoryStatisticsByAreaAndPeriod() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/sales-statistics", "{\"total_price\":\"56000\",\"total_profit\":\"7000\","
                + "\"infoList\":[{\"second_category_name\":\"Brakes\",\"customer_count\":\"9\",\"sku_count\":\"33\"}]}");
        answerData("dms/sales-order-app/get-customer-area", "{\"list\":[{\"id\":\"5\",\"name\":\"North\"}]}");
        SalesStatisticsActivity a = open(SalesStatisticsActivity.class);

        // With no extras the first request uses time_type "5".
        assertEquals("5", backend.last("app/sales-order-app/sales-statistics").field("time_type"));
        View page = Screens.page(a);
        // total_price "56000" is shown as "56,000" in txt_sales1.
        assertEquals("56,000", text(page, R.id.txt_sales1));
        View row = Screens.row((RecyclerView) page.findViewById(R.id.list), 0);
        assertEquals("Brakes", text(row, R.id.txt_name));
        assertEquals("33", text(row, R.id.txt_sku));

        // Opening the area picker requests the areas with type "1"; picking North then sends its
        // id, "5", as area_id.
        page.findViewById(R.id.lauout_area).performClick();
        idle();
        assertEquals("1", backend.last("dms/sales-order-app/get-customer-area").field("type"));
        Screens.tapInWindow(a, "North");
        idle();
        assertEquals("5", backend.last("app/sales-order-app/sales-statistics").field("area_id"));

        page.findViewById(R.id.layout_month).performClick();
        idle();
        // On this screen 本月 is sent as time_type "1", and the month label takes the picked text.
        Screens.tapInWindow(a, "本月");
        idle();
        assertEquals("1", backend.last("app/sales-order-app/sales-statistics").field("time_type"));
        assertEquals("本月", text(page, R.id.txt_month));
    }
}
