/*
 * Lists a store's pre-charge history in pages, with a pull-to-refresh header, load-more paging and
 * a header line showing the record count and summed amount. Every request goes through
 * requestHistoryBills, which reads the shared stime, etime and pageNo fields. The
 * CustomerPresenter answers through loadData or loadFail with type "history". onResume,
 * pull-to-refresh and a confirmed date filter all reset pageNo to 1 before requesting; load-more
 * advances it and a failure rolls it back. Tapping a row opens InvestMoneyDetailActivity for that
 * bill.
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
import com.dralefen.salesman.qwj.adapter.purchase.HistoryStoreBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StorePreChargeActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private HistoryStoreBillAdapter adapter = new HistoryStoreBillAdapter();

    /**
     * The filter range is empty by default. It is sent as-is in every request and is also
     * pre-filled into the date dialog.
     */
    private String stime = "", etime = "";

    /**
     * pageNo is the next page to fetch and starts at 1. pageSize fixes the page length, which is
     * sent as count.
     */
    private int pageNo = 1, pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_pre_charge);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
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
                .statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * isShowDialog only decides whether the presenter shows a progress dialog. transaction_type
     * and org_type are fixed constants here, and pageNo is also passed separately alongside the
     * map's page entry.
     */
    private void requestHistoryBills(boolean isShowDialog) {
        Map<String, Object> historyMap = new HashMap<>();
        historyMap.put("stime", stime);
        historyMap.put("etime", etime);
        historyMap.put("page", pageNo);
        historyMap.put("count", pageSize);
        historyMap.put("transaction_type", "3");
        historyMap.put("org_type", "1");
        mvpPresenter.historyInvestBills(pageNo, historyMap, isShowDialog);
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
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BillDetailObject billDetailObject = (BillDetailObject) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", billDetailObject.getId());
            bundle.putString("type", "store");
            readyGo(InvestMoneyDetailActivity.class, bundle);
        });
        // Advances pageNo before requesting; loadFail steps it back if the request fails.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            requestHistoryBills(false);
        }, list);
    }

    @Override
    public void loadData(Object object, String type) {
        // Stops the refresh and load-more spinners, whichever one started the request. Skipped
        // when the view field is null.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "history":
                CollectMoneyObject historyObj = (CollectMoneyObject) object;
                ArrayList<BillDetailObject> list = historyObj.getList();
                // The returned page replaces the adapter contents. An empty or missing list shows
                // the empty view.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging ends when the list is missing or its size equals the server total. For
                // example, total "20" with 20 rows calls loadMoreEnd, while total "45" with 20
                // rows calls loadMoreComplete so that scrolling can fetch another page. The total
                // passes through CommonUtils.getNumber before it is parsed.
                if (list == null || Integer.parseInt(CommonUtils.getNumber(historyObj.getCount().getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                TotalObject totalObject = historyObj.getCount();
                // Shows "N records, recharge total ¥X", taken from the same count object used for
                // the paging check.
                contentTxt.setText("共 " + totalObject.getTotal() + " 笔  充值金额合计 ¥" + totalObject.getTotal_amount());
                break;
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Rolls back the increment made by load-more so a retry asks for the same page. Page 1 is
        // never taken below 1.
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
                showDateDialog();
                break;
            case R.id.txt_pay:
                readyGo(ChooseStoreActivity.class);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    public void showDateDialog() {
        // Opens the picker with the current range. On confirm, the result map's start and end keys
        // replace the range and the list reloads from page 1 with a progress dialog.
        TimerDialogUtils.showTimerDialog(this, stime, etime,new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                Map<String, String> mTimes = (Map<String, String>) object;
                stime = mTimes.get("start");
                etime = mTimes.get("end");
                pageNo = 1;
                requestHistoryBills(true);
            }
        });
    }


    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // A HISTORY_SIFT notice only updates the range and triggers no request itself. The new
        // range takes effect on the next request.
        if (notice.type == NoticeCode.HISTORY_SIFT) {
            MonotonySiftObject monotonySiftObject = (MonotonySiftObject) notice.content;
            stime = monotonySiftObject.getStime();
            etime = monotonySiftObject.getEtime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the presenter if it is null, before the request below uses it.
        if (mvpPresenter == null) {
            mvpPresenter = new CustomerPresenter(this, this);
        }
        // Reloads from page 1 every time the screen resumes, including its first show and returns
        // from the detail or store-choice screen.
        pageNo = 1;
        requestHistoryBills(true);
    }

}
