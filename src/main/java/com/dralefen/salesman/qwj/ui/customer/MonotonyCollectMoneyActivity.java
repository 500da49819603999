/*
 * Lets the user pick unsettled bills for one customer and either start a collection with them or
 * return them to the screen that opened this one. The customer and an optional mode come in
 * through extras, and requestBills asks CustomerPresenter for the bills using four filter values
 * that begin empty. The presenter replies through loadData with tag "bills", which refreshes the
 * list, the overall summary line and the selected totals. Filters change only through
 * MonotonySiftActivity, which reports back on the Rx bus with a MONOTONY_SIFT notice, after which
 * the bills are fetched again. Row taps and the select-all box change each bill's check flag and
 * recompute the selected count and sum.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.adapter.customer.MonotonyCollectMoneyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MonotonyCollectMoneyActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.view_check_all)
    CheckBox checkAllView;
    /**
     * Built in the constructor, so it exists before onCreate and can be attached to the list in
     * initData.
     */
    private MonotonyCollectMoneyAdapter adapter;
    /**
     * When empty, confirming opens CollectMoneyActivity; when set, confirming posts the selection
     * on the bus and closes this screen.
     */
    private String intentType;
    private CustomerIntentObject customerObject;
    /**
     * Tracks whether every bill is checked; it is reset to false on each load and set by
     * isAllCheck() or flipped by the select-all view.
     */
    private boolean isAllCheck;
    /**
     * The four filter values start empty, are sent unchanged in each request, and are passed to
     * the filter screen so it can show the current choice.
     */
    private String stime = "";
    private String etime = "";
    private String timeType = "";
    private String checkStatus = "";

    /**
     * Always points at the list currently shown; it is replaced on each load and re-read from the
     * adapter on each row tap.
     */
    private ArrayList<BillDetailObject> billDetailObjects = new ArrayList<>();

    public MonotonyCollectMoneyActivity() {
        adapter = new MonotonyCollectMoneyAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_monotony_collect_money);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each value is read only if its key is present, so absent extras leave the field at its
        // default.
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }

        if (extras.containsKey("customerData")) {
            customerObject = extras.getParcelable("customerData");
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

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        requestBills();
    }

    /**
     * Requires customerObject from the "customerData" extra, since its customer id is read for
     * every request; the result arrives later in loadData.
     */
    private void requestBills() {
        Map<String, String> map = new HashMap<>();
        map.put("purchase_org_id", customerObject.getCustomerId());
        map.put("check_status", checkStatus);
        map.put("time_type", timeType);
        map.put("stime", stime);
        map.put("etime", etime);
        mvpPresenter.monotonyCollectMoney(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-reads the adapter's list so the toggle, the all-checked test and the totals
                // work on the same objects the adapter shows.
                billDetailObjects = (ArrayList<BillDetailObject>) adapter.getData();
                BillDetailObject object = billDetailObjects.get(position);
                object.setCheck(!object.isCheck());
                adapter.notifyItemChanged(position);
                // Both refreshes must follow the toggle: isAllCheck() updates the select-all box
                // and checkTotal() updates the selected count and money.
                isAllCheck();
                checkTotal();
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // Only the "bills" tag is handled; any other tag is ignored.
        switch (tag) {
            case "bills":
                CollectMoneyObject collectMoneyObject = (CollectMoneyObject) object;
                billDetailObjects = collectMoneyObject.getList();
                // setNewData swaps the whole list, so check flags from the previous load are not
                // carried over.
                adapter.setNewData(billDetailObjects);
                adapter.notifyDataSetChanged();
                total();
                checkTotal();
                if (billDetailObjects == null || billDetailObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // A fresh load has nothing selected, so the flag and the box are cleared to match.
                isAllCheck = false;
                checkAllView.setChecked(isAllCheck);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String message) {
    }

    /**
     * Sums each bill's unsubmitted amount, parsed from a string as a double, into the summary;
     * bills "12.50" and "7.25" give "共 2 笔    未核销总金额 19.75".
     */
    private void total() {
        double money = 0;
        if (billDetailObjects.size() != 0) {
            for (BillDetailObject object : billDetailObjects) {
                money += Double.valueOf(object.getUnsubmit_amountd());
            }
        }
        contentTxt.setText("共 " + billDetailObjects.size() + " 笔    未核销总金额 " + new DecimalFormat("0.00").format(money));
    }

    /**
     * Like total() but counts only checked bills; with one checked bill of "7.25" it shows "¥7.25"
     * and "共1笔", and with none it shows "¥0.00" and "共0笔".
     */
    private void checkTotal() {
        double money = 0;
        int count = 0;
        if (billDetailObjects.size() != 0) {
            for (BillDetailObject object : billDetailObjects) {
                if (object.isCheck()) {
                    money += Double.valueOf(object.getUnsubmit_amountd());
                    count++;
                }
            }
        }

        moneyTxt.setText("¥" + new DecimalFormat("0.00").format(money));
        countTxt.setText("共" + count+"笔");
    }

    /**
     * Stops at the first unchecked bill; an empty list leaves the flag true.
     */
    private void isAllCheck() {
        isAllCheck = true;
        for (int i = 0; i < billDetailObjects.size(); i++) {
            if (!billDetailObjects.get(i).isCheck()) {
                isAllCheck = false;
                break;
            }
        }

        checkAllView.setChecked(isAllCheck);
    }

    @OnClick({R.id.txt_sift, R.id.view_check_all, R.id.txt_affirm})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.txt_sift://筛选
                bundle.putString("timeType", timeType);
                bundle.putString("stime", stime);
                bundle.putString("etime", etime);
                bundle.putString("checkStatus", checkStatus);

                readyGo(MonotonySiftActivity.class, bundle);
                break;
            case R.id.txt_affirm://确定

                // Each checked bill's current submit amount is set to its full unsubmitted amount
                // before it is added to the selection.
                ArrayList<BillDetailObject> datas = new ArrayList<>();
                for (BillDetailObject object : billDetailObjects) {
                    if (object.isCheck()) {
                        object.setCur_submit_amount(object.getUnsubmit_amountd());
                        datas.add(object);
                    }
                }
                if (datas.size() == 0) {
                    ToastUtils.showShort("您还未选择账单");
                    return;
                }
                // With no "type" extra, the selection and customer open CollectMoneyActivity with
                // type "0"; otherwise they go back to the opener as a MONOTONY_BILL notice.
                if (StringUtils.isEmpty(intentType)) {

                    bundle.putParcelableArrayList("data", datas);
                    bundle.putString("type", "0");
                    bundle.putParcelable("customerData", customerObject);
                    readyGo(CollectMoneyActivity.class, bundle);
                } else {
                    post(new Notice(NoticeCode.MONOTONY_BILL, datas));
                    finish();
                }
                break;
            case R.id.view_check_all://全选

                // With no bills there is nothing to toggle, so the flag is left as it is.
                if (billDetailObjects.size() == 0) {
                    return;

                }
                // Flips the flag and applies it to every bill, so a partly selected list becomes
                // either fully checked or fully unchecked.
                isAllCheck = !isAllCheck;
                for (BillDetailObject object : billDetailObjects) {
                    object.setCheck(isAllCheck);
                }

                checkTotal();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only MONOTONY_SIFT notices are handled here; their content is a MonotonySiftObject
        // holding the four filter values, which replace the current ones before a new request is
        // made.
        if (notice.type == NoticeCode.MONOTONY_SIFT) {
            MonotonySiftObject siftObject = (MonotonySiftObject) notice.content;
            stime = siftObject.getStime();
            etime = siftObject.getEtime();
            timeType = siftObject.getTimeType();
            checkStatus = siftObject.getCheckStatus();

            requestBills();
        }
    }

}
