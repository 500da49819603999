/*
 * Covers the off-duty flow across four screens: the list with its status filter popup, the
 * add/edit form, the staff picker and the record detail. Staff come back to the form as an
 * activity result, which the test hands over through the shadow. Dates are set by confirming the
 * picker dialogs, so each save can be checked field by field in the recorded request. Guard tests
 * show that missing input ends in a toast with no request sent. They also show that editing a
 * running leave lets only the end change.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.operate.DailyDutyDetailActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyDutyAddActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyDutyStaffActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyOffDutyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Daily off-duty records: list, add (staff and half-days picked), edit, end. */
public class DailyOffDutyActivityTest extends OpsTestCase {

    @Test
    public void listsRecordsAndAddsOne() throws Exception {
        signedIn("3", "5");
        answerData("dms/daily-task/holiday-list", "{\"list\":[{\"id\":\"9\",\"staff_name\":\"Wang Wu\",\"status\":\"1\","
                + "\"status_name\":\"待审核\",\"show_stime\":\"05-01 上午\",\"show_etime\":\"05-02 下午\",\"org_name\":\"North store\"}]}");
        DailyOffDutyActivity list = open(DailyOffDutyActivity.class);
        View row = item(list, R.id.list, 0);
        assertEquals("Wang Wu", text(row, R.id.txt_name));

        // The bottom bar opens the add form.
        click(list, R.id.layout_bottom);
        Intent addIntent = started(list);
        assertEquals(DailyDutyAddActivity.class.getName(), addIntent.getComponent().getClassName());
        DailyDutyAddActivity add = open(DailyDutyAddActivity.class, addIntent);

        // Queued before the picker opens, since its staff list loads when it starts.
        answerData("dms/daily-task/holiday-staff-list", "{\"list\":[{\"id\":\"31\",\"org_id\":\"11\",\"name\":\"Zhao Liu\"}]}");
        click(add, R.id.txt_user);
        Intent staffIntent = started(add);
        DailyDutyStaffActivity staff = open(DailyDutyStaffActivity.class, staffIntent);
        item(staff, R.id.list, 0).performClick();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and Intent are handed to the form by hand.
        shadowOf(add).receiveResult(staffIntent, shadowOf(staff).getResultCode(),
                shadowOf(staff).getResultIntent());
        assertEquals("Zhao Liu", text(add, R.id.txt_user));

        click(add, R.id.txt_stime);
        // Confirming the start picker without changing it still sets a date, and its half-day goes
        // out as sday "1".
        clickInDialog("确定");
        click(add, R.id.txt_etime);
        clickInDialog("确定");
        answerData("dms/daily-task/holiday-add", "{}");
        click(add, R.id.txt_save);
        // staff_id and org_id come from the picked staff row (31 and 11).
        assertEquals("31", backend.last("dms/daily-task/holiday-add").field("staff_id"));
        assertEquals("11", backend.last("dms/daily-task/holiday-add").field("org_id"));
        assertEquals("1", backend.last("dms/daily-task/holiday-add").field("sday"));
        assertEquals("提交成功", toast());
    }

    @Test
    public void savingWithoutStaffOrDatesSendsNothing() {
        signedIn("3", "5");
        DailyDutyAddActivity add = open(DailyDutyAddActivity.class);
        click(add, R.id.txt_save);
        // With nothing chosen, the staff message is the one shown.
        assertEquals("请选择休班人", toast());
        click(add, R.id.txt_user);
        // A staff result with name, staffId and orgId extras is handed in directly, skipping the
        // picker screen.
        shadowOf(add).receiveResult(started(add), 49,
                new Intent().putExtra("name", "Zhao Liu").putExtra("staffId", "31").putExtra("orgId", "11"));
        click(add, R.id.txt_stime);
        clickInDialog("确定");
        // With staff and a start but no end, the date message appears instead.
        click(add, R.id.txt_save);
        assertEquals("请选择休班日期", toast());
        assertNull(backend.last("dms/daily-task/holiday-add"));
    }

