/*
 * Drives the finish flow of a delivered cash-on-delivery order under Robolectric. A stubbed
 * arrival list opens the finish screen, where the parts list sets the sign counts and totals.
 * Finishing hands over to the sign screen, which splits the amount between balance and collection.
 * Each test signs in afresh and stubs every backend path before the tap that needs it.
 * backend.last then reads back the request the screen sent, so a renamed request key fails here
 * even when the screen looks right.
 */
package com.dralefen.salesman.deliv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryFinishActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryReceiptFinishActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliverySignActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.mall.MallTestCase;
import com.dralefen.salesman.qwj.ui.order.MineOrderPayMethodActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Finished deliveries: sign the received quantities, split the sign amount, collect the rest; zero sign. */
public class DeliveryReceiptFinishActivityTest extends MallTestCase {

    /**
     * Two priced lines with nothing signed yet. Receiving everything gives 3 × 10 + 2 × 20 = 70
     * over 5 units.
     */
    private static final String PARTS = "{\"count\":{\"pay_status\":\"1\"},\"data\":["
            + "{\"id\":\"1\",\"parts_brand_name\":\"博世\",\"parts_name\":\"刹车片\",\"sales_price\":\"10\",\"sales_count\":3,"
            + "\"sign_count\":0,\"is_gift\":\"0\"},"
            + "{\"id\":\"2\",\"parts_brand_name\":\"曼牌\",\"parts_name\":\"滤清器\",\"sales_price\":\"20\",\"sales_count\":2,"
            + "\"sign_count\":0,\"is_gift\":\"0\"}]}";

