/*
 * Runs the shelving screens one after another against canned backend answers. The flow is: the
 * task list filtered by warehouse, then the task detail where a scanned barcode starts shelving,
 * then the list of frozen locations, then the screen that submits a shelved count. Each test
 * registers answers before opening a screen, because the screen requests its data as it opens, and
 * then checks fields of the last request to a path. The intent captured from one screen opens the
 * next, so the extras it carries move task 7, detail 70 and part 88 along the chain.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfAssignGoodActivity;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfAssignmentActivity;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfAssignmentDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfAssignmentGoodLocationActivity;
import com.dralefen.salesman.qwj.ui.pda.main.shelf.ShelfBindLocationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Put goods on shelves — pick a warehouse, open a task, scan goods (starts shelving), choose its frozen location, submit the count. */
public class ShelfAssignmentActivityTest extends PdaTestCase {

    /**
     * One task shared by the list answer and the detail answer; its id 7 later comes back as the
     * task id sent to start-put and as put_id sent to freeze-detail-view.
     */
    static final String TASK = "{\"id\":\"7\",\"order_sn\":\"SJ7\",\"relate_sn\":\"DB7\",\"statusTxt\":\"待上架\","
            + "\"warehouse_name\":\"Main\",\"sku\":\"1\",\"pda_sku\":\"0\",\"count\":\"5\",\"pda_count\":\"0\"}";

