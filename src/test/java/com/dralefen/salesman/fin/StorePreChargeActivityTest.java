/*
 * Covers store pre-charges: the recharge list summary, a date-range filter, and a recharge that
 * passes through the store chooser, the amount screen and the payment screen before the deposit
 * request is inspected. The Before method signs in and primes the recharge-list and store-list
 * answers that the screens fetch as they open. The recharge test adds the balance, account and
 * deposit answers it needs. Each screen is opened from the intent the previous one started, so the
 * chosen store and the typed amount travel as extras.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.purchase.AlipayPaySaveActivity;
import com.dralefen.salesman.qwj.ui.purchase.ChooseStoreActivity;
import com.dralefen.salesman.qwj.ui.purchase.StoreInvestMoneyActivity;
import com.dralefen.salesman.qwj.ui.purchase.StorePaymentMethodActivity;
import com.dralefen.salesman.qwj.ui.purchase.StorePreChargeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Store pre-charges: the list by date range, and a recharge for a chosen store paid by Alipay. */
public class StorePreChargeActivityTest extends FinTestCase {

    /**
     * Runs before each test so the list and chooser screens find answers when they load.
     */
    @Before
    public void signIn() throws Exception {
        signedIn("3", "7");
        answerData("dms/account/recharge-list", "{\"count\":{\"total\":\"1\",\"total_amount\":\"500\"},"
                + "\"list\":[{\"id\":\"c2\",\"org_name\":\"South store\",\"price\":\"500\"}]}");
        answerData("dms/sales-order-app/org-list", "{\"count\":{\"total\":\"2\"},\"list\":["
                + "{\"id\":\"41\",\"name\":\"South store\"},{\"id\":\"42\",\"name\":\"West store\"}]}");
    }

    @Test
    public void rechargesAChosenStoreByAlipay() throws Exception {
        answerData("dms/sales-order-app/org-view", "{\"id\":\"42\",\"balance\":\"80\"}");
        answerData("fin-account/biz-user", "{\"biz_user_id\":\"org-u42\"}");
        answerData("fin-account/act-account-rec", "{\"accs\":[{\"account_id\":\"hq1\",\"name\":\"HQ account\"}]}");
        answerData("dms/cash-out/deposit-apply", "{\"payInfo\":\"alipay://pay/2\",\"bizOrderNo\":\"BZ10\"}");

        StorePreChargeActivity a = open(StorePreChargeActivity.class);
        // The summary line is built from count.total 1 and count.total_amount 500 of the
        // recharge-list answer.
        assertEquals("\u5171 1 \u7b14  \u5145\u503c\u91d1\u989d\u5408\u8ba1 \u00a5500", text(a, R.id.txt_content));

        click(a, R.id.txt_pay);
        ChooseStoreActivity c = open(ChooseStoreActivity.class, started(a));
        // Row index 1 is West store, id 42; the click goes to the row's inner select layout, and
        // the confirm button then hands the choice on.
        row((RecyclerView) c.findViewById(R.id.list), 1).findViewById(R.id.layout_select_customer_bottom).performClick();
        click(c, R.id.txt_affirm);

        Intent invest = started(c);
        assertEquals(StoreInvestMoneyActivity.class.getName(), invest.getComponent().getClassName());
        assertEquals("42", invest.getStringExtra("id"));
        StoreInvestMoneyActivity i = open(StoreInvestMoneyActivity.class, invest);
        assertEquals("West store", text(i, R.id.txt_customername));
        // The available balance 80 comes from the org-view answer for store 42.
        assertEquals("\u00a580", text(i, R.id.txt_ky));
        type(i, R.id.edt_input, "150");
        click(i, R.id.txt_affrim);

        StorePaymentMethodActivity p = open(StorePaymentMethodActivity.class, started(i));
        assertEquals("\u00a5150", text(p, R.id.txt_money));
        // The advance account name is the first entry of accs in the account answer.
        assertEquals("HQ account", text(p, R.id.txt_advance));
        click(p, R.id.layout_alipay);
        click(p, R.id.txt_pay);
        // Choosing the Alipay layout before pay is what makes the request carry the scan Alipay
        // pay_way.
        assertEquals("SCAN_ALIPAY", backend.last("dms/cash-out/deposit-apply").field("pay_way"));
        assertEquals("42", backend.last("dms/cash-out/deposit-apply").field("payer_org_id"));
        // The amount typed as 150 goes out multiplied by 100 and formatted as a double: 150 × 100
        // = 15000.0.
        assertEquals("15000.0", backend.last("dms/cash-out/deposit-apply").field("amount"));
        assertEquals(AlipayPaySaveActivity.class.getName(), started(p).getComponent().getClassName());
    }

    @Test
    public void theListIsLimitedToTheChosenDates() throws Exception {
        StorePreChargeActivity a = open(StorePreChargeActivity.class);
        click(a, R.id.txt_sift);
        // Confirming the date dialog untouched keeps its default range; idle lets the list reload
        // run before the request is read.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affrim).performClick();
        idle();
        // Both ends of the default range are expected to be today's date in yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, backend.last("dms/account/recharge-list").field("stime"));
        assertEquals(today, backend.last("dms/account/recharge-list").field("etime"));
    }

    @Test
    public void aStoreMustBeChosen() throws Exception {
        // Opened directly, with no row selected.
        ChooseStoreActivity c = open(ChooseStoreActivity.class);
        click(c, R.id.txt_affirm);
        assertEquals("\u8bf7\u5148\u9009\u62e9\u95e8\u5e97", toast());
        // Confirming without a choice only shows a toast, and no next screen is started.
        assertNull(started(c));
    }
}
