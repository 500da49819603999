/*
 * Shows a pull-to-refresh, paged list of customer credit-quota records, filtered through a sift
 * dialog, and opens a detail screen for a tapped record. Every load goes through
 * customerCreditQuotaList, which turns the shared pageNo, pageSize and siftObject into a request
 * map for the presenter. Results come back through the ILoadView callbacks loadData and loadFail.
 * Refresh, filter confirm and onResume reset pageNo to 1, while the adapter's load-more callback
 * increments it.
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
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaListObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaObject;
import com.dralefen.salesman.qwj.adapter.credit.CustomerCreditQuotaAdapter;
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

public class CustomerCreditQuotaActivity extends BaseMvpActivity<CreditPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * The adapter also drives paging: its load-more callback requests the next page, and loadData
     * tells it whether more pages may remain.
     */
    private CustomerCreditQuotaAdapter adapter = new CustomerCreditQuotaAdapter();
    /**
     * 1-based page index shared by every request; loadFail rolls it back after a failed next-page
     * load.
     */
    private int pageNo = 1;
    /**
     * Sent as count and also used in loadData to decide whether another page may exist.
     */
    private int pageSize = 20;

    /**
     * Current filter, replaced wholesale by the object the sift dialog confirms and read afresh on
     * each request.
     */
    private CreditQuotaSiftObject siftObject = new CreditQuotaSiftObject();
    /**
     * Assigned only when the title's right action opens the sift dialog; onActivityResult writes
     * the chosen org into it.
     */
    private CreditQuotaSiftDialog dialog;

    @Override
    protected CreditPresenter createPresenter() {
        return new CreditPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that it already exists when the base class's
        // onCreate runs.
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

        titleView.setTitle("客户额度超限审核");

        refreshLayout.setHeader(new DefaultHeader(this));
        // The footer is off because paging goes through the adapter's load-more, which is why
        // SpringView's onLoadmore stays empty.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the request from the current page and filter; bool goes straight to the presenter,
     * true from filter confirm and onResume, false from refresh and load-more.
     */
    public void customerCreditQuotaList(boolean bool) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("stime", siftObject.getStime());
        map.put("etime", siftObject.getEtime());
        map.put("submit_org_id", siftObject.getOrgId());
        map.put("customer_name", siftObject.getCustomer());
        String status = siftObject.getStatus();
        // Translate the filter's status codes into the codes the API expects
        if (!StringUtils.isEmpty(status)) {
            // Order matters: 1 becomes 2 before 0 becomes 1, so "0,1" turns into "0,2" and then
            // "1,2"; swapping the two steps would turn every 0 into 2.
            status = status.replace("1", "2");
            status = status.replace("0", "1");
        }
        map.put("status", status);
        map.put("order_key", siftObject.getOrdersn());

        mvpPresenter.customerCreditQuotaList(pageNo, map, bool);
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
                // A new dialog is built on each tap, seeded with the current filter.
                dialog = new CreditQuotaSiftDialog(
                        CustomerCreditQuotaActivity.this,
                        CustomerCreditQuotaActivity.this,
                        siftObject,
                        new IDialogInterface() {
                            @Override
                            public void onConfirm(Object o, String tag) {
                                siftObject = (CreditQuotaSiftObject) o;
                                // A changed filter restarts from the first page.
                                pageNo = 1;
                                customerCreditQuotaList(true);
                            }
                        }
                );
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                customerCreditQuotaList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; loadFail undoes this if the request fails.
                pageNo++;
                customerCreditQuotaList(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerCreditQuotaListObject object = (CustomerCreditQuotaListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The whole record goes to the detail screen as a Serializable under the key data.
                bundle.putSerializable("data", object);
                readyGo(CustomerCreditQuotaDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object o, String tag) {
        // The refresh animation is stopped first, whatever the tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                CustomerCreditQuotaObject object = (CustomerCreditQuotaObject) o;
                ArrayList<CustomerCreditQuotaListObject> list = object.getList();
                // setNewData replaces the shown rows rather than appending to them.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Load more stays open only when the list holds exactly pageNo × pageSize rows: on
                // page 2, 40 rows keep it open, while 35 rows or a null list end it.
                if (list != null && pageNo * pageSize == list.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the load-more increment; the floor keeps the page at 1 when a first-page load
        // fails.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The org chosen in the tree (result code 110) fills the open filter dialog, as on the
        // order credit-quota list.
        if (resultCode == 110) {
            // These defaults apply when either extra is empty: an empty org id with the all-orgs
            // label.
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
        // Recreates the presenter if it is gone, then reloads from page 1, so the list is fresh
        // each time the screen comes back to the foreground, such as after the detail screen.
        if (mvpPresenter == null) {
            mvpPresenter = new CreditPresenter(this, this);
        }
        pageNo = 1;
        customerCreditQuotaList(true);
    }
}
