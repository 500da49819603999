/*
 * Tests the purchasing ranking in two modes chosen by the type extra. Type 0 ranks customers
 * through customer-goods and hides the manager column. Type 1 ranks store customers through
 * customer-store-goods, titled 门店客户采购排名, with the manager shown. Area and contact lists feed the
 * filter pickers. Each pick reruns the ranking with area_id, desc_type or sales_id. The private
 * open(int) only adds the type extra to the inherited open.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerPurchasingRankingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Customer and store-customer purchasing ranking by area, period, order and manager. */
public class CustomerPurchasingRankingActivityTest extends ReportTestCase {

    /**
     * sales_count 6 is shown as "SKU: 6" and short_name as the row's customer name.
     */
    private static final String RANKING = "{'list':[{'short_name':'Dong','area_name':'East','user_name':'Wang',"
            + "'sales_money':'8800','sales_discount':'0.9','sales_count':'6'}]}";

    private CustomerPurchasingRankingActivity open(int type) {
        return open(CustomerPurchasingRankingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomerPurchasingRankingActivity.class).putExtra("type", type));
    }

    @Test
    public void ranksCustomersAndFiltersByAreaAndPeriod() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/customer-goods", j(RANKING));
        answerData("dms/sales-order-app/get-customer-area", j("{'list':[{'id':'61','name':'East'}]}"));
        answerData("dms/sales-order-app/customer-contact", j("{'list':[]}"));
        CustomerPurchasingRankingActivity a = open(0);
        assertEquals("Dong", text(item(a, R.id.recyclerView, 0), R.id.item_tv_customer_short_name));
        assertEquals("SKU: 6", text(item(a, R.id.recyclerView, 0), R.id.tv_sku));
        // Until a manager is picked, sales_id is left out of the form altogether.
        assertFalse(backend.last("dms/sales-order-app/customer-goods").form.containsKey("sales_id"));
        assertEquals(View.GONE, item(a, R.id.recyclerView, 0).findViewById(R.id.layout_business).getVisibility());

        click(a, R.id.layout_customer_area);
        // The server sent only East, yet East is at index 1, so the picker list has one entry
        // ahead of the server's items.
        pick(1);
        assertEquals("East", text(a, R.id.tv_customer_area));
        assertEquals("61", backend.last("dms/sales-order-app/customer-goods").field("area_id"));

        click(a, R.id.layout_customer_purchase_order);
        // The second order option, SKU count descending, is sent as desc_type 2.
        pick(1);
        assertEquals("按SKU数降序", text(a, R.id.tv_customer_purchase_order));
        assertEquals("2", backend.last("dms/sales-order-app/customer-goods").field("desc_type"));
    }

    @Test
    public void storeCustomersFilterByManager() throws Exception {
        signedIn("3", "5,7");
        answerData("dms/sales-order-app/customer-store-goods", j(RANKING));
        answerData("dms/sales-order-app/get-customer-area", j("{'list':[]}"));
        answerData("dms/sales-order-app/customer-contact", j("{'list':[{'id':'31','realname':'Wang'}]}"));
        CustomerPurchasingRankingActivity a = open(1);
        assertEquals("门店客户采购排名", text(a, R.id.tv_title));
        // In store mode the area list is requested with org_id 11.
        assertEquals("11", backend.last("dms/sales-order-app/get-customer-area").field("org_id"));
        assertEquals(View.VISIBLE, item(a, R.id.recyclerView, 0).findViewById(R.id.layout_business).getVisibility());
        assertEquals("Wang", text(item(a, R.id.recyclerView, 0), R.id.item_tv_business_manager));

        click(a, R.id.layout_customer_purchase_manager);
        // As with areas, index 1 is the first contact from the server, so Wang's id 31 becomes
        // sales_id.
        pick(1);
        assertEquals("Wang", text(a, R.id.tv_customer_purchase_manager));
        assertEquals("31", backend.last("dms/sales-order-app/customer-store-goods").field("sales_id"));
    }
}
