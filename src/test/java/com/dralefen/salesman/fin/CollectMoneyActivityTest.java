/*
 * Opens the collect screen for customer 31 as the home list does. It loads that customer's
 * receivable bills and sums their outstanding amounts into the amount to collect. Confirming
 * submits the ids and the sum, then goes on to the pay-method screen with the returned order.
 * Other tests cover an empty bill list, a refused submit, editing one bill's amount and picking
 * bills by hand on a second screen. The customer() setup runs first, so every test has the credit
 * reply in place.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyActivity;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.ui.customer.MonotonyCollectMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Collect money from a customer against the receivable bills, then on to the pay method. */
public class CollectMoneyActivityTest extends FinTestCase {

    @Before
    public void customer() throws Exception {
        signedIn("3", "5");
        // The credit reply the screen asks for on opening; none of the amounts asserted below is
        // taken from it.
        answerData("dms/purchase/app-credit", "{\"total_used_limit\":\"150.5\",\"credit_end_time\":\"2024-05-01\",\"un_check_num\":\"0\"}");
    }

    /** As the home customer list's collect button opens it. */
    private CollectMoneyActivity openForCustomer() {
        CustomerIntentObject customer = new CustomerIntentObject();
        customer.setCustomerId("31");
        customer.setCustomerName("Acme Parts");
        Bundle bundle = new Bundle();
        // Type 1 together with the parcelable customer is the bundle the screen reads on creation.
        bundle.putString("type", "1");
        bundle.putParcelable("customerData", customer);
        return open(CollectMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectMoneyActivity.class).putExtras(bundle));
    }

    private void bills() throws Exception {
        // Two bills with outstanding amounts 100 and 50.5; the screen totals 100 + 50.5 = 150.5
        // and shows it with two decimals as 150.50.
        answerData("dms/payment/app-store-account-receive-customer-uncheck", "{\"list\":["
                + "{\"id\":\"b1\",\"order_sn\":\"YS1\",\"sales_order_sn\":\"SO1\",\"order_amount\":\"100\",\"unsubmit_amount\":\"100\"},"
                + "{\"id\":\"b2\",\"order_sn\":\"YS2\",\"sales_order_sn\":\"SO2\",\"order_amount\":\"80\",\"unsubmit_amount\":\"50.5\"}]}");
    }

    @Test
    public void collectsTheOutstandingBillsAndGoesOnToThePayMethod() throws Exception {
        bills();
        answerData("dms/payment/customer-account-store-submit-record", "{\"order_id\":\"o9\",\"order_sn\":\"PAY9\"}");

        CollectMoneyActivity a = openForCustomer();
        assertEquals("Acme Parts", text(a, R.id.txt_name));
        assertEquals("150.50", text(a, R.id.txt_final_money));
        assertEquals("31", backend.last("dms/payment/app-store-account-receive-customer-uncheck").field("purchase_org_id"));
        assertEquals("SO1", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_order_sn));

        click(a, R.id.txt_affirm);
        // All loaded bill ids go as one comma-joined string, in list order.
        assertEquals("b1,b2", backend.last("dms/payment/customer-account-store-submit-record").field("ids"));
        // The submitted amount is the same two-decimal total that is shown on screen.
        assertEquals("150.50", backend.last("dms/payment/customer-account-store-submit-record").field("bank_amount"));

        Intent next = started(a);
        assertEquals(CollectMoneyMethodActivity.class.getName(), next.getComponent().getClassName());
        CollectMoneyIntentObject data = next.getParcelableExtra("intentData");
        assertEquals("150.50", data.getMoney());
        // The order id o9 from the submit reply is carried on, so the pay-method screen can charge
        // and cancel that order.
        assertEquals("o9", data.getOrderId());
    }

    @Test
    public void noBillToCollectStopsTheConfirm() throws Exception {
        // An empty list leaves nothing to collect, so confirm must stop before any submit call.
        answerData("dms/payment/app-store-account-receive-customer-uncheck", "{\"list\":[]}");

        CollectMoneyActivity a = openForCustomer();
        click(a, R.id.txt_affirm);

        assertEquals("\u6682\u65e0\u8d26\u5355\uff0c\u65e0\u6cd5\u6536\u6b3e", toast());
        assertNull(backend.last("dms/payment/customer-account-store-submit-record"));
    }

    @Test
    public void aConfirmTheServerRefusesShowsItsMessageAndStays() throws Exception {
        bills();
        // An error code with a message makes the submit fail; the message is toasted and the
        // pay-method screen is not started.
        answer("dms/payment/customer-account-store-submit-record", "{\"errCode\":\"2000\",\"errMsg\":\"bill changed\"}");

        CollectMoneyActivity a = openForCustomer();
        click(a, R.id.txt_affirm);

        assertTrue(toastShown("bill changed"));
        assertNull(started(a));
    }

    @Test
    public void aBillAmountAboveWhatIsOwedIsRefused() throws Exception {
        bills();
        CollectMoneyActivity a = openForCustomer();

        // Row 1 is the bill that owes 50.5; tapping its amount opens an input dialog, which
        // enterAmount fills.
        row((RecyclerView) a.findViewById(R.id.list), 1).findViewById(R.id.layout_money).performClick();
        enterAmount("60");

        assertEquals("\u8f93\u5165\u91d1\u989d\u8fc7\u5927\u8bf7\u91cd\u65b0\u8f93\u5165", toast());
        // 60 exceeds the 50.5 owed, so it is refused and the total stays 100 + 50.5 = 150.50.
        assertEquals("150.50", text(a, R.id.txt_final_money));
        RecyclerView l = a.findViewById(R.id.list);
        System.out.println("DBG count=" + l.getAdapter().getItemCount() + " children=" + l.getChildCount() + " h=" + l.getHeight() + " attached=" + l.isAttachedToWindow());
        row((RecyclerView) a.findViewById(R.id.list), 1).findViewById(R.id.layout_money).performClick();
        // 20 is within 50.5 and replaces that bill's share: 100 + 20 = 120.00.
        enterAmount("20");
        assertEquals("120.00", text(a, R.id.txt_final_money));
    }

    @Test
    public void billsPickedByHandAreCollected() throws Exception {
        bills();
        CollectMoneyActivity a = openForCustomer();
        // Per-bill collecting opens a separate picker screen that gets the bills through the
        // started intent.
        click(a, R.id.layout_ddsk);
        Intent pickIntent = started(a);
        assertEquals(MonotonyCollectMoneyActivity.class.getName(), pickIntent.getComponent().getClassName());
        MonotonyCollectMoneyActivity pick = open(MonotonyCollectMoneyActivity.class, pickIntent);

        click(pick, R.id.txt_affirm);
        // Confirming with no bill picked only toasts and does not finish the picker.
        assertEquals("\u60a8\u8fd8\u672a\u9009\u62e9\u8d26\u5355", toast());

        // Picking row 0, the bill owing 100, makes the picker total that one bill, shown with the
        // currency sign as 100.00.
        row((RecyclerView) pick.findViewById(R.id.list), 0).performClick();
        idle();
        assertEquals("\u00a5100.00", text(pick, R.id.txt_money));
        click(pick, R.id.txt_affirm);
        assertTrue(pick.isFinishing());

        // Back on the collect screen, the total is only the picked bill and the per-bill option is
        // checked.
        assertEquals("100.00", text(a, R.id.txt_final_money));
        assertTrue(((android.widget.CheckBox) a.findViewById(R.id.view_check_ddsk)).isChecked());
    }

    private void enterAmount(String amount) {
        // The newest dialog is the amount input that the row tap just opened; OK is clicked and
        // idle() lets the new total settle.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.et_dialog_message)).setText(amount);
        d.findViewById(R.id.tv_dialog_ok).performClick();
        idle();
    }
}
