/*
 * Tests the sales statistics list from crm/report/customer-sale, filtered by area, salesman and
 * search text. Rows show profit rate as gross_profit over amount, with a totals row after them.
 * Areas come from crm/customer-area/list. A date popup closed by its background does not change
 * the start_date already sent.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.CustomerSalesStatisticsActivity;

import org.junit.Test;

/** Customer sales statistics by area, salesman and search text. */
public class CustomerSalesStatisticsActivityTest extends ReportTestCase {

    @Test
    public void showsStatisticsAndFiltersByArea() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/report/customer-sale", j("{'list':[{'area_name':'East','customer_name':'Dong Auto',"
                + "'area_user_name':'Wang','amount':'100','gross_profit':'20'}],'total':{'amount':'100','profit':'20'}}"));
        answerData("crm/common/org-sales", j("{'saler':[{'id':'31','account_id':'8','realname':'Wang','is_manager':'0'}]}"));
        answerData("crm/customer-area/list", j("{'list':[{'id':'61','name':'East'}]}"));
        CustomerSalesStatisticsActivity a = open(CustomerSalesStatisticsActivity.class);
        assertEquals("East/Dong Auto", text(item(a, R.id.recyclerView, 0), R.id.item_tv_area_customer));
        // Profit rate here is 20 / 100, shown as 20.00%.
        assertEquals("20.00%", text(item(a, R.id.recyclerView, 0), R.id.item_tv_sales_profit_rate));
        assertEquals("合计", text(item(a, R.id.recyclerView, 1), R.id.item_tv_area_customer));

        click(a, R.id.layout_ctm_sales_sts_area);
        // Once the area popup is open, the area list has been requested with user_id 7.
        assertEquals("7", backend.last("crm/customer-area/list").query.get("user_id"));
        pick(0);
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("East", text(a, R.id.tv_ctm_sales_sts_area));
        assertEquals("61", backend.last("crm/report/customer-sale").query.get("area_id"));
    }

    @Test
    public void datesPickedButNotConfirmedAreNotSent() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/report/customer-sale", j("{'list':[],'total':{'amount':'0','profit':'0'}}"));
        answerData("crm/common/org-sales", j("{'saler':[]}"));
        CustomerSalesStatisticsActivity a = open(CustomerSalesStatisticsActivity.class);
        // The start_date sent on open is kept so it can be compared with later requests.
        String start = backend.last("crm/report/customer-sale").query.get("start_date");
        click(a, R.id.layout_tv_ctm_sales_sts_time);
        tapInPopup(R.id.tv_popup_form_start_time);
        pickDate(2024, 3, 7);
        // Tapping the background closes the popup without OK, so the picked date is dropped.
        tapInPopup(R.id.view_popup_form_bg);
        // Typing search text on its own sends a new request carrying customer_name.
        type(a, R.id.input_content, "Dong");
        assertEquals("Dong", backend.last("crm/report/customer-sale").query.get("customer_name"));
        assertEquals(start, backend.last("crm/report/customer-sale").query.get("start_date"));
    }
}