    @Test
    public void shelveScannedGoodsOnFrozenLocation() throws Exception {
        signedIn("100", "13");
        // Registered before the screen opens so the first list load and the reload after a
        // warehouse pick both get this one task.
        answerData("app/pda/put-task-list", "{\"count\":\"1\",\"list\":[" + TASK + "]}");
        answerData("cloud/warehouse/tree", "[{\"id\":\"3\",\"title\":\"Main\"},{\"id\":\"4\",\"title\":\"Annex\"}]");
        ShelfAssignmentActivity a = open(ShelfAssignmentActivity.class);
        // Tapping the warehouse field loads the warehouse tree; the org_id it sends is asserted,
        // though the test does not show how 11 relates to the signed-in values.
        click(a, R.id.txt_warehouse);
        assertEquals("11", backend.last("cloud/warehouse/tree").field("org_id"));
        // Picking row 0 chooses the Main warehouse with id 3, and the task list is requested again
        // with that id.
        pick(0);
        assertEquals("3", backend.last("app/pda/put-task-list").field("warehouse_id"));
        assertEquals("Main", text(a, R.id.txt_warehouse));
        // Tapping the first task row must start the detail screen; the intent is kept and used to
        // open it.
        item(list(a, R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(ShelfAssignmentDetailActivity.class.getName(), next.getComponent().getClassName());

        // All four answers the detail screen needs go in before it opens: the task view, then the
        // barcode lookup (part 88), then the detail-row lookup (row 70), then start-put.
        answerData("app/pda/put-task-view", "{\"putTask\":" + TASK + ",\"detailList\":[{\"id\":\"70\",\"parts_id\":\"88\","
                + "\"parts_name\":\"Rotor\",\"count\":\"5\",\"final_count\":\"5\"}]}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"88\"}");
        answerData("app/pda/get-transfer-parts-id", "{\"id\":\"70\"}");
        answerData("app/pda/start-put", "{}");
        ShelfAssignmentDetailActivity d = open(ShelfAssignmentDetailActivity.class, next);
        // The scanned code is turned into part 88, part 88 into detail row 70, and start-put is
        // sent with task id 7 before the location list is started.
        scanInto(d, R.id.edt_input, "6908888");
        assertEquals("88", backend.last("app/pda/get-transfer-parts-id").field("parts_id"));
        assertEquals("7", backend.last("app/pda/start-put").field("id"));
        Intent locations = started(d);
        assertEquals(ShelfAssignmentGoodLocationActivity.class.getName(), locations.getComponent().getClassName());

        answerData("app/pda/freeze-detail", "{\"all_shelf_count\":\"0\",\"all_unassigned_count\":\"5\",\"freezeDetail\":"
                + "[{\"id\":\"501\",\"location_num\":\"A-01-02\",\"count\":\"5\"}]}");
        answerData("app/pda/parts-info", "{\"id\":\"88\",\"name\":\"Rotor\"}");
        ShelfAssignmentGoodLocationActivity l = open(ShelfAssignmentGoodLocationActivity.class, locations);
        // The location list asks for frozen locations by the detail row id 70, not by the part id
        // 88.
        assertEquals("70", backend.last("app/pda/freeze-detail").field("id"));
        item(list(l, R.id.list), 0).performClick();
        Intent shelve = started(l);
        assertEquals(ShelfAssignGoodActivity.class.getName(), shelve.getComponent().getClassName());

        // The frozen row holds count 5 with k_count 5, so the shelving screen starts from 5.
        answerData("app/pda/freeze-detail-view", "{\"id\":\"501\",\"parts_id\":\"88\",\"parts_name\":\"Rotor\","
                + "\"location_num\":\"A-01-02\",\"count\":\"5\",\"out_count\":\"0\",\"k_count\":\"5\"}");
        answerData("app/pda/submit-freeze-detail", "{}");
        ShelfAssignGoodActivity s = open(ShelfAssignGoodActivity.class, shelve);
        assertEquals("A-01-02", backend.last("app/pda/freeze-detail-view").field("location_num"));
        assertEquals("7", backend.last("app/pda/freeze-detail-view").field("put_id"));
        // One minus tap turns the starting 5 into 4, which is the count asserted on the submit.
        click(s, R.id.img_minus);
        click(s, R.id.txt_check);
        assertEquals("501", backend.last("app/pda/submit-freeze-detail").field("id"));
        assertEquals("4", backend.last("app/pda/submit-freeze-detail").field("count"));
        assertEquals("提交成功", toast());
        // After a successful submit the screen shows a "submitted" toast and closes itself.
        assertTrue(s.isFinishing());
    }

    @Test
    public void locationNotYetBoundToThePartIsBoundWithItsLimits() throws Exception {
        signedIn("100", "13");
        // No frozen rows at all, so the location the user scans cannot match one.
        answerData("app/pda/freeze-detail", "{\"all_shelf_count\":\"0\",\"all_unassigned_count\":\"5\",\"freezeDetail\":[]}");
        answerData("app/pda/parts-info", "{\"id\":\"88\",\"brand_name\":\"Bosch\",\"name\":\"Rotor\",\"code\":\"R1\"}");
        // 1001: the app first renews its token and asks again; the second 1001 means the location is not bound
        answer("app/pda/freeze-detail-view", "{\"errCode\":\"1001\",\"errMsg\":\"\"}");
        answerData("login/fresh-token", "{\"token\":\"token-2\",\"fresh_token\":\"fresh-2\"}");
        // The location screen is opened directly with the ids the detail screen would pass: detail
        // row 70, task 7 and part 88.
        ShelfAssignmentGoodLocationActivity l = open(ShelfAssignmentGoodLocationActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), ShelfAssignmentGoodLocationActivity.class)
                .putExtra("id", "70").putExtra("put_id", "7").putExtra("parts_id", "88"));
        // Scanning B-07 asks freeze-detail-view for that location; the double 1001 answer makes it
        // count as unbound.
        scanInto(l, R.id.edt_input, "B-07");
        assertEquals("B-07", backend.last("app/pda/freeze-detail-view").field("location_num"));
        // Choosing add in the dialog starts the bind screen, and the count it passes matches the 5
        // in all_unassigned_count.
        tapDialogView(R.id.txt_add);
        Intent bind = started(l);
        assertEquals(ShelfBindLocationActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("5", bind.getStringExtra("count"));

        answerData("app/pda/add-ware-parts", "{}");
        ShelfBindLocationActivity b = open(ShelfBindLocationActivity.class, bind);
        assertEquals("B-07", text(b, R.id.txt_location));
        // Submitting with no stock upper limit shows a toast asking for one, and no add-ware-parts
        // request is sent.
        click(b, R.id.txt_submit);
        assertEquals("请输入库存上限", toast());
        assertNull(backend.last("app/pda/add-ware-parts"));
        // The four limit fields are filled; only the upper limit 20 is checked on the request, as
        // up_count.
        type(b, R.id.edt_max, "20");
        type(b, R.id.edt_min, "2");
        type(b, R.id.edt_level, "1");
        type(b, R.id.edt_uplevel, "1");
        click(b, R.id.txt_submit);
        // The bind request carries the scanned location, detail row 70 and the unassigned count 5
        // along with the limit.
        assertEquals("B-07", backend.last("app/pda/add-ware-parts").field("location_num"));
        assertEquals("70", backend.last("app/pda/add-ware-parts").field("detail_id"));
        assertEquals("5", backend.last("app/pda/add-ware-parts").field("count"));
        assertEquals("20", backend.last("app/pda/add-ware-parts").field("up_count"));
        assertEquals("绑定成功", toast());
    }

    @Test
    public void tapsWhileTheLocationDetailIsMissingDoNotCrash() throws Exception {
        signedIn("100", "13");
        // Error code 2000 means the location detail never loads, so the screen has no row to work
        // on.
        answer("app/pda/freeze-detail-view", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        ShelfAssignGoodActivity s = open(ShelfAssignGoodActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShelfAssignGoodActivity.class).putExtra("id", "7").putExtra("parts_id", "88").putExtra("location", "A-01-02"));
        // With no detail loaded, the plus and submit taps must not crash; nothing is submitted and
        // the screen stays open.
        click(s, R.id.img_add);
        click(s, R.id.txt_check);
        assertNull(backend.last("app/pda/submit-freeze-detail"));
        assertFalse(s.isFinishing());
    }
}
