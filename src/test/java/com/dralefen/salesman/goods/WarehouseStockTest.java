/*
 * Opens each of a part's three warehouse-stock screens with the same "id" extra, then checks the
 * request the backend received and the first row of the list. The one STOCK answer feeds both the
 * branch screen (company_warehouse) and the store screen (stores_stock). The shared-warehouse
 * screen needs its own answer and a typed search before it queries. The second test answers with
 * empty arrays and expects the first child of the list to be the empty view.
 */
package com.dralefen.salesman.goods;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.BranchShopWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShareWarehouseActivity;
import com.dralefen.salesman.activitys.goods.ShopWarehouseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A sales-order line's part stock per branch warehouse, per store, and in the shared warehouses (searched
 * by name), each opened as NewSalesOrderActivity opens it; an empty answer shows the empty view.
 */
public class WarehouseStockTest extends AppTestCase {

    /**
     * Serves two screens at once: company_warehouse rows give the company name and store_count
     * ("North branch", "7"), and stores_stock rows give the warehouse_name ("East store").
     */
    private static final String STOCK = "{\"company_warehouse\":[{\"company_name\":\"North branch\","
            + "\"store_name\":\"Main\",\"store_count\":\"7\"}],\"stores_stock\":[{\"warehouse_name\":\"East store\","
            + "\"useable_count\":\"4\"}]}";

    private <T extends Activity> T openFor(Class<T> screen) {
        // Every screen takes the part id from the "id" extra, and "501" is the value the requests
        // must carry as parts_id.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", "501"));
    }

    private View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A RecyclerView attaches its rows only after it is measured and laid out, so without
        // these two calls getChildAt would find no child; 2000 px of height leaves room for the
        // first rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(i);
    }

    @Test
    public void showsBranchStoreAndSharedWarehouseStock() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/warehouse-stock", STOCK);
        BranchShopWarehouseActivity branch = openFor(BranchShopWarehouseActivity.class);
        assertEquals("501", backend.last("dms/sales-order-app/warehouse-stock").query.get("parts_id"));
        assertEquals("North branch", text(row(branch, 0), R.id.tv_item_shopWarehouse_company));
        assertEquals("7", text(row(branch, 0), R.id.tv_item_shopWarehouse_stock));

        ShopWarehouseActivity shop = openFor(ShopWarehouseActivity.class);
        assertEquals("East store", text(row(shop, 0), R.id.tv_item_shareWarehouse_name));

        // The shared screen needs its own endpoint, which is answered just before that screen
        // opens; its query carries both the typed name and the part id.
        answerData("dms/sales-order-app/share-warehouse-stock", "[{\"id\":\"s1\",\"name\":\"West shared\",\"useable_count\":\"2\"}]");
        ShareWarehouseActivity share = openFor(ShareWarehouseActivity.class);
        type(share, R.id.et_share_warehouse_search, "West");
        click(share, R.id.tv_share_warehouse_query);
        assertEquals("West", backend.last("dms/sales-order-app/share-warehouse-stock").query.get("name"));
        assertEquals("501", backend.last("dms/sales-order-app/share-warehouse-stock").query.get("parts_id"));
        assertEquals("West shared", text(row(share, 0), R.id.tv_item_shareWarehouse_name));
    }

    @Test
    public void noStockShowsTheEmptyView() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/warehouse-stock", "{\"company_warehouse\":[],\"stores_stock\":[]}");
        BranchShopWarehouseActivity branch = openFor(BranchShopWarehouseActivity.class);
        // With both arrays empty, the list's first child is the empty view, so the row lookup
        // finds tv_dataEmpty instead of a stock row.
        assertEquals("暂无结果", text(row(branch, 0), R.id.tv_dataEmpty));
    }
}
