/*
 * Opens the brand screen with a brand bean as its extra. It checks that the goods list is filtered
 * by the brand's id and that a good is added to the cart. It also checks that the introduction
 * link opens a details screen showing the bean's app_content.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsBrandActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsBrandDetailsActivity;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A brand's goods list, adding one of its goods to the cart, and the brand's introduction. */
public class MallGoodsBrandActivityTest extends MallTestCase {

    @Test
    public void listsTheBrandsGoodsAddsOneAndShowsTheIntroduction() throws Exception {
        signedIn("3", "7");
        // Reuses the one-goods list answer from the query test, so its first row is parts id 31.
        answerData("store/sales-order-app/parts-list", MallGoodsQueryActivityTest.GOODS);
        answerData("dms/sales-order-app/parts-limit", "{\"type\":\"1\",\"price\":\"0\"}");
        answerData("store/sales-order-app/add-shopping", "{}");
        MallCategoryBrandListBean brand = new MallCategoryBrandListBean();
        brand.setId("9");
        brand.setName_cn("博世");
        brand.setApp_content("德国汽车零部件品牌");

        // The brand is passed as the serializable "bean" extra, the same form the mall tab sends
        // for a category.
        MallGoodsBrandActivity a = open(MallGoodsBrandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MallGoodsBrandActivity.class).putExtra("bean", brand));
        assertEquals("9", backend.last("store/sales-order-app/parts-list").field("brand_id"));
        assertEquals("博世", text(a, R.id.tv_mall_brand_name));
        assertEquals("博世 机油滤清器", text(item(a, R.id.recyclerView, 0), R.id.item_tv_goods_brand_goods_unit));

        clickIn(a, R.id.recyclerView, 0, R.id.item_layout_goods_cart);
        // Confirming straight away sends the popup's starting quantity of 1, while the query and
        // detail tests tap add once to send 2.
        clickInPopup(R.id.tv_popup_goods_ok);
        assertEquals("31", backend.last("store/sales-order-app/add-shopping").field("parts_info[0][parts_id]"));
        assertEquals("1", backend.last("store/sales-order-app/add-shopping").field("parts_info[0][buy_count]"));

        click(a, R.id.layout_tv_mall_brand_info);
        Intent details = started(a);
        assertEquals(MallGoodsBrandDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is opened from the intent as started, so the introduction text
        // reaches it through that intent.
        MallGoodsBrandDetailsActivity d = open(MallGoodsBrandDetailsActivity.class, details);
        assertEquals("德国汽车零部件品牌", text(d, R.id.tv_brand_name_info));
    }
}
