/*
 * Tests the older goods query: managed parts of a warehouse, a customer chosen through
 * CustomListSingleChose, goods added and handed to NewSalesOrderActivity. It also covers the
 * replacement detail returning a part to the sales order, the cloud search with its detail screen,
 * the menu right and checks that guard ordering, and a warehouse change that drops chosen goods. A
 * helper primes the warehouse, parts and menu answers before opening, since the screen loads them
 * at once. Chooser results are fed back with receiveResult, then idle lets the follow-up query run
 * before its query string is read.
 */
package com.dralefen.salesman.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.GoodsCloudDetailsActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryManagementDetailsActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy goods query: managed parts of a warehouse for a chosen customer put into a sales order, the
 * replacement-part detail handing a part back to the sales order, and the cloud parts with their detail; ordering
 * needs a customer and goods, and the menu right.
 */
public class GoodsQueryActivityTest extends AppTestCase {

    /**
     * orderMenuHidden fills is_hidden of the reporting_icon_bill menu entry: "1" withholds the
     * ordering right and "0" grants it.
     */
    private GoodsQueryActivity openQuery(String orderMenuHidden) throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/receipt-warehouse", "[{\"id\":\"w1\",\"name\":\"Main\"}]");
        answerData("dms/sales-order-app/parts-query", "{\"list\":[{\"id\":\"501\",\"name_cn\":\"Oil filter\","
                + "\"brand_name\":\"Bosch\",\"parts_unit_name\":\"pc\",\"range_price\":\"12\",\"propose_price\":\"15\","
                + "\"repalce_num\":\"1\"}]}");
        answerData("crm/common/app-menu", "[{\"code\":\"reporting_icon_bill\",\"is_hidden\":\"" + orderMenuHidden + "\"}]");
        return open(GoodsQueryActivity.class);
    }

