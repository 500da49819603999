/*
 * Exercises the three CRM message lists and the sign-in detail screen against canned backend
 * answers. Each test queues the list answer before opening the screen, because the first page is
 * fetched while the screen opens. It then reads the rendered row through Screens.row, clicks it,
 * and checks the read-mark request and the Intent it starts. One test walks the paging footer
 * through a failed page and a retry. Another checks that an error answer becomes a toast. The
 * @Before login runs first, so every screen opens for a signed-in user.
 */
package com.dralefen.salesman.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.main.Screens;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmDailyNewsActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmDailyReviewActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmSignNewsActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.CrmSignNewsDetailActivity;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The CRM daily-report, comment and sign-in message lists (started by their Intent) mark messages read and open them. */
public class CrmDailyNewsActivityTest extends AppTestCase {

    @Before
    public void login() {
        signedIn("3", "3");
    }

    @Test
    public void dailyMessageIsMarkedReadAndOpensTheDaily() throws Exception {
        answerData("dms/information/visit-notices", "{\"total\":\"1\",\"list\":[{\"title\":\"王五的日报\","
                + "\"user_name\":\"王五\",\"submit_time\":\"2024-05-01\",\"mobile_count\":\"3\",\"store_count\":\"2\","
                + "\"is_read\":\"0\",\"view_id\":\"v9\",\"order_id\":\"d9\"}]}");
        CrmDailyNewsActivity news = open(CrmDailyNewsActivity.class);
        // The list request asks with is_read "2"; separately, the row's own is_read "0" is what
        // makes the click below send a read mark (compare the is_read "1" comment test).
        assertEquals("2", backend.last("dms/information/visit-notices").field("is_read"));
        View row = Screens.row((RecyclerView) news.findViewById(R.id.list), 0);
        assertEquals("王五的日报", text(row, R.id.txt_title));
        // The submitter label keeps three spaces after the full-width colon.
        assertEquals("提交人：   王五", text(row, R.id.txt_user));
        // mobile_count feeds the phone-visit line.
        assertEquals("电话拜访：3", text(row, R.id.txt_tel));

        row.performClick();
        idle();
        // The read mark carries the row's view_id while the opened daily is found by order_id, so
        // the data keeps the two ids apart (v9 against d9).
        assertEquals("v9", backend.last("dms/information/read-notices").field("view_ids"));
        Intent opened = started(news);
        assertEquals(DailyDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("d9", opened.getStringExtra("orderId"));
    }

    /** A comment already read sends no read mark; its detail opens all the same. */
    @Test
    public void readCommentOpensWithoutReadMark() throws Exception {
        answerData("dms/information/commit-notices", "{\"total\":\"1\",\"list\":[{\"title\":\"日报评论\","
                + "\"commit_content\":\"很好\",\"commit_time\":\"2024-05-02\",\"is_read\":\"1\",\"view_id\":\"v4\","
                + "\"order_id\":\"d4\"}]}");
        CrmDailyReviewActivity review = open(CrmDailyReviewActivity.class);
        View row = Screens.row((RecyclerView) review.findViewById(R.id.list), 0);
        assertEquals("评论内容：很好", text(row, R.id.txt_content));
        row.performClick();
        idle();
        // No read-notices request is recorded at all, since the row arrived with is_read "1".
        assertNull(backend.last("dms/information/read-notices"));
        assertEquals("d4", started(review).getStringExtra("orderId"));
    }

    /** A sign-in message opens its detail by id, which loads and shows the record. */
    @Test
    public void signInMessageOpensItsDetail() throws Exception {
        answerData("dms/information/sign-notices", "{\"total\":\"1\",\"list\":[{\"id\":\"s5\",\"title\":\"签到提醒\","
                + "\"sign_name\":\"赵六\",\"sign_time\":\"09:01\",\"sign_address\":\"东门店\",\"is_read\":\"0\","
                + "\"view_id\":\"v5\"}]}");
        // Queued ahead of time because the detail screen fetches it while opening; the empty
        // sign_remark is what produces the "暂无" text.
        answerData("dms/information/sign-view", "{\"id\":\"s5\",\"sign_name\":\"赵六\",\"sign_time\":\"09:01\","
                + "\"sign_address\":\"东门店\",\"sign_remark\":\"\"}");
        CrmSignNewsActivity sign = open(CrmSignNewsActivity.class);
        Screens.row((RecyclerView) sign.findViewById(R.id.list), 0).performClick();
        idle();
        assertEquals("v5", backend.last("dms/information/read-notices").field("view_ids"));
        Intent opened = started(sign);
        assertEquals(CrmSignNewsDetailActivity.class.getName(), opened.getComponent().getClassName());

        // Opening the detail from the very Intent the list started checks that the id carried
        // there (s5) reaches the sign-view request.
        CrmSignNewsDetailActivity detail = open(CrmSignNewsDetailActivity.class, opened);
        assertEquals("s5", backend.last("dms/information/sign-view").field("id"));
        assertEquals("签到地点：东门店", text(detail, R.id.txt_address));
        assertEquals("暂无", text(detail, R.id.txt_remarks));
        // With no image in the record, the image view is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.img).getVisibility());
    }

    /** The three message lists show a message's time as hour and minute. */
    @Test
    public void messageTimesShowHourAndMinute() throws Exception {
        // 8 min 30 s past a whole hour
        String row = "{\"total\":\"1\",\"list\":[{\"title\":\"t\",\"is_read\":\"1\",\"updated_at\":\"1714522110\"}]}";
        answerData("dms/information/visit-notices", row);
        answerData("dms/information/commit-notices", row);
        answerData("dms/information/sign-notices", row);
        // The answer gives seconds, so the expected text multiplies by 1000; 1714522110 is
        // 1714521600 plus 510 s, and the minute-level pattern cuts off the 30 s.
        String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(1714522110000L);
        // The same row answer is queued for all three endpoints, so each list, opened in turn,
        // must show the same time.
        for (Class<? extends Activity> c : Arrays.asList(CrmDailyNewsActivity.class, CrmDailyReviewActivity.class,
                CrmSignNewsActivity.class)) {
            Activity a = open(c);
            assertEquals(shown, text(Screens.row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_date));
        }
    }

    /** A sign-in page that failed to come is asked for again when the user taps the footer. */
    @Test
    public void failedSignInPageIsAskedForAgain() throws Exception {
        // A total of "3" with one item per page means more pages remain, so the list ends with a
        // footer at position 1.
        String page = "{\"total\":\"3\",\"list\":[{\"title\":\"签到提醒\",\"is_read\":\"1\"}]}";
        answerData("dms/information/sign-notices", page);
        // Built by hand through create, start and resume; visible() then attaches the window
        // before the list is read.
        ActivityController<CrmSignNewsActivity> sign = Robolectric.buildActivity(CrmSignNewsActivity.class)
                .create().start().resume();
        // Swapped in after the first page has loaded, so only the footer's page-2 request gets the
        // error.
        answer("dms/information/sign-notices", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        RecyclerView list = (RecyclerView) sign.visible().get().findViewById(R.id.list);
        // the footer comes into view and asks for page 2, which fails
        Screens.row(list, 1);
        idle();
        assertEquals("2", backend.last("dms/information/sign-notices").field("page"));

        answerData("dms/information/sign-notices", page);
        // Counting requests first lets the check below read the request the retry sent, not an
        // older one.
        int sent = backend.requests().size();
        // a tap on the failed footer retries
        Screens.row(list, 1).performClick();
        // The footer is bound again after the tap, as the first binding was, so the retried load
        // can go out.
        Screens.row(list, 1);
        idle();
        assertEquals("2", backend.requests().get(sent).field("page"));
    }

    /** An error answer is shown to the user. */
    @Test
    public void serverErrorIsShown() throws Exception {
        answer("dms/information/visit-notices", "{\"errCode\":\"2000\",\"errMsg\":\"无权查看\"}");
        CrmDailyNewsActivity news = open(CrmDailyNewsActivity.class);
        // The errMsg text itself becomes the toast.
        assertTrue(toastShown("无权查看"));
    }
}
