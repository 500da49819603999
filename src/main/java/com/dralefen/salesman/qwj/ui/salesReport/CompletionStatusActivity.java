/*
 * Shows how far sales targets were met, for this month or last month, in three combined charts:
 * sales, receivables and KA sales ratio. initData builds one chart helper per chart and asks
 * SalesReportPresenter for data, which comes back through loadData with type "list". A non-empty
 * result draws all three charts from its first item and hides the list. An empty result clears the
 * charts and shows the list with its empty view. Picking a date in the dialog updates timeType and
 * requests the data again.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.qwj.adapter.salesReport.CompletionStatusListBarAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.utils.charts.CombinedChartUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售统计-达成情况详情
 */
public class CompletionStatusActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_sales_chart)
    CombinedChart salesChartView;
    @BindView(R.id.view_chart)
    CombinedChart chartView;
    @BindView(R.id.view_chart_ka)
    CombinedChart chartKaView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_date)
    TextView dateTxt;

    private CombinedChartUtils salesChartManager;
    private CombinedChartUtils receiveChartManager;
    private CombinedChartUtils kaChartManager;

    /**
     * Created in the constructor so it exists before initData attaches it to the RecyclerView.
     */
    private CompletionStatusListBarAdapter adapter;

    // 日期选择
    private int dateClickPosition = 0;
    /**
     * timeType is always dateClickPosition plus one, as a string, and is sent as time_type:
     * position 0 gives "1" and position 1 gives "2".
     */
    private String timeType = "1";
    /**
     * Labels for the date dialog, indexed by dateClickPosition; dateTxt shows the chosen one.
     */
    private String[] dates = {"本月", "上月"};

    public CompletionStatusActivity() {
        adapter = new CompletionStatusListBarAdapter();
    }

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_completion_status);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        salesChartManager = new CombinedChartUtils(salesChartView, "销售");
        receiveChartManager = new CombinedChartUtils(chartView, "应收");
        kaChartManager = new CombinedChartUtils(chartKaView, "KA销售达成比");

        completionStatus(true);
    }

    // 达成情况详情
    public void completionStatus(boolean isUpdate) {
        // type is fixed at "1", and only time_type changes with the date choice. isUpdate is
        // passed to the presenter unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");
        params.put("time_type", timeType);
        mvpPresenter.completionStatus(params, isUpdate);
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompletionStatusActivity.this.finish();
            }
        });
        // 日期选择
        dateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(v);
            }
        });
    }

    private void showDialog(View v) {
        new OrderStatusDialog(this, v, dates, dateClickPosition, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                // The dialog returns the chosen index as an Integer. It is unboxed and used both
                // as the array index and to derive timeType; for example, choosing 上月 at index 1
                // sends time_type "2".
                dateClickPosition = (int) object;
                dateTxt.setText(dates[dateClickPosition]);
                timeType = (dateClickPosition + 1) + "";

                completionStatus(true);
            }
        });
    }

    @Override
    public void loadData(Object t, String type) {
        switch (type) {
            case "list" : {
                // This cast is unchecked: the code relies on the presenter delivering an ArrayList
                // of CompletionStatusItemObject for type "list".
                ArrayList<CompletionStatusItemObject> data = (ArrayList<CompletionStatusItemObject>) t;
                // With no data, the list is shown only to display the empty view. The charts are
                // cleared so values from an earlier period do not remain.
                if (data == null || data.size() == 0) {
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEmptyView(showEmptyView());
                    list.setVisibility(View.VISIBLE);
                    salesChartView.clear();
                    chartView.clear();
                    chartKaView.clear();
                }else {
                    list.setVisibility(View.GONE);
                    // Only the first item feeds the charts, and any further items are ignored.
                    loadSales(data);
                    loadReceive(data);
                    loadKa(data);
                }

                break;
            }
        }
    }

    private void loadSales(ArrayList<CompletionStatusItemObject> data) {
        List<String> yVals1 = new ArrayList<>();
        yVals1.add(data.get(0).getSales_kpi());

        List<String> yVals2 = new ArrayList<>();
        yVals2.add(data.get(0).getSales_amount());

        // The sales chart gets two single-value series, the target and the amount, tagged "sales"
        // for CombinedChartUtils.
        salesChartManager.showCombinedChart(this, yVals1,yVals2, data.get(0), "sales");
    }

    private void loadReceive(ArrayList<CompletionStatusItemObject> data) {
        List<String> yVals1 = new ArrayList<>();
        yVals1.add(data.get(0).getRec_kpi());

        List<String> yVals2 = new ArrayList<>();
        yVals2.add(data.get(0).getRec_rate());

        // The receivables chart pairs the target with the collection rate under the "receive" tag.
        receiveChartManager.showCombinedChart(this, yVals1,yVals2, data.get(0), "receive");
    }

    private void loadKa(ArrayList<CompletionStatusItemObject> data) {
        List<String> yVals1 = new ArrayList<>();
        yVals1.add(data.get(0).getKa_kpi());

        List<String> yVals2 = new ArrayList<>();
        yVals2.add(data.get(0).getKa_kpi2());

        List<String> yVals3 = new ArrayList<>();
        yVals3.add(data.get(0).getKa_rate());

        List<List<String>> yVals = new ArrayList<>();
        yVals.add(yVals1);
        yVals.add(yVals2);
        yVals.add(yVals3);

        // The KA chart takes three single-value series in one list, through the other
        // showCombinedChart overload, with the "ka" tag.
        kaChartManager.showCombinedChart(this, yVals, data.get(0), "ka");
    }

    @Override
    public void loadFail(String msg, String type) {

    }

}
