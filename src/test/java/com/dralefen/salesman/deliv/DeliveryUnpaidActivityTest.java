/*
 * Opens the unpaid list from the workbench's right-hand tile. It checks how a row shows the
 * delivered and signed counts and the checked difference, and that reaching the end loads a second
 * page. firstRequest scans every recorded request in order, because backend.last only shows the
 * latest page.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryUnpaidActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;

/** The deliveries waiting to be settled, opened from the workbench's count, page by page. */
public class DeliveryUnpaidActivityTest extends MallTestCase {

    @Test
    public void opensFromTheWorkbenchAndLoadsTheNextPage() throws Exception {
        signedIn("3", "5");
        // The shared helpers stub the workbench with one order so that it opens.
        DeliveryActivityTest.workbench(this, DeliveryActivityTest.order("301", "SO301", "北区汽修"));
        answerData("delivery/sales-order/delivery-sign-list", "{\"count\":{\"total\":2},\"list\":[{\"id\":\"71\","
                + "\"buy_customer_short_name\":\"北区汽修\",\"sales_order_sn\":\"SO301\",\"count\":3,\"sign_count\":2,"
                + "\"total_amount\":\"75.00\",\"sign_total_amount\":\"50.00\",\"check_count\":\"1\",\"check_money\":\"25.00\"}]}");
        DeliveryActivity workbench = open(DeliveryActivity.class);
        click(workbench, R.id.layout_right);
        Intent next = started(workbench);
        assertEquals(DeliveryUnpaidActivity.class.getName(), next.getComponent().getClassName());

        DeliveryUnpaidActivity a = open(DeliveryUnpaidActivity.class, next);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // count and sign_count make "3/2", and the difference shown is check_money.
        assertEquals("配送/签收数量 3/2", text(item(list, 0), R.id.tv_unpaid_delivery_sign_count));
        assertEquals("25.00", text(item(list, 0), R.id.tv_unpaid_difference_amount));
        // The path keeps its leading slash because firstRequest compares the recorded path
        // exactly.
        assertEquals("1", firstRequest("/delivery/sales-order/delivery-sign-list").field("page"));

        // Binding position 1, past the single loaded row, asks for the next page.
        item(list, 1);
        idle();
        assertEquals("2", backend.last("delivery/sales-order/delivery-sign-list").field("page"));
        // The stub answers page 2 with the same row, giving two data rows, and the adapter counts
        // one item more than those.
        assertEquals(2, list.getAdapter().getItemCount() - 1);
    }

    /**
     * Returns the earliest recorded request whose path equals path exactly, or null when none
     * matches.
     */
    private BackendServer.Recorded firstRequest(String path) {
        for (BackendServer.Recorded r : backend.requests()) {
            if (r.path.equals(path)) {
                return r;
            }
        }
        return null;
    }
}
