/*
 * Tests the POS settings screen's two branches: the collection records with receipt reprint, and
 * the terminal settlement log. The setup stores terminal id T100, which the record list sends as
 * its filter and the settlement posts once the POS app confirms. Both reprint and settle go
 * through the external POS app under their own request codes; the test plays back its reply and
 * checks what follows.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pos.PosCollectRecordActivity;
import com.dralefen.salesman.qwj.ui.pos.PosSetActivity;
import com.dralefen.salesman.qwj.ui.pos.PosWindUpRecordActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/**
 * POS settings: the POS collection records with a receipt reprint, and the settlement (wind-up).
 * Settings only opens this screen when isPosUsdk() holds, which it never does, so it is started by its Intent.
 */
public class PosSetActivityTest extends FinTestCase {

    @Before
    public void terminal() throws Exception {
        signedIn("3", "5");
        // Stored before any screen opens, since both the record and the settle requests send this
        // id.
        ShareUtils.saveTerId("T100");
        // One settlement log row, shared by both settlement tests.
        answerData("dms/pos-terminal/logs", "{\"total\":\"1\",\"list\":[{\"id\":\"w1\",\"created_at\":\"2024-05-01 08:00:00\",\"created_user_name\":\"Li Lei\"}]}");
    }

    @Test
    public void reprintsAReceiptOfTheRecords() throws Exception {
        answerData("dms/cash-out/order-list", "{\"total\":\"1\",\"list\":[{\"sn\":\"SN1\",\"other_org_name\":\"Acme Parts\",\"amount\":\"12.50\","
                + "\"status\":\"1\",\"paycode\":\"VSP001\",\"trade_no\":\"TR1\",\"created_at\":\"2024-05-02 09:00:00\"}]}");
        // The detail reply supplies the trace number that the reprint passes on.
        answerData("dms/cash-out/order-detail", "{\"traceno\":\"000321\"}");

        PosSetActivity set = open(PosSetActivity.class);
        click(set, R.id.layout_record);
        PosCollectRecordActivity a = open(PosCollectRecordActivity.class, started(set));
        assertEquals("T100", backend.last("dms/cash-out/order-list").field("vsp_termid"));
        RecyclerView list = a.findViewById(R.id.list);
        assertEquals("Acme Parts", text(row(list, 0), R.id.txt_name));

        // The print button inside row 0 first asks the backend for the order detail; idle() lets
        // that reply arrive, as the POS request carries a value from it.
        row(list, 0).findViewById(R.id.txt_print).performClick();
        idle();
        assertEquals("SN1", backend.last("dms/cash-out/order-detail").field("bz_order"));
        ShadowActivity.IntentForResult print = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(19, print.requestCode);
        // The reprint uses request code 19 and passes traceno 000321 as ORIG_TRACE_NO.
        assertTrue(print.intent.getStringExtra("REQUEST").contains("\"ORIG_TRACE_NO\":\"000321\""));
    }

    @Test
    public void settlesTheTerminal() throws Exception {
        answerData("dms/pos-terminal/settle", "{}");

        PosSetActivity set = open(PosSetActivity.class);
        click(set, R.id.layout_account);
        Intent next = started(set);
        assertEquals(PosWindUpRecordActivity.class.getName(), next.getComponent().getClassName());
        PosWindUpRecordActivity a = open(PosWindUpRecordActivity.class, next);
        assertEquals("Li Lei", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_user));

        click(a, R.id.tv_account);
        // The settlement starts after the dialog's confirm button is tapped.
        tapText("\u662f");
        ShadowActivity.IntentForResult settle = shadowOf(a).getNextStartedActivityForResult();
        // Request code 11 carries the settlement request to the POS app.
        assertEquals(11, settle.requestCode);
        assertTrue(settle.intent.getStringExtra("REQUEST").contains("\"BUSINESS_ID\":\"900100002\""));
        shadowOf(a).receiveResult(settle.intent, Activity.RESULT_OK,
                new Intent().putExtra("RESPONSE", "{\"REJCODE\":\"00\",\"REJCODE_CN\":\"\u4ea4\u6613\u6210\u529f\"}"));
        idle();
        // After the POS reply with REJCODE 00, the backend settle request carries the stored
        // terminal id.
        assertEquals("T100", backend.last("dms/pos-terminal/settle").field("vsp_termid"));
    }

    @Test
    public void backingOutOfTheSettlementRecordsNone() throws Exception {
        PosSetActivity set = open(PosSetActivity.class);
        click(set, R.id.layout_account);
        PosWindUpRecordActivity a = open(PosWindUpRecordActivity.class, started(set));

        click(a, R.id.tv_account);
        tapText("\u662f");
        ShadowActivity.IntentForResult settle = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled result with no data Intent must be handled without a crash.
        shadowOf(a).receiveResult(settle.intent, Activity.RESULT_CANCELED, null);
        idle();
        // No settle request reaches the backend, and the log list stays as loaded.
        assertNull(backend.last("dms/pos-terminal/settle"));
        assertEquals("Li Lei", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_user));
    }
}
