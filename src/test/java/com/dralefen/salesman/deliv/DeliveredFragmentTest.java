/*
 * Opens the delivery workbench with one delivered-style order and moves to its delivered tab. It
 * checks the status sent for that tab, the arrival and sign-off text on a row, and the extras
 * passed when a row opens the order detail. The order JSON and the backend replies come from
 * DeliveryActivityTest's static helpers.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.fragments.main.main.diliveryman.DeliveredFragment;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;

/** The delivered orders list, whose rows open the order's detail. */
public class DeliveredFragmentTest extends MallTestCase {

    @Test
    public void listsDeliveredOrdersAndOpensOne() throws Exception {
        signedIn("3", "5");
        // Builds on the shared fixture by inserting arrival time, sign-off note and end time right
        // after its clearing_method field.
        String done = DeliveryActivityTest.order("305", "SO305", "东区汽修").replace("\"clearing_method\":\"2\"",
                "\"clearing_method\":\"2\",\"arrive_time\":\"10:30\",\"sign_other\":\"本人签收\",\"end_time\":\"2小时\"");
        DeliveryActivityTest.workbench(this, done);
        DeliveryActivity a = open(DeliveryActivity.class);

        click(a, R.id.rb_delivered);
        // The delivered tab queries the shared list endpoint with status 4.
        assertEquals("4", backend.last("delivery/sales-order/delivery-list-info").query.get("status"));
        RecyclerView orders = null;
        // The delivered list lives in a fragment, so the RecyclerView is found through the
        // fragment whose class matches.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeliveredFragment) {
                orders = f.getView().findViewById(R.id.recyclerView);
            }
        }
        // The arrival time 10:30 is shown followed by the delivered suffix.
        assertEquals("10:30送达", text(item(orders, 0), R.id.tv_timeliness));
        assertEquals("本人签收", text(item(orders, 0), R.id.txt_type));

        item(orders, 0).performClick();
        idle();
        Intent detail = started(a);
        assertEquals(DiliverymanOrderDetailsActivityActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the order id and the consignee mobile from the row.
        assertEquals("305", detail.getStringExtra("id"));
        assertEquals("13800000000", detail.getStringExtra("consignee_mobile"));
    }
}
