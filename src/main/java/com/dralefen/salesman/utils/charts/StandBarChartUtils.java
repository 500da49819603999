/*
 * Builds bar charts of percentage indicators for a sales-report completion item: minimum target,
 * required target and completed. The constructors style the chart, build the X axis from category
 * names, and set up a left Y axis that prints percentages. One of two setBarData overloads then
 * loads the data: either one data set per indicator with the bars grouped, or a single data set
 * whose bars take colours in turn. Both attach MyMarkerView, which fills four text lines from the
 * CompletionStatusItemObject when a bar is tapped.
 */
package com.dralefen.salesman.utils.charts;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 */

public class StandBarChartUtils {

    private BarChart barChart;
    /**
     * Both axis fields are filled in the constructors before initYAxis runs, because initYAxis
     * reads them.
     */
    private YAxis leftAxis;
    private YAxis rightAxis;

    public StandBarChartUtils(BarChart barChart, List<String> xValues) {
        this.barChart = barChart;
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        initChart();
        initXAxis(xValues);
        initYAxis();
    }

    /**
     * With an empty category list, the X formatter returns "" for every position until setBarData
     * supplies bars.
     */
    public StandBarChartUtils(BarChart barChart) {
        this.barChart = barChart;
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        initChart();
        List<String> xValues = new ArrayList<>();
        initXAxis(xValues);
        initYAxis();
    }

