/*
 * Checks the team log. The screen first lists all colleagues' reports. The filter popup then picks
 * one colleague from a wheel dialog and reloads the list with that colleague's reports. Tapping a
 * row opens the report preview with its date and user id.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.TeamLogActivity;
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The team log: colleagues' daily reports, narrowed to one colleague, each opening its preview. */
public class TeamLogActivityTest extends VisitTestCase {

    @Test
    public void listsReportsAndNarrowsToAColleague() throws Exception {
        signedIn("3", "5");
        answerData("crm/work-daily/list", "{\"list\":[{\"user_name\":\"Han Mei\",\"created_at\":\"1714557600\","
                + "\"read_at\":false,\"user_id\":\"9\",\"report_date\":\"2024-05-01\"}]}");
        // The colleague picker is filled from the saler list, and account_id 9 is the id later
        // sent as user_id.
        answerData("crm/common/org-sales", "{\"saler\":[{\"account_id\":\"9\",\"realname\":\"Han Mei\",\"daily_reported\":\"1\"}]}");
        TeamLogActivity a = open(TeamLogActivity.class);
        // The first load asks with tab set to all.
        assertEquals("all", backend.last("crm/work-daily/list").query.get("tab"));
        assertEquals("Han Mei", text(row(a, R.id.recyclerView, 0), R.id.tv_item_log_name));

        click(a, R.id.right_layout);
        // The name field in the popup opens a wheel dialog. The colleague's name is clicked and
        // confirmed there before the popup's own confirm.
        popup().findViewById(R.id.tv_popup_team_log_name).performClick();
        idle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        find(wheel.getWindow().getDecorView(), "Han Mei").performClick();
        wheel.findViewById(R.id.tv_ok).performClick();
        popup().findViewById(R.id.tv_popup_team_ok).performClick();
        idle();
        BackendServer.Recorded sent = backend.last("crm/work-daily/list");
        // Narrowing to one colleague switches tab to mine and adds user_id.
        assertEquals("mine", sent.query.get("tab"));
        assertEquals("9", sent.query.get("user_id"));

        row(a, R.id.recyclerView, 0).performClick();
        // The preview intent gets the row's report_date and user_id as extras.
        Intent preview = started(a);
        assertEquals(PreviewDailyActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("2024-05-01", preview.getStringExtra("date"));
        assertEquals("9", preview.getStringExtra("user_id"));
    }
}
