/*
 * Drives the bill detail screen, opened with record id r5, against the record reply that bill()
 * sets up before each test. The tests check the shown amount and number, copying the number to the
 * clipboard, cancelling, and handing the bill to the pay-method screen. One test covers a failed
 * load, after which pay and copy open nothing. The last test covers the bill list's filter screen,
 * which gets its filter types as a parcelable list. Requests are checked through backend.last,
 * which gives the fields of the latest call to a path and null when there was none.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.customer.BillDetailActivity;
import com.dralefen.salesman.qwj.ui.customer.BillSiftActivity;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.ui.customer.LookBillActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Look at bills, filter them by type, and a bill's detail: cancel it or pay it. */
public class BillDetailActivityTest extends FinTestCase {

    @Before
    public void bill() throws Exception {
        signedIn("3", "5");
        // The record has total 88.00, receiving account acc1 and receipt number SK5; the tests
        // read each of these back from the screen, the clipboard or the next intent.
        answerData("dms/payment/account-record-view", "{\"id\":\"r5\",\"purchase_org_id\":\"31\",\"purchase_org_name\":\"Acme Parts\","
                + "\"is_check\":\"0\",\"total_amount\":\"88.00\",\"receivables_way\":\"acc1\",\"receivables_way_name\":\"Bank A\","
                + "\"order_sn\":\"SK5\",\"order_list\":[{\"id\":\"b1\",\"sales_order_sn\":\"SO1\"}]}");
    }

    /**
     * Only the id extra is passed, so the screen must fetch the rest itself; the first test checks
     * that r5 reached the view request.
     */
    private BillDetailActivity openBill() {
        // As the collection history opens a record.
        return open(BillDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("id", "r5"));
    }

    @Test
    public void showsTheBillAndCancelsIt() throws Exception {
        // The cancel reply is an empty data object, which the screen takes as success and
        // finishes.
        answerData("dms/payment/cancel-account-task-record", "{}");

        BillDetailActivity a = openBill();
        assertEquals("r5", backend.last("dms/payment/account-record-view").field("id"));
        assertEquals("88.00", text(a, R.id.txt_money));
        // The receipt number is shown after a fixed label prefix, so the whole label string is
        // compared, not just SK5.
        assertEquals("\u6536\u6b3e\u5355\u53f7\uff1aSK5", text(a, R.id.txt_sn));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_pay).getVisibility());

        // Copy puts the bare number SK5 on the clipboard without the label, and starts no
        // activity.
        click(a, R.id.txt_copy);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SK5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(started(a));

        click(a, R.id.txt_cancle);
        assertEquals("r5", backend.last("dms/payment/cancel-account-task-record").field("id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void payingAnUnpaidBillKeepsItsReceivingAccount() throws Exception {
        BillDetailActivity a = openBill();
        click(a, R.id.txt_pay);

        Intent next = started(a);
        assertEquals(CollectMoneyMethodActivity.class.getName(), next.getComponent().getClassName());
        // isChange is read with default true, so the assertion passes only if the screen put false
        // explicitly.
        assertEquals(false, next.getBooleanExtra("isChange", true));
        CollectMoneyIntentObject data = next.getParcelableExtra("intentData");
        assertEquals("acc1", data.getReceiveId());
        assertEquals("88.00", data.getMoney());
    }

    @Test
    public void payOrCopyBeforeTheBillLoadsOpensNothing() throws Exception {
        // An error code makes the record load fail, so the screen holds no bill; pay and copy then
        // must neither start an activity nor crash.
        answer("dms/payment/account-record-view", "{\"errCode\":\"2000\",\"errMsg\":\"网络繁忙\"}");
        BillDetailActivity a = openBill();
        click(a, R.id.txt_pay);
        click(a, R.id.txt_copy);
        assertNull(started(a));
    }

    @Test
    public void theBillListOffersTheBillTypesToFilterBy() {
        LookBillActivity a = open(LookBillActivity.class);
        click(a, R.id.txt_sift);
        Intent sift = started(a);
        assertEquals(BillSiftActivity.class.getName(), sift.getComponent().getClassName());
        ArrayList<LookBillActivity.SiftTypeObject> types = sift.getParcelableArrayListExtra("data");
        // The list hands all five filter types to the filter screen in the data extra.
        assertEquals(5, types.size());

        BillSiftActivity s = open(BillSiftActivity.class, sift);
        android.widget.GridView grid = s.findViewById(R.id.list_type);
        // The click is made on the adapter's own view for position 1; the check then reads the
        // adapter item, so the flag must be set on the shared data object.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertTrue(((LookBillActivity.SiftTypeObject) grid.getAdapter().getItem(1)).isCheck());
    }
}
