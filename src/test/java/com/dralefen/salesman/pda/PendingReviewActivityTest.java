/*
 * Walks the review before dispatch through its screens with canned answers. A scanned task number
 * opens the task's detail. A scanned goods barcode is turned into a parts id and opens the
 * counting screen. The list screen's check action completes the review. The counting screen
 * submits the goods count as the recorded count plus one: 0 → 1 in the first test and 1 → 2 in the
 * second.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pendingreview.PendingReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pendingreview.PendingReviewDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pendingreview.PendingReviewListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pending review before dispatch — scan a task, its first scanned goods starts the review and is counted, finish. */
public class PendingReviewActivityTest extends PdaTestCase {

    /**
     * One task whose task_sn and order_sn are both FH500. out_reviewe_status holds the same text
     * as its Txt field, so the second test changes both with one replace.
     */
    static final String TASK = "{\"id\":\"15\",\"task_sn\":\"FH500\",\"order_sn\":\"FH500\",\"purchase_org_name\":\"West shop\","
            + "\"out_reviewe_statusTxt\":\"待复核\",\"out_reviewe_status\":\"待复核\",\"kind\":\"1\",\"count\":\"3\","
            + "\"out_reviewe_sku\":\"1\",\"out_reviewe_goods\":\"1\"}";

    @Test
    public void scanTaskAndGoodsThenFinishReview() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-be-reviewed-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        PendingReviewActivity a = open(PendingReviewActivity.class);
        assertEquals("West shop", text(item(list(a, R.id.list), 0), R.id.txt_customer));
        // The scanned task number opens the detail screen, and that intent is reused below to open
        // it.
        scanInto(a, R.id.edt_input, "FH500");
        Intent next = started(a);
        assertEquals(PendingReviewDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/to-be-reviewed-view", TASK);
        answerData("app/pda/to-be-reviewed-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"91\",\"parts_name\":\"Hose\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"91\"}");
        answerData("app/pda/to-be-reviewed-one-detail", "{\"parts_id\":\"91\",\"parts_name\":\"Hose\",\"sales_count\":\"3\","
                + "\"out_reviewe_good\":\"0\"}");
        answerData("app/pda/update-to-be-reviewed-status", "{}");
        answerData("app/pda/to-be-reviewed-submit", "{}");
        PendingReviewDetailActivity d = open(PendingReviewDetailActivity.class, next);
        assertEquals("待复核", text(d, R.id.txt_status));
        // On a task still waiting for review, the first scanned goods sends
        // update-to-be-reviewed-status with the order number before the counting screen opens.
        scanInto(d, R.id.edt_input, "6909999");
        assertEquals("FH500", backend.last("app/pda/update-to-be-reviewed-status").field("order_sn"));
        Intent review = started(d);
        assertEquals(StartReviewActivity.class.getName(), review.getComponent().getClassName());
        open(StartReviewActivity.class, review);
        // out_reviewe_good was 0, so one more scan submits 1.
        assertEquals("1", backend.last("app/pda/to-be-reviewed-submit").field("pda_good_count"));

        answerData("app/pda/to-be-reviewed-complete", "{}");
        PendingReviewListActivity l = open(PendingReviewListActivity.class, new Intent(d, PendingReviewListActivity.class)
                .putExtra("orderSn", "FH500").putExtra("id", "15").putExtra("clearType", "12"));
        // Completion asks for confirmation first. The confirmed request carries the order number
        // and ends in a success toast.
        click(l, R.id.txt_check);
        tapDialog("确认");
        assertEquals("FH500", backend.last("app/pda/to-be-reviewed-complete").field("order_sn"));
        assertEquals("复核成功", toast());
    }

    @Test
    public void goodsScannedOnTheLinesAreCheckedAndCountedAsPendingReview() throws Exception {
        signedIn("100", "13");
        // Here the task already shows the in-review text, and no answer is set for
        // update-to-be-reviewed-status.
        answerData("app/pda/to-be-reviewed-view", TASK.replace("待复核", "复核中"));
        answerData("app/pda/to-be-reviewed-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"91\",\"parts_name\":\"Hose\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"91\"}");
        answerData("app/pda/to-be-reviewed-one-detail", "{\"parts_id\":\"91\",\"parts_name\":\"Hose\",\"sales_count\":\"3\","
                + "\"out_reviewe_good\":\"1\"}");
        answerData("app/pda/to-be-reviewed-submit", "{}");
        PendingReviewListActivity l = open(PendingReviewListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PendingReviewListActivity.class).putExtra("orderSn", "FH500").putExtra("id", "15").putExtra("clearType", "12"));
        scanInto(l, R.id.edt_input, "6909999");
        assertEquals("91", backend.last("app/pda/to-be-reviewed-one-detail").field("parts_id"));
        Intent review = started(l);
        // The clearType extra passes from the list screen to the counting screen unchanged.
        assertEquals("12", review.getStringExtra("clearType"));
        open(StartReviewActivity.class, review);
        // One scan on top of out_reviewe_good 1 submits 2.
        assertEquals("2", backend.last("app/pda/to-be-reviewed-submit").field("pda_good_count"));
    }
}
