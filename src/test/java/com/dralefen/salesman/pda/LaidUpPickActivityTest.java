/*
 * Tests inbound put-away picking across four screens. The task list accepts a scanned task, the
 * task detail accepts goods scans, the review screen saves a picked count, and the pick list
 * completes the task. Each hop carries orderSn and id in the intent, so later requests send
 * order_sn RK88. A goods scan goes to get-partsid-by-barcode first; when that answers id 0, it
 * goes to get-bar-code, whose rate is the count a group code adds. The other tests cover refusals
 * and paging: goods outside the task, a finished task, a pick list without its header, a count
 * above the expected quantity, and a reload after clearing.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidPickListActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickDetailActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Inbound put-away picking — scan a task, scan its goods, the pick count is saved, the task is finished. */
public class LaidUpPickActivityTest extends PdaTestCase {

    /**
     * List row for task RK88 with id 5; tasks() copies it with other ids and numbers for the
     * paging test.
     */
    private static final String TASK = "{\"id\":\"5\",\"task_sn\":\"RK88\",\"pda_statusTxt\":\"拣货中\",\"sales_org_name\":\"North store\","
            + "\"pda_sku_count\":\"1\",\"kind_count\":\"1\",\"pda_good_count\":\"0\",\"parts_count\":\"3\"}";
    /**
     * Header for the same task with task_status 1; finishedTaskCannotBePicked swaps in 2, which
     * the check button refuses.
     */
    private static final String DETAIL = "{\"id\":\"5\",\"order_sn\":\"RK88\",\"task_status\":\"1\",\"pda_status\":\"2\","
            + "\"pda_statusTxt\":\"拣货中\",\"task_type\":\"101\",\"kind\":\"1\",\"pda_sku_count\":\"1\",\"count\":\"3\","
            + "\"pda_good_count\":\"1\"}";

    @Test
    public void scanTaskAndGoodsSavesPickAndFinishes() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        assertEquals("RK88", text(item(list(a, R.id.list), 0), R.id.txt_laidupsn));

        // The scanned task number is searched as kw, and a match starts the detail screen.
        scanInto(a, R.id.edt_input, "RK88");
        assertEquals("RK88", backend.last("app/pda/to-picked-list").field("kw"));
        Intent next = started(a);
        assertEquals(LaidUpPickDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/to-picked-view", DETAIL);
        answerData("app/pda/to-picked-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"is_pda\":\"1\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"55\"}");
        // Goods 55 with 1 already picked of 3 ordered; the review screen starts from this record.
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"sales_count\":\"3\","
                + "\"pda_good_count\":\"1\",\"is_manually_quanitity\":\"1\"}");
        LaidUpPickDetailActivity d = open(LaidUpPickDetailActivity.class, next);
        assertEquals("RK88", backend.last("app/pda/to-picked-view").field("order_sn"));
        scanInto(d, R.id.edt_input, "6901234");
        assertEquals("55", backend.last("app/pda/to-delivery-one-detail").field("parts_id"));
        Intent pick = started(d);
        assertEquals(StartReviewActivity.class.getName(), pick.getComponent().getClassName());

        answerData("app/pda/to-picked-submit", "{}");
        StartReviewActivity s = open(StartReviewActivity.class, pick);
        assertEquals("Belt", text(s, R.id.txt_name));
        // The review screen submits when it opens: the 1 already picked plus this scan gives a
        // pda_good_count of 2.
        assertEquals("2", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        assertEquals("RK88", backend.last("app/pda/to-picked-submit").field("order_sn"));

        answerData("app/pda/to-picked-complete", "{}");
        Intent list = new Intent().putExtra("orderSn", "RK88").putExtra("id", "5");
        LaidPickListActivity l = open(LaidPickListActivity.class, list.setClass(s, LaidPickListActivity.class));
        click(l, R.id.txt_pick);
        assertEquals("RK88", backend.last("app/pda/to-picked-complete").field("order_sn"));
        assertEquals("拣货成功", toast());
    }

