/*
 * Opens the incoming-inspection list with action 1 or 2, taps its first claim and opens the detail
 * from the intent that tap started. signIn queues the list and detail answers for claim c1 before
 * every test, and openFirst checks that the list request carried the action. The receive, inspect
 * and close tests each answer their own endpoint, press the detail's buttons and check the fields
 * sent and that the detail finishes. The last test checks that a failed second page is asked for
 * again.
 */
package com.dralefen.salesman.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fin.FinTestCase;
import com.dralefen.salesman.qwj.ui.claim.CheckIncomeActivity;
import com.dralefen.salesman.qwj.ui.claim.CheckIncomeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Incoming inspection: claims waiting (待检) are received, claims in the warehouse (在仓) are inspected or closed. */
public class CheckIncomeActivityTest extends FinTestCase {

    @Before
    public void signIn() throws Exception {
        signedIn("3", "5");
        // One claim, c1. Its detail has 3 parts with 2 received, 1 agreed and 1 waiting.
        answerData("crm/claim/head-list", "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"c1\",\"sn\":\"SP1\",\"org_name\":\"North store\","
                + "\"is_to_factory\":\"0\",\"agree_count\":\"0\",\"await_count\":\"0\",\"receive_count\":\"2\"}]}");
        answerData("crm/claim/detail", "{\"id\":\"c1\",\"sn\":\"SP1\",\"org_name\":\"North store\",\"parts_name\":\"Brake pad\",\"parts_count\":\"3\","
                + "\"receive_count\":\"2\",\"agree_count\":\"1\",\"await_count\":\"1\",\"is_to_factory\":\"1\"}");
    }

    /**
     * Opens the list as the given action, checks the row shows the store, and opens the detail
     * from the intent the row tap started.
     */
    private CheckIncomeDetailActivity openFirst(String action) {
        // As the home grid's 待检 ("1") or 在仓 ("2") opens the list.
        CheckIncomeActivity a = open(CheckIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckIncomeActivity.class).putExtra("action", action));
        assertEquals(action, backend.last("crm/claim/head-list").field("action"));
        RecyclerView list = a.findViewById(R.id.list);
        assertEquals("North store", text(row(list, 0), R.id.txt_store));
        row(list, 0).performClick();
        Intent next = started(a);
        assertEquals(CheckIncomeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened with the started intent itself, so the extras the list put in reach
        // it.
        return open(CheckIncomeDetailActivity.class, next);
    }

    @Test
    public void receivesAWaitingClaim() throws Exception {
        answerData("crm/claim/receive", "{}");

        CheckIncomeDetailActivity d = openFirst("1");
        // The received count starts at parts_count, 3. One minus makes it 2, leaving a difference
        // of 1, and 2 is sent as count.
        assertEquals("3", text(d, R.id.edt_input));
        click(d, R.id.img_minus);
        assertEquals("1", text(d, R.id.txt_diff));
        click(d, R.id.txt_get);
        assertEquals("c1", backend.last("crm/claim/receive").field("id"));
        assertEquals("2", backend.last("crm/claim/receive").field("count"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void noMoreThanWasSentCanBeReceived() throws Exception {
        CheckIncomeDetailActivity d = openFirst("1");
        // At 3 the add button only shows a toast, and typing 5 is put back to 3, so the count
        // never exceeds the parts sent.
        click(d, R.id.img_add);
        assertEquals("\u5f53\u524d\u5df2\u662f\u6700\u5927\u6570\u91cf\uff0c\u65e0\u6cd5\u589e\u52a0", toast());
        type(d, R.id.edt_input, "5");
        assertEquals("3", text(d, R.id.edt_input));
    }

    @Test
    public void inspectsAClaimInTheWarehouse() throws Exception {
        answerData("crm/claim/check", "{}");

        CheckIncomeDetailActivity d = openFirst("2");
        // Both counts show the detail's receive_count, 2.
        assertEquals("2", text(d, R.id.txt_count1));
        assertEquals("2", text(d, R.id.txt_count2));
        // Agreed 1, refused 1 and waiting 0 add up to the 2 received, and they are sent as
        // agree_count and reject_count with the note as detection_remark.
        type(d, R.id.edt_agree, "1");
        type(d, R.id.edt_refuse, "1");
        type(d, R.id.edt_wait, "0");
        type(d, R.id.edt_option, "seal broken");
        click(d, R.id.txt_get);
        assertEquals("1", backend.last("crm/claim/check").field("agree_count"));
        assertEquals("1", backend.last("crm/claim/check").field("reject_count"));
        assertEquals("seal broken", backend.last("crm/claim/check").field("detection_remark"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void closesAClaim() throws Exception {
        answerData("crm/claim/head-close", "{}");
        CheckIncomeDetailActivity d = openFirst("2");
        click(d, R.id.txt_close);
        // Close sends the claim id under ids together with the list's action.
        assertEquals("c1", backend.last("crm/claim/head-close").field("ids"));
        assertEquals("2", backend.last("crm/claim/head-close").field("action"));
        assertTrue(d.isFinishing());
    }

    /** In the warehouse (在仓) the inspection section shows, not the receiving one. */
    @Test
    public void theWarehouseShowsTheInspection() throws Exception {
        CheckIncomeDetailActivity d = openFirst("2");
        // In action 2 the inspection layout shows and the receiving layout is hidden.
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_check).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.layout_income).getVisibility());
    }

    /** A next page that failed is asked for again when its row is tapped. */
    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        // Twenty claims against a total of 21 leave one more page to fetch.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"id\":\"c").append(i).append("\",\"is_to_factory\":\"0\"}");
        }
        answerData("crm/claim/head-list", "{\"count\":{\"total\":\"21\"},\"list\":[" + rows + "]}");
        CheckIncomeActivity a = open(CheckIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckIncomeActivity.class).putExtra("action", "1"));
        RecyclerView list = a.findViewById(R.id.list);
        // From here every list request fails with error code 1001.
        answer("crm/claim/head-list", "{\"errCode\":\"1001\"}");
        // Reaching position 20, one past the loaded claims, asks for page 2, which fails.
        item(list, 20);
        idle();
        assertEquals("2", backend.last("crm/claim/head-list").field("page"));

        // Tapping that row and reaching it again repeats the page 2 request instead of moving on
        // to page 3.
        item(list, 20).performClick();
        item(list, 20);
        idle();
        assertEquals("2", backend.last("crm/claim/head-list").field("page"));
    }
}
