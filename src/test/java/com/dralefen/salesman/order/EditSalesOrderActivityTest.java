/*
 * Covers editing an existing sales order opened with salesOrderId 55: the order's lines and
 * customer data loaded, a count raised, and the order sent with order-edit. The screen loads
 * order-view for the lines and order-apply for the customer's area, credit and salesperson. After
 * a successful send it starts the order's detail with the same id. The other tests show that an
 * overlong count leaves the money alone and that an order with every line removed is not sent.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.EditSalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;
import com.dralefen.salesman.backend.BackendServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Editing a sales order: its lines loaded, a count changed, the order updated. */
public class EditSalesOrderActivityTest extends OrderTestCase {

    @Test
    public void updatesTheCountOfALine() throws Exception {
        signedIn("3", "5");
        // One line of 2 × 12.5, which gives the money "25.00" checked below.
        answerData("dms/sales-order-app/order-view", j("{'id':'55','buy_customer_id':'C1','address_id':'A1','warehouse_id':'W1',"
                + "'warehouse_name':'Main store','consignee_name':'Wang','consignee_address':'Beijing No.1','sales_remark':'老客户',"
                + "'partsList':[{'id':'L1','parts_id':'P1','parts_name':'机油滤芯','parts_brand_name':'Bosch','sales_count':'2','sales_price':'12.5'}]}"));
        answerData("dms/sales-order-app/order-apply", j("{'areaOne':{'customer_area_idTxt':'East','buy_short_name':'Acme'},"
                + "'creditOne':{'credit_limit':'5000'},'salesOne':{'sales_name':'Li Lei'}}"));
        // as the list's "修改" button opens it
        EditSalesOrderActivity edit = open(EditSalesOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditSalesOrderActivity.class).putExtra("salesOrderId", "55"));
        assertEquals("55", backend.last("dms/sales-order-app/order-view").query.get("id"));
        // The area name comes from order-apply, not order-view: areaOne's area in brackets, ahead
        // of the short name.
        assertEquals("[East]Acme", text(edit, R.id.tv_add_sales_order_customer_area_name));
        assertEquals("25.00", text(edit, R.id.tv_add_sales_order_money));

        // Plus raises the line's count from 2 to 3.
        item(edit, R.id.recyclerView, 0).findViewById(R.id.tv_item_sales_order_plus).performClick();
        // The answer is staged after the tap, because only the submit sends order-edit.
        answerData("dms/sales-order-app/order-edit", "55");
        click(edit, R.id.tv_add_sales_order_submit);

        BackendServer.Recorded sent = backend.last("dms/sales-order-app/order-edit");
        assertEquals("55", sent.field("id"));
        assertEquals("C1", sent.field("buy_customer_id"));
        assertEquals("A1", sent.field("address_id"));
        // count and total_amount are worked out again from the changed line: 3 pieces, and 3 ×
        // 12.5 = 37.50.
        assertEquals("3", sent.field("count"));
        assertEquals("37.50", sent.field("total_amount"));
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"parts_id\":\"P1\""));
        // The line keeps its id L1, so the edit names the existing line as well as the part.
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"id\":\"L1\""));
        assertTrue(sent.field("partsList"), sent.field("partsList").contains("\"sales_count\":\"3\""));
        // A successful send is followed by the order's detail screen for the same id.
        Intent detail = started(edit);
        assertEquals(SalesOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("55", detail.getStringExtra("salesOrderId"));
    }

    @Test
    public void aCountTooLongForANumberDoesNotCrash() throws Exception {
        signedIn("3", "5");
        // No order-apply answer is staged here, because the test only needs the lines.
        answerData("dms/sales-order-app/order-view", j("{'id':'55','buy_customer_id':'C1',"
                + "'partsList':[{'id':'L1','parts_id':'P1','parts_name':'机油滤芯','sales_count':'2','sales_price':'12.5'}]}"));
        EditSalesOrderActivity edit = open(EditSalesOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditSalesOrderActivity.class).putExtra("salesOrderId", "55"));
        ((TextView) item(edit, R.id.recyclerView, 0).findViewById(R.id.et_item_sales_order_count)).setText("12345678901");
        // Eleven digits is more than an int holds, and the money stays at the loaded 2 × 12.5.
        assertEquals("25.00", text(edit, R.id.tv_add_sales_order_money));
    }

    @Test
    public void anOrderWhoseLinesAreAllRemovedIsNotSent() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/order-view", j("{'id':'55','buy_customer_id':'C1',"
                + "'partsList':[{'id':'L1','parts_id':'P1','parts_name':'机油滤芯','sales_count':'2','sales_price':'12.5'}]}"));
        EditSalesOrderActivity edit = open(EditSalesOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditSalesOrderActivity.class).putExtra("salesOrderId", "55"));
        // Deleting the only line empties the order, and the type count then reads "0".
        item(edit, R.id.recyclerView, 0).findViewById(R.id.layout_item_sales_order_del).performClick();
        assertEquals("0", text(edit, R.id.tv_add_sales_order_type));
        click(edit, R.id.tv_add_sales_order_submit);
        // Submit is refused with a toast, and no order-edit request is recorded.
        assertEquals("请添加开单商品", toast());
        assertEquals(null, backend.last("dms/sales-order-app/order-edit"));
    }
}
