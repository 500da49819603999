/*
 * Walks the outbound picking flow on the PDA screens with canned answers for each app/pda
 * endpoint. The task list opens a task's detail with an intentType of checkOut or bulk. A scanned
 * barcode is looked up to a part id and, when the order has that part, leads to the per-part pick
 * screen for that type. Opening that screen with a part submits the picked count, and the pick
 * button on the line list or bulk screen completes the order after a dialog is confirmed. Printing
 * goes through a printer helper whose output stream is read back, and a scan of a part outside the
 * order only shows a toast.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.check.BulkPickDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.check.CheckOutDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.check.CheckOutListActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.OutStockReviewActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Outbound picking — open a pick task, scan its goods (pick count saved), finish the pick. */
public class CheckOutDetailActivityTest extends PdaTestCase {

    /**
     * The task served by both the list and the detail view; one test swaps its status text with
     * replace.
     */
    static final String TASK = "{\"id\":\"12\",\"task_sn\":\"CK300\",\"order_sn\":\"CK300\",\"purchase_org_name\":\"East shop\","
            + "\"pda_statusTxt\":\"拣货中\",\"head_direct\":\"0\",\"task_type\":\"1\",\"kind\":\"1\",\"pda_sku_count\":\"1\","
            + "\"count\":\"2\",\"pda_good_count\":\"1\",\"brandArr\":[]}";

    @Test
    public void scanGoodsOfTaskThenFinishPick() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-delivery-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        // The list screen's mode comes from the type extra: checkOut here, bulk in the
        // whole-warehouse test.
        OutStockReviewActivity a = open(OutStockReviewActivity.class,
                new Intent().putExtra("type", "checkOut").setClassName("com.dralefen.salesman", OutStockReviewActivity.class.getName()));
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(CheckOutDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("checkOut", next.getStringExtra("intentType"));

        answerData("app/pda/to-delivery-view", TASK);
        answerData("app/pda/to-delivery-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"81\",\"parts_name\":\"Disc\",\"is_pda\":\"1\"}]}");
        // The barcode lookup answers part 81, which is in the order's lines, so the scan goes on
        // to the per-part pick screen.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"81\"}");
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"81\"}");
        CheckOutDetailActivity d = open(CheckOutDetailActivity.class, next);
        assertEquals("East shop", text(d, R.id.txt_customer));
        scanInto(d, R.id.edt_input, "6908888");
        Intent pick = started(d);
        assertEquals(StartReviewActivity.class.getName(), pick.getComponent().getClassName());
        // In this flow the pick screen is started with clearType 8.
        assertEquals("8", pick.getStringExtra("clearType"));

        answerData("app/pda/to-picked-one-detail", "{\"parts_id\":\"81\",\"parts_name\":\"Disc\",\"sales_count\":\"2\","
                + "\"pda_good_count\":\"1\"}");
        answerData("app/pda/to-picked-submit", "{}");
        // Opening the pick screen submits at once. The saved count 1 plus one for the scan gives
        // 2, sent with the order's sn.
        open(StartReviewActivity.class, pick);
        assertEquals("2", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        assertEquals("CK300", backend.last("app/pda/to-picked-submit").field("order_sn"));

        click(d, R.id.txt_check);
        Intent lines = started(d);
        assertEquals(CheckOutListActivity.class.getName(), lines.getComponent().getClassName());
        answerData("app/pda/to-delivery-complete", "{}");
        CheckOutListActivity l = open(CheckOutListActivity.class, lines);
        // Pick asks in a dialog first; the complete request goes out with the order sn only after
        // the confirm button.
        click(l, R.id.txt_pick);
        tapDialog("确认");
        assertEquals("CK300", backend.last("app/pda/to-delivery-complete").field("order_sn"));
        assertEquals("拣货成功", toast());
    }

