/*
 * Robolectric tests for the promotions list screen. Each test signs in and registers the list
 * answer before opening the activity, because the activity requests its first page as soon as it
 * opens. Each test then lays out the RecyclerView by hand so that rows exist, and checks the row
 * text, the page field that was sent and the Intent a row tap starts. The `first` helper reads the
 * backend's request record, not its latest entry, so that it sees the first page.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The promotions list (促销推广 / 优惠活动): the general list, the customer list the menu opens, and the detail link. */
public class SalesPromotionActivityTest extends AppTestCase {

    /**
     * One-row page with total "1", shared by both tests because the general endpoint and the
     * customer endpoint return the same row shape.
     */
    private static final String PAGE = "{\"total\":\"1\",\"list\":[{\"id\":\"p1\",\"title\":\"Spring oil offer\","
            + "\"timeTxt\":\"进行中\",\"distanceTxt\":\"3天\",\"rules_introductions\":\"buy 2 get 1\"}]}";

    /** The first request for path (the list asks for its next page on its own once the first one shows). */
    private BackendServer.Recorded first(String path) {
        // Walks the requests in the order they were recorded, so the earliest match wins where
        // `backend.last` would return the later page.
        for (BackendServer.Recorded r : backend.requests()) {
            // The path is compared with a leading slash added, so callers pass it without one.
            if (r.path.equals("/" + path)) {
                return r;
            }
        }
        // Returns null when nothing matched, so a chained `field` call then throws
        // NullPointerException rather than failing an assertion.
        return null;
    }

    @Test
    public void listsPromotionsAndOpensOneWithItsId() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/activity-list", PAGE);
        SalesPromotionActivity a = open(SalesPromotionActivity.class);

        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Without an explicit measure and layout the RecyclerView creates no child views, and
        // `getChildAt(0)` would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        View row = list.getChildAt(0);
        assertEquals("Spring oil offer", text(row, R.id.item_tv_coalition_activities_content));
        assertEquals("buy 2 get 1", text(row, R.id.item_tv_coalition_activities_gift));
        // The first request asks for page "1".
        assertEquals("1", first("dms/sales-order-app/activity-list").field("page"));

        row.performClick();
        Intent next = started(a);
        assertEquals(SalesPromotionDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the row's id, "p1" from PAGE.
        assertEquals("p1", next.getStringExtra("id"));
    }

    @Test
    public void theMenuTypeListsTheCustomerPromotionsAndPassesTheTypeOn() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/store-activity-list", PAGE);
        // The extra type "1" switches the screen to the store endpoint, which is the only one
        // answered here.
        SalesPromotionActivity a = open(SalesPromotionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesPromotionActivity.class).putExtra("type", "1"));
        assertEquals("1", first("store/sales-order-app/store-activity-list").field("page"));

        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        // The tapped row passes the same type "1" on to the detail Intent.
        assertEquals("1", started(a).getStringExtra("type"));
    }
}
