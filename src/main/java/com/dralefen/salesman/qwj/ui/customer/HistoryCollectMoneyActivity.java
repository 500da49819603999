/*
 * Shows a customer's bill history in one of two modes, picked by the "type" extra: receipts (收款单)
 * when it is empty, or recharge records (充值记录) otherwise. requestHistoryBills builds the query
 * from the date and status filters and pageNo, and sends it to a different CustomerPresenter call
 * in each mode. The response comes back through loadData under the "history" tag, which fills
 * HistoryBillAdapter, sets the load-more state and writes the count and amount summary.
 * Pull-to-refresh and onResume restart at page 1, the adapter's load-more raises pageNo, and
 * loadFail lowers it again. Filters arrive as an RxBus HISTORY_SIFT notice and only take effect on
 * the next request.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.TotalObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.adapter.purchase.HistoryBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.purchase.InvestMoneyDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 收款单 充值记录
public class HistoryCollectMoneyActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {


    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_invest)
    TextView investTxt;
    @BindView(R.id.txt_info)
    TextView infoTxt;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private HistoryBillAdapter adapter = new HistoryBillAdapter();
    private String customerId = "";
    /**
     * Empty strings mean "no filter". These values are replaced by each HISTORY_SIFT notice and
     * are sent with every request.
     */
    private String stime = "";
    private String etime = "";
    private String payStatus = "";
    private String intentType; // 非空 充值记录
    /**
     * The 1-based page number sent as "page". It is reset to 1 on refresh and resume, raised by
     * load-more, and rolled back by loadFail when a load fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;// 分页的每页大小

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so whatever the base onCreate does already sees
        // this content view.
        setContentView(R.layout.activity_history_collect_money);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(HistoryCollectMoneyActivity.this, HistoryCollectMoneyActivity.this);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // "customerId" is checked after "customerData", so if both extras are present the plain
        // string id wins.
        if (extras.containsKey("customerData")) {
            CustomerIntentObject customerIntentObject = extras.getParcelable("customerData");
            customerId = customerIntentObject.getCustomerId();
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // An empty intentType selects receipt mode and hides the recharge button. Any other value
        // selects recharge mode and shows it.
        if (StringUtils.isEmpty(intentType)) {
            titleTxt.setText("收款单");
            investTxt.setVisibility(View.GONE);
            infoTxt.setText("收款单");
        } else {
            titleTxt.setText("历史充值记录");
            investTxt.setVisibility(View.VISIBLE);
            infoTxt.setText("充值记录");
        }
        DefaultHeader header = new DefaultHeader(this);
        refreshLayout.setHeader(header);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType(intentType);
        list.setAdapter(adapter);
    }

    // type 非空 充值记录 空 收款单
    private void requestHistoryBills(boolean showLoading) {
        // A new map is built on every call. The date and paging keys are shared, and the rest
        // depend on the mode. An empty payStatus is replaced by "9" in both modes, under is_check
        // for receipts and is_pay for recharges.
        Map<String, Object> map = new HashMap<>();
        map.put("stime", stime);
        map.put("etime", etime);
        map.put("page", pageNo);
        map.put("count", pageSize);
        if (StringUtils.isEmpty(intentType)) {
            map.put("purchase_type", "4");
            map.put("purchase_org_id", customerId);
            map.put("is_check", StringUtils.isEmpty(payStatus) ? "9" : payStatus);
            mvpPresenter.historyBills(pageNo, map, showLoading);
        } else {
            map.put("is_pay", StringUtils.isEmpty(payStatus) ? "9" : payStatus);
            map.put("transaction_type", "3");
            map.put("org_type", "2");
            map.put("org_id", customerId);
            mvpPresenter.historyInvestBills(pageNo, map, showLoading);
        }
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                // Passes false so no loading indicator is requested; the pull header already shows
                // progress.
                requestHistoryBills(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the bill id is forwarded. Receipts open BillDetailActivity and recharges open
            // InvestMoneyDetailActivity.
            BillDetailObject object = (BillDetailObject) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", object.getId());
            if (StringUtils.isEmpty(intentType)) {
                readyGo(BillDetailActivity.class, bundle);
            } else {
                readyGo(InvestMoneyDetailActivity.class, bundle);
            }

        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request. If that request fails, loadFail undoes the
                // increment so the next attempt asks for the same page.
                pageNo++;
                requestHistoryBills(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String tag) {
        // The response can arrive after unbind has nulled the view fields. The check avoids a
        // crash, and otherwise it stops both the refresh and the load-more animations.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "history":
                CollectMoneyObject collectMoneyObject = (CollectMoneyObject) object;
                ArrayList<BillDetailObject> list = collectMoneyObject.getList();
                // setNewData replaces the adapter's contents with this response's list.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    if (StringUtils.isEmpty(intentType)) {
                        adapter.setEmptyView(showEmptyView());
                    } else {
                        adapter.setEmptyView(showEmptyView());
                    }

                }
                // Load-more is closed when the reported total equals the size of the returned
                // list. For example, a total of 20 with 20 rows returned calls loadMoreEnd, while
                // a total of 35 with 20 rows calls loadMoreComplete so another page can be
                // requested.
                if (Integer.parseInt(CommonUtils.getNumber(collectMoneyObject.getCount().getTotal())) == (list == null ? 0 : list.size()))
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();

                TotalObject countObject = collectMoneyObject.getCount();
                // Same guard as for refreshLayout: if the views are already unbound, the summary
                // is skipped.
                if (contentTxt == null)
                    break;
                // Receipts total actual_total_amount, while recharges total total_amount. Both are
                // shown with thousand separators.
                if (StringUtils.isEmpty(intentType))
                    contentTxt.setText("共 " + countObject.getTotal() + " 笔 总金额 ¥" + CommonUtils.thousandSeparator(countObject.getActual_total_amount()));
                else
                    contentTxt.setText("共 " + countObject.getTotal() + " 笔 总金额 ¥" + CommonUtils.thousandSeparator(countObject.getTotal_amount()));
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Marks the adapter's load-more as failed so the user can retry from the footer.
        adapter.loadMoreFail();
        // Example: a failed load of page 3 returns pageNo to 2. A failure on page 1 leaves it at
        // 1.
        if (pageNo > 1)
            pageNo--;
    }

    @OnClick({R.id.img, R.id.txt_invest, R.id.txt_sift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.txt_sift:
                Bundle bundle = new Bundle();
                bundle.putString("stime", stime);
                bundle.putString("etime", etime);
                bundle.putString("payStatus", payStatus);
                // The current filters are passed along so the sift screen can start from them.
                readyGo(CollectMoneyBillsSiftActivity.class, bundle);
                break;
            case R.id.txt_invest:
                Intent intent = new Intent(HistoryCollectMoneyActivity.this, SelectCustomerActivity.class);
                // The customer picker is opened with the integer type 5; only recharge mode shows
                // this button.
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only HISTORY_SIFT notices are handled. No request is made here, so the new stime, etime
        // and payStatus are used by the request onResume makes when this screen comes back to the
        // front.
        if (notice.type == NoticeCode.HISTORY_SIFT) {
            MonotonySiftObject object = (MonotonySiftObject) notice.content;
            stime = object.getStime();
            etime = object.getEtime();
            payStatus = object.getCheckStatus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is recreated if it has been cleared, so the request below always has one
        // to call.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        // Each time the screen comes to the front, including after returning from the sift, detail
        // or picker screens, the list reloads from page 1 with the loading indicator.
        pageNo = 1;
        requestHistoryBills(true);
    }

}
