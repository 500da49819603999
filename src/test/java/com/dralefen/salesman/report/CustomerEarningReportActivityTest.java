/*
 * Tests the earnings report. On open it lists areas with is_app=1, takes the first area and
 * requests performance-report with that area_id. layout_data_del steps back one month, sending
 * month as yyyy-MM and showing yy年MM月. report() builds one payload with the same SALES block under
 * fourteen keys, so every sales row has figures. With no areas a toast appears and no report is
 * requested.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerEarningReportActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The customer earnings report for the first area and an earlier month. */
public class CustomerEarningReportActivityTest extends ReportTestCase {

    /**
     * total_price 1000 is what the third sales row shows as ¥1,000.
     */
    private static final String SALES = "{'total_price':'1000','total_profit':'200','price_pos':1,'profit_pos':0,"
            + "'price_proportion':'5%','profit_proportion':'2%','customer':'3','sku':'4'}";

    private String report() {
        StringBuilder b = new StringBuilder("{'all_proportion':'0.4567','kpi':{'amount':'12000','profit_amount':'3000'},"
                + "'receivable_expire':'2','receivable_warning_value':1,'loss_expire':'1','loss_warning_value':1");
        for (String k : new String[]{"nowMonth_sales", "nowMonth_jy_sales", "nowMonth_rhx_sales", "nowMonth_scy_sales",
                "nowMonth_scpscp_sales", "nowMonth_hhs_sales", "nowMonth_dhxq_sales", "nowMonth_xdc_sales",
                "nowMonth_lqq_sales", "nowMonth_area_custome", "nowMonth_org_custome", "nowAverge_price_pro",
                "nowProfit_pro_pro", "nowSku_num_pro"}) {
            // Each append starts with a comma because the base text ends on a field; the finished
            // single-quoted text goes through j like the other payloads.
            b.append(",'").append(k).append("':").append(SALES);
        }
        return j(b.append('}').toString());
    }

    @Test
    public void showsTheFirstAreaAndStepsBackAMonth() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/customer-area/list", j("{'list':[{'id':'61','name':'East'},{'id':'62','name':'West'}]}"));
        answerData("app/sales-order-app/performance-report", report());
        CustomerEarningReportActivity a = open(CustomerEarningReportActivity.class);
        assertEquals("1", backend.last("crm/customer-area/list").query.get("is_app"));
        assertEquals("East", text(a, R.id.tv_earning_report_area));
        assertEquals("61", backend.last("app/sales-order-app/performance-report").field("area_id"));
        assertEquals("实际销售额", text(item(a, R.id.recyclerView_sales, 2), R.id.tv_sales_name));
        // replace(".00", "") lets the check hold whether or not the amount is formatted with
        // decimals.
        assertEquals("¥1,000", text(item(a, R.id.recyclerView_sales, 2), R.id.tv_sales_amount).replace(".00", ""));

        click(a, R.id.layout_data_del);
        // The expected month is worked out from the same clock, so the check holds on any date; in
        // January, add(MONTH, -1) lands on December of the year before.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(c.getTime()),
                backend.last("app/sales-order-app/performance-report").field("month"));
        assertEquals(new SimpleDateFormat("yy年MM月").format(c.getTime()), text(a, R.id.tv_earning_report_date));
    }

    @Test
    public void noAreaMeansNoReport() throws Exception {
        signedIn("3", "5,7");
        answerData("crm/customer-area/list", j("{'list':[]}"));
        CustomerEarningReportActivity a = open(CustomerEarningReportActivity.class);
        assertEquals("没有任何区域,无法查询业绩报表", toast());
        assertEquals(null, backend.last("app/sales-order-app/performance-report"));
        // With no area returned, the area label keeps the text it had before any request.
        assertEquals("North store", text(a, R.id.tv_earning_report_area));
    }
}
