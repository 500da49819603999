/*
 * Drives the logistics merged put-away flow end to end on canned backend replies. The queue tab
 * lists logistics tasks, and a scanned code opens the detail screen. A scanned barcode there opens
 * the per-goods review screen, which submits a count, and the put-away screen then completes the
 * receipt. Each screen is opened from the intent the previous one started, so the steps only work
 * in this order. The second test starts directly at the put-away screen and checks that a receipt
 * below the expected count waits for confirmation before completing.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LogisticsLaidDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LogisticsLaidUpActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LogisticsMegreLaidUpFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logistics merged put-away — scan a logistics code, scan its goods (count saved under the code), finish the receipt. */
public class LogisticsMegreLaidUpFragmentTest extends PdaTestCase {

    /**
     * Detail reply for code WL900 with nothing put away yet (pda_good_count 0 of count 4); both
     * tests use it for the view request.
     */
    static final String DETAIL = "{\"logistics_code\":\"WL900\",\"sales_org_name\":\"North store\",\"kind\":\"1\","
            + "\"pda_sku_count\":\"0\",\"count\":\"4\",\"pda_good_count\":\"0\"}";
    /**
     * One goods line, parts 61, whose stock_task_sn RK70 is what the first test expects to be sent
     * as order_sn on submit.
     */
    static final String GOODS = "{\"total\":\"1\",\"list\":[{\"parts_id\":\"61\",\"parts_name\":\"Pump\","
            + "\"stock_task_sn\":\"RK70\",\"is_pda\":\"1\"}]}";

    @Test
    public void scanCodeAndGoodsThenFinishReceipt() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-list", "{\"total\":\"0\",\"list\":[]}");
        answerData("app/pda/logistics-task-list", "{\"total\":\"1\",\"list\":[{\"logistics_code\":\"WL900\","
                + "\"sales_org_name\":\"North store\",\"order_num\":\"2\",\"parts_count\":\"4\"}]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        // The logistics fragment's list is only read after switching to the queue view, so its
        // first row can be checked.
        click(a, R.id.view_queue);
        View tab = fragmentView(a, LogisticsMegreLaidUpFragment.class);
        assertEquals("WL900", text(item((RecyclerView) tab.findViewById(R.id.list), 0), R.id.txt_code));

        scanInto(tab, R.id.edt_input, "WL900");
        // Scanning the code queries the task list with it as the keyword before the detail screen
        // is started.
        assertEquals("WL900", backend.last("app/pda/logistics-task-list").field("kw"));
        Intent next = started(a);
        assertEquals(LogisticsLaidDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WL900", next.getStringExtra("code"));

        answerData("app/pda/to-logistics-picked-view", DETAIL);
        answerData("app/pda/to-logistics-picked-detail", GOODS);
        // The barcode resolves to parts 61, which GOODS lists, so the scan opens the review
        // screen.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"61\"}");
        LogisticsLaidDetailActivity d = open(LogisticsLaidDetailActivity.class, next);
        scanInto(d, R.id.edt_input, "6905555");
        Intent pick = started(d);
        assertEquals(StartReviewActivity.class.getName(), pick.getComponent().getClassName());

        answerData("app/pda/to-logistics-picked-one-detail", "{\"parts_id\":\"61\",\"parts_name\":\"Pump\","
                + "\"sales_count\":\"4\",\"pda_good_count\":\"0\"}");
        answerData("app/pda/to-logistics-picked-submit", "{}");
        // Opening the review screen submits on its own; pda_good_count goes from 0 in the reply to
        // 1 in the request, the one scanned unit.
        open(StartReviewActivity.class, pick);
        assertEquals("WL900", backend.last("app/pda/to-logistics-picked-submit").field("logistics_code"));
        assertEquals("RK70", backend.last("app/pda/to-logistics-picked-submit").field("order_sn"));
        assertEquals("1", backend.last("app/pda/to-logistics-picked-submit").field("pda_good_count"));

        // With is_tips 0 the put-away tap completes straight away, with no dialog.
        answerData("app/pda/to-logistics-picked-receipts", "{\"is_tips\":\"0\"}");
        answerData("app/pda/to-logistics-picked-complete", "{}");
        click(d, R.id.txt_check);
        LogisticsLaidUpActivity up = open(LogisticsLaidUpActivity.class, started(d));
        click(up, R.id.txt_pick);
        assertEquals("WL900", backend.last("app/pda/to-logistics-picked-complete").field("logistics_code"));
        assertTrue(up.isFinishing());
    }

    @Test
    public void receiptShortOfTheExpectedIsFinishedOnlyAfterConfirming() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-logistics-picked-view", DETAIL);
        answerData("app/pda/to-logistics-picked-detail", GOODS);
        // With is_tips 1, pda_count 4 and parts_count 3, the tap shows the expected 4 and received
        // 3 in a dialog instead of completing.
        answerData("app/pda/to-logistics-picked-receipts", "{\"is_tips\":\"1\",\"pda_count\":\"4\",\"parts_count\":\"3\"}");
        answerData("app/pda/to-logistics-picked-complete", "{}");
        LogisticsLaidUpActivity up = open(LogisticsLaidUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LogisticsLaidUpActivity.class).putExtra("code", "WL900"));
        click(up, R.id.txt_pick);
        String message = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(message, message.contains("应收入库数量：4") && message.contains("本次签收数量：3"));
        // Nothing is completed until the dialog is answered.
        assertNull(backend.last("app/pda/to-logistics-picked-complete"));
        tapDialog("是");
        assertEquals("WL900", backend.last("app/pda/to-logistics-picked-complete").field("logistics_code"));
    }
}
