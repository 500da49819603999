/*
 * Tests the mall cart against one fixed cart. The cart has two valid goods and, in its fail list,
 * two invalid ones; `goods` builds each row and `cart` registers it with the change, delete and
 * clear answers. `cart()` must run before the screen opens, since the list is requested at
 * startup. The tests cover a quantity change and the totals and handoff to order confirmation,
 * each kind of deletion, and a reload on resume that drops the earlier pick.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallCartActivity;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.bean.MallCarBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The mall cart: change a quantity, pick goods and go on to confirm the order; deletions. */
public class MallCartActivityTest extends MallTestCase {

    /**
     * Builds one cart row's JSON. buy_count is written as a bare number while the other fields are
     * strings, and every row reports store_stock "5".
     */
    static String goods(String id, String partsId, String top, String price, int count) {
        return "{\"id\":\"" + id + "\",\"parts_id\":\"" + partsId + "\",\"parts_top\":\"" + top + "\",\"buy_price\":\""
                + price + "\",\"buy_count\":" + count + ",\"stock_info\":{\"store_stock\":\"5\"}}";
    }

    private void cart() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/shopping-list", "{\"list\":[" + goods("501", "31", "博世 机油滤清器", "25.00", 2)
                + "," + goods("502", "32", "曼牌 空气滤清器", "40.00", 1) + "],\"fail_list\":["
                + goods("503", "33", "停售 刹车片", "90.00", 1) + "," + goods("504", "34", "停售 火花塞", "12.00", 1) + "]}");
        answerData("store/sales-order-app/shopping-change", "{}");
        answerData("store/sales-order-app/shopping-delete", "{}");
        answerData("store/sales-order-app/clear-fail", "{}");
    }

    @Test
    public void changesAQuantityPicksAGoodsAndGoesToConfirm() throws Exception {
        cart();
        MallCartActivity a = open(MallCartActivity.class);
        assertEquals("曼牌 空气滤清器", text(item(a, R.id.recyclerView_goods, 1), R.id.item_tv_customer_goods_brand_goods));

        // The add button on row 0 sends the cart row id 501, not the parts id, with the new count
        // 2 + 1 = 3.
        clickIn(a, R.id.recyclerView_goods, 0, R.id.layout_customer_goods_add);
        assertEquals("501", backend.last("store/sales-order-app/shopping-change").field("id"));
        assertEquals("3", backend.last("store/sales-order-app/shopping-change").field("buy_count"));

        clickIn(a, R.id.recyclerView_goods, 0, R.id.layout_check_goods);
        // Picking row 0 after the add totals 3 × 25.00 = 75.00, with a count of 3. This shows the
        // changed quantity is used locally.
        assertEquals("¥ 75.00", text(a, R.id.tv_mall_cart_amount));
        assertEquals("总数量 3", text(a, R.id.tv_mall_cart_count));

        click(a, R.id.tv_mall_cart_add_order);
        Intent next = started(a);
        assertEquals(MallOrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<MallCarBean.ListBean> picked = (List<MallCarBean.ListBean>) next.getSerializableExtra("goodsList");
        assertEquals(1, picked.size());
        assertEquals("31", picked.get(0).getParts_id());
        assertEquals(3, picked.get(0).getBuy_count());
    }

    @Test
    public void deletesThePickedRowsARowAnInvalidRowAndClearsInvalidOnes() throws Exception {
        cart();
        MallCartActivity a = open(MallCartActivity.class);
        RecyclerView goods = a.findViewById(R.id.recyclerView_goods);

        click(a, R.id.right_layout);
        clickIn(a, R.id.recyclerView_goods, 0, R.id.layout_check_goods);
        click(a, R.id.tv_mall_cart_del);
        // partsList is sent as JSON text, so the checks look for the quoted parts_id inside it.
        // Only the picked row 31 is included.
        String deleted = backend.last("store/sales-order-app/shopping-delete").field("partsList");
        assertTrue(deleted.contains("\"parts_id\":\"31\""));
        assertFalse(deleted.contains("\"parts_id\":\"32\""));
        // The deleted row is dropped locally, leaving row 32 as the only valid good.
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals("曼牌 空气滤清器", text(item(goods, 0), R.id.item_tv_customer_goods_brand_goods));

        clickIn(a, R.id.recyclerView_goods, 0, R.id.item_tv_customer_goods_del);
        assertTrue(backend.last("store/sales-order-app/shopping-delete").field("partsList").contains("\"parts_id\":\"32\""));

        // the invalid list starts with its header row
        clickIn(a, R.id.recyclerView_invalid, 2, R.id.item_tv_customer_goods_del);
        // Position 2 is the second invalid good, 34, not 33.
        assertTrue(backend.last("store/sales-order-app/shopping-delete").field("partsList").contains("\"parts_id\":\"34\""));

        item(a, R.id.recyclerView_invalid, 0).findViewById(R.id.tv_goods_invalid_header_del).performClick();
        idle();
        // The clear request sends user_id "7", the second value given to `signedIn` in `cart()`.
        assertEquals("7", backend.last("store/sales-order-app/clear-fail").field("user_id"));
    }

    @Test
    public void aReloadOnReturnLeavesNothingToOrderAndCountsTheNewInvalidOnes() throws Exception {
        cart();
        // The activity is built through a controller rather than `open` so the test can pause and
        // resume it later.
        ActivityController<MallCartActivity> screen = Robolectric.buildActivity(MallCartActivity.class).setup();
        MallCartActivity a = screen.get();
        idle();
        clickIn(a, R.id.recyclerView_goods, 0, R.id.layout_check_goods);
        assertTrue(a.findViewById(R.id.tv_mall_cart_add_order).isEnabled());

        // The new answer is registered before resuming, so the reload that follows returns one
        // valid good and one invalid one.
        answerData("store/sales-order-app/shopping-list", "{\"list\":[" + goods("501", "31", "博世 机油滤清器", "25.00", 2)
                + "],\"fail_list\":[" + goods("503", "33", "停售 刹车片", "90.00", 1) + "]}");
        screen.pause().resume();
        idle();
        // After the reload the earlier pick is gone, so the order button is disabled again.
        assertFalse(a.findViewById(R.id.tv_mall_cart_add_order).isEnabled());
        assertEquals("失效商品 1 件", text(item(a, R.id.recyclerView_invalid, 0), R.id.tv_goods_invalid_header_count));
        // The controller is taken through to destroy to end the activity's lifecycle.
        screen.pause().stop().destroy();
    }
}
