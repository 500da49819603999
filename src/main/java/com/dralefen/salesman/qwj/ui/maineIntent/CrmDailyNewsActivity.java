/*
 * Lists daily-report messages page by page and opens a report's details when its row is tapped.
 * onResume and pull-to-refresh reset pageNo to 1, and the adapter's load-more callback raises it.
 * Each request sends the page, the page size and a fixed is_read filter to the presenter's
 * crmDailyNews. loadData handles the "daliy" code by putting the returned list into the adapter,
 * then compares the server's total with the list's size to decide whether more pages remain.
 * Tapping an unread row reports it as read before opening DailyDetailActivity.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.DailyListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 日报消息列表
 */

public class CrmDailyNewsActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private DailyListAdapter adapter = new DailyListAdapter();
    /**
     * Page counter starting at 1. It is reset on resume and on refresh, raised by load-more and
     * stepped back by loadFail.
     */
    private int pageNo = 1;
    /**
     * Sent as "count", the number of rows asked for per page.
     */
    private int PAGESIZE = 20;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_refresh);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle("日报消息");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void crmDailyNews(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("is_read", "2");
        // The page number goes to the presenter both inside the map and as its own argument.
        mvpPresenter.crmDailyNews(pageNo, map, showLoading);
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
                pageNo = 1;
                crmDailyNews(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CrmSignDailyDetailObject dailyObject = (CrmSignDailyDetailObject) adapter.getItem(position);
                // Only rows whose is_read is "0" trigger the read report; the detail screen opens
                // for every row.
                if (dailyObject.getIs_read().equals("0")){
                    Map<String, Object> map = new HashMap<>();
                    // The row's view_id is sent under the key "view_ids".
                    map.put("view_ids",dailyObject.getView_id());
                    mvpPresenter.crmSignNewsRead(map);
                }
                Bundle bundle = new Bundle();
                // DailyDetailActivity receives the row's order id under "orderId".
                bundle.putString("orderId",dailyObject.getOrder_id());
                readyGo(DailyDetailActivity.class,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request; if the request fails, loadFail lowers
                // it again.
                pageNo++;
                crmDailyNews(false);
            }
        },list);

    }

    @Override
    public void loadData(Object response, String requestCode) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (requestCode) {
            case "daliy":
                CrmSignDailyObject object = (CrmSignDailyObject) response;
                ArrayList<CrmSignDailyDetailObject> list = object.getList();
                // Each response replaces the adapter's contents with the returned list rather than
                // appending to it.
                adapter.setNewData(list);
                if (null == list || 0 == list.size()) {
                    View view = showEmptyView();
                    adapter.setEmptyView(view);
                }
                // The total goes through CommonUtils.getNumber before parsing. For example, a
                // total of 45 with 20 rows returned calls loadMoreComplete, so more can be
                // requested. A total of 0 with a null or empty list calls loadMoreEnd, which stops
                // further loading.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == (null == list ? 0 : list.size())) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String requestCode, String msg) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed later page steps back, so a retry asks for the same page again. The presenter
        // passes its tag ("daliy") as the second argument.
        if ("daliy".equals(msg) && pageNo > 1) {
            pageNo--;
        }
        // Any failure puts the load-more footer into its failed state.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1, for example after a detail view where a row
        // became read. This is the only request that shows the loading indicator.
        pageNo = 1;
        crmDailyNews(true);
    }
}
