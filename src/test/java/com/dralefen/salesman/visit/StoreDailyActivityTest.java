/*
 * Checks the store daily screen across its tabs. These are the per-person visit list with
 * force-submitting a missing report, today's brief, the store report, the statistics and the week
 * calendar. openStoreDaily sets up the replies for every tab before opening, so each test starts
 * from the same screen and adds only the replies for its own action. PEOPLE holds one person
 * without a report and one with a report. Swapping in ALL_IN, which holds only the reported
 * person, lets the store report go through.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyStatisticsFragment;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyTodayReportFragment;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyVisitInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The store daily (门店日报): each person's visits, force-submitting a report, today's brief, the store's report. */
public class StoreDailyActivityTest extends VisitTestCase {

    /**
     * Han Mei has id 0 and no created_at and is expected to show as not submitted. Her to_amount
     * of 300 is what the forced report sends. Li Lei has id 55 and a created_at, and is expected
     * to show as submitted normally.
     */
    private static final String PEOPLE = "[{\"id\":\"0\",\"user_id\":\"9\",\"user_name\":\"Han Mei\",\"to_amount\":\"300\","
            + "\"visit_plan\":\"3\",\"visit_num\":\"1\",\"visit_temporary\":\"0\",\"meeting\":1,\"task\":0,\"train\":0},"
            + "{\"id\":\"55\",\"user_id\":\"7\",\"user_name\":\"Li Lei\",\"force_user_id\":\"0\",\"created_at\":\"1700000000\","
            + "\"visit_plan\":\"2\",\"visit_num\":\"2\",\"visit_temporary\":\"1\",\"meeting\":0,\"task\":2,\"train\":0}]";
    private static final String ALL_IN = "[{\"id\":\"55\",\"user_id\":\"7\",\"user_name\":\"Li Lei\",\"force_user_id\":\"0\","
            + "\"created_at\":\"1700000000\",\"meeting\":0,\"task\":0,\"train\":0}]";

    /**
     * Computed once per test instance and compared with report_date in the requests.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** The store daily as the Mine tab opens it; the store has not reported today. */
    private StoreDailyActivity openStoreDaily(String people) throws Exception {
        // An empty statistics list suits the tests that never look at that tab.
        return openStoreDaily(people, "{\"list\":[]}");
    }

    private StoreDailyActivity openStoreDaily(String people, String statistics) throws Exception {
        signedIn("3", "5");
        answerData("crm/work-daily/org-visit", "{\"report_at\":\"\",\"content\":\"\"}");
        answerData("crm/work-daily/view-proxy", people);
        // The other tabs: statistics and unanswered questions, none today.
        answerData("crm/work-daily/org-data", statistics);
        answerData("crm/visit/ask-list", "{\"list\":[]}");
        return open(StoreDailyActivity.class, new Intent(RuntimeEnvironment.getApplication(), StoreDailyActivity.class));
    }

    /**
     * The visit list lives inside the visit info fragment, so its RecyclerView is looked up in
     * that fragment's view.
     */
    private RecyclerView people(StoreDailyActivity a) {
        return fragmentView(a, StoreDailyVisitInfoFragment.class).findViewById(R.id.recyclerView);
    }

    @Test
    public void showsEachPersonsVisitsAndForceSubmitsAMissingReport() throws Exception {
        StoreDailyActivity a = openStoreDaily(PEOPLE);
        // view-proxy carries its parameters in the query string, while the create and report calls
        // carry theirs as fields.
        BackendServer.Recorded asked = backend.last("crm/work-daily/view-proxy");
        assertEquals("11", asked.query.get("org_id"));
        assertEquals(today, asked.query.get("report_date"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.right_layout).getVisibility());
        View missing = row(people(a), 0);
        assertEquals("Han Mei", text(missing, R.id.tv_name));
        // The visit cell joins visit_plan, visit_num and visit_temporary, here 3, 1 and 0.
        assertEquals("3/1/0", text(missing, R.id.tv_visit));
        assertEquals("未提交", text(missing, R.id.tv_store_daily_state));
        assertEquals("正常提交", text(row(people(a), 1), R.id.tv_store_daily_state));

        answerData("crm/work-daily/create", "{}");
        // Submitting for the missing person opens a reasons popup. Picking the other option and
        // typing a note gives force_remark as that option's label, a comma, then the note.
        missing.findViewById(R.id.tv_submit).performClick();
        idle();
        View reasons = popup();
        ((RadioButton) reasons.findViewById(R.id.rb_other)).setChecked(true);
        first(reasons, EditText.class).setText("外出培训");
        find(reasons, "提交").performClick();
        idle();
        BackendServer.Recorded sent = backend.last("crm/work-daily/create");
        assertEquals("9", sent.field("user_id"));
        assertEquals(today, sent.field("report_date"));
        assertEquals("其他,外出培训", sent.field("force_remark"));
        // to_amount is taken from the person's row in the reply.
        assertEquals("300", sent.field("to_amount"));
        assertTrue(toastShown("日报强制提交成功"));
    }

