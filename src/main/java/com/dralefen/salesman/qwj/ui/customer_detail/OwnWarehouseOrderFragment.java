/*
 * Shows a customer's own-warehouse orders as a paged list of 20 rows, with pull-to-refresh,
 * load-more, row actions, and a bottom bar that opens OwnWarehouseOrderUpdateActivity to create a
 * new order. Filters come from two places: state, customer and type come from the bundle extras,
 * while dates and search come from the arguments at first and then from sticky Notice events.
 * Every list fetch goes through requestOrderList to the presenter, and its answers come back
 * through loadData or loadFail keyed by tag. Close, examine and submit ask for confirmation first
 * and, on success, trigger a refresh that restarts paging at page 1.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderListObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.OwnWarehouseOrderListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnWarehouseOrderFragment extends BaseMvpFragment<CustomerDetailPresenter> implements ILoadView {
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    private OwnWarehouseOrderListAdapter adapter = new OwnWarehouseOrderListAdapter();
    /**
     * Sent as stime, etime and order_sn; read from the arguments on first show and replaced by
     * each matching Notice afterwards.
     */
    private String search, stime, etime;
    private String intentType;
    /**
     * state and customer filter the list, while customerName is only passed on to the create
     * screen.
     */
    private String state, customer, customerName;
    /**
     * pageNo is 1-based and is reset to 1 on every refresh, filter change and show; loadData also
     * uses pageSize to decide whether another page may exist.
     */
    private int pageNo = 1, pageSize = 20;

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The activity keeps the current dates and search in the arguments. EventBus keeps only the
        // last sticky Notice, so a tab shown for the first time reads them from there.
        stime = getArguments().getString("stime");
        etime = getArguments().getString("etime");
        search = getArguments().getString("search");
        // The guard keeps a repeated first-show call from registering twice, which EventBus
        // rejects with an exception; registering also delivers any stored sticky Notice to
        // onEventMainThread at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        refreshLayout.setHeader(new DefaultHeader(getActivity()));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);

        bottomLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the query from the current filter fields and page, so callers set pageNo before
     * calling; intentType and pageNo are also passed to the presenter separately.
     */
    private void requestOrderList(boolean showDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("order_type", 1);
        map.put("time_type", 1);
        map.put("orderBy", 1);
        map.put("status", StringUtils.getNullOrString(state));
        map.put("order_sn", StringUtils.getNullOrString(search));
        map.put("stime", StringUtils.getNullOrString(stime));
        map.put("etime", StringUtils.getNullOrString(etime));
        map.put("customer_id", StringUtils.getNullOrString(customer));
        mvpPresenter.ownWarehouseOrderList(intentType, pageNo, map, showDialog);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so a missing key leaves its field null, and a null
        // intentType is passed on to the presenter and to every screen opened from here.
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("state")) {
            state = extras.getString("state");
        }
        if (extras.containsKey("customer")) {
            customer = extras.getString("customer");
        }
        if (extras.containsKey("customerName")) {
            customerName = extras.getString("customerName");
        }
    }


    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from page 1 without a dialog; load-more is driven by the
                // adapter listener below, so the spring view's own load-more stays empty.
                pageNo = 1;
                requestOrderList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens that order's detail screen with the same intentType.
                OwnWarehouseOrderListObject object = (OwnWarehouseOrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", object.getId());
                bundle.putString("type", intentType);
                readyGo(OwnWarehousseOrderDetailActivity.class,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OwnWarehouseOrderListObject object = (OwnWarehouseOrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The codes 1, 2 and 3 given to showHintDialog select close, examine and submit in
                // its onConfirm.
                switch (view.getId()) {
                    case R.id.txt_click1:
                        showHintDialog(object, "是否确认关闭该订单？", 1);
                        break;
                    case R.id.txt_click2:
                        // txt_click2 does two jobs: for status "1" it asks to submit for review,
                        // and for any other status it opens the edit screen with the order id;
                        // status must not be null.
                        if (object.getStatus().equals("1")) {
                            showHintDialog(object, "是否确认提交审核？", 2);
                        } else {
                            bundle.putString("type", intentType);
                            bundle.putString("orderId", object.getId());
                            readyGo(OwnWarehouseOrderUpdateActivity.class, bundle);
                        }
                        break;
                    case R.id.txt_click3:
                        showHintDialog(object, "提交后将进入待审核列表，是否确认提交？", 3);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo advances before the request, and loadFail may step it back.
                pageNo++;
                requestOrderList(false);
            }
        }, list);
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No orderId is passed, so the update screen opens in new-order mode with this
                // customer filled in.
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customer);
                bundle.putString("customerName", customerName);
                bundle.putString("type", intentType);
                readyGo(OwnWarehouseOrderUpdateActivity.class, bundle);
            }
        });
    }

    private void showHintDialog(OwnWarehouseOrderListObject object, String message, int type) {
        // The callback captures object and type, so it acts on the row that was tapped and sends
        // only its id; success comes back to loadData as close, examine or submit.
        HintDialogUtils.showHintDialog(getContext(), message, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", object.getId());
                switch (type) {
                    case 1:
                        mvpPresenter.ownWarehouseOrderClose(intentType, map);
                        break;
                    case 2:
                        mvpPresenter.ownWarehouseOrderExamine(intentType, map);
                        break;
                    case 3:
                        mvpPresenter.ownWarehouseOrderSubmit(intentType, map);
                        break;
                }
            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    public void loadData(Object o, String tag) {
        // The refresh or load animation is stopped for every reply; the null check covers replies
        // that arrive after unbind has cleared the views.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "list":
                OwnWarehouseOrderObject orderObject = (OwnWarehouseOrderObject) o;
                List<OwnWarehouseOrderListObject> list = orderObject.getList();
                // setNewData replaces the whole data set with the reply's list.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // With pageSize 20 and pageNo 2, load-more stays open only if the reply holds
                // exactly 40 rows, and 35 rows or a null list end paging. On page 1, 20 rows keep
                // it open and 19 end it.
                if (list == null || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "close":
                showTextDialog("关闭成功");
                if (refreshLayout != null)
                    refreshLayout.callFresh();
                break;
            case "examine":
                showTextDialog("审核成功");
                if (refreshLayout != null)
                    refreshLayout.callFresh();
                break;
            case "submit":
                showTextDialog("提交成功");
                if (refreshLayout != null)
                    refreshLayout.callFresh();
                break;
        }

    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // pageNo is stepped back only when msg is "list" and pageNo is above 1, so the next
        // load-more asks for the same page again.
        if ("list".equals(msg) && pageNo > 1)
            pageNo--;
        adapter.loadMoreFail();
    }

    /**
     * Because the subscription is sticky, a Notice posted before this fragment registered still
     * arrives when it registers. A Notice of any type restarts paging at 1, but only a visible
     * fragment fetches at once; a hidden one picks up the new filters when onUserVisible reloads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Notice notice) {
        switch (notice.type) {
            case NoticeCode.OWN_WAREHOUSE_SIFT:
                // OWN_WAREHOUSE_SIFT content must be a map with start and end keys, and a missing
                // key sets that date to null.
                Map<String, String> map = (Map<String, String>) notice.content;
                stime = map.get("start");
                etime = map.get("end");
                break;
            case NoticeCode.OWN_WAREHOUSE_SEARCH:
                search = (String) notice.content;
                break;
        }
        pageNo = 1;
        if (isVisible()) {
            requestOrderList(true);
        }
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, getContext());
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (mvpPresenter == null) {
            mvpPresenter = new CustomerDetailPresenter(this, getContext());
        }
        // Each return to this tab reloads from page 1 with the current filters.
        pageNo = 1;
        requestOrderList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the sticky Notice keeps a later subscriber from receiving these filters when it
        // registers; this clears it for every subscriber of Notice, not only this fragment.
        EventBus.getDefault().removeStickyEvent(Notice.class);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
