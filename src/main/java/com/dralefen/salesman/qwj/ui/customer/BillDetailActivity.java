/*
 * Shows one collection record fetched by ID and lets the user copy its order number, cancel it, or
 * go on to pay it. The ID comes from the "id" extra, and onResume requests the record again each
 * time, so returning from the pay flow reloads it. A "detail" result fills the header, the order
 * list and recordObject, and shows the pay layout only while is_check is "0". A "cancle" result
 * closes the screen.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.CollectMoneyRecordObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.adapter.customer.BillDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 收款账单详情
 */
public class BillDetailActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customername)
    TextView customernameTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_sn)
    TextView snTxt;
    @BindView(R.id.txt_pushtime)
    TextView pushtimeTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_method)
    TextView methodTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_pay)
    LinearLayout payLayout;
    @BindView(R.id.layout_payinfo)
    LinearLayout payinfoLayout;

    /**
     * One adapter serves the activity's whole life; each "detail" result replaces its data.
     */
    private BillDetailAdapter adapter = new BillDetailAdapter();
    /**
     * Stays null when the extras lack "id"; both the detail request and the cancel call then send
     * a null id.
     */
    private String id;
    private CollectMoneyRecordObject recordObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bill_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return  new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The status bar is made transparent and fitsSystemWindows is off, so the title bar is
        // pushed down by the status bar height to keep it from drawing underneath. The cast
        // requires the title bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    /**
     * Called from onResume, so the record is fetched when the screen first appears and again on
     * every return to it.
     */
    public void requestRecordDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mvpPresenter.requestRecordDetail(params);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "detail":
                recordObject = (CollectMoneyRecordObject) data;
                // The total is shown as received, without the thousand separators used on the
                // audit screen.
                moneyTxt.setText(recordObject.getTotal_amount());
                accountTxt.setText("收款账户: " + recordObject.getReceivables_way_name());
                customernameTxt.setText("客户名称：" + recordObject.getPurchase_org_name());
                snTxt.setText("收款单号：" + recordObject.getOrder_sn());
                ArrayList<BillDetailObject> list = recordObject.getOrder_list();
                // An empty order list installs the empty view before the list is handed to the
                // adapter.
                if (list.size() == 0){
                    adapter.setEmptyView(showEmptyView());
                }
                adapter.setNewData(list);
                // Only the exact string "0" shows the pay layout; every other value hides it.
                if (recordObject.getIs_check().equals("0")){
                    payLayout.setVisibility(View.VISIBLE);
                }else {
                    payLayout.setVisibility(View.GONE);
                }
                break;
            // Handles the result of collectMoneyCancle: the screen closes without updating any
            // views.
            case "cancle":
                finish();
                break;

        }
    }

    @Override
    public void loadFail(String msg, String type) {

    }

    /**
     * recordObject is set only once "detail" has loaded. Both the copy and pay branches read it, so
     * until then they do nothing.
     */
    @OnClick({R.id.txt_copy,R.id.txt_cancle,R.id.txt_pay})
    public void onClick(View v){
        if (recordObject == null && v.getId() != R.id.txt_cancle){
            return;
        }
        switch(v.getId()){
            case R.id.txt_copy:
                CommonUtils.copyMsg(this, recordObject.getOrder_sn());
                break;
            case R.id.txt_cancle:
                // Cancel needs only id, not recordObject, which is why it gets past the null guard
                // above.
                Map<String, Object> params = new HashMap<>();
                params.put("id", id);
                mvpPresenter.collectMoneyCancle(params);
                break;
            case R.id.txt_pay:
                Bundle bundle = new Bundle();
                // Carries the record's customer, amount, order ID, order number and current
                // receiving way into the method chooser; isChange is set to false.
                CollectMoneyIntentObject object = new CollectMoneyIntentObject();
                object.setCustomerId(recordObject.getPurchase_org_id());
                object.setMoney(recordObject.getTotal_amount());
                object.setOrderId(recordObject.getId());
                object.setOrderSn(recordObject.getOrder_sn());
                object.setReceiveId(recordObject.getReceivables_way());
                object.setReceiveName(recordObject.getReceivables_way_name());
                bundle.putParcelable("intentData", object);
                bundle.putBoolean("isChange", false);
                CommonUtils.chooseCollectMoneyMethod(this, CollectMoneyMethodActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the record and the pay layout always
        // reflect the latest server state.
        requestRecordDetail();
    }

}
