/*
 * Searches the mall's goods by keyword and adds the first result to the cart. The search text and
 * the add request's id, quantity and price are checked against the recorded requests. `GOODS` is
 * shared with the brand test as its list answer.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsQueryActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;

/** Searching the mall's goods by keyword and adding one to the mall cart with a chosen quantity. */
public class MallGoodsQueryActivityTest extends MallTestCase {

    /**
     * One goods, id 31 at 25.00, with a total of 1 and an empty brand list.
     */
    static final String GOODS = "{\"list\":[{\"id\":\"31\",\"parts_name\":\"机油滤清器\",\"parts_top\":\"博世 机油滤清器\","
            + "\"parts_bottom\":\"0986AF\",\"buy_price\":\"25.00\",\"store_count\":\"6\",\"repalce_num\":\"0\","
            + "\"stock_info\":{\"store_stock\":\"6\",\"org_stock\":\"10\",\"share_stock\":\"0\"}}],"
            + "\"count\":{\"total\":1},\"brandList\":[]}";

    @Test
    public void searchesByKeywordAndAddsAGoodsToTheCart() throws Exception {
        signedIn("3", "7");
        answerData("store/sales-order-app/parts-list", GOODS);
        // This endpoint answers with the JSON string "1".
        answerData("dms/parts-out-listing/have-display", "\"1\"");
        answerData("dms/sales-order-app/parts-limit", "{\"type\":\"1\",\"price\":\"0\"}");
        answerData("store/sales-order-app/add-shopping", "{}");

        MallGoodsQueryActivity a = open(MallGoodsQueryActivity.class);
        type(a, R.id.et_parts_mall_input, "滤清器");
        ((EditText) a.findViewById(R.id.et_parts_mall_input)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("滤清器", backend.last("store/sales-order-app/parts-list").field("query"));
        assertEquals("11", backend.last("store/sales-order-app/parts-list").field("buy_org_id"));
        assertEquals("博世 机油滤清器", text(item(a, R.id.recyclerView, 0), R.id.item_tv_goods_brand_goods_unit));

        clickIn(a, R.id.recyclerView, 0, R.id.item_layout_goods_cart);
        clickInPopup(R.id.tv_popup_goods_add);
        // One add tap raises the quantity from 1 to 2. The price is sent as the list's buy_price
        // string "25.00".
        clickInPopup(R.id.tv_popup_goods_ok);

        BackendServer.Recorded add = backend.last("store/sales-order-app/add-shopping");
        assertEquals("31", add.field("parts_info[0][parts_id]"));
        assertEquals("2", add.field("parts_info[0][buy_count]"));
        assertEquals("25.00", add.field("parts_info[0][buy_price]"));
    }
}
