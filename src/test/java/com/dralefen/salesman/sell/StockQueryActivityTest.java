/*
 * Tests for the stock query screens. Each test answers the stock list and opens
 * `StockQueryActivity`. One test checks the totals and row text and then filters by a warehouse
 * picked from a popup. Another opens the search screen, whose keyword search lists results on that
 * screen. The third shows that the brand filter is refused when the list's brandList is empty.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.sell.StockQueryActivity;
import com.dralefen.salesman.qwj.ui.sell.StockQuerySearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Stock query (库存查询): the stock list, a warehouse filter, the keyword search, and an empty brand list. */
public class StockQueryActivityTest extends AppTestCase {

    /**
     * total_price 250.00 is shown as "¥250.00". The empty brandList is what makes the brand filter
     * refuse.
     */
    private static final String STOCK = "{\"total\":\"1\",\"total_price\":\"250.00\",\"brandList\":[],\"list\":[{"
            + "\"brand_name\":\"Bosch\",\"parts_name\":\"Oil filter\",\"unit_name\":\"pc\",\"parts_code\":\"OF-1\","
            + "\"parts_factory_code\":\"F1\",\"count\":\"10\",\"stock_available\":\"8\"}]}";

    /**
     * Lays out the list at a fixed size so row 0 exists; it works for both stock screens, since
     * each has an `R.id.list`.
     */
    private View firstRow(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void listsStockAndFiltersByWarehouse() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/stock-info-list", STOCK);
        answerData("cloud/warehouse/tree", "[{\"id\":\"w1\",\"title\":\"North\"}]");
        StockQueryActivity a = open(StockQueryActivity.class);
        assertEquals("¥250.00", text(a, R.id.txt_total));
        // The name joins brand, part name and unit with spaces: "Bosch Oil filter pc".
        assertEquals("Bosch Oil filter pc", text(firstRow(a), R.id.txt_name));
        // The usable count shows stock_available 8, not count 10.
        assertEquals("8", text(firstRow(a), R.id.txt_use));

        click(a, R.id.lauout_storehouse);
        assertEquals("11", backend.last("cloud/warehouse/tree").field("org_id"));
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list);
        // Position 1 picks w1 even though the tree has a single entry, so the popup list puts one
        // row ahead of the tree's entries.
        choices.performItemClick(null, 1, 1);
        idle();
        assertEquals("w1", backend.last("dms/sales-order-app/stock-info-list").field("warehouse_id"));
        // Choosing a warehouse reloads the list from page "1".
        assertEquals("1", backend.last("dms/sales-order-app/stock-info-list").field("page"));
    }

    @Test
    public void searchesStockByKeyword() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/stock-info-list", STOCK);
        StockQueryActivity a = open(StockQueryActivity.class);
        a.findViewById(R.id.right_layout).performClick();
        Intent next = started(a);
        assertEquals(StockQuerySearchActivity.class.getName(), next.getComponent().getClassName());

        StockQuerySearchActivity s = open(StockQuerySearchActivity.class, next);
        EditText input = s.findViewById(R.id.edt_input);
        // Leading and trailing spaces are trimmed, so " OF-1 " is sent as "OF-1".
        input.setText(" OF-1 ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("OF-1", backend.last("dms/sales-order-app/stock-info-list").field("keyword"));
        assertEquals("Bosch Oil filter pc", text(firstRow(s), R.id.txt_name));
    }

    @Test
    public void theBrandFilterNeedsBrandsFromTheList() throws Exception {
        signedIn("3", "7");
        answerData("dms/sales-order-app/stock-info-list", STOCK);
        StockQueryActivity a = open(StockQueryActivity.class);
        click(a, R.id.lauout_brand);
        assertEquals("品牌列表为空", toast());
    }
}
