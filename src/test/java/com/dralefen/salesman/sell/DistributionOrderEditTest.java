/*
 * Checks the two editors reached from a draft order's detail. The receipt-info editor is filled
 * from the order, and on save it sends id, end date, photo name and remark, then finishes. With no
 * end date it toasts and sends nothing. The parts editor loads the parts by order id, recomputes
 * the total when a price changes in its dialog, and saves the parts list. Each tap on the detail
 * waits past the screens' 500 ms double-tap window.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.sell.DistributionOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionOrderEditBillActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionOrderEditPartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Editing a draft distribution order from its detail: the receipt info (end date, agreement photos, remark)
 * and the parts (price, quantity); the receipt info still needs its end date.
 */
public class DistributionOrderEditTest extends AppTestCase {

    /**
     * Draft d1 created by account 7, with one agreement photo a.jpg and remark old. An empty
     * endTime is the case the editor must refuse.
     */
    private DistributionOrderDetailActivity openDetail(String endTime) throws Exception {
        signedIn("3", "7");
        answerData("store/distribution-app/order-view", "{\"id\":\"d1\",\"status\":\"0\",\"created_id\":\"7\","
                + "\"buy_org_id\":\"c9\",\"buy_customer_name\":\"East garage\",\"end_time\":\"" + endTime + "\","
                + "\"apply_image_info\":\"" + backend.url() + "img/a.jpg\",\"apply_image\":\"a.jpg\","
                + "\"remark\":\"old\",\"partsList\":[]}");
        return open(DistributionOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DistributionOrderDetailActivity.class).putExtra("orderId", "d1"));
    }

    /** The screens drop a tap that comes within 500 ms (wall clock) of the one before, as a user's pause. */
    static void pause() throws InterruptedException {
        // 600 ms clears the 500 ms window with a margin; it is a real sleep because the window is
        // measured by the wall clock.
        Thread.sleep(600);
    }

    @Test
    public void editsTheReceiptInfo() throws Exception {
        DistributionOrderDetailActivity d = openDetail("2026-01-31");
        pause();
        // txt_status_write opens the receipt-info editor, not the parts one.
        click(d, R.id.txt_status_write);
        Intent next = started(d);
        assertEquals(DistributionOrderEditBillActivity.class.getName(), next.getComponent().getClassName());

        answerData("store/distribution-app/order-edit", "{}");
        DistributionOrderEditBillActivity bill = open(DistributionOrderEditBillActivity.class, next);
        // The editor starts from the order's own end date and remark.
        assertEquals("2026-01-31", text(bill, R.id.txt_date));
        assertEquals("old", text(bill, R.id.edt_remarks));
        type(bill, R.id.edt_remarks, "second shelf");
        click(bill, R.id.txt_save);
        java.util.Map<String, String> form = backend.last("store/distribution-app/order-edit").form;
        assertEquals("d1", form.get("id"));
        assertEquals("2026-01-31", form.get("end_at"));
        // The photo goes back by its name a.jpg, not by its URL.
        assertEquals("a.jpg", form.get("apply_image"));
        assertEquals("second shelf", form.get("remark"));
        assertEquals("保存成功", toast());
        // A successful save toasts and closes the editor.
        assertTrue(bill.isFinishing());
    }

    @Test
    public void theReceiptInfoNeedsAnEndDate() throws Exception {
        DistributionOrderDetailActivity d = openDetail("");
        pause();
        click(d, R.id.txt_status_write);
        DistributionOrderEditBillActivity bill = open(DistributionOrderEditBillActivity.class, started(d));
        // With an empty end date, save toasts and no edit request is made.
        click(bill, R.id.txt_save);
        assertEquals("请选择结束时间", toast());
        assertNull(backend.last("store/distribution-app/order-edit"));
    }

    @Test
    public void changesAPartPriceAndSavesTheParts() throws Exception {
        DistributionOrderDetailActivity d = openDetail("2026-01-31");
        pause();
        click(d, R.id.txt_order_write);
        Intent next = started(d);
        assertEquals(DistributionOrderEditPartActivity.class.getName(), next.getComponent().getClassName());
        // The parts editor gets the order's buy_org_id as customerId.
        assertEquals("c9", next.getStringExtra("customerId"));

        // 12.5 × 2 gives ¥25.00.
        answerData("store/distribution-app/order-parts-list", "{\"id\":\"d1\",\"buy_customer_name\":\"East garage\","
                + "\"partsList\":[{\"id\":\"l1\",\"parts_id\":\"501\",\"sales_price\":\"12.5\",\"sales_count\":\"2\","
                + "\"store_count\":\"5\"}]}");
        answerData("store/distribution-app/parts-save", "{}");
        DistributionOrderEditPartActivity parts = open(DistributionOrderEditPartActivity.class, next);
        assertEquals("d1", backend.last("store/distribution-app/order-parts-list").field("id"));
        assertEquals("¥25.00", text(parts, R.id.txt_total));

        RecyclerView list = parts.findViewById(R.id.list_goods);
        list.measure(0, 0);
        // Manual layout binds the part row so its price cell can be tapped.
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).findViewById(R.id.layout_price).performClick();
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((TextView) priceDialog.findViewById(R.id.edt_price)).setText("15");
        // After txt_change the total becomes 15 × 2 = ¥30.00.
        priceDialog.findViewById(R.id.txt_change).performClick();
        idle();
        assertEquals("¥30.00", text(parts, R.id.txt_total));

        // The price taps just before this fall inside the 500 ms window, so save would be dropped
        // without the wait.
        pause();
        click(parts, R.id.txt_save);
        java.util.Map<String, String> form = backend.last("store/distribution-app/parts-save").form;
        assertEquals("d1", form.get("id"));
        assertTrue(form.get("partsList").contains("\"parts_id\":\"501\""));
        // The new price goes out as the string "15".
        assertTrue(form.get("partsList").contains("\"sales_price\":\"15\""));
        assertTrue(parts.isFinishing());
    }
}
