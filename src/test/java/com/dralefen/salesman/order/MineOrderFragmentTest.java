/*
 * Tests for the my-orders tab of the main screen and for the franchise store's order screen, both
 * fed the same two-order reply from ORDERS. openMyOrders queues an empty cart list because it
 * passes through the cart tab before the order tab. The tests then act on list rows and check the
 * request each row button sends after the confirmation dialog.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.qwj.ui.order.FranchiseStoreOrderActivity;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;

import org.junit.Test;

/** My orders by status, with a search; a pending order submitted and a confirmed one recalled from the list. */
public class MineOrderFragmentTest extends OrderTestCase {

    /**
     * Row 0 is a pending order (待提交) and row 1 a confirmed one (待确认). The status text decides
     * which row buttons show, so the tests rely on this row order.
     */
    private static final String ORDERS = "{'list':[{'id':'71','order_sn':'DD071','buy_customer_id':'C1','buy_customer_name':'Acme Motors',"
            + "'statusTxt':'待提交','kind':'1','count':'2','total_amount':'25'},"
            + "{'id':'72','order_sn':'DD072','buy_customer_id':'C2','buy_customer_name':'Bolt Parts','statusTxt':'待确认','total_amount':'9'}]}";

    private MainActivity openMyOrders() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/car-list", j("{'list':[],'fail_list':[]}"));
        answerData("dms/sales-order-app/order-list", j(ORDERS));
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_cart);
        click(main, R.id.rb_order);
        return main;
    }

    @Test
    public void listsOrdersSearchesAndSubmitsAPendingOne() throws Exception {
        MainActivity main = openMyOrders();
        // The tab's first load sends type 1 in the list request.
        assertEquals("1", backend.last("dms/sales-order-app/order-list").field("type"));
        View first = item(main, R.id.list, 0);
        assertEquals("DD071", text(first, R.id.txt_order_number));

        EditText search = main.findViewById(R.id.edt_input);
        search.setText("Acme");
        // The search fires on the keyboard's search action rather than on each keystroke; idle
        // lets the request run before its query field is read.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Acme", backend.last("dms/sales-order-app/order-list").field("query"));

        answerData("dms/sales-order-app/order-submit-edit", "{}");
        item(main, R.id.list, 0).findViewById(R.id.txt_status_submit).performClick();
        clickInDialog("确定");
        assertEquals("71", backend.last("dms/sales-order-app/order-submit-edit").field("id"));
        assertEquals("C1", backend.last("dms/sales-order-app/order-submit-edit").field("buy_customer_id"));

        // Tapping the row itself opens the detail screen with the id as the orderId extra, the
        // same extra the detail tests pass.
        item(main, R.id.list, 0).performClick();
        android.content.Intent detail = started(main);
        assertEquals(MineOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("71", detail.getStringExtra("orderId"));
    }

    @Test
    public void aConfirmedOrderIsRecalledAndAPendingOneDeleted() throws Exception {
        MainActivity main = openMyOrders();
        View second = item(main, R.id.list, 1);
        // Only the confirmed row offers recall. The pending row's delete sends its id as a query
        // parameter of order-close rather than as a form field.
        assertEquals(View.VISIBLE, second.findViewById(R.id.txt_status_recall).getVisibility());
        answerData("dms/sales-order-app/order-cancel", "{}");
        second.findViewById(R.id.txt_status_recall).performClick();
        clickInDialog("确定");
        assertEquals("72", backend.last("dms/sales-order-app/order-cancel").field("id"));

        answerData("dms/sales-order-app/order-close", "{}");
        item(main, R.id.list, 0).findViewById(R.id.txt_status_delete).performClick();
        clickInDialog("确定");
        assertEquals("71", backend.last("dms/sales-order-app/order-close").query.get("id"));
    }

    @Test
    public void aFranchiseStoreSeesItsOrders() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-list", j(ORDERS));
        // The franchise screen lists the same order-list reply, and its row 1 shows Bolt Parts.
        FranchiseStoreOrderActivity a = open(FranchiseStoreOrderActivity.class);
        assertEquals("Bolt Parts", text(item(a, R.id.list, 1), R.id.txt_order_name));
    }
}
