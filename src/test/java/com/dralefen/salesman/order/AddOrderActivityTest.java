/*
 * Covers adding goods for one customer: the goods screen opened with customer_id C1, a part put in
 * the cart through its popup, and the cart handed on to order confirmation. openForCustomer stages
 * the goods list, with the customer header, and the cart answer before the screen opens. The main
 * test traces a part through add-car and the cart reload into the confirm intent. The other tests
 * show a phone tap before anything has loaded and an empty cart that goes nowhere.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.AddOrderActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Goods added to a customer's cart from the home screen's 开单, then on to the order confirmation. */
public class AddOrderActivityTest extends OrderTestCase {

    private AddOrderActivity openForCustomer(String cart) throws Exception {
        // One part, P1, at 12.50, and a header whose sales_money 12000 is shown with digit
        // grouping as "12,000".
        answerData("dms/sales-order-app/parts-add-list", j("{'count':{'total':1},'buy_customer_info':{'buy_customer_name':'Acme Motors',"
                + "'sales_money':'12000','used_limit':'300'},'list':[{'id':'P1','parts_top':'[Bosch]机油滤芯','parts_name':'机油滤芯',"
                + "'sales_price':'12.50','last_sales_price':'13'}]}"));
        answerData("dms/sales-order-app/customer-car-list", j(cart));
        // as the home screen's customer row opens it
        return open(AddOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("customer_id", "C1"));
    }

    @Test
    public void addsGoodsToTheCartAndGoesOnToConfirm() throws Exception {
        signedIn("3", "5");
        AddOrderActivity add = openForCustomer("{'list':[]}");
        assertEquals("C1", backend.last("dms/sales-order-app/parts-add-list").field("buy_customer_id"));
        assertEquals("Acme Motors", text(add, R.id.txt_store_name));
        assertEquals("12,000", text(add, R.id.txt_store_purchase));

        // Both answers are staged before the cart tap that leads to them.
        answerData("dms/sales-order-app/parts-limit", j("{'type':'1','price':'0'}"));
        answerData("dms/sales-order-app/add-car", "{}");
        item(add, R.id.recyclerView, 0).findViewById(R.id.item_layout_goods_cart).performClick();
        popup().findViewById(R.id.tv_popup_goods_add).performClick();
        // The cart answer is staged again between add and ok, so the reload after ok returns the
        // line with count 2.
        answerData("dms/sales-order-app/customer-car-list", j("{'list':[{'id':'K1','parts_id':'P1','buy_customer_id':'C1',"
                + "'parts_name':'机油滤芯','sales_price':'12.50','sales_count':2}]}"));
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        // The sent request and the new total are read only after idle().
        idle();

        BackendServer.Recorded sent = backend.last("dms/sales-order-app/add-car");
        assertEquals("C1", sent.field("buy_customer_id"));
        assertEquals("P1", sent.field("parts_info[0][parts_id]"));
        // One add from the popup's starting count of 1 gives the count 2 sent here.
        assertEquals("2", sent.field("parts_info[0][sales_count]"));
        assertEquals("12.50", sent.field("parts_info[0][sales_price]"));
        // The total follows the reloaded cart: 2 × 12.50 = ¥25.00.
        assertEquals("¥25.00", text(add, R.id.tv_amount_total));

        click(add, R.id.tv_submit);
        Intent confirm = started(add);
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The cart lines travel as a serializable list under goodsList; the cast is unchecked.
        List<CustomerShoppingCartBean.ListBean> goods = (List<CustomerShoppingCartBean.ListBean>) confirm.getSerializableExtra("goodsList");
        assertEquals("P1", goods.get(0).getParts_id());
    }

    @Test
    public void theStorePhoneBeforeTheGoodsHaveLoadedDoesNotCrash() throws Exception {
        signedIn("3", "5");
        // Nothing is staged, so neither the goods nor the customer header have loaded when the
        // phone icon is tapped.
        AddOrderActivity add = open(AddOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("customer_id", "C1"));
        click(add, R.id.img_store_tel);
        // With no phone number loaded, the tap starts no activity.
        assertNull(started(add));
    }

    @Test
    public void anEmptyCartCannotGoOn() throws Exception {
        signedIn("3", "5");
        AddOrderActivity add = openForCustomer("{'list':[]}");
        click(add, R.id.tv_submit);
        // With an empty cart, submit only shows a toast and starts nothing.
        assertEquals("请添加商品", toast());
        assertNull(started(add));
    }
}
