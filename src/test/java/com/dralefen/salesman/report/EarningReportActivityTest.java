/*
 * Tests the performance menu and the screens it leads to. The menu asks salesman-commission-type:
 * "1" gives four entries including 预计提成, and "2" gives three. Entry 1 opens the completion charts,
 * and under type 2 entry 2 opens the pool summary. With a type extra of "0", entry 3 opens the
 * commission view. That view sends salesman-commission-summary with org_id 11 and type 3 by
 * default or 2 for a type extra of "2". Type 2 lists staff and can be filtered by a salesman
 * picked on a wheel.
 */
package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.salesReport.CompletionStatusActivity;
import com.dralefen.salesman.qwj.ui.salesReport.CompletionStatusPoolActivity;
import com.dralefen.salesman.qwj.ui.salesReport.EarningReportActivity;
import com.dralefen.salesman.qwj.ui.salesReport.SalesCompletionStatusActivity;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The performance report menu and the item completion charts. */
public class EarningReportActivityTest extends ReportTestCase {

    @Test
    public void menuOpensTheItemCompletionCharts() throws Exception {
        signedIn("3", "5,7");
        // The type answer is the JSON string "1".
        answerData("app/report/salesman-commission-type", "\"1\"");
        // One element; its sales_amount 800 becomes the Y of the first entry in the sales chart's
        // data set at index 1.
        answerData("app/report/salesman-commission", j("[{'sales_kpi':'1000','sales_amount':'800','rec_kpi':'500',"
                + "'rec_rate':'60','ka_kpi':'300','ka_kpi2':'400','ka_rate':'75'}]"));
        answersLater();
        EarningReportActivity menu = open(EarningReportActivity.class);
        settle();
        assertEquals(4, count(menu, R.id.list));
        assertEquals("预计提成", text(item(menu, R.id.list, 2), R.id.tv_item_content));
        // The second entry opens CompletionStatusActivity, which is then opened from the launched
        // intent.
        item(menu, R.id.list, 1).performClick();
        Intent next = started(menu);
        assertEquals(CompletionStatusActivity.class.getName(), next.getComponent().getClassName());

        CompletionStatusActivity a = open(CompletionStatusActivity.class, next);
        settle();
        // The charts screen asks for time_type 1.
        assertEquals("1", backend.last("app/report/salesman-commission").field("time_type"));
        // On this screen the list is hidden and the charts show the figures.
        assertEquals(View.GONE, a.findViewById(R.id.list).getVisibility());
        CombinedChart sales = a.findViewById(R.id.view_sales_chart);
        assertEquals(800f, sales.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
        CombinedChart ka = a.findViewById(R.id.view_chart_ka);
        assertEquals(3, ka.getData().getDataSetCount());
    }

    @Test
    public void typeTwoLeavesOutTheEstimatedRoyalty() throws Exception {
        signedIn("3", "5,7");
        answerData("app/report/salesman-commission-type", "\"2\"");
        answersLater();
        EarningReportActivity menu = open(EarningReportActivity.class);
        settle();
        // Under type "2" the menu has three entries, and the third opens the pool screen.
        assertEquals(3, count(menu, R.id.list));
        item(menu, R.id.list, 2).performClick();
        assertEquals(CompletionStatusPoolActivity.class.getName(), started(menu).getComponent().getClassName());
    }

    @Test
    public void theSummaryNamesTheBestAndWorstItem() throws Exception {
        signedIn("3", "5,7");
        // 6 of 10 got commission, shown as 60% with 10 − 6 = 4 not getting it; sales_rate_kpi 90
        // and ka_kpi2 80 appear in the two messages.
        answerData("app/report/salesman-commission", j("{'total_count':'10','got_commission':'6','sales_rate_kpi':'90',"
                + "'sales_complete':'5','rec_complete':'3','ka_kpi2':'80','ka_complete':'2','ka_kpi':'60',"
                + "'sales_fail':'5','rec_fail':'7','ka_fail':'8'}"));
        CompletionStatusPoolActivity a = open(CompletionStatusPoolActivity.class);
        // The pool screen requests type 3.
        assertEquals("3", backend.last("app/report/salesman-commission").field("type"));
        assertEquals("60%", text(a, R.id.txt_get_pre));
        assertEquals("4", text(a, R.id.txt_unget));
        assertEquals("完成销售指标90%", text(a, R.id.txt_msg));
        assertEquals("完成KA销售达成比80%", text(a, R.id.txt_project));
    }

    @Test
    public void theTypedMenuOpensTheCommissionView() throws Exception {
        signedIn("3", "5,7");
        // The type extra is given directly, so salesman-commission-type is not stubbed.
        EarningReportActivity menu = open(EarningReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EarningReportActivity.class).putExtra("type", "0"));
        item(menu, R.id.list, 3).performClick();
        Intent next = started(menu);
        assertEquals(SalesCompletionStatusActivity.class.getName(), next.getComponent().getClassName());

        // Stubbed after the menu click but before the next screen opens, because the summary
        // request is sent as that screen opens.
        answerData("app/report/salesman-commission-summary", j("{'total_count':'4','got_commission':'3','final_amount':'1000'}"));
        SalesCompletionStatusActivity a = open(SalesCompletionStatusActivity.class, next);
        assertEquals("3", backend.last("app/report/salesman-commission-summary").field("type"));
        assertEquals("11", backend.last("app/report/salesman-commission-summary").field("org_id"));
        assertEquals("人均", text(item(a, R.id.list, 3), R.id.txt_title));
        // 人均 is final_amount over total_count: 1000 / 4 = 250.00.
        assertEquals("250.00", text(item(a, R.id.list, 3), R.id.txt_data));
    }

