/*
 * Opens the quotation list and checks its tab strip and pages: the second tab's title, a
 * three-page pager, the date tags shown in the first page, and that tapping the third title moves
 * the pager to it.
 */
package com.dralefen.salesman.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.QuotationListActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;

/** My quotations: the three tabs, the date tags of the first one. */
public class QuotationListActivityTest extends OrderTestCase {

    @Test
    public void showsTheTabsAndTheDateTags() {
        signedIn("3", "5");
        QuotationListActivity a = open(QuotationListActivity.class);
        SlidingTabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("已转销售订单", tabs.getTitleView(1).getText().toString());
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertNotNull(findText(pager, "最近七天"));
        assertNotNull(findText(pager, "今日"));
        // The page change settles on the main looper, so idle runs it before the pager index is
        // read.
        tabs.getTitleView(2).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
    }
}
