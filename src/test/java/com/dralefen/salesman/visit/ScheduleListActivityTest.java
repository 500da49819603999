/*
 * Drives the schedule list screen against canned backend replies and checks what it shows, what it
 * sends and what it starts. The static builders today, schedule and visitRow produce the date
 * string and the JSON of the schedule reply. The other schedule tests in this package call them
 * too, so changing their fields changes those tests as well. Each test signs in, sets up the
 * replies it needs and opens the screen. It then inspects the last recorded request for a path,
 * the texts of the rows shown, or the intent the screen started.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Today's schedule (phone and store visits) with its totals. */
public class ScheduleListActivityTest extends VisitTestCase {

    /**
     * Formats the device's current date as year-month-day. Both the rows' start_time_txt and the
     * request's date field are compared against it, so the two calls must fall on the same day.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Places the given rows, already comma-joined JSON objects or an empty string for no rows,
     * into the reply's list array. They sit under a fixed header of money totals and of phone and
     * store counts.
     */
    static String schedule(String rows) {
        return "{\"total\":\"1\",\"top\":{\"sales_money\":\"12,000\",\"finish_txt\":\"40%\",\"group_money\":\"30,000\","
                + "\"sales_customer_count\":\"3\",\"return_money\":\"1.2\","
                + "\"mobile\":{\"act_count\":\"1\",\"in_count\":\"2\",\"on_count\":\"3\"},"
                + "\"store\":{\"act_count\":\"4\",\"in_count\":\"5\",\"on_count\":\"6\"}},\"list\":[" + rows + "]}";
    }

    /**
     * Builds one row for customer 31 in plan 40, with order_type 2, dated today. Only id and
     * status vary, so a test picks the status text it expects by passing that status code.
     */
    static String visitRow(String id, String status) {
        return "{\"id\":\"" + id + "\",\"customer_id\":\"31\",\"plan_id\":\"40\",\"order_type\":\"2\",\"customer_name\":\"Acme\","
                + "\"area_name\":\"东区\",\"status\":\"" + status + "\",\"is_sign\":\"0\",\"start_time_txt\":\"" + today() + "\","
                + "\"sales_money\":\"1000\",\"return_money\":\"200\",\"item_id\":\"1,2\",\"merge_id\":\"1\"}";
    }

    @Test
    public void showsTodaysSchedule() throws Exception {
        signedIn("3", "5");
        // The reply is set up before opening, because the assertion right after open already finds
        // the date request.
        answerData("ecrm/crm-store/mine-work-app", schedule(visitRow("50", "1")));
        ScheduleListActivity a = open(ScheduleListActivity.class);

        assertEquals(today(), backend.last("ecrm/crm-store/mine-work-app").field("date"));
        assertEquals("交易客户：3", text(a, R.id.txt_customer_count));
        // The header's store counts, act_count 4, in_count 5 and on_count 6, are expected joined
        // by slashes.
        assertEquals("4/5/6", text(a, R.id.txt_count_site));
        View row = row(a, R.id.list, 0);
        // The area name is expected in brackets before the customer name.
        assertEquals("[东区]Acme", text(row, R.id.txt_name));
        assertEquals("待拜访", text(row, R.id.txt_status));
        // With is_sign 0 in the row, the sign-in view is expected to be visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_sign).getVisibility());
    }

    /** A schedule is found by customer name. */
    @Test
    public void searchesByCustomer() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/mine-work-app", schedule(visitRow("50", "2")));
        ScheduleListActivity a = open(ScheduleListActivity.class);
        click(a, R.id.img_search);
        Activity search = follow(a);
        // The name is typed with spaces around it, and the request must carry it without them.
        type(search, R.id.edt_input, " Acme ");
        ((EditText) search.findViewById(R.id.edt_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/mine-work-app");
        assertEquals("Acme", sent.field("customer_name"));
        // search 1 marks the request as a search, and status 2 in this test's row is expected to
        // show as the second status text.
        assertEquals("1", sent.field("search"));
        assertEquals("已拜访", text(row(search, R.id.list, 0), R.id.txt_status));
    }

    /** A store visit is added for a picked customer, and the app offers to sign in there. */
    @Test
    public void addsAStoreVisitAndOffersTheSignIn() throws Exception {
        signedIn("3", "5");
        // Four replies cover the whole flow: the empty schedule, the customer list for the picker,
        // the history call, and the add call whose id 51 is later handed to sign-in.
        answerData("ecrm/crm-store/mine-work-app", schedule(""));
        answerData("dms/sales-order-app/customer-list", "{\"list\":[{\"id\":\"31\",\"name\":\"Acme\",\"staff_id\":\"7\"}]}");
        answerData("dms/sales-order-app/add-history", "{}");
        answerData("ecrm/crm-store/app-store-add", "{\"id\":\"51\",\"plan_id\":\"40\",\"type\":\"2\"}");
        ScheduleListActivity a = open(ScheduleListActivity.class);

        click(a, R.id.img_add);
        // The popup entry at index 1 is the store visit, which opens the customer picker.
        popupPick(1);
        Activity customers = follow(a);
        row(customers, R.id.recyclerView, 0).findViewById(R.id.layout_select_customer).performClick();
        click(customers, R.id.tv_ok);
        // The picker's result goes back to the list screen, which then sends the add request.
        handBack(a, customers);

        BackendServer.Recorded sent = backend.last("ecrm/crm-store/app-store-add");
        assertEquals("31", sent.field("customer_id"));
        // staff_id 7 comes from the picked customer's entry in the customer-list reply, not from
        // the signed-in user.
        assertEquals("7", sent.field("staff_id"));
        tapInDialog("签到");
        Intent sign = started(a);
        assertEquals(SignInActivity.class.getName(), sign.getComponent().getClassName());
        // planId on the sign-in intent is the id returned by the add call, 51, while customerId is
        // the picked customer.
        assertEquals("51", sign.getStringExtra("planId"));
        assertEquals("31", sign.getStringExtra("customerId"));
    }
}
