/*
 * Runs the sales-invoice screens against canned backend answers: the list request and its first
 * row, a tap that opens one invoice's detail, and the bottom bar that starts the adjust screen.
 * Both answers are registered before the list screen opens, because the list request goes out on
 * open and the detail sends its view request when it is opened. Each next screen is opened from
 * the intent the previous one started.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.finances.SalesBillApplyActivity;
import com.dralefen.salesman.qwj.ui.finances.SalesBillManagerActivity;
import com.dralefen.salesman.qwj.ui.finances.SalesBillOrderDetailActivity;

import org.junit.Test;

/** The sales invoices waiting to be registered, one invoice's detail, and on to adjust it. */
public class SalesBillManagerActivityTest extends FinTestCase {

    @Test
    public void listsInvoicesAndShowsOne() throws Exception {
        signedIn("3", "5");
        answerData("cloud/bill/list", "{\"list\":[{\"id\":\"v1\",\"party_name\":\"Acme Parts\",\"status\":\"2\",\"sn\":\"KP1\",\"i_type\":\"2\"}]}");
        answerData("cloud/bill/view", "{\"id\":\"v1\",\"sn\":\"KP1\",\"created_user\":\"Li Lei\",\"created_at\":\"2024-05-02\",\"remark\":\"parts\",\"party_name\":\"Acme Parts\",\"title\":\"Acme Ltd\",\"i_type\":\"1\","
                + "\"amount\":\"500\",\"tax_rate\":\"13\",\"status\":\"2\",\"stocks_list\":[{\"stock_order_id\":\"st1\",\"order_sn\":\"CK1\",\"bill_status\":\"0\"}]}");

        SalesBillManagerActivity a = open(SalesBillManagerActivity.class);
        // Opening the screen alone must send the list request, so its organisation filter can be
        // read straight after open.
        assertEquals("11", backend.last("cloud/bill/list").field("created_org_id"));
        RecyclerView list = a.findViewById(R.id.list);
        // The type label comes from the row's i_type, "2" in the list answer, not from the
        // detail's "1".
        assertEquals("\u589e\u503c\u7a0e\u4e13\u7528\u53d1\u7968", text(row(list, 0), R.id.txt_type));

        row(list, 0).performClick();
        Intent detail = started(a);
        assertEquals(SalesBillOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        SalesBillOrderDetailActivity d = open(SalesBillOrderDetailActivity.class, detail);
        assertEquals("v1", backend.last("cloud/bill/view").field("id"));
        // The status label is driven by status "2" of the view answer.
        assertEquals("\u5f85\u767b\u8bb0", text(d, R.id.txt_status));
        // Row index 6 of the basic-info list, the seventh line, shows amount 500 from the view
        // answer with a currency sign in front.
        assertEquals("\u00a5500", text(row((RecyclerView) d.findViewById(R.id.list_basic), 6), R.id.txt_value));
        // The stock-order list is filled from stocks_list, so its first row shows order_sn CK1.
        assertEquals("CK1", text(row((RecyclerView) d.findViewById(R.id.list), 0), R.id.txt_sn));

        click(d, R.id.layout_bottom);
        Intent adjust = started(d);
        assertEquals(SalesBillApplyActivity.class.getName(), adjust.getComponent().getClassName());
        // The adjust screen finds the invoice through the orderId extra, the same v1 that went out
        // in the view request.
        assertEquals("v1", adjust.getStringExtra("orderId"));
    }
}
