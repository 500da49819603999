/*
 * Drives the cart tab of the main screen with one canned cart and checks what the tab sends and
 * shows. The cart answer fills three lists: goods grouped under a customer, goods with no
 * customer, and invalid goods. Checking rows updates the amount and count lines, and the bottom
 * buttons pass the checked goods to the next screen as serializable lists. Count and price
 * changes, deletes and adds each go to their own cart endpoint. Each endpoint's answer is
 * registered before the action so the recorded request can be read back.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cart tab: a customer's goods picked, count changed, on to confirm; unbound goods bound; invalid ones cleared. */
public class ShoppingCarFragmentTest extends OrderTestCase {

    /**
     * One customer group C1 holding part K1 at 12.50 × 2. One entry K2 whose buy_customer_id is
     * '0' and whose own partslist is empty; it appears among the unbound goods. One invalid entry
     * K3 from fail_list.
     */
    private static final String CART = "{'list':[{'buy_customer_id':'C1','buy_customer_name':'Acme Motors','partslist':["
            + "{'id':'K1','parts_id':'P1','buy_customer_id':'C1','buy_customer_name':'Acme Motors','parts_name':'机油滤芯',"
            + "'sales_price':'12.50','sales_count':2,'deleted':0}]},"
            + "{'id':'K2','buy_customer_id':'0','parts_id':'P2','parts_name':'刹车片','sales_price':'3','sales_count':1,'deleted':0,'partslist':[]}],"
            + "'fail_list':[{'id':'K3','buy_customer_id':'0','parts_id':'P3','parts_name':'旧件','sales_price':'1'}]}";

