/*
 * Robolectric tests of VisitDetailsActivity. openVisit signs in and queues canned backend answers
 * for the visit info, the sales roster and each of the five record lists, then opens the screen
 * for visit 70. Each test reads views, switches pager tabs or clicks rows. It then checks what
 * reached the backend or which screen was started. The daily_reported value given to openVisit
 * decides whether the bottom bar for new records shows.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mineBusiness.BusinessContractDetailsActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.fragments.visit.AskFragment;
import com.dralefen.salesman.fragments.visit.CheckFragment;
import com.dralefen.salesman.fragments.visit.TalkFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A visit's detail with its records by kind (check, count, talk, market, problem). */
public class VisitDetailsActivityTest extends VisitTestCase {

    /**
     * Canned crm/visit/info answer, also used by VisitDetailsPlanActivityTest. The tests read back
     * its short_name, sign_address, remark and execute_date from screens and requests.
     */
    static final String VISIT = "{\"id\":\"70\",\"_kpi\":{\"kpi\":\"5000\",\"debt_amount\":\"300\",\"sale\":\"1200\"},"
            + "\"customer\":{\"id\":\"31\",\"name\":\"Acme Ltd\",\"short_name\":\"Acme\",\"area_name\":\"东区\",\"state\":\"1\","
            + "\"state_color\":\"333333\",\"state_bg_color\":\"FFFFFF\"},\"execute_date\":\"2024-05-01\",\"remark\":\"月度拜访\","
            + "\"user_name\":\"Li Lei\",\"sign_time\":\"2024-05-01 09:30:00\",\"sign_poi\":\"\",\"sign_address\":\"人民路1号\","
            + "\"_check_list\":[{}],\"_put_list\":[],\"_talk_list\":[],\"_write_list\":[],\"_ask_list\":[]}";

    /**
     * dailyReported becomes the roster's only salesman's flag. The tests pass "0" to keep the
     * bottom bar and "1" to hide it.
     */
    private VisitDetailsActivity openVisit(String dailyReported) throws Exception {
        signedIn("3", "5");
        // Answers are queued before open because the screen asks for them while it starts. The
        // roster request is already recorded when the first test looks right after opening.
        answerData("crm/visit/info", VISIT);
        answerData("crm/common/org-sales", "{\"saler\":[{\"account_id\":\"7\",\"realname\":\"Li Lei\",\"daily_reported\":\""
                + dailyReported + "\"}]}");
        // Record 81 is the one check the delete test expects to be sent back.
        answerData("crm/visit/check-list", "{\"list\":[{\"id\":\"81\",\"visit_id\":\"70\",\"created_at\":\"1714526400\","
                + "\"remark\":\"门头破损\",\"images\":\"\"}]}");
        answerData("crm/visit/put-list", "{\"list\":[]}");
        answerData("crm/visit/talk-list", "{\"list\":[{\"id\":\"83\",\"visit_id\":\"70\",\"linkman_name\":\"王经理\","
                + "\"linkman_position\":\"店长\",\"remark\":\"谈了返利\",\"_chance_list\":[]}]}");
        answerData("crm/visit/write-list", "{\"list\":[]}");
        answerData("crm/visit/ask-list", "{\"list\":[{\"id\":\"85\",\"visit_id\":\"70\",\"created_at\":\"1714526400\","
                + "\"remark\":\"缺货\",\"images\":\"\"}]}");
        // The date extra reappears as the roster request's date query, as the first test asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitDetailsActivity.class)
                .putExtra("visit_id", "70").putExtra("type", "visit").putExtra("date", "2024-05-01");
        return open(VisitDetailsActivity.class, intent);
    }

    @Test
    public void showsTheVisitAndDeletesACheck() throws Exception {
        VisitDetailsActivity a = openVisit("0");
        assertEquals("Acme", text(a, R.id.tv_name));
        assertEquals("人民路1号", text(a, R.id.tv_visit_details_sign_address));
        assertEquals("2024-05-01", backend.last("crm/common/org-sales").query.get("date"));
        View checks = fragmentView(a, CheckFragment.class);
        // Row 0 of the first RecyclerView in the check tab is the single record from check-list.
        View row = row(first(checks, android.support.v7.widget.RecyclerView.class), 0);
        assertEquals("说明：门头破损", text(row, R.id.tv_item_check_problem_explain));
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_bottom).getVisibility());

        // Both answers are queued before the click. The empty check-list is what the tab title's
        // count of 0 below matches.
        answerData("crm/visit/delete-check", "{}");
        answerData("crm/visit/check-list", "{\"list\":[]}");
        row.findViewById(R.id.tv_item_check_problem_del).performClick();
        // Lets posted work and the queued answers run before the recorded requests are read.
        idle();
        BackendServer.Recorded sent = backend.last("crm/visit/delete-check");
        // The delete names both the record (81, from check-list) and its visit (70).
        assertEquals("81", sent.field("id"));
        assertEquals("70", sent.field("visit_id"));
        assertEquals("店面查看(0)", ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTitleView(0).getText().toString());
    }

    /** Each tab loads its own kind of record for the visit. */
    @Test
    public void theOtherTabsListTheirRecords() throws Exception {
        VisitDetailsActivity a = openVisit("0");
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Index 2 is the talk tab; index 4, below, is the problem tab fed by ask-list.
        pager.setCurrentItem(2);
        idle();
        assertEquals("70", backend.last("crm/visit/talk-list").query.get("visit_id"));
        View talk = row(first(fragmentView(a, TalkFragment.class), android.support.v7.widget.RecyclerView.class), 0);
        assertEquals("谈了返利", text(talk, R.id.tv_item_talk_problem_explain));
        pager.setCurrentItem(4);
        idle();
        // The count in the title is the one record of the ask-list answer.
        assertEquals("问题(1)", ((SlidingTabLayout) a.findViewById(R.id.tabLayout)).getTitleView(4).getText().toString());
        // Only checks that an AskFragment's view can be found after the switch.
        fragmentView(a, AskFragment.class);
    }

    /** Once the day's report is filed, the visit can no longer get records. */
    @Test
    public void aFiledDayOffersNoNewRecords() throws Exception {
        VisitDetailsActivity a = openVisit("1");
        // With the day filed ("1"), the bar for adding records is gone.
        assertEquals(View.GONE, a.findViewById(R.id.linear_bottom).getVisibility());
    }

    /** A talk record's name opens the business chance attached to it. */
    @Test
    public void aTalksNameOpensItsChance() throws Exception {
        VisitDetailsActivity a = openVisit("0");
        // Queued after opening, so the talk tab gets this list once shown, with one chance of kind
        // contract, id 95.
        answerData("crm/visit/talk-list", "{\"list\":[{\"id\":\"83\",\"visit_id\":\"70\",\"linkman_name\":\"王经理\","
                + "\"remark\":\"谈了返利\",\"_chance_list\":[{\"id\":\"95\",\"chance\":\"contract\",\"follow\":{}}]}]}");
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        View talk = row(first(fragmentView(a, TalkFragment.class), android.support.v7.widget.RecyclerView.class), 0);
        talk.findViewById(R.id.tv_item_talk_problem_name).performClick();
        // The launched intent must target the contract details screen and carry the chance's id.
        Intent chance = started(a);
        assertEquals(BusinessContractDetailsActivity.class.getName(), chance.getComponent().getClassName());
        assertEquals("95", chance.getStringExtra("id"));
    }
}
