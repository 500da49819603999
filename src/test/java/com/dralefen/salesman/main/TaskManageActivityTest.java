/*
 * Drives the task screens under Robolectric against a stubbed backend. Each test signs in,
 * registers a canned answer per endpoint path, opens an activity, taps or types, then checks both
 * the fields of the recorded requests and the text shown. A row click on the list starts an
 * intent, which `started(a)` reads back and `open` turns into the next screen. This means the
 * detail screens get exactly what the list sent. The tests cover an unread task being marked read
 * and logged, paging followed by a search, and a daily difference being confirmed.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.maineIntent.DailyDifferDetailActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.TaskDetailActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.TaskManageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The task inbox lists the open tasks; opening one marks it read and a record can be added to it; a daily
 * difference is confirmed.
 */
public class TaskManageActivityTest extends AppTestCase {

    /**
     * One unread task (is_read "0") used as both the list row and the detail payload, so the list
     * and detail screens agree on id 77.
     */
    private static final String TASK = "{\"id\":\"77\",\"name\":\"Collect April bill\",\"type\":\"1\",\"type_name\":\"对账收款\","
            + "\"customer_name\":\"East garage\",\"time\":\"2024-04-02\",\"describe\":\"Call first\",\"is_read\":\"0\","
            + "\"level\":\"普通\",\"status\":\"1\",\"money\":\"3200\",\"execute_user\":\"Li Lei\"}";

    @Test
    public void openTaskIsReadAndGetsARecord() throws Exception {
        signedIn("3", "3");
        // Answers are registered before `open` because the list request is sent while the activity
        // starts, and the next assertions read it at once.
        answerData("dms/task-app/list", "{\"sum\":\"1\",\"data\":[" + TASK + "]}");
        answerData("dms/task-app/detail", "{\"data\":" + TASK + ",\"log\":[]}");
        // These two endpoints answer with null data; the test only inspects what was sent to them.
        answerData("dms/task-app/set-read", "null");
        answerData("dms/task-app/add-log", "null");

        TaskManageActivity a = open(TaskManageActivity.class);
        // With no filter chosen, the list asks for status "1" and type "all".
        assertEquals("1", backend.last("dms/task-app/list").field("status"));
        assertEquals("all", backend.last("dms/task-app/list").field("type"));
        View row = Screens.row((RecyclerView) Screens.page(a).findViewById(R.id.list), 0);
        assertEquals("East garage", text(row, R.id.txt_title));
        row.performClick();

        // The detail screen is built from the intent the row click started, so the id it requests
        // comes from the clicked row.
        TaskDetailActivity detail = open(TaskDetailActivity.class, started(a));
        assertEquals("77", backend.last("dms/task-app/detail").field("id"));
        // A set-read request goes out because this task arrived unread; the daily-difference test
        // shows no such call for a row that is already read.
        assertEquals("77", backend.last("dms/task-app/set-read").field("id"));
        assertEquals("Call first", text(detail, R.id.txt_des));
        // The raw money "3200" is shown with a currency sign and a thousands separator: "¥3,200".
        assertEquals("¥3,200", text(detail, R.id.txt_money));

        click(detail, R.id.txt_add);
        Dialog input = ShadowDialog.getLatestDialog();
        // Saving with an empty box must only show the toast; the `assertNull` below proves no
        // add-log request was recorded.
        input.findViewById(R.id.txt_save).performClick();
        assertEquals("请输入内容", toast());
        assertNull(backend.last("dms/task-app/add-log"));
        ((EditText) input.findViewById(R.id.et_dialog_message)).setText("Customer pays Friday");
        input.findViewById(R.id.txt_save).performClick();
        // `idle()` lets the queued save run, so the add-log request exists before it is read back.
        idle();
        assertEquals("Customer pays Friday", backend.last("dms/task-app/add-log").field("describe"));
        assertEquals("77", backend.last("dms/task-app/add-log").field("id"));
    }

    /** A search after paging on asks for the first page of the matching tasks. */
    @Test
    public void searchAfterPagingAsksForTheFirstPage() throws Exception {
        signedIn("3", "3");
        // The answer claims two tasks but carries one, so the list treats a second page as still
        // to come.
        answerData("dms/task-app/list", "{\"sum\":\"2\",\"data\":[" + TASK + "]}");
        TaskManageActivity a = open(TaskManageActivity.class);
        View page = Screens.page(a);
        // Asking for row 1 when only row 0 is loaded pushes the list past its end, which makes the
        // screen request page 2.
        Screens.row((RecyclerView) page.findViewById(R.id.list), 1);
        idle();
        assertEquals("2", backend.last("dms/task-app/list").field("page"));

        // The request count before the search is noted so that `requests().get(sent)` is the first
        // request the search itself sends, not just whatever came last.
        int sent = backend.requests().size();
        EditText input = page.findViewById(R.id.edt_input);
        input.setText("East");
        // This stands in for the keyboard's search key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The search restarts at page 1 with the typed text, even though page 2 was the last page
        // fetched.
        assertEquals("1", backend.requests().get(sent).field("page"));
        assertEquals("East", backend.requests().get(sent).field("customer_name"));
    }

    @Test
    public void dailyDifferenceIsConfirmed() throws Exception {
        signedIn("3", "3");
        // A type "3" row that is already read; this type opens the daily-difference screen rather
        // than the task detail.
        answerData("dms/task-app/list", "{\"sum\":\"1\",\"data\":[{\"id\":\"78\",\"type\":\"3\",\"type_name\":\"日报差异\","
                + "\"customer_name\":\"East garage\",\"is_read\":\"1\",\"level\":\"紧急\"}]}");
        answerData("dms/daily-report/detail", "{\"is_detail_check\":\"0\",\"customer_name\":\"East garage\","
                + "\"date\":\"2024-04-01\",\"diff_amount\":\"-35\",\"is_standard_name\":\"否\"}");
        answerData("dms/daily-report/confirm", "null");

        TaskManageActivity a = open(TaskManageActivity.class);
        Screens.row((RecyclerView) Screens.page(a).findViewById(R.id.list), 0).performClick();
        DailyDifferDetailActivity detail = open(DailyDifferDetailActivity.class, started(a));
        assertEquals("-35", text(detail, R.id.txt_money));
        assertEquals("暂无", text(detail, R.id.txt_differ));
        // No set-read call is made, since the row came with is_read "1".
        assertNull(backend.last("dms/task-app/set-read"));

        click(detail, R.id.txt_affirm);
        assertEquals("78", backend.last("dms/daily-report/confirm").field("id"));
        assertEquals("确认成功", toast());
        // A successful confirm shows the toast and closes the detail screen.
        assertTrue(detail.isFinishing());
    }
}
