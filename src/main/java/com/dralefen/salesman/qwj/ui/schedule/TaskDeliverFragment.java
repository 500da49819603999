/*
 * Shows one customer's deliveries under two radio tabs. One tab lists deliveries still on the way,
 * the other signed-for ones. requestList reads which tab is checked and picks both the presenter
 * call and its filters from it. The adapter's type is kept in step with the tab.
 * onFirstUserVisible sets type "0" and makes the first request, and after that the tab clicks,
 * refresh and load-more drive further requests through the same pageNo counter.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDeliveryListObject;
import com.dralefen.salesman.bean.schedule.TaskDeliveryObject;
import com.dralefen.salesman.qwj.adapter.schedule.TaskDeliverAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关联任务 - 送货
 */

public class TaskDeliverFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Its checked state alone decides which list requestList asks for.
     */
    @BindView(R.id.view_delving)
    RadioButton delvingView;

    private TaskDeliverAdapter adapter = new TaskDeliverAdapter();

    private int pageNo = 1, pageSize = 20;
    private String customerId = "";

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();

        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // "0" matches the tab checked by default. onClick switches it to "1" for the other tab.
        adapter.setType("0");
        list.setAdapter(adapter);

        requestList(true);
    }

    /**
     * Page, count and buy_customer_id are shared by both branches. Each branch adds its own status
     * filters and calls a different presenter method with the same pageNo.
     */
    private void requestList(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        // Sent under buy_customer_id here, where the other tabs use customer_id.
        params.put("buy_customer_id", customerId);
        if (delvingView.isChecked()) {
            //配送中
            params.put("status", "3");
            params.put("dateVal", "1");
            mvpPresenter.deliveryList(pageNo, params, showDialog);
        } else {
            //已签收
            params.put("check_count_status", "1,2");
            params.put("check_money_status", "1,2");
            mvpPresenter.deliverySignList(pageNo, params, showDialog);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            this.customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 1 of whichever tab is checked at the time.
                pageNo = 1;
                requestList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so the request asks for the next page of the checked
                // tab.
                pageNo++;
                requestList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String type) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                TaskDeliveryListObject taskDeliveryListObject = (TaskDeliveryListObject) data;
                ArrayList<TaskDeliveryObject> list = taskDeliveryListObject.getList();
                // The response replaces every row in the adapter, so whichever tab answered now
                // owns the list.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Load-more stays open only when pageNo × pageSize rows came back. For example,
                // page 1 with 20 rows keeps it open, and page 1 with 7 rows ends it.
                if (list == null || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String type, String mes) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    /**
     * Both radio buttons call this method. Clicking the tab that is already checked still arrives
     * here.
     */
    @OnClick({ R.id.view_delving, R.id.view_accounting})
    public void onClick(RadioButton v) {
        boolean isCheck = v.isChecked();
        switch (v.getId()) {
            case R.id.view_delving:
                // Only the tab that ends up checked reloads. The adapter type is set before the
                // request, so the rows that come back are shown in that tab's mode.
                if (isCheck) {
                    adapter.setType("0");
                    requestList(true);
                }
                break;
            case R.id.view_accounting:
                if (isCheck) {
                    adapter.setType("1");
                    requestList(true);
                }
                break;
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_task_deliver;
    }
}
