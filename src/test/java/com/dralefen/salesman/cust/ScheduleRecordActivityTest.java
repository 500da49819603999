package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleRecordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** cust-15: a customer's schedule records, filtered to phone visits, and opening one. */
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
        assertEquals("[East]Dong Auto", text(row(a, R.id.list, 0), R.id.txt_name));

        click(a, R.id.view_tel);
        assertEquals("1", backend.last("ecrm/crm-store/mine-record").field("order_type"));

        tapRow(a, R.id.list, 0, 0);
        Intent next = started(a);
        assertEquals(ScheduleVisitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p7", next.getStringExtra("planId"));
        assertEquals("1", next.getStringExtra("type"));
    }
}
