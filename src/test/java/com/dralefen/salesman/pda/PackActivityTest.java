/*
 * Walks the packing flow on canned backend replies. The task list opens a task's detail, adding a
 * box opens the packing screen, a camera scan there packs one unit, sealing sets the box status
 * and finishing completes the task. Other tests start screens directly with the extras they read
 * (orderSn, orderNo, boxId, boxNumber). They check a scan for a task that is not found, a list
 * reply without its list, a batch code scan, reopening a sealed box and packing one SKU by count.
 * Scanner results come back through cameraReads, which expects the screen to have just started the
 * camera capture activity.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.pda.main.pack.PackActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pack.PackDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pack.PackingActivity;
import com.dralefen.salesman.qwj.ui.pda.main.pack.SKUPackingActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Packing (装箱) — open a packing task, start a new box, pack scanned goods into it, seal it, finish the task;
 * pack one SKU by count.
 */
public class PackActivityTest extends PdaTestCase {

    /**
     * Task RW100 with 3 of 5 goods packed, which the detail screen shows as 3/5; used as the view
     * reply throughout.
     */
    static final String TASK = "{\"task_sn\":\"RW100\",\"order_sn\":\"XS61\",\"purchase_org_name\":\"Acme Motors\","
            + "\"pda_packing_statusTxt\":\"装箱中\",\"kind\":\"2\",\"count\":\"5\",\"pda_packing_sku_count\":\"1\","
            + "\"pda_packing_good_count\":\"3\",\"warehouse_name\":\"Main\"}";

    private PackActivity packList() throws Exception {
        signedIn("100", "13");
        // Granted up front so scan taps start the camera scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerData("app/pda/to-delivery-packing-list", "{\"total\":\"1\",\"list\":[" + TASK + "]}");
        return open(PackActivity.class, new Intent(RuntimeEnvironment.getApplication(), PackActivity.class));
    }

    /** The camera scanner that the screen opened last reads code and hands it back. */
    private void cameraReads(Activity a, String code) {
        Intent camera = started(a);
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // Hands the code back as codedContent with RESULT_OK, then idles so the requests the
        // result sets off are made.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        idle();
    }

