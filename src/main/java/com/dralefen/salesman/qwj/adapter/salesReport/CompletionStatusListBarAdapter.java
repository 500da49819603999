/*
 * Binds the three bar-chart cards of the completion report for a single
 * CompletionStatusItemObject. The layout position picks the header to show, the two field strings
 * and the type. StandBarChartUtils then draws them on the card's BarChart.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.utils.charts.StandBarChartUtils;

import java.util.ArrayList;
import java.util.List;

//销售完成情况
public class CompletionStatusListBarAdapter extends BaseQuickAdapter {
    /**
     * Null until a card at position 0 to 2 is bound; each later bind overwrites it.
     */
    private String type;

    public CompletionStatusListBarAdapter() {
        super(R.layout.item_completion_status_list_bar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CompletionStatusItemObject object = (CompletionStatusItemObject) item;
        LinearLayout layout_sales = helper.getView(R.id.layout_sales);
        LinearLayout layout_receive = helper.getView(R.id.layout_receive);
        LinearLayout layout_ka = helper.getView(R.id.layout_ka);
        // All headers are hidden first, so a recycled card shows only the one its position
        // selects.
        layout_sales.setVisibility(View.GONE);
        layout_receive.setVisibility(View.GONE);
        layout_ka.setVisibility(View.GONE);

        List<String> list = new ArrayList<>();
        // Positions beyond 2 pass an empty list and whatever type was set before.
        switch (helper.getLayoutPosition()) {
            case 0://销售额和完成比
                type = "sales";
                layout_sales.setVisibility(View.VISIBLE);
                list.add(object.getSales_kpi());
                list.add(object.getSales_amount());
                break;
            case 1://应收款回收比
                type = "receive";
                layout_receive.setVisibility(View.VISIBLE);
                list.add(object.getRec_kpi());
                list.add(object.getRec_rate());
                break;
            case 2://KA销售额和达成比值
                type = "ka";
                layout_ka.setVisibility(View.VISIBLE);
                list.add(object.getKa_kpi2());
                list.add(object.getKa_rate());
                break;
        }
        BarChart barChart = helper.getView(R.id.view_chart);
        StandBarChartUtils standBarChartUtils = new StandBarChartUtils(barChart);
        // The values go over as the raw strings from the object, unparsed, together with the
        // object itself.
        standBarChartUtils.setBarData(list, object, type);
    }
}
