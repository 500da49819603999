/*
 * Checks the daily report preview in two roles. Opened without extras, it shows today's own
 * report, lets a problem be added from a customer picker, reloads the report when the problem
 * screen returns, and submits after a confirmation dialog. Opened with a date, another user's id
 * and a name, it loads a report that has an id, lists its remarks, hides the bottom button, and
 * sends a remark from the keyboard's send action. Both tests build the view answer with daily,
 * varying only the report id.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The personal daily report: previewed, a problem added, submitted; remarks on a submitted one. */
public class PreviewDailyActivityTest extends VisitTestCase {

    /**
     * The figures drive the preview. sales_amount 250.00 against sales_plan 1000.00 gives the
     * progress shown; one visit with a check and a problem gives the first row; and one problem
     * with an empty reply fills the problem list.
     */
    static String daily(int id) {
        return "{\"id\":" + id + ",\"sales_plan\":\"1000.00\",\"sales_amount\":\"250.00\",\"visit_plan\":2,\"visit_num\":1,"
                + "\"visit_temporary\":0,\"task\":0,\"meeting\":0,\"train\":0,\"to_amount\":\"800\",\"to_visit\":3,\"to_task\":0,"
                + "\"to_meeting\":0,\"to_train\":0,\"views\":[{\"user_name\":\"王经理\"}],\"params_works\":{"
                + "\"visit_list\":[{\"id\":\"70\",\"sign_time\":\"2024-05-01 09:30:00\",\"is_check\":\"1\",\"is_put\":\"0\","
                + "\"is_talk\":\"0\",\"is_write\":\"0\",\"is_ask\":\"1\",\"customer\":{\"area_name\":\"东区\",\"short_name\":\"Acme\"}}],"
                + "\"task_list\":[],\"meeting_list\":[],\"train_list\":[],"
                + "\"visit_ask_list\":[{\"id\":\"85\",\"visit_id\":\"70\",\"created_at\":\"1714526400\",\"updated_at\":\"1714526400\","
                + "\"customer_name\":\"Acme\",\"remark\":\"缺货\",\"images\":\"\",\"reply\":\"\"}]}}";
    }

    /** As the salesman's home opens it: today's own report, not yet submitted. */
    @Test
    public void addsAProblemAndSubmitsTheDay() throws Exception {
        signedIn("3", "5");
        answerData("crm/work-daily/view", daily(0));
        answerData("crm/work-daily/comment-list", "{\"list\":[]}");
        answerData("crm/customer/listv2", NewVisitActivityTest.CUSTOMERS);
        answerData("crm/visit/add-ask", "{}");
        answerData("crm/work-daily/create", "{}");
        PreviewDailyActivity a = open(PreviewDailyActivity.class);
        // With no date extra, the report is expected to be queried for today in yyyy-MM-dd form.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, backend.last("crm/work-daily/view").query.get("report_date"));
        // 250.00 / 1000.00 = 0.25, shown with two decimals as 25.00%.
        assertEquals("25.00%", text(a, R.id.tv_daily_salesProgress));
        // The row title joins area and short name as [area]name.
        assertEquals("[东区]Acme", text(row(a, R.id.recyclerView, 0), R.id.tv_item_daily_title));
        // The problem's delete button is visible on the owner's unsubmitted report.
        assertEquals(View.VISIBLE, row(a, R.id.recyclerView_problem, 0).findViewById(R.id.tv_item_daily_problem_del).getVisibility());

        click(a, R.id.linear_bottom);
        Activity problem = follow(a);
        click(problem, R.id.linear_select);
        pick(problem, follow(problem), R.id.recycler_custom, 0);
        type(problem, R.id.et_problem, "要求调价");
        click(problem, R.id.right_layout);
        BackendServer.Recorded ask = backend.last("crm/visit/add-ask");
        // A problem added from the daily report belongs to no visit, so visit_id is "0". The
        // customer comes from row 0 of CUSTOMERS, id 31.
        assertEquals("0", ask.field("visit_id"));
        assertEquals("31", ask.field("customer_id"));
        assertEquals("要求调价", ask.field("remark"));
        // Counting requests before the hand-back singles out the first request it triggers, which
        // must be a reload of the report view.
        int before = backend.requests().size();
        handBack(a, problem);
        assertEquals("/crm/work-daily/view", backend.requests().get(before).path);

        click(a, R.id.right_layout);
        // Submitting asks for confirmation; the report then goes out for user 7 and today's date.
        tapInDialog("确定");
        BackendServer.Recorded sent = backend.last("crm/work-daily/create");
        assertEquals("7", sent.field("user_id"));
        assertEquals(today, sent.field("report_date"));
    }

    /** A colleague's submitted report takes remarks from the team. */
    @Test
    public void remarksOnASubmittedReport() throws Exception {
        signedIn("3", "5");
        answerData("crm/work-daily/view", daily(5));
        answerData("crm/work-daily/comment-list", "{\"list\":[{\"user_name\":\"王经理\",\"content\":\"继续跟进\","
                + "\"updated_at\":\"1714557600\"}]}");
        answerData("crm/common/org-sales", "{\"saler\":[{\"account_id\":\"7\",\"realname\":\"Li Lei\"}]}");
        answerData("crm/work-daily/comment", "{}");
        PreviewDailyActivity a = open(PreviewDailyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PreviewDailyActivity.class).putExtra("date", "2024-05-01").putExtra("user_id", "9").putExtra("dailyName", "Han Mei"));
        // The comments are fetched with the report's own id 5, taken from the view answer.
        assertEquals("5", backend.last("crm/work-daily/comment-list").query.get("daily_id"));
        assertEquals("继续跟进", text(row(a, R.id.recyclerView_remark, 0), R.id.tv_item_remark_content));
        // The bottom button for adding problems is hidden on this colleague's report.
        assertEquals(View.GONE, a.findViewById(R.id.linear_bottom).getVisibility());

        EditText remark = a.findViewById(R.id.et_daily_remark);
        remark.setText("好");
        // The remark is sent from the keyboard's send action rather than a button; idle lets the
        // queued work finish before the request is read.
        remark.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
        BackendServer.Recorded sent = backend.last("crm/work-daily/comment");
        assertEquals("5", sent.field("daily_id"));
        assertEquals("好", sent.field("content"));
        // After the remark is sent, the last request is a reload of the comment list.
        assertTrue(backend.requests().get(backend.requests().size() - 1).path.endsWith("comment-list"));
    }
}
