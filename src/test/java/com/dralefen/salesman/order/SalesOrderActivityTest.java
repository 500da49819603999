/*
 * Exercises the sales order list screen with one canned order answered for every order-list
 * request. Each tab sends order-list with its own status field when shown; the first tab sends an
 * empty status and an end time of today. The tests read the last recorded request to see what a
 * tab or query sent. Rows open the order detail, and a pull-up at the end of a tab's list asks for
 * its next page. The query button needs both dates of a range before it sends them along with the
 * search text.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;
import com.dralefen.salesman.fragments.salesOrder.SalesOrderUnConfirmFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Sales orders by status: the last seven days of all orders, a status tab, a search. */
public class SalesOrderActivityTest extends OrderTestCase {

    /**
     * Every request gets this one-row answer, so each loaded page adds exactly one row. The row's
     * name shows the area in brackets before the short name.
     */
    private static final String ORDERS = "{'list':[{'id':'55','order_sn':'XS001','statusTxt':'待确认','buy_short_name':'Acme',"
            + "'customer_area_idTxt':'East','kind':'2','count':'5','total_amount':'120.00','buy_customer_id':'C1'}]}";

    @Test
    public void listsTheWeeksOrdersAndEachStatus() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-list", j(ORDERS));
        SalesOrderActivity a = open(SalesOrderActivity.class);
        // Locale.US keeps the digits and format fixed whatever the device locale is, so the string
        // can match the etime the screen sent.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, backend.last("dms/sales-order-app/order-list").field("etime"));
        assertEquals("", backend.last("dms/sales-order-app/order-list").field("status"));
        ViewPager pager = a.findViewById(R.id.viewPager);
        View all = pager.getChildAt(0);
        assertEquals("[East]Acme", text(item(all, R.id.recyclerView, 0), R.id.custom_name));

        // Showing the second tab makes it load; idle lets that request run before its status 0 is
        // read.
        pager.setCurrentItem(1);
        idle();
        assertEquals("0", backend.last("dms/sales-order-app/order-list").field("status"));

        item(all, R.id.recyclerView, 0).findViewById(R.id.layout_sales_order_top).performClick();
        android.content.Intent detail = started(a);
        assertEquals(SalesOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("55", detail.getStringExtra("salesOrderId"));
    }

    /** Scrolls the list of the tab to its end and pulls it up, as a user asks for the next page. */
    private void pullUp(View tab) {
        View v = tab.findViewById(R.id.springView);
        // Scrolls by far more than one row's height, so the list rests at its end before the drag
        // starts.
        tab.findViewById(R.id.recyclerView).scrollBy(0, 10000);
        // The drag is 400 dp converted to pixels by the display density, so it covers the same
        // distance on any screen.
        float dy = 400 * v.getResources().getDisplayMetrics().density;
        // Down at that height, a move to the top, then up, with rising event times. This is an
        // upward pull on the spring view, which is what asks for the next page.
        v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, dy, 0));
        v.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        v.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 0, 0));
        idle();
    }

    @Test
    public void aTabResumedWhileHiddenGoesOnWithItsNextPage() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-list", j(ORDERS));
        // A controller is built instead of using the open helper, so the screen can later be
        // paused and resumed.
        ActivityController<SalesOrderActivity> screen = Robolectric.buildActivity(SalesOrderActivity.class).setup();
        idle();
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        pager.setCurrentItem(1, false);
        idle();
        // This tab view is kept and read again after the pause and resume, so the final check
        // counts rows in the same list.
        View unConfirm = fragmentView(screen.get(), SalesOrderUnConfirmFragment.class);
        // First pull: the list grows from 1 row to 2.
        pullUp(unConfirm);

        pager.setCurrentItem(2, false);
        idle();
        // Pausing and resuming while the third tab shows means the second tab is hidden during the
        // resume.
        screen.pause().resume();
        idle();
        pager.setCurrentItem(1, false);
        idle();
        pullUp(unConfirm);
        // The expected 3 rows are one from the first load plus one from each pull, which means the
        // resume did not restart the list's paging.
        assertEquals(3, ((RecyclerView) unConfirm.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /**
     * Opens a field's date dialog and confirms a date. The month argument is zero-based as
     * DatePicker expects, so month 4 appears as 5 in the field.
     */
    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        idle();
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getDatePicker().updateDate(year, month, day);
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void aRangeNeedsBothDates() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-list", j(ORDERS));
        SalesOrderActivity a = open(SalesOrderActivity.class);
        View all = ((ViewPager) a.findViewById(R.id.viewPager)).getChildAt(0);
        // Only the start date is set, so the query must stop at the end-time toast.
        pickDate(all.findViewById(R.id.tv_sales_order_start_time), 2024, 4, 1);
        assertEquals("2024-5-1", text(all, R.id.tv_sales_order_start_time));
        all.findViewById(R.id.tv_sales_order_query).performClick();
        idle();
        assertEquals("请选择结束时间", toast());

        pickDate(all.findViewById(R.id.tv_sales_order_end_time), 2024, 4, 31);
        ((android.widget.TextView) all.findViewById(R.id.et_sales_order_search)).setText("Acme");
        all.findViewById(R.id.tv_sales_order_query).performClick();
        idle();
        // With both dates and a search text set, the request carries them as stime, etime and
        // query, in the same unpadded form the fields show.
        assertEquals("2024-5-1", backend.last("dms/sales-order-app/order-list").field("stime"));
        assertEquals("2024-5-31", backend.last("dms/sales-order-app/order-list").field("etime"));
        assertEquals("Acme", backend.last("dms/sales-order-app/order-list").field("query"));
    }
}
