/*
 * Walks a sales pickup from the order list through picking to the pick list, which prints to a
 * connected printer and completes the pick. A scanned order number filters the list and opens that
 * order's detail. A scanned barcode there updates the order's status and starts the review screen,
 * where one more piece is saved as picked. ORDER is the shared list and view reply, and the queue
 * test copies it under a second number and id. Printed output is captured as bytes and read as GBK
 * text.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupListActivity;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sales pickup — scan an order, its first scanned goods starts the pick and is counted, finish and print the pick list. */
public class SalesPickupActivityTest extends PdaTestCase {

    /**
     * picking_count 0 out of count 5 is what the list shows as 0/5.
     */
    static final String ORDER = "{\"id\":\"21\",\"order_sn\":\"XS700\",\"buy_customer_name\":\"Li Garage\","
            + "\"picking_status\":\"1\",\"picking_statusTxt\":\"待拣货\",\"kind\":\"2\",\"picking_kind\":\"0\","
            + "\"count\":\"5\",\"picking_count\":\"0\",\"total_amount\":\"350.00\"}";

    @Test
    public void scanOrderPickGoodsFinishAndPrint() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-sales-picking", "{\"total\":\"1\",\"list\":[" + ORDER + "]}");
        SalesPickupActivity a = open(SalesPickupActivity.class);
        assertEquals("0/5", text(item(list(a, R.id.list), 0), R.id.txt_num));
        // The scan is sent as kw, and the one matching order goes straight to its detail screen.
        scanInto(a, R.id.edt_input, "XS700");
        assertEquals("XS700", backend.last("app/pda/to-sales-picking").field("kw"));
        Intent next = started(a);
        assertEquals(SalesPickupDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/to-sales-picking-view", ORDER);
        answerData("app/pda/to-sales-picking-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"33\",\"parts_name\":\"Wiper\","
                + "\"sales_count\":\"5\",\"picking_count\":\"0\",\"check_sign\":\"0\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"33\"}");
        answerData("app/pda/to-sales-picking-one-detail", "{\"parts_id\":\"33\",\"parts_name\":\"Wiper\",\"sales_count\":\"5\","
                + "\"picking_count\":\"2\"}");
        answerData("app/pda/update-sales-picking-pda-status", "{}");
        answerData("app/pda/to-sales-picking-submit", "{}");
        SalesPickupDetailActivity d = open(SalesPickupDetailActivity.class, next);
        scanInto(d, R.id.edt_input, "6903333");
        // The status update is sent under the order number XS700 from the view reply, before the
        // review screen starts.
        assertEquals("XS700", backend.last("app/pda/update-sales-picking-pda-status").field("order_sn"));
        Intent pick = started(d);
        assertEquals(StartReviewActivity.class.getName(), pick.getComponent().getClassName());
        // Opening the review with the detail's intent sends picking_count 3, which is the
        // one-detail reply's 2 plus one.
        open(StartReviewActivity.class, pick);
        assertEquals("3", backend.last("app/pda/to-sales-picking-submit").field("picking_count"));

        answerData("app/pda/to-sales-picking-complete", "{}");
        answerData("app/pda/to-sales-picking-print-detail", "{\"data\":{\"order_sn\":\"XS700\",\"buy_customer_name\":\"Li Garage\"},"
                + "\"list\":[]}");
        // The printer is connected before the list opens, so txt_print writes into the captured
        // stream.
        ByteArrayOutputStream paper = connectedPrinter();
        SalesPickupListActivity l = open(SalesPickupListActivity.class,
                new Intent(d, SalesPickupListActivity.class).putExtra("orderSn", "XS700").putExtra("id", "21"));
        click(l, R.id.txt_print);
        assertEquals("XS700", backend.last("app/pda/to-sales-picking-print-detail").field("order_sn"));
        // The output is decoded as GBK, and the order number must appear in it.
        assertTrue(paper.toString("GBK").contains("XS700"));
        click(l, R.id.txt_pick);
        // Completing the pick needs the dialog confirmed before complete is sent under XS700.
        tapDialog("确定");
        assertEquals("XS700", backend.last("app/pda/to-sales-picking-complete").field("order_sn"));
        assertEquals("拣货成功", toast());
    }

    @Test
    public void printedPickListKeepsAllOfALongRemark() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-sales-picking-view", ORDER);
        answerData("app/pda/to-sales-picking-print-detail", "{\"data\":{\"order_sn\":\"XS700\",\"buy_customer_name\":\"Li Garage\","
                + "\"sales_remark\":\"1号门卸货，请先打电话给王师傅，货放在北门仓库二层左边货架A\"},\"list\":[]}");
        ByteArrayOutputStream paper = connectedPrinter();
        SalesPickupListActivity l = open(SalesPickupListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SalesPickupListActivity.class).putExtra("orderSn", "XS700").putExtra("id", "21"));
        click(l, R.id.txt_print);
        // Line breaks are removed before matching, so a remark wrapped over several lines still
        // passes. The check is that no part of it is lost after the 备注： label.
        assertTrue(paper.toString("GBK").replace("\n", "").contains("备注：1号门卸货，请先打电话给王师傅，货放在北门仓库二层左边货架A"));
    }

    @Test
    public void queueCodeListsTheOrdersOfItsQueue() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-sales-picking", "{\"total\":\"1\",\"list\":[" + ORDER + "]}");
        SalesPickupActivity a = open(SalesPickupActivity.class);
        // The second reply holds two orders, the copy renamed XS701 with id 22, so the queue code
        // yields a list rather than one order.
        answerData("app/pda/to-sales-picking", "{\"total\":\"2\",\"list\":[" + ORDER + ","
                + ORDER.replace("XS700", "XS701").replace("\"21\"", "\"22\"") + "]}");
        scanInto(a, R.id.edt_input, "Q-3");
        // A code such as Q-3 is sent as queue_sn instead of kw.
        assertEquals("Q-3", backend.last("app/pda/to-sales-picking").field("queue_sn"));
        assertEquals(2, ((BaseQuickAdapter) list(a, R.id.list).getAdapter()).getData().size());
        assertEquals("XS701", text(item(list(a, R.id.list), 1), R.id.txt_ordersn));
        // With two orders listed, no detail screen is started.
        assertNull(started(a));
    }
}
