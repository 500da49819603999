/*
 * Tests for OrderConfirmActivity, opened with the cart lines as the goodsList extra. It loads the
 * customer named by the lines' buy_customer_id, totals the lines, and posts order-add with a
 * remark. A dialog after success links to the order's detail screen. Other tests cover the
 * warehouse required when the saved org id is 1, and the price popup that changes a line's price
 * or holds it to a floor.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.qwj.ui.order.MineOrderDetailActivity;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;
import com.dralefen.salesman.utils.ShareUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order confirmation: the customer and the cart's goods, a remark, the order created. */
public class OrderConfirmActivityTest extends OrderTestCase {

    private OrderConfirmActivity openWithCart() throws Exception {
        answerData("dms/sales-order-app/customer-detail", j("{'buy_customer_name':'Acme Motors','credit_limit':'5000'}"));
        // Two lines give 2 × 12.50 + 1 × 3 = 28.00 and a count of 3. The customer id comes from
        // the lines, not from its own extra.
        CustomerShoppingCartBean cart = new Gson().fromJson(j("{'list':[{'id':'K1','parts_id':'P1','buy_customer_id':'C1',"
                + "'parts_name':'机油滤芯','sales_price':'12.50','sales_count':2},{'id':'K2','parts_id':'P2','buy_customer_id':'C1',"
                + "'parts_name':'刹车片','sales_price':'3','sales_count':1}]}"), CustomerShoppingCartBean.class);
        // as the cart and the customer's 开单 screen open it
        return open(OrderConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class)
                .putExtra("goodsList", (Serializable) cart.getList()));
    }

    @Test
    public void createsTheOrder() throws Exception {
        signedIn("3", "5");
        OrderConfirmActivity confirm = openWithCart();
        assertEquals("C1", backend.last("dms/sales-order-app/customer-detail").field("buy_customer_id"));
        assertEquals("Acme Motors", text(confirm, R.id.txt_store_name));
        assertEquals("28.00", text(confirm, R.id.txt_total));

        type(confirm, R.id.edt_remarks, "周五前送到");
        // The reply is a quoted JSON string, read as order id 901 for the detail link.
        answerData("dms/sales-order-app/order-add", "\"901\"");
        click(confirm, R.id.txt_submit);
        BackendServer.Recorded sent = backend.last("dms/sales-order-app/order-add");
        assertEquals("C1", sent.field("buy_customer_id"));
        assertEquals("3", sent.field("count"));
        assertEquals("28.00", sent.field("total_amount"));
        assertEquals("周五前送到", sent.field("sales_remark"));
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"parts_id\":\"P2\""));

        // The details link sits in the latest dialog, shown after the add succeeds.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_details).performClick();
        Intent detail = started(confirm);
        assertEquals(MineOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("901", detail.getStringExtra("orderId"));
    }

    @Test
    public void theHeadOfficeMustPickTheWarehouse() throws Exception {
        signedIn("3", "5");
        // With org id 1 saved, submitting first needs a warehouse. It is picked from the popup
        // list that the warehouse tree reply fills, and its id W7 goes out as warehouse_id.
        ShareUtils.saveOrgId("1");
        OrderConfirmActivity confirm = openWithCart();
        click(confirm, R.id.txt_submit);
        assertEquals("请选择发货仓库", toast());
        assertNull(backend.last("dms/sales-order-app/order-add"));

        answerData("cloud/warehouse/tree", j("[{'id':'W7','title':'Main store'}]"));
        click(confirm, R.id.txt_warehouse);
        ((ListView) popup().findViewById(R.id.pop_listview)).performItemClick(null, 0, 0);
        assertEquals("Main store", text(confirm, R.id.txt_warehouse));
        answerData("dms/sales-order-app/order-add", "\"902\"");
        click(confirm, R.id.txt_submit);
        assertEquals("W7", backend.last("dms/sales-order-app/order-add").field("warehouse_id"));
    }

    @Test
    public void aNewPriceAloneChangesTheOrder() throws Exception {
        signedIn("3", "5");
        OrderConfirmActivity confirm = openWithCart();
        answerData("dms/sales-order-app/parts-limit", j("{'type':'1','price':'0'}"));
        item(confirm, R.id.list_goods, 1).findViewById(R.id.tv_customer_goods_count).performClick();
        ((TextView) popup().findViewById(R.id.popup_tv_goods_sale_price)).setText("4");
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        assertEquals("29.00", text(confirm, R.id.txt_total));
        answerData("dms/sales-order-app/order-add", "\"903\"");
        click(confirm, R.id.txt_submit);
        assertEquals("29.00", backend.last("dms/sales-order-app/order-add").field("total_amount"));
    }

    @Test
    public void aPriceOfOnlyAPointIsHeldToTheFloorPrice() throws Exception {
        signedIn("3", "5");
        OrderConfirmActivity confirm = openWithCart();
        // type 2 sets a floor of 3. An entry of just "." is refused with a toast, the field is
        // reset to 3, and the total stays 28.00.
        answerData("dms/sales-order-app/parts-limit", j("{'type':'2','price':'3'}"));
        item(confirm, R.id.list_goods, 1).findViewById(R.id.tv_customer_goods_count).performClick();
        ((TextView) popup().findViewById(R.id.popup_tv_goods_sale_price)).setText(".");
        popup().findViewById(R.id.tv_popup_goods_ok).performClick();
        assertEquals("该商品不能小于成本均价", toast());
        assertEquals("3", text(popup(), R.id.popup_tv_goods_sale_price));
        assertEquals("28.00", text(confirm, R.id.txt_total));
    }
}
