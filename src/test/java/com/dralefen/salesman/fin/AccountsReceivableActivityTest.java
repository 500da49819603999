/*
 * Checks the receivables list. Its total is shown with thousands grouping, the area filter reloads
 * the list with the chosen area id, and tapping a row opens that customer's detail with the row's
 * id.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.qwj.ui.customer.AccountsReceivableActivity;

import org.junit.Test;

/** Accounts receivable, filtered by area, and a customer's detail. */
public class AccountsReceivableActivityTest extends FinTestCase {

    @Test
    public void listsReceivablesFiltersByAreaAndOpensTheCustomer() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/account-list", "{\"count\":{\"total_receivable\":\"12500\",\"total_pure_receivable\":\"9000\"},"
                + "\"list\":[{\"id\":\"31\",\"org_id\":\"11\",\"short_name\":\"Acme Parts\",\"area_name\":\"East\",\"receivable\":\"12500\",\"balance\":\"0\",\"pure_receivable\":\"9000\"}]}");
        answerData("dms/sales-order-app/get-customer-area", "{\"list\":[{\"id\":\"4\",\"name\":\"East\"}]}");

        AccountsReceivableActivity a = open(AccountsReceivableActivity.class);
        // 12500 is shown grouped as 12,500.
        assertEquals("12,500", text(a, R.id.txt_ysk_total));
        View row = row((RecyclerView) a.findViewById(R.id.list), 0);
        assertEquals("Acme Parts", text(row, R.id.txt_customer));

        click(a, R.id.lauout_area);
        // The area list is requested with type 1.
        assertEquals("1", backend.last("dms/sales-order-app/get-customer-area").field("type"));
        // Index 1 lands on East, the only stubbed area, so one row comes before the stubbed areas
        // in the wheel.
        pick(1);
        assertEquals("East", text(a, R.id.txt_area));
        // After the pick, the list is reloaded with the area's id.
        assertEquals("4", backend.last("dms/sales-order-app/account-list").field("area_id"));

        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        Intent next = started(a);
        assertEquals(MineCustomDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its id (31), not its org_id (11).
        assertEquals("31", next.getStringExtra("id"));
    }
}
