/*
 * Opens a customer's detail on tab index 2, as the receivables list does. It checks that the
 * credit request uses the customer id and that its figures are shown grouped. The collect tap
 * first asks the backend whether a payment is pending, and with an empty answer it starts the
 * collection screen carrying the customer.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The customer's collection audit tab (查账收款) shows the credit figures and starts a collection once nothing is pending. */
public class AuditCollectMoneyFragmentTest extends FinTestCase {

    @Test
    public void showsTheCreditFiguresAndCollectsWhenNothingIsPending() throws Exception {
        signedIn("3", "8");
        // The customer view is stubbed with whole business enabled.
        answerData("crm/customer/view", "{\"id\":\"31\",\"short_name\":\"Acme Parts\",\"services\":{\"whole_business\":\"1\"},"
                + "\"is_checked_name\":\"\u8ba4\u8bc1\u6210\u529f\"}");
        // The credit figures include the used limit, the unpaid count, the credit limit, and a
        // flag that shows the account collection button.
        answerData("dms/purchase/app-credit", "{\"total_used_limit\":\"2500\",\"credit_end_time\":\"2024-05-01\",\"un_check_num\":\"2\","
                + "\"total_available_amount\":\"7500\",\"available_amount\":\"7000\",\"balance\":\"500\",\"credit_limit\":\"10000\","
                + "\"account_days\":\"30\",\"is_show_account_collection_button\":\"1\"}");
        answerData("dms/payment/check-pending", "{}");

        // As the receivables list opens a customer: on the 查账收款 tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCustomDetailsActivity.class)
                .putExtra("id", "31").putExtra("customName", "Acme Parts").putExtra("indexShow", 2);
        MineCustomDetailsActivity a = open(MineCustomDetailsActivity.class, intent);

        assertEquals("31", backend.last("dms/purchase/app-credit").field("org_id"));
        // total_used_limit 2500 is shown grouped as 2,500.
        assertEquals("2,500", text(a, R.id.txt_money));
        // The count label ends with un_check_num, 2.
        assertEquals("\u672a\u652f\u4ed8 2", text(a, R.id.txt_count));
        // credit_limit follows its label, grouped as 10,000.
        assertEquals("\u4fe1\u7528\u989d\u5ea6 10,000", text(a, R.id.txt_xyed));
        // is_show_account_collection_button "1" makes the account collection button visible.
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_dzsk).getVisibility());

        click(a, R.id.txt_sk);
        // The pending check sends the customer id as the purchase_org_id query parameter.
        assertEquals("31", backend.last("dms/payment/check-pending").query.get("purchase_org_id"));
        // With {} back nothing is pending, so the collection screen starts.
        Intent next = started(a);
        assertEquals(CollectMoneyActivity.class.getName(), next.getComponent().getClassName());
        CustomerIntentObject customer = next.getParcelableExtra("customerData");
        assertEquals("31", customer.getCustomerId());
        assertEquals("Acme Parts", customer.getCustomerName());
        // type "1" travels as a plain extra beside the parcelled customer.
        assertEquals("1", next.getStringExtra("type"));
    }
}