    /**
     * Opens the arrival list with one order and taps its finish link. Both stubs are set before
     * open because the screens load on creation. Returns the finish screen built from the exact
     * intent the list started, so orderId reaches it as the list sent it.
     */
    private DeliveryFinishActivity finishFromTheList() throws Exception {
        signedIn("3", "5");
        answerData("delivery/sales-order/delivery-arrive-list", "{\"list\":[{\"id\":\"401\",\"sales_order_sn\":\"SO401\","
                + "\"clearing_methodTxt\":\"货到付款\",\"pay_status\":\"1\",\"buy_customer_short_name\":\"北区汽修\"}]}");
        answerData("delivery/sales-order/delivery-parts-list", PARTS);
        DeliveryReceiptFinishActivity list = open(DeliveryReceiptFinishActivity.class);
        assertEquals("北区汽修", text(item(list, R.id.recyclerView, 0), R.id.tv_receipt_customer_name));
        clickIn(list, R.id.recyclerView, 0, R.id.tv_receipt_finish);
        Intent finish = started(list);
        assertEquals(DeliveryFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The list passes the row's id as orderId, not its order number.
        assertEquals("401", finish.getStringExtra("orderId"));
        return open(DeliveryFinishActivity.class, finish);
    }

    @Test
    public void signsTheReceivedQuantitiesPaysPartByBalanceAndCollectsTheRest() throws Exception {
        DeliveryFinishActivity f = finishFromTheList();
        // The parts list is requested with the order id taken from the intent.
        assertEquals("401", backend.last("delivery/sales-order/delivery-parts-list").field("id"));
        // Receiving all sets each line's sign count to its sales count: 3 × 10 + 2 × 20 = 70.00.
        click(f, R.id.tv_finish_count);
        assertEquals("签收金额合计 70.00", text(f, R.id.tv_finish_sign_amount));
        // Row 1 is the line priced 20; tapping its count opens an input dialog.
        clickIn(f, R.id.recyclerView, 1, R.id.tv_delivery_goods_count);
        Dialog amount = ShadowDialog.getLatestDialog();
        ((EditText) amount.findViewById(R.id.et_dialog_message)).setText("1");
        amount.findViewById(R.id.tv_dialog_ok).performClick();
        // Lets posted UI work run so the totals below are recomputed before they are read.
        idle();
        // Signing 1 of 2 on the second line leaves 3 + 1 = 4 units and 30 + 20 = 50.00.
        assertEquals("签收数量合计 4", text(f, R.id.tv_finish_sign_count));
        assertEquals("签收金额合计 50.00", text(f, R.id.tv_finish_sign_amount));

        // A balance of 30 plus a bank way. biz_user_id later becomes the payer of the collection.
        answerData("dms/sales-order-delivery/app-delivery-pay-view", "{\"biz_user_id\":\"BU1\","
                + "\"balance\":{\"available_money\":\"30\",\"pay_type\":\"1\",\"pay_method\":\"0\"},"
                + "\"bank_way\":{\"pay_type\":\"2\",\"pay_method\":\"1\"}}");
        answerData("dms/sales-order-delivery/app-delivery-pay-apply", "{\"id\":\"P401\"}");
        click(f, R.id.tv_finish);
        Intent next = started(f);
        assertEquals(DeliverySignActivity.class.getName(), next.getComponent().getClassName());
        DeliverySignActivity s = open(DeliverySignActivity.class, next);
        // 5 delivered minus 4 signed.
        assertEquals("1", text(s, R.id.tv_delivery_sign_difference_count));
        // The balance part is the 30 available, and the rest, 50.00 − 30 = 20.00, is left to
        // collect.
        assertEquals("30", text(s, R.id.txt_ye));
        assertEquals("20.00", text(s, R.id.txt_amount));

        click(s, R.id.tv_ok);
        BackendServer.Recorded pay = backend.last("dms/sales-order-delivery/app-delivery-pay-apply");
        assertEquals("401", pay.field("id"));
        // payArr arrives as one JSON string. Each check passes it as the failure message, so a
        // mismatch prints the whole field.
        assertTrue(pay.field("payArr"), pay.field("payArr").contains("\"pay_money\":\"30\""));
        assertTrue(pay.field("payArr"), pay.field("payArr").contains("\"pay_money\":\"20.00\""));
        assertTrue(pay.field("partsList"), pay.field("partsList").contains("\"sign_count\":1"));
        Intent collect = started(s);
        assertEquals(MineOrderPayMethodActivity.class.getName(), collect.getComponent().getClassName());
        // The collection screen gets the rest, the order number from the list row and the payer
        // from the pay view.
        CollectMoneyIntentObject money = collect.getParcelableExtra("intentData");
        assertEquals("20.00", money.getMoney());
        assertEquals("SO401", money.getOrderSn());
        assertEquals("BU1", money.getPayerId());
    }

    @Test
    public void aSplitThatDiffersFromTheSignAmountIsRefused() throws Exception {
        DeliveryFinishActivity f = finishFromTheList();
        click(f, R.id.tv_finish_count);
        answerData("dms/sales-order-delivery/app-delivery-pay-view", "{\"balance\":{\"available_money\":\"100\"},"
                + "\"bank_way\":{}}");
        click(f, R.id.tv_finish);
        DeliverySignActivity s = open(DeliverySignActivity.class, started(f));
        // With 100 available, the balance part is prefilled with the whole 70 sign amount.
        assertEquals("70.0", text(s, R.id.txt_ye));
        // 60 no longer matches the 70 sign amount, so the ok tap is refused with a toast and no
        // pay request goes out.
        type(s, R.id.txt_ye, "60");
        click(s, R.id.tv_ok);
        assertEquals("支付金额与订单金额不相等", toast());
        assertNull(backend.last("dms/sales-order-delivery/app-delivery-pay-apply"));
    }

    @Test
    public void zeroSignsTheWholeDelivery() throws Exception {
        DeliveryFinishActivity f = finishFromTheList();
        answerData("dms/sales-order-delivery/delivery-zero-sign", "{}");
        // tv_zero asks for confirmation. After the 是 answer, the zero-sign request carries the
        // order id and the screen finishes.
        click(f, R.id.tv_zero);
        clickInDialog("是");
        assertEquals("401", backend.last("dms/sales-order-delivery/delivery-zero-sign").field("id"));
        assertTrue(f.isFinishing());
    }

    @Test
    public void clearingAndReceivingAllWithoutThePartsChangeNothing() throws Exception {
        signedIn("3", "5");
        // Opened straight with extras and no parts stub, so the list holds no lines.
        DeliveryFinishActivity f = open(DeliveryFinishActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DeliveryFinishActivity.class).putExtra("orderId", "401").putExtra("order_sn", "SO401").putExtra("payMode", "货到付款"));
        click(f, R.id.tv_finish_clear);
        // Clearing and then receiving all over an empty list keeps the count at 0.
        click(f, R.id.tv_finish_count);
        assertEquals("签收数量合计 0", text(f, R.id.tv_finish_sign_count));
    }

    @Test
    public void nothingIsPaidWhileTheBalanceIsMissing() throws Exception {
        DeliveryFinishActivity f = finishFromTheList();
        // No pay-view answer is stubbed here, so the sign screen has no balance figures when ok is
        // tapped.
        click(f, R.id.tv_finish);
        DeliverySignActivity s = open(DeliverySignActivity.class, started(f));
        click(s, R.id.tv_ok);
        // Without those figures, no pay application is sent.
        assertNull(backend.last("dms/sales-order-delivery/app-delivery-pay-apply"));
    }
}