    @Test
    public void scanningATaskLeavesTheListAsItWas() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        scanInto(a, R.id.edt_input, "RK88");
        // Searching by scan leaves the adapter holding the one row it already had.
        assertEquals(1, ((BaseQuickAdapter) list(a, R.id.list).getAdapter()).getData().size());
    }

    @Test
    public void clearingATaskAfterLoadMoreReloadsFromTheFirstPage() throws Exception {
        signedIn("100", "13");
        // A total of 25 with 20 rows makes reaching row 20 ask for page 2, which answers tasks 21
        // to 25.
        answerData("app/pda/to-picked-list", "{\"total\":\"25\",\"list\":[" + tasks(1, 20) + "]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        RecyclerView list = list(a, R.id.list);
        answerData("app/pda/to-picked-list", "{\"total\":\"25\",\"list\":[" + tasks(21, 25) + "]}");
        // Asking for the row past the first page triggers loading page 2; idle lets that load
        // finish.
        item(list, 20);
        idle();
        answerData("app/pda/clearing", "{}");
        answerData("app/pda/to-picked-list", "{\"total\":\"25\",\"list\":[" + tasks(1, 20) + "]}");
        // Clearing through the row's clear button must reload from page 1. The 21 items count the
        // 20 reloaded rows plus one more adapter item, so page 2's rows are gone.
        item(list, 0).findViewById(R.id.txt_clear).performClick();
        idle();
        assertEquals("1", backend.last("app/pda/to-picked-list").field("page"));
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /**
     * Joins copies of TASK with commas, swapping the quoted id 5 and the number RK88. For example,
     * tasks(1, 2) gives rows with ids 1 and 2 and numbers RK1 and RK2.
     */
    private static String tasks(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) {
            s.append(i == from ? "" : ",").append(TASK.replace("\"5\"", "\"" + i + "\"").replace("RK88", "RK" + i));
        }
        return s.toString();
    }

    /**
     * Opens the detail screen directly for RK88 with id 5. The header comes from the given detail
     * string, with one row for part 55.
     */
    private LaidUpPickDetailActivity openTask(String detail) throws Exception {
        answerData("app/pda/to-picked-view", detail);
        answerData("app/pda/to-picked-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"is_pda\":\"1\"}]}");
        return open(LaidUpPickDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LaidUpPickDetailActivity.class)
                .putExtra("orderSn", "RK88").putExtra("id", "5"));
    }

    @Test
    public void goodsOutsideTheTaskAreRefused() throws Exception {
        signedIn("100", "13");
        LaidUpPickDetailActivity d = openTask(DETAIL);
        // a code that is neither a single goods nor a group code
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"0\"}");
        answerData("app/pda/get-bar-code", "{\"id\":\"0\"}");
        // System.err is captured only around the scan and restored in finally, so the check sees
        // only this scan's output and later output goes to the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            scanInto(d, R.id.edt_input, "6900000");
        } finally {
            System.setErr(err);
        }
        // the error beep's sound.wav opens from the assets
        assertFalse(log.toString(), log.toString().contains("FileNotFoundException"));
        assertEquals("6900000", backend.last("app/pda/get-bar-code").field("bar_code"));
        assertEquals("不属于该订单下的商品", toast());
        assertNull(backend.last("app/pda/to-delivery-one-detail"));

        // a goods the server does not find in this task
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"56\"}");
        // An error body from the goods lookup gets the same outside-the-order toast and starts no
        // review screen. ShadowToast.reset drops the earlier toast so showedToast checks this scan
        // only.
        answer("app/pda/to-delivery-one-detail", "{\"errCode\":\"2000\",\"errMsg\":\"订单无此商品\"}");
        ShadowToast.reset();
        scanInto(d, R.id.edt_input, "6905656");
        assertEquals("56", backend.last("app/pda/to-delivery-one-detail").field("parts_id"));
        assertTrue(ShadowToast.showedToast("不属于该订单下的商品"));
        assertNull(started(d));
    }

    @Test
    public void finishedTaskCannotBePicked() throws Exception {
        signedIn("100", "13");
        // A header with task_status 2 makes the check button show the already-stocked toast and
        // start nothing.
        LaidUpPickDetailActivity d = openTask(DETAIL.replace("\"task_status\":\"1\"", "\"task_status\":\"2\""));
        click(d, R.id.txt_check);
        assertEquals("已入库，无法拣货", toast());
        assertNull(started(d));
    }

    @Test
    public void pickListWithoutItsHeaderNeitherFinishesNorOpensAGoods() throws Exception {
        signedIn("100", "13");
        // the rows come, the task header does not
        answerData("app/pda/to-picked-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"is_pda\":\"1\"}]}");
        LaidPickListActivity l = open(LaidPickListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LaidPickListActivity.class).putExtra("orderSn", "RK88").putExtra("id", "5"));
        // Without a to-picked-view reply, neither the pick button nor a row tap does anything: no
        // complete request, no screen started, no finish.
        click(l, R.id.txt_pick);
        item(list(l, R.id.list), 0).performClick();
        assertNull(backend.last("app/pda/to-picked-complete"));
        assertNull(started(l));
        assertFalse(l.isFinishing());
    }

    @Test
    public void groupCodeCountsItsRateAndTheCountStopsAtTheExpected() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-submit", "{}");
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"sales_count\":\"8\","
                + "\"pda_good_count\":\"1\"}");
        // Opens the review screen directly with clearType 4 and isSaveCount set. The rate 6 extra
        // is added to the 1 already picked, so 7 is sent.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), StartReviewActivity.class).putExtra("orderSn", "RK88")
                .putExtra("id", "55").putExtra("clearType", "4").putExtra("isSaveCount", true).putExtra("isMore", false);
        // a box of six: the group code's rate is added
        open(StartReviewActivity.class, new Intent(pick).putExtra("rate", "6"));
        assertEquals("7", backend.last("app/pda/to-picked-submit").field("pda_good_count"));

        // the next box would pass the expected 8
        answerData("app/pda/to-delivery-one-detail", "{\"parts_id\":\"55\",\"parts_name\":\"Belt\",\"sales_count\":\"8\","
                + "\"pda_good_count\":\"7\"}");
        // The next box would give 7 + 6 = 13, above the expected 8, so the count is refused with a
        // toast. No new count is sent and the input still shows 7.
        StartReviewActivity s = open(StartReviewActivity.class, new Intent(pick).putExtra("rate", "6"));
        assertEquals("本次拣货数量不能大于应收数量", toast());
        assertEquals("7", backend.last("app/pda/to-picked-submit").field("pda_good_count"));
        assertEquals("7", text(s, R.id.edt_input));
    }

    @Test
    public void numericCodeListsTheTasksOfALogisticsCodeAndAnUnknownTaskIsSaid() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-picked-list", "{\"total\":\"0\",\"list\":[]}");
        LaidUpPickActivity a = open(LaidUpPickActivity.class);
        // A task number is searched as kw, and an empty result shows the task-not-found toast.
        scanInto(a, R.id.edt_input, "RK99");
        assertEquals("RK99", backend.last("app/pda/to-picked-list").field("kw"));
        assertEquals("未查询到该任务", toast());

        answerData("app/pda/to-picked-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        // An all-digit code is sent as logistics_code instead, and its matching tasks are listed
        // without starting the detail screen.
        scanInto(a, R.id.edt_input, "7788990011");
        assertEquals("7788990011", backend.last("app/pda/to-picked-list").field("logistics_code"));
        assertEquals("RK88", text(item(list(a, R.id.list), 0), R.id.txt_laidupsn));
        assertNull(started(a));
    }
}
