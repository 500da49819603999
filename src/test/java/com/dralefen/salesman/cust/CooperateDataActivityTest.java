/*
 * Walks the three pages of a customer's cooperation data screen and one agreement's detail. The
 * agreement page shows the customer's grade and the agreement list. Moving the pager to page 1 and
 * then 2 loads the trend and the top categories, each read after idling. The top-category checks
 * follow the sort taps through the fields of the last request. The agreement list read on page 0
 * is then tapped to open AgreementDetailActivity, which loads the agreement by its id.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.schedule.AgreementDetailActivity;
import com.dralefen.salesman.qwj.ui.schedule.AgreementProtocolFragment;
import com.dralefen.salesman.qwj.ui.schedule.CooperateDataActivity;
import com.dralefen.salesman.qwj.ui.schedule.CooperateTendencyFragment;
import com.dralefen.salesman.qwj.ui.schedule.TopCategoryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's cooperation data: agreement progress, trend, top categories and an agreement's detail. */
public class CooperateDataActivityTest extends CustTestCase {

    @Test
    public void showsAgreementsTrendAndTopCategories() throws Exception {
        signedIn("3", "5,7");
        // Customer grade A, shown in the agreement page header.
        answerData("ecrm/crm-store/app-staff-work-info", "{\"customer_info\":{\"grade\":\"A\",\"amount\":\"50000\",\"have_amount\":\"20000\"}}");
        answerData("ecrm/crm-store/app-customer-template-list", "{\"list\":[{\"id\":\"a1\",\"contact_number\":\"HT-001\","
                + "\"style_txt\":\"Annual\",\"status_txt\":\"Running\",\"money\":\"50000\",\"buy_money\":\"20000\"}]}");
        // Thirty-day totals under the 30day key; the trend list's first row is named for this
        // entry.
        answerData("ecrm/crm-store/staff-work-sales", "{\"30day\":{\"F\":\"2\",\"M\":\"300\"}}");
        answerData("ecrm/crm-store/staff-work-sale", "[{\"money\":\"100\"},{\"money\":\"250\"}]");
        // One top-category row whose second_category_name, Oil filters, is what the list shows.
        answerData("ecrm/crm-store/app-staff-work-category", "{\"list\":[{\"top\":\"1\",\"first_category_name\":\"Filters\","
                + "\"second_category_name\":\"Oil filters\",\"final_parts_count\":\"12\"}]}");
        answerData("ecrm/crm-store/customer-template-edit", "{\"id\":\"a1\",\"contact_number\":\"HT-001\","
                + "\"customer_name\":\"Dong Auto\",\"template_name\":\"Annual plan\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperateDataActivity.class).putExtra("customerId", "41");
        CooperateDataActivity a = open(CooperateDataActivity.class, intent);
        idle(100);

        View agreements = fragmentView(a, AgreementProtocolFragment.class);
        assertEquals("A", text(agreements, R.id.txt_customer_level));
        assertEquals("41", backend.last("ecrm/crm-store/app-customer-template-list").field("customer_id"));
        RecyclerView list = agreements.findViewById(R.id.list);
        assertNotNull(find(item(list, 0), "HT-001"));

        ViewPager pager = a.findViewById(R.id.view_viewpager);
        pager.setCurrentItem(1);
        idle(100);
        View trend = fragmentView(a, CooperateTendencyFragment.class);
        assertEquals("近30天RFM", text(item((RecyclerView) trend.findViewById(R.id.list), 0), R.id.txt_name));

        pager.setCurrentItem(2);
        idle(100);
        View top = fragmentView(a, TopCategoryFragment.class);
        // The first category request asks for count 10.
        assertEquals("10", backend.last("ecrm/crm-store/app-staff-work-category").field("count"));
        assertEquals("Oil filters", text(item((RecyclerView) top.findViewById(R.id.list), 0), R.id.txt_second));
        // Tapping view_count and then view_ascending re-queries each time, leaving the last
        // request with type 2 and asc 1; idle after each tap lets the request land.
        top.findViewById(R.id.view_count).performClick();
        idle(100);
        top.findViewById(R.id.view_ascending).performClick();
        idle(100);
        assertEquals("2", backend.last("ecrm/crm-store/app-staff-work-category").field("type"));
        assertEquals("1", backend.last("ecrm/crm-store/app-staff-work-category").field("asc"));

        // The agreement list read on page 0 is tapped after the pager moved, and opening its first
        // row asks customer-template-edit for id a1.
        item(list, 0).performClick();
        Intent toDetail = started(a);
        assertEquals(AgreementDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        AgreementDetailActivity d = open(AgreementDetailActivity.class, toDetail);
        assertEquals("a1", backend.last("ecrm/crm-store/customer-template-edit").field("id"));
        assertEquals("Dong Auto", text(d, R.id.txt_customer));
    }
}
