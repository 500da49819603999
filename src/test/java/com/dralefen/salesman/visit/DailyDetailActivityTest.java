/*
 * Drives the daily report detail screen and its edit screen against canned replies.
 * openReport(isEdit) signs in, answers the detail with the row's is_edit set to the flag and the
 * comment list with REVIEWS, then opens report 41. The flag decides whether the writer's bottom
 * bar appears. The comment tests post, reply and delete through record-commit and commit-delete.
 * The writer test moves into AddDailyActivity, saves the edited entries and then submits the
 * report, and two tests check that invalid input sends no request.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.schedule.AddDailyActivity;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A daily report's detail: comments posted, replied to and deleted, the report submitted; today's entries edited. */
public class DailyDetailActivityTest extends VisitTestCase {

    /**
     * ROW is a String.format template whose %s takes the is_edit flag; it is spliced into DETAIL,
     * which is formatted as a whole.
     */
    private static final String ROW = "{\"id\":\"41\",\"date\":\"2024-05-06\",\"user_name\":\"Li Lei\",\"status\":\"1\","
            + "\"mobile_count\":\"1\",\"store_count\":\"0\",\"is_edit\":\"%s\",\"start_time\":\"08:30\"}";
    /**
     * Because DETAIL goes through String.format, the literal percent sign is written as %% and
     * comes out as 68%; right_arr's user name is expected in txt_next.
     */
    private static final String DETAIL = "{\"top\":{\"return_money\":\"1.2\",\"sales_money\":\"3.4\","
            + "\"group_money\":\"5\",\"sales_customer_count\":\"6\",\"finish_txt\":\"68%%\"},"
            + "\"left_arr\":\"\",\"right_arr\":{\"id\":\"42\",\"user_name\":\"Han Mei\"},\"list\":[" + ROW + "],"
            + "\"mobile_list\":{\"total\":\"1\",\"list\":[{\"id\":\"80\",\"order_type\":\"1\","
            + "\"customer_name\":\"East Garage\",\"start_time\":\"09:00\"}]},"
            + "\"store_list\":{\"total\":\"0\",\"list\":[]},"
            + "\"record_content_list\":[{\"title\":\"拜访客户\",\"content\":\"谈新品\",\"image\":\"\"}]}";
    /**
     * Two comments: c1 is the one replied to and c2, the second row, is the one deleted.
     */
    private static final String REVIEWS = "{\"count\":\"2\",\"list\":["
            + "{\"id\":\"c1\",\"user_id\":\"9\",\"user_name\":\"Han Mei\",\"content\":\"不错\",\"type\":\"1\"},"
            + "{\"id\":\"c2\",\"user_id\":\"7\",\"user_name\":\"Li Lei\",\"content\":\"谢谢\",\"type\":\"1\"}]}";

