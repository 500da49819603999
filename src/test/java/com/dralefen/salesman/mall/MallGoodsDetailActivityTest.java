/*
 * Tests the mall goods detail screen opened by parts id. It checks the title and stock, adding the
 * goods to the cart with a chosen quantity, and opening its per-warehouse stock screen. A second
 * test buys a goods whose answer has no stock info at all and checks that it goes straight to
 * order confirmation.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsDetailActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsStockDetailActivity;
import com.dralefen.salesman.bean.MallCarBean;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A mall goods' detail, adding it to the cart, and its stock by warehouse. */
public class MallGoodsDetailActivityTest extends MallTestCase {

    @Test
    public void showsTheGoodsAddsItToTheCartAndOpensItsStock() throws Exception {
        signedIn("3", "7");
        // Stock info carries store_stock 6 and org_stock 10; both appear on the screens below.
        answerData("store/sales-order-app/parts-detail", "{\"id\":\"31\",\"name_cn\":\"机油滤清器\",\"brand_name\":\"博世\","
                + "\"parts_unit_name\":\"个\",\"code\":\"0986AF\",\"factory_code\":\"F026\",\"buy_price\":\"25.00\","
                + "\"stock_info\":{\"store_stock\":\"6\",\"share_stock\":\"2\",\"org_stock\":\"10\"},"
                + "\"replace_info\":{\"list\":[]},\"specification_info\":[]}");
        answerData("dms/sales-order-app/parts-limit", "{\"type\":\"1\",\"price\":\"0\"}");
        answerData("store/sales-order-app/add-shopping", "{}");
        answerData("dms/sales-order-app/get-stock-info", "{\"self_store_warehouse\":[{\"store_name\":\"一号仓\",\"store_count\":\"6\"}],"
                + "\"self_company_warehouse\":[],\"share_stores_stock\":[]}");

        // The customer extras are empty strings and only partsId is set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallGoodsDetailActivity.class)
                .putExtra("customerId", "").putExtra("customerName", "").putExtra("partsId", "31");
        MallGoodsDetailActivity a = open(MallGoodsDetailActivity.class, intent);
        assertEquals("31", backend.last("store/sales-order-app/parts-detail").field("parts_id"));
        assertEquals("博世|机油滤清器|个", text(a, R.id.txt_goods_title));
        // This count is the store_stock value 6.
        assertEquals("6", text(a, R.id.txt_goods_bdcount));

        click(a, R.id.txt_goods_add);
        clickInPopup(R.id.tv_popup_goods_add);
        // One add tap raises the popup quantity from 1 to 2 before confirming.
        clickInPopup(R.id.tv_popup_goods_ok);
        assertEquals("31", backend.last("store/sales-order-app/add-shopping").field("parts_info[0][parts_id]"));
        assertEquals("2", backend.last("store/sales-order-app/add-shopping").field("parts_info[0][buy_count]"));

        click(a, R.id.layout_stock);
        Intent next = started(a);
        assertEquals(MallGoodsStockDetailActivity.class.getName(), next.getComponent().getClassName());
        MallGoodsStockDetailActivity s = open(MallGoodsStockDetailActivity.class, next);
        assertEquals("31", backend.last("dms/sales-order-app/get-stock-info").field("parts_id"));
        // Row 1, not row 0, holds the first self-store warehouse.
        assertEquals("一号仓", text(item(s, R.id.list, 1), R.id.txt_content));
        // The figure 10 exists only in the detail answer's org_stock. The stock screen gets it
        // from the intent, not from get-stock-info.
        assertEquals("10", text(s, R.id.txt_goods_zbcount));
    }

    @Test
    public void buysAGoodsThatHasNoStockInfo() throws Exception {
        signedIn("3", "7");
        // This answer lacks stock_info and the code fields, so the screen must cope with them
        // missing.
        answerData("store/sales-order-app/parts-detail", "{\"id\":\"32\",\"name_cn\":\"空气滤清器\",\"brand_name\":\"曼牌\","
                + "\"parts_unit_name\":\"个\",\"buy_price\":\"40.00\",\"replace_info\":{\"list\":[]},\"specification_info\":[]}");
        MallGoodsDetailActivity a = open(MallGoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MallGoodsDetailActivity.class).putExtra("customerId", "").putExtra("customerName", "").putExtra("partsId", "32"));
        click(a, R.id.txt_goods_buy);
        Intent next = started(a);
        // Buying skips the cart and opens order confirmation directly.
        assertEquals(MallOrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<MallCarBean.ListBean> goods = (List<MallCarBean.ListBean>) next.getSerializableExtra("goodsList");
        // The goodsList extra holds this single goods with parts id 32.
        assertEquals("32", goods.get(0).getParts_id());
    }
}
