/*
 * Tests the daily report list and its filter screen. openList() answers record-list with REPORTS
 * and builds the list through an ActivityController. A test can therefore pause the list while the
 * filter screen is in front and resume it afterwards, and the filtered request is asserted after
 * that resume. The date fields default to today, computed in the yyyy-MM-dd form the requests
 * carry.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.contrarywind.view.WheelView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;
import com.dralefen.salesman.qwj.ui.schedule.DailyListActivity;
import com.dralefen.salesman.qwj.ui.schedule.DailyListFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The business daily reports (业务日报), by tab, filtered by colleague, read state and dates. */
public class DailyListActivityTest extends VisitTestCase {

    /**
     * merge_id sits beside the list and must be forwarded to the detail screen as the mergeId
     * extra.
     */
    private static final String REPORTS = "{\"merge_id\":\"1,5\",\"list\":[{\"id\":\"41\",\"user_name\":\"Li Lei\","
            + "\"created_txt\":\"05-06 18:00\",\"mobile_count\":\"2\",\"store_count\":\"1\",\"is_read\":\"0\"}]}";

    /**
     * Today's date in the form the requests send, used as the expected default start and end.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The list as the home grid's «业务日报» opens it. */
    private ActivityController<DailyListActivity> openList() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/record-list", REPORTS);
        // setup() takes the list through create, start and resume, and the controller is returned
        // rather than the activity so that tests can drive its lifecycle.
        ActivityController<DailyListActivity> list = Robolectric.buildActivity(DailyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyListActivity.class)).setup();
        idle();
        return list;
    }

    @Test
    public void showsTodaysReportsAndOpensOne() throws Exception {
        DailyListActivity a = openList().get();
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/record-list");
        // The first tab sends order_type 1 and asks for page 1.
        assertEquals("1", sent.field("order_type"));
        assertEquals("1", sent.field("page"));
        assertEquals(today, sent.field("start_time"));
        assertEquals(today, sent.field("end_time"));

        View report = row((RecyclerView) fragmentView(a, DailyListFragment.class).findViewById(R.id.list), 0);
        assertEquals("Li Lei", text(report, R.id.txt_title));
        // mobile_count 2 is shown after 电话拜访 and store_count 1 after 实地拜访.
        assertEquals("电话拜访：2", text(report, R.id.txt_telcount));
        assertEquals("实地拜访：1", text(report, R.id.txt_count));
        report.performClick();
        Intent detail = started(a);
        assertEquals(DailyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("41", detail.getStringExtra("orderId"));
        assertEquals("1,5", detail.getStringExtra("mergeId"));
    }

    @Test
    public void filtersByColleagueAndUnread() throws Exception {
        ActivityController<DailyListActivity> list = openList();
        DailyListActivity a = list.get();
        click(a, R.id.right_layout);
        // Pausing the list mirrors the filter screen covering it, so the later resume is what
        // reloads with the chosen filters.
        list.pause();
        Activity sift = follow(a);
        assertEquals(today, text(sift, R.id.txt_stime));

        answerData("ecrm/crm-store/get-department-list", "[{\"id\":\"21\",\"name\":\"North sales\"}]");
        answerData("ecrm/crm-store/get-staff", "{\"list\":[{\"account_id\":\"9\",\"realname\":\"Han Mei\"}]}");
        click(sift, R.id.txt_user);
        // Staff are fetched for the first department, with its id as a query parameter rather than
        // a form field.
        assertEquals("21", backend.last("ecrm/crm-store/get-staff").query.get("department_id"));
        View staff = row((RecyclerView) popup().findViewById(R.id.recyclerView_popup_right), 0);
        // Choosing a colleague takes a row click and then the popup's OK, and idle lets each step
        // finish.
        staff.findViewById(R.id.item_layout_operate_builder_right).performClick();
        idle();
        popup().findViewById(R.id.tv_popup_ok).performClick();
        idle();
        assertEquals("Han Mei", text(sift, R.id.txt_user));
        ((CheckBox) sift.findViewById(R.id.view_unread)).setChecked(true);
        click(sift, R.id.txt_affirm);
        assertTrue(sift.isFinishing());

        list.resume();
        idle();
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/record-list");
        // The chosen colleague's account_id 9 and the checked unread box as is_read 1 are sent,
        // with the end date still today.
        assertEquals("9", sent.field("account_id"));
        assertEquals("1", sent.field("is_read"));
        assertEquals(today, sent.field("end_time"));
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        DailyListActivity a = openList().get();
        click(a, R.id.right_layout);
        Activity sift = follow(a);
        // The end date picker opens as a dialog.
        click(sift, R.id.txt_etime);
        // The picker's first year, long before today.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((ViewGroup) first(picker, WheelView.class).getChildAt(0)).getChildAt(0).performClick();
        // Confirming with 确定 sets that end date while the start stays today, so the end now
        // precedes the start.
        find(picker, "确定").performClick();
        idle();
        click(sift, R.id.txt_affirm);
        // The refusal shows a toast and leaves the filter screen open.
        assertEquals("开始时间不能大于结束时间", toast());
        assertFalse(sift.isFinishing());
    }
}
