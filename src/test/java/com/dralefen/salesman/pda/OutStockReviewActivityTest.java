/*
 * Covers sales review on canned backend replies. The path runs from the order list, through
 * scanning an order number to open its detail and scanning goods to open the review screen that
 * submits a count, to completing the review from the order lines screen. Further tests check that
 * a goods scan outside the order still lets the lines screen open after a status update, and that
 * completion is refused while reviewed SKUs fall short. Others check that paging keeps its place
 * after a failed keyword scan and after clearing a row, and which request field a pay-method sift
 * sets. The orders helper builds rows so paging can be checked with 45 orders.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.OutStockReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.OutStockReviewDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.OutStockReviewSiftActivity;
import com.dralefen.salesman.qwj.ui.pda.main.review.ReviewListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Sales review — scan an outbound order, scan its goods (review count saved), finish the review. */
public class OutStockReviewActivityTest extends PdaTestCase {

    /**
     * Order XS100 (id 9) mid-review, with 1 reviewed SKU and 1 of 2 goods reviewed; tests change
     * its status text or SKU count with replace.
     */
    static final String ORDER = "{\"id\":\"9\",\"order_sn\":\"XS100\",\"buy_customer_name\":\"Zhang Auto\","
            + "\"pda_statusTxt\":\"复核中\",\"kind\":\"1\",\"pda_sku_count\":\"1\",\"count\":\"2\",\"pda_good_count\":\"1\"}";

    @Test
    public void scanOrderAndGoodsThenFinishReview() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-reviewed-list", "{\"total\":\"1\",\"list\":[" + ORDER + "]}");
        OutStockReviewActivity a = open(OutStockReviewActivity.class);
        assertEquals("Zhang Auto", text(item(list(a, R.id.list), 0), R.id.txt_customer));

        scanInto(a, R.id.edt_input, "XS100");
        assertEquals("XS100", backend.last("app/pda/to-reviewed-list").field("kw"));
        Intent next = started(a);
        assertEquals(OutStockReviewDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/to-reviewed-view", ORDER);
        answerData("app/pda/to-reviewed-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"71\",\"parts_name\":\"Lamp\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"71\"}");
        // The reviewed count in this reply is 0, so the submit below sends 1.
        answerData("app/pda/to-reviewed-one-detail", "{\"parts_id\":\"71\",\"parts_name\":\"Lamp\",\"sales_count\":\"2\","
                + "\"pda_good_count\":\"0\"}");
        answerData("app/pda/to-reviewed-submit", "{}");
        OutStockReviewDetailActivity d = open(OutStockReviewDetailActivity.class, next);
        scanInto(d, R.id.edt_input, "6907777");
        Intent review = started(d);
        assertEquals(StartReviewActivity.class.getName(), review.getComponent().getClassName());
        StartReviewActivity s = open(StartReviewActivity.class, review);
        // Opening the review screen submits straight away, for parts 71 from the barcode lookup.
        assertEquals("1", backend.last("app/pda/to-reviewed-submit").field("pda_good_count"));
        assertEquals("71", backend.last("app/pda/to-reviewed-submit").field("parts_id"));

        click(d, R.id.txt_check);
        Intent lines = started(d);
        assertEquals(ReviewListActivity.class.getName(), lines.getComponent().getClassName());
        answerData("app/pda/to-reviewed-complete", "{}");
        ReviewListActivity l = open(ReviewListActivity.class, lines);
        click(l, R.id.txt_check);
        // Completion waits for the confirm dialog.
        tapDialog("确认");
        assertEquals("XS100", backend.last("app/pda/to-reviewed-complete").field("order_sn"));
        assertEquals("复核成功", toast());
    }

