/*
 * Tests the daily-closing review from the list into its detail and through both audit outcomes.
 * The list request carries the org, and a row click opens the detail with the record's id. The
 * detail's fields and checklist come from the app-detail answer. Passing sends status "2" and
 * closes the detail. Refusing sends status "3" with the remark, and is blocked while the remark is
 * empty.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.operate.DailyReviewActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyReviewDetailActivity;

import org.junit.Test;

/** Daily log review: the list of the store's day closings, a closing's detail, pass or refuse it. */
public class DailyReviewActivityTest extends OpsTestCase {

    /**
     * One closing with a single checked item and no sub-items, used by both tests as the
     * app-detail answer.
     */
    private static final String DETAIL = "{'id':'4','task_date':'2024-05-06','org_name':'North store','status':'1',"
            + "'list':[{'name':'卫生','rule':'地面整洁','check':'1','list':[]}]}";

    @Test
    public void passesAClosingFromTheList() throws Exception {
        signedIn("3", "5");
        answerData("dms/daily-task/list", j("{'list':[{'id':'4','status':'1','status_name':'待审核',"
                + "'task_date':'2024-05-06','company_name':'Acme','org_name':'North store'}]}"));
        DailyReviewActivity list = open(DailyReviewActivity.class);
        assertEquals("11", backend.last("dms/daily-task/list").field("org_id"));
        assertEquals("Acme", text(item(list, R.id.list, 0), R.id.txt_company));

        answerData("dms/daily-task/app-detail", j(DETAIL));
        item(list, R.id.list, 0).performClick();
        // The detail is opened from the Intent the list started, so the id "4" sent with the audit
        // comes through that Intent.
        DailyReviewDetailActivity detail = open(DailyReviewDetailActivity.class, started(list));
        assertEquals("日期：2024-05-06", text(detail, R.id.txt_date));
        assertEquals("卫生", text(item(detail, R.id.list, 0), R.id.txt_title));

        answerData("dms/daily-task/audit-task", "{}");
        click(detail, R.id.txt_pass);
        assertEquals("2", backend.last("dms/daily-task/audit-task").field("status"));
        assertEquals("4", backend.last("dms/daily-task/audit-task").field("id"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusingNeedsARemark() throws Exception {
        signedIn("3", "5");
        answerData("dms/daily-task/app-detail", j(DETAIL));
        // Opened directly with id and status extras, skipping the list.
        DailyReviewDetailActivity detail = open(DailyReviewDetailActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), DailyReviewDetailActivity.class)
                        .putExtra("id", "4").putExtra("status", "1"));
        click(detail, R.id.txt_refuse);
        // Refusing with an empty remark stops at a toast and records no request.
        assertEquals("请输入审核备注", toast());
        assertNull(backend.last("dms/daily-task/audit-task"));

        answerData("dms/daily-task/audit-task", "{}");
        type(detail, R.id.edt_point, "地面不净");
        click(detail, R.id.txt_refuse);
        // With a remark typed, the refusal goes out as status "3" together with that remark.
        assertEquals("3", backend.last("dms/daily-task/audit-task").field("status"));
        assertEquals("地面不净", backend.last("dms/daily-task/audit-task").field("remark"));
    }
}
