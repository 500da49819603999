/*
 * Tests applying for a sales invoice from the bill apply screen and the bill chooser it starts for
 * a result. A new application is opened with a customer, and the chosen stock bills come back to
 * it as an activity result, which the test passes back by hand through Robolectric. The amount to
 * invoice comes from those bills and is posted with a tax rate and an invoice type. With an
 * orderId, the screen loads an existing bill and keeps its invoice type on save.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.qwj.ui.finances.SalesBillApplyActivity;
import com.dralefen.salesman.qwj.ui.finances.SalesChooseBillActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Apply for a sales invoice for a customer from the stock bills chosen. */
public class SalesBillApplyActivityTest extends FinTestCase {

    @Before
    public void signIn() {
        signedIn("3", "5");
    }

    /** As the customer picker (type 9) opens it. */
    private SalesBillApplyActivity openForCustomer() {
        MainCustomerSearchBean.ListBean customer = new MainCustomerSearchBean.ListBean();
        customer.setId("31");
        customer.setName("Acme Parts");
        // The title becomes the invoice header shown on the form.
        customer.setTitle("Acme Ltd");
        return open(SalesBillApplyActivity.class, new Intent(RuntimeEnvironment.getApplication(), SalesBillApplyActivity.class)
                .putExtra("item", customer).putExtra("customerId", "31"));
    }

    @Test
    public void appliesForTheChosenStockBills() throws Exception {
        // One stock bill worth 800, of which 300 is already invoiced.
        answerData("cloud/bill/stock-list", "{\"list\":[{\"stock_order_id\":\"st1\",\"order_sn\":\"CK1\",\"bill_status\":\"0\","
                + "\"final_total_price_app\":\"800\",\"bill_amount\":\"300\",\"order_type\":\"1\"}]}");
        answerData("cloud/bill/amount-create", "{}");

        SalesBillApplyActivity a = openForCustomer();
        assertEquals("Acme Ltd", text(a, R.id.txt_header));

        click(a, R.id.txt_choose);
        Intent choose = started(a);
        assertEquals(SalesChooseBillActivity.class.getName(), choose.getComponent().getClassName());
        SalesChooseBillActivity c = open(SalesChooseBillActivity.class, choose);
        // The chooser lists the stock bills of the customer that the form passed on.
        assertEquals("31", backend.last("cloud/bill/stock-list").field("party_id"));
        row((RecyclerView) c.findViewById(R.id.list), 0).performClick();
        click(c, R.id.txt_add);
        assertTrue(c.isFinishing());
        // The chooser's result code and Intent are handed back to the form as if the framework had
        // delivered them.
        shadowOf(a).receiveResult(choose, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        idle();
        // The amount is the bill's remainder: final_total_price_app 800 minus bill_amount 300
        // gives 500.
        assertEquals("500", text(a, R.id.txt_money));

        type(a, R.id.edt_content, "parts");
        click(a, R.id.layout_bottom);
        assertEquals("500", backend.last("cloud/bill/amount-create").field("amount"));
        assertEquals("31", backend.last("cloud/bill/amount-create").field("party_id"));
        // A new application posts tax rate 13 and invoice type 1, though the test never sets them.
        assertEquals("13", backend.last("cloud/bill/amount-create").field("tax_rate"));
        assertEquals("1", backend.last("cloud/bill/amount-create").field("i_type"));
        // The chosen bills go as JSON in stocks_info, keyed by stock_id.
        assertTrue(backend.last("cloud/bill/amount-create").field("stocks_info").contains("\"stock_id\":\"st1\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noBillChosenIsRefused() {
        SalesBillApplyActivity a = openForCustomer();
        type(a, R.id.edt_content, "parts");
        click(a, R.id.layout_bottom);
        // Submitting without any bill shows a toast and posts nothing.
        assertEquals("\u8bf7\u9009\u62e9\u5355\u636e", toast());
        assertNull(backend.last("cloud/bill/amount-create"));
    }

    /** Adjusting a bill of the second invoice type saves it with that type. */
    @Test
    public void adjustingABillKeepsItsInvoiceType() throws Exception {
        answerData("cloud/bill/view", "{\"id\":\"b1\",\"party_id\":\"31\",\"party_name\":\"Acme Parts\",\"title\":\"Acme Ltd\",\"i_type\":\"2\","
                + "\"amount\":\"300\",\"tax_rate\":\"13\",\"remark\":\"parts\",\"stocks_list\":[{\"stock_order_id\":\"st1\",\"bill_status\":\"0\",\"amount\":\"300\"}]}");
        answerData("cloud/bill/amount-create", "{}");

        SalesBillApplyActivity a = open(SalesBillApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesBillApplyActivity.class).putExtra("orderId", "b1"));
        // The loaded bill's i_type 2 is shown by its invoice-type label.
        assertEquals("\u589e\u503c\u7a0e\u4e13\u7528\u53d1\u7968", text(a, R.id.txt_type));
        click(a, R.id.layout_bottom);
        // Saving an existing bill posts its id along with the type it was loaded with.
        assertEquals("b1", backend.last("cloud/bill/amount-create").field("id"));
        assertEquals("2", backend.last("cloud/bill/amount-create").field("i_type"));
    }
}
