/*
 * Drives the order-solicitation flow across its screens using canned backend answers. It covers
 * the solicitation list under the cart tab, the launch of the customer picker, and the application
 * screen built from the customer-detail and collect-promotion-view answers. It then covers the
 * confirm screen with its submit, and the success dialog that leads to the order detail. Each
 * answer is registered before the screen or click that asks for it, because the screens fetch as
 * soon as they open. The recorded requests are then read back to check what each screen sent.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.order.OrderSolicitationActivity;
import com.dralefen.salesman.qwj.ui.order.OrderSolicitationConfirmActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Order solicitation: the running ones, one started for a customer with goods, confirmed and submitted. */
public class OrderSolicitationFragmentTest extends OrderTestCase {

    /**
     * Promotion detail with one part priced 12.50 at count 0. The rule line shows oneTxt and
     * twoTxt joined, and the last test rewrites the count in this text so it starts from 2.00.
     */
    private static final String DETAIL = "{'id':'S1','title':'春季征订','oneTxt':'满100','twoTxt':'减10','start_time':'05-01','end_time':'05-31',"
            + "'partsList':[{'parts_id':'P1','showName':'机油滤芯','sales_price':'12.50','sales_count':'0'}]}";

    /**
     * Opens the application screen directly with the extras the customer picker passes. Both loads
     * the screen makes on start are answered first; the shown customer name and the promotion
     * detail come from these answers.
     */
    private OrderSolicitationActivity openSolicitation() throws Exception {
        answerData("dms/sales-order-app/customer-detail", j("{'buy_customer_name':'Acme Motors'}"));
        answerData("dms/sales-order-app/collect-promotion-view", j(DETAIL));
        // as the customer picker (type 7) opens it
        return open(OrderSolicitationActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSolicitationActivity.class)
                .putExtra("customerId", "C1").putExtra("orderId", "S1"));
    }

    @Test
    public void startsAndSubmitsASolicitation() throws Exception {
        signedIn("3", "5");
        // The cart tab loads the cart when shown, so an empty cart is answered before the main
        // screen opens. The solicitation list is answered for the sub-tab picked next.
        answerData("dms/sales-order-app/car-list", j("{'list':[],'fail_list':[]}"));
        answerData("dms/sales-order-app/collect-promotion-list", j("{'list':[{'id':'S1','title':'春季征订','status':'2','statusTxt':'进行中'}]}"));
        MainActivity main = open(MainActivity.class);
        // The solicitation list sits under the cart tab, so the cart tab is chosen first.
        click(main, R.id.rb_cart);
        click(main, R.id.rb_order_solicitation);
        assertEquals("春季征订", text(item(main, R.id.list, 0), R.id.item_tv_coalition_activities_content));
        // Adding from a running solicitation does not open it yet. It first sends the user to pick
        // a customer, passing type 7 and the solicitation id.
        item(main, R.id.list, 0).findViewById(R.id.txt_add).performClick();
        Intent pick = started(main);
        assertEquals(SelectCustomerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(7, pick.getIntExtra("type", 0));
        assertEquals("S1", pick.getStringExtra("id"));

        OrderSolicitationActivity apply = openSolicitation();
        // The solicitation id goes as a query parameter, while the submit later sends its values
        // as body fields.
        assertEquals("S1", backend.last("dms/sales-order-app/collect-promotion-view").query.get("id"));
        assertEquals("Acme Motors", text(apply, R.id.txt_store_name));
        assertEquals("满100减10", text(apply, R.id.txt_rule));
        // Two steps up from count 0, one on each add control, give count 2. So the total is 2 ×
        // 12.50 = ¥25.00 and the submit carries count 2.
        item(apply, R.id.list, 0).findViewById(R.id.img_add).performClick();
        item(apply, R.id.list, 0).findViewById(R.id.layout_customer_goods_add).performClick();
        assertEquals("¥25.00", text(apply, R.id.txt_total));
        click(apply, R.id.txt_buy);

        // The confirm screen is opened from the very intent the buy button started, so it gets
        // whatever the application screen put in it.
        OrderSolicitationConfirmActivity confirm = open(OrderSolicitationConfirmActivity.class, started(apply));
        type(confirm, R.id.edt_remarks, "月底前到货");
        // The submit answer must be in place before the click; its id 801 is what the success
        // dialog later passes on.
        answerData("dms/sales-order-app/collect-order-submit", j("{'id':'801'}"));
        click(confirm, R.id.txt_submit);
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/collect-order-submit");
        assertEquals("C1", sent.field("buy_customer_id"));
        assertEquals("2", sent.field("count"));
        assertEquals("月底前到货", sent.field("sales_remark"));
        // The parts list travels as one JSON string. The assertion message is that string, so a
        // failure shows what was sent.
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"parts_id\":\"P1\""));

        // Submitting leaves a dialog on top. Its details button opens the new order with the id
        // from the submit answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_details).performClick();
        Intent detail = started(confirm);
        assertEquals(MineOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("801", detail.getStringExtra("orderId"));
    }

    @Test
    public void nothingPickedCannotGoOn() throws Exception {
        signedIn("3", "5");
        OrderSolicitationActivity apply = openSolicitation();
        // With nothing added, the buy button only shows the toast and starts no screen.
        click(apply, R.id.txt_buy);
        assertEquals("请先添加商品", toast());
        assertNull(started(apply));
    }

    @Test
    public void aCountWithDecimalsStepsUp() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/customer-detail", j("{'buy_customer_name':'Acme Motors'}"));
        // The same detail with the count starting at 2.00, to show that one step up from decimal
        // text yields the whole number 3.
        answerData("dms/sales-order-app/collect-promotion-view", j(DETAIL.replace("'sales_count':'0'", "'sales_count':'2.00'")));
        OrderSolicitationActivity apply = open(OrderSolicitationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                OrderSolicitationActivity.class).putExtra("customerId", "C1").putExtra("orderId", "S1"));
        item(apply, R.id.list, 0).findViewById(R.id.layout_customer_goods_add).performClick();
        assertEquals("3", text(item(apply, R.id.list, 0), R.id.tv_customer_goods_count));
    }
}