    /** A record on leave ("2") keeps its start: only the end is picked again, and the edit sends the record id. */
    @Test
    public void editsTheEndOfARunningLeave() throws Exception {
        signedIn("3", "5");
        // Status "2" is the running leave; stime/sday and etime/eday are the dates and half-days
        // the edit form starts from.
        answerData("dms/daily-task/holiday-list", j("{'list':[{'id':'9','staff_id':'31','staff_name':'Wang Wu','status':'2',"
                + "'status_name':'休班中','stime':'2024-05-01','sday':'1','etime':'2024-05-02','eday':'2',"
                + "'show_stime':'05-01 上午','show_etime':'05-02 下午'}]}"));
        DailyOffDutyActivity list = open(DailyOffDutyActivity.class);
        item(list, R.id.list, 0).performClick();
        DailyDutyDetailActivity detail = open(DailyDutyDetailActivity.class, started(list));
        assertEquals("休班中", text(detail, R.id.txt_status));

        click(detail, R.id.txt_write);
        DailyDutyAddActivity edit = open(DailyDutyAddActivity.class, started(detail));
        // Counting the shown dialogs before the start tap proves that the start field opens no
        // picker.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(edit, R.id.txt_stime);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        click(edit, R.id.txt_etime);
        // The end is picked again with the afternoon half, and the eday sent below is "2".
        clickInDialog("下午");
        clickInDialog("确定");
        answerData("dms/daily-task/holiday-edit", "{}");
        click(edit, R.id.txt_save);

        BackendServer.Recorded sent = backend.last("dms/daily-task/holiday-edit");
        assertEquals("9", sent.field("id"));
        assertEquals("2024-05-01", sent.field("stime"));
        assertEquals("2", sent.field("eday"));
        // An edit sends the record id and no staff_id.
        assertNull(sent.field("staff_id"));
        // After an edit the form sets result code 50, where the add test above reports success
        // with a toast.
        assertEquals(50, shadowOf(edit).getResultCode());
    }

    @Test
    public void endsALeaveAfterConfirming() throws Exception {
        signedIn("3", "5");
        answerData("dms/daily-task/holiday-list", j("{'list':[{'id':'9','staff_name':'Wang Wu','status':'2'}]}"));
        DailyOffDutyActivity list = open(DailyOffDutyActivity.class);
        item(list, R.id.list, 0).performClick();
        DailyDutyDetailActivity detail = open(DailyDutyDetailActivity.class, started(list));
        answerData("dms/daily-task/holiday-edit", "{}");
        click(detail, R.id.txt_finish);
        // Ending takes a confirm dialog; "是" sends status "3" and the detail's status text changes
        // to done.
        clickInDialog("是");
        assertEquals("3", backend.last("dms/daily-task/holiday-edit").field("status"));
        assertEquals("已完成", text(detail, R.id.txt_status));
    }

    /** Reset leaves no status chosen, so the confirmed filter asks for every status. */
    @Test
    public void resetFilterAsksForEveryStatus() throws Exception {
        signedIn("3", "5");
        answerData("dms/daily-task/holiday-list", "{\"list\":[]}");
        DailyOffDutyActivity list = open(DailyOffDutyActivity.class);
        click(list, R.id.right_layout);
        // view_check2 selects status "2" in the popup.
        popup().findViewById(R.id.view_check2).performClick();
        popup().findViewById(R.id.tv_popup_ok).performClick();
        idle();
        assertEquals("2", backend.last("dms/daily-task/holiday-list").field("status"));

        click(list, R.id.right_layout);
        // Cancel clears the chosen status, and confirming afterwards sends an empty status.
        popup().findViewById(R.id.tv_popup_cancel).performClick();
        popup().findViewById(R.id.tv_popup_ok).performClick();
        idle();
        assertEquals("", backend.last("dms/daily-task/holiday-list").field("status"));
    }
}
