/*
 * Tests the store's side of advance payments. The list shows the recharge total. The method screen
 * takes an amount and a pay way. A WeChat payment posts a deposit request and opens a screen
 * holding the QR image to save.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.purchase.AdvancePaymentActivity;
import com.dralefen.salesman.qwj.ui.purchase.AdvancePaymentMethodActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPaySaveActivity;

import org.junit.Before;
import org.junit.Test;

/** The store's advance payments to headquarters, and a new one paid by a WeChat QR code to save. */
public class AdvancePaymentActivityTest extends FinTestCase {

    /**
     * Runs before each test: signs in and stubs the payer's biz user id and the headquarters
     * account that the deposit request names.
     */
    @Before
    public void store() throws Exception {
        signedIn("3", "7");
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"org-u11\"}");
        answerData("fin-account/act-account-rec", "{\"accs\":[{\"account_id\":\"hq1\",\"name\":\"HQ account\"}]}");
    }

    @Test
    public void paysInAdvanceByWechatQrCode() throws Exception {
        answerData("dms/account/recharge-list", "{\"balance\":\"1200\",\"count\":{\"total\":\"1\",\"total_amount\":\"1200\"},"
                + "\"list\":[{\"id\":\"c1\",\"price\":\"1200\"}]}");
        answerData("dms/cash-out/deposit-apply", "{\"payInfo\":\"weixin://pay/1\",\"bizOrderNo\":\"BZ9\"}");

        AdvancePaymentActivity a = open(AdvancePaymentActivity.class);
        assertEquals("1200", text(a, R.id.txt_total));
        // The recharge list is requested with org_id 11 and org_type 1.
        assertEquals("11", backend.last("dms/account/recharge-list").field("org_id"));
        assertEquals("1", backend.last("dms/account/recharge-list").field("org_type"));

        click(a, R.id.txt_pay);
        // The method screen is opened from the intent the pay tap started.
        AdvancePaymentMethodActivity m = open(AdvancePaymentMethodActivity.class, started(a));
        assertEquals("HQ account", text(m, R.id.txt_advance));
        // The amount is entered in whole units.
        type(m, R.id.edt_money, "300");
        click(m, R.id.layout_wechat);
        click(m, R.id.txt_pay);

        assertEquals("SCAN_WEIXIN", backend.last("dms/cash-out/deposit-apply").field("pay_way"));
        // The amount is sent multiplied by 100 as a double: 300 × 100 = 30000.0.
        assertEquals("30000.0", backend.last("dms/cash-out/deposit-apply").field("amount"));
        // The payee is the headquarters account_id from the account list; the payer is the store's
        // biz_user_id.
        assertEquals("hq1", backend.last("dms/cash-out/deposit-apply").field("biz_user_id"));
        assertEquals("org-u11", backend.last("dms/cash-out/deposit-apply").field("payer_id"));

        Intent save = started(m);
        assertEquals(WechatPaySaveActivity.class.getName(), save.getComponent().getClassName());
        WechatPaySaveActivity s = open(WechatPaySaveActivity.class, save);
        assertEquals("300", text(s, R.id.txt_money));
        // The save screen draws the returned payInfo as an image, so a bitmap must be present.
        assertNotNull(((BitmapDrawable) ((ImageView) s.findViewById(R.id.img)).getDrawable()).getBitmap());
    }

    @Test
    public void anAmountIsRequired() throws Exception {
        // Opened bare, with no intent extras and no amount typed.
        AdvancePaymentMethodActivity m = open(AdvancePaymentMethodActivity.class);
        click(m, R.id.layout_wechat);
        click(m, R.id.txt_pay);
        // An empty amount is refused with a toast.
        assertEquals("\u8bf7\u8f93\u5165\u4ed8\u6b3e\u91d1\u989d", toast());

        // Zero is refused with a second toast, and neither case posts a deposit.
        type(m, R.id.edt_money, "0");
        click(m, R.id.txt_pay);
        assertEquals("\u4ed8\u6b3e\u91d1\u989d\u5fc5\u987b\u5927\u4e8e0", toast());
        assertNull(backend.last("dms/cash-out/deposit-apply"));
    }
}
