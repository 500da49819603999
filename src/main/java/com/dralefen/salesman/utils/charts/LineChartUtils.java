/*
 * Styles MPAndroidChart line charts and loads one series of numeric strings into them. Each public
 * setter first configures the chart, the legend and both axes. It then calls showLineChart, which
 * parses each string into an Entry whose X is the list index and styles it through
 * initLineDataSet. setMonthLineChart shows a gridded left axis and straight segments. setLineChart
 * hides the Y axis, draws a cubic curve, and shows X labels only when titles are given. Every call
 * replaces the chart's data and invalidates it, so the chart redraws.
 */
package com.dralefen.salesman.utils.charts;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LineChartUtils {

    /**
     * Passes null titles, so the X axis draws no labels and no label formatter is installed.
     */
    public static void setLineChart(LineChart mLineChart, ArrayList<String> list) {
        setLineChart(mLineChart, list, null);
    }

    /**
     * titles must be non-empty once labels render, and the size of list fixes the X range, so
     * titles and list are normally the same length.
     */
    public static void setMonthLineChart(LineChart mLineChart, final ArrayList<String> list, final ArrayList<String> titles) {
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        YAxis right = mLineChart.getAxisRight();
        right.setEnabled(false);

        final YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.rgb(238, 238, 238));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.rgb(60, 60, 60));
        leftAxis.setTextSize(10f);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setLabelCount(10);
        xAxis.setTextColor(Color.rgb(60, 60, 60));
        xAxis.setTextSize(10f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value + "" turns a float position such as 3.0 into text for CommonUtils to test,
                // and only positions it reports as whole numbers get a title. The title index
                // wraps with the modulo: position 12 with 12 titles shows titles.get(0). An empty
                // titles list would make the modulo divide by zero.
                if (CommonUtils.isInteger(CommonUtils.getNumber(value + ""))) {
                    return titles.get((int) value % titles.size());
                }
                return "";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        // Pads half a unit on each side, so with 5 points the axis runs from -0.5 to 4.5 and the
        // first and last points sit away from the edges.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(list.size() - 0.5f);

        mLineChart.getLegend().setEnabled(false);
        mLineChart.setNoDataText("暂无数据");

        // This is the only path that uses LINEAR mode with the orange-red colour; the other setter
        // takes showLineChart's curved default.
        showLineChart(mLineChart, list, LineDataSet.Mode.LINEAR, Color.rgb(255, 75, 15));
    }

    public static void setLineChart(LineChart mLineChart, final ArrayList<String> list, final ArrayList<String> titles) {
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        YAxis right = mLineChart.getAxisRight();
        right.setEnabled(false);

        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // With no titles, labels stay off, so the formatter below, which would index into titles,
        // is never installed.
        if (titles == null) {
            xAxis.setDrawLabels(false);
        } else {
            xAxis.setDrawLabels(true);
            xAxis.setTextColor(Color.rgb(0, 160, 64));
            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    if (CommonUtils.isInteger(CommonUtils.getNumber(value + ""))) {
                        return titles.get((int) value % titles.size());
                    }
                    return "";
                }

                @Override
                public int getDecimalDigits() {
                    return 0;
                }
            });
        }
        // The padding depends on the point count. Four points give -0.1 to 3.1. Any other count n
        // gives -0.175 to n - 0.825, so 6 points run from -0.175 to 5.175.
        if (list.size() == 4) {
            xAxis.setAxisMinimum(-0.1f);
            xAxis.setAxisMaximum(list.size() - 0.9f);
        } else {
            xAxis.setAxisMinimum(-0.175f);
            xAxis.setAxisMaximum(list.size() - 0.825f);
        }

        mLineChart.getLegend().setEnabled(false);
        mLineChart.setNoDataText("暂无数据");

        showLineChart(mLineChart, list);
    }

    /**
     * 数据处理
     *
     * @param mLineChart
     * @param list
     */
    public static void showLineChart(LineChart mLineChart, ArrayList<String> list) {
        // Default form used by setLineChart: a cubic Bezier curve in amber.
        showLineChart(mLineChart, list, LineDataSet.Mode.CUBIC_BEZIER, Color.rgb(241, 157, 1));
    }

    /**
     * 数据处理
     *
     * @param mLineChart
     * @param list
     */
    public static void showLineChart(LineChart mLineChart, ArrayList<String> list, LineDataSet.Mode mode, int color) {
        // Entry X is the list position and Y is the parsed string. A non-numeric string throws
        // NumberFormatException here, before setData, so the chart keeps its previous data.
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            entries.add(new Entry(i, Float.valueOf(list.get(i))));
        }
        LineDataSet dataSet = initLineDataSet(entries, mode, color);
        LineData mLineData = new LineData(dataSet);
        // Setting the formatter on LineData applies it to every data set inside, so the value text
        // above each point comes from CommonUtils.getNumber applied to the entry's Y.
        mLineData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return CommonUtils.getNumber(entry.getY() + "");
            }
        });
        // setData replaces any earlier series, and invalidate is needed for the new data to be
        // drawn.
        mLineChart.setData(mLineData);
        mLineChart.invalidate();
    }

    /**
     * 初始化图标展示样式,在这里进行整个图表的样式作用
     *
     * @param dataSet
     * @return
     */
    private static LineDataSet initLineDataSet(ArrayList<Entry> dataSet, LineDataSet.Mode mode, int color) {
        // The label is empty because both callers disable the legend, where a label would appear.
        LineDataSet lineDataSet = new LineDataSet(dataSet, "");
        lineDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                DecimalFormat mFormat = new DecimalFormat("0.00");
                return mFormat.format(value);
            }
        });
        // 折线的颜色
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        //设置折线宽度
        lineDataSet.setLineWidth(1f);
        lineDataSet.setValueTextSize(10f);
        //设置拐点圆的半径
        lineDataSet.setCircleRadius(2f);
        //关闭高亮，拐点为实心
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawCircleHole(false);
        //设置曲线模式
        lineDataSet.setMode(mode);

        return lineDataSet;
    }
}
