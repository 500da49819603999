/*
 * Charts one customer's cooperation trend in the fragment. Two presenter requests, tendencyHeader
 * and tendencySales, are first sent when the fragment becomes visible and sent again on
 * pull-to-refresh. Their replies come back through loadData by tag. "header" fills the horizontal
 * list and the F and M line charts from a map keyed by period. "sales" fills the sales chart with
 * money values. The customer id comes from the fragment arguments set by the host activity.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TendencyHeaderObject;
import com.dralefen.salesman.qwj.adapter.schedule.CooperateTendencyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.charts.LineChartUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CooperateTendencyFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.chart_f)
    LineChart fChart;
    @BindView(R.id.chart_m)
    LineChart mChart;
    @BindView(R.id.chart_sales)
    LineChart salesChart;

    /**
     * Holds one TendencyHeaderObject per period key from the latest "header" reply.
     */
    private CooperateTendencyAdapter adapter = new CooperateTendencyAdapter();
    /**
     * Starts empty so the requests always have a value; getBundleExtras replaces it when the
     * arguments carry "customerId".
     */
    private String customerId = "";

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coopertae_tendency;
    }

    /**
     * The list, divider and first requests are set up lazily on first visibility instead of at
     * view creation, so fragments in tabs that are never opened send no requests.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getContext()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(layoutManager);
        // Adds a 0.5dp divider between items, converted to pixels for the current screen density.
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        // The first load passes show=true, while refreshes pass false; the flag goes to the
        // presenter unchanged.
        tendencyHeader(true);
        tendencySales(true);
    }

    private void tendencyHeader(boolean show) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        mvpPresenter.tendencyHeader(params, show);
    }

    private void tendencySales(boolean show) {
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        mvpPresenter.tendencySales(params, show);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh re-requests both the header and the sales data, so each of the two
                // replies ends the refresh animation.
                tendencyHeader(false);
                tendencySales(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "header":
                // Each map key is a period name whose value carries F, M and the data behind that
                // period.
                Map<String, TendencyHeaderObject> response = (Map<String, TendencyHeaderObject>) object;
                ArrayList<String> values = new ArrayList<>();
                ArrayList<String> mValues = new ArrayList<>();
                Set<String> keys = response.keySet();
                ArrayList<String> labels = new ArrayList<>();
                ArrayList<TendencyHeaderObject> newData = new ArrayList<>();
                // values, mValues, labels and newData are all filled in the same loop, so index i
                // in each refers to the same key; their order follows the map's key iteration
                // order.
                for (String key : keys) {
                    TendencyHeaderObject tendency = response.get(key);
                    // The key is stored on the object itself, which is the only place the adapter
                    // can read the period name.
                    tendency.setName(key);
                    // For example, key "30day" becomes the label "RFM 30天".
                    String label = "RFM " + key.replace("day", "天");
                    labels.add(label);
                    values.add(tendency.getF());
                    mValues.add(tendency.getM());
                    newData.add(tendency);
                }
                adapter.setNewData(newData);
                // The F and M charts share the same label list, so both x-axes show the same
                // periods.
                LineChartUtils.setLineChart(fChart, values, labels);
                LineChartUtils.setLineChart(mChart, mValues, labels);
                break;
            case "sales":
                // The sales reply is a plain list; only the money value of each entry is plotted,
                // and this chart is drawn without labels.
                ArrayList<TendencyHeaderObject> salesResponse = (ArrayList<TendencyHeaderObject>) object;
                ArrayList<String> salesValues = new ArrayList<>();
                for (TendencyHeaderObject tendency : salesResponse) {
                    salesValues.add(tendency.getMoney());
                }
                LineChartUtils.setLineChart(salesChart, salesValues);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // On failure the adapter's load-more state is also marked failed, next to stopping the
        // refresh.
        adapter.loadMoreFail();
    }
}
