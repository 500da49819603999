/*
 * Opens the ranking screen with and without a type extra, then checks the recorded
 * get-sales-statics request, the bound rows and the intent a row starts. A period tab resends the
 * request with a new time_type, and a row click passes its SalesRateObject to
 * DealCustomerActivity.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.ManageRateActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sales ranking lists the period's best sellers by tab; a row opens its deal customers. */
public class ManageRateActivityTest extends AppTestCase {

    @Test
    public void salesRankingByPeriodOpensDealCustomers() throws Exception {
        signedIn("3", "3");
        ShareUtils.saveManageShow("1");
        answerData("app/sales-order-app/get-sales-statics", "[{\"id\":\"31\",\"name\":\"Li Lei\",\"total_price\":\"9800\"},"
                + "{\"id\":\"32\",\"name\":\"Han Mei\",\"total_price\":\"4100\"}]");
        // The type extra "1" picks the sales ranking and is sent unchanged as the query's type.
        ManageRateActivity a = open(ManageRateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageRateActivity.class).putExtra("type", "1"));

        // The first load uses time_type "1" before any tab is touched.
        assertEquals("1", backend.last("app/sales-order-app/get-sales-statics").query.get("time_type"));
        assertEquals("1", backend.last("app/sales-order-app/get-sales-statics").query.get("type"));
        // The list is reached from the root view of the shown 销售排名 title, so the lookup also fails
        // if that title is not on screen.
        RecyclerView list = (RecyclerView) Screens.withText(a, "销售排名").getRootView().findViewById(R.id.list);
        View first = Screens.row(list, 0);
        assertEquals("Li Lei", text(first, R.id.txt_title));
        // total_price "9800" is shown as "9,800".
        assertEquals("9,800", text(first, R.id.txt_total));

        // Tapping 本年 reloads the ranking with time_type "3".
        Screens.tapText(a, "本年");
        idle();
        assertEquals("3", backend.last("app/sales-order-app/get-sales-statics").query.get("time_type"));

        // The row view bound before the reload is clicked; its extra still carries the first
        // seller, id "31".
        first.performClick();
        Intent deal = started(a);
        assertEquals(DealCustomerActivity.class.getName(), deal.getComponent().getClassName());
        assertEquals("31", ((SalesRateObject) deal.getSerializableExtra("data")).getId());
    }

    /** Started with no extras at all, the screen shows the sales ranking. */
    @Test
    public void opensSalesRankingWithoutExtras() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/get-sales-statics", "[]");
        // With no extras the request's type still comes out as "1", the same as with the explicit
        // extra above.
        ManageRateActivity a = open(ManageRateActivity.class);
        assertNotNull(Screens.withText(a, "销售排名"));
        assertEquals("1", backend.last("app/sales-order-app/get-sales-statics").query.get("type"));
    }
}
