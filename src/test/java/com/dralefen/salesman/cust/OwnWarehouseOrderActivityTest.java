/*
 * Covers a customer's own-warehouse inbound orders across several activities. openOrders sets
 * answers for the order list and review calls and opens the order screen for customer 41 with type
 * in. The first test reviews an order through the confirm dialog. The second shows that the second
 * tab's query picks up the dates and search text set earlier. The third builds a new order by
 * choosing stock in OwnWarehouseChooseGoodsActivity and submits it. The fourth adds a searched
 * good through a popup in OwnWarehouseAddGoodsActivity, and the last refuses to submit an empty
 * order. confirm presses the button labelled 确定 in the latest dialog.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseAddGoodsActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseChooseGoodsActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseOrderActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseOrderFragment;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseOrderUpdateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's own-warehouse inbound orders: reviewing one, and creating and submitting a new one. */
public class OwnWarehouseOrderActivityTest extends CustTestCase {

    private OwnWarehouseOrderActivity openOrders() throws Exception {
        signedIn("3", "5,7");
        answerData("cloud/own-warehouse/stock-order-list", "{\"list\":[{\"id\":\"w1\",\"order_sn\":\"RK-001\",\"status\":\"1\","
                + "\"statusTxt\":\"待审核\",\"buy_org_name\":\"Dong Auto\",\"kind\":\"1\",\"buy_count\":\"4\",\"buy_money\":\"400\",\"detail\":[]}]}");
        answerData("cloud/own-warehouse/examine", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnWarehouseOrderActivity.class)
                .putExtra("customerId", "41").putExtra("type", "in").putExtra("customerName", "Dong Auto");
        OwnWarehouseOrderActivity a = open(OwnWarehouseOrderActivity.class, intent);
        // Idles longer so the first tab's list request has been made and its rows bound before the
        // tests read them.
        idle(100);
        return a;
    }

