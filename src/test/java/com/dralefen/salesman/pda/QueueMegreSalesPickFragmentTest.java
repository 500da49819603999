/*
 * Follows queue-merged sales picking with canned answers, from the pickup screen's queue tab to
 * the final submit. A scanned queue number opens the queue detail with a queueSn extra. A scanned
 * goods barcode becomes a parts id and opens the picking screen, which submits one picked piece
 * when it opens. The queue screen's submit sends the whole queue once two dialogs are confirmed.
 * The other two tests open the picking screen directly with an id and a queueSn.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.sales.QueueMegreSalesPickFragment;
import com.dralefen.salesman.qwj.ui.pda.main.sales.QueuePickDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.QueueSalesPickActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.StartQueuePickActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Queue-merged sales picking — scan a queue, scan its goods (count saved), submit the queue pick. */
public class QueueMegreSalesPickFragmentTest extends PdaTestCase {

    /**
     * One queue with one goods line: parts 44, 4 to pick and none picked yet.
     */
    static final String QUEUE = "{\"queue_sn\":\"Q-8\",\"warehouse_name\":\"Main\",\"customer_num\":\"2\",\"sku\":\"1\","
            + "\"picking_sku\":\"0\",\"pick_sku\":\"0\",\"sales_count\":\"4\",\"pick_sales_count\":\"0\",\"picking_count\":\"0\","
            + "\"detailList\":[{\"parts_id\":\"44\",\"parts_name\":\"Fuse\",\"sales_count\":\"4\",\"picking_count\":\"0\"}]}";

    @Test
    public void scanQueueAndGoodsThenSubmit() throws Exception {
        signedIn("100", "13");
        // Both lists the pickup screen may request are answered before it opens.
        answerData("app/pda/to-sales-picking", "{\"total\":\"0\",\"list\":[]}");
        answerData("app/pda/sales-picking-queue-list", "{\"total\":\"1\",\"list\":[" + QUEUE + "]}");
        SalesPickupActivity a = open(SalesPickupActivity.class);
        // view_queue switches to the queue fragment, whose view is then found through
        // fragmentView.
        click(a, R.id.view_queue);
        View tab = fragmentView(a, QueueMegreSalesPickFragment.class);
        assertEquals("Q-8", text(item((RecyclerView) tab.findViewById(R.id.list), 0), R.id.txt_code));
        // The scan goes into the fragment's own input box, so scanInto is given the tab's view
        // rather than the activity.
        scanInto(tab, R.id.edt_input, "Q-8");
        Intent next = started(a);
        assertEquals(QueuePickDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Q-8", next.getStringExtra("queueSn"));

        answerData("app/pda/sales-detail-queue", QUEUE);
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"44\"}");
        QueuePickDetailActivity d = open(QueuePickDetailActivity.class, next);
        scanInto(d, R.id.edt_input, "6904444");
        Intent pick = started(d);
        assertEquals(StartQueuePickActivity.class.getName(), pick.getComponent().getClassName());

        answerData("app/pda/sales-order-queue-one-detail", "{\"parts_id\":\"44\",\"parts_name\":\"Fuse\",\"sales_count\":\"4\","
                + "\"picking_count\":\"0\",\"pda_good_count\":\"0\"}");
        answerData("app/pda/sales-order-queue-submit", "{}");
        // Opening the picking screen loads the goods line and submits picking_count 1 under parts
        // 44 and queue Q-8, starting from counts that were all 0.
        open(StartQueuePickActivity.class, pick);
        assertEquals("1", backend.last("app/pda/sales-order-queue-submit").field("picking_count"));
        assertEquals("44", backend.last("app/pda/sales-order-queue-submit").field("parts_id"));
        assertEquals("Q-8", backend.last("app/pda/sales-order-queue-submit").field("queue_sn"));

        answerData("app/pda/sales-order-queue-complete-submit", "{}");
        QueueSalesPickActivity q = open(QueueSalesPickActivity.class, new Intent(d, QueueSalesPickActivity.class).putExtra("queueSn", "Q-8"));
        // Submitting the queue takes two dialogs in turn, 确认 and then 确定, before complete-submit
        // is sent. The screen then finishes.
        click(q, R.id.txt_picksubmit);
        tapDialog("确认");
        tapDialog("确定");
        assertEquals("Q-8", backend.last("app/pda/sales-order-queue-complete-submit").field("queue_sn"));
        org.junit.Assert.assertTrue(q.isFinishing());
    }

    @Test
    public void anotherGoodsScannedOnTheCountIsSavedUnderThatGoods() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/sales-order-queue-one-detail", "{\"parts_id\":\"44\",\"parts_name\":\"Fuse\",\"sales_count\":\"4\","
                + "\"picking_count\":\"0\",\"pda_good_count\":\"0\"}");
        // The picking screen is opened on parts 44 without going through the queue screens.
        StartQueuePickActivity s = open(StartQueuePickActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StartQueuePickActivity.class).putExtra("id", "44").putExtra("queueSn", "Q-8"));
        assertEquals("Fuse", text(s, R.id.txt_name));

        // These answers replace the ones for parts 44, so the next scan resolves to parts 45 and
        // loads Relay.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"45\"}");
        answerData("app/pda/sales-order-queue-one-detail", "{\"parts_id\":\"45\",\"parts_name\":\"Relay\",\"sales_count\":\"2\","
                + "\"picking_count\":\"0\",\"pda_good_count\":\"0\"}");
        answerData("app/pda/sales-order-queue-submit", "{}");
        // A different goods scanned here switches the screen to that goods and saves the count
        // under it, not under 44.
        scanInto(s, R.id.edt, "6904545");
        assertEquals("45", backend.last("app/pda/sales-order-queue-one-detail").field("parts_id"));
        assertEquals("Relay", text(s, R.id.txt_name));
        assertEquals("45", backend.last("app/pda/sales-order-queue-submit").field("parts_id"));
        assertEquals("1", backend.last("app/pda/sales-order-queue-submit").field("picking_count"));
    }

    @Test
    public void emptyScanLeavesBackWorking() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/sales-order-queue-one-detail", "{\"parts_id\":\"44\",\"parts_name\":\"Fuse\",\"sales_count\":\"4\","
                + "\"picking_count\":\"0\",\"pda_good_count\":\"0\"}");
        StartQueuePickActivity s = open(StartQueuePickActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StartQueuePickActivity.class).putExtra("id", "44").putExtra("queueSn", "Q-8"));
        // An empty scan must leave the screen usable: the back layout still finishes it.
        scanInto(s, R.id.edt, "");
        click(s, R.id.left_layout);
        org.junit.Assert.assertTrue(s.isFinishing());
    }
}
