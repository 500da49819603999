/*
 * Shows one money record, chosen by the "id" extra. The "type" extra decides which presenter
 * request loads it and how its fields are labelled: set means a store collection record, absent
 * means a deposit record. getBundleExtras stores both extras, and onResume asks the presenter for
 * the record on every resume. The presenter answers through loadData: "detail" fills the views,
 * and "cancle" closes the screen after the cancel button's request. The pay button opens the
 * collect-money-method screen, but only for deposit records.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.purchase.InvestDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.ui.customer.DepositCollectMoneyMethodActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class InvestMoneyDetailActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;
    @BindView(R.id.txt_storename)
    TextView storenameTxt;
    @BindView(R.id.txt_customername)
    TextView customernameTxt;
    @BindView(R.id.txt_sn)
    TextView snTxt;
    @BindView(R.id.txt_ye)
    TextView yeTxt;
    @BindView(R.id.layout_pay)
    LinearLayout payLayout;

    /**
     * Record id sent with both the detail and the cancel requests; it stays null if the extra is
     * missing.
     */
    private String id;
    /**
     * Absent extra leaves this null, which the checks below treat the same as an empty type.
     */
    private String intentType;
    /**
     * Last loaded record; the copy and pay buttons read from it, so it is null until the first
     * "detail" result arrives.
     */
    private InvestDetailObject detailObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invest_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true).init();

        // The cast requires the title bar's parent to be a LinearLayout. Because the status bar is
        // transparent and fitsSystemWindows is off, the layout draws under it, and this top margin
        // equal to the status bar height pushes the title back below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);
    }

    // A set "type" extra means a store collection record rather than a deposit record
    public void requestRecordDetail() {
        // Only the id is sent; the type picks the request rather than being passed along.
        Map map = new HashMap<>();
        map.put("id", id);
        if (!StringUtils.isEmpty(intentType)) {
            mvpPresenter.storeCollectDetail(map);
        } else {
            mvpPresenter.investDetail(map);
        }
    }

    @Override
    public void loadData(Object object, String type) {
        switch (type) {
            case "detail":
                // The cast relies on the presenter delivering an InvestDetailObject whenever the
                // type is "detail".
                detailObject = (InvestDetailObject) object;
                moneyTxt.setText(detailObject.getPrice());
                accountTxt.setText("收款账户: " + detailObject.getRelated_account_name());
                // For a deposit record the other org is the store and the org is the customer, so
                // both rows show. A store record names its own org as the store and hides the
                // customer row.
                if (StringUtils.isEmpty(intentType)) {
                    storenameTxt.setText("门店名称：" + detailObject.getOther_org_name());
                    customernameTxt.setVisibility(View.VISIBLE);
                    customernameTxt.setText("客户名称：" + detailObject.getOrg_name());
                    snTxt.setText("收款单号：" + detailObject.getOrder_sn());
                } else {
                    storenameTxt.setText("门店名称：" + detailObject.getOrg_name());
                    customernameTxt.setVisibility(View.GONE);
                    snTxt.setText("交易单号：" + detailObject.getOrder_sn());
                }
                yeTxt.setText(detailObject.getBalance());
                // The pay section shows for any value other than exactly "是", including an empty
                // string.
                if (!detailObject.getIs_pay_name().equals("是")) {
                    payLayout.setVisibility(View.VISIBLE);
                } else {
                    payLayout.setVisibility(View.GONE);
                }
                break;
            // Sent by the presenter after collectMoneyCancle succeeds, so the screen closes once
            // the record is cancelled.
            case "cancle":
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {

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


    @OnClick({R.id.txt_copy, R.id.txt_cancle, R.id.txt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_copy:
                // Passes the order number of the last loaded record to CommonUtils.tel.
                CommonUtils.tel(this, detailObject.getOrder_sn());
                break;
            case R.id.txt_cancle:
                // Cancel reuses the same record id; the outcome comes back through loadData as
                // "cancle".
                Map map = new HashMap<>();
                map.put("id", id);
                mvpPresenter.collectMoneyCancle(map);
                break;
            case R.id.txt_pay:
                // Only deposit records can be paid from here; on a store record the pay button
                // does nothing.
                if (StringUtils.isEmpty(intentType)) {
                    Bundle bundle = new Bundle();
                    CollectMoneyIntentObject object = new CollectMoneyIntentObject();
                    object.setCustomerId(detailObject.getOrg_id());
                    object.setMoney(detailObject.getPrice());
                    object.setReceiveName(detailObject.getRelated_account_name());
                    bundle.putParcelable("intentData", object);
                    // The customer id, amount and receiving account are copied from the loaded
                    // record, and isChange is false, into the bundle for the method screen.
                    bundle.putBoolean("isChange", false);
                    CommonUtils.chooseCollectMoneyMethod(this, DepositCollectMoneyMethodActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets the screen show the record's current state after
        // returning from the payment screen.
        requestRecordDetail();
    }
}
