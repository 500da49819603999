/*
 * Shows one paged list of orders, filtered by the orderType argument and the current search text.
 * Every load goes through requestOrderList, which the page becoming visible, pull-to-refresh,
 * load-more and a search notice all call after setting pageNo. The presenter answers through
 * loadData or loadFail with a type tag. Tapping a row opens the order detail. The row buttons
 * either open payment directly or ask for confirmation and then send delete, recall or submit; a
 * successful delete, recall or submit triggers a refresh from page 1.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.adapter.order.MineOrderAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MineOrderListFragment extends BaseMvpFragment<OrderPresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private MineOrderAdapter adapter = new MineOrderAdapter();

    /**
     * pageNo is 1-based and is changed before each request: reset to 1 for a fresh load,
     * incremented for load-more.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Starts empty and is replaced only by the text of an ORDER_SEARCE notice.
     */
    private String search = "";
    /**
     * Status code from the hosting tab; it stays null if the arguments lack the key.
     */
    private String orderType;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, getContext());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The header and footer enable pull-to-refresh and load-more, whose callbacks are wired in
        // setListener.
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        refreshLayout.setFooter(new DefaultFooter(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    /**
     * Builds the query from shared state: page and count from pageNo and pageSize, a fixed type of
     * "1", status from orderType and query from search. For example, load-more from page 2 sends
     * page 3 with count 20. isScreen is only forwarded to the presenter.
     */
    private void requestOrderList(boolean isScreen) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("type", "1");
        map.put("status", orderType);
        map.put("query", search);
        mvpPresenter.orderList(pageNo, map, isScreen);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Checking for the key leaves orderType untouched when the tab passed none.
        if (extras.containsKey("orderType")) {
            orderType = extras.getString("orderType");
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestOrderList(false);
            }

            @Override
            public void onLoadmore() {
                // Advanced before the request goes out, so load-more from page 1 asks for page 2.
                pageNo++;
                requestOrderList(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row click opens the detail screen, keyed by the order's id.
                OrderListObject object = (OrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", object.getId());
                readyGo(MineOrderDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final OrderListObject object = (OrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.txt_status_recall:
                        // The recall button doubles as a pay button. When the row's status text
                        // equals the label of the fourth tab, it opens MineOrderPayActivity with
                        // the customer, amount, id and order number instead of asking to recall.
                        // The status text must be non-null here.
                        if (object.getStatusTxt().equals("待付款")) {
                            CollectMoneyIntentObject moneyObject = new CollectMoneyIntentObject();
                            moneyObject.setCustomerId(object.getBuy_customer_id());
                            moneyObject.setMoney(object.getTotal_amount());
                            moneyObject.setOrderId(object.getId());
                            moneyObject.setOrderSn(object.getOrder_sn());
                            bundle.putParcelable("intentData", moneyObject);
                            bundle.putString("intentType", "order");
                            readyGo(MineOrderPayActivity.class, bundle);
                        } else {
                            showDialog("撤回提示", "此单将进入待提交列表", "recall", position);
                        }
                        break;
                    case R.id.txt_status_delete:
                        showDialog("删除提示", "是否确认删除销售单", "delete", position);
                        break;
                    case R.id.txt_status_submit:
                        showDialog("确认提交", "提交后将进入待确认列表", "submit", position);
                        break;
                    // The edit button opens the same detail screen as a row click.
                    case R.id.txt_status_write:
                        bundle.putString("orderId", object.getId());
                        readyGo(MineOrderDetailActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * operate selects the presenter call when the user confirms; any other value leads to no call.
     */
    private void showDialog(String title, String content, final String operate, final int position) {
        new ConfirmDialog(getContext(), title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                // The item is read again by position at confirm time, so it reflects the adapter's
                // data at that moment, not at the moment the dialog opened.
                OrderListObject item = (OrderListObject) adapter.getItem(position);
                Map<String, Object> map = new HashMap<>();
                map.put("id", item.getId());
                switch (operate) {
                    case "delete":
                        mvpPresenter.delteOrder(map, position);
                        break;
                    case "recall":
                        mvpPresenter.recallOrder(map, position);
                        break;
                    case "submit":
                        // Only submit also sends the buyer's customer id, and only delete and
                        // recall pass the row position on.
                        map.put("buy_customer_id", item.getBuy_customer_id());
                        mvpPresenter.submitOrder(map);
                        break;
                }
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        // The refresh animation is stopped first for every reply; the null check covers a reply
        // that arrives after the views were released.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                ArrayList<OrderListObject> list = (ArrayList<OrderListObject>) data;
                // setNewData replaces the adapter's whole list with the received one; a null or
                // empty result also shows the empty view.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "delete":
                showTextDialog("删除成功");
                // callFresh starts the header refresh, whose listener resets pageNo to 1 and
                // reloads, so the change shows in the list.
                refreshLayout.callFresh();
                break;
            case "recall":
                showTextDialog("撤销成功");
                refreshLayout.callFresh();
                break;
            case "submit":
                showTextDialog("提交成功");
                refreshLayout.callFresh();
                break;
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is created here if it is still null, because requestOrderList calls it
        // directly.
        if (mvpPresenter == null) {
            mvpPresenter = new OrderPresenter(this, getContext());
        }
        // Each time the page becomes visible, it reloads from page 1 with isScreen true and keeps
        // the current search text.
        pageNo = 1;
        requestOrderList(true);
    }

    @Override
    public void loadFail(String type, String error) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed later page steps back, so a retry asks for the same page again. The presenter
        // passes the request tag second.
        if ("list".equals(error) && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Every list page that receives the notice applies the same search text, so all tabs
        // filter by it. The content must be a String, or the cast throws.
        if (notice.type == NoticeCode.ORDER_SEARCE) {
            search = (String) notice.content;
            pageNo = 1;
            requestOrderList(true);
        }
    }
}
