/*
 * Drives a HorizontalBarChart that compares target and completed percentages as grouped bars. The
 * constructor picks series names and colours from the type, with "ka" adding a leading
 * minimum-target series, then styles the chart and the percent value axis. setBarData labels the
 * category axis and builds one bar set per inner list in that name and colour order. It then
 * groups the sets into one-unit slots starting at 0 and attaches a marker built from the report
 * item. Grouping is sized from the set count, so two or three sets each fill their slot exactly.
 */
package com.dralefen.salesman.utils.charts;

import android.graphics.Color;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HorizontalBarChartUtils {
    private HorizontalBarChart barChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private String type;

    /**
     * These are parallel lists indexed by series position; setBarData reads item i of each for
     * data list i.
     */
    private List<Integer> barColors = new ArrayList<>();
    private List<String> barNames = new ArrayList<>();


    /**
     * For "ka" the lists hold three items in the order minimum target, required target, completed.
     * For any other type they hold two: required target and completed. The axis fields are
     * assigned first because initYAxis styles them.
     */
    public HorizontalBarChartUtils(HorizontalBarChart chart, String type) {
        this.barChart = chart;
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        this.type = type;
        if (type.equals("ka")){
            barColors.add(Color.rgb(78, 204, 116));
            barNames.add("最低指标");
        }
        barColors.add(Color.rgb(75, 117, 243) );
        barColors.add(Color.rgb(253, 139, 2));
        barNames.add("规定指标");
        barNames.add("已完成");

        initChart();
        initYAxis();
    }

    /**
     * datas may hold at most as many lists as there are names (two, or three for "ka"), or the
     * lookups throw. The labels are set before the data, so the formatter already knows the
     * categories when the chart draws.
     */
    public void setBarData(List<List<String>> datas,List<String> xAxisValues,CompletionStatusItemObject object) {
        initXAxis(xAxisValues);
        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            dataSets.add(i, loadBarData(datas.get(i), barNames.get(i), barColors.get(i)));
        }
        BarData data = new BarData(dataSets);


        float barSpace = 0.02f; //柱体间的间距
        float barWidth=0.20f;
        // Sizes each group to exactly one x unit. Two sets give 1 - 0.22 × 2 = 0.56 and three give
        // 0.34, so group i spans i to i+1 from the start at 0.
        float groupSpace=1 - (barWidth + barSpace) * dataSets.size();


        data.setBarWidth(barWidth);
        data.groupBars(0, groupSpace, barSpace);

        //设置数据
        barChart.setData(data);

        // Fit-bars pads the x range by half a bar width on each side, so the outer bars are not
        // cut off.
        barChart.setFitBars(true);
        barChart.setMarker(new StandBarChartUtils.MyMarkerView(BaseApplication.getInstance(), object));
        //刷新
        barChart.invalidate();
        // This runs after setData because the visible range is scaled from the axis range the data
        // has set. Dragging is enabled, so more than six categories can be scrolled.
        if (xAxisValues.size()>6){
            barChart.setVisibleXRange(0,6);
        }
    }

    private BarDataSet loadBarData(List<String> yValues, String name, Integer color) {
        ArrayList<BarEntry> entrysOne = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            // Each entry keeps its original string as data, while the value text on the bars is
            // turned off below.
            entrysOne.add(new BarEntry(i, Float.parseFloat(yValues.get(i)),yValues.get(i)));
        }

        BarDataSet barDataSetOne = new BarDataSet(entrysOne, name);
        barDataSetOne.setColor(color);
        barDataSetOne.setValueTextColor(Color.rgb(60, 60, 60));
        barDataSetOne.setValueTextSize(10f);
        barDataSetOne.setDrawValues(false);
        return barDataSetOne;
    }

    private void initYAxis() {
        //禁止右边轴
        rightAxis.setEnabled(false);
        //轴网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.rgb(238,238,238));
        leftAxis.setDrawAxisLine(false);
        //轴最小值
        leftAxis.setAxisMinimum(0f);
        // Value-axis labels show one decimal and a percent sign; for example, 12.34 becomes
        // "12.3%".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return new DecimalFormat("0.0").format(value)+"%";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    /**
     * The x range comes from the grouped data and fit-bars padding. Centred labels sit mid-group,
     * so the label at 1.5 truncates to index 1.
     */
    private void initXAxis(List<String> xAxisValues) {
        final List<String> xValues = xAxisValues;
        XAxis xAxis = barChart.getXAxis();
        //X轴网格线
        xAxis.setDrawGridLines(false);
        //X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //间隔值
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.rgb(60, 60, 60));
        xAxis.setTextSize(11);
        xAxis.setLabelCount(xValues.size());//设置x轴值数,不能超过X轴数量
        //标签格式化
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index < 0 || index >= xValues.size())
                    return "";
                else{
                    if ( index < xValues.size()){
                        return xValues.get(index);
                    }
                    else
                        return "";
                }
            }

            @Override
            public int getDecimalDigits() {
                return xValues.size();
            }
        });
        //X轴最小值
        xAxis.setAxisMinimum(0f);
        xAxis.setCenterAxisLabels(true);
    }

    /**
     * Touch and drag stay on while scaling is off, so the only gesture that moves the view is
     * dragging within the range set in setBarData.
     */
    private void initChart() {
        //图表没有数据时显示
        barChart.setNoDataText("暂无数据");
        barChart.setNoDataTextColor(Color.rgb(60, 60, 60));
        barChart.getDescription().setEnabled(false);

        barChart.setBackgroundColor(Color.WHITE);//设置背景颜色
        //禁止绘制图表背景的矩形
        barChart.setDrawGridBackground(false);
        //禁止绘制柱状图的阴影
        barChart.setDrawBarShadow(false);
        //点击时不高亮整个条目，只高亮其中的堆叠值
        barChart.setHighlightFullBarEnabled(false);
        //禁止绘制图表边框的线
        barChart.setDrawBorders(false);

        //可触摸
        barChart.setTouchEnabled(true);
        //禁止缩放
        barChart.setScaleEnabled(false);
        //允许拖动
        barChart.setDragEnabled(true);


        //图例组件，显示图表数据所对应的标签
        Legend legend = barChart.getLegend();
        legend.setWordWrapEnabled(true);
        //垂直对齐方式，相对于图例区域
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //水平对齐方式
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        //图例内容的排列方式，水平或垂直
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //禁止图例绘制在图表范围内，而不是在内容下方。
        legend.setDrawInside(false);
        //图例标签的大小
        legend.setTextSize(12);
    }
}