    @Test
    public void scannedGoodsArePackedIntoANewBox() throws Exception {
        PackActivity tasks = packList();
        assertEquals("1", backend.last("app/pda/to-delivery-packing-list").field("page"));
        item(list(tasks, R.id.list), 0).performClick();
        Intent detailIntent = started(tasks);
        assertEquals(PackDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The task's task_sn RW100, not its order_sn XS61, is passed on as orderSn.
        assertEquals("RW100", detailIntent.getStringExtra("orderSn"));

        answerData("app/pda/to-delivery-packing-view", TASK);
        answerData("app/pda/to-delivery-packing-detail-list", "[{\"id\":\"71\",\"serial_number\":\"1\",\"status\":\"2\"}]");
        // New box id 72 is what the packing screen below queries and packs into.
        answerData("app/pda/add-packing", "{\"packing_id\":\"72\",\"packing_code\":\"2\"}");
        PackDetailActivity detail = open(PackDetailActivity.class, detailIntent);
        assertEquals("RW100", backend.last("app/pda/to-delivery-packing-detail-list").field("order_sn"));
        assertEquals("Acme Motors", text(detail, R.id.txt_customer));
        assertEquals("3/5", text(detail, R.id.txt_num));
        // The existing box 71 shows its serial number 1.
        assertEquals("1", text(item(list(detail, R.id.list_boxs), 0), R.id.txt_number));
        click(detail, R.id.txt_addbox);
        assertEquals("RW100", backend.last("app/pda/add-packing").field("order_sn"));
        Intent boxIntent = started(detail);
        assertEquals(PackingActivity.class.getName(), boxIntent.getComponent().getClassName());

        answerData("app/pda/packing-detail", "[]");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"33\"}");
        answerData("app/pda/packing", "null");
        answerData("app/pda/set-pack-status", "null");
        PackingActivity box = open(PackingActivity.class, boxIntent);
        assertEquals("72", backend.last("app/pda/packing-detail").field("packing_id"));
        click(box, R.id.layout_scan);
        // A plain barcode is looked up to parts 33 and packed into box 72 with count 1.
        cameraReads(box, "6901234567");
        assertEquals("6901234567", backend.last("app/pda/get-partsid-by-barcode").field("bar_code"));
        BackendServer.Recorded packing = backend.last("app/pda/packing");
        assertEquals("RW100", packing.field("order_sn"));
        assertEquals("33", packing.field("parts_id"));
        assertEquals("72", packing.field("packing_id"));
        assertEquals("1", packing.field("count"));

        Thread.sleep(600); // the screen ignores a second tap within half a second
        click(box, R.id.txt_closebox);
        assertEquals("72", backend.last("app/pda/set-pack-status").field("packing_id"));
        // Sealing sends status 2 for the box and closes the packing screen.
        assertEquals("2", backend.last("app/pda/set-pack-status").field("status"));
        assertTrue(box.isFinishing());

        answerData("app/pda/packing-complete", "null");
        // Finishing the task posts packing-complete for RW100 and closes the detail screen.
        click(detail, R.id.txt_finish);
        assertEquals("RW100", backend.last("app/pda/packing-complete").field("order_sn"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void scannedTaskThatIsNotFoundIsSaid() throws Exception {
        PackActivity tasks = packList();
        // An empty list reply to the keyword scan brings the not-found toast.
        answerData("app/pda/to-delivery-packing-list", "{\"total\":\"0\",\"list\":[]}");
        click(tasks, R.id.right_layout);
        cameraReads(tasks, "RW999");
        assertEquals("RW999", backend.last("app/pda/to-delivery-packing-list").field("kw"));
        assertEquals("未查询到该任务", toast());
    }

    @Test
    public void aTaskListReplyWithoutItsListShowsTheEmptyView() throws Exception {
        signedIn("100", "13");
        // The reply has no list key, yet the screen must still show the empty row.
        answerData("app/pda/to-delivery-packing-list", "{\"total\":\"0\"}");
        PackActivity tasks = open(PackActivity.class, new Intent(RuntimeEnvironment.getApplication(), PackActivity.class));
        assertEquals("暂无数据", text(item(list(tasks, R.id.list), 0), R.id.tv_dataEmpty));
    }

    @Test
    public void batchCodeScannedFirstPacksOneUnit() throws Exception {
        signedIn("100", "13");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerData("app/pda/to-delivery-packing-view", TASK);
        answerData("app/pda/packing-detail", "[]");
        answerData("app/pda/packing", "null");
        PackingActivity box = open(PackingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PackingActivity.class)
                .putExtra("orderNo", "RW100").putExtra("boxId", "72").putExtra("boxNumber", "2"));
        Thread.sleep(600); // the screen ignores a tap within half a second of the last one
        click(box, R.id.layout_scan);
        // The parts id 33 sent in the packing request comes from this batch code; no barcode
        // lookup reply is set here, and one unit is packed.
        cameraReads(box, "PC/33/7-2");
        BackendServer.Recorded packing = backend.last("app/pda/packing");
        assertEquals("33", packing.field("parts_id"));
        assertEquals("1", packing.field("count"));
    }

    @Test
    public void sealedBoxIsReopenedWhenTapped() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-delivery-packing-view", TASK);
        answerData("app/pda/to-delivery-packing-detail-list", "[{\"id\":\"71\",\"serial_number\":\"1\",\"status\":\"2\"}]");
        answerData("app/pda/set-pack-status", "null");
        PackDetailActivity detail = open(PackDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PackDetailActivity.class).putExtra("orderSn", "RW100"));
        // Tapping box 71, sealed with status 2, sets it back to status 1 and opens it for packing.
        item(list(detail, R.id.list_boxs), 0).performClick();
        idle();
        assertEquals("71", backend.last("app/pda/set-pack-status").field("packing_id"));
        assertEquals("1", backend.last("app/pda/set-pack-status").field("status"));
        Intent box = started(detail);
        assertEquals(PackingActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("71", box.getStringExtra("boxId"));
    }

    @Test
    public void skuOfABoxIsPackedByCountAndAnotherSkuIsScanned() throws Exception {
        signedIn("100", "13");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerData("app/pda/to-delivery-packing-view", TASK);
        answerData("app/pda/packing-detail", "[{\"parts_id\":\"33\",\"parts_code\":\"P33\",\"parts_factory_code\":\"F33\","
                + "\"parts_brand_name\":\"Bosch\",\"parts_name\":\"Filter\",\"count\":\"1\"}]");
        PackingActivity box = open(PackingActivity.class, new Intent(RuntimeEnvironment.getApplication(), PackingActivity.class)
                .putExtra("orderNo", "RW100").putExtra("boxId", "72").putExtra("boxNumber", "2"));
        // Tapping a packed line opens the single SKU screen for it.
        item(list(box, R.id.list), 0).performClick();
        Intent skuIntent = started(box);
        assertEquals(SKUPackingActivity.class.getName(), skuIntent.getComponent().getClassName());

        answerData("app/pda/to-delivery-packing-one-detail", "{\"parts_id\":\"33\",\"parts_code\":\"P33\","
                + "\"parts_factory_code\":\"F33\",\"parts_brand_name\":\"Bosch\",\"parts_name\":\"Filter\","
                + "\"serial_number\":\"2\",\"pack_count\":\"1\",\"parts_count\":\"5\",\"pda_packing_count\":\"1\"}");
        answerData("app/pda/packing", "null");
        SKUPackingActivity sku = open(SKUPackingActivity.class, skuIntent);
        assertEquals("72", backend.last("app/pda/to-delivery-packing-one-detail").field("packing_id"));
        assertEquals("Bosch|P33|F33|Filter", text(sku, R.id.txt_goods));
        // 4 is parts_count 5 less one packed unit, with both pack_count and pda_packing_count at 1
        // in the reply.
        assertEquals("4", text(sku, R.id.txt_count3));
        // Packing with no quantity chosen only toasts, and nothing is posted.
        click(sku, R.id.txt_in);
        assertEquals("请操作数量", toast());
        assertNull(backend.last("app/pda/packing"));
        click(sku, R.id.img_add);
        click(sku, R.id.img_add);
        // Two plus taps send count 2 for parts 33 into box 72.
        click(sku, R.id.txt_in);
        assertEquals("2", backend.last("app/pda/packing").field("count"));
        assertEquals("72", backend.last("app/pda/packing").field("packing_id"));
        assertEquals("33", backend.last("app/pda/packing").field("parts_id"));

        // A scan on this screen searches the task's lines by keyword and opens the SKU screen for
        // the returned parts 34.
        answerData("app/pda/to-delivery-packing-detail", "{\"list\":[{\"parts_id\":\"34\"}]}");
        click(sku, R.id.right_layout);
        cameraReads(sku, "6907777");
        assertEquals("6907777", backend.last("app/pda/to-delivery-packing-detail").field("kw"));
        Intent other = started(sku);
        assertEquals(SKUPackingActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("34", other.getStringExtra("partId"));
    }
}