    /**
     * yValues holds one inner list per indicator, and colours and labels are taken by the same
     * index. More than three inner lists would run past the three-entry lists. Each value string
     * is also kept as the entry's data, so value labels can show the original text.
     */
    public void setBarData(List<List<String>> yValues, final CompletionStatusItemObject paperCompleteExhibitionInfo) {
        List<Integer> colors = new ArrayList<>();
        int green = Color.rgb(78, 204, 116);
        int blue = Color.rgb(75, 117, 243);
        int yellow = Color.rgb(253, 139, 2);

        colors.add(green);
        colors.add(blue);
        colors.add(yellow);

        List<String> labels = new ArrayList<>();
        labels.add("最低指标");
        labels.add("规定指标");
        labels.add("已完成");

        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            ArrayList<BarEntry> values = new ArrayList<>();
            for (int j = 0; j < yValues.get(i).size(); j++) {
                values.add(new BarEntry(j, Float.parseFloat(yValues.get(i).get(j)), yValues.get(i).get(j)));
            }
            BarDataSet barDataSet = new BarDataSet(values, labels.get(i));
            barDataSet.setColor(colors.get(i));
            barDataSet.setValueTextColor(Color.rgb(60, 60, 60));
            barDataSet.setValueTextSize(10f);
            barDataSet.setDrawValues(false);
            // Only the third series, the completed one, prints its values above the bars.
            if (i == 2) {
                barDataSet.setDrawValues(true);
            }
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets.add(barDataSet);
        }
        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.22f);
        // Each group is 3 × (0.22 + 0.04) + 0.35 = 1.13 units wide and begins at -0.15, so group i
        // starts at -0.15 + 1.13·i. Inside the first group, the bars sit at X 0.155, 0.415 and
        // 0.675.
        barData.groupBars(-0.15f, 0.35f, 0.04f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Prints the stored source string with a percent sign, so "85.5" becomes "85.5%"
                // regardless of float rounding.
                return entry.getData().toString() + "%";
            }
        });
        barChart.setData(barData);
        barChart.setFitBars(true);
        // The marker reads from paperCompleteExhibitionInfo each time a bar is highlighted, so
        // that object has to outlive the chart's data.
        barChart.setMarker(new MyMarkerView(BaseApplication.getInstance(), paperCompleteExhibitionInfo));
        barChart.invalidate();
    }

    /**
     * For "ka", the colours are green, blue and yellow. Otherwise only blue and yellow are used.
     * The library cycles colours by entry index, so bar i gets colours[i % size], and a third bar
     * in the two-colour case turns blue again.
     */
    public void setBarData(List<String> yValues, final CompletionStatusItemObject paperCompleteExhibitionInfo, String completeBy) {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (completeBy.equals("ka")) {
            int green = Color.rgb(78, 204, 116);
            colors.add(green);
            labels.add("最低指标");
        }
        int blue = Color.rgb(75, 117, 243);
        int yellow = Color.rgb(253, 139, 2);
        colors.add(blue);
        colors.add(yellow);

        labels.add("规定指标");
        labels.add("已完成");


        ArrayList<BarEntry> values = new ArrayList<>();
        List<IBarDataSet> dataSets = new ArrayList<>();

        // Every value becomes its own bar at integer X equal to its index, all in one data set.
        for (int i = 0; i < yValues.size(); i++) {
            values.add(new BarEntry(i, Float.parseFloat(yValues.get(i)), yValues.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(values, "");
        barDataSet.setColors(colors);
        barDataSet.setValueTextColor(Color.rgb(60, 60, 60));
        barDataSet.setValueTextSize(10f);
        barDataSet.setDrawValues(false);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSets.add(barDataSet);

        BarData barData = new BarData(dataSets);
        barData.setBarWidth(0.4f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return entry.getData().toString() + "%";
            }
        });
        XAxis xAxis = barChart.getXAxis();
        // Undoes the grouped-layout settings from initXAxis. The minimum goes back to being
        // computed from the data, and labels stop being centred, so each bar at integer X gets its
        // category label directly beneath it.
        xAxis.resetAxisMinimum();
        xAxis.setCenterAxisLabels(false);
        barChart.setData(barData);
        barChart.setFitBars(true);
        barChart.setMarker(new MyMarkerView(BaseApplication.getInstance(), paperCompleteExhibitionInfo));
        barChart.invalidate();
    }

    private void initYAxis() {
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.rgb(238, 238, 238));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Y labels show one decimal and a percent sign, so 50 becomes "50.0%".
                DecimalFormat mFormat = new DecimalFormat("0.0");
                return mFormat.format(value) + "%";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    private void initXAxis(final List<String> xValues) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1);
        xAxis.setTextColor(Color.rgb(60, 60, 60));
        xAxis.setTextSize(11f);
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so a centred label at 0.5 maps to category 0.
                int index = (int) value;
                if (index < 0 || index >= xValues.size()) {
                    return "";
                } else {
                    return xValues.get(index);
                }

            }

            @Override
            public int getDecimalDigits() {
                return xValues.size() == 0 ? 1 : xValues.size();
            }
        });
        // A minimum of 0 and centred labels suit the grouped layout. The single-series setBarData
        // resets both.
        xAxis.setAxisMinimum(0);
        xAxis.setCenterAxisLabels(true);
        barChart.invalidate();
    }

    private void initChart() {
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(Color.rgb(60, 60, 60));
        barChart.getDescription().setEnabled(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);
        barChart.setTouchEnabled(true);
        barChart.setScaleEnabled(false);
        // Zoom and drag are off, but touch stays enabled so tapping a bar can still show the
        // marker.
        barChart.setDragEnabled(false);
        final Legend legend = barChart.getLegend();
        // The legend sits at the top right, outside the plot, and lists the data-set labels. In
        // the single-series overload that label is empty.
        legend.setWordWrapEnabled(false);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
    }

    /**
     * 图表Marker自定义View
     */
    public static class MyMarkerView extends MarkerView {
        /**
         * All views come from R.layout.layout_marker, which must contain these five ids.
         */
        private LinearLayout layout;
        private TextView priceTxt;
        private TextView preTxt;
        private TextView customerTxt;
        private TextView ungetTxt;
        private CompletionStatusItemObject paperCompleteExhibitionInfo;

        public MyMarkerView(Context context, CompletionStatusItemObject paperCompleteExhibitionInfo) {
            super(context, R.layout.layout_marker);
            this.paperCompleteExhibitionInfo = paperCompleteExhibitionInfo;
            layout = findViewById(R.id.layout);
            priceTxt = findViewById(R.id.txt_price);
            preTxt = findViewById(R.id.txt_pre);
            customerTxt = findViewById(R.id.txt_customer);
            ungetTxt = findViewById(R.id.txt_unget);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The entry's X is truncated. Grouped bars at 0.155 to 0.675, or the single-series bar
            // at 0, show the receivable figures, and bars at any other X show the KA figures.
            if ((int) e.getX() == 0) {
                priceTxt.setText("指标:" + paperCompleteExhibitionInfo.getRec_kpi() + "%");
                preTxt.setText("已完成:" + paperCompleteExhibitionInfo.getRec_rate() + "%");
                customerTxt.setText("超期客户:" + paperCompleteExhibitionInfo.getOver_due_cus() + "个");
                ungetTxt.setText("需再回收:" + paperCompleteExhibitionInfo.getDid_not_receive() + "元");
            } else {
                priceTxt.setText("最低指标:" + paperCompleteExhibitionInfo.getKa_kpi() + "%");
                preTxt.setText("规定指标:" + paperCompleteExhibitionInfo.getKa_kpi2() + "%");
                customerTxt.setText("已完成:" + paperCompleteExhibitionInfo.getKa_rate() + "%");
                ungetTxt.setText("KA销售额:" + paperCompleteExhibitionInfo.getKa_amount());
            }

            // The base call measures and lays out the marker view, so it has to come after the
            // texts change, or the old sizes would be used.
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the marker left by half its width and up by its full height, so it appears
            // centred above the tapped bar.
            return new MPPointF(-(getWidth() / 2), -getHeight());
        }
    }
}
