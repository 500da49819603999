/*
 * Lists a customer's shipping addresses and, when opened with a type extra, lets the user pick
 * one. initData sets up the pull-to-refresh list and asks OrderPresenter for the addresses of
 * customerId. loadData receives them under the "list" tag and shows them, or an empty view.
 * Tapping an item posts a Notice with code ADDRESS carrying that address and closes the screen.
 * Child-view taps and the title bar's right button open AddAddressActivity for edit or add.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.qwj.adapter.order.AddresListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收货地址列表
 */
public class AddressListActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private AddresListAdapter adapter = new AddresListAdapter();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Only whether it is empty matters here. Any non-empty value makes an item tap pick and return
     * that address.
     */
    private String type;
    /**
     * Sent as buy_customer_id in the list request and passed on to AddAddressActivity.
     */
    private String customerId;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The first load runs here with isLoading true, using the customerId read in
        // getBundleExtras.
        requsetList(true);
    }

    /**
     * Sends only buy_customer_id, with no page fields, so each call asks for the whole list.
     */
    public void requsetList(boolean isLoading) {
        Map<String, String> params = new HashMap<>();
        params.put("buy_customer_id", customerId);
        mvpPresenter.addressList(params, isLoading);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")) {
            type = extras.getString("type");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen gets only customerId and no address, so it opens in add mode.
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                readyGo(AddAddressActivity.class, bundle);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resets pageNo and reloads. The request carries no page number, so a refresh
                // replaces the whole list.
                pageNo = 1;
                requsetList(true);
            }

            @Override
            public void onLoadmore() {
            }
        });
        // A child view tap passes the address, which puts AddAddressActivity into edit mode, and
        // the customer the update is sent for.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddressObject.AddressListObject object = (AddressObject.AddressListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("address", object);
                bundle.putString("customerId", customerId);
                readyGo(AddAddressActivity.class, bundle);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a type, item taps do nothing and the screen only shows the list.
                if (StringUtils.isEmpty(type)) {
                    return;
                }
                AddressObject.AddressListObject object = (AddressObject.AddressListObject) adapter.getItem(position);
                // The address goes out as Notice(ADDRESS, object) before finish, for any
                // subscriber to the ADDRESS code.
                post(new Notice(NoticeCode.ADDRESS,object));
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        // unbind nulls refreshLayout, so a reply that arrives after the views are released skips
        // the spinner reset.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "list":
                AddressObject addressObject = (AddressObject) data;
                ArrayList<AddressObject.AddressListObject> list = addressObject.getList();
                // setNewData replaces the adapter's items. A null or empty list also installs the
                // empty view.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String errorMsg, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Stops the refresh animation, then shows the error text in a dialog.
        showTextDialog(errorMsg);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
