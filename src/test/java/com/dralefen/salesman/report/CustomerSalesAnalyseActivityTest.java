/*
 * Tests the sales analysis list. Each row shows area/customer, and a totals row after the rows
 * shows net income as total sale_amount minus return_amount. Dates are chosen in a popup and only
 * take effect after OK; they are then shown and sent as start_date and end_date in yyyy/MM/dd. An
 * error envelope toasts errMsg and leaves the list empty.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.CustomerSalesAnalyseActivity;

import org.junit.Test;

/** Customer sales analysis for a picked date range, with a net total row. */
public class CustomerSalesAnalyseActivityTest extends ReportTestCase {

    @Test
    public void showsTheAnalysisForPickedDates() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/report/customer-sale-analyse", j("{'list':[{'area_name':'East','customer_name':'Dong',"
                + "'sale_amount':'500','return_amount':'20','amount':'480'}],'total':{'sale_amount':'500','return_amount':'120.5'}}"));
        CustomerSalesAnalyseActivity a = open(CustomerSalesAnalyseActivity.class);
        assertEquals("East/Dong", text(item(a, R.id.recyclerView, 0), R.id.item_tv_customer_analyse_area_customer));
        // The totals row works from the total block, not the rows: 500 − 120.5 = 379.50.
        assertEquals("379.50", text(item(a, R.id.recyclerView, 1), R.id.item_tv_customer_analyse_net_income));

        click(a, R.id.layout_sm_sales_als_time);
        tapInPopup(R.id.tv_popup_form_start_time);
        // pickDate takes a one-based month, so 3 shows up as 03.
        pickDate(2024, 3, 7);
        tapInPopup(R.id.tv_popup_form_end_time);
        pickDate(2024, 4, 30);
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("2024/03/07-2024/04/30", text(a, R.id.tv_ctm_sales_sts_time_show));
        assertEquals("2024/03/07", backend.last("crm/report/customer-sale-analyse").query.get("start_date"));
        assertEquals("2024/04/30", backend.last("crm/report/customer-sale-analyse").query.get("end_date"));
    }

    @Test
    public void aRefusedQueryShowsTheServerMessage() throws Exception {
        signedIn("3", "5,7");
        // With errCode 2000 the list gets no rows at all, not even a totals row.
        answer("crm/report/customer-sale-analyse", "{\"errCode\":\"2000\",\"errMsg\":\"统计尚未生成\"}");
        CustomerSalesAnalyseActivity a = open(CustomerSalesAnalyseActivity.class);
        assertEquals("统计尚未生成", toast());
        assertEquals(0, count(a, R.id.recyclerView));
    }
}
