/*
 * Checks the receivable call-back screen. A single return-list request fills both the header
 * totals and two ViewPager pages, with overdue customers on the first page and warned ones on the
 * second.
 */
package com.dralefen.salesman.ops;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.operate.CallBackManageActivity;

import org.junit.Test;

/** Receivable call-back: the totals, the overdue customers and the warned ones. */
public class CallBackManageActivityTest extends OpsTestCase {

    @Test
    public void showsOverdueAndWarnedCustomers() throws Exception {
        signedIn("3", "5");
        answerData("dms/sales-order-app/return-list", j("{'count':{'total_sum':'12000','return_customer':'1','notice_customer':'1'},"
                + "'return_list':[{'short_name':'Acme','area_name':'East','used_limit':'5000'}],"
                + "'notice_list':[{'short_name':'Bolt','area_name':'West','used_limit':'300'}]}"));
        CallBackManageActivity a = open(CallBackManageActivity.class);
        assertEquals("7", backend.last("dms/sales-order-app/return-list").field("user_id"));
        // total_sum "12000" is shown grouped as "12,000".
        assertEquals("12,000", text(a, R.id.txt_total));
        ViewPager pager = a.findViewById(R.id.view_viewpager);
        // Each customer is shown as its short name followed by the area in brackets.
        assertEquals("Acme[East]", text(item(pager.getChildAt(0), R.id.list, 0), R.id.txt_customer));

        // Page 1 is read only after setCurrentItem and idle(), which let the pager lay it out.
        pager.setCurrentItem(1);
        idle();
        assertEquals("Bolt[West]", text(item(pager.getChildAt(1), R.id.list, 0), R.id.txt_customer));
    }
}
