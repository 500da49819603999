/*
 * Tests the customer details dashboard. DETAILS and detailsOf are shared with the tab tests in
 * this package, which open the same screen on other tabs. Each test signs in, delays answers with
 * answersAfterDrawing, answers the customer view and the store detail call, opens the screen and
 * settles. The tests then check the shown figures, adding a store visit through a dialog, the
 * quick-add popup's visits, a state colour given without a background colour, and the data tab.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.TenantDataQueryFragment;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.NewVisitActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The customer detail dashboard: figures, today's schedule and adding a store visit. */
public class MineCustomDetailsActivityTest extends CustTestCase {

    /**
     * Answer of crm/customer/view: sales_money and credit_limit are the figures checked,
     * short_name is the name the visits must carry, and services has whole_business but not
     * _whole_business.
     */
    static final String DETAILS = "{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"short_name\":\"Dong Auto\","
            + "\"area_name\":\"East\",\"contact_number\":\"13800000000\",\"is_checked\":\"0\","
            + "\"is_checked_name\":\"未认证\",\"status\":\"1\",\"sales_money\":\"1200\",\"used_limit\":\"300\","
            + "\"credit_limit\":\"5000\",\"account_days\":\"30\",\"services\":{\"whole_business\":\"9\"}}";

    /**
     * Opens the screen with the id plus name, area and user extras;
     * quickAddsNameTheCustomerOpenedByIdOnly passes only the id instead.
     */
    static Intent detailsOf(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), MineCustomDetailsActivity.class)
                .putExtra("id", id).putExtra("customName", "Dong Auto").putExtra("area_name", "East")
                .putExtra("user_id", "7");
    }

    @Test
    public void showsTheFiguresAndAddsAStoreVisitForToday() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        answerData("crm/customer/view", DETAILS);
        // staff_id from this call is what the store-visit add must send.
        answerData("ecrm/crm-store/app-customer-detail", "{\"staff_id\":\"15\"}");
        // The id answered here is passed on as planId to the visit screen.
        answerData("ecrm/crm-store/app-store-add", "{\"id\":\"301\",\"plan_id\":\"30\",\"type\":\"2\"}");

        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, detailsOf("41"));
        settle();
        assertEquals("41", backend.last("crm/customer/view").query.get("id"));
        assertEquals("Dong Auto", text(a, R.id.custom_name));
        assertEquals("未认证", text(a, R.id.tv_auth_title));
        assertEquals("1200", text(a, R.id.item_tv_purchase_amount));
        assertEquals("5000", text(a, R.id.item_tv_credit_amount));
        // No schedule is answered for today, so the screen offers to add one.
        assertEquals("今日无事项，去新增", text(a, R.id.txt_schedule_shop));

        click(a, R.id.layout_schedule_shop);
        settle();
        assertEquals("15", backend.last("ecrm/crm-store/app-store-add").field("staff_id"));
        // find() walks the dialog's view tree for the shown "拜访" text and returns null if it is
        // absent.
        TextView visit = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拜访");
        visit.performClick();
        Intent next = started(a);
        assertEquals(ScheduleVisitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("planId"));
        assertEquals("41", next.getStringExtra("customerId"));
    }

    @Test
    public void quickAddsATemporaryVisitAndCloses() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        answerData("crm/customer/view", DETAILS);
        answerData("ecrm/crm-store/app-customer-detail", "{\"staff_id\":\"15\"}");
        answerData("crm/visit/create-proxy", "{}");
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, detailsOf("41"));
        settle();

        click(a, R.id.quick_add);
        // The quick-add button opens a popup window; the temporary-visit entry sends the request
        // and then closes the screen.
        popup().findViewById(R.id.tv_temporary_visit).performClick();
        settle();
        BackendServer.Recorded sent = backend.last("crm/visit/create-proxy");
        assertEquals("41", sent.field("customer_ids"));
        assertEquals("Dong Auto", sent.field("customer_names"));
        assertEquals("1", sent.field("is_temporary"));
        assertTrue(a.isFinishing());
    }

    /** Opened by id only (as from the home page): the quick adds take the name from the loaded details. */
    @Test
    public void quickAddsNameTheCustomerOpenedByIdOnly() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        answerData("crm/customer/view", DETAILS);
        answerData("ecrm/crm-store/app-customer-detail", "{\"staff_id\":\"15\"}");
        answerData("crm/visit/create-proxy", "{}");
        // Only the id extra is given, so the name sent below can only come from DETAILS; it equals
        // short_name, not name.
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineCustomDetailsActivity.class).putExtra("id", "41"));
        settle();

        click(a, R.id.quick_add);
        popup().findViewById(R.id.tv_visit).performClick();
        // The visit screen is opened by hand from the started intent and saved with its right-hand
        // button.
        NewVisitActivity visit = open(NewVisitActivity.class, started(a));
        click(visit, R.id.right_layout);
        settle();
        assertEquals("Dong Auto", backend.last("crm/visit/create-proxy").field("customer_names"));

        // A second quick add on the same screen must still name the customer from the loaded
        // details.
        click(a, R.id.quick_add);
        popup().findViewById(R.id.tv_temporary_visit).performClick();
        settle();
        BackendServer.Recorded sent = backend.last("crm/visit/create-proxy");
        assertEquals("1", sent.field("is_temporary"));
        assertEquals("Dong Auto", sent.field("customer_names"));
    }

    /** A state text colour without a background colour: the badge is drawn on white. */
    @Test
    public void aStateColourWithoutABackgroundColourStillShowsTheDetails() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        // state_color is inserted after status with no background colour key; the figures must
        // still be filled.
        answerData("crm/customer/view", DETAILS.replace("\"status\":\"1\"", "\"status\":\"1\",\"state_color\":\"FF4F00\""));
        answerData("ecrm/crm-store/app-customer-detail", "{\"staff_id\":\"15\"}");
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, detailsOf("41"));
        settle();
        assertEquals("1200", text(a, R.id.item_tv_purchase_amount));
    }

    /** Choosing the data tab fetches the customer's figures and shows them. */
    @Test
    public void theDataTabShowsTheCustomersFigures() throws Exception {
        signedIn("3", "5,7");
        answersAfterDrawing();
        answerData("crm/customer/view", DETAILS);
        answerData("ecrm/crm-store/app-customer-detail", "{\"staff_id\":\"15\"}");
        answerData("crm/customer/view1", "{\"id\":\"41\",\"purchase_amount\":\"880\",\"order_amount\":\"3\",\"orderlist\":[]}");
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, detailsOf("41"));
        settle();
        ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTitleView(1).performClick();
        settle();
        assertEquals("41", backend.last("crm/customer/view1").query.get("id"));
        // purchase_amount from the view1 answer is what the month-sales field shows.
        assertEquals("880", text(fragmentView(a, TenantDataQueryFragment.class), R.id.txt_month_sales));
    }
}
