/*
 * Tests the pickup-order settlement, which is reached from the pickup list's complete-submit. Its
 * pay view and pay apply use the dms sales-order-app paths rather than the app/pda ones of the
 * sales-order screen. The order amount does not come from the pay view. The first test gets it
 * from the complete-submit reply's total_amount, and the second passes it as the money extra.
 * PAY_VIEW holds zero balance and 500 of credit, so credit alone can cover an order of 120.00.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickOrderSettleActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settle a pickup order — the submitted pickup opens its settlement, credit covers it, payment is applied. */
public class SalesPickOrderSettleActivityTest extends PdaTestCase {

    /**
     * Balance has nothing available, so credit is the only way besides scanning to cover the
     * order.
     */
    static final String PAY_VIEW = "{\"biz_user_id\":\"B1\",\"quotation_pay_money\":\"0\",\"quotation_pay_method_mark\":\"2\","
            + "\"temporary_status\":\"1\",\"balance\":{\"pay_type\":\"1\",\"pay_method\":\"5\",\"available_money\":\"0\",\"pay_money\":\"0\"},"
            + "\"credit\":{\"pay_type\":\"1\",\"pay_method\":\"6\",\"available_money\":\"500\",\"pay_money\":\"0\"},"
            + "\"cash_way\":{\"pay_type\":\"1\",\"pay_method\":\"1\",\"pay_money\":\"0\"},"
            + "\"bank_way\":{\"pay_type\":\"2\",\"pay_method\":\"3\",\"pay_money\":\"0\"}}";

    @Test
    public void submittedPickupIsSettledOnCredit() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/to-sales-picking-view", "{\"id\":\"21\",\"order_sn\":\"XS700\",\"kind\":\"1\",\"count\":\"2\"}");
        answerData("app/pda/to-sales-picking-detail", "{\"total\":\"1\",\"list\":[{\"parts_id\":\"33\",\"sales_count\":\"2\","
                + "\"picking_count\":\"2\",\"check_sign\":\"0\"}]}");
        answerData("app/pda/to-sales-picking-complete-submit", "{\"id\":\"21\",\"total_amount\":\"120.00\"}");
        SalesPickupListActivity l = open(SalesPickupListActivity.class,
                new Intent().setClassName("com.dralefen.salesman", SalesPickupListActivity.class.getName())
                        .putExtra("orderSn", "XS700").putExtra("id", "21"));
        // Submitting the finished pickup and confirming the dialog sends complete-submit. The id
        // 21 and total 120.00 from its reply are passed to the settlement screen it starts.
        click(l, R.id.txt_picksubmit);
        tapDialog("确定");
        Intent settle = started(l);
        assertEquals(SalesPickOrderSettleActivity.class.getName(), settle.getComponent().getClassName());

        answerData("dms/sales-order-app/sales-order-pay-view", PAY_VIEW);
        answerData("dms/payment/get-pay-way-tonglian", "[{\"id\":\"R9\"}]");
        answerData("dms/sales-order-app/sales-order-pay-apply", "{\"order_sn\":\"P100\"}");
        SalesPickOrderSettleActivity s = open(SalesPickOrderSettleActivity.class, settle);
        assertEquals("21", backend.last("dms/sales-order-app/sales-order-pay-view").field("id"));
        assertEquals("¥120.00", text(s, R.id.txt_total));
        // Credit covers the whole 120.00 because 500 is available, and it keeps the two-decimal
        // form of the total.
        assertEquals("¥120.00", text(s, R.id.txt_credit));
        click(s, R.id.txt_pay);
        assertEquals("21", backend.last("dms/sales-order-app/sales-order-pay-apply").field("id"));
        // The split is checked as text, so the amount must go out exactly as 120.00.
        assertTrue(backend.last("dms/sales-order-app/sales-order-pay-apply").field("payArr").contains("\"pay_money\":\"120.00\""));
        assertEquals("收款成功", toast());
        assertTrue(s.isFinishing());
    }

    @Test
    public void remainderLeftToCollectStopsTheSettlement() throws Exception {
        signedIn("100", "13");
        // Lowers only the credit, the one available amount of 500 in PAY_VIEW, to 100. 120.00 -
        // 100 then leaves 20.00 to collect.
        answerData("dms/sales-order-app/sales-order-pay-view", PAY_VIEW.replace("\"available_money\":\"500\"",
                "\"available_money\":\"100\""));
        answerData("dms/payment/get-pay-way-tonglian", "[]");
        SalesPickOrderSettleActivity s = open(SalesPickOrderSettleActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SalesPickOrderSettleActivity.class).putExtra("id", "21").putExtra("money", "120.00"));
        assertEquals("¥20.00", text(s, R.id.txt_scan));
        click(s, R.id.txt_pay);
        // The refusal here has its own wording and does not point to scanning.
        assertEquals("剩余应收金额不为0，请核对收款金额", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
        // layout_apliy is this screen's scan entry. With no account it stops before any pay-apply
        // request is sent.
        click(s, R.id.layout_apliy);
        assertEquals("收款账户为空", toast());
        assertNull(backend.last("dms/sales-order-app/sales-order-pay-apply"));
    }
}
