/*
 * Covers a customer's own-warehouse stock count orders. The first test lists orders for customer
 * 41, opens one in OwnWarehousseStockDetailActivity, checks its state and kind count, and reviews
 * it through the confirm dialog. The second fills a first page of 20 rows, makes the page-2 load
 * fail, and checks that retrying from the footer asks for page 2 again and adds the new row.
 * orders builds the JSON rows for those pages.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseStockActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseStockFragment;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehousseStockDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's own-warehouse stock count orders: the list, one order and sending it through review. */
public class OwnWarehouseStockActivityTest extends CustTestCase {

    @Test
    public void opensACountOrderAndReviewsIt() throws Exception {
        signedIn("3", "5,7");
        answerData("cloud/own-warehouse/stock-count-list", "{\"list\":[{\"id\":\"s5\",\"order_sn\":\"PD-005\","
                + "\"statusTxt\":\"待审核\",\"created_at\":\"2024-05-02\",\"created_name\":\"Li Lei\",\"kind_count\":\"2\"}]}");
        answerData("cloud/own-warehouse/stock-count-view", "{\"status\":\"3\",\"order_sn\":\"PD-005\",\"customer_name\":\"Dong Auto\","
                + "\"typeTxt\":\"明盘\",\"is_lock_stockTxt\":\"否\",\"created_name\":\"Li Lei\",\"created_at\":\"2024-05-02\","
                + "\"kind_count\":\"2\",\"detail\":[]}");
        answerData("cloud/own-warehouse/stock-count-review", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnWarehouseStockActivity.class).putExtra("customerId", "41");
        OwnWarehouseStockActivity a = open(OwnWarehouseStockActivity.class, intent);
        // Idles longer so the fragment's list request has been made and its rows bound.
        idle(100);
        assertEquals("41", backend.last("cloud/own-warehouse/stock-count-list").field("customer_id"));
        RecyclerView list = fragmentView(a, OwnWarehouseStockFragment.class).findViewById(R.id.list);
        View row = item(list, 0);
        assertEquals("PD-005", text(row, R.id.txt_number));

        row.performClick();
        // Clicking the row starts the detail activity, which requests the view with the row's id
        // s5.
        OwnWarehousseStockDetailActivity d = open(OwnWarehousseStockDetailActivity.class, started(a));
        assertEquals("s5", backend.last("cloud/own-warehouse/stock-count-view").field("id"));
        assertEquals("待审核", text(d, R.id.txt_state));
        // The detail's kind_count of 2 is shown as 共选商品2种.
        assertEquals("共选商品2种", text(d, R.id.txt_count));

        click(d, R.id.layout_bottom);
        // Reviewing needs the dialog's 确定 button; the review call then carries the order id.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("s5", backend.last("cloud/own-warehouse/stock-count-review").field("id"));
        assertEquals("审核成功", toast());
    }

    @Test
    public void aLoadMoreTheServerRefusesAsksForTheSamePageOnRetry() throws Exception {
        signedIn("3", "5,7");
        // Twenty rows fill one page, so position 20 holds the load-more row rather than an order.
        answerData("cloud/own-warehouse/stock-count-list", "{\"list\":[" + orders(1, 20) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OwnWarehouseStockActivity.class).putExtra("customerId", "41");
        OwnWarehouseStockActivity a = open(OwnWarehouseStockActivity.class, intent);
        idle(100);
        RecyclerView list = fragmentView(a, OwnWarehouseStockFragment.class).findViewById(R.id.list);

        // The next list request is refused, so the page-2 load fails.
        answer("cloud/own-warehouse/stock-count-list", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        // Reaching position 20 makes the list ask for page 2.
        item(list, 20);
        idle();
        assertEquals("2", backend.last("cloud/own-warehouse/stock-count-list").field("page"));
        View more = item(list, 20);
        // After the failure the footer is a plain TextView showing the retry prompt, and it is the
        // view clicked below.
        assertEquals("加载失败，点击重试", ((TextView) more).getText().toString());

        // The retry is answered with one order, PD-21, which should land at position 20.
        answerData("cloud/own-warehouse/stock-count-list", "{\"list\":[" + orders(21, 21) + "]}");
        more.performClick();
        item(list, 20);
        idle();
        // The retry asks for page 2 again, so the failed page is not counted as loaded.
        assertEquals("2", backend.last("cloud/own-warehouse/stock-count-list").field("page"));
        assertEquals("PD-21", text(item(list, 20), R.id.txt_number));
    }

    /**
     * Builds comma-separated order objects with ids s{from} to s{to}; for example, orders(21, 21)
     * gives one object with id s21 and order_sn PD-21.
     */
    private static String orders(int from, int to) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i <= to; i++) {
            s.append(i == from ? "" : ",").append("{\"id\":\"s").append(i).append("\",\"order_sn\":\"PD-").append(i).append("\"}");
        }
        return s.toString();
    }
}
