/*
 * Tests for the promotion orders list and its detail. Each test signs in, answers the list
 * endpoint and opens the list. `firstRow` lays out the RecyclerView so that row 0 exists, and
 * `confirm` taps the affirm button of the latest dialog and idles, so the confirmed request is
 * sent before the assertions. The tests cover submitting a draft from its row, the keyword search,
 * and deleting a draft from the detail screen, which then finishes.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.purchase.SalesPromotionOrderActivity;
import com.dralefen.salesman.qwj.ui.purchase.SalesPromotionOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Promotion orders (推广订单): the status tabs' list, search, submit after confirming, and the detail's delete. */
public class SalesPromotionOrderActivityTest extends AppTestCase {

    /**
     * One draft order o1 (status "0", shown as "待提交"). The total count sits nested under
     * count.total.
     */
    private static final String LIST = "{\"count\":{\"total\":\"1\"},\"list\":[{\"id\":\"o1\",\"title\":\"Spring oil offer\","
            + "\"promotion_order_sn\":\"PO-1\",\"status\":\"0\",\"statusTxt\":\"待提交\",\"total_amount\":\"90\","
            + "\"parts_promotion_id\":\"p1\",\"detail\":[]}]}";

    /**
     * Measure and layout are needed before the RecyclerView has any child to return.
     */
    private View firstRow(SalesPromotionOrderActivity a) {
        RecyclerView list = a.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_affirm).performClick();
        // Idling lets the request triggered by the confirm run before the caller asserts on it.
        idle();
    }

    @Test
    public void listsDraftOrdersAndSubmitsOneAfterConfirming() throws Exception {
        signedIn("3", "7");
        answerData("dms/parts-promotion/promotion-order-list", LIST);
        answerData("app/sales-order-app/submit", "{}");
        SalesPromotionOrderActivity a = open(SalesPromotionOrderActivity.class);
        assertEquals("", backend.last("dms/parts-promotion/promotion-order-list").field("status"));

        View row = firstRow(a);
        assertEquals("PO-1", text(row, R.id.txt_order_number));
        // Submitting uses the row's own submit button; tapping the row itself opens the detail
        // instead.
        row.findViewById(R.id.txt_status_submit).performClick();
        confirm();
        // The order is submitted by its id as order_id, and only after the dialog is confirmed.
        assertEquals("o1", backend.last("app/sales-order-app/submit").field("order_id"));
        assertEquals("提交成功", toast());
    }

    @Test
    public void aSearchReloadsTheListWithTheKeyword() throws Exception {
        signedIn("3", "7");
        answerData("dms/parts-promotion/promotion-order-list", LIST);
        SalesPromotionOrderActivity a = open(SalesPromotionOrderActivity.class);
        EditText input = a.findViewById(R.id.edt_input);
        input.setText("PO-1");
        // The IME search action on the input starts the search, and the list request then carries
        // the keyword as app_kw.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("PO-1", backend.last("dms/parts-promotion/promotion-order-list").field("app_kw"));
    }

    @Test
    public void theDetailDeletesADraftAfterConfirming() throws Exception {
        signedIn("3", "7");
        answerData("dms/parts-promotion/promotion-order-list", LIST);
        // The detail's status "0" shows as "待提交" even though timeTxt says "已结束", and the delete
        // button works on it.
        answerData("app/sales-order-app/promotion-order-view", "{\"id\":\"o1\",\"title\":\"Spring oil offer\","
                + "\"timeTxt\":\"已结束\",\"status\":\"0\",\"promotion_order_sn\":\"PO-1\",\"detaillist\":[]}");
        answerData("app/sales-order-app/promotion-order-delete", "{}");
        SalesPromotionOrderActivity a = open(SalesPromotionOrderActivity.class);
        firstRow(a).performClick();
        Intent next = started(a);
        assertEquals(SalesPromotionOrderDetailActivity.class.getName(), next.getComponent().getClassName());

        SalesPromotionOrderDetailActivity d = open(SalesPromotionOrderDetailActivity.class, next);
        // The detail screen requests the order by the id from the tapped row, as order_id.
        assertEquals("o1", backend.last("app/sales-order-app/promotion-order-view").field("order_id"));
        assertEquals("Spring oil offer", text(d, R.id.txt_order_title));
        assertEquals("待提交", text(d, R.id.txt_status));
        click(d, R.id.txt_status_dlete);
        confirm();
        // The delete goes out as order_id o1 only after the confirm dialog is accepted.
        assertEquals("o1", backend.last("app/sales-order-app/promotion-order-delete").field("order_id"));
        assertEquals("已为您删除该订单", toast());
        assertTrue(d.isFinishing());
    }
}