    /**
     * Measures and lays out the list at 480 by 2000 pixels so it creates child views, then returns
     * the first row.
     */
    private View row(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void putsAManagedPartForACustomerIntoASalesOrder() throws Exception {
        GoodsQueryActivity a = openQuery("0");
        assertEquals("Main", text(a, R.id.tv_goods_query_warehouse));
        // The first warehouse of the answer, w1, becomes the default and is sent in the parts
        // request's query string.
        assertEquals("w1", backend.last("dms/sales-order-app/parts-query").query.get("warehouse_id"));
        // Row label format: brand in brackets, then the name, then the unit in parentheses.
        assertEquals("[Bosch]Oil filter(pc)", text(row(a, R.id.recyclerView_goods_management), R.id.tv_item_goods_name_brand));

        click(a, R.id.layout_customer);
        Intent choose = started(a);
        assertEquals(CustomListSingleChose.class.getName(), choose.getComponent().getClassName());
        CustomListBean.ListBean customer = new Gson().fromJson("{\"id\":\"c9\",\"short_name\":\"East garage\","
                + "\"area_name\":\"North\"}", CustomListBean.ListBean.class);
        // Returns the customer as a CustomListBean.ListBean under request code 100; the goods are
        // then queried again for c9.
        shadowOf(a).receiveResult(choose, 100, new Intent().putExtra("customBean", customer));
        idle();
        // The customer label puts area_name in brackets before short_name.
        assertEquals("[North]East garage", text(a, R.id.tv_goods_query_customer));
        assertEquals("c9", backend.last("dms/sales-order-app/parts-query").query.get("buy_customer_id"));

        row(a, R.id.recyclerView_goods_management).findViewById(R.id.tv_item_goods_plus).performClick();
        assertEquals("1", text(a, R.id.tv_parts_goods_type));
        // One unit at range_price 12 gives a total of 12.00, shown with two decimals;
        // propose_price 15 plays no part.
        assertEquals("12.00", text(a, R.id.tv_parts_goods_money));
        click(a, R.id.tv_parts_order);
        Intent order = started(a);
        assertEquals(NewSalesOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("c9", order.getStringExtra("customerId"));
        assertEquals("w1", order.getStringExtra("warehouseId"));
        // The order screen receives the customer, the warehouse and a one-entry list of chosen
        // goods.
        assertEquals(1, ((List<?>) order.getSerializableExtra("salesOrderData")).size());
    }

    @Test
    public void aReplacementPartGoesBackToTheSalesOrder() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/parts-details", "{\"name_cn\":\"Oil filter\",\"brand_name\":\"Bosch\","
                + "\"code\":\"OF-1\",\"oe_code\":\"A1\",\"images\":[],\"propertys\":[]}");
        answerData("dms/sales-order-app/parts-replace-list", "{\"list\":[{\"id\":\"502\",\"name_cn\":\"Oil filter II\","
                + "\"brand_name\":\"Mann\",\"sales_price\":\"11\"}]}");
        // As NewSalesOrderActivity opens it for a sales-order line (tv_item_sales_order_replace).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsQueryManagementDetailsActivity.class)
                .putExtra("id", "501").putExtra("customerId", "c9").putExtra("type", 1)
                .putExtra("details", false).putExtra("goodsName", "Oil filter");
        GoodsQueryManagementDetailsActivity d = open(GoodsQueryManagementDetailsActivity.class, intent);
        // The detail and replacement requests are read from the query string, not a form.
        assertEquals("501", backend.last("dms/sales-order-app/parts-details").query.get("parts_id"));
        assertEquals("[Bosch]Oil filter", text(d, R.id.tv_details_brand_name));
        assertEquals("c9", backend.last("dms/sales-order-app/parts-replace-list").query.get("buy_customer_id"));

        row(d, R.id.recyclerView_replacePart).findViewById(R.id.tv_item_replace).performClick();
        // Tapping a replacement finishes with result code 250 and the chosen part 502 under
        // replacePart.
        assertEquals(250, shadowOf(d).getResultCode());
        ReplacePartBean.ListBean part = (ReplacePartBean.ListBean) shadowOf(d).getResultIntent().getSerializableExtra("replacePart");
        assertEquals("502", part.getId());
    }

    @Test
    public void searchesCloudPartsAndOpensOne() throws Exception {
        GoodsQueryActivity a = openQuery("0");
        // The cloud endpoint is answered with the full envelope of code, msg and data through
        // answer, not answerData.
        answer("matching/queryCompanyAllPartsList", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"id\":\"k1\","
                + "\"brand\":\"Bosch\",\"name\":\"Oil filter\",\"measurementUnit\":\"pc\",\"price\":\"30\"}]}}");
        click(a, R.id.rb_goods_query_cloud);
        type(a, R.id.et_goods_query_search, "filter");
        click(a, R.id.tv_goods_query);
        // The typed keyword goes out as condition once the query button is clicked.
        assertEquals("filter", backend.last("matching/queryCompanyAllPartsList").field("condition"));
        View cloudRow = row(a, R.id.recyclerView_cloud_goods);
        assertEquals("[Bosch]Oil filter(pc)", text(cloudRow, R.id.tv_item_goods_name_brand));

        cloudRow.performClick();
        Intent detail = started(a);
        assertEquals(GoodsCloudDetailsActivity.class.getName(), detail.getComponent().getClassName());
        answer("matching/queryPartDetail", "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"id\":\"k1\",\"name\":\"Oil filter\","
                + "\"brand\":\"Bosch\",\"price\":\"30\",\"imgList\":[],\"extendDatas\":[],\"oeList\":[]}}");
        GoodsCloudDetailsActivity c = open(GoodsCloudDetailsActivity.class, detail);
        // The detail request sends the cloud part id k1.
        assertEquals("k1", backend.last("matching/queryPartDetail").field("id"));
        assertEquals("[Bosch]Oil filter", text(c, R.id.tv_goods_cloud_brand_name));
    }

    @Test
    public void orderingNeedsTheMenuRightACustomerAndGoods() throws Exception {
        GoodsQueryActivity a = openQuery("1");
        // With the menu entry hidden, ordering stops at a permission toast.
        click(a, R.id.tv_parts_order);
        assertEquals("您没有权限", toast());

        a = openQuery("0");
        // With the right granted but no customer or goods chosen, ordering stops at a different
        // toast.
        click(a, R.id.tv_parts_order);
        assertEquals("请选择开单客户及商品", toast());
    }

    @Test
    public void anotherWarehouseDropsTheGoodsChosenForTheOrder() throws Exception {
        GoodsQueryActivity a = openQuery("0");
        click(a, R.id.layout_customer);
        CustomListBean.ListBean customer = new Gson().fromJson("{\"id\":\"c9\",\"short_name\":\"East garage\","
                + "\"area_name\":\"North\"}", CustomListBean.ListBean.class);
        shadowOf(a).receiveResult(started(a), 100, new Intent().putExtra("customBean", customer));
        idle();
        row(a, R.id.recyclerView_goods_management).findViewById(R.id.tv_item_goods_plus).performClick();
        assertEquals("1", text(a, R.id.tv_parts_goods_type));

        answerData("dms/sales-order-app/parts-query", "{\"list\":[]}");
        click(a, R.id.layout_warehouse);
        // The warehouse chooser's result comes back under request code 800 with w2.
        shadowOf(a).receiveResult(started(a), 800, new Intent().putExtra("warehouseId", "w2").putExtra("warehouseName", "Second"));
        idle();
        assertEquals("w2", backend.last("dms/sales-order-app/parts-query").query.get("warehouse_id"));
        // Changing warehouse clears the chosen goods, so the count falls back to 0 and the order
        // button refuses again.
        assertEquals("0", text(a, R.id.tv_parts_goods_type));
        click(a, R.id.tv_parts_order);
        assertEquals("请选择开单客户及商品", toast());
    }
}
