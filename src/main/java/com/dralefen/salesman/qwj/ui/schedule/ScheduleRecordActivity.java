/*
 * Shows a paged list of schedule records for the customer passed in, filtered by order type and a
 * date range, and opens the visit screen for a tapped record. Every load path sets pageNo and then
 * calls scheduleRecordList, which sends the current filter fields to the presenter. The load paths
 * are resume, pull-to-refresh, a radio filter, the date dialog and load-more. Results come back
 * through loadData or loadFail, which end the refresh animation and drive the adapter's load-more
 * state. startTime, endTime and orderType are shared state that later loads reuse until they are
 * changed.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.qwj.adapter.schedule.ScheduleRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScheduleRecordActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_sift)
    TextView dateTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * A single adapter is created with the activity and reused. Each load replaces its data rather
     * than creating a new adapter.
     */
    private ScheduleRecordAdapter adapter = new ScheduleRecordAdapter();
    /**
     * A 1-based page index, sent both as the page argument and as the "page" parameter. pageSize
     * goes out as "count".
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Empty strings mean no filter. They are sent as-is until the date dialog or a radio button
     * changes them.
     */
    private String startTime = "";
    private String endTime = "";
    private String orderType = "";
    /**
     * Null unless the starting extras carry customerId. A null value still goes into the request
     * map as customer_id.
     */
    private String customerId;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the super call, so it is already in place while the base
        // onCreate runs.
        setContentView(R.layout.activity_schedule_record);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Overwrites customerId only when the key is present, leaving it null otherwise.
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the request from the current filters and page. The show flag is passed through to the
     * presenter; it is true for the resume, dialog and radio loads and false for pull-to-refresh
     * and load-more.
     */
    private void scheduleRecordList(boolean show) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customerId);
        params.put("order_type", orderType);
        params.put("plan_type", "");
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("page", pageNo);
        params.put("count", pageSize);

        mvpPresenter.scheduleRecordList(pageNo, params, show);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 without the show flag. The header is ended again in
                // loadData or loadFail.
                pageNo = 1;
                scheduleRecordList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // canUpdate is true only when the record's start_time_txt, parsed as yyyy-MM-dd,
                // falls on today. The other extras pass the record's identifiers to the visit
                // screen.
                ScheduleDetailObject item = (ScheduleDetailObject) adapter.getItem(position);
                Intent intent = new Intent(ScheduleRecordActivity.this, ScheduleVisitActivity.class);
                intent.putExtra("type", item.getOrder_type());
                intent.putExtra("planNameId", item.getPlan_id());
                intent.putExtra("planId", item.getId());
                intent.putExtra("customerId", item.getCustomer_id());
                intent.putExtra("canUpdate", TimeUtils.isToday(item.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
                startActivity(intent);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, loadFail steps it
                // back, so the next load-more asks for the same page again.
                pageNo++;
                scheduleRecordList(false);
            }
        }, list);
    }

    @OnClick(R.id.txt_sift)
    public void onClick(View view) {
        TimerDialogUtils.showTimerDialog(this, new IDialogInterface() {
            @Override
            public void onConfirm(Object params, String key) {
                // The dialog result is expected to be a Map with "start" and "end" keys. The label
                // shows them joined by a dash, and the list restarts at page 1 with the new range.
                Map<String, String> map = (Map<String, String>) params;
                startTime = map.get("start");
                endTime = map.get("end");
                dateTxt.setText(startTime+"-"+endTime);

                pageNo = 1;
                scheduleRecordList(true);
            }
        });
    }

    @OnClick({R.id.view_all, R.id.view_tel, R.id.view_store})
    public void onClick(RadioButton radioButton) {
        // A button changes orderType only when it is now checked; for example, view_tel sets "1"
        // and view_store sets "2". The list reloads from page 1 either way.
        boolean isChecked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.view_all:
                if (isChecked) orderType = "";
                break;
            case R.id.view_tel:
                if (isChecked) orderType = "1";
                break;
            case R.id.view_store:
                if (isChecked) orderType = "2";
                break;
        }
        pageNo = 1;
        scheduleRecordList(true);
    }

    @Override
    public void loadData(Object data, String key) {
        // The refresh header is ended first for any key. The null check covers a callback that
        // arrives after the views were unbound.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();

        switch (key) {
            case "list":
                ScheduleListObject listObject = (ScheduleListObject) data;
                ArrayList<ScheduleDetailObject> list = listObject.getList();

                // Each result replaces the adapter's whole data set.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Paging stops when the server total equals the number of items received. A total
                // of "20" with 20 items ends load-more, while a total of "45" with 20 items lets
                // it continue.
                if (Integer.parseInt(listObject.getTotal()) == list.size()) adapter.loadMoreEnd();
                else adapter.loadMoreComplete();

                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Undoes the increment from onLoadMoreRequested and never takes page 1 lower. Example: a
        // failed page 3 request leaves pageNo at 2.
        if (pageNo > 1) pageNo--;
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the list from page 1, including the first start. The presenter is
        // recreated first if it is missing.
        if (mvpPresenter == null) mvpPresenter = new SchedulePresenter(this, this);
        pageNo = 1;
        scheduleRecordList(true);
    }
}