    @Test
    public void aForcedReportNeedsItsReason() throws Exception {
        StoreDailyActivity a = openStoreDaily(PEOPLE);
        row(people(a), 0).findViewById(R.id.tv_submit).performClick();
        idle();
        View reasons = popup();
        first(reasons, EditText.class).setText("外出培训");
        // A note with no option picked is refused first. After that, a picked option with an empty
        // note is refused for the missing note.
        find(reasons, "提交").performClick();
        idle();
        assertTrue(toastShown("请选择原因"));
        ((RadioButton) reasons.findViewById(R.id.rb_leave)).setChecked(true);
        first(reasons, EditText.class).setText("");
        find(reasons, "提交").performClick();
        idle();
        assertTrue(toastShown("请输入原因说明"));
        // Neither refused attempt reached the create call.
        assertNull(backend.last("crm/work-daily/create"));
    }

    @Test
    public void writesTodaysBrief() throws Exception {
        StoreDailyActivity a = openStoreDaily(PEOPLE);
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(3).select();
        idle();
        // Tab index 3 holds today's brief, and its text field must be enabled before typing.
        View brief = fragmentView(a, StoreDailyTodayReportFragment.class);
        EditText text = brief.findViewById(R.id.et_daily_report);
        assertTrue(text.isEnabled());
        answerData("crm/work-daily/org-report", "{}");
        text.setText("新品到店，客流平稳");
        brief.findViewById(R.id.tv_submit).performClick();
        idle();
        BackendServer.Recorded sent = backend.last("crm/work-daily/org-report");
        // The brief is sent with today's report_date and the typed content.
        assertEquals(today, sent.field("report_date"));
        assertEquals("新品到店，客流平稳", sent.field("content"));
        assertTrue(toastShown("今日简报提交成功"));
    }

    @Test
    public void theStoreReportWaitsForEveryonesReport() throws Exception {
        StoreDailyActivity a = openStoreDaily(PEOPLE);
        click(a, R.id.right_layout);
        // With Han Mei still unreported, the store report is refused with a toast and no request
        // goes out.
        assertTrue(toastShown("本店有员工暂未提交日报,请提交完员工日报后再提交门店日报"));
        assertNull(backend.last("crm/work-daily/org-report"));

        // The reply is swapped before the second press, and that press then succeeds. So the
        // screen asks for the people again on the press and sends the store report with report_at
        // 1.
        answerData("crm/work-daily/view-proxy", ALL_IN);
        answerData("crm/work-daily/org-report", "{}");
        click(a, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/work-daily/org-report");
        assertEquals(today, sent.field("report_date"));
        assertEquals("1", sent.field("report_at"));
        assertTrue(toastShown("门店日报提交成功"));
    }

    @Test
    public void statisticsShowEachPersonsAndAreasCompletionInPercent() throws Exception {
        // The statistics reply nests each person's totals with a list of that person's areas.
        StoreDailyActivity a = openStoreDaily(PEOPLE, "{\"total\":{\"kpi_amount\":\"200\",\"sale_amount\":\"50\"},"
                + "\"list\":[{\"visible\":true,\"user\":{\"owner_name\":\"Han Mei\",\"kpi_amount\":\"200\",\"sale_amount\":\"50\"},"
                + "\"list\":[{\"area_name\":\"东区\",\"kpi_amount\":\"100\",\"sale_amount\":\"30\"}]}]}");
        View person = row((RecyclerView) fragmentView(a, StoreDailyStatisticsFragment.class).findViewById(R.id.recyclerView), 0);
        assertEquals("Han Mei", text(person, R.id.tv_user_name));
        // Completion is sale_amount over kpi_amount as a percent with two decimals. For example,
        // 50 / 200 gives 25.00%, and the area's 30 / 100 gives 30.00%.
        assertEquals("25.00%", text(person, R.id.tv_complete_percent));
        assertEquals("30.00%", text(row((RecyclerView) person.findViewById(R.id.recyclerView), 0), R.id.tv_complete_percent));
    }

    @Test
    public void anEarlierDayReloadsAndALaterOneIsRefused() throws Exception {
        StoreDailyActivity a = openStoreDaily(PEOPLE);
        ViewGroup week = a.findViewById(R.id.week_calendar);
        // A week back, then its Sunday.
        week.getChildAt(0).performClick();
        week.getChildAt(1).performClick();
        idle();
        Calendar day = Calendar.getInstance();
        // Steps back seven days and then to that week's Sunday. On a Wednesday, DAY_OF_WEEK 4
        // minus SUNDAY 1 gives 3, so the day moves back 10 days.
        day.add(Calendar.DATE, -7 - (day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        String sunday = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // The people list and the store visit request both carry the picked day, as report_date
        // and as date.
        assertEquals(sunday, backend.last("crm/work-daily/view-proxy").query.get("report_date"));
        assertEquals(sunday, backend.last("crm/work-daily/org-visit").query.get("date"));
        // Calendar months start at 0, so one is added for the title.
        assertEquals((day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DATE) + "日", text(a, R.id.title_date));

        // The request count taken before the taps lets the test show that the refused day sends
        // nothing.
        int asked = backend.requests().size();
        // Two weeks on, a day that has not come yet.
        week.getChildAt(8).performClick();
        week.getChildAt(8).performClick();
        week.getChildAt(7).performClick();
        idle();
        assertTrue(toastShown("请选择今日或今日之前日期"));
        // No request was added and the screen stays open.
        assertEquals(asked, backend.requests().size());
        assertFalse(a.isFinishing());
    }
}
