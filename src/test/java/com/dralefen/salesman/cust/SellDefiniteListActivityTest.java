/*
 * Covers the sales-detail flow for one customer. The list screen loads rows for the customerId
 * extra, lets rows be ticked and starts the detail screen. The detail screen checks the picked ids
 * with the backend, lets a row be removed and submits the rest. ROWS serves as both the list reply
 * and the check reply, so both screens see the same two parts. The detail screen is opened from
 * the intent the list screen started, so the check request carries exactly the rows picked there.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.customer_detail.SellDefiniteActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.SellDefiniteListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's sales details: picking rows, removing one and submitting the rest. */
public class SellDefiniteListActivityTest extends CustTestCase {

    /**
     * Two sales rows, s1 and s2. Their ids are the values the check and submit asserts look for,
     * in this order.
     */
    private static final String ROWS = "[{\"id\":\"s1\",\"parts_id\":\"p1\",\"parts_name\":\"Oil filter\",\"type\":\"1\","
            + "\"count\":\"2\",\"agency_price\":\"25\",\"order_sn\":\"SO-1\"},"
            + "{\"id\":\"s2\",\"parts_id\":\"p2\",\"parts_name\":\"Air filter\",\"type\":\"1\","
            + "\"count\":\"1\",\"agency_price\":\"40\",\"order_sn\":\"SO-2\"}]";

    private SellDefiniteListActivity openList() throws Exception {
        signedIn("3", "5,7");
        answerData("intellect/cooperate/sales-parts", "{\"list\":" + ROWS + "}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SellDefiniteListActivity.class).putExtra("customerId", "41");
        return open(SellDefiniteListActivity.class, intent);
    }

    @Test
    public void submitsThePickedRowsLessTheOneRemoved() throws Exception {
        SellDefiniteListActivity a = openList();
        assertEquals("41", backend.last("intellect/cooperate/sales-parts").field("customer_id"));
        // Ticking rows 0 and 1 picks both, so the check request lists s1 as id[0] and s2 as id[1].
        tapRow(a, R.id.list, 0, 0);
        tapRow(a, R.id.list, 1, 0);
        click(a, R.id.txt_confirm);

        // The check and submit replies are queued here, before the detail screen opens, because
        // that screen makes the check call as it starts.
        answerData("intellect/cooperate/sales-parts-check", "{\"list\":" + ROWS + ",\"customer\":{\"name\":\"Dong Auto\","
                + "\"contact\":\"Zhao\",\"contact_number\":\"13800000000\",\"org_name\":\"North store\"}}");
        answerData("intellect/cooperate/sales-parts-sub", "{}");
        SellDefiniteActivity d = open(SellDefiniteActivity.class, started(a));
        BackendServer.Recorded asked = backend.last("intellect/cooperate/sales-parts-check");
        assertEquals("s1", asked.field("id[0]"));
        assertEquals("s2", asked.field("id[1]"));
        // With rows picked one at a time, check_all goes out as 0.
        assertEquals("0", asked.field("check_all"));
        assertEquals("Dong Auto", text(d, R.id.txt_title));

        // Deleting goods row 0 drops s1. The submit then carries only parts[0][id]=s2, and
        // parts[1] is absent.
        item(d, R.id.list_goods, 0).findViewById(R.id.txt_goods_delete).performClick();
        click(d, R.id.txt_submit);
        BackendServer.Recorded sent = backend.last("intellect/cooperate/sales-parts-sub");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("s2", sent.field("parts[0][id]"));
        assertNull(sent.field("parts[1][id]"));
        // After a submit with a reply, the detail screen is finishing.
        assertTrue(d.isFinishing());
    }

    @Test
    public void rowsMustBePickedFirst() throws Exception {
        SellDefiniteListActivity a = openList();
        // Confirming with no row ticked shows the pick-goods-first toast and starts no screen.
        click(a, R.id.txt_confirm);
        assertEquals("请先选择商品", toast());
        assertNull(started(a));
    }
}