    @Test
    public void checkAfterAForeignGoodsScanOpensTheOrderLines() throws Exception {
        signedIn("100", "13");
        // This reply's status text differs from ORDER's, and the check tap is expected to post a
        // status update before opening the lines.
        answerData("app/pda/to-reviewed-view", ORDER.replace("复核中", "待复核"));
        answerData("app/pda/to-reviewed-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"71\",\"parts_name\":\"Lamp\"}]}");
        // The barcode resolves to parts 88, which the order's lines do not hold; the one-detail
        // lookup is still made for 88.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"88\"}");
        answerData("app/pda/update-pda-status", "{}");
        OutStockReviewDetailActivity d = open(OutStockReviewDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OutStockReviewDetailActivity.class).putExtra("orderSn", "XS100").putExtra("id", "9"));
        scanInto(d, R.id.edt_input, "6908888");
        assertEquals("88", backend.last("app/pda/to-reviewed-one-detail").field("parts_id"));
        click(d, R.id.txt_check);
        assertEquals("XS100", backend.last("app/pda/update-pda-status").field("order_sn"));
        Intent lines = started(d);
        assertEquals(ReviewListActivity.class.getName(), lines.getComponent().getClassName());
        assertEquals("9", lines.getStringExtra("id"));
    }

    @Test
    public void reviewIsNotFinishedWhileSkusAreMissing() throws Exception {
        signedIn("100", "13");
        // With zero reviewed SKUs, completion is refused with a toast after confirming, and
        // nothing is posted.
        answerData("app/pda/to-reviewed-view", ORDER.replace("\"pda_sku_count\":\"1\"", "\"pda_sku_count\":\"0\""));
        answerData("app/pda/to-reviewed-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"71\",\"parts_name\":\"Lamp\"}]}");
        ReviewListActivity l = open(ReviewListActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReviewListActivity.class)
                .putExtra("orderSn", "XS100").putExtra("id", "9").putExtra("clearType", "2"));
        click(l, R.id.txt_check);
        tapDialog("确认");
        assertEquals("已复核的SKU数和总SKU数不相等", toast());
        assertNull(backend.last("app/pda/to-reviewed-complete"));
    }

    @Test
    public void aFailedScanDoesNotMakeLoadMoreAskForAHeldPageAgain() throws Exception {
        signedIn("100", "13");
        // The first page holds orders 1 to 20 of 45.
        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(1, 20) + "]}");
        OutStockReviewActivity a = open(OutStockReviewActivity.class);
        RecyclerView list = list(a, R.id.list);
        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(21, 40) + "]}");
        // Binding row 20, past the first page, loads page 2, which holds orders 21 to 40.
        item(list, 20);
        idle();
        assertEquals("2", backend.last("app/pda/to-reviewed-list").field("page"));

        // An error reply to the keyword scan; the list must keep its paging state through it.
        answer("app/pda/to-reviewed-list", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        scanInto(a, R.id.edt_input, "XS999");
        assertEquals("XS999", backend.last("app/pda/to-reviewed-list").field("kw"));

        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(41, 45) + "]}");
        // With 40 rows loaded, index 40 is the extra row after them; clicking and binding it must
        // ask for page 3, not page 2 again.
        item(list, 40).performClick();
        idle();
        item(list, 40);
        idle();
        assertEquals("3", backend.last("app/pda/to-reviewed-list").field("page"));
        // Row 40 now shows order 41, and the count is the 45 orders plus the one extra row.
        assertEquals("C41", text(item(list, 40), R.id.txt_customer));
        assertEquals(46, list.getAdapter().getItemCount());
    }

    @Test
    public void aPayMethodSiftFiltersTheClearingMethodNotThePayStatus() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-reviewed-list", "{\"total\":\"1\",\"list\":[" + ORDER + "]}");
        // Built with a controller so it can be paused and resumed, which is when it reloads with
        // the sift result.
        ActivityController<OutStockReviewActivity> screen = Robolectric.buildActivity(OutStockReviewActivity.class).setup();
        click(screen.get(), R.id.img_sift);
        OutStockReviewSiftActivity sift = open(OutStockReviewSiftActivity.class, started(screen.get()));
        // Choosing a pay method must reach the request as clearing_method 2 and leave pay_status
        // empty.
        click(sift, R.id.view_pay);
        click(sift, R.id.txt_affirm);
        screen.pause().resume();
        idle();
        assertEquals("2", backend.last("app/pda/to-reviewed-list").field("clearing_method"));
        assertEquals("", backend.last("app/pda/to-reviewed-list").field("pay_status"));
    }

    @Test
    public void clearingARowAfterLoadMoreReloadsFromTheFirstPage() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(1, 20) + "]}");
        OutStockReviewActivity a = open(OutStockReviewActivity.class);
        RecyclerView list = list(a, R.id.list);
        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(21, 40) + "]}");
        item(list, 20);
        idle();
        answerData("app/pda/clearing", "{}");
        answerData("app/pda/to-reviewed-list", "{\"total\":\"45\",\"list\":[" + orders(1, 20) + "]}");
        // Clearing row 0 after page 2 loaded reloads from page 1, leaving 20 rows plus the extra
        // row instead of 40 plus it.
        item(list, 0).findViewById(R.id.txt_clear).performClick();
        idle();
        assertEquals("1", backend.last("app/pda/to-reviewed-list").field("page"));
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /**
     * Builds comma-separated JSON rows for ids from to to inclusive, each with order XSi and
     * customer Ci; orders(1, 2) gives the two rows XS1 and XS2.
     */
    private static String orders(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // No comma goes before the first row.
            s.append(i == from ? "" : ",").append("{\"id\":\"").append(i).append("\",\"order_sn\":\"XS").append(i)
                    .append("\",\"buy_customer_name\":\"C").append(i).append("\",\"pda_statusTxt\":\"复核中\"}");
        }
        return s.toString();
    }
}
