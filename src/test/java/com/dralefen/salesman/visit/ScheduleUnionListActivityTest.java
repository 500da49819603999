/*
 * Checks the phone order list linked to a schedule row. A row with other_order_id shows a link,
 * and following it sends that id. On paging, the list asks for page 2 after the twentieth row and
 * keeps the first page's rows in place. The calls helper builds the numbered rows for the paging
 * test.
 */
package com.dralefen.salesman.visit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleUnionListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The phone list linked to a scheduled call, opened from its row. */
public class ScheduleUnionListActivityTest extends VisitTestCase {

    @Test
    public void showsTheCallsLinkedToASchedule() throws Exception {
        signedIn("3", "5");
        // This row has order_type 1 and other_order_id 77. The link view is expected to be visible
        // for it, and the linked list must ask with id 77.
        String call = "{\"id\":\"52\",\"customer_id\":\"31\",\"plan_id\":\"40\",\"order_type\":\"1\",\"customer_name\":\"Acme\","
                + "\"area_name\":\"东区\",\"status\":\"1\",\"is_sign\":\"0\",\"start_time_txt\":\"" + ScheduleListActivityTest.today()
                + "\",\"other_order_id\":\"77\",\"sales_money\":\"0\",\"return_money\":\"0\"}";
        answerData("ecrm/crm-store/mine-work-app", ScheduleListActivityTest.schedule(call));
        answerData("ecrm/crm-store/app-mobile-order-list", "{\"total\":\"1\",\"list\":[{\"customer_short_name\":\"Acme\","
                + "\"customer_contact\":\"王经理\"}]}");
        ScheduleListActivity list = open(ScheduleListActivity.class);
        View union = row(list, R.id.list, 0).findViewById(R.id.txt_union);
        assertEquals(View.VISIBLE, union.getVisibility());
        union.performClick();
        Activity a = follow(list);

        assertEquals("77", backend.last("ecrm/crm-store/app-mobile-order-list").field("id"));
        assertEquals("王经理", text(row(a, R.id.list, 0), R.id.txt_contact));
    }

    @Test
    public void loadMoreAsksForTheNextPageAndKeepsTheRowsShown() throws Exception {
        signedIn("3", "5");
        // The first page holds 20 rows of a total of 21, so one more page remains.
        answerData("ecrm/crm-store/app-mobile-order-list", "{\"total\":\"21\",\"list\":[" + calls(1, 20) + "]}");
        // Opened directly with the id extra, without going through the schedule list.
        Activity a = open(ScheduleUnionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleUnionListActivity.class).putExtra("id", "77"));
        assertEquals("1", backend.last("ecrm/crm-store/app-mobile-order-list").field("page"));
        RecyclerView list = a.findViewById(R.id.list);

        // The next reply is set up before position 20 is reached, because reaching it sets off the
        // page 2 request.
        answerData("ecrm/crm-store/app-mobile-order-list", "{\"total\":\"21\",\"list\":[" + calls(21, 21) + "]}");
        item(list, 20);
        idle();
        assertEquals("2", backend.last("ecrm/crm-store/app-mobile-order-list").field("page"));
        // Row 0 from page 1 and row 20 from page 2 both show, so the new page was appended rather
        // than replacing the old one.
        assertEquals("王1", text(item(list, 0), R.id.txt_contact));
        assertEquals("王21", text(item(list, 20), R.id.txt_contact));
    }

    /**
     * Joins rows numbered from to to, both included, with commas only between them. For example,
     * calls(1, 20) gives C1 to C20 with contacts 王1 to 王20.
     */
    private static String calls(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) {
            s.append(i == from ? "" : ",").append("{\"customer_short_name\":\"C").append(i)
                    .append("\",\"customer_contact\":\"王").append(i).append("\"}");
        }
        return s.toString();
    }
}
