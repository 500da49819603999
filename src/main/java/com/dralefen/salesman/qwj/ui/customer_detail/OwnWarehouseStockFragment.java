/*
 * Lists the orders for one state tab, loading them page by page through CustomerDetailPresenter,
 * which reports back through loadData or loadFail with the tag "list". Its filters come from three
 * places: state, customer and type from the arguments; dates and search from the arguments on
 * first display; and later changes from sticky Notice events posted by the activity. Each time the
 * tab becomes visible it resets to page 1 and reloads with a dialog. Pull-to-refresh and load-more
 * reload without one. pageNo is shared by all these paths and is rolled back when a later page
 * fails.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderListObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnwarehouseStockAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnWarehouseStockFragment extends BaseMvpFragment<CustomerDetailPresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the fragment, so it keeps its data while the fragment object lives.
     */
    private OwnwarehouseStockAdapter adapter = new OwnwarehouseStockAdapter();
    /**
     * Starts at 1; it is reset to 1 for a reload and increased by one for each load-more request.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Read from the arguments under "type" and passed on unchanged to the detail screen.
     */
    private String intentType;

    private String state;
    private String stime;
    private String etime;
    private String customer;
    private String search;

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }


    /**
     * Sets up the list and refresh header once. The request itself is made in onUserVisible, which
     * runs each time the tab is shown.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The activity keeps the current dates and search in the arguments. EventBus keeps only the
        // last sticky Notice, so a tab shown for the first time reads them from there.
        stime = getArguments().getString("stime");
        etime = getArguments().getString("etime");
        search = getArguments().getString("search");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Recreated if missing, because requestOrderList calls the presenter without a null check.
        if (mvpPresenter == null) {
            mvpPresenter = new CustomerDetailPresenter(this, getContext());
        }
        pageNo = 1;
        requestOrderList(true);
    }

    /**
     * Only keys that are present overwrite the fields. "search" is not read here; it comes in
     * through onFirstUserVisible.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
        if (bundle.containsKey("state")) {
            state = bundle.getString("state");
        }
        if (bundle.containsKey("stime")) {
            stime = bundle.getString("stime");
        }
        if (bundle.containsKey("etime")) {
            etime = bundle.getString("etime");
        }
        if (bundle.containsKey("customer")) {
            customer = bundle.getString("customer");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                // Pull-to-refresh reloads page 1 without a dialog, since the refresh header
                // already shows progress.
                requestOrderList(false);
            }

            // Left empty; further pages are requested through the adapter's load-more listener
            // instead.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OwnWarehouseOrderListObject object = (OwnWarehouseOrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", object.getId());
                bundle.putString("type", intentType);
                readyGo(OwnWarehousseStockDetailActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moved forward before the request; loadFail moves it back if that page does not
                // arrive.
                pageNo++;
                requestOrderList(false);
            }
        }, list);
    }

    /**
     * Builds the request for the current page. Each filter goes through
     * StringUtils.getNullOrString before being sent, and the same pageNo is also passed to the
     * presenter on its own.
     */
    private void requestOrderList(boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("orderBy", 1);
        map.put("status", StringUtils.getNullOrString(state));
        map.put("order_sn", StringUtils.getNullOrString(search));
        map.put("stime", StringUtils.getNullOrString(stime));
        map.put("etime", StringUtils.getNullOrString(etime));
        map.put("customer_id", StringUtils.getNullOrString(customer));
        mvpPresenter.ownWarehouseStockList(pageNo, map, isShowDialog);
    }

    @Override
    public void loadData(Object content, String loadTag) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (loadTag) {
            case "list":
                List<OwnWarehouseOrderListObject> list = ((OwnWarehouseOrderObject) content).getList();
                // The received list replaces whatever the adapter showed before, for every page.
                adapter.setNewData(list);
                if (null == list || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // More is offered only when the list size equals pageNo times pageSize. For
                // example, page 1 with 20 items calls loadMoreComplete, while 12 items or a null
                // list call loadMoreEnd.
                if (null == list || (pageNo * pageSize) != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String content, String loadTag) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the increment from a failed load-more, so the next attempt asks for the same page
        // again; page 1 is never decreased.
        if ("list".equals(loadTag) && pageNo > 1)
            pageNo--;
        adapter.loadMoreFail();
    }


    /**
     * EventBus keeps one sticky event per class, so a tab that registers late sees only the newer
     * of a date or search notice; it has read both from its arguments just before.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Notice event) {
        switch (event.type) {
            // date range changed
            case NoticeCode.OWN_WAREHOUSE_SIFT:
                Map<String, Object> map = (Map<String, Object>) event.content;
                stime = (String) map.get("start");
                etime = (String) map.get("end");
                break;
            // search text changed
            case NoticeCode.OWN_WAREHOUSE_SEARCH:
                search = (String) event.content;
                break;
        }
        // Any filter change restarts from the first page, and only a tab on screen reloads at
        // once. A hidden tab reloads when it next becomes visible.
        pageNo = 1;
        if (isVisible()) {
            requestOrderList(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the stored sticky Notice, so filters from this screen are not replayed to
        // fragments that register later.
        EventBus.getDefault().removeStickyEvent(Notice.class);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
