/*
 * Shows the estimated royalty for a chosen period. On start, and on each pull-to-refresh, it asks
 * the SalesReportPresenter for royalty data. Each request uses the fixed type "2" and the current
 * timeType. The presenter answers through loadData or loadFail, keyed by a tag. A "list" answer
 * puts the styled total into montyTxt and replaces the adapter's rows. Both callbacks first end
 * any running refresh animation on the SpringView.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.qwj.adapter.salesReport.EstimateRoyaltyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EstimatedRoyaltyActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_money)
    TextView montyTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private EstimateRoyaltyAdapter adapter = new EstimateRoyaltyAdapter();
    /**
     * Index into dates of the selected period. It stays in step with timeType: index 0 sends "1"
     * and index 1 sends "3".
     */
    private int dateClickPosition = 0;
    private String timeType = "1";

    private String dates[] = { "本月", "本季度" };

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_estimate_royalty);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The first load shows a progress indicator. Pull-to-refresh passes false, because the
        // SpringView header already shows activity.
        estimateRoyalty(true);
    }

    /**
     * The params map is rebuilt from timeType on every call, so a period picked in the dialog
     * takes effect on the next request.
     */
    public void estimateRoyalty(boolean showProgress){
        Map<String, Object> params = new HashMap<>();
        params.put("type","2");
        params.put("time_type",timeType);
        mvpPresenter.estimatedRoyalty(params,showProgress);
    }

    @Override
    protected void setListener() {
        super.setListener();

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                estimateRoyalty(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    private void showDialog(View view){
        new OrderStatusDialog(this, view, dates, dateClickPosition, new IDialogInterface() {
            @Override
            public void onConfirm(Object o,String s) {
                dateClickPosition = (int) o;
                dateTxt.setText(dates[dateClickPosition]);
                // For example, choosing the second entry (position 1) stores "3" in timeType, and
                // the first entry stores "1".
                timeType = dateClickPosition == 0 ? "1" : "3";
                estimateRoyalty(true);

            }
        });
    }

    @Override
    public void loadData(Object data, String tag) {
        // The view binding's unbind sets refreshLayout to null, so a response that arrives after
        // unbinding must not touch it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only the "list" tag is handled here; any other tag just ends the refresh.
        switch (tag) {
            case "list":
               EstimatedRoyaltyObject bean = (EstimatedRoyaltyObject) data;
                // Builds one string with the amount at 22 and " 元" at 13, both white. The true
                // flag makes those sizes dp.
                SpanUtils utils = new SpanUtils()
                        .append(bean.getFinal_amount()).setFontSize(22,true).setForegroundColor(getResources().getColor(R.color.white))
                        .append(" 元").setFontSize(13,true).setForegroundColor(getResources().getColor(R.color.white));

                montyTxt.setText(utils.create());
                ArrayList<EstimatedRoyaltyObject.EstimatedRoyaltyListObject> list = bean.getList();
                adapter.setNewData(list);
                // A null or empty row list still replaces the old rows, and then an empty-state
                // view is shown in their place.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // The adapter is told the load failed, so it can update its load-more state.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the presenter if the field is null on return to the screen, so later refreshes
        // have a presenter to call.
        if (mvpPresenter == null) {
            mvpPresenter = new SalesReportPresenter(this, this);
        }
    }
}
