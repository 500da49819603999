/*
 * Checks the sales order detail screen and its close and delete actions against canned order-view
 * answers. The order answer is a template whose status text is filled in per step, so the same
 * order can be served before and after a close. Close and delete send the order id as a query
 * parameter. A close the backend refuses leaves both the shown status and the screen in place.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A sales order's detail: closed, then deleted. */
public class SalesOrderDetailsActivityTest extends OrderTestCase {

    /**
     * The %s is the status text; String.format fills it, so one order can be served in each state.
     */
    private static final String ORDER = "{'id':'55','order_sn':'XS001','statusTxt':'%s','buy_short_name':'Acme','customer_area_idTxt':'East',"
            + "'created_atTime':'2024-05-06 10:00:00','total_amount':'25.00',"
            + "'partsList':[{'parts_name':'机油滤芯','parts_brand_name':'Bosch','sales_count':'2','sales_price':'12.5'}]}";

    @Test
    public void closesThenDeletesTheOrder() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-view", j(String.format(ORDER, "待确认")));
        SalesOrderDetailsActivity detail = open(SalesOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesOrderDetailsActivity.class).putExtra("salesOrderId", "55"));
        assertEquals("[East]Acme", text(detail, R.id.custom_name));
        // The order number line is the date part of created_atTime, a space, then order_sn.
        assertEquals("2024-05-06 XS001", text(detail, R.id.order_number));
        // The row price is shown as sent, 12.5, not padded to two decimals.
        assertEquals("¥12.5", text(item(detail, R.id.recyclerView, 0), R.id.tv_item_order_details_price));

        answerData("dms/sales-order-app/order-close", "{}");
        // The detail is fetched again after the close, so a second order-view answer with the
        // closed status goes in first. The status read afterwards comes from that answer.
        answerData("dms/sales-order-app/order-view", j(String.format(ORDER, "已关闭")));
        click(detail, R.id.tv_details_close_order);
        assertEquals("55", backend.last("dms/sales-order-app/order-close").query.get("id"));
        assertEquals("关闭成功", toast());
        assertEquals("已关闭", text(detail, R.id.tv_order_state));

        answerData("dms/sales-order-app/order-delete", "{}");
        click(detail, R.id.tv_details_del_order);
        assertEquals("55", backend.last("dms/sales-order-app/order-delete").query.get("id"));
        assertEquals("删除成功", toast());
        // A successful delete makes the screen finish itself.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefusedCloseKeepsTheOrder() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-view", j(String.format(ORDER, "待出库")));
        SalesOrderDetailsActivity detail = open(SalesOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesOrderDetailsActivity.class).putExtra("salesOrderId", "55"));
        // Here the raw envelope carries an error code and message instead of data, so the close
        // fails.
        answer("dms/sales-order-app/order-close", "{\"errCode\":\"2000\",\"errMsg\":\"订单已出库，不能关闭\"}");
        click(detail, R.id.tv_details_close_order);
        assertEquals("待出库", text(detail, R.id.tv_order_state));
        assertTrue(!detail.isFinishing());
    }
}
