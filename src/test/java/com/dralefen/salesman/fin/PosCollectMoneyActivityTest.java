/*
 * Tests collection through an external POS app, with that app's replies played back through
 * Robolectric's activity-result shadow. Opening the screen first asks the POS app for its terminal
 * id, and the id it returns is stored and later sent as the authcode of the payment request. A
 * payment goes to the backend first, then to the POS app with the order number the backend
 * returned, and the POS result opens the result screen. The setup stubs the payer's account and
 * the pay-way list.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.pos.PosCollectMoneyActivity;
import com.dralefen.salesman.qwj.ui.pos.PosCollectMoneyResultActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Collection on the POS terminal. Nothing reaches this screen (isPosUsdk() is always false), so it is
 * started by the Intent the pay-method chooser builds; the POS app is outside, so the Intents sent to it are the result.
 */
public class PosCollectMoneyActivityTest extends FinTestCase {

    @Before
    public void payer() throws Exception {
        signedIn("3", "5");
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"u77\"}");
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
    }

    /**
     * Builds the collect-order data the screen reads from the "intentData" extra; the order sn
     * PAY9 is what the payment request carries as bz_order.
     */
    private PosCollectMoneyActivity openForOrder() {
        CollectMoneyIntentObject order = new CollectMoneyIntentObject();
        order.setCustomerId("31");
        order.setMoney("12.50");
        order.setOrderId("o9");
        order.setOrderSn("PAY9");
        return open(PosCollectMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PosCollectMoneyActivity.class).putExtra("intentData", order));
    }

    @Test
    public void asksThePosForItsTerminalAndPaysByScan() throws Exception {
        answerData("dms/cash-out/payment", "{\"orderNo\":\"VSP-1\"}");

        PosCollectMoneyActivity a = openForOrder();
        // The terminal query is the first activity started for a result, under request code 7, and
        // goes to a component outside this app's package.
        ShadowActivity.IntentForResult terminal = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.allinpay.usdk", terminal.intent.getComponent().getPackageName());
        assertEquals(7, terminal.requestCode);
        assertTrue(terminal.intent.getStringExtra("REQUEST").contains("\"BUSINESS_ID\":\"900300007\""));
        // The reply's TER_ID is stored, so ShareUtils and the later payment request can read it.
        shadowOf(a).receiveResult(terminal.intent, Activity.RESULT_OK, new Intent().putExtra("RESPONSE", "{\"TER_ID\":\"T100\"}"));
        assertEquals("T100", ShareUtils.getTerId());

        click(a, R.id.layout_sweep);
        assertEquals("T100", backend.last("dms/cash-out/payment").field("authcode"));
        assertEquals("ORDER_VSPPAY", backend.last("dms/cash-out/payment").field("pay_way"));
        assertEquals("PAY9", backend.last("dms/cash-out/payment").field("bz_order"));
        // Request code 9 carries the backend's orderNo VSP-1 to the POS app as ORDER_NO.
        ShadowActivity.IntentForResult pay = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9, pay.requestCode);
        assertTrue(pay.intent.getStringExtra("REQUEST").contains("\"ORDER_NO\":\"VSP-1\""));

        // Drains the started-activity queue, so the next call returns only what the payment result
        // starts.
        started(a);
        shadowOf(a).receiveResult(pay.intent, Activity.RESULT_OK,
                new Intent().putExtra("RESPONSE", "{\"REJCODE\":\"00\",\"REJCODE_CN\":\"\u4ea4\u6613\u6210\u529f\"}"));
        Intent result = started(a);
        assertEquals(PosCollectMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        // REJCODE "00" in the POS reply leads to the result screen with result true.
        assertTrue(result.getBooleanExtra("result", false));
    }

    @Test
    public void accountsThatFailedToLoadAreAskedForAgainOnTap() throws Exception {
        // The first account load gets an error reply instead of data.
        answer("dms/payment/get-pay-way-tonglian", "{\"errCode\":\"2000\",\"errMsg\":\"\u7f51\u7edc\u7e41\u5fd9\"}");
        PosCollectMoneyActivity a = openForOrder();

        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        // Tapping the account field after the failed load asks again, and now shows the first
        // account's title.
        click(a, R.id.txt_account);
        assertEquals("Bank A", text(a, R.id.txt_account));
    }

    @Test
    public void withoutATerminalNoPaymentStarts() throws Exception {
        PosCollectMoneyActivity a = openForOrder();
        ShadowActivity.IntentForResult terminal = shadowOf(a).getNextStartedActivityForResult();
        // An empty RESPONSE leaves the screen with no terminal id.
        shadowOf(a).receiveResult(terminal.intent, Activity.RESULT_OK, new Intent().putExtra("RESPONSE", ""));

        click(a, R.id.layout_card);
        // Card payment then stops at a toast, and the backend never sees a payment request.
        assertEquals("\u65e0\u6cd5\u83b7\u53d6\u7ec8\u7aef\u53f7\uff0c\u8bf7\u8054\u7cfb\u603b\u90e8\u4eba\u5458", toast());
        assertNull(backend.last("dms/cash-out/payment"));
    }
}
