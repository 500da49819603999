/*
 * Lists one customer's payment records with pull-to-refresh and paged load-more, and the first
 * request is made from onFirstUserVisible. pageNo is the state shared by the listeners, the
 * request builder and the two result callbacks. A refresh resets it to 1, load-more raises it, and
 * a failure lowers it again.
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
import com.dralefen.salesman.qwj.adapter.schedule.TaskCollectMoneyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关联任务 - 收款
 */

public class TaskCollectMoneyFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;


    /**
     * One adapter for the fragment's lifetime. Its rows come only from loadData.
     */
    private TaskCollectMoneyAdapter adapter = new TaskCollectMoneyAdapter();

    private int pageNo = 1, pageSize = 20;
    /**
     * Stays empty unless the arguments carry "customerId".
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
        collectMoneyList(true);
    }

    /**
     * Sends page, count and customer_id, and passes pageNo to the presenter as well.
     */
    private void collectMoneyList(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("customer_id", customerId);
        mvpPresenter.collectMoneyList(pageNo, params, showDialog);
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
                // A refresh starts over from the first page.
                pageNo = 1;
                collectMoneyList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first so the request asks for the following page.
                pageNo++;
                collectMoneyList(false);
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
                // The "list" payload arrives as a raw ArrayList, with no wrapper object to unpack,
                // and its rows replace the adapter's data.
                ArrayList collectMoneyList = (ArrayList) data;
                adapter.setNewData(collectMoneyList);
                if (collectMoneyList == null || collectMoneyList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Same end test as the other tabs. For example, pageNo 2 with 40 rows gives 2 × 20
                // = 40, so load-more stays open, while 35 rows ends it.
                if (collectMoneyList == null || pageNo * pageSize != collectMoneyList.size()) {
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
        // Undoes the increment made for a failed later page, so a retry asks for the same page
        // again.
        if (pageNo > 1)
            pageNo--;
        adapter.loadMoreFail();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_refresh;
    }
}
