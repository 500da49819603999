/*
 * Shows a paged list of sales promotion orders, filtered by a status taken from the fragment
 * arguments and by a search keyword. Requests go through PurchasePresenter, which answers through
 * loadData with the tags "list", "submit" or "delete", or through loadFail. The views and adapter
 * are set up on the first visible call, and every later visibility call requests the list again.
 * The keyword starts from the "sales" SPUtils store and is replaced by RxBus search notices. Row
 * taps open the order detail. The row buttons open the edit screen, or confirm a submit or delete
 * that then refreshes the list.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.qwj.adapter.purchase.SalesPromotionOrderAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionBuyActivity;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesPromotionOrderFragment extends BaseMvpFragment<PurchasePresenter> implements ILoadView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    /**
     * The adapter is created with the fragment and attached in onFirstUserVisible, so the
     * listeners set on it in setListener survive until the RecyclerView is ready.
     */
    private SalesPromotionOrderAdapter adapter = new SalesPromotionOrderAdapter();

    /**
     * pageNo is a 1-based page index; pull-to-refresh resets it and the load-more callback
     * increments it, while the search and visibility paths reuse whatever value it holds.
     */
    private int pageNo = 1, pageSize = 20;
    /**
     * status stays null when the arguments carry no "type" key, and is then sent as a null
     * "status" value.
     */
    private String status, search = "";

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // Restores the last keyword saved under "search" in the "sales" store, so the list opens
        // already filtered.
        search = SPUtils.getInstance("sales").getString("search");
    }

    /**
     * Builds the query map from the current fields and hands pageNo separately to the presenter;
     * load is forwarded unchanged.
     */
    private void requestOrderList(boolean load) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        // A keyword that StringUtils treats as empty is sent as an empty string rather than as the
        // stored value.
        map.put("app_kw", StringUtils.isEmpty(search) ? "" : search);
        map.put("status", status);
        mvpPresenter.salesPromotionOrderList(pageNo, map, load);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("type")) {
            status = bundle.getString("type");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 and passes false for load, unlike the search
                // and visibility paths, which pass true.
                pageNo = 1;
                requestOrderList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The clicked row's id is the only value the detail screen receives.
                SalesPromotionOrderListObject itemObject = (SalesPromotionOrderListObject) baseQuickAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", itemObject.getId());
                readyGo(SalesPromotionOrderDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                SalesPromotionOrderListObject itemObject = (SalesPromotionOrderListObject) baseQuickAdapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.txt_status_write:
                        bundle.putString("orderId", itemObject.getId());
                        // The edit screen gets both the order id and the promotion id it belongs
                        // to.
                        bundle.putString("id", itemObject.getParts_promotion_id());
                        readyGo(SalesPromotionBuyActivity.class, bundle);
                        break;
                    case R.id.txt_status_submit:
                        // Only the position is captured here; the item is looked up again when the
                        // dialog is confirmed.
                        showDialog("确认提交", "提交后将进入已提交列表", "submit", position);
                        break;
                    case R.id.txt_status_delete:
                        showDialog("删除提示", "是否确认删除促销订单", "delete", position);
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting, so a failed request still leaves pageNo one
                // higher.
                pageNo++;
                requestOrderList(false);
            }
        }, list);
    }

    private void showDialog(String title, String content, String operate, int position) {
        new ConfirmDialog(getContext(), title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String tag) {
                // Reads the item at confirm time by position, so the list must not have changed
                // between opening and confirming the dialog.
                SalesPromotionOrderListObject itemObject = (SalesPromotionOrderListObject) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("order_id", itemObject.getId());
                switch (operate) {
                    case "submit":
                        // The position goes to the presenter. On success the "submit" branch of
                        // loadData shows a message and triggers a full refresh.
                        mvpPresenter.salesPromotionSubmit(map, position);
                        break;
                    case "delete":
                        mvpPresenter.salesPromontionDelteOrder(map, position);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String operate) {
        // The bound view can already be null when a reply arrives late, so the spinner is only
        // stopped when it still exists.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (operate) {
            case "list":
                SalesPromotionOrderObject obj = (SalesPromotionOrderObject) object;
                ArrayList<SalesPromotionOrderListObject> list = obj.getList();
                // setNewData replaces the adapter contents with this page rather than appending to
                // them.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total arrives as a string and is compared with the size of this page. For
                // example, total "20" with 20 rows ends load-more, while total "45" with 20 rows
                // keeps it open.
                if (list == null || Integer.parseInt(obj.getCount().getTotal()) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "submit":
                showTextDialog("提交成功");
                // callFresh runs the refresh listener, which resets to page 1 and reloads.
                refreshLayout.callFresh();
                break;
            case "delete":
                showTextDialog("删除成功");
                refreshLayout.callFresh();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msgCode) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks the pending load-more as failed so the adapter offers a retry.
        adapter.loadMoreFail();
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    protected void dealRxbus(final Notice content) {
        super.dealRxbus(content);
        switch (content.type) {
            case NoticeCode.SALES_ORDER_SEARCE:
                // The notice content is expected to be the new keyword string; pageNo is not reset
                // before the request.
                search = (String) content.content;
                requestOrderList(true);
                break;
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Rebuilds the presenter when the base class has released it, before the list is
        // requested.
        if (mvpPresenter == null) {
            mvpPresenter = new PurchasePresenter(this, getContext());
        }
        requestOrderList(true);
    }


}