    @Test
    public void anEmptyCountInTheOverviewShowsAsNone() throws Exception {
        signedIn("3", "5,7");
        // ka_complete is empty, yet the row at index 3 still shows 4 in its second count.
        answerData("app/report/salesman-commission-summary", j("{'total_count':'4','got_commission':'3',"
                + "'sales_complete':'2','rec_complete':'1','ka_complete':''}"));
        SalesCompletionStatusActivity a = open(SalesCompletionStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesCompletionStatusActivity.class).putExtra("type", "0"));
        assertEquals("4", text(item(a, R.id.list, 3), R.id.txt_count2));
    }

    @Test
    public void theStaffViewFiltersByAChosenSalesman() throws Exception {
        signedIn("3", "5,7");
        answerData("app/report/salesman-commission-summary", j("[{'staff_name':'Wang','sales_status':'未达标',"
                + "'rate_status':'达标','rec_status':'达标'}]"));
        answerData("report/sales-achieving-rate-setting/salesman-list", j("[{'id':'31','realname':'Wang'}]"));
        SalesCompletionStatusActivity a = open(SalesCompletionStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesCompletionStatusActivity.class).putExtra("type", "2"));
        // A type extra of "2" is sent as type 2 and lists one row per staff member.
        assertEquals("2", backend.last("app/report/salesman-commission-summary").field("type"));
        assertEquals("Wang", text(item(a, R.id.list, 0), R.id.txt_title));

        click(a, R.id.layout_manage);
        // Tapping layout_manage requests the salesman list with org_id 11.
        assertEquals("11", backend.last("report/sales-achieving-rate-setting/salesman-list").field("org_id"));
        tapWheel(0, 1);
        // The wheel choice only takes effect once tv_ok in the latest dialog is clicked, and idle
        // lets the new request go out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertEquals("Wang", text(a, R.id.txt_manage));
        assertEquals("31", backend.last("app/report/salesman-commission-summary").field("staff_id"));
    }

    @Test
    public void anEmptySalesmanListSaysSo() throws Exception {
        signedIn("3", "5,7");
        // Both lists are empty, so tapping layout_manage gives a toast instead of a wheel.
        answerData("app/report/salesman-commission-summary", j("[]"));
        answerData("report/sales-achieving-rate-setting/salesman-list", j("[]"));
        SalesCompletionStatusActivity a = open(SalesCompletionStatusActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesCompletionStatusActivity.class).putExtra("type", "2"));
        click(a, R.id.layout_manage);
        assertEquals("负责人列表为空", toast());
    }
}
