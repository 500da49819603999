/*
 * Follows the deal-customer drill-down across three screens. The list request carries the time
 * range and sort column, and a header tap re-sorts it. Tapping a customer row opens its categories
 * with the customer's org id. Tapping a category row opens its goods with that category's id and
 * the same time_type. The second test opens the list screen with no extras at all.
 */
package com.dralefen.salesman.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerCateBrandActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerCateBrandGoodsActivity;
import com.dralefen.salesman.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Deal customers of the month, sorted by a column, drilled down to a customer's categories and their goods. */
public class DealCustomerActivityTest extends AppTestCase {

    @Test
    public void monthsDealCustomersDrillDownToGoods() throws Exception {
        signedIn("3", "3");
        ShareUtils.saveManageShow("1");
        answerData("app/sales-order-app/customer-sales", "{\"list\":[{\"other_org_id\":\"501\",\"other_org_name\":\"East garage\","
                + "\"total_price\":\"12000\",\"sku\":\"14\",\"total_profit\":\"900\"}]}");
        answerData("app/sales-order-app/customer-cate", "{\"top\":{\"other_org_name\":\"East garage\",\"total_price\":\"12000\"},\"list\":[{\"category_id\":\"61\",\"category_name\":\"Brakes\","
                + "\"second_category_name\":\"Brakes\",\"total_price\":\"7000\",\"sku\":\"5\"}]}");
        answerData("app/sales-order-app/customer-brand", "{\"top\":{\"other_org_name\":\"East garage\","
                + "\"second_category_name\":\"Brakes\",\"total_price\":\"7000\",\"sku\":\"5\",\"total_count\":\"40\"},"
                + "\"list\":[{\"parts_name\":\"Brake pad\",\"brand_name\":\"Bosch\",\"total_price\":\"4000\"}]}");

        DealCustomerActivity a = open(DealCustomerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DealCustomerActivity.class).putExtra("currentIndex", 1));
        assertEquals("2", backend.last("app/sales-order-app/customer-sales").field("time_type"));
        assertEquals("total_price", backend.last("app/sales-order-app/customer-sales").field("order"));
        View page = Screens.page(a);
        View row = Screens.row((RecyclerView) page.findViewById(R.id.list), 0);
        assertEquals("East garage", text(row, R.id.txt_name));
        // The total of 12000 is shown with a thousands separator.
        assertEquals("12,000", text(row, R.id.txt_sales));

        // Tapping the sku header re-sends the request sorted by sku, descending.
        page.findViewById(R.id.layout_sku).performClick();
        idle();
        assertEquals("sku", backend.last("app/sales-order-app/customer-sales").field("order"));
        assertEquals("desc", backend.last("app/sales-order-app/customer-sales").field("by"));

        Screens.row((RecyclerView) page.findViewById(R.id.list), 0).performClick();
        // The categories screen is requested with the tapped row's other_org_id, "501".
        DealCustomerCateBrandActivity cateBrand = open(DealCustomerCateBrandActivity.class, started(a));
        assertEquals("501", backend.last("app/sales-order-app/customer-cate").field("other_org_id"));
        View catRow = Screens.row((RecyclerView) Screens.page(cateBrand).findViewById(R.id.list), 0);
        catRow.performClick();

        DealCustomerCateBrandGoodsActivity goods = open(DealCustomerCateBrandGoodsActivity.class, started(cateBrand));
        // The goods request carries the row's category_id "61" as second_category_id, and keeps
        // the list's time_type "2".
        assertEquals("61", backend.last("app/sales-order-app/customer-brand").field("second_category_id"));
        assertEquals("2", backend.last("app/sales-order-app/customer-brand").field("time_type"));
        // The customer line takes its name from the answer's top block, after a fixed prefix.
        assertEquals("客户：East garage", text(goods, R.id.txt_customer));
        assertEquals("Bosch", text(Screens.row((RecyclerView) goods.findViewById(R.id.list), 0), R.id.txt_name));
    }

    /** Started with no extras at all, the screen opens on the deal customers. */
    @Test
    public void opensWithoutExtras() throws Exception {
        signedIn("3", "3");
        answerData("app/sales-order-app/customer-sales", "{\"list\":[]}");
        DealCustomerActivity a = open(DealCustomerActivity.class);
        // Without currentIndex the screen still opens and shows its title text.
        assertNotNull(Screens.withText(a, "成交客户"));
    }
}
