/*
 * Shows a customer's store summary and a paged list of that customer's purchase records. The
 * customer row arrives as a parcelable extra and fills the header; without it the screen closes.
 * requestRecord sends the current pageNo with a page size of 20. Pull-to-refresh resets pageNo to
 * 1, load-more increments it, and loadFail undoes the increment. Replies reach loadData, which
 * always stops the refresh animation and, for 'list', hands the records to the adapter. Tapping a
 * record opens its detail screen, and the title's right button opens a search screen for the same
 * customer.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.adapter.order.PurchcaseRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseRecordsActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img)
    ImageView storeImg;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;//金额
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;//金额
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;//金额
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;


    /**
     * Taken from the extras; it is sent as buy_customer_id and forwarded to the search screen.
     */
    private String customerId;
    private PurchcaseRecordAdapter adapter = new PurchcaseRecordAdapter();
    /**
     * 1-based page index shared by refresh, load-more and loadFail.
     */
    private int pageNo = 1;
    /**
     * Customer row from the extras; every header field and the phone number come from it.
     */
    private MainCustomerSearchBean.ListBean item;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_purchase_records);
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
        storeImg.setVisibility(View.VISIBLE);

        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);

        // The check runs after the list setup; returning here keeps loadContactData and the first
        // request from running without a customer.
        if (item == null) {
            finish();
            return;
        }
        loadContactData();

        requestRecord(true);

    }

    private void loadContactData() {
        storeNameTxt.setText(item.getName());
        // The purchase, receive, credit and account fields show sales_money, used_limit,
        // credit_limit and account_days respectively.
        storePurchaseTxt.setText(item.getSales_money());
        storeReceiveTxt.setText(item.getUsed_limit());
        storeCreditTxt.setText(item.getCredit_limit());
        storeAccountTxt.setText(item.getAccount_days());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("itemData")) {
            item = (MainCustomerSearchBean.ListBean) extras.getParcelable("itemData");
        }
    }

    private void requestRecord(boolean showProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("buy_customer_id", customerId);
        map.put("page", pageNo);
        // page goes as an int and count as the string "20".
        map.put("count", "20");
        // pageNo is also passed to the presenter on its own. Only the first load shows a progress
        // indicator; pulls pass false.
        mvpPresenter.purchaseRecord(pageNo, map, showProgress);
    }

    @OnClick(R.id.img_store_tel)
    public void onClick() {
        // Dials the customer row's contact number.
        CommonUtils.tel(this, item.getContact_number());
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                readyGo(PurchaseRecordsSearchActivity.class, bundle);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1.
                pageNo = 1;
                requestRecord(false);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request is sent.
                pageNo++;
                requestRecord(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the field; the tapped record's id is what the detail screen
                // receives.
                OrderListObject item = (OrderListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                readyGo(DefiniteListActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        // The null check covers a reply arriving after the views have been unbound.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                ArrayList<OrderListObject> list = (ArrayList<OrderListObject>) object;
                adapter.setNewData(list);
                // A null or empty list shows the empty view.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed later page steps back, so the next pull asks for the same page again.
        if (pageNo > 1) {
            pageNo--;
        }
    }
}
