/*
 * Opens the recharge history with type 1, as the home grid does, and checks the summary line, the
 * default pay filter and the rows. It then filters by a date range on the sift screen and opens a
 * record's detail. The activity is built through a controller so the test can pause it while the
 * sift screen runs and resume it afterwards. The second test checks that the sift screen refuses a
 * start date after the end date.
 */
package com.dralefen.salesman.fin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyBillsSiftActivity;
import com.dralefen.salesman.qwj.ui.customer.HistoryCollectMoneyActivity;
import com.dralefen.salesman.qwj.ui.purchase.InvestMoneyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The recharge (预收款登记) history, filtered by date and pay state, and a record's detail. */
public class HistoryCollectMoneyActivityTest extends FinTestCase {

    @Test
    public void listsRechargesFiltersThemAndOpensOne() throws Exception {
        signedIn("3", "5");
        // One record c1 totalling 3000; the summary shows the count 1 and the total 3000 grouped
        // as 3,000.
        answerData("dms/account/recharge-list", "{\"count\":{\"total\":\"1\",\"total_amount\":\"3000\"},"
                + "\"list\":[{\"id\":\"c1\",\"created_time\":\"2024-05-02\",\"org_name\":\"Acme Parts\",\"price\":\"3000\",\"is_pay_name\":\"\u662f\"}]}");

        // As the home grid's 预收款登记 opens it.
        ActivityController<HistoryCollectMoneyActivity> c = Robolectric.buildActivity(HistoryCollectMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HistoryCollectMoneyActivity.class).putExtra("type", "1")).setup();
        HistoryCollectMoneyActivity a = c.get();
        idle();
        assertEquals("\u5171 1 \u7b14 \u603b\u91d1\u989d \u00a53,000", text(a, R.id.txt_content));
        // Without a chosen pay state, the list asks with is_pay 9.
        assertEquals("9", backend.last("dms/account/recharge-list").field("is_pay"));
        assertEquals("Acme Parts", text(row((RecyclerView) a.findViewById(R.id.list), 0), R.id.txt_customer_name));

        click(a, R.id.txt_sift);
        Intent siftIntent = started(a);
        assertEquals(CollectMoneyBillsSiftActivity.class.getName(), siftIntent.getComponent().getClassName());
        // Pausing and resuming the list around the sift screen mirrors leaving and coming back, so
        // the resume can apply the new filter.
        c.pause();
        CollectMoneyBillsSiftActivity sift = open(CollectMoneyBillsSiftActivity.class, siftIntent);
        type(sift, R.id.txt_time_start, "2024-05-01");
        type(sift, R.id.txt_time_end, "2024-05-31");
        click(sift, R.id.txt_affirm);
        // The reload after resume carries the dates typed on the sift screen.
        c.resume();
        idle();
        assertEquals("2024-05-01", backend.last("dms/account/recharge-list").field("stime"));
        assertEquals("2024-05-31", backend.last("dms/account/recharge-list").field("etime"));
        // The dates replace only the range; the unchanged pay state is still sent as 9.
        assertEquals("9", backend.last("dms/account/recharge-list").field("is_pay"));

        row((RecyclerView) a.findViewById(R.id.list), 0).performClick();
        Intent detail = started(a);
        assertEquals(InvestMoneyDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail gets only the record id c1 and loads the rest itself.
        assertEquals("c1", detail.getStringExtra("id"));
    }

    @Test
    public void aStartAfterTheEndIsRefused() {
        // Empty start, end and pay-state extras stand for no filter yet, as the sift screen reads
        // them on opening.
        CollectMoneyBillsSiftActivity sift = open(CollectMoneyBillsSiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectMoneyBillsSiftActivity.class)
                        .putExtra("stime", "").putExtra("etime", "").putExtra("payStatus", ""));
        type(sift, R.id.txt_time_start, "2024-06-01");
        type(sift, R.id.txt_time_end, "2024-05-01");
        click(sift, R.id.txt_affirm);
        // The refusal keeps the sift screen open, so no filter goes back to the list.
        assertEquals("\u5f00\u59cb\u65f6\u95f4\u4e0d\u80fd\u5927\u4e8e\u7ed3\u675f\u65f6\u95f4", toast());
        assertEquals(false, sift.isFinishing());
    }
}
