/*
 * One page of the ranking screen. It reads type and timeType from its arguments and asks
 * MainIntentPresenter for ranking data. It shows the result as a list for types "1" and "2", or as
 * a horizontal bar chart for type "3". Each time the page becomes visible it requests data with
 * isRefresh true, and pull-to-refresh requests with false. The presenter answers through loadData
 * under the name "rate", or through loadFail, and both end the refresh animation. Tapping a row or
 * a bar opens a detail screen with the tapped SalesRateObject.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ManageRateAdapter;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.charts.BarChartUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ManageRateFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this,getContext());
    }

    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Set only from the arguments in getBundleExtras. Every branch below compares it with equals,
     * so it has to be set before the page is first shown.
     */
    private String intentType;
    private String timeType;
    private ManageRateAdapter adapter = new ManageRateAdapter();

    /**
     * One-time view setup. The list is shown and the chart hidden, but type "3" shows the chart as
     * well.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        list.setVisibility(View.VISIBLE);
        chart.setVisibility(View.GONE);
        if(intentType.equals("3"))
            chart.setVisibility(View.VISIBLE);
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestOrderList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_manage_rate;
    }

    /**
     * isRefresh is passed straight to the presenter. type and time_type come from the arguments,
     * and limit is always "0".
     */
    private void requestOrderList(boolean isRefresh){
        Map<String, String> params = new HashMap<>();
        params.put("type", intentType);//1销售额排名 2品牌 3品类
        params.put("limit", "0");
        params.put("time_type", timeType);//1今日 2本月 3本年
        mvpPresenter.salesRates(params, isRefresh);
    }

    /**
     * The presenter is recreated if it was dropped. Each time the page becomes visible, the data
     * is reloaded.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        requestOrderList(true);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("type")){
            intentType = extras.getString("type");
        }
        if(extras.containsKey("timeType")){
            timeType = extras.getString("timeType");
        }

        // A row tap opens DealCustomerActivity for type "1", or SellWellCategoryBrandActivity
        // tagged "brand" for type "2". Other types do nothing here, because type "3" is handled
        // through the chart.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesRateObject data = (SalesRateObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                if(intentType.equals("1")){
                    readyGo(DealCustomerActivity.class,bundle);
                }else if (intentType.equals("2")){
                    bundle.putString("type", "brand");
                    readyGo(SellWellCategoryBrandActivity.class,bundle);
                }
            }
        });
    }

    /**
     * The list is captured by the listener, so each call replaces the previous listener with one
     * tied to the latest data.
     */
    private void barChartClickListener(ArrayList<SalesRateObject> data){
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The bar's x value goes to a string, through CommonUtils.getNumber, and is then
                // parsed as an int. That int indexes the same list that fed the chart.
                int position = Integer.parseInt(CommonUtils.getNumber(e.getX()+""));
                SalesRateObject dataObj = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",dataObj);
                bundle.putString("type", "category");
                readyGo(SellWellCategoryBrandActivity.class,bundle);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public void loadData(Object data, String name) {
        // The refresh is ended before the switch, so any reply stops the spinner.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (name) {
            case "rate":
                // A null refreshLayout means the views are not bound, so the reply is dropped.
                if (refreshLayout == null) {
                    break;
                }
                ArrayList<SalesRateObject> mList = (ArrayList<SalesRateObject>) data;
                // On an empty result, types "1" and "2" show the list area and hide the chart.
                // Type "3" keeps its current visibility. In both cases the adapter shows the empty
                // view.
                if (mList == null || mList.size() == 0) {
                    if(!intentType.equals("3")){
                        refreshLayout.setVisibility(View.VISIBLE);
                        chart.setVisibility(View.GONE);
                    }
                    adapter.setEmptyView(showEmptyView());
                    return;
                }
                // Only type "1" sets the adapter's type before new data is supplied.
                if(intentType.equals("1")){
                    adapter.setType("1");
                    adapter.setNewData(mList);
                }else if(intentType.equals("2")){
                    adapter.setNewData(mList);
                }else{
                    // Type "3" hides the list and shows the chart. Names become the labels and
                    // total_price the values, both in list order, so bar i corresponds to
                    // mList.get(i).
                    list.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.GONE);
                    chart.setVisibility(View.VISIBLE);
                    ArrayList<String> years = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();
                    if(mList.size()>0){
                        for (SalesRateObject rateData : mList) {
                            values.add(rateData.getTotal_price());
                            years.add(rateData.getName());
                        }
                        BarChartUtils.setPieChartHorizontal(chart, years, values);
                        barChartClickListener(mList);
                    }
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }
}
