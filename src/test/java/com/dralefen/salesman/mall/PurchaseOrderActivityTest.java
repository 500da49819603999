/*
 * Tests the purchase order list. It is a ViewPager of status tabs, each a fragment with a "type"
 * argument that is sent as the "status" filter of "order-list". Row buttons act by order status:
 * submit a draft, pay an unpaid order (code "2012" leads to the payment methods screen), or close
 * an order. Submit and close wait for a confirm dialog. The tests also cover the search box
 * sending "query", a tab reloading after its view was dropped, and the retry of a failed next
 * page.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.order.PurchaseOrderActivity;
import com.dralefen.salesman.qwj.ui.order.PurchaseOrderPaymentMethodActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Purchase orders by status: submit a draft, pay an unpaid one, close one, search. */
public class PurchaseOrderActivityTest extends MallTestCase {

    /**
     * Builds one order row as JSON, with an empty parts_info list. The status value and text
     * decide which buttons the row shows, for example "8"/"待付款" labels the submit button "付款".
     */
    static String order(String id, String sn, String status, String statusTxt, String amount) {
        return "{\"id\":\"" + id + "\",\"order_sn\":\"" + sn + "\",\"status\":\"" + status + "\",\"statusTxt\":\""
                + statusTxt + "\",\"total_amount\":\"" + amount + "\",\"kind\":\"1\",\"buy_count\":\"3\","
                + "\"warehouse_name\":\"门店仓\",\"parts_info\":[]}";
    }

    /**
     * Finds the 全部 tab as the fragment whose "type" argument is the empty string. It returns that
     * fragment's list, and fails if no fragment carries that argument.
     */
    private RecyclerView allOrders(PurchaseOrderActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && "".equals(f.getArguments().getString("type"))) {
                return f.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no 全部 tab");
    }

    private void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affirm).performClick();
        idle();
    }

    @Test
    public void submitsADraftPaysAnUnpaidOrderAndSearches() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/order-list", "{\"list\":[" + order("801", "PO801", "0", "待提交", "75.00")
                + "," + order("802", "PO802", "8", "待付款", "120.00") + "],\"count\":{\"total\":\"2\"}}");
        answerData("store/sales-order-app/order-submit", "{}");
        answerData("store/sales-order-app/order-close", "{}");
        answerData("dms/sales-order-app/purchase-order-pay", "{\"code\":\"2012\"}");

        PurchaseOrderActivity a = open(PurchaseOrderActivity.class);
        RecyclerView list = allOrders(a);
        // The 全部 tab sends an empty status, so both orders come back. Row 0 is draft 801 and row 1
        // is unpaid 802.
        assertEquals("", backend.last("store/sales-order-app/order-list").field("status"));
        assertEquals("PO802", text(item(list, 1), R.id.txt_order_sn));
        assertEquals("付款", text(item(list, 1), R.id.txt_status_submit));

        item(list, 0).findViewById(R.id.txt_status_submit).performClick();
        idle();
        confirmDialog();
        assertEquals("801", backend.last("store/sales-order-app/order-submit").field("id"));

        item(list, 1).findViewById(R.id.txt_status_submit).performClick();
        idle();
        assertEquals("802", backend.last("dms/sales-order-app/purchase-order-pay").field("id"));
        Intent pay = started(a);
        assertEquals(PurchaseOrderPaymentMethodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("PO802", pay.getStringExtra("orderSn"));
        assertEquals("120.00", pay.getStringExtra("amount"));

        item(list, 1).findViewById(R.id.txt_status_delete).performClick();
        idle();
        confirmDialog();
        assertEquals("802", backend.last("store/sales-order-app/order-close").field("id"));

        // The search only fires on the IME search action, not while typing. That is why
        // onEditorAction is called after type().
        type(a, R.id.edt_input, "PO8");
        ((EditText) a.findViewById(R.id.edt_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("PO8", backend.last("store/sales-order-app/order-list").field("query"));
    }

    @Test
    public void aTabShownAgainAfterItsViewWasDroppedListsItsOrders() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/order-list", "{\"list\":[" + order("801", "PO801", "0", "待提交", "75.00")
                + "],\"count\":{\"total\":\"1\"}}");
        PurchaseOrderActivity a = open(PurchaseOrderActivity.class);
        ViewPager pager = a.findViewById(R.id.view_viewpager);
        // Moving to tab 3 with the default offscreen limit of 1 lets the pager drop tab 0's view.
        // The new answer for 802 is set before going back, so the list shown on return must come
        // from a fresh request.
        pager.setCurrentItem(3, false);
        idle();
        answerData("store/sales-order-app/order-list", "{\"list\":[" + order("802", "PO802", "8", "待付款", "120.00")
                + "],\"count\":{\"total\":\"1\"}}");
        pager.setCurrentItem(0, false);
        idle();

        assertEquals("PO802", text(item(allOrders(a), 0), R.id.txt_order_sn));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() throws Exception {
        signedIn("3", "7");
        StringBuilder page1 = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // Twenty finished orders ids 71 to 720, against a total of 21. This leaves one more
            // order for page 2.
            page1.append(i == 1 ? "" : ",").append(order("7" + i, "PO7" + i, "9", "已完成", "10.00"));
        }
        answerData("store/sales-order-app/order-list", "{\"list\":[" + page1 + "],\"count\":{\"total\":\"21\"}}");
        PurchaseOrderActivity a = open(PurchaseOrderActivity.class);
        RecyclerView list = allOrders(a);

        answer("store/sales-order-app/order-list", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        // Binding position 20, one past the 20 loaded orders, triggers the request for page 2.
        // This first attempt gets the error answer.
        item(list, 20);
        idle();
        assertEquals("2", backend.last("store/sales-order-app/order-list").field("page"));

        answerData("store/sales-order-app/order-list", "{\"list\":[" + order("801", "PO801", "9", "已完成", "10.00")
                + "],\"count\":{\"total\":\"21\"}}");
        // Tapping that same trailing row after the failure asks for page 2 again. This time it
        // loads PO801 into position 20, giving 22 rows: 21 orders plus one trailing row.
        item(list, 20).performClick();
        idle();
        item(list, 20);
        idle();
        assertEquals("2", backend.last("store/sales-order-app/order-list").field("page"));
        assertEquals("PO801", text(item(list, 20), R.id.txt_order_sn));
        assertEquals(22, list.getAdapter().getItemCount());
    }
}
