/*
 * Exercises the sales-order settlement screen. It loads the order's pay view and the collection
 * accounts, shows how much balance and credit cover and what is left to collect by scan, and sends
 * the split as a payArr JSON with the pay application. The payView helper builds the pay-view
 * reply from four amounts, and paid reads one amount back out of the sent payArr, so each test
 * states its numbers once. One test follows the whole path from the order detail through the
 * pay-code scan. The others open the screen through openSettle and check the amount rules, the
 * refusals and a server error.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.google.gson.JsonParser;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.SalesOrderSettleActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settle / collect a PDA sales order — the order detail opens its settlement, balance and credit are taken,
 * and the rest is collected by scanning the customer's pay code.
 */
public class SalesOrderSettleActivityTest extends PdaTestCase {

    /** The order's pay view: its total, the balance (available / offered) and the available credit. */
    static String payView(String total, String balanceAvailable, String balancePay, String creditAvailable) {
        return "{\"biz_user_id\":\"B1\",\"order_total_amount\":\"" + total + "\","
                + "\"balance\":{\"pay_type\":\"1\",\"pay_method\":\"5\",\"available_money\":\"" + balanceAvailable
                + "\",\"pay_money\":\"" + balancePay + "\"},"
                + "\"credit\":{\"pay_type\":\"1\",\"pay_method\":\"6\",\"available_money\":\"" + creditAvailable + "\",\"pay_money\":\"0\"},"
                + "\"cash_way\":{\"pay_type\":\"1\",\"pay_money\":\"0\"},"
                + "\"bank_way\":{\"pay_type\":\"2\",\"pay_method\":\"3\",\"pay_money\":\"0\"}}";
    }

    /** The amount the sent payArr puts on one way of paying. */
    static String paid(String payArr, String way) {
        return new JsonParser().parse(payArr).getAsJsonObject().getAsJsonObject(way).get("pay_money").getAsString();
    }

