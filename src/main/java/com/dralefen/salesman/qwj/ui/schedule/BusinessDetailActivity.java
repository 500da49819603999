/*
 * Shows the detail rows of one business opportunity in a pull-to-refresh list. The opening extras
 * supply an id, plan type and order id, which initData sends to SchedulePresenter.busDetail after
 * setting up the status bar, title and list. A pull-to-refresh sends the same request again. The
 * presenter answers through loadData or loadFail, matched by tag. Both callbacks first stop the
 * refresh animation.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.qwj.adapter.schedule.BusinessDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BusinessDetailActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the activity and attached to the list in initData; each "detail" reply swaps
     * its whole data set.
     */
    private BusinessDetailAdapter adapter = new BusinessDetailAdapter();

    /**
     * Request parameters taken from the opening extras; any key that was not passed stays null.
     */
    private String id, planType, orderId;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so whatever the base class does during
        // onCreate already sees the inflated layout.
        setContentView(R.layout.activity_refresh);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so a missing key leaves the field's earlier value
        // (null on first start) instead of overwriting it.
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("planType"))
            planType = extras.getString("planType");
        if (extras.containsKey("orderId"))
            orderId = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        titleView.setTitle("商机详情");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        busDetail();
    }

    /**
     * Builds a fresh parameter map on every call from the current field values; HashMap accepts
     * null values, so missing extras are still sent as null entries.
     */
    private void busDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("plan_type", planType);
        params.put("order_id", orderId);
        mvpPresenter.busDetail(params);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only pull-down refresh does anything here; it repeats the same detail request, and
        // load-more is left empty.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                busDetail();
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // The refresh animation is stopped for every reply, whatever its tag; the null check
        // covers a reply that arrives after the views are unbound.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only the "detail" tag is handled; any other tag just ends the refresh.
        switch (tag) {
            case "detail":
                AgreementListObject response = (AgreementListObject) object;
                ArrayList<AgreementDetailObject> datas = response.getList();
                adapter.setNewData(datas);
                // The empty view is set only for a null or zero-size list, after setNewData has
                // already cleared the old rows.
                if (datas == null || datas.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        // A failed request only stops the refresh animation, so rows already shown stay on screen.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
    }
}
