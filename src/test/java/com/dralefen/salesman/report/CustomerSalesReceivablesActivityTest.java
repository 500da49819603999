/*
 * Tests the receivables list, which pages through crm/customer/listv2 with a page query value. A
 * 合计 row sits after the rows and is built from the count block. Pulling up springView loads the
 * next page; its rows go in before the totals row, whose figures are replaced by the newest count.
 * A salesman chosen from org-sales replaces the signed-in user id 7 with his account_id.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.CustomerSalesReceivablesActivity;

import org.junit.Test;

/** Customer receivables page by page, with a totals row at the end. */
public class CustomerSalesReceivablesActivityTest extends ReportTestCase {

    /**
     * The two placeholders are short_name and amount; last_repay 2024-05-09 is shown as 05-09.
     */
    private static final String ROW = "{'area_name':'East','short_name':'%s','user_name':'Wang',"
            + "'_credit_account':{'amount':'%s','balance':'50','last_repay':'2024-05-09'}}";

    @Test
    public void showsReceivablesAndLoadsTheNextPage() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/org-sales", j("{'saler':[]}"));
        answerData("crm/customer/listv2", j("{'list':[" + String.format(ROW, "Dong", "300")
                + "],'count':{'amount_total':'300','balance_total':'50'}}"));
        CustomerSalesReceivablesActivity a = open(CustomerSalesReceivablesActivity.class);
        // Before any salesman is chosen, user_id is 7.
        assertEquals("7", backend.last("crm/customer/listv2").query.get("user_id"));
        assertEquals("East/Dong", text(item(a, R.id.recyclerView, 0), R.id.item_tv_area_customer));
        assertEquals("05-09", text(item(a, R.id.recyclerView, 0), R.id.item_tv_sales_settling_day));
        assertEquals("合计", text(item(a, R.id.recyclerView, 1), R.id.item_tv_area_customer));

        // The second page's answer is registered before the pull, replacing the first answer for
        // the same path.
        answerData("crm/customer/listv2", j("{'list':[" + String.format(ROW, "Xi", "200")
                + "],'count':{'amount_total':'500','balance_total':'100'}}"));
        pullUp(a, R.id.springView);
        assertEquals("2", backend.last("crm/customer/listv2").query.get("page"));
        // One first-page row, one second-page row and the totals row make 3.
        assertEquals(3, count(a, R.id.recyclerView));
        assertEquals("East/Xi", text(item(a, R.id.recyclerView, 1), R.id.item_tv_area_customer));
        // The totals row shows amount_total 500 from the second page's count, not a sum worked out
        // on the device.
        assertEquals("500", text(item(a, R.id.recyclerView, 2), R.id.item_tv_sales_amount));
    }

    @Test
    public void aChosenSalesmanReplacesTheUserAndAnEmptyListShowsTheTotal() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/org-sales", j("{'saler':[{'id':'31','account_id':'8','realname':'Wang','is_manager':'0'}]}"));
        answerData("crm/customer/listv2", j("{'list':[],'count':{'amount_total':'0','balance_total':'0'}}"));
        CustomerSalesReceivablesActivity a = open(CustomerSalesReceivablesActivity.class);
        // An empty list still gives one row, the totals row.
        assertEquals(1, count(a, R.id.recyclerView));
        assertEquals("合计", text(item(a, R.id.recyclerView, 0), R.id.item_tv_area_customer));

        click(a, R.id.layout_ctm_sales_rvs_salesman);
        pick(0);
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("Wang", text(a, R.id.tv_ctm_sales_rvs_salesman));
        // The salesman's account_id 8 is sent, not his id 31.
        assertEquals("8", backend.last("crm/customer/listv2").query.get("user_id"));
    }
}
