/*
 * Configures an MPAndroidChart BarChart for one or two series of numeric strings. Each public
 * entry point runs the same steps in order: chart setup, x-axis labels from the label list, the
 * left y-axis, then the data. When there are more than six labels, it finally narrows the visible
 * window. The single-series path draws one coloured bar per label and prints a thousands-separated
 * text on it. The two-series path draws grouped bars for last month and the current month. Values
 * arrive as strings and are parsed to floats, so each must be numeric.
 */
package com.dralefen.salesman.utils.charts;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class BarChartUtils {
    /**
     * Single-series entry point. The label list sets how many bars are read, so tempDate must hold
     * at least dataSize.size() numeric strings. Any extra strings are ignored.
     */
    public static void setPieChartHorizontal(BarChart barChart, ArrayList<String> dataSize, ArrayList<String> tempDate) {

        //初始化BarChart
        initBarChart(barChart);
        //设置x轴
        initXAxis(barChart, dataSize);
        //设置y轴
        initYAxis(barChart, tempDate);


        //传入数据
        setData(barChart, dataSize.size(), tempDate);
        //超过6条时限制可见范围
        if (dataSize.size()>6){
            // This runs after setData because the library scales the view from the x range the
            // data has just set. Dragging is enabled in initBarChart, so with 10 labels about six
            // are in view and the rest scroll in.
            barChart.setVisibleXRange(0,6);
        }
    }
    /**
     * Grouped variant. The labels still come from dataSize, but the bars come from tempDate (the
     * set labelled as last month) and tempDate2 (the current month). The two value lists are read
     * in full, independently of the label count.
     */
    public static void setPieChartHorizontal(BarChart barChart, ArrayList<String> dataSize,ArrayList<String> tempDate,ArrayList<String> tempDate2){

        //初始化BarChart
        initBarChart(barChart);
        //设置x轴
        initXAxis(barChart, dataSize);
        //设置y轴
        initYAxis(barChart, tempDate);
        //传入数据
        setData(barChart,tempDate,tempDate2);
        //超过6条时限制可见范围
        if (dataSize.size()>6){
            barChart.setVisibleXRange(0,6);
        }
    }


    //添加数据
    public static void setData(BarChart barChart, ArrayList<String> preDate, ArrayList<String> currDate) {
        // Each string becomes one entry at x = its index in its own list, so entry i of both sets
        // lands in label slot i after grouping. A non-numeric string makes Float.valueOf throw
        // before the chart is touched.
        List<BarEntry> pre = new ArrayList<>();
        List<BarEntry> curr = new ArrayList<>();

        //数据数量
        for (int i = 0; i < preDate.size(); i++) {
            float val = Float.valueOf(preDate.get(i));
            pre.add(new BarEntry(i, val));
        }
        for (int i=0;i<currDate.size();i++){
            float val=Float.valueOf(currDate.get(i));
            curr.add(new BarEntry(i,val));
        }
        BarDataSet lastMonthSet= new BarDataSet(pre,"上月");
        BarDataSet currentMonthSet= new BarDataSet(curr,"当月");

        lastMonthSet.setColor(Color.rgb(103,168,232));
        currentMonthSet.setColor(Color.rgb(255,75,15));

        BarData data = new BarData(lastMonthSet,currentMonthSet);
        data.setBarWidth(0.3f); //设置每个条目的宽度
        // Group width is 2 × (0.3 + 0.1) + 0.2 = 1 x unit, so group i is centred on label index i.
        // groupBars needs at least two data sets, which this method always supplies.
        data.groupBars(-0.5f,0.2f,0.1f);

        //给BarChart添加数据
        barChart.setData(data);
        //刷新界面
        barChart.invalidate();

    }

    /**
     * Plots the first count strings of plainDate, so a count above the list size throws. Each
     * entry carries its thousands-separated text as data, and the value formatter below prints
     * that text instead of the raw float.
     */
    public static void setData(BarChart barChart, int count, ArrayList<String> plainDate) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        for (int i = 0; i < count; i++) {
            values.add(new BarEntry(i * 1f, Float.parseFloat(plainDate.get(i)),  CommonUtils.thousandSeparator(plainDate.get(i))));
        }

        BarDataSet set1;

        // When the chart already holds data, the first data set is refilled in place and both the
        // data and the chart are told to recompute their bounds. The colours, bar width and
        // formatter from the earlier call stay in effect.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // This label only feeds the legend, which initBarChart disables.
            set1 = new BarDataSet(values, "XXXX");

            // The seven colours are applied in turn by entry index and wrap after the seventh, so
            // bar 7 gets the same colour as bar 0.
            set1.setColors(Color.rgb(255,54,0), Color.rgb(68,170,232),
                    Color.rgb(189,235,87), Color.rgb(0,177,108),
                    Color.rgb(221,221,221),Color.rgb(57,153,224),Color.rgb(255,141,138));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(8f);//文字大小
            data.setHighlightEnabled(true);//如果禁用，则无法通过单击或触摸显示突出显示的值，以及通过滚动突出显示。
            data.setBarWidth(0.6f); //设置每个条目的宽度

            //自定义数据
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Prints the string stored on the entry when it was built; every entry made in
                    // this method has one.
                    return entry.getData().toString();
                }
            });

            barChart.setData(data);
        }

        barChart.invalidate();
    }

    private static void initYAxis(BarChart barChart, ArrayList<String> dataSize) {
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawAxisLine(true);// 画y轴线
        axisLeft.setDrawGridLines(false);//画为坐标轴的网格线
        axisLeft.setAxisMinimum(0f);//y轴起始位置从0开始

    }

    /**
     * Maps each x position to a label by truncating it to int, so 2.0 shows dataSize[2] and
     * positions outside the list get an empty label. The list is held by reference, so later
     * changes to it change the labels.
     */
    private static void initXAxis(BarChart barChart, final ArrayList<String> dataSize) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index < 0 || index>= dataSize.size())
                    return "";

                return dataSize.get(index);
            }

            @Override
            public int getDecimalDigits() {
                return dataSize.size();
            }
        });

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);//X轴线
        xAxis.setDrawGridLines(false);//与y轴线垂直的线
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole units, matching the integer x of every entry.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(11);
        xAxis.setTextColor(Color.rgb(153,153,153));
        xAxis.setLabelCount(dataSize.size());//设置x轴值数
    }




    /**
     * Shared setup for both entry points. Scaling and pinch zoom are off while drag stays on, so
     * the only movement is panning within the setVisibleXRange window. The legend and right axis
     * are hidden.
     */
    private static void initBarChart(final BarChart barChart) {
        /***图表设置***/
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(Color.rgb(60, 60, 60));
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setBackgroundColor(Color.WHITE);//设置背景颜色
        barChart.setDrawGridBackground(false);
        barChart.getAxisLeft().setEnabled(true);

        //不显示右边轴
        barChart.getAxisRight().setEnabled(false);

        //禁止双击缩放
        barChart.setDoubleTapToZoomEnabled(false);
        //点击图表中一个Bartitem条目将突出显示该条目，而不是其中的堆叠值
        barChart.setHighlightFullBarEnabled(true);

        //禁止绘制图表边框的线
        barChart.setDrawBorders(false);
        //禁止缩放
        barChart.setScaleEnabled(false);
        //可拖动
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);

        //隐藏图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);


    }

}