    /**
     * Answers the cart before the main screen opens, then shows the cart tab, which loads it.
     */
    private MainActivity openCart() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/car-list", j(CART));
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_cart);
        return main;
    }

    @Test
    public void picksACustomersGoodsChangesTheCountAndGoesOnToConfirm() throws Exception {
        MainActivity main = openCart();
        assertEquals("11", backend.last("dms/sales-order-app/car-list").field("org_id"));
        // Row 0 of the customer list is the customer's header and row 1 is its first part, K1.
        View part = item(main, R.id.recyclerView_customer, 1);
        part.findViewById(R.id.layout_check_goods).performClick();
        // Checking K1 alone gives 2 × 12.50 = ¥ 25.00, with a space after the sign.
        assertEquals("¥ 25.00", text(main, R.id.tv_shopping_car_amount));

        answerData("dms/sales-order-app/change-car", "{}");
        ((TextView) item(main, R.id.recyclerView_customer, 1).findViewById(R.id.tv_customer_goods_count)).setText("3");
        idle();
        BackendServer.Recorded change = backend.last("dms/sales-order-app/change-car");
        assertEquals("K1", change.field("id"));
        assertEquals("3", change.field("sales_count"));
        assertEquals("¥ 37.50", text(main, R.id.tv_shopping_car_amount));

        click(main, R.id.tv_shopping_car_add_order);
        Intent confirm = started(main);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // Only the checked part is passed on, with its count of 3 now an int.
        List<CustomerShoppingCartBean.ListBean> goods = (List<CustomerShoppingCartBean.ListBean>) confirm.getSerializableExtra("goodsList");
        assertEquals(1, goods.size());
        assertEquals("P1", goods.get(0).getParts_id());
        assertEquals(3, goods.get(0).getSales_count());
    }

    @Test
    public void bindsUnboundGoodsToACustomerAndClearsInvalidOnes() throws Exception {
        MainActivity main = openCart();
        // K2 is the only unbound row, so checking it gives a total count of 1 and a bind list
        // holding just P2.
        item(main, R.id.recyclerView_goods, 0).findViewById(R.id.layout_check_goods).performClick();
        assertEquals("总数量 1", text(main, R.id.tv_shopping_car_count));
        click(main, R.id.tv_shopping_car_add_customer);
        Intent bind = started(main);
        assertEquals(SelectCustomerActivity.class.getName(), bind.getComponent().getClassName());
        List<ShoppingCartAddGoodsBean> goods = (List<ShoppingCartAddGoodsBean>) bind.getSerializableExtra("goodsList");
        assertEquals("P2", goods.get(0).getParts_id());

        answerData("dms/sales-order-app/clear-fail-list", "{}");
        View header = item(main, R.id.recyclerView_invalid, 0);
        // The delete on the invalid list's header sends clear-fail-list with the user id.
        header.findViewById(R.id.tv_goods_invalid_header_del).performClick();
        assertEquals("7", backend.last("dms/sales-order-app/clear-fail-list").field("user_id"));
    }

    @Test
    public void deletingNeedsAPickAndAHeaderAddsGoodsStraightToTheCart() throws Exception {
        MainActivity main = openCart();
        // The manager button switches the cart into edit mode, and its label changes to the done
        // text.
        click(main, R.id.tv_cart_manager);
        assertEquals("完成", text(main, R.id.tv_cart_manager));
        // With nothing checked, delete only shows a toast and no car-clear request is recorded.
        click(main, R.id.tv_shopping_car_del);
        assertEquals("无可删除商品", toast());
        assertNull(backend.last("dms/sales-order-app/car-clear"));

        answerData("dms/sales-order-app/car-clear", "{}");
        // Check-all covers both the customer's part K1 and the unbound K2, and both ids go into
        // the one partsList JSON string.
        click(main, R.id.cb_goods_checked_all);
        click(main, R.id.tv_shopping_car_del);
        String parts = backend.last("dms/sales-order-app/car-clear").field("partsList");
        assertTrue(parts, parts.contains("\"id\":\"K1\"") && parts.contains("\"id\":\"K2\""));

        // The add button on the customer header opens the goods screen for that customer.
        item(main, R.id.recyclerView_customer, 0).findViewById(R.id.item_tv_shopping_cart_add_goods).performClick();
        Intent add = started(main);
        assertEquals(AddGoodsChangeActivity.class.getName(), add.getComponent().getClassName());
        // The goods screen loads its list on opening, so its answer goes in before open.
        answerData("dms/sales-order-app/parts-add-list", j("{'count':{'total':1},'buy_customer_info':{'buy_customer_name':'Acme Motors'},"
                + "'list':[{'id':'P4','parts_name':'火花塞','sales_price':'20'}]}"));
        AddGoodsChangeActivity goods = open(AddGoodsChangeActivity.class, add);
        // Both answers go in before the row's cart button and the popup's confirm, which lead to
        // these requests.
        answerData("dms/sales-order-app/parts-limit", j("{'type':'1','price':'0'}"));
        answerData("dms/sales-order-app/add-car", "{}");
        item(goods, R.id.recyclerView, 0).findViewById(R.id.item_layout_goods_cart).performClick();
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/add-car");
        assertEquals("C1", sent.field("buy_customer_id"));
        // The add is sent as indexed form fields, one parts_info entry per part, and names the
        // customer the screen was opened for.
        assertEquals("P4", sent.field("parts_info[0][parts_id]"));
    }

    @Test
    public void theStorePhoneBeforeTheGoodsHaveLoadedDoesNotCrash() throws Exception {
        signedIn("3", "5");
        // No parts-add-list answer is registered, so the store phone is tapped before any store
        // data has arrived; the tap must start nothing.
        AddGoodsChangeActivity goods = open(AddGoodsChangeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddGoodsChangeActivity.class).putExtra("customer_id", "C1"));
        click(goods, R.id.img_store_tel);
        assertNull(started(goods));
    }

    @Test
    public void aPriceThatIsNoNumberIsRefusedWhereAFloorHolds() throws Exception {
        MainActivity main = openCart();
        // A limit of type 2 with price 10 is answered before the price dialog opens. While that
        // limit holds, a lone dot in the price field is rejected with the format toast and no
        // change-car is sent.
        answerData("dms/sales-order-app/parts-limit", j("{'type':'2','price':'10'}"));
        item(main, R.id.recyclerView_customer, 1).findViewById(R.id.layout_customer_goods_purchase_price).performClick();
        idle();
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.edt_price)).setText(".");
        price.findViewById(R.id.txt_change).performClick();
        assertEquals("单价格式不正确", toast());
        assertNull(backend.last("dms/sales-order-app/change-car"));
    }

    @Test
    public void uncheckingOneOfTwoPartsKeepsTheOrderButton() throws Exception {
        signedIn("3", "5");
        // Two parts under one customer: K1 in row 1 and K4 in row 2, after the header in row 0.
        answerData("dms/sales-order-app/car-list", j("{'list':[{'buy_customer_id':'C1','buy_customer_name':'Acme Motors','partslist':["
                + "{'id':'K1','parts_id':'P1','buy_customer_id':'C1','parts_name':'机油滤芯','sales_price':'12.50','sales_count':2,'deleted':0},"
                + "{'id':'K4','parts_id':'P4','buy_customer_id':'C1','parts_name':'火花塞','sales_price':'20','sales_count':1,'deleted':0}]}],"
                + "'fail_list':[]}"));
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_cart);
        item(main, R.id.recyclerView_customer, 1).findViewById(R.id.layout_check_goods).performClick();
        item(main, R.id.recyclerView_customer, 2).findViewById(R.id.layout_check_goods).performClick();
        // Checking both parts and then unchecking K1 still leaves K4 checked, so the order button
        // stays enabled.
        item(main, R.id.recyclerView_customer, 1).findViewById(R.id.layout_check_goods).performClick();
        assertTrue(main.findViewById(R.id.tv_shopping_car_add_order).isEnabled());
    }
}
