/*
 * Robolectric tests of VisitDetailsPlanActivity, opened for visit 70 with type plan, reusing the
 * visit answer of VisitDetailsActivityTest. The right_layout button opens a popup: item 0 edits
 * the remark in a follow-on screen, item 1 deletes the plan. Each test checks the request its
 * choice sends.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.visit.VisitDetailsPlanActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A planned visit: its remark edited, or the plan deleted. */
public class VisitDetailsPlanActivityTest extends VisitTestCase {

    private VisitDetailsPlanActivity openPlan() throws Exception {
        signedIn("3", "5");
        answerData("crm/visit/info", VisitDetailsActivityTest.VISIT);
        // As TodayPlanFragment opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VisitDetailsPlanActivity.class)
                .putExtra("visit_id", "70").putExtra("type", "plan");
        return open(VisitDetailsPlanActivity.class, intent);
    }

    @Test
    public void editsThePlansRemark() throws Exception {
        VisitDetailsPlanActivity a = openPlan();
        assertEquals("月度拜访", text(a, R.id.tv_visit_details_explain));
        answerData("crm/visit/update", "{}");
        click(a, R.id.right_layout);
        // Item 0 of the popup is the edit choice; follow then picks up the screen it started.
        popupPick(0);
        Activity edit = follow(a);
        assertEquals("月度拜访", text(edit, R.id.et_describe));
        type(edit, R.id.et_describe, "带新品样册");
        click(edit, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/visit/update");
        assertEquals("70", sent.field("id"));
        // The execute_date from the canned visit goes back unchanged alongside the new remark.
        assertEquals("2024-05-01", sent.field("execute_date"));
        assertEquals("带新品样册", sent.field("remark"));
        // Counting requests before the result is handed back pins that the very next request
        // reloads the visit info.
        int loads = backend.requests().size();
        handBack(a, edit);
        assertEquals("/crm/visit/info", backend.requests().get(loads).path);
    }

    @Test
    public void deletesThePlan() throws Exception {
        VisitDetailsPlanActivity a = openPlan();
        answerData("crm/visit/delete", "{}");
        click(a, R.id.right_layout);
        popupPick(1);
        // The delete sends the id as a query parameter, and the screen then finishes.
        assertEquals("70", backend.last("crm/visit/delete").query.get("id"));
        assertTrue(a.isFinishing());
    }
}