    /** The report as the daily list opens it; isEdit "1": the writer's own report, "0": a colleague's. */
    private DailyDetailActivity openReport(String isEdit) throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/record-detail", String.format(DETAIL, isEdit));
        answerData("ecrm/crm-store/commit-list", REVIEWS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyDetailActivity.class)
                .putExtra("orderId", "41");
        return open(DailyDetailActivity.class, intent);
    }

    @Test
    public void showsAColleaguesReportAndPostsAComment() throws Exception {
        DailyDetailActivity a = openReport("0");
        // The orderId extra is sent as order_id.
        assertEquals("41", backend.last("ecrm/crm-store/record-detail").field("order_id"));
        assertEquals("Li Lei", text(a, R.id.txt_title));
        assertEquals("2024-05-06", text(a, R.id.txt_date));
        assertEquals("Han Mei", text(a, R.id.txt_next));
        // Index 6 of the daily figures list is the row that shows finish_txt.
        assertEquals("68%", text(row(a, R.id.list_daily, 6), R.id.txt_money));
        assertEquals("1.拜访客户", text(row(a, R.id.list_report, 0), R.id.txt_title));
        assertEquals("East Garage", text(row(a, R.id.list_tel, 0), R.id.txt_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_review).getVisibility());
        // A report opened with is_edit 0 shows the comment area but hides the writer's bottom bar.
        assertEquals(View.GONE, a.findViewById(R.id.layout_bottom).getVisibility());

        answerData("ecrm/crm-store/record-commit", "{}");
        // Counting the requests first lets the test find, by position, the requests sent after the
        // comment is posted.
        int loads = backend.requests().size();
        type(a, R.id.edt_input, "写得好");
        click(a, R.id.txt_send);
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/record-commit");
        assertEquals("41", sent.field("record_id"));
        assertEquals("1", sent.field("type"));
        assertEquals("写得好", sent.field("content"));
        assertEquals("", text(a, R.id.edt_input));
        // The request at index loads is the post itself, so loads + 1 must be the reload of the
        // comment list; the input is also cleared.
        assertEquals("/ecrm/crm-store/commit-list", backend.requests().get(loads + 1).path);
    }

    @Test
    public void repliesToAColleagueAndDeletesOwnComment() throws Exception {
        DailyDetailActivity a = openReport("0");
        // The commenter's name is a ClickableSpan in the comment text, and clicking it fills the
        // input with a reply prefix naming that commenter.
        TextView colleagues = row(a, R.id.list_review, 0).findViewById(R.id.txt_content);
        ((Spanned) colleagues.getText()).getSpans(0, colleagues.length(), ClickableSpan.class)[0].onClick(colleagues);
        assertEquals("回复：@Han Mei ", text(a, R.id.edt_input));
        answerData("ecrm/crm-store/record-commit", "{}");
        type(a, R.id.edt_input, "收到");
        click(a, R.id.txt_send);
        BackendServer.Recorded sent = backend.last("ecrm/crm-store/record-commit");
        // A reply is sent as type 2 with the replied comment's id, and the prefix stays part of
        // content.
        assertEquals("2", sent.field("type"));
        assertEquals("c1", sent.field("id"));
        assertEquals("回复：@Han Mei 收到", sent.field("content"));

        answerData("ecrm/crm-store/commit-delete", "{}");
        // Clicking row 1 opens an option popup, and picking its first item deletes that comment.
        row(a, R.id.list_review, 1).performClick();
        idle();
        popupPick(0);
        assertEquals("c2", backend.last("ecrm/crm-store/commit-delete").field("id"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        DailyDetailActivity a = openReport("0");
        click(a, R.id.txt_send);
        assertEquals("请输入评论内容", toast());
        assertNull(backend.last("ecrm/crm-store/record-commit"));
    }

    @Test
    public void writerEditsTodaysEntriesAndSubmits() throws Exception {
        DailyDetailActivity a = openReport("1");
        // With is_edit 1, both the bottom bar and the status area appear.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_bottom).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_status).getVisibility());

        answerData("ecrm/crm-store/record-content-detail", "{\"list\":[{\"record_content\":"
                + "[{\"title\":\"拜访客户\",\"content\":\"谈新品\",\"image\":\"\"}]}]}");
        // Write opens AddDailyActivity, which loads the report's current entries by order_id.
        click(a, R.id.txt_write);
        AddDailyActivity edit = follow(a);
        assertEquals("41", backend.last("ecrm/crm-store/record-content-detail").field("order_id"));
        RecyclerView entries = edit.findViewById(R.id.list);
        assertEquals("拜访客户", text(row(entries, 0), R.id.edt_work));
        ((ViewGroup) row(entries, 1)).getChildAt(0).performClick();
        // The first child of row 1, after the single loaded entry, is clicked; afterwards row 1
        // holds an edt_work field for a second entry.
        idle();
        ((TextView) row(entries, 1).findViewById(R.id.edt_work)).setText("整理报价");
        answerData("ecrm/crm-store/record-edit", "{}");
        click(edit, R.id.txt_save);
        BackendServer.Recorded saved = backend.last("ecrm/crm-store/record-edit");
        assertEquals("41", saved.field("id"));
        // record_content is sent as a JSON array of the entries, and the new entry has title and
        // image but no content key.
        assertEquals("[{\"title\":\"拜访客户\",\"content\":\"谈新品\",\"image\":\"\"},"
                + "{\"title\":\"整理报价\",\"image\":\"\"}]", saved.field("record_content"));
        // A successful save closes the edit screen.
        assertTrue(edit.isFinishing());

        answerData("ecrm/crm-store/record-submit", "{}");
        // Submitting sends the report id, shows a toast and closes the detail screen.
        click(a, R.id.txt_submit);
        assertEquals("41", backend.last("ecrm/crm-store/record-submit").field("id"));
        assertEquals("提交成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEntryWithoutItsWorkItemIsNotSaved() throws Exception {
        signedIn("3", "5");
        answerData("ecrm/crm-store/record-content-detail", "{\"list\":[{\"record_content\":[]}]}");
        // Opened directly with an id and an empty entry list, the save is still refused naming
        // entry 1, so the screen holds one blank entry.
        AddDailyActivity edit = open(AddDailyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddDailyActivity.class).putExtra("id", "41"));
        click(edit, R.id.txt_save);
        assertEquals("工作明细(1)中工作事项不能为空", toast());
        assertNull(backend.last("ecrm/crm-store/record-edit"));
    }
}
