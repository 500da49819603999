/*
 * Exercises the four planning screens, each opened with a date extra as the day screens pass it,
 * and checks both their validation and what they send. Each test signs in, registers only the
 * create answer it expects and opens its screen. Where a required field is tested, it taps submit
 * once before the form is complete, then reads the last create request. CUSTOMERS is shared with
 * the route and daily-report tests as the customer picker's answer.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.NewConferenceActivity;
import com.dralefen.salesman.activitys.today.NewTaskActivity;
import com.dralefen.salesman.activitys.today.NewTrainActivity;
import com.dralefen.salesman.activitys.today.NewVisitActivity;
import com.dralefen.salesman.backend.BackendServer;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Planning a visit, a task, a meeting or a training for customers. */
public class NewVisitActivityTest extends VisitTestCase {

    /**
     * Two customers, 31 Acme and 32 Bolt, with full names that differ from their short names, so
     * tests can tell which one a request carries.
     */
    static final String CUSTOMERS = "{\"list\":[{\"id\":\"31\",\"name\":\"Acme Ltd\",\"short_name\":\"Acme\",\"area_name\":\"东区\"},"
            + "{\"id\":\"32\",\"name\":\"Bolt Co\",\"short_name\":\"Bolt\",\"area_name\":\"西区\"}]}";

    /** As the plan tab of the salesman's day opens it: a date, customers picked on the screen. */
    @Test
    public void plansAVisitForPickedCustomers() throws Exception {
        signedIn("3", "5");
        answerData("crm/customer/listv2", CUSTOMERS);
        answerData("crm/visit/create-proxy", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewVisitActivity.class).putExtra("date", "2031-06-02");
        NewVisitActivity a = open(NewVisitActivity.class, intent);
        click(a, R.id.right_layout);
        // Submitting with no customer picked shows this toast and sends nothing.
        assertEquals("请先选择拜访客户", toast());
        assertNull(backend.last("crm/visit/create-proxy"));

        click(a, R.id.chose_custom);
        Activity customers = follow(a);
        // Both rows are tapped, so the picker returns two customers and the summary counts 2.
        row(customers, R.id.recycler_custom, 0).performClick();
        row(customers, R.id.recycler_custom, 1).performClick();
        click(customers, R.id.right_layout);
        handBack(a, customers);
        assertEquals("共2家客户", text(a, R.id.num_custom));
        type(a, R.id.et_describe, "季度回访");
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/visit/create-proxy");
        assertEquals("2031-06-02", sent.field("execute_date"));
        assertEquals("31,32", sent.field("customer_ids"));
        // Ids and full names are joined by commas in list order: 31,32 and Acme Ltd,Bolt Co, not
        // the short names.
        assertEquals("Acme Ltd,Bolt Co", sent.field("customer_names"));
        assertEquals("季度回访", sent.field("remark"));
        // Without an is_temporary extra, the visit is sent as not temporary, "0".
        assertEquals("0", sent.field("is_temporary"));
        assertTrue(a.isFinishing());
    }

    /** A planned task runs from its start date to an end date picked on the screen. */
    @Test
    public void plansATaskUpToAnEndDate() throws Exception {
        signedIn("3", "5");
        answerData("crm/task/create", "{}");
        // Using next year keeps the start date and the picked end date after today, whatever day
        // the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        NewTaskActivity a = open(NewTaskActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewTaskActivity.class)
                .putExtra("date", year + "-06-02"));
        type(a, R.id.task_name, "铺货检查");
        click(a, R.id.right_layout);
        // A name alone is not enough: a task needs an end date, which the date extra does not
        // fill.
        assertEquals("请选择结束日期", toast());
        click(a, R.id.layout_end_date);
        pickDate(year, 6, 9);
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/task/create");
        assertEquals("铺货检查", sent.field("name"));
        assertEquals(year + "-06-02", sent.field("start_date"));
        assertEquals(year + "-06-09", sent.field("end_date"));
    }

    /** A meeting held today (from the sign-in tabs) starts and ends today and is marked temporary. */
    @Test
    public void holdsAMeetingToday() throws Exception {
        signedIn("3", "5");
        answerData("crm/meeting/create", "{}");
        NewConferenceActivity a = open(NewConferenceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewConferenceActivity.class).putExtra("is_temporary", "1").putExtra("date", "2031-06-02"));
        type(a, R.id.conference_name, "晨会");
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/meeting/create");
        // With is_temporary "1", no end date is picked, yet the end date sent equals the date
        // extra and the flag is passed on.
        assertEquals("2031-06-02", sent.field("end_date"));
        assertEquals("1", sent.field("is_temporary"));
    }

    @Test
    public void aTrainingNeedsItsName() throws Exception {
        signedIn("3", "5");
        NewTrainActivity a = open(NewTrainActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewTrainActivity.class)
                .putExtra("date", "2031-06-02"));
        click(a, R.id.right_layout);
        assertEquals("请输入培训名称", toast());
        // With an empty name, the toast appears and no create request is made; no create answer is
        // registered for this test.
        assertNull(backend.last("crm/train/create"));
    }
}
