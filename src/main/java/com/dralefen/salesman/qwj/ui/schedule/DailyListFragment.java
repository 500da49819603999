/*
 * Lists the daily reports for one tab in a pull-to-refresh list with paging, and opens a report's
 * detail when one is tapped. The tab type and the filter conditions arrive in the argument bundle.
 * Each load sends them, with page and count, to SchedulePresenter.dailyList, and the result comes
 * back through loadData or loadFail. Becoming visible, pulling to refresh and scrolling to the end
 * all set pageNo before the request is made.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.schedule.DailyItemObject;
import com.dralefen.salesman.bean.schedule.DailyListObject;
import com.dralefen.salesman.qwj.adapter.schedule.DailyListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyListFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    private DailyListAdapter adapter = new DailyListAdapter();

    /**
     * pageNo counts from one. Refresh and each visibility reset it to 1, and load-more increments
     * it before requesting.
     */
    private int pageNo = 1;

    private int pageSize = 20;

    private String status;

    /**
     * Taken from the latest list response and passed to every detail screen opened from this list.
     */
    private String mergeId;

    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The header, layout manager and adapter are set only the first time the tab is shown.
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    /**
     * Builds the request from the paging state and the current filter. Filter values that are null
     * are put in the map as they are, since HashMap accepts null values.
     */
    private void dailyList(boolean isFirst) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("order_type", status);
        map.put("account_id", siftObject.getId());
        map.put("is_read", siftObject.getCheckStatus());
        map.put("start_time", siftObject.getStime());
        map.put("end_time", siftObject.getEtime());
        mvpPresenter.dailyList(pageNo, map, isFirst);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If a key is absent, the default stays: status stays null and the filter stays a newly
        // created object.
        if (extras.containsKey("type"))
            status = extras.getString("type");
        if (extras.containsKey("sift"))
            siftObject = (MonotonySiftObject) extras.getSerializable("sift");
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and passes false for isFirst, unlike the load made
                // on visibility.
                pageNo = 1;
                dailyList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyItemObject object = (DailyItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", object.getId());
                bundle.putString("mergeId", mergeId);
                readyGo(DailyDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is incremented before the request, so the request asks for the next page.
                pageNo++;
                dailyList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String key) {
        // Stops the refresh or load animation before the key is examined, whatever the key.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (key) {
            case "list"://日报列表
                DailyListObject object = (DailyListObject) data;
                mergeId = object.getMerge_id();
                ArrayList<DailyItemObject> items = object.getList();
                // Each response replaces the adapter's whole data set rather than appending to it.
                adapter.setNewData(items);
                if (items == null || items.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                // Paging ends unless the response holds exactly pageNo * pageSize items. With
                // pageNo 2 and pageSize 20, a list of 40 items keeps load-more active, while 35
                // items or a null list end it.
                if (items == null || pageNo * pageSize != items.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String key, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // A failure marks load-more as failed and stops the refresh animation; the list data is
        // left as it was.
        adapter.loadMoreFail();
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_refresh;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is created here when it is null, so the load below has a presenter to
        // call.
        if (mvpPresenter == null)
            mvpPresenter = new SchedulePresenter(this, getContext());
        pageNo = 1;
        // Each time the tab becomes visible it reloads from page 1 with isFirst true, which also
        // uses any filter received while the tab was hidden.
        dailyList(true);
    }

    @Override
    protected void dealRxbus(Notice msg) {
        super.dealRxbus(msg);
        // notice carrying the updated sift conditions
        if (msg.type == NoticeCode.DAILY_SIFT) {
            // Only the stored filter changes here. The list reloads with it on the next refresh or
            // visibility.
            siftObject = (MonotonySiftObject) msg.content;
        }
    }
}
