/*
 * Opens the pay-method screen for order o9, whose amount is 12.50 and sn PAY9, as the collect
 * screen does once a collection is confirmed. Each test loads the payer's biz user and the
 * receiving accounts. It then follows one way to pay: the QR page or a scanned payer code, both
 * polled for the result, a share link, or backing out, which cancels the order. The payment-result
 * reply starts as an error so that polling sees the order as unpaid. A test swaps in an empty data
 * reply when it wants the next poll to succeed.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.widget.ImageView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.qwj.ui.purchase.AliPayActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Choose how the customer pays (Alipay QR, scanned payer code) and follow the payment to its result. */
public class CollectMoneyMethodActivityTest extends FinTestCase {

    @Before
    public void payer() throws Exception {
        signedIn("3", "5");
        // The biz user id u77 returned here is passed on as the bizUSerId extra of the QR page.
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"u77\"}");
        // The payment stand-in: unpaid until a test says otherwise.
        answer("dms/cash-out/payment-result", "{\"errCode\":\"2000\",\"errMsg\":\"\u652f\u4ed8\u672a\u5b8c\u6210\"}");
    }

    /** As the collect screen opens it once the collection is confirmed. */
    private CollectMoneyMethodActivity openForOrder() {
        // The same kind of object the collect screen sends, with the fields the screen reads for
        // the amount, the charge and the cancel.
        CollectMoneyIntentObject order = new CollectMoneyIntentObject();
        order.setCustomerId("31");
        order.setMoney("12.50");
        order.setOrderId("o9");
        order.setOrderSn("PAY9");
        return open(CollectMoneyMethodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectMoneyMethodActivity.class).putExtra("intentData", order));
    }

    @Test
    public void alipayShowsTheQrCodeOfTheOrderAndWaitsForPayment() throws Exception {
        // One receiving account acc1; the screen shows its title and uses its id for the charge.
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        answerData("dms/cash-out/payment", "{\"payInfo\":\"https://pay.example/qr/1\",\"bizOrderNo\":\"BZ1\"}");

        CollectMoneyMethodActivity a = openForOrder();
        assertEquals("12.50", text(a, R.id.txt_money));
        assertEquals("Bank A", text(a, R.id.txt_account));
        // The biz-user lookup is made for the customer id from the intent.
        assertEquals("31", backend.last("fin-account/biz-user").field("org_id"));

        click(a, R.id.layout_apliy);
        Intent next = started(a);
        assertEquals(AliPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u77", next.getStringExtra("bizUSerId"));

        AliPayActivity pay = open(AliPayActivity.class, next);
        assertEquals("SCAN_ALIPAY", backend.last("dms/cash-out/payment").field("pay_way"));
        // The amount is sent in cents as a double: 12.50 × 100 = 1250.0.
        assertEquals("1250.0", backend.last("dms/cash-out/payment").field("amount"));
        assertEquals("acc1", backend.last("dms/cash-out/payment").field("reciever_id"));
        // The page draws a QR bitmap from the payInfo returned by the payment call.
        assertNotNull(((BitmapDrawable) ((ImageView) pay.findViewById(R.id.img)).getDrawable()).getBitmap());
        assertEquals("\u00a512.50", text(pay, R.id.txt_money));

        // Two seconds of idle time trigger a result poll for BZ1; the poll still gets the error,
        // so nothing starts.
        idle(2000);
        assertEquals("BZ1", backend.last("dms/cash-out/payment-result").field("bz_order"));
        assertNull(started(pay));

        // With an empty data reply the next poll counts as paid and opens the result screen with
        // result true.
        answerData("dms/cash-out/payment-result", "{}");
        idle(2000);
        Intent result = started(pay);
        assertEquals(CollectMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(true, result.getBooleanExtra("result", false));
    }

    @Test
    public void aScannedPayerCodeIsChargedAndPolledUntilPaid() throws Exception {
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        answerData("dms/cash-out/payment", "{\"bizOrderNo\":\"BZ2\"}");
        // With the camera permission granted, the scan option opens the capture screen instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        CollectMoneyMethodActivity a = openForOrder();
        click(a, R.id.layout_sys);
        Intent scan = started(a);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The scanned code comes back in the codedContent extra and is charged at once as
        // authcode.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "28801"));
        idle();
        assertEquals("28801", backend.last("dms/cash-out/payment").field("authcode"));
        assertEquals("CODEPAY_VSP", backend.last("dms/cash-out/payment").field("pay_way"));
        // The charge refers to the collection by its order sn PAY9, while polling uses the
        // returned bizOrderNo BZ2.
        assertEquals("PAY9", backend.last("dms/cash-out/payment").field("bz_order"));

        // The polling timer is private, so it is read by reflection and ticked by hand rather than
        // by waiting.
        CountDownTimer timer = timer(a);
        // A tick with 60000 ms left makes the screen poll; the error reply keeps it on the screen.
        shadowOf(timer).invokeTick(60000);
        assertEquals("BZ2", backend.last("dms/cash-out/payment-result").field("bz_order"));
        assertNull(started(a));

        answerData("dms/cash-out/payment-result", "{}");
        // A later tick, 3000 ms on, polls again, now sees success and opens the result screen.
        shadowOf(timer).invokeTick(57000);
        Intent result = started(a);
        assertEquals(CollectMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(true, result.getBooleanExtra("result", false));
    }

    @Test
    public void withoutAReceivingAccountNoPaymentStarts() throws Exception {
        // An empty account list leaves no receiving account; the QR option then toasts and starts
        // nothing.
        answerData("dms/payment/get-pay-way-tonglian", "[]");

        CollectMoneyMethodActivity a = openForOrder();
        click(a, R.id.layout_apliy);

        assertEquals("\u6536\u6b3e\u8d26\u6237\u4e3a\u7a7a\uff0c\u8bf7\u9009\u62e9\u6536\u6b3e\u8d26\u6237", toast());
        assertNull(started(a));
    }

    @Test
    public void thePayLinkIsAskedForAndNeedsWechatToBeShared() throws Exception {
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        // The share call returns a link and a description; type 2 and the order id identify what
        // is shared.
        answerData("dms/sales-order-app/order-view-share", "{\"url\":\"https://pay.example/bill\",\"desc\":\"Acme bill\"}");

        CollectMoneyMethodActivity a = openForOrder();
        click(a, R.id.layout_share);
        assertEquals("2", backend.last("dms/sales-order-app/order-view-share").field("type"));
        assertEquals("o9", backend.last("dms/sales-order-app/order-view-share").field("id"));
        // The test device has no app to share to, so the screen toasts instead of sharing.
        assertEquals("\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1", toast());
    }

    @Test
    public void leavingBeforePayingCancelsTheCollection() throws Exception {
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        answerData("dms/payment/cancel-account-task-record", "{}");

        CollectMoneyMethodActivity a = openForOrder();
        // Back is sent to onKeyDown directly, because that handler cancels the unpaid order o9
        // before finishing.
        a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();

        assertEquals("o9", backend.last("dms/payment/cancel-account-task-record").field("id"));
        assertEquals(true, a.isFinishing());
    }

    /**
     * Returns the screen's private timer field; throws if the field is renamed.
     */
    private static CountDownTimer timer(CollectMoneyMethodActivity a) throws ReflectiveOperationException {
        Field f = CollectMoneyMethodActivity.class.getDeclaredField("timer");
        f.setAccessible(true);
        return (CountDownTimer) f.get(a);
    }
}
