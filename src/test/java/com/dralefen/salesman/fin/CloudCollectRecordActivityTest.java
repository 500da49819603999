/*
 * Opens the cloud collection record list and checks that it first asks for today's records,
 * formatted yyyy-MM-dd, and shows the range as today-today. It then filters by the pay states that
 * the pay-list reply offers, searches by keyword, and shows the empty row when there are no
 * records. Each filter change is checked on the latest payment-log request, so a later request
 * must keep the earlier filters.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.customer.CloudCollectRecordActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** Cloud collection records of today, searched and filtered by the pay states the server offers. */
public class CloudCollectRecordActivityTest extends FinTestCase {

    @Test
    public void listsTodaysRecordsAndFiltersByPayState() throws Exception {
        signedIn("3", "5");
        // One record of amount 66; the row shows it with a leading plus, as +66.
        answerData("app/sales-order-app/payment-log", "{\"total\":\"1\",\"list\":[{\"id\":\"p1\",\"typeTxt\":\"\u4ea4\u6613\",\"payer_org_name\":\"Acme Parts\","
                + "\"amount\":\"66\",\"business_order_sn\":\"SO66\"}]}");
        // The pay-list reply maps state key 1 to its label; picking entry 0 must show that label
        // and send the key 1, not the label, as status.
        answerData("app/sales-order-app/pay-list", "{\"1\":\"\u5df2\u652f\u4ed8\"}");

        CloudCollectRecordActivity a = open(CloudCollectRecordActivity.class);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, backend.last("app/sales-order-app/payment-log").field("notify_start"));
        assertEquals(today + "-" + today, text(a, R.id.txt_date));
        android.view.View row = row((RecyclerView) a.findViewById(R.id.list), 0);
        assertEquals("Acme Parts", text(row, R.id.txt_name));
        assertEquals("+66", text(row, R.id.txt_money));

        click(a, R.id.txt_status);
        pick(0);
        assertEquals("\u5df2\u652f\u4ed8", text(a, R.id.txt_status));
        // The state chosen in the pop-up list goes to the server as the status field of the
        // reload.
        assertEquals("1", backend.last("app/sales-order-app/payment-log").field("status"));

        EditText search = a.findViewById(R.id.edt_input);
        search.setText("SO66");
        // The search runs on the IME search action, not on typing, and idle() lets the reload
        // finish.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("SO66", backend.last("app/sales-order-app/payment-log").field("kw"));
        // The search keeps the state chosen before it.
        assertEquals("1", backend.last("app/sales-order-app/payment-log").field("status"));
    }

    @Test
    public void aDayWithoutRecordsShowsTheEmptyList() throws Exception {
        signedIn("3", "5");
        answerData("app/sales-order-app/payment-log", "{\"total\":\"0\"}");

        CloudCollectRecordActivity a = open(CloudCollectRecordActivity.class);
        // With total 0 and no list the adapter still gives one row at position 0, holding the
        // empty-data text.
        assertEquals("\u6682\u65e0\u6570\u636e", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.tv_dataEmpty));
    }
}
