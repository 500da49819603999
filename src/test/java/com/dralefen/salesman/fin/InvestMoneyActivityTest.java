/*
 * Collects a deposit for customer 31: the amount is typed on the recharge screen, which goes on to
 * the deposit pay-method screen. There the payer code is scanned and charged, and the private
 * timer is ticked until the result poll reports it paid. The payer() setup gives every test the
 * biz user, one receiving account, an unpaid payment result and a balance of 50. Further tests
 * refuse a missing amount and cancel an unpaid recharge from its detail screen.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.qwj.ui.customer.DepositCollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.ui.customer.InvestMoneyActivity;
import com.dralefen.salesman.qwj.ui.purchase.InvestMoneyDetailActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A deposit (recharge) collected from a customer by a scanned payer code; a recharge's detail and its cancel. */
public class InvestMoneyActivityTest extends FinTestCase {

    @Before
    public void payer() throws Exception {
        signedIn("3", "5");
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"u77\"}");
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"acc1\",\"title\":\"Bank A\"}]");
        // Error reply, so polls report the deposit unpaid until a test sets an empty data reply.
        answer("dms/cash-out/payment-result", "{\"errCode\":\"2000\",\"errMsg\":\"\u652f\u4ed8\u672a\u5b8c\u6210\"}");
        // The screen takes the balance 50 from this detail call; the balance extra passed in is
        // empty.
        answerData("dms/sales-order-app/customer-list-detail", "{\"info\":{\"balance\":\"50\"}}");
    }

    /** As the customer picker (type 5) opens it. */
    private InvestMoneyActivity openForCustomer() {
        // Opened with customer id, name and an empty balance, as the customer picker with type 5
        // opens it.
        return open(InvestMoneyActivity.class, new Intent(RuntimeEnvironment.getApplication(), InvestMoneyActivity.class)
                .putExtra("customerId", "31").putExtra("customerName", "Acme Parts").putExtra("balance", ""));
    }

    @Test
    public void collectsADepositByTheCustomersPayCode() throws Exception {
        answerData("dms/cash-out/deposit-apply", "{\"bizOrderNo\":\"BZ3\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        InvestMoneyActivity a = openForCustomer();
        assertEquals("Acme Parts", text(a, R.id.txt_customername));
        assertEquals("31", backend.last("dms/sales-order-app/customer-list-detail").field("id"));
        assertEquals("50", text(a, R.id.txt_ky));
        type(a, R.id.edt_input, "200");
        // The typed amount is echoed with the currency sign as it is typed, with no decimals for
        // 200.
        assertEquals("\u00a5200", text(a, R.id.txt_money));
        click(a, R.id.txt_affrim);

        Intent method = started(a);
        assertEquals(DepositCollectMoneyMethodActivity.class.getName(), method.getComponent().getClassName());
        DepositCollectMoneyMethodActivity m = open(DepositCollectMoneyMethodActivity.class, method);
        assertEquals("200", text(m, R.id.txt_money));
        assertEquals("Bank A", text(m, R.id.txt_account));

        click(m, R.id.layout_sys);
        Intent scan = started(m);
        // The scan result comes back with codedContent, is charged at once, and idle() lets the
        // deposit call finish.
        shadowOf(m).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "28802"));
        idle();
        assertEquals("28802", backend.last("dms/cash-out/deposit-apply").field("authcode"));
        // The amount goes in cents as a double: 200 × 100 = 20000.0.
        assertEquals("20000.0", backend.last("dms/cash-out/deposit-apply").field("amount"));
        // The biz_user_id field carries the receiving account id acc1, and payer_id carries the
        // biz user u77.
        assertEquals("acc1", backend.last("dms/cash-out/deposit-apply").field("biz_user_id"));
        assertEquals("u77", backend.last("dms/cash-out/deposit-apply").field("payer_id"));

        CountDownTimer timer = timer(m);
        // The tick with 60000 ms left polls BZ3, which is still unpaid, so nothing starts.
        shadowOf(timer).invokeTick(60000);
        assertEquals("BZ3", backend.last("dms/cash-out/payment-result").field("bz_order"));
        assertNull(started(m));
        answerData("dms/cash-out/payment-result", "{}");
        // After the success reply, the tick 3000 ms later opens the result screen.
        shadowOf(timer).invokeTick(57000);
        Intent result = started(m);
        assertEquals(CollectMoneyResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("result", false));
        // isYs is read with default false, so it must be set true on the deposit path.
        assertTrue(result.getBooleanExtra("isYs", false));
    }

    @Test
    public void noAmountNoCollection() {
        InvestMoneyActivity a = openForCustomer();
        click(a, R.id.txt_affrim);
        assertEquals("\u8bf7\u8f93\u5165\u5145\u503c\u91d1\u989d", toast());
        assertNull(started(a));
    }

    @Test
    public void anUnpaidRechargeCanBeCancelled() throws Exception {
        // An unpaid recharge of 200; the detail shows the customer name after a label prefix.
        answerData("dms/account/recharge-one", "{\"price\":\"200\",\"related_account_name\":\"Bank A\",\"org_name\":\"Acme Parts\","
                + "\"other_org_name\":\"North store\",\"order_sn\":\"CZ1\",\"balance\":\"50\",\"is_pay_name\":\"\u5426\",\"org_id\":\"31\"}");
        answerData("dms/payment/cancel-account-task-record", "{}");

        // As the recharge history opens a record.
        InvestMoneyDetailActivity d = open(InvestMoneyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvestMoneyDetailActivity.class).putExtra("id", "c1"));
        assertEquals("c1", backend.last("dms/account/recharge-one").field("id"));
        assertEquals("200", text(d, R.id.txt_money));
        assertEquals("\u5ba2\u6237\u540d\u79f0\uff1aAcme Parts", text(d, R.id.txt_customername));

        click(d, R.id.txt_cancle);
        // Cancel sends the recharge id c1 it was opened with and finishes the screen on the
        // empty-data reply.
        assertEquals("c1", backend.last("dms/payment/cancel-account-task-record").field("id"));
        assertTrue(d.isFinishing());
    }

    /**
     * Returns the private timer field of the deposit screen by reflection.
     */
    private static CountDownTimer timer(DepositCollectMoneyMethodActivity a) throws ReflectiveOperationException {
        Field f = DepositCollectMoneyMethodActivity.class.getDeclaredField("timer");
        f.setAccessible(true);
        return (CountDownTimer) f.get(a);
    }
}
