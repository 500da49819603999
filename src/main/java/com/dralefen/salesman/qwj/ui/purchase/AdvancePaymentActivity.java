/*
 * Shows a paged list of bills for the current organisation, with a balance and a summary of count
 * and amount, and lets the user filter by date or go to the payment-method screen. onResume resets
 * to page 1 and requests the list every time the screen comes to the foreground. A date range
 * chosen on the filter screen arrives as a HISTORY_SIFT Rx bus notice and is stored in
 * stime/etime. The next request uses those dates, for example the one onResume sends when this
 * screen is shown again. The presenter returns pages through loadData with type "history", and
 * refresh, load-more and loadFail all share pageNo.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.TotalObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.qwj.adapter.purchase.HistoryBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyBillsSiftActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdvancePaymentActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private HistoryBillAdapter adapter = new HistoryBillAdapter();
    /**
     * Both dates start empty and are sent that way until a filter notice sets them. They are also
     * passed to the filter screen as its starting values.
     */
    private String stime = "";
    private String etime = "";


    private int pageNo = 1;
    private int pageSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_payment);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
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
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType("2");
        // No request is made here; onResume sends the first one, since it runs after creation.
        list.setAdapter(adapter);

    }


    /**
     * transaction_type and org_type are fixed, and org_id comes from ShareUtils. pageNo is sent
     * both as "page" and as a separate argument to the presenter.
     */
    private void requestHistoryBills(boolean isShowDiaLog) {
        Map<String, Object> params = new HashMap<>();
        params.put("stime", stime);
        params.put("etime", etime);
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("transaction_type", "3");
        params.put("org_type", "1");
        params.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.historyInvestBills(pageNo, params, isShowDiaLog);
    }


    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestHistoryBills(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                requestHistoryBills(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object result, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "history":
                CollectMoneyObject collectMoneyObject = (CollectMoneyObject) result;
                // The balance label is updated from every page that arrives, not only the first.
                totalTxt.setText(CommonUtils.getNumber(collectMoneyObject.getBalance()));
                ArrayList<BillDetailObject> list = collectMoneyObject.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total from the count object is compared with the size of this response's
                // list. A total of 20 with 20 items ends paging, while a total of 45 with 20 items
                // lets load-more continue.
                if (Integer.parseInt(CommonUtils.getNumber(collectMoneyObject.getCount().getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                TotalObject count = collectMoneyObject.getCount();
                // The summary shows the raw total and total_amount strings, without the getNumber
                // conversion used in the comparison above.
                contentTxt.setText("共 " + count.getTotal() + " 笔  付款金额合计 ¥" + count.getTotal_amount());
                break;

        }
    }

    @Override
    public void loadFail(String error, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Unlike the settlement screen, this rolls the page back for any failed type, since
        // history is the only request made here.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }


    @OnClick({R.id.img, R.id.txt_sift, R.id.txt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.txt_sift:
                // The current range is handed over so the filter screen opens with it.
                Bundle bundle = new Bundle();
                bundle.putString("stime", stime);
                bundle.putString("etime", etime);
                readyGo(CollectMoneyBillsSiftActivity.class, bundle);
                break;
            case R.id.txt_pay:
                readyGo(AdvancePaymentMethodActivity.class);
                break;
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only HISTORY_SIFT notices are handled. They store the dates but do not start a request
        // themselves.
        if (notice.type == NoticeCode.HISTORY_SIFT) {
            MonotonySiftObject siftObject = (MonotonySiftObject) notice.content;
            stime = siftObject.getStime();
            etime = siftObject.getEtime();
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Creates a presenter if there is none, because requestHistoryBills below calls it
        // directly.
        if (mvpPresenter == null) {
            mvpPresenter = new CustomerPresenter(AdvancePaymentActivity.this, this);
        }

        // Each return to the foreground restarts from page 1 with the current filter, so new
        // payments or a changed range show up.
        pageNo = 1;
        requestHistoryBills(true);
    }
}
