/*
 * Checks the salesman sales analysis screen in three cases. First, its table rows and a totals
 * row. Second, filtering by a salesman or an area chosen in a popup, which applies only after the
 * popup's OK button. Third, that a pick closed by tapping the background is not sent. The salesman
 * list and the report are both answered before open, because the screen requests them as it
 * starts.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.SalesmanSalesAnalyseActivity;

import org.junit.Test;

/** Salesman sales analysis by area and salesman. */
public class SalesmanSalesAnalyseActivityTest extends ReportTestCase {

    @Test
    public void showsFiguresAndFiltersBySalesman() throws Exception {
        signedIn("3", "5,7");
        // is_manager 0 marks Wang as a plain salesman.
        answerData("crm/common/org-sales", j("{'saler':[{'id':'31','account_id':'8','realname':'Wang','is_manager':'0'}]}"));
        answerData("crm/report/salers", j("{'list':[{'area_name':'East','area_user_name':'Wang','amount':'200',"
                + "'agency_price':'150','gross_profit':'50'}],'total':{'amount':'200','agency_price':'150','profit':'50'}}"));
        SalesmanSalesAnalyseActivity a = open(SalesmanSalesAnalyseActivity.class);
        assertEquals("Wang", text(item(a, R.id.recyclerView, 0), R.id.item_tv_sales_analyse_area_manager));
        // Profit rate is gross_profit over amount: 50 / 200 gives 25.00%.
        assertEquals("25.00%", text(item(a, R.id.recyclerView, 0), R.id.item_tv_sales_analyse_profit_rate));
        // The totals row follows the list rows, so with one row it sits at index 1.
        assertEquals("合计", text(item(a, R.id.recyclerView, 1), R.id.item_tv_sales_analyse_area));

        click(a, R.id.layout_salesman_analyse_area_manager);
        pick(0);
        // The choice takes effect only on OK; the third test closes the popup another way.
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("Wang", text(a, R.id.tv_salesman_analyse_area_manager));
        // The salesman's id 31, not his account_id 8, goes out as staff_id.
        assertEquals("31", backend.last("crm/report/salers").query.get("staff_id"));
    }

    @Test
    public void anAreaManagerSeesEveryAreaOfTheOrg() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/org-sales", j("{'saler':[{'id':'30','account_id':'7','realname':'Li Lei','is_manager':'1'}]}"));
        answerData("crm/report/salers", j("{'list':[],'total':{'amount':'0','agency_price':'0','profit':'0'}}"));
        answerData("crm/customer-area/list", j("{'list':[{'id':'61','name':'East'},{'id':'62','name':'West'}]}"));
        SalesmanSalesAnalyseActivity a = open(SalesmanSalesAnalyseActivity.class);
        click(a, R.id.layout_salesman_analyse_area);
        // Areas are asked for across the whole org, org_id 11, with no user_id narrowing them to
        // one salesman.
        assertEquals("11", backend.last("crm/customer-area/list").query.get("org_id"));
        assertFalse(backend.last("crm/customer-area/list").query.containsKey("user_id"));
        // Index 1 is West, the second area, whose id 62 is then sent as area_id.
        pick(1);
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("West", text(a, R.id.tv_salesman_analyse_area));
        assertEquals("62", backend.last("crm/report/salers").query.get("area_id"));
    }

    @Test
    public void aSalesmanPickedButNotConfirmedIsNotSent() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/common/org-sales", j("{'saler':[{'id':'31','account_id':'8','realname':'Wang','is_manager':'0'}]}"));
        answerData("crm/report/salers", j("{'list':[],'total':{'amount':'0','agency_price':'0','profit':'0'}}"));
        answerData("crm/customer-area/list", j("{'list':[{'id':'61','name':'East'}]}"));
        SalesmanSalesAnalyseActivity a = open(SalesmanSalesAnalyseActivity.class);
        click(a, R.id.layout_salesman_analyse_area_manager);
        pick(0);
        // Tapping the popup's background closes it without OK, so Wang is not kept.
        tapInPopup(R.id.view_popup_form_bg);
        click(a, R.id.layout_salesman_analyse_area);
        pick(0);
        tapInPopup(R.id.tv_popup_form_ok);
        assertEquals("61", backend.last("crm/report/salers").query.get("area_id"));
        // staff_id is still sent, but empty, next to the confirmed area 61.
        assertEquals("", backend.last("crm/report/salers").query.get("staff_id"));
    }
}
