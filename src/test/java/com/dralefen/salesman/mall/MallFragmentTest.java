/*
 * Opens the main screen and switches to its mall tab. The tests check the category and brand
 * grids, the cart badge, and that tapping a category opens the goods query with that category. A
 * second test signs in with two different accounts: the tab is hidden for one and shown for the
 * other, and a cart count of zero hides the badge.
 */
package com.dralefen.salesman.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsQueryActivity;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;

import org.junit.Test;

/** The mall tab shows categories, brands, promotions and the cart badge; a category opens its goods. */
public class MallFragmentTest extends AppTestCase {

    @Test
    public void mallTabShowsCategoriesBrandsAndCartCountAndOpensACategory() throws Exception {
        signedIn("3", "7");
        answerData("app/sales-order-app/get-banner-list", "[]");
        answerData("store/sales-order-app/store-category-list", "[{\"id\":\"4\",\"name_cn\":\"滤清器\"}]");
        answerData("store/sales-order-app/store-brand-list", "[{\"id\":\"9\",\"name_cn\":\"博世\"}]");
        // Promotions come with a cart summary whose sales_count of 3 drives the badge.
        answerData("store/sales-order-app/store-index",
                "{\"list\":[{\"id\":\"2\",\"title\":\"春季促销\",\"timeTxt\":\"进行中\"}],\"car_info\":{\"sales_count\":3}}");

        MainActivity a = open(MainActivity.class);
        // The mall data is only checked after the tab is tapped; the answers were registered
        // before the screen opened.
        click(a, R.id.rb_mall);

        GridView categories = a.findViewById(R.id.grid_view_category);
        GridView brands = a.findViewById(R.id.grid_view_brand);
        assertEquals(1, categories.getAdapter().getCount());
        // The grid adapters hold bean objects, so item 0 is cast to read its name.
        assertEquals("滤清器", ((MallCategoryBrandListBean) categories.getAdapter().getItem(0)).getName_cn());
        assertEquals("博世", ((MallCategoryBrandListBean) brands.getAdapter().getItem(0)).getName_cn());
        TextView badge = a.findViewById(R.id.tv_parts_mall_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        categories.performItemClick(categories.getAdapter().getView(0, null, categories), 0, 0);
        Intent next = started(a);
        assertEquals(MallGoodsQueryActivity.class.getName(), next.getComponent().getClassName());
        // The tapped category's bean is passed whole as the serializable "bean" extra, keeping its
        // id "4".
        assertEquals("4", ((MallCategoryBrandListBean) next.getSerializableExtra("bean")).getId());
    }

    @Test
    public void theMallTabIsOnlyForStoreBuyersAndAnEmptyCartHidesTheBadge() throws Exception {
        signedIn("3", "5");
        MainActivity seller = open(MainActivity.class);
        assertEquals(View.GONE, seller.findViewById(R.id.rb_mall).getVisibility());

        // Signing in again within the same test and opening a fresh main screen shows the tab for
        // this account.
        signedIn("3", "25");
        answerData("store/sales-order-app/store-index", "{\"list\":[],\"car_info\":{\"sales_count\":0}}");
        MainActivity buyer = open(MainActivity.class);
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.rb_mall).getVisibility());
        click(buyer, R.id.rb_mall);
        // A sales_count of 0 hides the badge rather than showing "0".
        assertEquals(View.GONE, buyer.findViewById(R.id.tv_parts_mall_count).getVisibility());
    }
}
