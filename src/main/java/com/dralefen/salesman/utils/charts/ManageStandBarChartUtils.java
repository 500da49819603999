/*
 * Draws a grouped bar chart that compares two series, labelled last month and current month, side
 * by side for each X category. The four-argument constructor and showChart run the same order:
 * clear, chart settings, X axis with a custom renderer, Y axis, then data. The X axis paints its
 * labels transparent, and CustomXAxisRenderer repaints them opaque one line at a time, so labels
 * containing newlines stack downward. The one-argument constructor only stores the chart, so
 * showChart must be called before anything appears.
 */
package com.dralefen.salesman.utils.charts;

import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表
 */

public class ManageStandBarChartUtils {

    /**
     * Shared target of every method. showChart uses it without the null check the four-argument
     * constructor makes.
     */
    private BarChart barChart;

    public ManageStandBarChartUtils(BarChart barChart) {
        this.barChart = barChart;
    }

    /**
     * A null chart skips all setup, leaving an object whose later showChart call would fail.
     */
    public ManageStandBarChartUtils(BarChart barChart, ArrayList<String> lastMonthY, ArrayList<String> currentMonthY, ArrayList<String> xValues) {
        this.barChart = barChart;
        if (barChart != null) {
            barChart.clear();
            initChart(lastMonthY);
            initXAxis(xValues);
            initYAxis();
            initData(lastMonthY, currentMonthY);
        }
    }

    public void showChart(ArrayList<String> lastMonthY, ArrayList<String> currentMonthY, ArrayList<String> xValues) {
        // clear drops the previous data and its value formatter, so repeated calls rebuild from
        // scratch.
        barChart.clear();
        initChart(lastMonthY);
        initXAxis(xValues);
        initYAxis();
        initData(lastMonthY, currentMonthY);
    }

    /**
     * Both series use the list index as X. Their lengths may differ, and the shorter one simply
     * has no bar in the remaining groups.
     */
    private void initData(ArrayList<String> lastMonthY, ArrayList<String> currentMonthY) {
        List<BarEntry> lastMonth = new ArrayList<>();
        List<BarEntry> currentMonth = new ArrayList<>();
        for (int i = 0; i < lastMonthY.size(); i++) {
            lastMonth.add(new BarEntry(i, Float.valueOf(lastMonthY.get(i))));
        }
        for (int i = 0; i < currentMonthY.size(); i++) {
            currentMonth.add(new BarEntry(i, Float.valueOf(currentMonthY.get(i))));
        }

        BarDataSet barDataSet1 = new BarDataSet(lastMonth, "上月");
        BarDataSet barDataSet2 = new BarDataSet(currentMonth, "当月");

        barDataSet1.setColor(Color.rgb(103, 168, 232));
        barDataSet1.setValueTextSize(9f);
        barDataSet2.setColor(Color.rgb(255, 75, 15));
        barDataSet2.setValueTextSize(9f);

        BarData barData = new BarData(barDataSet1, barDataSet2);
        // Each group is 2 × (0.30 + 0.02) + 0.36 = 1.0 unit wide and starts at 0, so group i fills
        // [i, i + 1]. The centred axis labels then fall at i + 0.5, and the formatter truncates
        // that to category i.
        barData.setBarWidth(0.30f);
        barData.groupBars(0f, 0.36f, 0.02f);
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                String data = CommonUtils.getNumber(entry.getY() + "");
                // Zero values get no text above the bar, which relies on CommonUtils.getNumber
                // rendering zero as exactly "0".
                if (data.equals("0")) {
                    return "";
                }
                return data;
            }
        });
        barChart.setData(barData);
        barChart.notifyDataSetChanged();
        barChart.invalidate();
        // Shows at most six X units at once, and the drag enabled in initChart scrolls the rest
        // into view. It reads the axis range computed from the data, so it has to follow setData.
        barChart.setVisibleXRange(0, 6);
    }

    private void initYAxis() {
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.rgb(238, 238, 238));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
    }

    private void initXAxis(ArrayList<String> xValues) {
        final XAxis xAxis = barChart.getXAxis();
        // Leaves room below the axis for the extra label lines that the custom renderer draws
        // under the first one.
        barChart.setExtraBottomOffset(27f);
        CustomXAxisRenderer renderer =
                new CustomXAxisRenderer(barChart.getViewPortHandler(), xAxis, barChart
                        .getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setXAxisRenderer(renderer);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Centred labels, with a minimum of 0 and a granularity of 1, put one label in the middle
        // of each one-unit group.
        xAxis.setCenterAxisLabels(true);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1);
        xAxis.setTextSize(9f);
        // Fully transparent text makes the library's own label pass invisible; the renderer then
        // draws the visible copy.
        xAxis.setTextColor(Color.argb(0, 255, 255, 255));
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                // Positions outside the category list, such as the padding past the last group,
                // get an empty label instead of throwing.
                if (index < 0 || index >= xValues.size()) {
                    return "";
                } else {
                    return xValues.get(index);
                }

            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    private void initChart(ArrayList<String> xValues) {
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(Color.rgb(60, 60, 60));
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
        barChart.setDrawBorders(false);
        // Scaling is off but dragging stays on, so the visible range set in initData can only be
        // scrolled, not zoomed.
        barChart.setScaleEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * 图表X轴自定义Render重新绘制文字
     */
    class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees);
            String[] lines = formattedLabel.split("\n");
            for (int i = 0; i < lines.length; i++) {
                mAxisLabelPaint.setColor(Color.rgb(60, 60, 60));
                float tempY = (i * mAxisLabelPaint.getTextSize());
                Utils.drawXAxisValue(c, lines[i], x, y + tempY, mAxisLabelPaint, anchor, angleDegrees);
                mAxisLabelPaint.setColor(Color.argb(0, 255, 255, 255));
            }
        }
    }

    public void clear() {

    }
}
