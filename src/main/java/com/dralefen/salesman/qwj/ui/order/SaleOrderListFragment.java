/*
 * Lists either sale orders or sale return orders in pages of 20, chosen by the "type" extra. "0"
 * means orders, and any other value means returns. Search text and status filters arrive as RxBus
 * notices, and every notice reloads from page 1. Becoming visible also reloads page 1. Tapping a
 * row opens the matching detail screen, and tapping the pay label opens payment for that order.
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
import com.dralefen.salesman.qwj.adapter.order.SaleOrderAdapter;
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

public class SaleOrderListFragment extends BaseMvpFragment<OrderPresenter> implements ILoadView {

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private SaleOrderAdapter adapter = new SaleOrderAdapter();
    /**
     * One-based page index that the listeners set before each request. loadFail lowers it after a
     * failed load-more.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Must be set by the "type" extra before any request or row tap, because both call equals on
     * it.
     */
    private String intentType;
    /**
     * Status and search filters start empty until a notice sets them. Each list kind keeps its own
     * status.
     */
    private String saleOrderType = "";
    private String saleReturnOrderType = "";
    private String search = "";
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,getContext());
    }

    /**
     * List setup runs on first visibility, and the adapter is told the list kind here so it can
     * render rows for orders or returns.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        refreshLayout.setFooter(new DefaultFooter(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setType(intentType);
    }

    /**
     * Builds the request from the current filters. For example, intentType "0" with saleOrderType
     * "1" sends page, count 20, query, status "1" and type "2" to orderList. Any other intentType
     * sends saleReturnOrderType as the status to saleOrderReturnList, with no type.
     */
    private void requestOrderList(boolean showLoading){
        Map<String,Object> params = new HashMap<>();
        params.put("page",pageNo);
        params.put("count",pageSize);
        params.put("query",search);
        if (intentType.equals("0")){
            params.put("status", saleOrderType);
            params.put("type", "2");
            mvpPresenter.orderList(pageNo,params,showLoading);
        }else {
            params.put("status", saleReturnOrderType);
            mvpPresenter.saleOrderReturnList(pageNo, params, showLoading);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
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
                // The page is advanced before the request. loadFail undoes this if the request
                // fails.
                pageNo += 1;
                requestOrderList(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is expected to hold OrderListObject rows. The id and list kind go to
                // the detail screen chosen below.
                OrderListObject item = (OrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", item.getId());
                bundle.putString("orderType",intentType);
                if (intentType.equals("0")){
                    readyGo(MineOrderDetailActivity.class,bundle);
                }else {
                    readyGo(SaleReturnOrderDetailActivity.class,bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListObject item = (OrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // Only the pay label is handled. Its order's customer, amount, id and number are
                // packed into a parcelable for the payment screen, tagged "order".
                if (view.getId() == R.id.txt_status_pay) {
                    CollectMoneyIntentObject object = new CollectMoneyIntentObject();
                    object.setCustomerId(item.getBuy_customer_id());
                    object.setMoney(item.getTotal_amount());
                    object.setOrderId(item.getId());
                    object.setOrderSn(item.getOrder_sn());
                    bundle.putParcelable("intentData",object);
                    bundle.putString("intentType", "order");
                    readyGo(MineOrderPayActivity.class, bundle);
                }
            }
        });
    }

    /**
     * When the dialog is confirmed, it removes the row at positon from the adapter. The path
     * argument is not used.
     */
    private void showDialog(String title, String msg, String path, int positon) {
        new ConfirmDialog(getContext(), title, msg, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String requestPath) {
                adapter.remove(positon);
            }
        });
    }

    /**
     * A "list" reply replaces the adapter's data, and a null or empty list shows the empty view.
     */
    @Override
    public void loadData(Object data, String requestType) {
        // refreshLayout can be null here if the view bindings have already been released.
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (requestType){
            case "list":
                ArrayList orders = (ArrayList) data;
                adapter.setNewData(orders);
                if (orders == null || orders.size() == 0){
                    adapter.setEmptyView(showEmptyView());
                }
                break;

        }
    }

    @Override
    public void loadFail(String requestType, String error) {
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        // For example, a failure on page 3 returns pageNo to 2, so the next load-more asks for
        // page 3 again. Page 1 stays 1.
        if (pageNo > 1){
            pageNo -= 1;
        }
    }

    /**
     * Notice content is cast to String. Each notice updates at most one filter, but every notice,
     * even of an unmatched type, resets to page 1 and reloads with the loading indicator.
     */
    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        if (notice.type == NoticeCode.ORDER_SEARCE){
            search = (String) notice.content;
        }else if (notice.type == NoticeCode.SALE_ORDERTYPE){
            saleOrderType = (String) notice.content;
        }else if (notice.type == NoticeCode.SALE_RETURN_ORDERTYPE){
            saleReturnOrderType = (String) notice.content;
        }
        pageNo = 1;
        requestOrderList(true);

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is rebuilt if it was cleared, so the reload below has one to call.
        if (mvpPresenter == null){
            mvpPresenter = new OrderPresenter(this,getContext());
        }
        // Each time the fragment becomes visible it reloads from the first page.
        pageNo = 1;
        requestOrderList(true);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_mine_order_list;
    }


}
