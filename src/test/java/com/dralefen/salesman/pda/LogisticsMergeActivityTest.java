/*
 * Exercises the merged shipment flow on canned backend replies. A task number read by the camera
 * scanner fills the merge list with its outbound tasks. Merging posts their ids to get one
 * logistics code, and the send screen posts the consolidated shipment with the chosen carrier,
 * waybill number and package count, printing a label when asked. The helpers merge, cameraScan and
 * sendScreen must run in that order, since each acts on the screen the previous one opened. Tests
 * cover the full path, merging with an empty or shortened list, an oversized quantity and
 * labelling with no printer connected.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.adapter.pda.main.LogisticsMergeAdapter;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsMergeActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsMergeSendActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;

/** Merge logistics shipments (合并发运) — scan the outbound tasks, get one logistics code, pick the carrier and send. */
public class LogisticsMergeActivityTest extends PdaTestCase {

    /**
     * Two tasks, ids 11 and 12, both bound for warehouse East; the tests expect their ids joined
     * as 11,12 whenever both are still listed.
     */
    static final String TASKS = "{\"task_sn\":\"RW100\",\"taskList\":["
            + "{\"id\":\"11\",\"task_sn\":\"RW100\",\"warehouse_name\":\"Main\",\"consignee_warehouse_name\":\"East\","
            + "\"purchase_org_name\":\"Acme Motors\",\"consignee_address\":\"1 Road\",\"logistics_code\":\"L11\"},"
            + "{\"id\":\"12\",\"task_sn\":\"RW101\",\"warehouse_name\":\"Main\",\"consignee_warehouse_name\":\"East\","
            + "\"purchase_org_name\":\"Acme Motors\",\"consignee_address\":\"1 Road\",\"logistics_code\":\"L12\"}]}";

    private LogisticsMergeActivity merge() {
        signedIn("100", "13");
        return open(LogisticsMergeActivity.class, new Intent(RuntimeEnvironment.getApplication(), LogisticsMergeActivity.class));
    }

    /** The title's scan button opens the camera scanner, which hands back the code it read. */
    private void cameraScan(LogisticsMergeActivity merge, String code) {
        // Permission is granted first so the title button starts the scanner directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(merge, R.id.right_layout);
        Intent camera = started(merge);
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // The scanner result comes back under codedContent, the extra the merge screen reads the
        // scanned code from.
        shadowOf(merge).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        idle();
    }

    /** The send screen for tasks 11 and 12 under logistics code WL900, as the merge screen opens it. */
    private LogisticsMergeSendActivity sendScreen(LogisticsMergeActivity merge) throws Exception {
        // Replies are set before the scan and the merge tap, because each of those sends its
        // request right away.
        answerData("app/pda/get-list-by-code", TASKS);
        answerData("cloud/stock-task/get-logistics-code", "\"WL900\"");
        answerData("crm/logistics/search", "[{\"id\":\"3\",\"name\":\"SF\"},{\"id\":\"4\",\"name\":\"ZTO\"}]");
        cameraScan(merge, "RW100");
        click(merge, R.id.txt_merge);
        return open(LogisticsMergeSendActivity.class, started(merge));
    }