    @Test
    public void pickListIsPrintedOnlyOnAConnectedPrinter() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-delivery-view", TASK);
        answerData("app/pda/to-delivery-detail", "{\"total\":\"0\",\"list\":[]}");
        answerData("app/pda/to-delivery-print-detail", "{\"data\":{\"task_sn\":\"CK300\",\"purchase_org_name\":\"East shop\"},"
                + "\"list\":[]}");
        CheckOutListActivity l = open(CheckOutListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CheckOutListActivity.class).putExtra("orderSn", "CK300").putExtra("id", "12"));
        // Without a printer set, print shows the no-printer dialog and fetches nothing to print.
        click(l, R.id.txt_print);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未设置打印机"));
        assertNull(backend.last("app/pda/to-delivery-print-detail"));

        // Once connectedPrinter is set up, print fetches the print detail and writes to the
        // returned stream. Its bytes are read as GBK to find the task sn.
        ByteArrayOutputStream paper = connectedPrinter();
        click(l, R.id.txt_print);
        assertEquals("CK300", backend.last("app/pda/to-delivery-print-detail").field("order_sn"));
        assertTrue(paper.toString("GBK").contains("CK300"));
    }

    @Test
    public void wholeWarehousePickCountsScannedGoodsAndConfirmsShortPicks() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-delivery-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        OutStockReviewActivity a = open(OutStockReviewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OutStockReviewActivity.class).putExtra("type", "bulk"));
        // The bulk type sends the list request with is_head 1.
        assertEquals("1", backend.last("app/pda/to-delivery-list").field("is_head"));
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals("bulk", next.getStringExtra("intentType"));

        String lines = "{\"total\":\"1\",\"list\":[{\"parts_id\":\"81\",\"parts_name\":\"Disc\",\"is_pda\":\"1\","
                + "\"parts_count\":\"2\",\"pda_good_count\":\"0\",\"difference_count\":\"2\"}]}";
        answerData("app/pda/to-delivery-view", TASK);
        answerData("app/pda/to-delivery-detail", lines);
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"81\"}");
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"81\"}");
        CheckOutDetailActivity d = open(CheckOutDetailActivity.class, next);
        scanInto(d, R.id.edt_input, "6908181");
        Intent bulk = started(d);
        assertEquals(BulkPickDetailActivity.class.getName(), bulk.getComponent().getClassName());
        // In bulk mode, a scanned part opens the bulk pick screen with the part id as goodId.
        assertEquals("81", bulk.getStringExtra("goodId"));

        answerData("app/pda/head-delivery-info", "{\"pda_sku_count\":\"0\",\"kind_count\":\"1\",\"pda_good_count\":\"0\","
                + "\"parts_count\":\"2\"}");
        answerData("app/pda/to-picked-submit", "{}");
        answerData("app/pda/to-head-delivery-complete", "{}");
        BulkPickDetailActivity b = open(BulkPickDetailActivity.class, bulk);
        // Opening with goodId submits at once: the line's picked count 0 plus one for the scan
        // gives 1, for part 81.
        assertEquals("1", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        assertEquals("81", backend.last("app/pda/to-picked-submit").field("parts_id"));
        // Only one of the two needed is picked, so pick first asks in a dialog and sends nothing.
        // The complete request goes out only after the yes button.
        click(b, R.id.txt_pick);
        assertNull(backend.last("app/pda/to-head-delivery-complete"));
        tapDialog("是");
        assertEquals("CK300", backend.last("app/pda/to-head-delivery-complete").field("order_sn"));
        assertEquals("拣货成功", toast());
    }

    @Test
    public void pickButtonOpensTheOrderLinesAfterAScanOutsideTheOrder() throws Exception {
        signedIn("100", "13");
        // Only the task's status text differs here. With it, txt_check first sends
        // update-pda-picked-status for the order before opening the line list.
        answerData("app/pda/to-delivery-view", TASK.replace("拣货中", "待拣货"));
        answerData("app/pda/to-delivery-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"81\",\"parts_name\":\"Disc\",\"is_pda\":\"1\"}]}");
        // The barcode resolves to part 99, which is not among the order's lines. The single-line
        // lookup also fails with an error envelope, so the scan only shows the not-in-order toast.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"99\"}");
        answer("app/pda/to-delivery-one-detail", "{\"errCode\":\"2000\",\"errMsg\":\"无此商品\"}");
        answerData("app/pda/update-pda-picked-status", "{}");
        CheckOutDetailActivity d = open(CheckOutDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CheckOutDetailActivity.class).putExtra("orderSn", "CK300").putExtra("id", "12").putExtra("intentType", "checkOut"));
        scanInto(d, R.id.edt_input, "6909999");
        assertTrue(toastShown("不属于该订单下的商品"));
        click(d, R.id.txt_check);
        assertEquals("CK300", backend.last("app/pda/update-pda-picked-status").field("order_sn"));
        Intent next = started(d);
        assertEquals(CheckOutListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
    }

    /**
     * Opens the bulk pick screen for part 81, which needs 3, with goodCount as the count already
     * picked. The intent passed in decides whether a goodId is present, and so whether a count is
     * submitted on opening.
     */
    private BulkPickDetailActivity openBulk(String goodCount, Intent intent) throws Exception {
        answerData("app/pda/to-delivery-view", TASK);
        answerData("app/pda/to-delivery-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"81\",\"parts_name\":\"Disc\","
                + "\"is_pda\":\"1\",\"parts_count\":\"3\",\"pda_good_count\":\"" + goodCount + "\",\"difference_count\":\"1\"}]}");
        answerData("app/pda/head-delivery-info", "{\"pda_sku_count\":\"0\",\"kind_count\":\"1\",\"pda_good_count\":\"0\","
                + "\"parts_count\":\"3\"}");
        answerData("app/pda/to-picked-submit", "{}");
        return open(BulkPickDetailActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), BulkPickDetailActivity.class)
                .putExtra("orderSn", "CK300").putExtra("id", "12"));
    }

    @Test
    public void bulkPickCountsOnFromADecimalCount() throws Exception {
        signedIn("100", "13");
        BulkPickDetailActivity b = openBulk("1.5", new Intent().putExtra("goodId", "81"));
        // Opening with goodId 81 submits 1.5 + 1 = 2.5, keeping the fraction.
        assertEquals("2.5", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        // Row 0 is the scan input row, so row 1 is the order line; after its add button is
        // pressed, its field reads 2.5.
        item(list(b, R.id.list), 1).findViewById(R.id.img_add).performClick();
        assertEquals("2.5", text(item(list(b, R.id.list), 1), R.id.edt_input));
    }

    @Test
    public void bulkPickSavesNothingAfterAScanOutsideTheOrder() throws Exception {
        signedIn("100", "13");
        // Without goodId nothing is submitted on opening, so any submit recorded later could only
        // come from the save.
        BulkPickDetailActivity b = openBulk("1", new Intent());
        item(list(b, R.id.list), 1).performClick();
        idle();
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"99\"}");
        // The scan goes into row 0's input. Part 99 is not in the order, so the toast shows and
        // the save that follows sends no submit.
        scanInto(item(list(b, R.id.list), 0), R.id.edt_input, "6909999");
        assertEquals("不属于该订单下的商品", toast());
        click(b, R.id.layout_save);
        assertNull(backend.last("app/pda/to-picked-submit"));
    }
}
