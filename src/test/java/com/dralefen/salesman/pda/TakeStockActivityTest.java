/*
 * Covers the take-stock screens in two modes. With the type extra "new" they use the
 * new-stock-count endpoints; without it they use the older stock-count endpoints, which allow
 * counting only once the task status is confirmed. The main flow scans a task code from the list,
 * scans goods to start counting, and lets the counting screen save a count. It then completes the
 * task from the list screen. The last test checks how box codes and batch codes add to the saved
 * count.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.StartTaskStockActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.TakeStockActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.TakeStockDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.TakeStockListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Take-stock task (new) — scan a task, start counting on the first scanned goods, the count is saved, the task submitted. */
public class TakeStockActivityTest extends PdaTestCase {

    /**
     * Task 31 with code PD1; the code is what the list shows and what a scan must match.
     */
    static final String TASK = "{\"id\":\"31\",\"code\":\"PD1\",\"status\":\"1\",\"statusTxt\":\"待盘点\",\"warehouse_name\":\"Main\","
            + "\"yp_kind\":\"0\",\"pd_kind\":\"1\",\"yp_count\":\"0\",\"pd_count\":\"10\"}";

    @Test
    public void scanTaskStartCountAndSubmit() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/new-stock-count-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        // The "new" type picks the new endpoints; the list request then asks for statuses 1 to 4
        // together.
        TakeStockActivity a = open(TakeStockActivity.class,
                new Intent().setClassName("com.dralefen.salesman", TakeStockActivity.class.getName()).putExtra("type", "new"));
        assertEquals("1,2,3,4", backend.last("app/pda/new-stock-count-list").field("status"));
        assertEquals("PD1", text(item(list(a, R.id.list), 0), R.id.txt_customer));
        // Scanning the task code PD1 opens its detail screen.
        scanInto(a, R.id.edt_input, "PD1");
        Intent next = started(a);
        assertEquals(TakeStockDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/new-stock-count-view", TASK);
        answerData("app/pda/new-stock-count-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"51\",\"parts_name\":\"Gasket\",\"is_pda\":\"1\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"51\"}");
        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"801\",\"parts_id\":\"51\",\"parts_name\":\"Gasket\","
                + "\"pd_count\":\"10\",\"yd_count\":\"0\"}");
        answerData("app/pda/new-start-counting", "{}");
        answerData("app/pda/new-stock-count-submit", "{}");
        TakeStockDetailActivity d = open(TakeStockDetailActivity.class, next);
        // The part's barcode is scanned, then the add choice in the dialog starts counting for
        // order PD1 and opens the counting screen.
        scanInto(d, R.id.edt_input, "6905151");
        tapDialogView(R.id.txt_add);
        assertEquals("PD1", backend.last("app/pda/new-start-counting").field("order_sn"));
        Intent count = started(d);
        assertEquals(StartTaskStockActivity.class.getName(), count.getComponent().getClassName());
        // Opening the counting screen submits row 801 with count 1, one more than its yd_count 0.
        open(StartTaskStockActivity.class, count);
        assertEquals("1", backend.last("app/pda/new-stock-count-submit").field("count"));
        assertEquals("801", backend.last("app/pda/new-stock-count-submit").field("id"));

        answerData("app/pda/new-stock-count-complete", "{}");
        TakeStockListActivity l = open(TakeStockListActivity.class, new Intent(d, TakeStockListActivity.class)
                .putExtra("orderSn", "PD1").putExtra("id", "31").putExtra("type", "new"));
        // Finishing asks for confirmation; once confirmed, completion is sent for task 31 and a
        // success toast appears.
        click(l, R.id.txt_pick);
        tapDialog("确认");
        assertEquals("31", backend.last("app/pda/new-stock-count-complete").field("id"));
        assertEquals("盘点成功", toast());
    }

    /** The task of the older take-stock list (no type): counting needs the confirmed status "2". */
    private TakeStockDetailActivity openOldTask(String status) throws Exception {
        // The status goes into the task answer so one helper can open the task as unconfirmed,
        // confirmed or under review.
        answerData("app/pda/stock-count-view", "{\"id\":\"32\",\"code\":\"PD2\",\"status\":\"" + status + "\","
                + "\"pda_statusTxt\":\"待盘点\"}");
        answerData("app/pda/stock-count-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"51\",\"is_pda\":\"1\"}]}");
        return open(TakeStockDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TakeStockDetailActivity.class)
                .putExtra("orderSn", "PD2").putExtra("id", "32"));
    }

    @Test
    public void oldTaskIsCountedOnlyOnceConfirmed() throws Exception {
        signedIn("100", "13");
        // Status 1 is refused with an "awaiting confirmation" toast, and status 4 with an "under
        // review" toast.
        click(openOldTask("1"), R.id.txt_check);
        assertEquals("等待确认，无法盘点", toast());
        click(openOldTask("4"), R.id.txt_check);
        assertEquals("正在审核中，无法盘点", toast());
        // No status update was sent for either refused status.
        assertNull(backend.last("app/pda/update-pda-stock-count-status"));

        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"51\"}");
        answerData("app/pda/stock-count-one-detail", "{\"id\":\"802\",\"parts_id\":\"51\"}");
        answerData("app/pda/update-pda-stock-count-status", "{}");
        // With status 2, scanning and adding changes the task status for order PD2 and opens the
        // review screen, not the new-mode counting screen.
        TakeStockDetailActivity d = openOldTask("2");
        scanInto(d, R.id.edt_input, "6905151");
        tapDialogView(R.id.txt_add);
        assertEquals("PD2", backend.last("app/pda/update-pda-stock-count-status").field("order_sn"));
        Intent count = started(d);
        assertEquals(StartReviewActivity.class.getName(), count.getComponent().getClassName());
        assertEquals("6", count.getStringExtra("clearType"));
    }

    /** A batch code scanned after a whole-box code counts one, not the box's rate. */
    @Test
    public void batchCodeAfterBoxCodeCountsOne() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"803\",\"parts_id\":\"51\",\"pd_count\":\"0\",\"yd_count\":\"0\","
                + "\"pda_good_count\":\"0\"}");
        answerData("app/pda/new-stock-count-submit", "{}");
        StartTaskStockActivity s = open(StartTaskStockActivity.class, new Intent(RuntimeEnvironment.getApplication(), StartTaskStockActivity.class)
                .putExtra("orderSn", "PD1").putExtra("id", "51").putExtra("type", "new"));
        // The barcode lookup returns part id 0, so the code is looked up again as a box code,
        // which gives part 51 with a rate of 12.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"0\"}");
        answerData("app/pda/get-bar-code", "{\"id\":\"51\",\"rate\":\"12\"}");
        scanInto(s, R.id.edt, "BOX51");
        // One box scan adds the whole rate, so the count sent is 0 + 12.
        assertEquals("12", backend.last("app/pda/new-stock-count-submit").field("count"));
        // The row is answered again with 12 already counted, so the next scan adds to 12.
        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"803\",\"parts_id\":\"51\",\"pd_count\":\"0\",\"yd_count\":\"0\","
                + "\"pda_good_count\":\"12\"}");
        scanInto(s, R.id.edt, "PC/51/B-1");
        // The batch code adds a single unit, giving 12 + 1 = 13.
        assertEquals("13", backend.last("app/pda/new-stock-count-submit").field("count"));
    }
}