    @Test
    public void scannedTasksAreSentAsOneShipmentAndLabelled() throws Exception {
        LogisticsMergeActivity merge = merge();
        answerData("app/pda/get-list-by-code", TASKS);
        answerData("cloud/stock-task/get-logistics-code", "\"WL900\"");
        cameraScan(merge, "RW100");
        assertEquals("RW100", backend.last("app/pda/get-list-by-code").field("code"));
        assertEquals("合计：2", text(merge, R.id.txt_total));
        assertEquals("出库任务编号：RW101", text(item(list(merge, R.id.list), 1), R.id.txt_ordersn));

        click(merge, R.id.txt_merge);
        // Ids are joined in list order, 11 then 12.
        assertEquals("11,12", backend.last("cloud/stock-task/get-logistics-code").field("ids"));
        Intent next = started(merge);
        assertEquals(LogisticsMergeSendActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("WL900", next.getStringExtra("code"));

        answerData("crm/logistics/search", "[{\"id\":\"3\",\"name\":\"SF\"},{\"id\":\"4\",\"name\":\"ZTO\"}]");
        answerData("cloud/stock-task/consolidated-shipment", "null");
        ByteArrayOutputStream paper = connectedPrinter();
        LogisticsMergeSendActivity send = open(LogisticsMergeSendActivity.class, next);
        // The carrier search is asked with the first task's id only, and its first result, SF, is
        // preselected.
        assertEquals("11", backend.last("crm/logistics/search").field("ids"));
        assertEquals("East", text(send, R.id.txt_warehouse));
        assertEquals("WL900", text(send, R.id.txt_code));
        assertEquals("SF", text(send, R.id.txt_choose_user));
        click(send, R.id.txt_choose_user);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) wheel.findViewById(R.id.wheelView)).getChildAt(0)).getChildAt(1).performClick();
        wheel.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("ZTO", text(send, R.id.txt_choose_user));
        // The surrounding spaces are trimmed before sending, as the ZT7788 check below shows.
        type(send, R.id.edt_sn, " ZT7788 ");
        click(send, R.id.img_add);
        // Two plus taps give the number 2 sent below; the minus test shows the quantity starts at
        // its minimum.
        click(send, R.id.img_add);
        ((CheckBox) send.findViewById(R.id.view_check)).setChecked(true);
        click(send, R.id.layout_bottom);

        BackendServer.Recorded shipment = backend.last("cloud/stock-task/consolidated-shipment");
        assertEquals("11,12", shipment.field("ids"));
        assertEquals("2", shipment.field("number"));
        assertEquals("4", shipment.field("logistics_id"));
        assertEquals("ZTO", shipment.field("logistics_name"));
        assertEquals("ZT7788", shipment.field("logistics_order_sn"));
        // The printer output is decoded as GBK and must carry the logistics code.
        assertTrue(paper.toString("GBK").contains("WL900"));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提交成功"));
        assertTrue(send.isFinishing());
        idle();
        // Once the send screen finishes, the merge screen holds no tasks.
        assertEquals(0, ((LogisticsMergeAdapter) list(merge, R.id.list).getAdapter()).getData().size());
    }

    @Test
    public void mergeNeedsScannedTasksAndARemovedTaskLeavesTheTotal() throws Exception {
        LogisticsMergeActivity merge = merge();
        // Merging with an empty list only toasts and asks for no code.
        click(merge, R.id.txt_merge);
        assertEquals("请添加单据信息", toast());
        assertNull(backend.last("cloud/stock-task/get-logistics-code"));

        answerData("app/pda/get-list-by-code", TASKS);
        answerData("cloud/stock-task/get-logistics-code", "\"WL900\"");
        cameraScan(merge, "RW100");
        // Removing row 0 (task 11) leaves task 12, so the total drops to 1 and only id 12 is sent.
        item(list(merge, R.id.list), 0).findViewById(R.id.layout_right).performClick();
        idle();
        assertEquals("合计：1", text(merge, R.id.txt_total));
        click(merge, R.id.txt_merge);
        assertEquals("12", backend.last("cloud/stock-task/get-logistics-code").field("ids"));
    }

    @Test
    public void aQuantityTooLargeForANumberStillSends() throws Exception {
        LogisticsMergeSendActivity send = sendScreen(merge());
        answerData("cloud/stock-task/consolidated-shipment", "null");
        // 99999999999 is larger than a Java int can hold (2147483647), yet the text is sent
        // unchanged and the screen still finishes.
        type(send, R.id.edt_input, "99999999999");
        click(send, R.id.layout_bottom);
        assertEquals("99999999999", backend.last("cloud/stock-task/consolidated-shipment").field("number"));
        assertTrue(send.isFinishing());
    }

    @Test
    public void labelWithoutPrinterAsksForOneAndSendsNothing() throws Exception {
        LogisticsMergeSendActivity send = sendScreen(merge());
        // Minus at the starting quantity only toasts that it is already the minimum.
        click(send, R.id.img_minus);
        assertEquals("当前已是最小数量，无法减少", toast());
        ((CheckBox) send.findViewById(R.id.view_check)).setChecked(true);
        click(send, R.id.layout_bottom);
        // With labelling on and no printer connected, a dialog asks for one and the shipment is
        // never posted.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您还未设置打印机"));
        assertNull(backend.last("cloud/stock-task/consolidated-shipment"));
    }
}
