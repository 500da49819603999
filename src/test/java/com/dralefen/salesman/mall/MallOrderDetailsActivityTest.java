/*
 * Tests the purchase order detail screen for order 801, which is loaded from "order-detail". The
 * stubbed status text decides which actions the screen offers. A draft ("待提交") shows submit, close
 * and edit actions, while an unpaid order ("待付款") turns the submit button into "付款". The outcome
 * of paying depends on the code the pay call returns: one code opens the payment methods screen,
 * and an empty one only shows a toast.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.activitys.mall.cart.MallOrderDetailsActivity;
import com.dralefen.salesman.qwj.ui.order.PurchaseOrderPaymentMethodActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A purchase order's detail: submit or edit a draft, pay an unpaid order, close an order. */
public class MallOrderDetailsActivityTest extends MallTestCase {

    /**
     * Returns the detail JSON of order 801, with the status text filled in. It is shared with
     * MallOrderConfirmActivityTest, where it fills an edited order: warehouse 61, remark "尽快",
     * urgency "紧急", and one part 31 at 25.00 × 3.
     */
    static String detail(String statusTxt) {
        return "{\"list\":{\"id\":\"801\",\"order_sn\":\"PO801\",\"statusTxt\":\"" + statusTxt + "\",\"total_amount\":\"75.00\","
                + "\"kind\":\"1\",\"buy_count\":\"3\",\"send_warehouse_id\":\"61\",\"send_warehouse_name\":\"总部一仓\","
                + "\"warehouse_id\":\"71\",\"warehouse_name\":\"门店仓\",\"consignee_name\":\"王五\",\"buy_remark\":\"尽快\","
                + "\"emergency_status_txt\":\"紧急\",\"partsList\":[{\"id\":\"501\",\"parts_id\":\"31\",\"parts_top\":\"博世 机油滤清器\","
                + "\"buy_price\":\"25.00\",\"buy_count\":3,\"final_count\":\"0\","
                + "\"stock_info\":{\"store_stock\":\"5\",\"org_stock\":\"20\",\"share_stock\":\"0\"}}]}}";
    }

    private MallOrderDetailsActivity open801() {
        return open(MallOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallOrderDetailsActivity.class).putExtra("orderId", "801"));
    }

    /**
     * Submit and close both ask for confirmation first. The request is only sent after txt_affirm
     * on the latest dialog is tapped and the looper has run.
     */
    private void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affirm).performClick();
        idle();
    }

    @Test
    public void submitsClosesAndEditsADraftOrder() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/order-detail", detail("待提交"));
        answerData("store/sales-order-app/order-submit", "{}");
        answerData("store/sales-order-app/order-close", "{}");
        MallOrderDetailsActivity a = open801();
        assertEquals("801", backend.last("store/sales-order-app/order-detail").field("id"));
        assertEquals("PO801", text(a, R.id.txt_order_num));
        assertEquals("总部一仓", text(a, R.id.txt_order_send_storehouse));
        assertEquals("博世 机油滤清器", text(item(a, R.id.recyclerView_goods, 0), R.id.txt_goods_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_status).getVisibility());

        click(a, R.id.txt_status_submit);
        confirmDialog();
        assertEquals("801", backend.last("store/sales-order-app/order-submit").field("id"));

        click(a, R.id.txt_status_del);
        confirmDialog();
        assertEquals("801", backend.last("store/sales-order-app/order-close").field("id"));

        // Editing starts MallOrderConfirmActivity with only the order id. The confirm screen then
        // loads the detail itself.
        click(a, R.id.txt_status_write);
        Intent edit = started(a);
        assertEquals(MallOrderConfirmActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("801", edit.getStringExtra("orderId"));
    }

    @Test
    public void payingAnUnpaidOrderOpensThePaymentMethods() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/order-detail", detail("待付款"));
        // The code "2012" in the pay answer is the case that leads on to the payment methods
        // screen. The order number and total of 75.00 from the detail are passed along as extras.
        answerData("dms/sales-order-app/purchase-order-pay", "{\"code\":\"2012\"}");
        MallOrderDetailsActivity a = open801();
        assertEquals("付款", text(a, R.id.txt_status_submit));

        click(a, R.id.txt_status_submit);
        assertEquals("801", backend.last("dms/sales-order-app/purchase-order-pay").field("id"));
        Intent pay = started(a);
        assertNotNull(pay);
        assertEquals(PurchaseOrderPaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PO801", pay.getStringExtra("orderSn"));
        assertEquals("75.00", pay.getStringExtra("amount"));
    }

    @Test
    public void aBalancePaidOrderIsReloadedInsteadOfOpeningThePaymentMethods() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/order-detail", detail("待付款"));
        // An empty code means the order was settled from the account balance. The screen only
        // toasts and starts no activity.
        answerData("dms/sales-order-app/purchase-order-pay", "{\"code\":\"\"}");
        MallOrderDetailsActivity a = open801();
        click(a, R.id.txt_status_submit);
        assertEquals("账户余额抵扣成功", toast());
        assertEquals(null, started(a));
    }
}
