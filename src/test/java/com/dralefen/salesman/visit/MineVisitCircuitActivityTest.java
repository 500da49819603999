/*
 * Drives the visit-route screens end to end against a recorded backend. Each test signs in,
 * registers canned answers for the route list and route info, and opens the route list. It then
 * walks through the create, edit or delete screens and checks the fields of the last request sent
 * to each endpoint. Answers are registered before the tap that triggers their request: openList
 * answers the list and info calls before the screen opens, and each test adds its create, update
 * or delete answer before its own clicks. Edits and deletes go through the route detail's
 * right-hand menu, where popup entry 0 edits and entry 1 deletes.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.MineVisitCircuitActivity;
import com.dralefen.salesman.backend.BackendServer;

import java.util.Calendar;

import org.junit.Test;

/** Visit circuits (routes): listed, created, edited and deleted. */
public class MineVisitCircuitActivityTest extends VisitTestCase {

    /**
     * Route info answer reused by every test: route 21, a weekly loop (loop_type "w") on weekday
     * 1, with one customer, id 31. The edit test expects these values echoed back in the update.
     * One test swaps the owner with a string replace, so the user_id/user_name substring must stay
     * exactly as written.
     */
    static final String ROUTE = "{\"id\":\"21\",\"name\":\"东区周一线\",\"user_id\":\"7\",\"user_name\":\"Li Lei\","
            + "\"start_date\":\"2031-06-02\",\"end_date\":\"2031-08-31\",\"customer_count\":\"1\",\"remark\":\"\","
            + "\"loop_type\":\"w\",\"loop_includes\":\"1\",\"customer_list\":[{\"id\":\"31\",\"area_name\":\"东区\","
            + "\"short_name\":\"Acme\",\"state\":\"1\",\"state_color\":\"333333\",\"state_bg_color\":\"FFFFFF\"}]}";

    private MineVisitCircuitActivity openList() throws Exception {
        signedIn("3", "5");
        // The list row's id 21 matches ROUTE, so a click on row 0 leads to the info request
        // checked in editsARoutesRemark.
        answerData("crm/route/list", "{\"list\":[{\"id\":\"21\",\"name\":\"东区周一线\",\"customer_count\":\"1\","
                + "\"user_name\":\"Li Lei\",\"exception\":0,\"start_date\":\"2031-06-02\",\"end_date\":\"2031-08-31\"}]}");
        answerData("crm/route/info", ROUTE);
        return open(MineVisitCircuitActivity.class);
    }

    @Test
    public void createsARoute() throws Exception {
        MineVisitCircuitActivity list = openList();
        // The list is fetched for user 7, the same user_id that ROUTE carries.
        assertEquals("7", backend.last("crm/route/list").query.get("user_id"));
        answerData("crm/customer/listv2", NewVisitActivityTest.CUSTOMERS);
        answerData("crm/route/create", "{}");
        click(list, R.id.right_layout);
        Activity a = follow(list);

        type(a, R.id.et_circuit_name, "西区周三线");
        // Using next year keeps both picked dates after today, whatever day the test runs.
        // pickDate takes a 1-based month, as the expected "-03-04" for month 3 shows.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(a, R.id.layout_start_date);
        pickDate(year, 3, 4);
        click(a, R.id.layout_end_date);
        pickDate(year, 5, 27);
        click(a, R.id.chose_repetition);
        Activity repeat = follow(a);
        // Row 3 of the weekday list is Wednesday: the summary reads 每周三 and the request sends
        // loop_includes "3", just as ROUTE's "1" shows as 每周一 on the detail.
        row(repeat, R.id.week_recycler, 3).performClick();
        click(repeat, R.id.right_layout);
        handBack(a, repeat);
        assertEquals("每周三", text(a, R.id.tv_chose_repetition));
        click(a, R.id.chose_custom);
        Activity customers = follow(a);
        // Row 1 of NewVisitActivityTest.CUSTOMERS is Bolt, id 32, the only id expected in
        // customer_ids.
        row(customers, R.id.recycler_custom, 1).performClick();
        click(customers, R.id.right_layout);
        handBack(a, customers);
        click(a, R.id.right_layout);

        BackendServer.Recorded sent = backend.last("crm/route/create");
        assertEquals("西区周三线", sent.field("name"));
        assertEquals(year + "-03-04", sent.field("start_date"));
        assertEquals(year + "-05-27", sent.field("end_date"));
        assertEquals("w", sent.field("loop_type"));
        assertEquals("3", sent.field("loop_includes"));
        assertEquals("32", sent.field("customer_ids"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void editsARoutesRemark() throws Exception {
        MineVisitCircuitActivity list = openList();
        answerData("crm/route/update", "{}");
        row(list, R.id.recyclerView, 0).performClick();
        Activity detail = follow(list);
        assertEquals("21", backend.last("crm/route/info").query.get("id"));
        assertEquals("每周一", text(detail, R.id.schedule_repetition));
        click(detail, R.id.right_layout);
        // Entry 0 opens the edit screen prefilled from ROUTE, so fields the test never touches
        // still reach the update with their loaded values.
        popupPick(0);
        Activity edit = follow(detail);
        type(edit, R.id.et_describe, "先去Acme");
        click(edit, R.id.right_layout);
        BackendServer.Recorded sent = backend.last("crm/route/update");
        assertEquals("21", sent.field("id"));
        assertEquals("2031-06-02", sent.field("start_date"));
        assertEquals("w", sent.field("loop_type"));
        assertEquals("1", sent.field("loop_includes"));
        assertEquals("31", sent.field("customer_ids"));
        assertEquals("先去Acme", sent.field("remark"));
    }

    @Test
    public void editingAnotherPersonsRouteKeepsItsResponsiblePerson() throws Exception {
        MineVisitCircuitActivity list = openList();
        // Registered after openList with another owner, 8, so that the detail loads this answer
        // instead of ROUTE. The update must then carry user_id 8 rather than the 7 used for the
        // list query.
        answerData("crm/route/info", ROUTE.replace("\"user_id\":\"7\",\"user_name\":\"Li Lei\"",
                "\"user_id\":\"8\",\"user_name\":\"Han Mei\""));
        answerData("crm/route/update", "{}");
        row(list, R.id.recyclerView, 0).performClick();
        Activity detail = follow(list);
        click(detail, R.id.right_layout);
        popupPick(0);
        Activity edit = follow(detail);
        click(edit, R.id.right_layout);
        assertEquals("8", backend.last("crm/route/update").field("user_id"));
    }

    @Test
    public void deletesARoute() throws Exception {
        MineVisitCircuitActivity list = openList();
        answerData("crm/route/delete", "{}");
        row(list, R.id.recyclerView, 0).performClick();
        Activity detail = follow(list);
        click(detail, R.id.right_layout);
        popupPick(1);
        // Deleting a route asks for confirmation first; the id then goes as a request field and
        // the detail screen closes.
        tapInDialog("确定");
        assertEquals("21", backend.last("crm/route/delete").field("id"));
        assertTrue(detail.isFinishing());
    }
}
