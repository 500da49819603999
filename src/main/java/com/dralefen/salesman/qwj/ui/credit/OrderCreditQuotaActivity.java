/*
 * Shows a paged list of order credit-quota records with pull-to-refresh, load-more paging and a
 * filter dialog. Every load goes through orderCreditQuotaList, which builds request parameters
 * from pageNo, pageSize and the current filter and hands them to the presenter; loadData handles
 * results flagged "list" and loadFail handles errors. Refresh, a confirmed filter and each
 * onResume reset pageNo to 1, load-more increments it, and a failed load rolls it back. Tapping a
 * row opens the detail screen with that row passed as a serializable extra.
 */
package com.dralefen.salesman.qwj.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.creidt.CreditQuotaSiftObject;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaListObject;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaObject;
import com.dralefen.salesman.qwj.adapter.credit.OrderCreditQuotaAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.CreditQuotaSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CreditPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderCreditQuotaActivity extends BaseMvpActivity<CreditPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Supplies the rows, the load-more trigger and the empty view; it is attached to the list in
     * initData.
     */
    private OrderCreditQuotaAdapter adapter = new OrderCreditQuotaAdapter();

    /**
     * pageNo is 1-based; pageSize is fixed and used both in the request and in the end-of-data
     * check in loadData.
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * Current filter; starts empty and is replaced by the dialog's result on confirm.
     */
    private CreditQuotaSiftObject siftObject = new CreditQuotaSiftObject();

    /**
     * Kept so onActivityResult can push an organization choice into the open dialog; null until
     * the title's right button is first tapped.
     */
    private CreditQuotaSiftDialog dialog;

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it is already in place when the base
        // class continues setup.
        setContentView(R.layout.activity_order_credit_quota);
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
        // Footer paging is off; SpringView only handles pull-to-refresh while the adapter's
        // load-more handles paging.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Sends one page request for the current pageNo and filter; isPrompt is passed through to the
     * presenter. The customer text goes out as both org_name and order_sn, so one search box
     * matches either field.
     */
    public void orderCreditQuotaList(boolean isPrompt) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("start_date", siftObject.getStime());
        map.put("end_date", siftObject.getEtime());
        map.put("created_org_id", siftObject.getOrgId());
        map.put("org_name", siftObject.getCustomer());
        map.put("order_sn", siftObject.getCustomer());
        String status = siftObject.getStatus();
        // Translate the filter's status codes into the codes the server expects
        if (!StringUtils.isEmpty(status)) {
            // Example: "0,1" becomes "0,3,4" after the first replace, then "2,3,4"; empty or null
            // status is sent unchanged.
            status = status.replace("1", "3,4").replace("0", "2");
        }

        map.put("status", status);
        mvpPresenter.orderCreditQuotaList(pageNo, map, isPrompt);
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
                // A new dialog is built on each tap, seeded with the current filter object.
                dialog = new CreditQuotaSiftDialog(OrderCreditQuotaActivity.this,
                        OrderCreditQuotaActivity.this,
                        siftObject,
                        new IDialogInterface() {
                            @Override
                            public void onConfirm(Object object, String flag) {
                                // The confirmed filter replaces the old one and the list restarts
                                // from page 1 with a prompt.
                                siftObject = (CreditQuotaSiftObject) object;
                                pageNo = 1;
                                orderCreditQuotaList(true);
                            }
                        });
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                orderCreditQuotaList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; loadFail steps it back, so a retry asks
                // for the same page.
                pageNo++;
                orderCreditQuotaList(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are OrderCreditQuotaListObject; the whole row is handed to the detail
                // screen under the key "data".
                OrderCreditQuotaListObject data = (OrderCreditQuotaListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                readyGo(OrderCreditQuotaDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object data, String flag) {
        // The bound views are nulled on unbind, so a late response must not touch refreshLayout.
        if(refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (flag) {
            case "list":
                OrderCreditQuotaObject object = (OrderCreditQuotaObject) data;
                ArrayList<OrderCreditQuotaListObject> list = object.getList();
                // setNewData replaces all rows instead of appending, and the end check compares
                // the full list size with pageNo * pageSize: on page 2, 40 rows leaves load-more
                // open, while 33 rows or a null list ends it.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                if (list == null || (pageNo * pageSize) != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                break;
        }
    }

    @Override
    public void loadFail(String flag, String msg) {
        if(refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }

        // Undoes the increment from load-more so the next attempt requests the same page; pageNo
        // never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 110 carries orgId and orgName extras; if either is empty, the dialog is
        // reset to the all-organizations label with an empty id.
        if (resultCode == 110) {
            String orgId = "";
            String orgName = "全部组织";
            if (!data.getExtras().get("orgId").equals("") && !data.getExtras().get("orgName").equals("")) {
                orgId = data.getStringExtra("orgId");
                orgName = data.getStringExtra("orgName");
            }

            dialog.setOrg(orgName, orgId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is recreated if missing before the load below uses it.
        if(mvpPresenter == null){
            mvpPresenter = new CreditPresenter(this, this);
        }

        // Every resume, including first launch and return from the detail screen, reloads from
        // page 1 with a prompt.
        pageNo = 1;
        orderCreditQuotaList(true);
    }
}
