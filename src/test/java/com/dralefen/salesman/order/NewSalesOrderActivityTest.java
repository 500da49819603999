/*
 * Tests for creating a sales order for customer C1 in NewSalesOrderActivity. The screen loads
 * warehouses and the customer's area, credit, address and salesperson. Goods come back from
 * AddGoodsActivity, and submitting posts order-add and opens the order's details. addGoods drives
 * the picker and hands its result to the order screen with receiveResult. Further tests cover
 * replacing a part, the picker's check state across searches, a failed search, and a warehouse
 * change that drops the goods.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.MorePriceActivity;
import com.dralefen.salesman.activitys.goods.AddGoodsActivity;
import com.dralefen.salesman.activitys.goods.GoodsSelectWarehouseActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A new sales order for a customer: warehouse, customer's credit and address, goods picked, submitted. */
public class NewSalesOrderActivityTest extends OrderTestCase {

    private NewSalesOrderActivity openForCustomer() throws Exception {
        // The first warehouse, W1, is shown by default and is the one parts are queried and
        // ordered from.
        answerData("dms/sales-order-app/receipt-warehouse", j("[{'id':'W1','name':'Main store'},{'id':'W2','name':'East store'}]"));
        // An empty account_days is shown as 0天. The area name and short name combine into
        // [East]Acme, and addressOne's id A1 is the address the order posts.
        answerData("dms/sales-order-app/order-apply", j("{'areaOne':{'customer_area_idTxt':'East','buy_short_name':'Acme'},"
                + "'creditOne':{'credit_limit':'5000','account_days':''},"
                + "'addressOne':{'id':'A1','name':'Acme','contact':'Wang','contact_number':'138','region_address':'Beijing','address':'No.1'},"
                + "'salesOne':{'sales_name':'Li Lei','sales_mobile':'139'}}"));
        // as the customer list opens it
        return open(NewSalesOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSalesOrderActivity.class).putExtra("customerId", "C1"));
    }

    @Test
    public void savesAnOrderWithPickedGoods() throws Exception {
        signedIn("3", "5");
        NewSalesOrderActivity order = openForCustomer();
        assertEquals("C1", backend.last("dms/sales-order-app/order-apply").query.get("buy_customer_id"));
        assertEquals("[East]Acme", text(order, R.id.tv_add_sales_order_customer_area_name));
        assertEquals("Main store", text(order, R.id.tv_sales_order_warehouse));
        assertEquals("0天", text(order, R.id.tv_credit_Account_time));

        addGoods(order);
        // The goods query is scoped to the chosen warehouse's id.
        assertEquals("W1", backend.last("dms/sales-order-app/parts-query").query.get("warehouse_id"));
        // One kind of goods at range price 12.5 and count 1 totals 12.50; last_sales_price 13 is
        // not the price used.
        assertEquals("1", text(order, R.id.tv_add_sales_order_type));
        assertEquals("12.50", text(order, R.id.tv_add_sales_order_money));

        // Plus raises the count to 2, so 2 × 12.5 = 25.00, and count and total_amount are posted
        // as shown.
        item(order, R.id.recyclerView, 0).findViewById(R.id.tv_item_sales_order_plus).performClick();
        assertEquals("25.00", text(order, R.id.tv_add_sales_order_money));
        type(order, R.id.tv_sales_remark, "上午送");
        // order-add answers with a bare id, which the details screen receives as its salesOrderId
        // extra.
        answerData("dms/sales-order-app/order-add", "1234");
        click(order, R.id.tv_add_sales_order_submit);

        BackendServer.Recorded sent = backend.last("dms/sales-order-app/order-add");
        assertEquals("C1", sent.field("buy_customer_id"));
        assertEquals("A1", sent.field("address_id"));
        assertEquals("W1", sent.field("warehouse_id"));
        assertEquals("2", sent.field("count"));
        assertEquals("25.00", sent.field("total_amount"));
        assertEquals("上午送", sent.field("sales_remark"));
        // partsList goes out as one JSON string field, in which each line's count is a quoted
        // string.
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"sales_count\":\"2\""));
        Intent detail = started(order);
        assertEquals(SalesOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1234", detail.getStringExtra("salesOrderId"));
    }

    @Test
    public void aReplacedPartIsSubmittedAtItsOwnPrice() throws Exception {
        signedIn("3", "5");
        NewSalesOrderActivity order = openForCustomer();
        addGoods(order);
        // The replace button starts a picker. Its result, code 250 with a replacePart extra, swaps
        // in P2, whose range price 20 times count 1 gives a total of 20.00.
        item(order, R.id.recyclerView, 0).findViewById(R.id.tv_item_sales_order_replace).performClick();
        ReplacePartBean.ListBean part = new Gson().fromJson(j("{'id':'P2','name_cn':'机油滤芯','code':'OF2','range_price':'20'}"),
                ReplacePartBean.ListBean.class);
        shadowOf(order).receiveResult(started(order), 250, new Intent().putExtra("replacePart", part));
        answerData("dms/sales-order-app/order-add", "1234");
        click(order, R.id.tv_add_sales_order_submit);
        assertEquals("20.00", backend.last("dms/sales-order-app/order-add").field("total_amount"));
    }

    /**
     * The query reply must be queued before the tap, since the picker requests goods when it
     * opens. Tapping row 0 checks it, and the title bar's right button ends the picker with the
     * checked goods.
     */
    private void addGoods(NewSalesOrderActivity order) throws Exception {
        answerData("dms/sales-order-app/parts-query", j("{'list':[{'id':'P1','name_cn':'机油滤芯','brand_name':'Bosch','code':'OF1',"
                + "'range_price':'12.5','last_sales_price':'13'}]}"));
        click(order, R.id.tv_add_goods);
        Intent pick = started(order);
        AddGoodsActivity goods = open(AddGoodsActivity.class, pick);
        item(goods, R.id.recyclerView, 0).performClick();
        goods.findViewById(R.id.titleBar).findViewById(R.id.right_layout).performClick();
        // The picker's result code and intent are passed to the order screen explicitly.
        shadowOf(order).receiveResult(pick, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
    }

    @Test
    public void aGoodOnTheOrderUncheckedInThePickerStaysUncheckedAfterANewSearch() throws Exception {
        signedIn("3", "5");
        NewSalesOrderActivity order = openForCustomer();
        addGoods(order);
        click(order, R.id.tv_add_goods);
        AddGoodsActivity goods = open(AddGoodsActivity.class, started(order));
        // Reopened, the picker shows the good already on the order as checked. Tapping unchecks
        // it, and after a search for OF1 the same part comes back still unchecked, so an empty
        // list is returned.
        assertTrue(((CheckBox) item(goods, R.id.recyclerView, 0).findViewById(R.id.cb_item_add_goods_checked)).isChecked());
        item(goods, R.id.recyclerView, 0).performClick();
        type(goods, R.id.et_content, "OF1");
        idle();
        assertEquals("OF1", backend.last("dms/sales-order-app/parts-query").query.get("query"));
        assertFalse(((CheckBox) item(goods, R.id.recyclerView, 0).findViewById(R.id.cb_item_add_goods_checked)).isChecked());
        goods.findViewById(R.id.titleBar).findViewById(R.id.right_layout).performClick();
        @SuppressWarnings("unchecked")
        List<GoodsQueryBean.ListBean> back = (List<GoodsQueryBean.ListBean>) shadowOf(goods).getResultIntent().getSerializableExtra("addGoodsList");
        assertTrue(back.isEmpty());
    }

    @Test
    public void thePickerReturnsTheGoodsOnTheOrderWhenItsSearchFails() throws Exception {
        signedIn("3", "5");
        NewSalesOrderActivity order = openForCustomer();
        addGoods(order);
        // An errCode reply makes the search fail; the picker still returns the one good already on
        // the order, P1.
        answer("dms/sales-order-app/parts-query", j("{'errCode':'2000','errMsg':'查询失败'}"));
        click(order, R.id.tv_add_goods);
        AddGoodsActivity goods = open(AddGoodsActivity.class, started(order));
        goods.findViewById(R.id.titleBar).findViewById(R.id.right_layout).performClick();
        @SuppressWarnings("unchecked")
        List<GoodsQueryBean.ListBean> back = (List<GoodsQueryBean.ListBean>) shadowOf(goods).getResultIntent().getSerializableExtra("addGoodsList");
        assertEquals(1, back.size());
        assertEquals("P1", back.get(0).getId());
    }

    @Test
    public void anOrderNeedsGoodsAndAnotherWarehouseDropsThem() throws Exception {
        signedIn("3", "5");
        NewSalesOrderActivity order = openForCustomer();
        // Submitting with no goods only toasts and sends nothing.
        click(order, R.id.tv_add_sales_order_submit);
        assertEquals("请添加开单商品", toast());
        assertNull(backend.last("dms/sales-order-app/order-add"));

        addGoods(order);
        assertEquals("1", text(order, R.id.tv_add_sales_order_type));
        // The more-price screen requests prices by parts_id and shows the recent sales price 12.8
        // with a ¥ sign.
        answerData("dms/sales-order-app/org-sales-price", j("{'range_price':{'top_price':'15','standard_price':'13','bottom_price':'11'},"
                + "'lately_price':[{'created_at':'2024-05-01','sales_price':'12.8'}]}"));
        item(order, R.id.recyclerView, 0).findViewById(R.id.tv_item_sales_order_morePrice).performClick();
        MorePriceActivity prices = open(MorePriceActivity.class, started(order));
        assertEquals("P1", backend.last("dms/sales-order-app/org-sales-price").query.get("parts_id"));
        assertEquals("¥12.8", text(prices, R.id.tv_threePrice_01));

        // Choosing W2 is confirmed with 是 in the picker's dialog before its result is handed back.
        // The order screen then shows East store and its goods kind count falls to 0.
        click(order, R.id.layout_sales_order_warehouse);
        Intent choose = started(order);
        GoodsSelectWarehouseActivity warehouses = open(GoodsSelectWarehouseActivity.class, choose);
        item(warehouses, R.id.recyclerView, 1).performClick();
        warehouses.findViewById(R.id.titleBar).findViewById(R.id.right_layout).performClick();
        clickInDialog("是");
        shadowOf(order).receiveResult(choose, shadowOf(warehouses).getResultCode(), shadowOf(warehouses).getResultIntent());
        assertEquals("East store", text(order, R.id.tv_sales_order_warehouse));
        assertEquals("0", text(order, R.id.tv_add_sales_order_type));
    }
}
