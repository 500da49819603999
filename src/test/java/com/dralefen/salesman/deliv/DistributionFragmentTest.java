/*
 * Checks the 配送中 tab of the delivery workbench with two orders. The fully paid one is confirmed in
 * place. The cash-on-delivery one is sent to the finish screen and is then returned. inDelivery
 * finds the tab's list by searching the activity's fragments, because the activity creates the tab
 * rather than the test.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryFinishActivity;
import com.dralefen.salesman.fragments.main.main.diliveryman.DistributionFragment;
import com.dralefen.salesman.mall.MallTestCase;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;

/** Orders in delivery: confirming a paid order delivered, settling a cash-on-delivery one, returning one. */
public class DistributionFragmentTest extends MallTestCase {

    /**
     * Returns the recycler of the first DistributionFragment found. The tab's view must already
     * exist, so call this after the tab is selected.
     */
    private RecyclerView inDelivery(DeliveryActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DistributionFragment) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Failing here means the tab was never added to the activity.
        throw new AssertionError("no 配送中 tab");
    }

    @Test
    public void confirmsDeliveredSettlesCashOnDeliveryAndReturns() throws Exception {
        signedIn("3", "5");
        // A pull time is saved before the workbench opens.
        ShareUtils.saveDeliveryPullTime(30);
        // Both orders reuse the shared order JSON and rewrite its clearing_method. replace leaves
        // the text unchanged if the helper stops writing exactly "\"clearing_method\":\"2\"".
        String paid = DeliveryActivityTest.order("301", "SO301", "北区汽修").replace("\"clearing_method\":\"2\"",
                "\"clearing_method\":\"1\",\"pay_status\":\"2\"");
        String cod = DeliveryActivityTest.order("302", "SO302", "南区汽修").replace("\"clearing_method\":\"2\"",
                "\"clearing_method\":\"2\",\"clearing_methodTxt\":\"货到付款\",\"pay_status\":\"1\"");
        DeliveryActivityTest.workbench(this, paid + "," + cod);
        answerData("dms/sales-order-delivery/delivery-all-sign", "{}");
        answerData("delivery/sales-order/return-send", "{}");
        DeliveryActivity a = open(DeliveryActivity.class);

        click(a, R.id.rb_distribution);
        // The tab's list is requested with status 3.
        assertEquals("3", backend.last("delivery/sales-order/delivery-list-info").query.get("status"));
        RecyclerView orders = inDelivery(a);
        assertEquals("送达", text(item(orders, 0), R.id.layout_delivery));

        // Order 301 is already paid, so the link takes a confirmation and then posts
        // delivery-all-sign with its id.
        item(orders, 0).findViewById(R.id.layout_delivery).performClick();
        idle();
        clickInDialog("是");
        assertEquals("301", backend.last("dms/sales-order-delivery/delivery-all-sign").field("id"));

        // Order 302 is cash on delivery, so the same link instead opens the finish screen with its
        // id, order number and pay mode.
        item(orders, 1).findViewById(R.id.layout_delivery).performClick();
        idle();
        Intent settle = started(a);
        assertEquals(DeliveryFinishActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("302", settle.getStringExtra("orderId"));
        assertEquals("SO302", settle.getStringExtra("order_sn"));
        assertEquals("货到付款", settle.getStringExtra("payMode"));

        // Revoking sends the order id as idStr.
        item(orders, 1).findViewById(R.id.tv_revoke).performClick();
        idle();
        assertEquals("302", backend.last("delivery/sales-order/return-send").field("idStr"));
    }
}
