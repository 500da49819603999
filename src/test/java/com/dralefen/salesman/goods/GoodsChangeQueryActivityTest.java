/*
 * Exercises goods search from a keyword, a customer picked on SelectCustomerActivity, and adding a
 * part to that customer's cart through the row's popup. It also checks the brand filter, which
 * needs brands in the answer, the replacement link that opens the part detail, and a brand choice
 * that survives a popup closed without OK. A shared one-part answer and a helper that opens the
 * screen with the VINSCAN type serve the first two tests. Another helper lays out the list to
 * reach its first row. Each check reads the last request sent to an endpoint, so idle runs before
 * every such read.
 */
package com.dralefen.salesman.goods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.GoodsChangeQueryActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Goods search (commodity query) from the 查配 tab: keyword search, a customer chosen on
 * SelectCustomerActivity, adding a part to that customer's cart; the brand filter needs brands from the results.
 */
public class GoodsChangeQueryActivityTest extends AppTestCase {

    /**
     * One-part answer with an empty brandList; store_count, sales_price and repalce_num feed the
     * row, the cart form and the replacement link.
     */
    static final String GOODS = "{\"brandList\":[],\"list\":[{\"id\":\"501\",\"parts_top\":\"Bosch Oil filter\","
            + "\"parts_bottom\":\"OF-1|F1\",\"store_count\":\"6\",\"sales_price\":\"12.5\",\"intell_store_count\":\"0\","
            + "\"repalce_num\":\"1\"}]}";

    /**
     * Signs in and primes the goods answer first, because the screen asks for goods as soon as it
     * opens.
     */
    private GoodsChangeQueryActivity openQuery() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/parts-add-list", GOODS);
        return open(GoodsChangeQueryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsChangeQueryActivity.class).putExtra("type", "VINSCAN"));
    }

    private View firstRow(GoodsChangeQueryActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The RecyclerView makes no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls; 480 by 2000 pixels leaves room for
        // the first row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void searchesPicksACustomerAndAddsAPartToTheCart() throws Exception {
        GoodsChangeQueryActivity a = openQuery();
        assertEquals("Bosch Oil filter", text(firstRow(a), R.id.item_tv_goods_brand_goods_unit));

        EditText input = a.findViewById(R.id.et_parts_mall_input);
        input.setText("oil filter");
        // The search is fired through the keyboard's search action rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("oil filter", backend.last("dms/sales-order-app/parts-add-list").field("query"));
        // request_type is 3 while no customer is set; once a customer is chosen, the next query
        // sends 2.
        assertEquals("3", backend.last("dms/sales-order-app/parts-add-list").field("request_type"));

        click(a, R.id.layout_goods_query_customer);
        Intent choose = started(a);
        assertEquals(SelectCustomerActivity.class.getName(), choose.getComponent().getClassName());
        // Feeds back the chooser's result under request code 100 with the customer id and name,
        // which reloads the goods for c9.
        shadowOf(a).receiveResult(choose, 100, new Intent().putExtra("customer_id", "c9").putExtra("customer_name", "East garage"));
        idle();
        assertEquals("East garage", text(a, R.id.tv_goods_query_customer));
        assertEquals("c9", backend.last("dms/sales-order-app/parts-add-list").field("buy_customer_id"));
        assertEquals("2", backend.last("dms/sales-order-app/parts-add-list").field("request_type"));

        answerData("dms/sales-order-app/add-car", "{}");
        firstRow(a).findViewById(R.id.item_layout_goods_cart).performClick();
        idle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's count starts at 1, and one tap on add makes it 2, the sales_count expected
        // in the form.
        popup.findViewById(R.id.tv_popup_goods_add).performClick();
        popup.findViewById(R.id.tv_popup_goods_ok).performClick();
        idle();
        java.util.Map<String, String> form = backend.last("dms/sales-order-app/add-car").form;
        assertEquals("c9", form.get("buy_customer_id"));
        assertEquals("1", form.get("type"));
        assertEquals("501", form.get("parts_info[0][parts_id]"));
        assertEquals("2", form.get("parts_info[0][sales_count]"));
        // The cart line carries the row's sales_price 12.5 unchanged.
        assertEquals("12.5", form.get("parts_info[0][sales_price]"));
        assertEquals("添加成功", toast());
    }

    @Test
    public void theBrandFilterNeedsBrandsAndAReplacementOpensTheDetail() throws Exception {
        GoodsChangeQueryActivity a = openQuery();
        click(a, R.id.layout_goods_query_brand);
        // With brandList empty the brand button only shows a toast and opens no popup.
        assertEquals("品牌列表为空", toast());

        firstRow(a).findViewById(R.id.item_tv_goods_replace).performClick();
        Intent detail = started(a);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The replacement link passes part id 501 as partsId.
        assertEquals("501", detail.getStringExtra("partsId"));
    }

    @Test
    public void aResetBrandPopupClosedWithoutOkKeepsTheBrandFilter() throws Exception {
        signedIn("3", "7");
        // Here the answer carries one brand, b1 named Bosch, so the brand popup has something to
        // offer.
        answerData("dms/sales-order-app/parts-add-list", GOODS.replace("\"brandList\":[]",
                "\"brandList\":[{\"list\":[{\"id\":\"b1\",\"nameCn\":\"Bosch\"}]}]"));
        GoodsChangeQueryActivity a = open(GoodsChangeQueryActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsChangeQueryActivity.class).putExtra("type", "VINSCAN"));
        click(a, R.id.layout_goods_query_brand);
        // Item index 1 of the popup's list is picked and confirmed with OK, which reruns the query
        // with brand_id b1.
        item(first(popup(), RecyclerView.class), 1).performClick();
        popup().findViewById(R.id.tv_popup_ok).performClick();
        idle();
        assertEquals("b1", backend.last("dms/sales-order-app/parts-add-list").field("brand_id"));

        click(a, R.id.layout_goods_query_brand);
        // Cancel is tapped and the popup is then dismissed directly, never confirmed; the next
        // search must still send b1 and the label must still read Bosch.
        popup().findViewById(R.id.tv_popup_cancel).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ((EditText) a.findViewById(R.id.et_parts_mall_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("Bosch", text(a, R.id.tv_goods_query_brand));
        assertEquals("b1", backend.last("dms/sales-order-app/parts-add-list").field("brand_id"));
    }
}
