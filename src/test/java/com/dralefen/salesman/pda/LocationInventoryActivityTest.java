/*
 * Tests storage-location stocktake. Choosing a warehouse reloads the task list, and a task row
 * opens its detail screen. There, start is sent before a scanned location opens the goods screen
 * for that location. A goods scan opens the count screen, which submits one counted unit when it
 * opens. Confirming on the detail screen completes the task and finishes it. Other tests show a
 * location outside the task being refused and a failed next page asked for again on retry.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.storage.LocationInventoryActivity;
import com.dralefen.salesman.qwj.ui.pda.main.storage.LocationInventoryDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.storage.LocationInventoryGoodActivity;
import com.dralefen.salesman.qwj.ui.pda.main.storage.LocationInventoryGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Storage-location stocktake — pick a warehouse and task, start it, scan a location and a goods (counted), submit the task. */
public class LocationInventoryActivityTest extends PdaTestCase {

    /**
     * Task 61 with one location, A-01 with location_id 9, expecting 4 parts; scanned locations are
     * matched against detail_list.
     */
    static final String DETAIL = "{\"id\":\"61\",\"all_location_count\":\"1\",\"pda_location_count\":\"0\",\"all_kind_count\":\"1\","
            + "\"pda_kind_count\":\"0\",\"all_parts_count\":\"4\",\"pda_parts_count\":\"0\",\"detail_list\":[{\"location_id\":\"9\","
            + "\"location_num\":\"A-01\",\"warehouse_name\":\"Main\",\"kind\":\"1\",\"pda_kind\":\"0\",\"count\":\"4\",\"pda_count\":\"0\"}]}";

    @Test
    public void startTaskScanLocationAndGoodsThenSubmit() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/location-stock-count-list", "{\"total\":\"1\",\"list\":[{\"id\":\"61\",\"order_sn\":\"KW61\",\"type\":\"1\","
                + "\"status\":\"1\",\"statusTxt\":\"待盘点\",\"y_location_num\":\"1\",\"y_kind\":\"1\"}]}");
        answerData("cloud/warehouse/tree", "[{\"id\":\"3\",\"title\":\"Main\"}]");
        LocationInventoryActivity a = open(LocationInventoryActivity.class);
        // The warehouse picker is filled from cloud/warehouse/tree; picking Main requests the task
        // list again with warehouse_id 3.
        click(a, R.id.txt_warehouse);
        pick(0);
        assertEquals("3", backend.last("app/pda/location-stock-count-list").field("warehouse_id"));
        assertEquals("KW61", text(item(list(a, R.id.list), 0), R.id.txt_ordersn));
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(LocationInventoryDetailActivity.class.getName(), next.getComponent().getClassName());

        answerData("app/pda/location-stock-count", DETAIL);
        answerData("app/pda/location-start-counting", "{}");
        LocationInventoryDetailActivity d = open(LocationInventoryDetailActivity.class, next);
        answerLater();
        click(d, R.id.txt_start);
        assertEquals("61", backend.last("app/pda/location-start-counting").field("id"));
        // The lower-case scan matches A-01 and starts the goods screen with that location's
        // location_id, 9.
        scan(d, "a-01");
        Intent goods = started(d);
        assertEquals(LocationInventoryGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("9", goods.getStringExtra("location_id"));

        answerData("app/pda/location-stock-count-detail", "[{\"id\":\"611\",\"parts_id\":\"88\",\"parts_name\":\"Rotor\","
                + "\"count\":\"4\",\"pda_count\":\"0\"}]");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"88\"}");
        LocationInventoryGoodsActivity g = open(LocationInventoryGoodsActivity.class, goods);
        scan(g, "6908888");
        Intent count = started(g);
        assertEquals(LocationInventoryGoodActivity.class.getName(), count.getComponent().getClassName());

        answerData("app/pda/location-stock-count-detail-view", "{\"id\":\"611\",\"parts_id\":\"88\",\"parts_name\":\"Rotor\","
                + "\"count\":\"4\",\"pda_count\":\"0\"}");
        answerData("app/pda/location-stock-count-submit", "{}");
        LocationInventoryGoodActivity c = open(LocationInventoryGoodActivity.class, count);
        assertEquals("611", backend.last("app/pda/location-stock-count-submit").field("id"));
        assertEquals("1", backend.last("app/pda/location-stock-count-submit").field("count"));
        assertEquals("1", text(c, R.id.txt_stock));

        answerData("app/pda/location-stock-count-complete", "{}");
        // Completing from the detail screen goes through a confirmation dialog before the complete
        // request is sent.
        click(d, R.id.txt_stock);
        tapDialog("确认");
        assertEquals("61", backend.last("app/pda/location-stock-count-complete").field("id"));
        assertEquals("盘点完成", toast());
        assertTrue(d.isFinishing());
    }

    @Test
    public void locationOutsideTheTaskIsRefused() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/location-stock-count", DETAIL);
        LocationInventoryDetailActivity d = open(LocationInventoryDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LocationInventoryDetailActivity.class).putExtra("id", "61").putExtra("status", "2"));
        // Z-99 is not in detail_list, so it is refused with a toast and nothing is started.
        scan(d, "Z-99");
        assertEquals("不属于该任务下的库位", toast());
        assertNull(started(d));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        signedIn("100", "13");
        // 20 rows against a total of 21 leave one row to load; ids run "61" to "620".
        StringBuilder page1 = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page1.append(i == 1 ? "" : ",").append(task("6" + i));
        }
        answerData("app/pda/location-stock-count-list", "{\"total\":\"21\",\"list\":[" + page1 + "]}");
        LocationInventoryActivity a = open(LocationInventoryActivity.class);
        RecyclerView list = list(a, R.id.list);

        // Page 2 is answered with an error, yet the request is still recorded with page 2.
        answer("app/pda/location-stock-count-list", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        item(list, 20);
        idle();
        assertEquals("2", backend.last("app/pda/location-stock-count-list").field("page"));

        answerData("app/pda/location-stock-count-list", "{\"total\":\"21\",\"list\":[" + task("99") + "]}");
        // Tapping position 20 after the failure retries the same page 2, not 3. KW99 then lands at
        // position 20, and the 22 items are the 21 rows plus one more adapter item.
        item(list, 20).performClick();
        idle();
        item(list, 20);
        idle();
        assertEquals("2", backend.last("app/pda/location-stock-count-list").field("page"));
        assertEquals("KW99", text(item(list, 20), R.id.txt_ordersn));
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /**
     * Builds one task row whose order number is KW followed by the given id.
     */
    private static String task(String id) {
        return "{\"id\":\"" + id + "\",\"order_sn\":\"KW" + id + "\",\"type\":\"1\",\"status\":\"1\",\"statusTxt\":\"待盘点\","
                + "\"y_location_num\":\"1\",\"y_kind\":\"1\"}";
    }
}
