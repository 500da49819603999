/*
 * Covers the three uses of one scan screen, chosen by the code extra that the home tile passes.
 * The icon_jians key looks the code up and opens piece-count maintenance. icon_wlfy looks it up
 * and opens shipping with a carrier. icon_wlck fetches the shipment and opens the same result
 * screen without its bottom action. The next screen gets what it shows through the started intent:
 * the code, the task numbers one per line and, for a code with no logistics code, the task number
 * in its place. CODE is a code with a logistics code and two tasks, whose ids 11 and 12 feed the
 * default-carrier request.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsCodeResultActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsNumberMaintenanceActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.ScanLogisticsCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logistics code scan — maintain the piece count (维护件数), ship under a carrier (物流发运) and view a
 * shipment (物流查看).
 */
public class ScanLogisticsCodeActivityTest extends PdaTestCase {

    /**
     * is_lcode 1 marks a real logistics code. The taskList ids feed the carrier lookup, and its
     * task_sn values fill the order list.
     */
    static final String CODE = "{\"is_lcode\":\"1\",\"logistics_code\":\"WL900\",\"task_sn\":\"RW100\",\"taskList\":["
            + "{\"id\":\"11\",\"task_sn\":\"RW100\"},{\"id\":\"12\",\"task_sn\":\"RW101\"}]}";

