/*
 * Checks the part detail screen as the goods search opens it: prices and stock figures from the
 * detail answer, adding to the chosen customer's cart, and buying. It also covers a price feedback
 * that is refused without a price, the stock per warehouse group, and the fitting car models. A
 * helper primes the detail answer and opens the screen for customer c9 and part 501. Answers for
 * the stock and car-model screens are registered only after each intent is captured and before the
 * screen opens, since opening them fires their requests.
 */
package com.dralefen.salesman.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.ui.goods.GoodsStockDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A part's detail as GoodsChangeQueryActivity opens it: prices and stock, add to the customer's cart,
 * price feedback (its price is required), the stock per warehouse group and the fitting car models.
 */
public class GoodsDetailActivityTest extends AppTestCase {

    /**
     * Signs in, primes the detail answer for part 501 and opens the screen; stock_info and
     * range_price in the answer drive the figures checked below.
     */
    private GoodsDetailActivity openDetail() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/parts-detail", "{\"id\":\"501\",\"erpId\":\"9001\",\"brand_name\":\"Bosch\","
                + "\"name_cn\":\"Oil filter\",\"parts_unit_name\":\"pc\",\"code\":\"OF-1\",\"factory_code\":\"F1\","
                + "\"sales_price\":\"12.5\",\"last_sales_price\":\"12\",\"parts_top\":\"Bosch Oil filter\","
                + "\"parts_bottom\":\"OF-1|F1\",\"stock_info\":{\"sum_stock\":\"9\",\"store_stock\":\"6\","
                + "\"share_stock\":\"3\",\"company_stock\":\"0\",\"org_stock\":\"0\"},\"replace_info\":{\"list\":[]},"
                + "\"price_info\":{\"range_price\":{\"top_price\":\"15\",\"standard_price\":\"13\",\"bottom_price\":\"11\"}}}");
        // customerName is left empty; only customerId is checked in the requests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("customerId", "c9").putExtra("customerName", "").putExtra("partsId", "501")
                .putExtra("type", "VINSCAN");
        return open(GoodsDetailActivity.class, intent);
    }

    @Test
    public void showsThePartAndAddsItToTheCustomersCart() throws Exception {
        GoodsDetailActivity a = openDetail();
        assertEquals("c9", backend.last("dms/sales-order-app/parts-detail").field("buy_customer_id"));
        // The title joins brand_name, name_cn and parts_unit_name with vertical bars.
        assertEquals("Bosch|Oil filter|pc", text(a, R.id.txt_goods_title));
        assertEquals("上次价格 ¥12", text(a, R.id.txt_goods_last));
        // The total count shows stock_info.sum_stock, 9, not store_stock 6.
        assertEquals("9", text(a, R.id.txt_goods_count));
        // The normal price shows range_price.standard_price, 13, which lies between top 15 and
        // bottom 11.
        assertEquals("13", text(a, R.id.txt_goods_pricenormal));

        answerData("dms/sales-order-app/add-car", "{}");
        click(a, R.id.txt_goods_add);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // OK with the popup's count left alone sends sales_count 1.
        popup.findViewById(R.id.tv_popup_goods_ok).performClick();
        idle();
        java.util.Map<String, String> form = backend.last("dms/sales-order-app/add-car").form;
        assertEquals("c9", form.get("buy_customer_id"));
        assertEquals("501", form.get("parts_info[0][parts_id]"));
        assertEquals("1", form.get("parts_info[0][sales_count]"));
        assertEquals("添加成功", toast());
    }

    @Test
    public void buyingHandsTheOrderTheStoreStock() throws Exception {
        GoodsDetailActivity a = openDetail();
        click(a, R.id.txt_goods_buy);
        java.util.List<CustomerShoppingCartBean.ListBean> goods =
                (java.util.List<CustomerShoppingCartBean.ListBean>) started(a).getSerializableExtra("goodsList");
        // The goods handed to the started screen carry store_count 6, taken from
        // stock_info.store_stock.
        assertEquals(6, goods.get(0).getStore_count());
    }

    @Test
    public void aWarehouseGroupTappedWithoutStockDataKeepsTheScreen() throws Exception {
        signedIn("3", "7");
        // No stock answer: the stand-in answers 404.
        GoodsStockDetailActivity stock = open(GoodsStockDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsStockDetailActivity.class).putExtra("partsId", "501"));
        // Tapping the warehouse group with no stock loaded must leave the list without an adapter
        // instead of failing.
        click(stock, R.id.view_gx);
        assertNull(((RecyclerView) stock.findViewById(R.id.list)).getAdapter());
    }

    @Test
    public void sendsAPriceFeedbackOnlyWithAPrice() throws Exception {
        GoodsDetailActivity a = openDetail();
        answerData("dms/sales-order-app/add-price", "{}");
        click(a, R.id.txt_feed);
        Dialog feed = ShadowDialog.getLatestDialog();
        feed.findViewById(R.id.txt_change).performClick();
        // An empty price field stops the request: the toast shows and backend.last finds no
        // add-price request.
        assertEquals("请输入反馈价格", toast());
        assertNull(backend.last("dms/sales-order-app/add-price"));

        ((TextView) feed.findViewById(R.id.edt_price)).setText("11.5");
        ((TextView) feed.findViewById(R.id.edt_remarks)).setText("cheaper nearby");
        feed.findViewById(R.id.txt_change).performClick();
        idle();
        // With price and remark filled in, the form carries customer c9, part 501 and the two
        // typed values.
        java.util.Map<String, String> form = backend.last("dms/sales-order-app/add-price").form;
        assertEquals("c9", form.get("customer_id"));
        assertEquals("501", form.get("parts_id"));
        assertEquals("11.5", form.get("price"));
        assertEquals("cheaper nearby", form.get("remark"));
        assertEquals("价格反馈成功", toast());
    }

    @Test
    public void showsStockPerWarehouseGroupAndTheFittingCarModels() throws Exception {
        GoodsDetailActivity a = openDetail();
        click(a, R.id.layout_stock);
        Intent stockIntent = started(a);
        assertEquals(GoodsStockDetailActivity.class.getName(), stockIntent.getComponent().getClassName());
        // Primed after the stock intent is captured and before the screen opens, since opening it
        // requests the stock.
        answerData("dms/sales-order-app/get-stock-info", "{\"self_store_warehouse\":[{\"store_name\":\"North\","
                + "\"store_count\":\"6\"}],\"self_company_warehouse\":[],\"share_stores_stock\":[{"
                + "\"warehouse_org_name\":\"East store\",\"useable_count\":\"3\"}]}");
        GoodsStockDetailActivity stock = open(GoodsStockDetailActivity.class, stockIntent);
        assertEquals("501", backend.last("dms/sales-order-app/get-stock-info").field("parts_id"));
        // The local count 6 is the store_count of the single self_store_warehouse entry.
        assertEquals("6", text(stock, R.id.txt_goods_bdcount));
        RecyclerView list = stock.findViewById(R.id.list);
        // The list holds 2 items once loaded; after switching to the view_gx group, the second
        // child shows the share store's warehouse_org_name.
        assertEquals(2, list.getAdapter().getItemCount());
        click(stock, R.id.view_gx);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("East store", text(list.getChildAt(1), R.id.txt_content));

        click(a, R.id.layout_carmodel);
        Intent carIntent = started(a);
        assertEquals(GoodsCarModelActivity.class.getName(), carIntent.getComponent().getClassName());
        answerData("dms/sales-order-app/get-car-model", "{\"info\":[{\"brand\":\"Audi\",\"list\":[{\"title\":\"A4 2.0T\"}]}]}");
        GoodsCarModelActivity cars = open(GoodsCarModelActivity.class, carIntent);
        // The car-model request uses erpId 9001 from the detail answer, not the part id 501.
        assertEquals("9001", backend.last("dms/sales-order-app/get-car-model").field("erpId"));
        // The one brand in info becomes one expandable group.
        assertEquals(1, ((android.widget.ExpandableListView) cars.findViewById(R.id.list)).getExpandableListAdapter().getGroupCount());
    }
}
