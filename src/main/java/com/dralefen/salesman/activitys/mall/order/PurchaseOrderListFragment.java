/*
 * Shows one status-filtered, searchable list of purchase orders with pull-to-refresh and load-more
 * paging. Requests go out through SellPresenter, and answers come back to loadData keyed by a type
 * string ("list", "close", "submit", "pay") or to loadFail. Each list request sends the status
 * from the "type" argument, the search text from the host activity's bus notice, the page number
 * and the page size. Row buttons open the confirm screen, pay, submit or close an order, and any
 * successful action refreshes the list back to page 1.
 */
package com.dralefen.salesman.activitys.mall.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.activitys.mall.cart.MallOrderDetailsActivity;
import com.dralefen.salesman.adapters.PurchaseOrderListAdapter;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.order.PurchaseOrderPaymentMethodActivity;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseOrderListFragment extends BaseMvpFragment<SellPresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private PurchaseOrderListAdapter adapter = new PurchaseOrderListAdapter();
    /**
     * One-based page number, reset to 1 on refresh, search and each time the tab becomes visible.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Starts empty, so queries send "" until a search notice arrives.
     */
    private String search = "";
    private String status;
    /**
     * Row whose child button was tapped last; the "pay" answer reads its order number and amount
     * later, not the row at answer time.
     */
    private SalesPromotionOrderListObject orderListObject;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    /**
     * The page number goes into the map and is also passed to the presenter separately, together
     * with the isFirst flag.
     */
    private void requestOrderList(boolean isFirst) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("status", status);
        map.put("query", search);
        mvpPresenter.purchaseOrderList(pageNo, map, isFirst);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without a "type" argument, status stays null and null is sent as the status.
        if (extras.containsKey("type")) {
            status = extras.getString("type");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down always restarts from page 1.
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
                SalesPromotionOrderListObject object = (SalesPromotionOrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", object.getId());
                readyGo(MallOrderDetailsActivity.class, bundle);
            }
        });
        // 设置子View的点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                orderListObject = (SalesPromotionOrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()){
                    case R.id.txt_status_write:
                        bundle.putString("orderId", orderListObject.getId());
                        readyGo(MallOrderConfirmActivity.class, bundle);
                        break;
                    case R.id.txt_status_submit:
                        // Orders with status "0" need a confirm dialog before submitting; any
                        // other status sends a pay request at once, answered as "pay".
                        if (orderListObject.getStatus().equals("0")) {
                            showDialog("确认提交", "提交后将进入待付款列表", "submit", position);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", orderListObject.getId());
                            mvpPresenter.purchaseOrderPay(map);
                        }
                        break;
                    case R.id.txt_status_delete:
                        showDialog("关闭提示", "是否确认关闭采购订单", "close", position);
                        break;
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is derived from the rows already loaded, e.g. 40 rows / 20 + 1 =
                // page 3 and 25 rows / 20 + 1 = page 2.
                pageNo = adapter.getData().size() / pageSize + 1;
                requestOrderList(false);
            }
        }, list);
    }

    /**
     * type chooses the request sent on confirm; any type other than "submit" or "close" sends
     * nothing.
     */
    private void showDialog(String title, String message, String type, int position) {
        new ConfirmDialog(getContext(), title, message, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String s) {
                // The item is re-read by position when the user confirms, so it is whatever row
                // sits at that position at that moment.
                SalesPromotionOrderListObject orderObject = (SalesPromotionOrderListObject) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("id", orderObject.getId());
                switch (type) {
                    case "submit":
                        mvpPresenter.purchaseSubmit(map, position);
                        break;
                    case "close":
                        mvpPresenter.purchaseDelteOrder(map, position);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        // Ends both refresh and load-more animations for every answer, guarded in case the view
        // field is null.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                SalesPromotionOrderObject sellPromotionOrderObject = (SalesPromotionOrderObject) object;
                ArrayList<SalesPromotionOrderListObject> list = sellPromotionOrderObject.getList();
                // The presenter hands back every page loaded so far, so the list replaces the
                // adapter's data.
                adapter.setNewData(list);
                // A null or empty list shows the empty view.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging stops when the list is null or its size equals the total; with a total of
                // "45", 45 rows end paging while 40 rows allow another load.
                if (list == null || Integer.parseInt(sellPromotionOrderObject.getCount().getTotal()) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "close":
                showTextDialog("关闭成功");
                // callFresh reruns the refresh listener, which reloads page 1 and so reflects the
                // closed order.
                refreshLayout.callFresh();
                break;
            case "submit":
                showTextDialog("提交成功");
                refreshLayout.callFresh();
                break;
            case "pay":
                PurchaseOrderInfoObject purchaseOrderInfoObject = (PurchaseOrderInfoObject) object;
                // A missing code counts as no code, so that case falls to the balance-deduction
                // success branch.
                boolean hasCode = !StringUtils.isEmpty(purchaseOrderInfoObject.getCode());
                // code 2012: balance not enough, choose another payment method
                if (hasCode && purchaseOrderInfoObject.getCode().equals("2012")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", orderListObject.getOrder_sn());
                    bundle.putString("amount", orderListObject.getTotal_amount());
                    readyGo(PurchaseOrderPaymentMethodActivity.class, bundle);
                } else {
                    showTextDialog("账户余额抵扣成功");
                    refreshLayout.callFresh();
                }
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Load-more is marked failed on every failure, including failed refreshes.
        adapter.loadMoreFail();
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only search notices are handled; a new search restarts from page 1.
        if (notice.type == NoticeCode.PURCHAS_ORDER_SEARCE) {
            search = (String) notice.content;
            pageNo = 1;
            requestOrderList(true);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is rebuilt if it is null, so the request below has one to use.
        if (mvpPresenter == null) {
            mvpPresenter = new SellPresenter(this, getContext());
        }
        // Each time the tab becomes visible, page 1 is reloaded with the current search text.
        pageNo = 1;
        requestOrderList(true);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
