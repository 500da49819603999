/*
 * Drives one random spot-check through its four screens under Robolectric. Each backend path gets
 * a canned JSON reply before the step that calls it, and each request is read back through
 * backend.last. The list screen starts the warehouse picker, whose choice submits a new check and
 * starts the check detail under its orderSn. A scan there starts the count screen, and the check
 * is then finished on the detail screen, which stays open all through. The two shorter tests open
 * the count screen directly to pin how the sent count is derived from the server's yd_count.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.RandomDrawStockActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.RandomDrawStockDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.RandomDrawStockWarehouseActivity;
import com.dralefen.salesman.qwj.ui.pda.main.takestock.RandomTaskStockActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Random spot-check — pick a warehouse to create the check, scan goods into it, save a count, finish the check. */
public class RandomDrawStockActivityTest extends PdaTestCase {

    @Test
    public void createCheckScanGoodsCountAndFinish() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/new-stock-count-list", "{\"total\":\"0\",\"list\":[]}");
        RandomDrawStockActivity a = open(RandomDrawStockActivity.class);
        assertEquals("4", backend.last("app/pda/new-stock-count-list").field("orderType"));
        click(a, R.id.img_add);
        Intent pickWarehouse = started(a);
        assertEquals(RandomDrawStockWarehouseActivity.class.getName(), pickWarehouse.getComponent().getClassName());

        answerData("app/pda/get-warehouse", "[{\"id\":\"3\",\"name\":\"Main\"},{\"id\":\"4\",\"name\":\"Annex\"}]");
        answerData("app/pda/random-sampling-submit", "{\"id\":\"90\",\"code\":\"CP90\",\"warehouse_id\":\"4\"}");
        // The picker is opened with the exact intent the list screen started, so any extras the
        // list put on it reach the picker unchanged.
        RandomDrawStockWarehouseActivity w = open(RandomDrawStockWarehouseActivity.class, pickWarehouse);
        assertEquals("Annex", text(item(list(w, R.id.list), 1), R.id.txt_warehouse));
        // Choosing the second row (Annex, id 4) must send that row's id as warehouse_id, not the
        // first row's.
        item(list(w, R.id.list), 1).findViewById(R.id.txt_choose).performClick();
        assertEquals("4", backend.last("app/pda/random-sampling-submit").field("warehouse_id"));
        Intent check = started(w);
        assertEquals(RandomDrawStockDetailActivity.class.getName(), check.getComponent().getClassName());
        // The detail screen is keyed by the code CP90 from the submit reply, not by the numeric id
        // 90.
        assertEquals("CP90", check.getStringExtra("orderSn"));

        answerData("app/pda/new-stock-count-view", "{\"id\":\"90\",\"code\":\"CP90\",\"statusTxt\":\"盘点中\",\"yp_kind\":\"0\",\"pd_kind\":\"0\"}");
        answerData("app/pda/new-stock-count-detail", "{\"total\":\"0\",\"list\":[]}");
        // This reply maps the scanned barcode to goods id 66, which the count screen then sends as
        // parts_id.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"66\"}");
        RandomDrawStockDetailActivity d = open(RandomDrawStockDetailActivity.class, check);
        scanInto(d, R.id.edt_input, "6906666");
        Intent count = started(d);
        assertEquals(RandomTaskStockActivity.class.getName(), count.getComponent().getClassName());

        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"901\",\"parts_id\":\"66\",\"parts_name\":\"Bulb\",\"yd_count\":\"1\","
                + "\"pda_good_count\":\"1\",\"is_new\":\"1\"}");
        answerData("app/pda/new-stock-count-submit", "{}");
        RandomTaskStockActivity t = open(RandomTaskStockActivity.class, count);
        assertEquals("66", backend.last("app/pda/new-stock-count-one-detail").field("parts_id"));
        // The scan opens the count screen asking for one piece, sent as count 1.
        assertEquals("1", backend.last("app/pda/new-stock-count-one-detail").field("count"));
        assertEquals("Bulb", text(t, R.id.txt_name));
        // yd_count 1 plus the typed 3 gives the sent count 4. The save goes to row id 901 from the
        // one-detail reply, and the count screen closes after it.
        type(t, R.id.edt_input, "3");
        click(t, R.id.txt_check);
        assertEquals("4", backend.last("app/pda/new-stock-count-submit").field("count"));
        assertEquals("901", backend.last("app/pda/new-stock-count-submit").field("id"));
        assertTrue(t.isFinishing());

        answerData("app/pda/new-stock-count-complete", "{}");
        // The detail screen d is still alive under the finished count screen, so its submit button
        // completes check CP90 once the confirm dialog is tapped.
        click(d, R.id.txt_submit);
        tapDialog("确认");
        assertEquals("CP90", backend.last("app/pda/new-stock-count-complete").field("order_sn"));
        assertTrue(d.isFinishing());
    }

    @Test
    public void goodsAlreadyInTheCheckIsCountedUpByTheScan() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"902\",\"parts_id\":\"67\",\"parts_name\":\"Cable\","
                + "\"yd_count\":\"2\",\"pda_good_count\":\"0\",\"is_new\":\"0\"}");
        answerData("app/pda/new-stock-count-submit", "{}");
        // Opened straight from an intent with isScan true and rate 1, the screen saves with no
        // typing: yd_count 2 plus rate 1 gives count 3 on row 902.
        open(RandomTaskStockActivity.class, new Intent(RuntimeEnvironment.getApplication(), RandomTaskStockActivity.class)
                .putExtra("orderSn", "CP90").putExtra("id", "67").putExtra("isScan", true).putExtra("rate", "1"));
        assertEquals("3", backend.last("app/pda/new-stock-count-submit").field("count"));
        assertEquals("902", backend.last("app/pda/new-stock-count-submit").field("id"));
    }

    /** The server sends quantities as decimals, e.g. yd_count "2.00": a typed count adds to them. */
    @Test
    public void typedCountAddsToADecimalStock() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/new-stock-count-one-detail", "{\"id\":\"903\",\"parts_id\":\"68\",\"parts_name\":\"Fuse\","
                + "\"yd_count\":\"2.00\",\"pda_good_count\":\"0.00\",\"is_new\":\"0\"}");
        answerData("app/pda/new-stock-count-submit", "{}");
        // With isScan false nothing is saved until a count is typed. 2.00 plus 3 must go out as
        // the whole number 5, not 5.00.
        RandomTaskStockActivity t = open(RandomTaskStockActivity.class, new Intent(RuntimeEnvironment.getApplication(), RandomTaskStockActivity.class)
                .putExtra("orderSn", "CP90").putExtra("id", "68").putExtra("isScan", false));
        type(t, R.id.edt_input, "3");
        click(t, R.id.txt_check);
        assertEquals("5", backend.last("app/pda/new-stock-count-submit").field("count"));
    }
}