    private void confirm() {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    @Test
    public void listsOrdersAndReviewsOne() throws Exception {
        OwnWarehouseOrderActivity a = openOrders();
        BackendServer.Recorded query = backend.last("cloud/own-warehouse/stock-order-list");
        assertEquals("41", query.field("customer_id"));
        // The first tab queries with an empty status; the second tab is shown below to send status
        // 0.
        assertEquals("", query.field("status"));
        View orders = fragmentView(a, OwnWarehouseOrderFragment.class);
        View row = item((RecyclerView) orders.findViewById(R.id.list), 0);
        assertEquals("RK-001", text(row, R.id.txt_ordersn));
        // The pending order row offers the review action in txt_click2.
        assertEquals("审核", text(row, R.id.txt_click2));

        row.findViewById(R.id.txt_click2).performClick();
        confirm();
        // The examine call carries the id of the row that was reviewed.
        assertEquals("w1", backend.last("cloud/own-warehouse/examine").field("id"));
        assertEquals("审核成功", toast());
    }

    @Test
    public void aTabShownLaterListsByTheDatesAndTheSearch() throws Exception {
        OwnWarehouseOrderActivity a = openOrders();
        click(a, R.id.txt_date);
        // Accepting the date dialog as shown fixes the range that appears in txt_date.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_affrim).performClick();
        idle();
        EditText search = a.findViewById(R.id.edt_input);
        search.setText("RK-001");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        ((ViewPager) a.findViewById(R.id.view_viewpager)).setCurrentItem(1);
        idle(100);
        BackendServer.Recorded query = backend.last("cloud/own-warehouse/stock-order-list");
        assertEquals("0", query.field("status"));
        assertEquals("RK-001", query.field("order_sn"));
        // The displayed date text equals stime and etime joined with a hyphen.
        assertEquals(text(a, R.id.txt_date), query.field("stime") + "-" + query.field("etime"));
    }

    @Test
    public void createsAndSubmitsAnInboundOrder() throws Exception {
        OwnWarehouseOrderActivity a = openOrders();
        // One stock line, with count 3 and price 25, becomes partsList[0] in the submitted order.
        answerData("cloud/own-warehouse/sales-stock-list", "{\"list\":[{\"id\":\"d7\",\"parts_id\":\"p1\",\"parts_name\":\"Oil filter\","
                + "\"stock_count\":\"3\",\"agency_price\":\"25\",\"stock_order_sn\":\"CK-1\"}]}");
        answerData("cloud/own-warehouse/stock-order-add", "{\"id\":\"w2\"}");
        // The fragment's bottom bar starts the update activity with the customer extras, which is
        // opened from the captured intent.
        fragmentView(a, OwnWarehouseOrderFragment.class).findViewById(R.id.layout_bottom).performClick();
        OwnWarehouseOrderUpdateActivity u = open(OwnWarehouseOrderUpdateActivity.class, started(a));
        assertEquals("Dong Auto", text(u, R.id.txt_customer));

        click(u, R.id.txt_choose);
        Intent toChoose = started(u);
        OwnWarehouseChooseGoodsActivity c = open(OwnWarehouseChooseGoodsActivity.class, toChoose);
        assertEquals("41", backend.last("cloud/own-warehouse/sales-stock-list").field("customer_id"));
        // Tapping row 0 selects that stock line before the choice is confirmed with txt_submit.
        tapRow(c, R.id.list, 0, 0);
        click(c, R.id.txt_submit);
        // Returns the chooser's result to the update activity, which adds the chosen line to its
        // goods.
        shadowOf(u).receiveResult(toChoose, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        idle();

        click(u, R.id.txt_submit);
        BackendServer.Recorded sent = backend.last("cloud/own-warehouse/stock-order-add");
        assertEquals("41", sent.field("customer_id"));
        assertEquals("1", sent.field("status"));
        // Chosen lines are sent as indexed partsList fields carrying parts_id, buy_count and
        // price.
        assertEquals("p1", sent.field("partsList[0][parts_id]"));
        assertEquals("3", sent.field("partsList[0][buy_count]"));
        assertEquals("25", sent.field("partsList[0][price]"));
        // Success is shown in a dialog containing the text 提交成功, not in a toast.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功"));
    }

    @Test
    public void aSearchedGoodIsAddedUnderItsName() throws Exception {
        // This test opens the update activity directly, with the same extras the list screen
        // passes.
        signedIn("3", "5,7");
        answerData("cloud/own-warehouse/parts-batch-list", "{\"list\":[{\"id\":\"p2\",\"name_cn\":\"Oil filter\",\"brand_name\":\"Bosch\","
                + "\"parts_unit_name\":\"pc\",\"code\":\"OF-1\",\"factory_code\":\"F1\",\"count\":\"5\",\"agency_price\":\"25\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnWarehouseOrderUpdateActivity.class)
                .putExtra("customerId", "41").putExtra("type", "in").putExtra("customerName", "Dong Auto");
        OwnWarehouseOrderUpdateActivity u = open(OwnWarehouseOrderUpdateActivity.class, intent);
        click(u, R.id.txt_add);
        Intent toAdd = started(u);
        OwnWarehouseAddGoodsActivity g = open(OwnWarehouseAddGoodsActivity.class, toAdd);
        // The goods search sends the customer id as buy_org_id.
        assertEquals("41", backend.last("cloud/own-warehouse/parts-batch-list").field("buy_org_id"));
        // The cart icon on row 0 opens a popup titled with the brand and the part name.
        tapRow(g, R.id.list, 0, R.id.img_cart);
        assertEquals("Bosch Oil filter", text(popup(), R.id.popup_tv_goods_brand_goods));
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        idle();
        // Leaving with back sets the result that is handed to the update activity.
        g.onBackPressed();
        shadowOf(u).receiveResult(toAdd, shadowOf(g).getResultCode(), shadowOf(g).getResultIntent());
        idle();
        // Added goods are titled with brand, name and unit, joined by two spaces.
        assertEquals("Bosch  Oil filter  pc", text(item(u, R.id.list_goods, 0), R.id.txt_title));
    }

    @Test
    public void anOrderNeedsGoods() throws Exception {
        signedIn("3", "5,7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnWarehouseOrderUpdateActivity.class)
                .putExtra("customerId", "41").putExtra("type", "in").putExtra("customerName", "Dong Auto");
        OwnWarehouseOrderUpdateActivity u = open(OwnWarehouseOrderUpdateActivity.class, intent);
        click(u, R.id.txt_submit);
        // With no goods added, submit only shows a toast and posts nothing.
        assertEquals("请添加商品", toast());
        assertNull(backend.last("cloud/own-warehouse/stock-order-add"));
    }
}
