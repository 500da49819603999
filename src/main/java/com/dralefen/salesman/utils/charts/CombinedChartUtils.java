/*
 * Wraps a CombinedChart to show grouped bar sets of targets and completed values for a sales
 * report item, with a tap popup built from that same item. A constructor caches the chart and its
 * axes, styles them in initChart, then sets the x labels. showCombinedChart then builds the bars
 * through getBarData, attaches an inner MyMarkerView and redraws. The type string threads through
 * all of this: "ka" adds a third series, "sales" drops the percent suffix from bar values, and
 * "receive" selects the receivables text in the popup. Groups start at x = 0 and are one unit
 * wide, so label i sits under group i.
 */
package com.dralefen.salesman.utils.charts;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartUtils {
    /**
     * This is the chart being configured; leftAxis and rightAxis are its axes, cached once in each
     * constructor.
     */
    private CombinedChart mCombinedChart;
    private YAxis leftAxis;
    private YAxis rightAxis;

    /**
     * The axis fields must be assigned before initChart, which styles them. The x labels come last
     * because setXAxis uses the list size for the label count and the axis maximum.
     */
    public CombinedChartUtils(CombinedChart mCombinedChart, List<String> xAxisValues) {
        this.mCombinedChart = mCombinedChart;
        leftAxis = this.mCombinedChart.getAxisLeft();
        rightAxis = this.mCombinedChart.getAxisRight();

        initChart();
        setXAxis(xAxisValues);
    }

    /**
     * Single-category variant: the x axis gets one label, so it spans 0 to 1 and one bar group
     * fills it.
     */
    public CombinedChartUtils(CombinedChart mCombinedChart, String standard) {
        this.mCombinedChart = mCombinedChart;
        leftAxis = this.mCombinedChart.getAxisLeft();
        rightAxis = this.mCombinedChart.getAxisRight();

        initChart();
        List<String> xAxisValues = new ArrayList<>();
        xAxisValues.add(standard);
        setXAxis(xAxisValues);
    }

    private void initChart() {
        mCombinedChart.getDescription().setEnabled(false);
        // Bars are drawn first and lines last, so any line data would sit on top of the bars.
        mCombinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE

        });

        //图表没有数据时显示
        mCombinedChart.setNoDataText("暂无数据");
        mCombinedChart.setNoDataTextColor(Color.rgb(60, 60, 60));

        mCombinedChart.setBackgroundColor(Color.WHITE);//设置背景颜色
        //禁止绘制图表背景的矩形
        mCombinedChart.setDrawGridBackground(false);
        //禁止绘制柱状图的阴影
        mCombinedChart.setDrawBarShadow(false);
        //点击时不高亮整个条目，只高亮其中的堆叠值
        mCombinedChart.setHighlightFullBarEnabled(false);
        //禁止绘制图表边框的线
        mCombinedChart.setDrawBorders(false);



        //可触摸
        mCombinedChart.setTouchEnabled(true);
        //禁止缩放
        mCombinedChart.setScaleEnabled(false);
        //禁止拖动
        mCombinedChart.setDragEnabled(false);


        //图例组件，显示图表数据所对应的标签
        Legend legend = mCombinedChart.getLegend();
        //自动换行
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

        //禁止右边轴
        rightAxis.setEnabled(false);
        //轴网格线
        leftAxis.setDrawGridLines(true);
        //网格颜色
        leftAxis.setGridColor(Color.rgb(238,238,238));
        //轴线，坐标轴自身的线
        leftAxis.setDrawAxisLine(false);
        //轴最小值
        leftAxis.setAxisMinimum(0f);
        // Left-axis labels are whole numbers with grouping; for example, 12345.6 is shown as
        // "12,346".
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return new DecimalFormat("#,##0").format(value);
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }



    /**
     * Can be called again to relabel the chart. The axis runs from 0 to the label count, and
     * centred labels sit in the middle of each interval. For 3 labels, the label drawn at 1.5
     * truncates to index 1 and sits under the group spanning 1 to 2.
     */
    public void setXAxis(List<String> xAxisValues) {
        final List<String> xValues = xAxisValues;
        XAxis xAxis = mCombinedChart.getXAxis();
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
                // Positions outside 0 to size-1 get an empty label.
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
        //X轴最大值
        xAxis.setAxisMaximum(xValues.size());
        xAxis.setCenterAxisLabels(true);

        mCombinedChart.invalidate();
    }

    //折线图数据
    private LineData getLineData(List<String> yValues) {
        // Turns each string into a point at x = its index on the left axis, as one smooth set with
        // circles, no value labels and no highlight. A non-numeric string makes Float.valueOf
        // throw NumberFormatException.
        LineData lineData = new LineData();
        //折线点颜色
        int bFColorBlue = Color.rgb(75, 117, 243);
        //数据源
        ArrayList<Entry> yAxisValues = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            yAxisValues.add(new Entry(i, Float.valueOf(yValues.get(i))));
        }

        LineDataSet set = new LineDataSet(yAxisValues, "已完成");
        set.setColor(bFColorBlue);
        set.setCircleColor(bFColorBlue);
        set.setCircleRadius(6);
        set.setLineWidth(2f);
        set.setDrawValues(false);
        //禁止高亮显示
        set.setHighlightEnabled(false);
        //画圆心
        set.setDrawCircleHole(true);
        //平滑曲线
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineData.addDataSet(set);

        return lineData;
    }

    //重载折线图数据
    private LineData getLineData(List<List<String>> yValues,List<String> name,List<Integer> color) {
        // The result comes only from the first inner list; an empty outer list yields the empty
        // LineData created here.
        LineData lineData = new LineData();
        for (int i = 0;i<yValues.size();i++){
            lineData = getLineData(yValues.get(0));
        }
        return lineData;
    }

    //柱状图数据
    private BarData getBarData(List<List<String>> yValues,final String type) {

        // Builds one bar set per inner list, named and coloured by position. With "ka" the order
        // is minimum target, required target, completed; any other type uses target, completed. So
        // yValues may hold at most three lists for "ka" and two otherwise, or the name and colour
        // lookups throw.
        List<Integer> bFColor = new ArrayList<>();
        List<String> name = new ArrayList<>();
        if (type.equals("ka")){
            bFColor.add(Color.rgb(78, 204, 116));
            name.add("最低指标");
        }
        bFColor.add(Color.rgb(75, 117, 243) );
        bFColor.add(Color.rgb(253, 139, 2));
        if (type.equals("ka")){
            name.add("规定指标");
        }else{
            name.add("指标");
        }
        name.add("已完成");

        List<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < yValues.size(); i++) {
            //数据源
            ArrayList<BarEntry> yAxisValues = new ArrayList<>();
            BarEntry entry;
            //保存多组数据
            for (int d = 0; d < yValues.get(i).size(); d++) {
                // The raw string is kept on the entry, so the value formatter prints the original
                // text rather than the parsed float.
                entry = new BarEntry(d, Float.parseFloat(yValues.get(i).get(d)), yValues.get(i).get(d));
                yAxisValues.add(entry);
            }
            BarDataSet groupData = new BarDataSet(yAxisValues, name.get(i));
            groupData.setColor(bFColor.get(i));
            groupData.setValueTextColor(Color.rgb(60, 60, 60));
            groupData.setValueTextSize(10f);
            dataSets.add(groupData);
        }

        //显示在比例图上
        BarData barData = new BarData(dataSets);
        // Worked sizes: two sets give a group space of 1 - 2 × 0.13 = 0.74, and three give 0.61.
        barData.setBarWidth(0.11f);
        // Group width is n × (0.11 + 0.02) + group space. The group space is chosen so that a
        // group is always 1.0 wide. groupBars needs at least two data sets.
        barData.groupBars(0, 1f - dataSets.size() * (0.11f + 0.02f), 0.02f);


        // Value labels print the entry's stored string through the separator and number helpers;
        // only "sales" leaves off the trailing percent sign.
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                String text = entry.getData().toString();
                return type.equals("sales") ?
                        CommonUtils.getNumber(CommonUtils.thousandSeparator(text)) :
                        CommonUtils.getNumber(CommonUtils.thousandSeparator(text)) + "%";
            }
        });

        return barData;
    }


    /**
     * Popup shown on tap. As an inner class, each instance belongs to a CombinedChartUtils
     * instance. Its text comes from the stored report item, not from the tapped entry, so every
     * bar shows the same summary.
     */
    public class MyMarkerView extends MarkerView {
        private TextView priceTxt;
        private CompletionStatusItemObject object;
        private String type;

        public MyMarkerView(Context context, CompletionStatusItemObject object,String type) {
            super(context, R.layout.layout_marker);
            this.object = object;
            this.type = type;
            priceTxt = (TextView)findViewById(R.id.txt_price);
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            if (type.equals("sales")){
                priceTxt.setText("指标:" + object.getSales_kpi()+"\n已完成:"+ object.getSales_amount());
            }else if(type.equals("receive")){
                priceTxt.setText(
                                          "指标:" + object.getRec_kpi()+"%\n已完成:" + object.getRec_rate() + "%" +"\n超期客户:"+ object.getOver_due_cus() +
                                        "个\n需再回收:" + object.getDid_not_receive() +"元"
                    );
            }else{
                priceTxt.setText("最低指标:" + object.getKa_kpi()+"%\n规定指标:"+object.getKa_kpi2() + "%\n已完成:" + object.getKa_rate() + "%\nKA销售额:" + object.getKa_amount());
            }
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Shifts the popup left by half its width and up by its full height, so it sits
            // centred above the touched point.
            return new MPPointF(-(getWidth()/2), -getHeight());
        }
    }

    /**
     * Both lists become bar sets through getBarData, with yLineValues as the second set, and no
     * line data is added. With "ka" they take the minimum-target and required-target slots; with
     * any other type they take target and completed.
     */
    public void showCombinedChart(Context context, List<String> yBarValues, List<String> yLineValues, CompletionStatusItemObject object,final String type) {
        CombinedData combinedData = new CombinedData();
        //显示在比例图上
        List<List<String>> yValues = new ArrayList<>();
        yValues.add(yBarValues);
        yValues.add(yLineValues);
        combinedData.setData(getBarData(yValues,type));
        MyMarkerView markerView = new MyMarkerView(context,object,type);
        mCombinedChart.setMarker(markerView);
        mCombinedChart.setData(combinedData);
        //刷新
        mCombinedChart.invalidate();
    }
    /**
     * General variant that takes lists already grouped by series. Each call replaces the chart
     * data and its marker.
     */
    public void showCombinedChart(Context context, List<List<String>> barValues,CompletionStatusItemObject object,String type) {
        CombinedData combinedData = new CombinedData();
        //显示在比例图上
        combinedData.setData(getBarData(barValues,type));
        MyMarkerView markerView = new MyMarkerView(context,object,type);
        mCombinedChart.setMarker(markerView);
        mCombinedChart.setData(combinedData);
        //刷新
        mCombinedChart.invalidate();
    }
}
