/*
 * Tests the my-customers list: row contents, search, sort and sign-in from a row's long-press
 * menu. Each test answers the menu with an empty array and the list with ROW, opens the list, and
 * reads row 0 through item(). Signing in looks up the customer's visits. If there is one, the
 * sign-in screen opens for that visit's id. If there are none, a temporary visit is requested and
 * the error message from the backend is shown as a toast.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomListActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;

/** My customers list, its search and the quick visit (sign-in) from a row's long-press menu. */
public class MineCustomListActivityTest extends CustTestCase {

    /**
     * The row title joins area_name in brackets with short_name, as the first test checks.
     */
    private static final String ROW = "{\"id\":\"41\",\"name\":\"Dong Auto Ltd\",\"short_name\":\"Dong Auto\","
            + "\"area_name\":\"East\",\"is_checked\":\"1\",\"contact_number\":\"13800000000\","
            + "\"_kpi_info\":{\"unvisit_days\":\"3\",\"sale\":\"1200.50\",\"days\":\"5\",\"last_purchase_time\":\"--\"}}";

    @Test
    public void searchesAndSignsInToTodaysVisitOfACustomer() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"list\":[" + ROW + "]}");
        // One visit with an empty sign_time; its id 88 is what the sign-in screen must receive.
        answerData("crm/visit/list", "{\"list\":[{\"id\":\"88\",\"sign_time\":\"\"}]}");

        MineCustomListActivity a = open(MineCustomListActivity.class);
        View row = item(a, R.id.recyclerView, 0);
        assertNotNull(find(row, "[East]Dong Auto"));
        assertEquals("1200.00", text(row, R.id.target_money));

        // Typing into the key field sends the text as the q query of a new list request once idle.
        type(a, R.id.edit_key, "Dong");
        idle();
        assertEquals("Dong", backend.last("crm/customer/listv2").query.get("q"));

        row = item(a, R.id.recyclerView, 0);
        // The long-press on the store info shows the row's menu, which holds the sign-in entry.
        row.findViewById(R.id.store_info).performLongClick();
        row.findViewById(R.id.tv_longClick_sign).performClick();
        idle();
        assertEquals("41", backend.last("crm/visit/list").query.get("customer_id"));
        Intent next = started(a);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("88", next.getStringExtra("id"));
        assertEquals("visit", next.getStringExtra("type"));
    }

    @Test
    public void withoutAVisitTodayAQuickVisitIsAskedFor() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"list\":[" + ROW + "]}");
        answerData("crm/visit/list", "{\"list\":[]}");
        // Answered with answer so the body carries errCode and errMsg instead of data; the message
        // must reach a toast.
        answer("crm/visit/create-proxy", "{\"errCode\":\"2000\",\"errMsg\":\"客户已停用\"}");
        MineCustomListActivity a = open(MineCustomListActivity.class);
        View row = item(a, R.id.recyclerView, 0);
        row.findViewById(R.id.store_info).performLongClick();
        row.findViewById(R.id.tv_longClick_sign).performClick();
        idle();
        BackendServer.Recorded sent = backend.last("crm/visit/create-proxy");
        assertEquals("41", sent.field("customer_ids"));
        assertEquals("Dong Auto Ltd", sent.field("customer_names"));
        assertEquals("1", sent.field("is_temporary"));
        assertTrue(toastShown("客户已停用"));
        // A refused visit opens no further screen.
        assertNull(started(a));
    }

    /** A whole-number sale (no decimal point) is shown like any other. */
    @Test
    public void showsAWholeNumberSale() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        // A sale without a decimal point is still shown with two decimals.
        answerData("crm/customer/listv2", "{\"list\":[" + ROW.replace("1200.50", "1200") + "]}");
        MineCustomListActivity a = open(MineCustomListActivity.class);
        assertEquals("1200.00", text(item(a, R.id.recyclerView, 0), R.id.target_money));
    }

    /** Ascending visit time asks for the earliest visits first, descending for the latest. */
    @Test
    public void sortsByVisitTimeAsTheLabelSays() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/app-menu", "[]");
        answerData("crm/customer/listv2", "{\"list\":[" + ROW + "]}");
        MineCustomListActivity a = open(MineCustomListActivity.class);
        click(a, R.id.linear_checkSort);
        // Index 1 of the sort dialog is the ascending visit-time choice, sent as _order
        // last_visit; index 2 sends last_visit_desc.
        pick(1);
        assertEquals("拜访时间正序", text(a, R.id.tv_checkStage));
        assertEquals("last_visit", backend.last("crm/customer/listv2").query.get("_order"));
        click(a, R.id.linear_checkSort);
        pick(2);
        assertEquals("last_visit_desc", backend.last("crm/customer/listv2").query.get("_order"));
    }
}
