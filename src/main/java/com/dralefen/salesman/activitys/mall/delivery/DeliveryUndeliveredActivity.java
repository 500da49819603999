/*
 * Shows a paged, pull-to-refresh list of undelivered orders, lets the user tick rows, and opens
 * DeliveryDeliveredActivity with the ticked order ids. Every fetch goes through
 * setDeliveryUndelivered, which builds the request from mPage and the current siftObject, and the
 * presenter answers through loadData or loadFail. The listeners share mPage, isShowDialog and
 * mCheckMap. Resume, refresh and filter-confirm reset mPage to 1 and untick select-all before
 * fetching, while load-more reuses the page that loadData last advanced. mCheckMap maps each order
 * id to its ticked state and is read by the adapter, the select-all box, row clicks and submit.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.DeliveryUndeliveredAdapter;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DeliveryUndeliveredSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeliveryUndeliveredActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_goods_checked_all)
    CheckBox cbGoodsCheckedAll;
    @BindView(R.id.tv_undelivered_add_order)
    TextView tvUndeliveredAddOrder;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Request parameters, rebuilt from scratch on each fetch.
     */
    private Map<String, Object> mMap;
    /**
     * Next page to request. It starts at 1, is reset to 1 by resume, refresh and filter, and
     * loadData advances it only when a page returns rows.
     */
    private int mPage = 1;
    private List<DeliveryUnpaidListBean.ListBean> mDeliveryUnpaidList;
    private DeliveryUndeliveredAdapter mDeliveryUndeliveredAdapter;
    private Intent mIntent;
    /**
     * Sent to the presenter with each request as its show-dialog flag. It is false for resume,
     * refresh and load-more, and true after a filter is confirmed.
     */
    private boolean isShowDialog = true;
    /**
     * Current filter. Its value, start time and end time go into every request, and the filter
     * dialog replaces it on confirm.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();
    /**
     * Order id to ticked flag, kept in insertion order. Entries are only added or overwritten,
     * never removed, so ids from earlier loads stay in the map after a refresh.
     */
    private LinkedHashMap<String, Boolean> mCheckMap;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so the bound views are
        // already non-null when the base class's onCreate code runs.
        setContentView(R.layout.activity_delivery_undelivered);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData makes no request, so this is what loads the list on first display, and on every
        // return to the screen it reloads from page 1.
        mPage = 1;
        isShowDialog = false;
        cbGoodsCheckedAll.setChecked(false);
        setDeliveryUndelivered();
    }

    @Override
    protected void initData() {
        mCheckMap = new LinkedHashMap<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data, and loadData fills it.
        mDeliveryUndeliveredAdapter = new DeliveryUndeliveredAdapter(R.layout.item_mall_delivery_undelivered, null);
        recyclerView.setAdapter(mDeliveryUndeliveredAdapter);
        // 下拉刷新
        springView.setHeader(new DefaultHeader(this));
        // Only the pull-down header is used here. Paging comes from the adapter's load-more
        // listener set in setListener.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                isShowDialog = false;
                cbGoodsCheckedAll.setChecked(false);
                setDeliveryUndelivered();
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    /*未发货详情*/
    private void setDeliveryUndelivered() {
        // Requests page mPage at 10 rows per page, filtered by the sift object's value and time
        // range. It does not change mPage, because loadData advances it on a non-empty reply.
        mMap = new HashMap<>();
        mMap.put("status", 1);
        mMap.put("time_type", 1);
        mMap.put("page", mPage);
        mMap.put("count", 10);
        mMap.put("buy_customer_name", siftObject.getValue());
        mMap.put("stime", siftObject.getStime());
        mMap.put("etime", siftObject.getEtime());
        mvpPresenter.deliveryUndelivered(mMap, isShowDialog);
    }

    @Override
    public void loadData(Object o, String type) {
        // Ends the pull-down animation for every reply, whether it came from resume, refresh,
        // filter or load-more.
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        DeliveryUnpaidListBean bean = (DeliveryUnpaidListBean) o;
        mDeliveryUnpaidList = bean.getList();
        // Each returned id is set to unticked, so reloading an order clears its tick, while ids
        // that are not returned keep their old entry.
        for (DeliveryUnpaidListBean.ListBean listBean : mDeliveryUnpaidList) {
            mCheckMap.put(listBean.getId(), false);
        }
        mDeliveryUndeliveredAdapter.setCheckMap(mCheckMap);
        if (!mDeliveryUnpaidList.isEmpty()) {
            if (mPage == 1) { //说明有数据
                mDeliveryUndeliveredAdapter.setNewData(mDeliveryUnpaidList);
                // Example with total 25 and 10 rows per page: page 1 gives 10, and since 10 is not
                // 25 paging stays open and mPage becomes 2. Page 2 brings the adapter to 20, and
                // page 3 adds 5, so 25 equals the total and paging ends.
                if (bean.getCount().getTotal() == mDeliveryUnpaidList.size()) {
                    mDeliveryUndeliveredAdapter.loadMoreEnd();
                } else {
                    mDeliveryUndeliveredAdapter.loadMoreComplete();
                }
            } else {
                mDeliveryUndeliveredAdapter.addData(mDeliveryUnpaidList);
                if (bean.getCount().getTotal() == mDeliveryUndeliveredAdapter.getData().size()) {
                    mDeliveryUndeliveredAdapter.loadMoreEnd();
                } else {
                    mDeliveryUndeliveredAdapter.loadMoreComplete();
                }
            }
            // Advanced only when rows arrived, so after a failed reply the next load-more asks for
            // the same page again.
            mPage++;
        } else {
            // An empty first page replaces the list with nothing and shows the empty view. An
            // empty later page only ends paging.
            if (mPage == 1) {
                mDeliveryUndeliveredAdapter.setNewData(mDeliveryUnpaidList);
                setEmptyLayout();
            } else {
                mDeliveryUndeliveredAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void loadFail(String code, String message) {
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
        // Marks the load-more footer as failed. mPage is unchanged, so a retry requests the same
        // page.
        mDeliveryUndeliveredAdapter.loadMoreFail();
    }

    private void setEmptyLayout() {
        // showEmptyView is inherited from the base activity.
        View emptyLayout = showEmptyView();//加载空布局
        mDeliveryUndeliveredAdapter.setEmptyView(emptyLayout);
    }

    @Override
    protected void setListener() {
        super.setListener();
        //返回事件的监听
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //筛选的监听
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current filter and, on confirm, hands back a
                // MonotonySiftObject that replaces siftObject before a fresh page-1 load with the
                // dialog flag on.
                new DeliveryUndeliveredSiftDialog(DeliveryUndeliveredActivity.this, context, siftObject, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String type) {
                        siftObject = (MonotonySiftObject) object;
                        mPage = 1;
                        isShowDialog = true;
                        cbGoodsCheckedAll.setChecked(false);
                        setDeliveryUndelivered();
                    }
                });
            }
        });
        //全选的监听
        cbGoodsCheckedAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click has already toggled the box, so with no rows it is forced back to
                // unticked.
                if (mDeliveryUndeliveredAdapter.getData().isEmpty()) {
                    showTextDialog("无可选商品");
                    cbGoodsCheckedAll.setChecked(false);
                } else {
                    // isChecked already holds the state set by this click. Every key in mCheckMap
                    // is updated, including ids from earlier loads that are no longer shown, and
                    // submit is enabled only when ticking.
                    if (cbGoodsCheckedAll.isChecked()) {
                        tvUndeliveredAddOrder.setEnabled(true);
                        for (String key : mCheckMap.keySet()) {
                            mCheckMap.put(key, true);
                        }
                    } else {
                        tvUndeliveredAddOrder.setEnabled(false);
                        for (String key : mCheckMap.keySet()) {
                            mCheckMap.put(key, false);
                        }
                    }
                    mDeliveryUndeliveredAdapter.setCheckMap(mCheckMap);
                    mDeliveryUndeliveredAdapter.notifyDataSetChanged();
                }
            }
        });
        //跳转事件的监听--提交
        tvUndeliveredAddOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects ids of rows that are both shown in the adapter and ticked in mCheckMap,
                // so stale keys from earlier loads are skipped. Example: rows a, b and c with a
                // and c ticked give "a,c,", and the trailing comma is cut to "a,c" before it is
                // sent as the orderIds extra.
                String orderIds = "";
                for (DeliveryUnpaidListBean.ListBean mItem : mDeliveryUndeliveredAdapter.getData()) {
                    for (String key : mCheckMap.keySet()) {
                        if (mItem.getId().equals(key)) {
                            if (mCheckMap.get(key)) {
                                orderIds += mItem.getId() + ",";
                            }
                        }
                    }
                }
                // Empty means no shown row is ticked.
                if (orderIds.isEmpty()) {
                    showTextDialog("请选择商品");
                } else {
                    mIntent = new Intent(DeliveryUndeliveredActivity.this, DeliveryDeliveredActivity.class);
                    mIntent.putExtra("orderIds", orderIds.substring(0, orderIds.length() - 1));
                    startActivity(mIntent);
                }
            }
        });
        //条目选中状态切换的监听
        mDeliveryUndeliveredAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unboxes the map value, which relies on loadData having put every shown id into
                // mCheckMap.
                if (mCheckMap.get(mDeliveryUndeliveredAdapter.getItem(position).getId())) {
                    mCheckMap.put(mDeliveryUndeliveredAdapter.getItem(position).getId(), false);
                } else {
                    mCheckMap.put(mDeliveryUndeliveredAdapter.getItem(position).getId(), true);
                }
                // Recomputed over the rows in the adapter. Select-all stays ticked only if every
                // row's entry is true, and submit is enabled if at least one row's entry is true.
                tvUndeliveredAddOrder.setEnabled(false);
                cbGoodsCheckedAll.setChecked(true);
                for (DeliveryUnpaidListBean.ListBean item : mDeliveryUndeliveredAdapter.getData()) {
                    if (!mCheckMap.get(item.getId())) {
                        cbGoodsCheckedAll.setChecked(false);
                    } else {
                        tvUndeliveredAddOrder.setEnabled(true);
                    }
                }
                mDeliveryUndeliveredAdapter.setCheckMap(mCheckMap);
                mDeliveryUndeliveredAdapter.notifyDataSetChanged();
            }
        });
        //上拉加载的监听
        mDeliveryUndeliveredAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mPage is not reset here, so the request is for the page after the last one that
                // returned rows.
                isShowDialog = false;
                setDeliveryUndelivered();
            }
        }, recyclerView);
    }
}
