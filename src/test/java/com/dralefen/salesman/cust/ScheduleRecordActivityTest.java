/*
 * Lists a customer's schedule records. The first test checks the request and row title, applies
 * the phone-visit filter, and opens a record's visit screen with its plan id and type. The second
 * pages down to page 2, then shows that the phone filter and a confirmed date range each restart
 * the listing at page 1 and replace the old rows.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's schedule records, filtered to phone visits, and opening one. */
public class ScheduleRecordActivityTest extends CustTestCase {

    @Test
    public void listsRecordsFiltersPhoneVisitsAndOpensOne() throws Exception {
        signedIn("3", "5,7");
        answerData("ecrm/crm-store/mine-record", "{\"total\":\"1\",\"list\":[{\"id\":\"p7\",\"plan_id\":\"30\",\"customer_id\":\"41\","
                + "\"order_type\":\"1\",\"area_name\":\"East\",\"customer_name\":\"Dong Auto\",\"item_id\":\"1,2\","
                + "\"start_time_txt\":\"2024-05-02\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleRecordActivity.class).putExtra("customerId", "41");
        ScheduleRecordActivity a = open(ScheduleRecordActivity.class, intent);
        assertEquals("41", backend.last("ecrm/crm-store/mine-record").field("customer_id"));
        // The row title puts the area name in brackets before the customer name.
        assertEquals("[East]Dong Auto", text(item(a, R.id.list, 0), R.id.txt_name));

        click(a, R.id.view_tel);
        // The phone-visit filter is sent as order_type 1.
        assertEquals("1", backend.last("ecrm/crm-store/mine-record").field("order_type"));

        tapRow(a, R.id.list, 0, 0);
        Intent next = started(a);
        assertEquals(ScheduleVisitActivity.class.getName(), next.getComponent().getClassName());
        // The record's id p7, not its plan_id, is passed as planId.
        assertEquals("p7", next.getStringExtra("planId"));
        assertEquals("1", next.getStringExtra("type"));
    }

    /** After paging down, another filter or date range lists from page 1, in place of the old rows. */
    @Test
    public void aNewFilterOrDateRangeStartsFromPageOne() throws Exception {
        signedIn("3", "5,7");
        StringBuilder rows = new StringBuilder();
        // Twenty rows against a total of 60 leave more pages, so position 20 is a load-more row.
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"p" + i + "\",\"order_type\":\"1\",\"customer_name\":\"C" + i + "\"}");
        }
        answerData("ecrm/crm-store/mine-record", "{\"total\":\"60\",\"list\":[" + rows + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleRecordActivity.class).putExtra("customerId", "41");
        ScheduleRecordActivity a = open(ScheduleRecordActivity.class, intent);
        // Reaching position 20 makes the list ask for page 2.
        item(a, R.id.list, 20);
        idle();
        assertEquals("2", backend.last("ecrm/crm-store/mine-record").field("page"));

        click(a, R.id.view_tel);
        // After the filter, the request is for page 1 again.
        assertEquals("1", backend.last("ecrm/crm-store/mine-record").field("page"));
        assertEquals(21, count(a, R.id.list)); // one page of rows and the load-more row

        item(a, R.id.list, 20);
        idle();
        assertEquals("2", backend.last("ecrm/crm-store/mine-record").field("page"));
        // Confirming the date dialog also restarts the listing from page 1.
        click(a, R.id.txt_sift);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affrim).performClick();
        idle();
        assertEquals("1", backend.last("ecrm/crm-store/mine-record").field("page"));
    }
}
