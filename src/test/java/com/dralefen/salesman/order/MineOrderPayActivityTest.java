/*
 * Tests for paying order 71 in MineOrderPayActivity and collecting any remainder in
 * MineOrderPayMethodActivity by scanning the payer's code. openPayment queues the pay-view reply
 * with the given balance and credit, then opens the screen for an order of 100. Credit and balance
 * are filled first and the rest is left to pay online. Pay-apply returns a new order number that
 * the scan payment uses, and a payment-result call follows before the result screen opens.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderPayActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderPayMethodActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying an order: balance, credit and the rest online; the online rest collected by scanning the payer's code. */
public class MineOrderPayActivityTest extends OrderTestCase {

    /**
     * balance and credit become the available amounts. Each pay_type and pay_method pair in this
     * reply is echoed back inside payArr when paying.
     */
    private MineOrderPayActivity openPayment(String balance, String credit) throws Exception {
        answerData("dms/sales-order-app/sales-order-pay-view", j("{'biz_user_id':'U9',"
                + "'balance':{'available_money':'" + balance + "','pay_type':'1','pay_method':'5'},"
                + "'credit':{'available_money':'" + credit + "','pay_type':'1','pay_method':'6'},"
                + "'bank_way':{'pay_type':'2','pay_method':'3'}}"));
        // as the order list's 支付 button opens it
        CollectMoneyIntentObject order = new CollectMoneyIntentObject();
        order.setCustomerId("C1");
        order.setMoney("100");
        order.setOrderId("71");
        order.setOrderSn("DD071");
        return open(MineOrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(), MineOrderPayActivity.class)
                .putExtra("intentData", order).putExtra("intentType", "order"));
    }

    @Test
    public void splitsThePaymentAndCollectsTheRestByCode() throws Exception {
        signedIn("3", "5");
        // With 100 due, credit 50 and balance 30 fill first, leaving 100 − 50 − 30 = 20.00 online.
        // The available amounts show as 50.0 and 30.0, while the remainder has two decimals.
        MineOrderPayActivity pay = openPayment("30", "50");
        assertEquals("71", backend.last("dms/sales-order-app/sales-order-pay-view").field("id"));
        assertEquals("50.0", text(pay, R.id.txt_ed));
        assertEquals("30.0", text(pay, R.id.txt_ye));
        assertEquals("20.00", text(pay, R.id.txt_amount));

        answerData("dms/sales-order-app/sales-order-pay-apply", j("{'order_sn':'DD071-P'}"));
        click(pay, R.id.txt_pay);
        // payArr is a JSON string sent in one field: the balance part keeps its pay type and
        // method, and the online part carries 20.00.
        String payArr = backend.last("dms/sales-order-app/sales-order-pay-apply").field("payArr");
        assertTrue(payArr, payArr.contains("\"balance\":{\"pay_type\":\"1\",\"pay_method\":\"5\",\"pay_money\":\"30.0\"}"));
        assertTrue(payArr, payArr.contains("\"pay_money\":\"20.00\""));
        Intent method = started(pay);
        assertEquals(MineOrderPayMethodActivity.class.getName(), method.getComponent().getClassName());

        answerData("dms/payment/get-pay-way-tonglian", j("[{'id':'R1','title':'对公账户'}]"));
        MineOrderPayMethodActivity collect = open(MineOrderPayMethodActivity.class, method);
        assertEquals("C1", backend.last("dms/payment/get-pay-way-tonglian").field("customer_id"));
        assertEquals("20.00", text(collect, R.id.txt_money));
        assertEquals("对公账户", text(collect, R.id.txt_account));

        // Camera permission is granted before the scan tap. The scan result is then delivered to
        // the intent the collect screen started, with the payer's code in codedContent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerData("dms/cash-out/payment", j("{'bizOrderNo':'B1'}"));
        answerData("dms/cash-out/payment-result", "{}");
        click(collect, R.id.layout_sys);
        shadowOf(collect).receiveResult(started(collect), Activity.RESULT_OK, new Intent().putExtra("codedContent", "286001"));
        // idle(3000) advances time so the payment and its result query finish before the recorded
        // requests are read.
        idle(3000);
        // The payment joins values from three replies: the pay-apply order number, the pay-view
        // user U9 as payer and account R1 as receiver. The result call then uses B1 from the
        // payment reply.
        BackendServer.Recorded paid = backend.last("dms/cash-out/payment");
        assertEquals("DD071-P", paid.field("bz_order"));
        assertEquals("286001", paid.field("authcode"));
        assertEquals("U9", paid.field("payer_id"));
        assertEquals("R1", paid.field("reciever_id"));
        assertEquals("B1", backend.last("dms/cash-out/payment-result").field("bz_order"));
        Intent result = started(collect);
        assertEquals(CollectMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("result", false));
    }

    @Test
    public void theSplitMustMatchTheOrderAndAFullyCoveredOrderIsPaidAtOnce() throws Exception {
        signedIn("3", "5");
        MineOrderPayActivity pay = openPayment("80", "50");
        // Balance 80 and credit 50 cover 100, so nothing is left online. The 0 is shown without
        // decimals, unlike the 20.00 above.
        assertEquals("0", text(pay, R.id.txt_amount));
        // A balance of 10 gives 50 + 10 + 0 = 60, which differs from 100, so the screen toasts and
        // sends no apply request.
        type(pay, R.id.txt_ye, "10");
        click(pay, R.id.txt_pay);
        assertEquals("支付金额与订单金额不相等", toast());
        assertNull(backend.last("dms/sales-order-app/sales-order-pay-apply"));

        // With 50 + 50 = 100 and nothing online, the apply reply alone completes the payment: a
        // success toast, and the screen finishes.
        type(pay, R.id.txt_ye, "50");
        answerData("dms/sales-order-app/sales-order-pay-apply", j("{'order_sn':'DD071-P'}"));
        click(pay, R.id.txt_pay);
        assertEquals("收款成功", toast());
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payingBeforeTheBalanceHasLoadedAsksForItAgain() throws Exception {
        signedIn("3", "5");
        CollectMoneyIntentObject order = new CollectMoneyIntentObject();
        order.setMoney("100");
        order.setOrderId("71");
        // Opened before any pay-view reply is queued and without intentType, so the screen has no
        // balance or credit loaded.
        MineOrderPayActivity pay = open(MineOrderPayActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MineOrderPayActivity.class).putExtra("intentData", order));
        type(pay, R.id.txt_amount, "100");
        // Queued only now, so it answers the request the pay tap makes. The screen then shows
        // these values and sends no apply request.
        answerData("dms/sales-order-app/sales-order-pay-view", j("{'balance':{'available_money':'0'},'credit':{'available_money':'0'}}"));
        click(pay, R.id.txt_pay);
        assertEquals("0.0", text(pay, R.id.txt_ed));
        assertNull(backend.last("dms/sales-order-app/sales-order-pay-apply"));
    }
}
