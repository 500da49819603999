package com.dralefen.salesman.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.salesReport.CompletionStatusActivity;
import com.dralefen.salesman.qwj.ui.salesReport.CompletionStatusPoolActivity;
import com.dralefen.salesman.qwj.ui.salesReport.EarningReportActivity;
import com.github.mikephil.charting.charts.CombinedChart;

import org.junit.Test;

/** report-07: the performance report menu and the item completion charts. */
public class EarningReportActivityTest extends ReportTestCase {

    @Test
    public void menuOpensTheItemCompletionCharts() throws Exception {
        signedIn("3", "5,7");
        answerData("app/report/salesman-commission-type", "\"1\"");
        answerData("app/report/salesman-commission", j("[{'sales_kpi':'1000','sales_amount':'800','rec_kpi':'500',"
                + "'rec_rate':'60','ka_kpi':'300','ka_kpi2':'400','ka_rate':'75'}]"));
        answersLater();
        EarningReportActivity menu = open(EarningReportActivity.class);
        settle();
        assertEquals(4, count(menu, R.id.list));
        assertEquals("预计提成", text(row(menu, R.id.list, 2), R.id.tv_item_content));
        row(menu, R.id.list, 1).performClick();
        Intent next = started(menu);
        assertEquals(CompletionStatusActivity.class.getName(), next.getComponent().getClassName());

        CompletionStatusActivity a = open(CompletionStatusActivity.class, next);
        settle();
        assertEquals("1", backend.last("app/report/salesman-commission").field("time_type"));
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
        assertEquals(3, count(menu, R.id.list));
        row(menu, R.id.list, 2).performClick();
        assertEquals(CompletionStatusPoolActivity.class.getName(), started(menu).getComponent().getClassName());
    }
}