    /** The scan screen as a PDA home tile opens it, with the tile's key. */
    private ScanLogisticsCodeActivity scanScreen(String key) {
        signedIn("100", "13");
        return open(ScanLogisticsCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ScanLogisticsCodeActivity.class).putExtra("code", key));
    }

    @Test
    public void scannedCodeGetsItsPieceCount() throws Exception {
        ScanLogisticsCodeActivity scan = scanScreen("icon_jians");
        answerData("app/pda/get-logistics-code", CODE);
        // The submit reply is JSON null, and the screen still has to finish after it.
        answerData("app/pda/logistics-submit", "null");
        scanInto(scan, R.id.edt_input, "WL900");
        assertEquals("WL900", backend.last("app/pda/get-logistics-code").field("code"));
        // The piece-count key sends lookup type 1.
        assertEquals("1", backend.last("app/pda/get-logistics-code").field("type"));
        // The input is cleared after the lookup, so the next scan starts from empty.
        assertEquals("", text(scan, R.id.edt_input));
        Intent next = started(scan);
        assertEquals(LogisticsNumberMaintenanceActivity.class.getName(), next.getComponent().getClassName());

        LogisticsNumberMaintenanceActivity count = open(LogisticsNumberMaintenanceActivity.class, next);
        assertEquals("WL900", text(count, R.id.txt_code));
        // Each task number is followed by a newline, the last one too.
        assertEquals("RW100\nRW101\n", text(count, R.id.txt_ordersn));
        // With a logistics code, the task-number row is hidden and the order list is shown. The
        // next test shows the reverse.
        assertEquals(View.GONE, count.findViewById(R.id.layout_sn).getVisibility());
        // The spaces around the typed count are trimmed before it is sent as number 3.
        type(count, R.id.edt_count, " 3 ");
        click(count, R.id.layout_bottom);
        BackendServer.Recorded submit = backend.last("app/pda/logistics-submit");
        assertEquals("WL900", submit.field("code"));
        assertEquals("1", submit.field("is_lcode"));
        assertEquals("3", submit.field("number"));
        assertTrue(count.isFinishing());
    }

    @Test
    public void codeWithoutLogisticsCodeCountsUnderItsTaskNumber() throws Exception {
        ScanLogisticsCodeActivity scan = scanScreen("icon_jians");
        // is_lcode 0 means the scanned value is a task number.
        answerData("app/pda/get-logistics-code", "{\"is_lcode\":\"0\",\"task_sn\":\"RW100\"}");
        answerData("app/pda/logistics-submit", "null");
        scanInto(scan, R.id.edt_input, "RW100");
        LogisticsNumberMaintenanceActivity count = open(LogisticsNumberMaintenanceActivity.class, started(scan));
        // With no logistics code, the code field shows 暂无 and the task number RW100 fills txt_sn.
        assertEquals("暂无", text(count, R.id.txt_code));
        assertEquals("RW100", text(count, R.id.txt_sn));
        assertEquals(View.GONE, count.findViewById(R.id.layout_order).getVisibility());
        type(count, R.id.edt_count, "2");
        click(count, R.id.layout_bottom);
        // The task number itself is sent as the code, flagged is_lcode 0.
        assertEquals("RW100", backend.last("app/pda/logistics-submit").field("code"));
        assertEquals("0", backend.last("app/pda/logistics-submit").field("is_lcode"));
    }

    @Test
    public void shipmentGoesOutWithThePickedCarrier() throws Exception {
        ScanLogisticsCodeActivity scan = scanScreen("icon_wlfy");
        answerData("app/pda/get-logistics-code", CODE);
        answerData("crm/logistics/default-logistics", "{\"id\":\"3\",\"name\":\"SF\"}");
        answerData("crm/logistics/search", "[{\"id\":\"3\",\"name\":\"SF\"},{\"id\":\"4\",\"name\":\"ZTO\"}]");
        answerData("app/pda/consolidated-shipment", "null");
        // The input is submitted through search instead of a scan, and the lookup is sent the same
        // way.
        search(scan, R.id.edt_input, "WL900");
        assertEquals("WL900", backend.last("app/pda/get-logistics-code").field("code"));
        Intent next = started(scan);
        assertEquals(LogisticsCodeResultActivity.class.getName(), next.getComponent().getClassName());

        LogisticsCodeResultActivity ship = open(LogisticsCodeResultActivity.class, next);
        // The default carrier is asked for with keyword 1 and the task ids joined as 11,12.
        assertEquals("1", backend.last("crm/logistics/default-logistics").field("keyword"));
        assertEquals("11,12", backend.last("crm/logistics/default-logistics").field("ids"));
        assertEquals("WL900", text(ship, R.id.txt_scode));
        assertEquals("SF", text(ship, R.id.txt_choose_user));
        assertEquals("RW100\nRW101\n", text(ship, R.id.txt_ordersn));

        click(ship, R.id.txt_choose_user);
        // Opening the picker searches carriers with an empty keyword.
        assertEquals("", backend.last("crm/logistics/search").field("keyword"));
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) wheel.findViewById(R.id.wheelView)).getChildAt(0)).getChildAt(1).performClick();
        wheel.findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("ZTO", text(ship, R.id.txt_choose_user));
        type(ship, R.id.edt_sn, "ZT7788");
        click(ship, R.id.layout_bottom);
        BackendServer.Recorded shipment = backend.last("app/pda/consolidated-shipment");
        assertEquals("WL900", shipment.field("code"));
        // The sent carrier is the picked ZTO with id 4, not the default SF.
        assertEquals("4", shipment.field("logistics_id"));
        assertEquals("ZTO", shipment.field("logistics_name"));
        assertEquals("ZT7788", shipment.field("logistics_order_sn"));
        assertTrue(ship.isFinishing());
    }

    @Test
    public void noCarrierToPickIsSaid() throws Exception {
        ScanLogisticsCodeActivity scan = scanScreen("icon_wlfy");
        answerData("app/pda/get-logistics-code", CODE);
        // A null default leaves the carrier blank, and an empty search list makes the picker
        // refuse with a toast.
        answerData("crm/logistics/default-logistics", "null");
        answerData("crm/logistics/search", "[]");
        scanInto(scan, R.id.edt_input, "WL900");
        LogisticsCodeResultActivity ship = open(LogisticsCodeResultActivity.class, started(scan));
        assertEquals("", text(ship, R.id.txt_choose_user));
        click(ship, R.id.txt_choose_user);
        assertEquals("暂无承运人", toast());
    }

    @Test
    public void viewedCodeShowsItsShipment() throws Exception {
        ScanLogisticsCodeActivity scan = scanScreen("icon_wlck");
        // The view reply carries the carrier's order number, its name, the piece count and a list
        // of the tasks.
        answerData("app/pda/logistics-info", "{\"code\":\"WL900\",\"order_sn\":\"SF123\",\"name\":\"SF\",\"number\":\"5\","
                + "\"detailList\":[{\"task_sn\":\"RW100\"}]}");
        scanInto(scan, R.id.edt_input, "WL900");
        assertEquals("WL900", backend.last("app/pda/logistics-info").field("code"));
        LogisticsCodeResultActivity look = open(LogisticsCodeResultActivity.class, started(scan));
        assertEquals("SF123", text(look, R.id.txt_sn));
        assertEquals("SF", text(look, R.id.txt_user));
        // The piece count 5 is shown inside the 共计…件 phrase.
        assertEquals("共计5件", text(look, R.id.txt_count));
        assertEquals("RW100\n", text(look, R.id.txt_ordersn));
        // The bottom action is hidden on this screen, and viewing sends no request after
        // logistics-info.
        assertEquals(View.GONE, look.findViewById(R.id.layout_bottom).getVisibility());
    }
}
