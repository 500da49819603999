/*
 * Walks the credit-quota overrun review flow. The list loads the request k1, and tapping its row
 * opens the detail screen with k1. The detail then loads both the request view and the credit
 * limit c9. On the detail screen the quota can be edited and passed, or the request can be sent
 * back, each after a confirm dialog. An empty quota is refused. The last test filters the list by
 * an organisation picked in the tree screen and passed back as an activity result.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.qwj.ui.credit.CustomerCreditQuotaActivity;
import com.dralefen.salesman.qwj.ui.credit.CustomerCreditQuotaDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Customer credit-quota overrun review: filtered by organisation, adjusted and passed, or sent back. */
public class CustomerCreditQuotaActivityTest extends FinTestCase {

    @Before
    public void review() throws Exception {
        signedIn("3", "5");
        // One pending request k1 for credit limit c9; the row tap passes k1 on, and the detail
        // screen loads c9 from it.
        answerData("dms/credit/adjust-check-list", "{\"list\":[{\"id\":\"k1\",\"customers\":[\"Acme Parts\"],\"status\":\"1\",\"status_name\":\"\u5f85\u5ba1\u6838\","
                + "\"org_name\":\"North store\",\"apply_type\":\"0\",\"credit_limit_id\":\"c9\"}]}");
        answerData("dms/credit/adjust-view", "{\"status\":\"1\",\"status_name\":\"\u5f85\u5ba1\u6838\",\"org_name\":\"North store\",\"created_user\":\"Li Lei\","
                + "\"list\":[{\"edit_org_id\":\"31\",\"edit_org_name\":\"Acme Parts\",\"credit_limit_id\":\"c9\",\"apply_credit_mode\":\"1\",\"apply_account_days\":\"30\","
                + "\"submit_credit_limit\":\"5000\",\"submit_credit_limit_temp\":\"1000\",\"submit_credit_mode\":\"1\",\"submit_account_days\":\"45\"}]}");
        // Current credit of the customer, loaded by c9 for the detail list.
        answerData("dms/credit/view2", "{\"credit_limit\":\"6000\",\"credit_limit_temp\":\"1000\",\"last_amount\":\"4000\",\"evaluate_amount\":\"0\"}");
    }

    /**
     * Opens the list, taps row 0 and opens the detail screen from the very intent the list
     * started.
     */
    private CustomerCreditQuotaDetailActivity openFirst() {
        CustomerCreditQuotaActivity a = open(CustomerCreditQuotaActivity.class);
        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(CustomerCreditQuotaDetailActivity.class.getName(), next.getComponent().getClassName());
        return open(CustomerCreditQuotaDetailActivity.class, next);
    }

    @Test
    public void adjustsAndPassesAnOverrun() throws Exception {
        answerData("dms/credit/adjust-check", "{}");

        CustomerCreditQuotaDetailActivity d = openFirst();
        assertEquals("k1", backend.last("dms/credit/adjust-view").field("id"));
        assertEquals("c9", backend.last("dms/credit/view2").field("id"));
        assertEquals("Acme Parts", text(d, R.id.txt_customer));
        assertEquals("45", text(d, R.id.edt_submit_period_days));
        // The editable quota starts at the submitted limit 5000, and the first detail row shows
        // the same figure.
        assertEquals("5000", text(d, R.id.edt_apply_quota));
        assertEquals("5000", text(row((RecyclerView) d.findViewById(R.id.list), 0), R.id.txt_content));

        // The edited quota, not the loaded 5000, is what the pass sends.
        type(d, R.id.edt_apply_quota, "5500");
        click(d, R.id.txt_pass);
        // Pass only asks for confirmation; the request is made when the dialog's confirm text is
        // tapped.
        tapText("\u786e\u5b9a");
        assertEquals("5500", backend.last("dms/credit/adjust-check").field("details[0][credit_limit]"));
        // Each detail is keyed by the edit_org_id 31 of its line, not by the credit limit id.
        assertEquals("31", backend.last("dms/credit/adjust-check").field("details[0][id]"));
        assertEquals("45", backend.last("dms/credit/adjust-check").field("details[0][account_days]"));
        assertEquals("k1", backend.last("dms/credit/adjust-check").field("id"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void aQuotaIsRequiredToPass() throws Exception {
        CustomerCreditQuotaDetailActivity d = openFirst();
        // Clearing the quota makes pass toast and stop before the confirm dialog, so no
        // adjust-check call is made.
        type(d, R.id.edt_apply_quota, "");
        click(d, R.id.txt_pass);
        assertEquals("\u8bf7\u8f93\u5165\u7533\u8bf7\u989d\u5ea6", toast());
        assertNull(backend.last("dms/credit/adjust-check"));
    }

    @Test
    public void anOverrunCanBeSentBack() throws Exception {
        answerData("dms/credit/reject", "{}");
        CustomerCreditQuotaDetailActivity d = openFirst();
        click(d, R.id.txt_refuse);
        tapText("\u786e\u5b9a");
        assertEquals("k1", backend.last("dms/credit/reject").field("id"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void theListIsFilteredByTheChosenOrganisation() throws Exception {
        answerData("cloud/org-base/tree-app", "{\"list\":[{\"id\":\"1\",\"title\":\"Head office\",\"children\":[]}]}");

        CustomerCreditQuotaActivity a = open(CustomerCreditQuotaActivity.class);
        // The title's right button opens a filter pop-up window, which is found as the newest
        // window.
        a.findViewById(R.id.right_layout).performClick();
        idle();
        View sift = topWindow();
        sift.findViewById(R.id.txt_org).performClick();
        // The organisation field starts the tree screen for a result, so it is taken from the next
        // for-result start.
        Intent treeIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TreeStructureActivity.class.getName(), treeIntent.getComponent().getClassName());

        TreeStructureActivity tree = open(TreeStructureActivity.class, treeIntent);
        row((RecyclerView) tree.findViewById(R.id.recyclerView), 0).findViewById(R.id.cb).performClick();
        tree.findViewById(R.id.right_layout).performClick();
        idle();
        // Confirming the tree ends it with result code 110, and the list passes that code and data
        // on to its filter pop-up.
        assertEquals(110, shadowOf(tree).getResultCode());
        shadowOf(a).receiveResult(treeIntent, 110, shadowOf(tree).getResultIntent());
        idle();
        // The picked title shows in the still-open pop-up before it is confirmed.
        assertEquals("Head office", text(sift, R.id.txt_org));

        sift.findViewById(R.id.tv_popup_ok).performClick();
        idle();
        // Confirming the pop-up reloads the list with the picked node's id 1 as submit_org_id.
        assertEquals("1", backend.last("dms/credit/adjust-check-list").field("submit_org_id"));
    }
}