    /**
     * Signs in, answers the pay view and the account list, then opens the screen for order 61. Any
     * pay-apply answer must be registered by the caller before it clicks.
     */
    private SalesOrderSettleActivity openSettle(String payView, String accounts) throws Exception {
        signedIn("100", "13");
        answerData("app/pda/sales-order-pay-view", payView);
        answerData("dms/payment/get-pay-way-tonglian", accounts);
        return open(SalesOrderSettleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SalesOrderSettleActivity.class).putExtra("id", "61"));
    }

    @Test
    public void restOfOrderIsCollectedByScanningPayCode() throws Exception {
        signedIn("100", "13");
        // The camera permission is granted up front for the scanner that layout_scan launches.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerData("app/pda/sales-order-detail", "{\"id\":\"61\",\"order_sn\":\"XS61\",\"status\":\"1\","
                + "\"buy_customer_id\":\"8\",\"buy_customer_name\":\"Acme Motors\",\"warehouse_name\":\"Main\","
                + "\"count\":\"2\",\"total_amount\":\"100\",\"partsList\":[]}");
        SalesOrderDetailActivity detail = open(SalesOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SalesOrderDetailActivity.class).putExtra("id", "61"));
        // Status 1 in the detail reply is shown with the 待收款 label, and txt_three then opens the
        // settlement for the same order.
        assertEquals("待收款", text(detail, R.id.txt_status));
        click(detail, R.id.txt_three);
        Intent settleIntent = started(detail);
        assertEquals(SalesOrderSettleActivity.class.getName(), settleIntent.getComponent().getClassName());

        answerData("app/pda/sales-order-pay-view", payView("100", "30", "30", "50"));
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"R9\"}]");
        answerData("app/pda/sales-order-pay-apply", "{\"order_sn\":\"P61\"}");
        answerData("dms/cash-out/payment", "{\"pay_status\":\"1\"}");
        SalesOrderSettleActivity settle = open(SalesOrderSettleActivity.class, settleIntent);
        assertEquals("61", backend.last("app/pda/sales-order-pay-view").field("id"));
        assertEquals("11", backend.last("dms/payment/get-pay-way-tonglian").field("org_id"));
        assertEquals("¥100", text(settle, R.id.txt_total));
        assertEquals("¥30", text(settle, R.id.txt_balance));
        assertEquals("¥50", text(settle, R.id.txt_credit));
        // What is left to scan is the total minus the balance offered minus the credit: 100 - 30 -
        // 50 = 20.
        assertEquals("¥20", text(settle, R.id.txt_scan));

        // Tapping scan first applies for payment with the full split, putting the remaining 20 on
        // bank_way, and only then starts the scanner.
        click(settle, R.id.layout_scan);
        String payArr = backend.last("app/pda/sales-order-pay-apply").field("payArr");
        assertEquals("30", paid(payArr, "balance"));
        assertEquals("50", paid(payArr, "credit"));
        assertEquals("20", paid(payArr, "bank_way"));
        Intent scan = started(settle);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // Feeds the scanner's result back as if the camera had read pay code AUTH-77. idle then
        // runs the queued work so that the cash-out request is sent.
        shadowOf(settle).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "AUTH-77"));
        idle();
        assertEquals("P61", backend.last("dms/cash-out/payment").field("bz_order"));
        // The 20 left to scan is sent as 2000.0, a hundredfold. It goes under the pay order P61
        // returned by the apply and to the account R9 from the account list.
        assertEquals("2000.0", backend.last("dms/cash-out/payment").field("amount"));
        assertEquals("AUTH-77", backend.last("dms/cash-out/payment").field("authcode"));
        assertEquals("R9", backend.last("dms/cash-out/payment").field("reciever_id"));
        assertTrue(settle.isFinishing());
    }

    @Test
    public void collectingIsRefusedWhileAmountsDoNotAddUpOrNoAccountExists() throws Exception {
        // The account list is empty and 20 is still uncovered, so both ways of finishing must be
        // refused.
        SalesOrderSettleActivity settle = openSettle(payView("100", "30", "30", "50"), "[]");
        // Confirming is refused while the remainder is not zero. The refusal is a dialog whose
        // title holds the message.
        click(settle, R.id.txt_pay);
        assertEquals("剩余应收金额不为0，请核对收款金额或点击“去扫码”收取剩余应收",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
        // The scan path checks for an account before applying, so no pay-apply request goes out
        // and the screen stays open.
        click(settle, R.id.layout_scan);
        assertEquals("收款账户为空", toast());
        assertNull(backend.last("app/pda/sales-order-pay-apply"));
        assertFalse(settle.isFinishing());
    }

    @Test
    public void balanceEditedWithinItsLimitMovesTheRestToScanning() throws Exception {
        SalesOrderSettleActivity settle = openSettle(payView("100", "30", "30", "50"), "[{\"id\":\"R9\"}]");
        // The balance dialog starts from the offered 30. An entry of 40 is over the available 30,
        // so it is refused with a toast and the shown balance keeps 30.
        click(settle, R.id.layout_balance);
        EditText amount = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_money);
        assertEquals("30", amount.getText().toString());
        amount.setText("40");
        tapDialogView(R.id.txt_affrim);
        assertEquals("输入金额不能大于账户余额", toast());
        assertEquals("¥30", text(settle, R.id.txt_balance));

        // The dialog stays open after the refusal, so the amount can be changed in place. An entry
        // of 10 moves the rest to scanning: 100 - 10 - 50 = 40.
        amount.setText("10");
        tapDialogView(R.id.txt_affrim);
        assertEquals("¥10", text(settle, R.id.txt_balance));
        assertEquals("¥40", text(settle, R.id.txt_scan));
    }

    @Test
    public void orderCoveredByBalanceAndCreditIsConfirmedWithoutScanning() throws Exception {
        SalesOrderSettleActivity settle = openSettle(payView("80", "30", "30", "500"), "[{\"id\":\"R9\"}]");
        answerData("app/pda/sales-order-pay-apply", "{\"order_sn\":\"P61\"}");
        // Credit is shown as 80, the order total, though 500 is available. With the balance's 30
        // also offered, the remainder is 80 - 30 - 80 = -30.
        assertEquals("¥80", text(settle, R.id.txt_credit));
        assertEquals("¥-30", text(settle, R.id.txt_scan));
        click(settle, R.id.layout_balance);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_money)).setText("0");
        tapDialogView(R.id.txt_affrim);
        assertEquals("¥0", text(settle, R.id.txt_scan));

        click(settle, R.id.txt_pay);
        // Credit alone carries the full 80 in the sent split.
        assertEquals("80", paid(backend.last("app/pda/sales-order-pay-apply").field("payArr"), "credit"));
        assertEquals("收款成功", toast());
        assertTrue(settle.isFinishing());
    }

    @Test
    public void serverRefusalOfThePayApplicationKeepsTheScreen() throws Exception {
        // 100 - 30 - 70 leaves 0, so the click passes the remainder check and reaches the server.
        SalesOrderSettleActivity settle = openSettle(payView("100", "30", "30", "70"), "[{\"id\":\"R9\"}]");
        // Unlike answerData, answer sets the whole reply, here an error code with its message.
        answer("app/pda/sales-order-pay-apply", "{\"errCode\":\"2000\",\"errMsg\":\"订单已收款\"}");
        assertEquals("¥0", text(settle, R.id.txt_scan));
        click(settle, R.id.txt_pay);
        // The server's errMsg is shown as a toast, and the screen stays open so the collection can
        // be tried again.
        assertTrue(toastShown("订单已收款"));
        assertFalse(settle.isFinishing());
    }
}
