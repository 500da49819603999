/*
 * Drives the delivery workbench for a courier. order builds a waiting-order JSON object, workbench
 * queues every reply the screen needs while opening, and located grants location permissions and
 * sets a last known GPS fix. Tests call these before open, because the screen loads its data and
 * reads the location as it starts. Accepting orders goes through a dialog that asks for a
 * logistics code, and then reports the fix to delivery-change.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.activitys.today.TeamLogActivity;
import com.dralefen.salesman.mall.MallTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The delivery workbench: accepting the picked waiting orders with the courier's location, and returning one. */
public class DeliveryActivityTest extends MallTestCase {

    /**
     * Callers join several objects with commas inside the list. DeliveredFragmentTest splices
     * extra fields in at the clearing_method text, so changing that text changes that test's data.
     */
    static String order(String id, String sn, String customer) {
        return "{\"id\":\"" + id + "\",\"sales_order_sn\":\"" + sn + "\",\"buy_customer_name\":\"" + customer + "\","
                + "\"clearing_method\":\"2\",\"distribution_methodTxt\":\"送货上门\",\"logistics_name\":\"张师傅\","
                + "\"pay_status_txt\":\"未收款\",\"consignee_name\":\"王五\",\"consignee_mobile\":\"13800000000\","
                + "\"consignee_address\":\"北京海淀\",\"final_kind\":1,\"final_count\":3,\"final_total_amount\":\"75.00\","
                + "\"logistics_order_sn\":\"\"}";
    }

    /** The backend of the delivery workbench: menu, banner, unpaid count and orders of each tab. */
    static void workbench(MallTestCase t, String waitingOrders) throws Exception {
        // The helper is static and takes the test case, so it uses answerDataFor. An empty
        // waitingOrders gives an empty list while still reporting a total of 1.
        t.answerDataFor("crm/common/app-menu", "[]");
        t.answerDataFor("crm/common/banner", "[]");
        t.answerDataFor("delivery/sales-order/delivery-sign-count", "{\"count\":{\"total\":2}}");
        t.answerDataFor("delivery/sales-order/delivery-list-info", "{\"list\":[" + waitingOrders + "],\"count\":{\"total\":1}}");
    }

    /** The courier's phone knows where it is. */
    static void located(double lat, double lng) {
        // Location permissions are granted first. A GPS fix stamped with the current time is then
        // set as the last known location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void acceptsThePickedOrdersWithACodeAndReportsTheLocation() throws Exception {
        signedIn("3", "5");
        workbench(this, order("301", "SO301", "北区汽修") + "," + order("302", "SO302", "南区汽修"));
        answerData("delivery/sales-order/start-send", "{}");
        answerData("delivery/sales-order/delivery-change", "{}");
        located(39.98, 116.31);

        DeliveryActivity a = open(DeliveryActivity.class);
        // The unpaid badge shows the total from delivery-sign-count. The waiting tab asks for
        // status 2.
        assertEquals("2", text(a, R.id.tv_unpaid_count));
        assertEquals("2", backend.last("delivery/sales-order/delivery-list-info").query.get("status"));
        RecyclerView orders = a.findViewById(R.id.recyclerView);
        assertEquals("销售单号：SO302", text(item(orders, 1), R.id.txt_ordersn));

        // Ticking both orders updates the batch button to a count of 2. idle lets that refresh
        // land.
        item(orders, 0).findViewById(R.id.img_checkStage).performClick();
        item(orders, 1).findViewById(R.id.img_checkStage).performClick();
        idle();
        assertEquals("批量配送(2)", text(a, R.id.tv_dilivery));
        click(a, R.id.tv_dilivery);
        // The batch button opens a dialog for the logistics code. Its OK button sends the accept
        // request.
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_dialog_message)).setText("WL900");
        code.findViewById(R.id.tv_dialog_ok).performClick();
        idle();

        // The ids go out joined by a comma, 301,302, along with the typed code. The location
        // report then sends latitude as location_x and longitude as location_y, plus
        // logistics_user_id 7. The batch count returns to 0.
        assertEquals("301,302", backend.last("delivery/sales-order/start-send").field("idStr"));
        assertEquals("WL900", backend.last("delivery/sales-order/start-send").field("logistics_order_sn"));
        assertEquals("39.98", backend.last("delivery/sales-order/delivery-change").field("location_x"));
        assertEquals("116.31", backend.last("delivery/sales-order/delivery-change").field("location_y"));
        assertEquals("7", backend.last("delivery/sales-order/delivery-change").field("logistics_user_id"));
        assertEquals("批量配送(0)", text(a, R.id.tv_dilivery));
    }

    @Test
    public void deliveringOneOrderSendsTheDeliverType() throws Exception {
        signedIn("3", "5");
        workbench(this, order("301", "SO301", "北区汽修"));
        answerData("delivery/sales-order/start-send", "{}");
        located(39.98, 116.31);
        DeliveryActivity a = open(DeliveryActivity.class);

        // The per-row deliver button uses the same code dialog but sends only that row's id, with
        // type 2.
        clickIn(a, R.id.recyclerView, 0, R.id.tv_delivery);
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.et_dialog_message)).setText("WL901");
        code.findViewById(R.id.tv_dialog_ok).performClick();
        idle();

        assertEquals("301", backend.last("delivery/sales-order/start-send").field("idStr"));
        assertEquals("2", backend.last("delivery/sales-order/start-send").field("type"));
    }

    @Test
    public void returnsAnOrderAndAcceptsNothingUnpicked() throws Exception {
        signedIn("3", "5");
        workbench(this, order("301", "SO301", "北区汽修"));
        answerData("delivery/sales-order/return-send", "{}");
        located(39.98, 116.31);
        DeliveryActivity a = open(DeliveryActivity.class);

        // With no order ticked, the batch button only shows the pick-orders toast.
        click(a, R.id.tv_dilivery);
        assertEquals("请选择要接单的订单", toast());

        // The row's return button sends its id to return-send without any dialog.
        clickIn(a, R.id.recyclerView, 0, R.id.tv_revoke);
        assertEquals("301", backend.last("delivery/sales-order/return-send").field("idStr"));
    }

    @Test
    public void aMenuEntryOfACodeTheAppDoesNotKnowOpensNothing() throws Exception {
        signedIn("3", "5");
        workbench(this, "");
        // Two marked menu entries, one with the team-log code and one with a code the app has no
        // handler for.
        answerDataFor("crm/common/app-menu", "[{\"code\":\"reporting_icon_teamlogs\",\"name\":\"团队日志\",\"is_mark\":\"1\"},"
                + "{\"code\":\"icon_new_app\",\"name\":\"新应用\",\"is_mark\":\"1\"}]");
        DeliveryActivity a = open(DeliveryActivity.class);
        GridView menu = a.findViewById(R.id.grid_view);

        // The known code starts TeamLogActivity. The unknown one starts nothing and shows the
        // coming-soon toast.
        menu.performItemClick(null, 0, 0);
        assertEquals(TeamLogActivity.class.getName(), started(a).getComponent().getClassName());
        menu.performItemClick(null, 1, 1);
        assertNull(started(a));
        assertEquals("敬请期待", toast());
    }
}
