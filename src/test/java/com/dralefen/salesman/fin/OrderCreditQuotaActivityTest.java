/*
 * Follows one credit-quota application from the list to its detail screen and through approval.
 * The list row carries both the application id q1 and its order id o5: the detail screen loads the
 * order by o5 and approves by q1, so the two ids must not be mixed up. Approval passes a confirm
 * dialog, then a second dialog whose dismissal closes the screen.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.credit.OrderCreditQuotaActivity;
import com.dralefen.salesman.qwj.ui.credit.OrderCreditQuotaDetailActivity;

import org.junit.Test;

/** Order credit-quota applications: one is opened with its order and passed. */
public class OrderCreditQuotaActivityTest extends FinTestCase {

    @Test
    public void passesAnApplication() throws Exception {
        signedIn("3", "5");
        answerData("dms/credit-limit-apply/list", "{\"list\":[{\"id\":\"q1\",\"order_id\":\"o5\",\"org_name\":\"Acme Parts\",\"order_sn\":\"SO5\","
                + "\"apply_amount\":\"2000\",\"days\":\"30\",\"status\":\"2\",\"status_name\":\"\u5f85\u5ba1\u6838\"}]}");
        answerData("dms/sales-order-app/order-view", "{\"order_sn\":\"SO5\",\"total_amount\":\"2600\",\"partsList\":[]}");
        answerData("dms/credit-limit-apply/status", "{}");

        OrderCreditQuotaActivity a = open(OrderCreditQuotaActivity.class);
        View row = row((RecyclerView) a.findViewById(R.id.list), 0);
        assertEquals("Acme Parts", text(row, R.id.txt_customer));
        row.performClick();
        Intent next = started(a);
        assertEquals(OrderCreditQuotaDetailActivity.class.getName(), next.getComponent().getClassName());

        OrderCreditQuotaDetailActivity d = open(OrderCreditQuotaDetailActivity.class, next);
        // The order is fetched with its id as a query parameter, not a form field.
        assertEquals("o5", backend.last("dms/sales-order-app/order-view").query.get("id"));
        assertEquals("2000", text(d, R.id.txt_quota));
        // The order total of 2600 is shown with a currency sign in front.
        assertEquals("\u00a52600", text(d, R.id.txt_money));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_bottom).getVisibility());

        click(d, R.id.txt_pass);
        tapText("\u786e\u5b9a");
        assertEquals("q1", backend.last("dms/credit-limit-apply/status").field("ids"));
        // Passing sends status 3 for the listed application ids.
        assertEquals("3", backend.last("dms/credit-limit-apply/status").field("status"));
        tapText("\u77e5\u9053\u4e86");
        assertTrue(d.isFinishing());
    }
}
