/*
 * Shows one customer's after-sales records in a pull-to-refresh list that loads more pages as it
 * scrolls. The first request goes out once the list is set up in onFirstUserVisible. After that, a
 * pull-down reloads page 1 and load-more advances pageNo. loadData and loadFail each end the
 * refresh animation and tell the adapter whether more pages may follow.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskAfterListObject;
import com.dralefen.salesman.qwj.adapter.schedule.TaskAfterSaleAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关联任务-售后
 */

public class TaskAfterSalesFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the fragment, so the same adapter serves every response.
     */
    private TaskAfterSaleAdapter adapter = new TaskAfterSaleAdapter();
    private int pageNo = 1, pageSize = 20;
    /**
     * Stays empty unless the arguments carry "customerId", and is sent as customer_id in every
     * request.
     */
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
        list.setAdapter(adapter);
        salesAfterList(true);
    }

    /**
     * Builds the query from the current pageNo. The fixed filters below are sent unchanged on
     * every page and refresh. pageNo is also passed on its own beside the map.
     */
    private void salesAfterList(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("time_key", "apply_at");
        params.put("customer_id", customerId);
        params.put("is_quick", false);
        params.put("check_status", "1,2");
        params.put("is_quick_claim", "0,1");
        params.put("status", "0,1,2,3,4,5,6,7,8");
        mvpPresenter.salesAfterList(pageNo, params, showDialog);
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
                pageNo = 1;
                salesAfterList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo moves forward before the request, so the request asks for the next page.
                // loadFail steps it back if that request fails.
                pageNo++;
                salesAfterList(false);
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
                TaskAfterListObject taskAfterListObject = (TaskAfterListObject) data;
                ArrayList<TaskAfterListObject.TaskAfterObject> list = taskAfterListObject.getList();
                // Each "list" response replaces all rows in the adapter, whichever page was
                // requested.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // More pages stay open only when the row count equals pageNo × pageSize. For
                // example, page 1 with 20 rows keeps load-more open, page 1 with 13 rows ends it,
                // and page 2 with 40 rows keeps it open.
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
        // Never goes below 1, so a failed first load or refresh keeps asking for page 1.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_refresh;
    }
}
