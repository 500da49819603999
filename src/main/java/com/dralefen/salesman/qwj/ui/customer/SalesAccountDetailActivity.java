/*
 * Shows the write-off detail of one sales account order. The order id and type come in through the
 * launch bundle, initData asks the presenter for the detail, and loadData fills the list and the
 * summary line when a "data" response arrives. When the type is 整单申请 the list shows the order list
 * through the whole-order adapter; any other type shows the parts list through the other adapter.
 * Pull-to-refresh sends the same request again, and both a success and a failure end the refresh
 * animation.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.SalesAccountDetailObject;
import com.dralefen.salesman.bean.customer.SalesAccountOrderListObject;
import com.dralefen.salesman.qwj.adapter.customer.SalesAccountDefiniteDetailAdapter;
import com.dralefen.salesman.qwj.adapter.customer.SalesAccountWholeDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：销售账户明细
 */

public class SalesAccountDetailActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    /**
     * Both adapters are created once and kept. Each "data" response hands its list to one of them
     * with setNewData and sets that adapter on the RecyclerView again, so the list can switch
     * adapter between responses.
     */
    private SalesAccountDefiniteDetailAdapter definiteDetailAdapter = new SalesAccountDefiniteDetailAdapter();
    private SalesAccountWholeDetailAdapter wholeDetailAdapter = new SalesAccountWholeDetailAdapter();
    //类型（整单申请时显示订单列表，否则显示配件列表）
    private String orderType;
    //订单号
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate runs, so anything the base class does with views
        // during onCreate finds this layout in place.
        setContentView(R.layout.activity_sales_account_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // The first load passes true and a pull-to-refresh passes false; the presenter receives
        // this flag along with the request map.
        salesAccountDetail(true);
    }

    /**
     * 销售账户明细接口
     *
     * @param isData
     */
    public void salesAccountDetail(boolean isData) {
        Map map = new HashMap<>();
        // If no "id" extra was given, orderId is still null and the request goes out with a null
        // id.
        map.put("id", orderId);
        mvpPresenter.salesAccountDetail(map, isData);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("id")) {
            orderId = bundle.getString("id");
        }
        // loadData calls equals on orderType, so the "type" extra must be present before any
        // response arrives.
        if (bundle.containsKey("type")) {
            orderType = bundle.getString("type");
        }
    }

    @Override
    public void loadData(Object data, String flag) {
        // The refresh header is stopped before the flag is checked, so every response ends the
        // spinner whatever its flag. The null check covers views that have already been unbound.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (flag) {
            case "data":
                // The views are null once they have been unbound, and in that case the response is
                // dropped.
                if (list == null || totalTxt == null) {
                    break;
                }
                SalesAccountDetailObject object = (SalesAccountDetailObject) data;
                SalesAccountOrderListObject listObject = object.getOrder_list();
                if (orderType.equals("整单申请")) {
                    ArrayList orderLists = listObject.getOrder_list();
                    wholeDetailAdapter.setNewData(orderLists);
                    list.setAdapter(wholeDetailAdapter);
                    // Example: 3 orders and an unchecked amount of 120.5 give the text "共3笔
                    // 未核销总金额 120.5"; the count is the size of the list being shown.
                    totalTxt.setText("共" + orderLists.size() + "笔  未核销总金额 " + object.getUncheck_amount());
                } else {
                    ArrayList partsLists = listObject.getParts_list();
                    definiteDetailAdapter.setNewData(partsLists);
                    list.setAdapter(definiteDetailAdapter);
                    totalTxt.setText("共" + partsLists.size() + "笔  未核销总金额 " + object.getUncheck_amount());
                }
                break;
        }
    }

    @Override
    public void loadFail(String message, String flag) {
        // A failure only stops the refresh. The list and the summary keep their previous content
        // and no message is shown.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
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
                // A pull-down refresh requests again with false.
                salesAccountDetail(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
    }
}
