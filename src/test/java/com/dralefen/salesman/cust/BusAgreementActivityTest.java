/*
 * Tests a customer's business screen. Its first pager page lists opportunities from
 * app-rule-template-list, and its second lists agreements from app-customer-template-list. Both
 * are asked with customer_id 41 from the intent. openScreen signs in, answers all three endpoints
 * and opens the activity, so each test starts from the same loaded state. Tapping an opportunity
 * opens its detail, which asks for it by the row's order_id.
 */
package com.dralefen.salesman.cust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.schedule.BusAgreementActivity;
import com.dralefen.salesman.qwj.ui.schedule.BusAgreementFragment;
import com.dralefen.salesman.qwj.ui.schedule.BusinessDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A customer's business opportunities and agreements, and an opportunity's detail. */
public class BusAgreementActivityTest extends CustTestCase {

    /**
     * All three answers are set before the screen opens, so the detail answer is already there
     * when a test opens an opportunity.
     */
    private BusAgreementActivity openScreen() throws Exception {
        signedIn("3", "5,7");
        answerData("ecrm/crm-store/app-rule-template-list", "{\"list\":[{\"id\":\"b1\",\"about_name\":\"Spring promo\","
                + "\"plan_type\":\"1\",\"plan_type_txt\":\"促销\",\"order_id\":\"o5\",\"item_name\":\"Talking\"}]}");
        answerData("ecrm/crm-store/app-customer-template-list", "{\"list\":[{\"id\":\"a1\",\"contact_number\":\"HT-001\","
                + "\"style_txt\":\"销售额\",\"status_txt\":\"进行中\"}]}");
        answerData("ecrm/crm-store/rule-template-detail", "{\"list\":[{\"id\":\"d1\",\"update_txt\":\"2024-05-02\","
                + "\"item_name\":\"Quoted\",\"type_txt\":\"Visit\",\"remark\":\"Sent the price list\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusAgreementActivity.class).putExtra("customerId", "41");
        BusAgreementActivity a = open(BusAgreementActivity.class, intent);
        idle(100);
        return a;
    }

    @Test
    public void listsOpportunitiesAndAgreementsAndOpensAnOpportunity() throws Exception {
        BusAgreementActivity a = openScreen();
        View bus = fragmentView(a, BusAgreementFragment.class);
        RecyclerView list = bus.findViewById(R.id.list);
        assertNotNull(find(item(list, 0), "Spring promo"));
        assertEquals("41", backend.last("ecrm/crm-store/app-rule-template-list").field("customer_id"));

        ((ViewPager) a.findViewById(R.id.view_viewpager)).setCurrentItem(1);
        idle(100);
        assertEquals("41", backend.last("ecrm/crm-store/app-customer-template-list").field("customer_id"));

        // The opportunity list was read before the page switch and is tapped from the same
        // reference.
        item(list, 0).performClick();
        Intent toDetail = started(a);
        assertEquals(BusinessDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        BusinessDetailActivity d = open(BusinessDetailActivity.class, toDetail);
        // The detail is asked for by order_id o5 from the row, not by its id b1.
        assertEquals("o5", backend.last("ecrm/crm-store/rule-template-detail").field("order_id"));
        assertNotNull(find(item(d, R.id.list, 0), "Sent the price list"));
    }

    @Test
    public void opportunityStatusNeedsATypeFirst() throws Exception {
        BusAgreementActivity a = openScreen();
        View bus = fragmentView(a, BusAgreementFragment.class);
        // Tapping the status filter before any type is chosen shows a toast and sends no
        // get-chance-list request.
        bus.findViewById(R.id.layout_status).performClick();
        idle();
        assertEquals("请先选择类型", toast());
        assertNull(backend.last("ecrm/crm-store/get-chance-list"));
    }
}
