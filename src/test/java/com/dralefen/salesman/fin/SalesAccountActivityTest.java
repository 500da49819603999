/*
 * Tests the sales account reconciliation screen opened for one customer. The setup stubs the
 * customer's credit total and two statements with unchecked amounts 120.5 and 30. The chosen
 * statement drives the amount shown, the amount submitted and the amount handed on to collection,
 * so these must agree. Submit is refused when nothing is chosen, and each row's detail link opens
 * that statement's orders.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.ui.customer.SalesAccountActivity;
import com.dralefen.salesman.qwj.ui.customer.SalesAccountDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sales account reconciliation: pick a statement, submit it, and collect on it. */
public class SalesAccountActivityTest extends FinTestCase {

    @Before
    public void customer() throws Exception {
        signedIn("3", "5");
        answerData("dms/purchase/app-credit", "{\"total_used_limit\":\"300\",\"credit_end_time\":\"2024-05-01\"}");
        answerData("dms/sales-account/app-index", "{\"list\":["
                + "{\"id\":\"s1\",\"order_sn\":\"DZ1\",\"uncheck_amount\":\"120.5\",\"order_type_name\":\"\u6574\u5355\u7533\u8bf7\"},"
                + "{\"id\":\"s2\",\"order_sn\":\"DZ2\",\"uncheck_amount\":\"30\",\"order_type_name\":\"\u660e\u7ec6\u7533\u8bf7\"}]}");
    }

    /**
     * Passes the customer through the "customerData" extra.
     */
    private SalesAccountActivity openForCustomer() {
        // As the audit tab's 对账收款 button opens it.
        CustomerIntentObject customer = new CustomerIntentObject();
        customer.setCustomerId("31");
        customer.setCustomerName("Acme Parts");
        return open(SalesAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesAccountActivity.class).putExtra("customerData", customer));
    }

    @Test
    public void submitsTheChosenStatementAndGoesOnToCollect() throws Exception {
        answerData("dms/sales-account/app-submit", "{\"id\":\"s2\",\"task\":{\"id\":\"t8\",\"order_sn\":\"RW8\"}}");

        SalesAccountActivity a = openForCustomer();
        // txt_money shows total_used_limit from the credit reply.
        assertEquals("300", text(a, R.id.txt_money));
        // The first statement starts chosen, so the final amount is its 120.5, shown as returned.
        assertEquals("120.5", text(a, R.id.txt_final_money));

        row((RecyclerView) a.findViewById(R.id.list), 1).performClick();
        idle();
        // Choosing the second row replaces the first, and the amount is shown with two decimals:
        // 30 becomes 30.00.
        assertEquals("30.00", text(a, R.id.txt_final_money));

        click(a, R.id.txt_affirm);
        assertEquals("s2", backend.last("dms/sales-account/app-submit").field("id"));
        // The submit posts the chosen statement id and the amount as shown.
        assertEquals("30.00", backend.last("dms/sales-account/app-submit").field("bank_amount"));
        Intent next = started(a);
        assertEquals(CollectMoneyMethodActivity.class.getName(), next.getComponent().getClassName());
        // The collect screen gets intentType salesAccount and an order built from the submit
        // reply's task: its id t8 becomes the order id, and the money is 30.00.
        assertEquals("salesAccount", next.getStringExtra("intentType"));
        CollectMoneyIntentObject data = next.getParcelableExtra("intentData");
        assertEquals("t8", data.getOrderId());
        assertEquals("30.00", data.getMoney());
    }

    @Test
    public void noStatementChosenIsRefused() throws Exception {
        SalesAccountActivity a = openForCustomer();
        // Tapping the first row, already chosen, clears it and leaves no statement chosen.
        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        idle();

        click(a, R.id.txt_affirm);
        assertEquals("\u8bf7\u9009\u62e9\u5bf9\u8d26\u5355", toast());
        assertNull(backend.last("dms/sales-account/app-submit"));
    }

    @Test
    public void aStatementDetailShowsItsOrders() throws Exception {
        answerData("dms/sales-account/app-view", "{\"uncheck_amount\":\"120.5\",\"order_list\":{\"order_list\":[{\"id\":\"o1\"},{\"id\":\"o2\"}]}}");
        SalesAccountActivity a = openForCustomer();

        // The detail link inside row 0 opens the detail for that statement, s1.
        row((RecyclerView) a.findViewById(R.id.list), 0).findViewById(R.id.txt_detail).performClick();
        Intent next = started(a);
        assertEquals(SalesAccountDetailActivity.class.getName(), next.getComponent().getClassName());
        SalesAccountDetailActivity d = open(SalesAccountDetailActivity.class, next);
        assertEquals("s1", backend.last("dms/sales-account/app-view").field("id"));
        // The total line joins the count of entries in order_list (2) with the unchecked amount
        // 120.5.
        assertEquals("\u51712\u7b14  \u672a\u6838\u9500\u603b\u91d1\u989d 120.5", text(d, R.id.txt_total));
    }
}
