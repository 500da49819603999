/*
 * Covers replenishment advice for a smart warehouse and the order built from it. answerAdvice sets
 * the partition and advice answers that both tests need. The first test opens the advice for
 * customer 41, replenishes everything through the dialog, and saves the order in
 * ConfirmOrderActivity with the default address. The second opens the screen with no extras and
 * expects the advice to be requested with an empty customer id.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.customer_detail.ConfirmOrderActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.RelenishAdviseActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.RestickFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Replenishment advice for a customer's smart warehouse and the replenishment order it makes. */
public class RelenishAdviseActivityTest extends CustTestCase {

    private void answerAdvice() throws Exception {
        answerData("dms/inventory-app/partition", "[\"A\"]");
        // The row's stock_up of 4, not its count of 1, is what the saved order sends as the part's
        // count.
        answerData("intellect/cooperate/replenish-parts", "{\"list\":[{\"id\":\"g1\",\"parts_id\":\"p1\",\"brand_name\":\"Bosch\","
                + "\"parts_name\":\"Oil filter\",\"agency_price\":\"25\",\"unit_txt\":\"个\",\"stock_up\":\"4\",\"count\":\"1\"}]}");
    }

    @Test
    public void turnsTheAdviceIntoAReplenishmentOrder() throws Exception {
        signedIn("3", "5,7");
        answerAdvice();
        // A single default address supplies the consignee and the address sent on save.
        answerData("crm/customer-address/list", "{\"list\":[{\"id\":\"71\",\"contact\":\"Zhao\",\"contact_number\":\"13800000000\","
                + "\"region_address\":\"Beijing \",\"address\":\"1 Main St\",\"is_default\":\"1\"}]}");
        answerData("intellect/cooperate/replenish-parts-sub", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelenishAdviseActivity.class).putExtra("customerId", "41");
        RelenishAdviseActivity a = open(RelenishAdviseActivity.class, intent);
        idle(100);
        View advice = fragmentView(a, RestickFragment.class);
        assertEquals("41", backend.last("intellect/cooperate/replenish-parts").field("customer_id"));
        assertEquals("Bosch Oil filter", text(item((RecyclerView) advice.findViewById(R.id.list), 0), R.id.txt_goods_name));

        // The fragment's button opens a dialog, and the dialog's own txt_relenish button confirms
        // replenishing everything.
        advice.findViewById(R.id.txt_relenish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_relenish).performClick();
        idle();
        // After confirming, the advice is requested again with is_all 1.
        assertEquals("1", backend.last("intellect/cooperate/replenish-parts").field("is_all"));
        ConfirmOrderActivity c = open(ConfirmOrderActivity.class, started(a));
        assertEquals("Zhao", text(c, R.id.txt_address_name));

        click(c, R.id.txt_save);
        BackendServer.Recorded sent = backend.last("intellect/cooperate/replenish-parts-sub");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("p1", sent.field("partsList[0][parts_id]"));
        assertEquals("4", sent.field("partsList[0][count]"));
        assertEquals("Zhao", sent.field("consignee_name"));
        // The sent address is region_address followed directly by address; the region's trailing
        // space separates them.
        assertEquals("Beijing 1 Main St", sent.field("address"));
        assertEquals("保存成功", toast());
    }

    @Test
    public void fromTheMineTabTheAdviceIsAskedWithoutACustomer() throws Exception {
        signedIn("3", "5,7");
        answerAdvice();
        // Opened with no customerId extra, the screen still lists the advice.
        RelenishAdviseActivity a = open(RelenishAdviseActivity.class);
        idle(100);
        assertEquals("", backend.last("intellect/cooperate/replenish-parts").field("customer_id"));
        View advice = fragmentView(a, RestickFragment.class);
        assertEquals("Bosch Oil filter", text(item((RecyclerView) advice.findViewById(R.id.list), 0), R.id.txt_goods_name));
    }
}
