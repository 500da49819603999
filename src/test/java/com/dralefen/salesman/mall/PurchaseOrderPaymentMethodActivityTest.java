/*
 * Tests the online payment screen for order PO802 with an amount of 120.00. On opening, it loads
 * the balance, the payer's biz user id, the collection accounts and the pay channels. Paying sends
 * "deposit-apply" with the chosen account, the payer and a scan pay way. WeChat is chosen by
 * tapping layout_wechat, and Alipay applies otherwise. The returned payInfo then goes to the
 * matching QR screen.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.order.PurchaseOrderPaymentMethodActivity;
import com.dralefen.salesman.qwj.ui.purchase.AlipayPaySaveActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPaySaveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying a purchase order online: the account and WeChat or Alipay, then the QR code screen. */
public class PurchaseOrderPaymentMethodActivityTest extends MallTestCase {

    /**
     * Signs in, stubs every call the screen makes, and opens it with the order number and amount
     * extras. Only the account list varies between tests, passed as the raw JSON array.
     */
    private PurchaseOrderPaymentMethodActivity openFor802(String accounts) throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/get-balance", "{\"list\":{\"balance\":\"500\",\"balance_pay\":\"0\","
                + "\"credit_limit\":\"0\",\"credit_limit_pay\":\"0\",\"online_pay\":\"120.00\"}}");
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"BU11\"}");
        answerData("fin-account/act-account-rec", "{\"accs\":" + accounts + "}");
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"9\",\"name\":\"通联\"}]");
        answerData("dms/cash-out/deposit-apply", "{\"payInfo\":\"weixin://pay/802\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseOrderPaymentMethodActivity.class)
                .putExtra("orderSn", "PO802").putExtra("amount", "120.00");
        return open(PurchaseOrderPaymentMethodActivity.class, intent);
    }

    @Test
    public void paysWithTheChosenAccountByWeChatAndShowsTheQrScreen() throws Exception {
        PurchaseOrderPaymentMethodActivity a = openFor802(
                "[{\"account_id\":\"A1\",\"name\":\"工行\"},{\"account_id\":\"A2\",\"name\":\"建行\"}]");
        // The amount extra "120.00" shows as "120" in txt_money but keeps its decimals with "元" in
        // txt_amount. The first account, 工行, is preselected.
        assertEquals("120", text(a, R.id.txt_money));
        assertEquals("120.00元", text(a, R.id.txt_amount));
        assertEquals("工行", text(a, R.id.txt_account));

        click(a, R.id.txt_account);
        ListView accounts = popup().findViewById(R.id.pop_listview);
        // Picking position 1 of the popup list switches the account to 建行 (A2).
        accounts.performItemClick(accounts.getAdapter().getView(1, null, accounts), 1, 1);
        idle();
        assertEquals("建行", text(a, R.id.txt_account));
        click(a, R.id.layout_wechat);
        click(a, R.id.txt_pay);

        BackendServer.Recorded pay = backend.last("dms/cash-out/deposit-apply");
        assertEquals("PO802", pay.field("bz_order"));
        // The chosen account id goes in "biz_user_id", and the biz user id BU11 from
        // "fin-account/biz-user" goes in "payer_id".
        assertEquals("A2", pay.field("biz_user_id"));
        assertEquals("BU11", pay.field("payer_id"));
        assertEquals("SCAN_WEIXIN", pay.field("pay_way"));
        // The amount is sent as 100 times 120.00, formatted as a double: "12000.0".
        assertEquals("12000.0", pay.field("amount"));
        Intent qr = started(a);
        assertEquals(WechatPaySaveActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("weixin://pay/802", qr.getStringExtra("payinfo"));

        // The QR screen is opened with the very intent the payment screen started. It shows the
        // order number in the payee line and the amount with its decimals.
        WechatPaySaveActivity w = open(WechatPaySaveActivity.class, qr);
        assertEquals("采购付款-订单：PO802", text(w, R.id.txt_payee));
        assertEquals("120.00", text(w, R.id.txt_money));
    }

    @Test
    public void alipayIsTheDefaultAndNoAccountMeansNoPayment() throws Exception {
        PurchaseOrderPaymentMethodActivity a = openFor802("[{\"account_id\":\"A1\",\"name\":\"工行\"}]");
        click(a, R.id.txt_pay);
        assertEquals("SCAN_ALIPAY", backend.last("dms/cash-out/deposit-apply").field("pay_way"));
        assertEquals(AlipayPaySaveActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void withoutACollectionAccountNothingIsPaid() throws Exception {
        // With an empty account list no account is preselected. Pressing pay stops at the toast
        // before "deposit-apply" is called.
        PurchaseOrderPaymentMethodActivity a = openFor802("[]");
        click(a, R.id.txt_pay);
        assertEquals("付款账户不能为空", toast());
        assertNull(backend.last("dms/cash-out/deposit-apply"));
    }
}
