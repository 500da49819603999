/*
 * Checks the shop sales income screen for one day. The list shows a placeholder for an empty date
 * and ends in a totals row taken from the reply's total. A day picked on the date label is then
 * sent as both ends of the range.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.form.ShopSalesIncomeAnalysisActivity;

import org.junit.Test;

/** Shop sales income for one picked day, with a totals row. */
public class ShopSalesIncomeAnalysisActivityTest extends ReportTestCase {

    @Test
    public void showsTheIncomeOfAPickedDay() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/report/org-sale", j("{'list':[{'date':'','sale_amount':'90','return_amount':'10','amount':'80'}],"
                + "'total':{'sale_amount':'90','return_amount':'10','amount':'80'}}"));
        ShopSalesIncomeAnalysisActivity a = open(ShopSalesIncomeAnalysisActivity.class);
        // An empty date is shown as 暂无.
        assertEquals("暂无", text(item(a, R.id.recyclerView, 0), R.id.item_tv_shop_analyse_date));
        assertEquals("合计", text(item(a, R.id.recyclerView, 1), R.id.item_tv_shop_analyse_date));
        // The totals row's net income is total.amount, 80: sales 90 less returns 10.
        assertEquals("80", text(item(a, R.id.recyclerView, 1), R.id.item_tv_shop_analyse_net_income));

        click(a, R.id.tv_shop_sales_als_time);
        pickDate(2024, 5, 3);
        assertEquals("2024/05/03", text(a, R.id.tv_shop_sales_als_time));
        // One picked day becomes start_date and end_date alike, in yyyy/MM/dd form.
        assertEquals("2024/05/03", backend.last("crm/report/org-sale").query.get("start_date"));
        assertEquals("2024/05/03", backend.last("crm/report/org-sale").query.get("end_date"));
    }
}
