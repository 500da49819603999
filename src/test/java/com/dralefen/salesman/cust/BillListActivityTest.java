/*
 * Checks a customer's bill screens. BillListActivity hosts a credit-card fragment and an
 * account-period fragment, each filled from its own dms/payment answer. The credit summary's tap
 * opens the credit bill detail, where tapping a day row loads that day's orders. The period
 * summary opens a detail whose header button shows a filter popup. Amounts are checked as the
 * screens compute them from purchase, return and check totals.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.BillCreditCardDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.BillListActivity;
import com.dralefen.salesman.activitys.minecustom.BillListDetailsActivity;
import com.dralefen.salesman.fragments.mineCustom.BillListFragment;
import com.dralefen.salesman.fragments.mineCustom.CreditCardFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's bills: the credit-card and account-period summaries and a credit bill's details. */
public class BillListActivityTest extends CustTestCase {

    @Test
    public void showsBothSummariesAndOpensTheOpenCreditBill() throws Exception {
        signedIn("3", "5,7");
        // One credit bill for month 202405 with is_out 0, shown as the open bill with 1200.5 − 200
        // = 1000.50 as its amount.
        answerData("dms/payment/app-store-credit-receive", "[{\"months\":\"202405\",\"is_out\":0,"
                + "\"purchase_order_amount\":\"1200.5\",\"return_order_amount\":\"200\",\"credit_settle_time\":\"2024-06-10\","
                + "\"credit_start_time\":\"2024-05-01\",\"credit_end_time\":\"2024-05-31\"}]");
        // Account period of 30 days; payable is 100 − 20 = 80.00 and unpaid is 80 − (50 − 5) =
        // 35.00.
        answerData("dms/payment/app-store-account-receive", "{\"count\":{\"account_day\":\"30\",\"recently_day\":\"2024-06-30\","
                + "\"purchase_order_amount\":\"100\",\"return_order_amount\":\"20\",\"purchase_check_amount\":\"50\","
                + "\"return_check_amount\":\"5\"},\"list\":[]}");
        answerData("dms/payment/app-store-credit-receive-detail", "{\"count\":{\"purchase_count\":\"3\","
                + "\"purchase_order_amount\":\"1200.5\",\"return_order_amount\":\"200\"},\"list\":[{\"days\":\"2024-05-03\","
                + "\"purchase_order_amount\":\"1200.5\",\"purchase_check_amount\":\"0\"}]}");
        // The orders for a day, asked for only when a day row in the credit detail is tapped.
        answerData("dms/payment/head-account-receive-store", j("{'list':[{'order_sn':'SO-9','order_amount':'1200.5','check_amount':'0'}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillListActivity.class)
                .putExtra("customerId", "41").putExtra("customerArea", "East").putExtra("customerName", "Dong Auto");
        BillListActivity a = open(BillListActivity.class, intent);
        // idle(100) runs the fragments' pending work before their views are read.
        idle(100);

        View credit = fragmentView(a, CreditCardFragment.class);
        assertEquals("2024年05月账单", text(credit, R.id.tv_bill_credit_month));
        assertEquals("¥1000.50", text(credit, R.id.tv_bill_credit_amount));
        View period = fragmentView(a, BillListFragment.class);
        assertEquals("账期：30天", text(period, R.id.tv_dill_date_day));
        assertEquals("应付金额：80.00", text(period, R.id.tv_bill_payable));
        assertEquals("未核销金额：35.00", text(period, R.id.tv_bill_Unpaid));
        // The period request sends the customerId extra 41 as purchase_org_id in the query.
        assertEquals("41", backend.last("dms/payment/app-store-account-receive").query.get("purchase_org_id"));

        credit.findViewById(R.id.layout_bill_credit).performClick();
        Intent toDetails = started(a);
        assertEquals(BillCreditCardDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        BillCreditCardDetailsActivity d = open(BillCreditCardDetailsActivity.class, toDetails);
        // The detail asks for the bill's month 202405, shows purchase_count 3 and joins area and
        // name as [East]Dong Auto.
        assertEquals("202405", backend.last("dms/payment/app-store-credit-receive-detail").query.get("months"));
        assertEquals("共3单", text(d, R.id.tv_bill_details_purchase_count));
        assertEquals("[East]Dong Auto", text(d, R.id.tv_bill_details_customerName));

        View day = item(d, R.id.recyclerView, 0);
        // Tapping the day row asks for that day's orders with stime 2024-05-03, and its nested
        // list then shows order SO-9.
        day.findViewById(R.id.layout_item_bill_details).performClick();
        idle();
        assertEquals("2024-05-03", backend.last("dms/payment/head-account-receive-store").query.get("stime"));
        assertEquals("SO-9", text(item((RecyclerView) day.findViewById(R.id.recyclerView), 0), R.id.tv_item_bill_item_details_code));

        period.findViewById(R.id.layout_bill).performClick();
        click(open(BillListDetailsActivity.class, started(a)), R.id.right_layout);
        // The period detail's header button opens a popup whose tag layout must offer the status
        // label searched for.
        assertNotNull(findText(popup().findViewById(R.id.tagFlowLayout), "部分核销"));
    }

    /** The open bill heads the screen; the bills after it are listed below. */
    @Test
    public void listsTheBillsAfterTheOpenOne() throws Exception {
        signedIn("3", "5,7");
        // Two bills, 202405 with is_out 0 and 202404 with is_out 1; the first heads the screen and
        // the list below holds only the second, so its count is 1.
        answerData("dms/payment/app-store-credit-receive", j("[{'months':'202405','is_out':0,'purchase_order_amount':'1200.5',"
                + "'return_order_amount':'200','credit_settle_time':'2024-06-10','credit_start_time':'2024-05-01','credit_end_time':'2024-05-31'},"
                + "{'months':'202404','is_out':1,'purchase_order_amount':'300','return_order_amount':'0','credit_settle_time':'2024-05-10',"
                + "'credit_start_time':'2024-04-01','credit_end_time':'2024-04-30'}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillListActivity.class)
                .putExtra("customerId", "41").putExtra("customerArea", "East").putExtra("customerName", "Dong Auto");
        BillListActivity a = open(BillListActivity.class, intent);
        idle(100);

        View credit = fragmentView(a, CreditCardFragment.class);
        assertEquals("2024年05月账单", text(credit, R.id.tv_bill_credit_month));
        RecyclerView bills = credit.findViewById(R.id.recyclerView);
        assertEquals(1, bills.getAdapter().getItemCount());
        assertEquals("2024年04月账单", text(item(bills, 0), R.id.tv_item_bill_list_month));
    }
}
