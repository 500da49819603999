/*
 * Lets the user enter an amount, pick a headquarters collection account and choose Alipay or
 * WeChat scan payment, then submits an advance payment request through CustomerPresenter. initData
 * starts two asynchronous lookups, the payer's biz user id and the account list, and their results
 * come back through loadData, keyed by tag. submit checks the amount and the selected account,
 * converts the amount to cents and calls advancePay. A result tagged "pay" then opens the Alipay
 * or WeChat save screen, depending on which checkbox is checked. If the payer id is still unknown
 * when Pay is tapped, it is fetched under the "bizpay" tag and submit runs once it arrives.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvancePaymentMethodActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_money)
    AutoRightEditText moneyEdt;
    @BindView(R.id.txt_advance)
    TextView advanceTxt;
    @BindView(R.id.view_check)
    CheckBox alipayCheckView;
    @BindView(R.id.view_check_wechat)
    CheckBox checkWechatView;

    /**
     * account_id of the selected account, sent as biz_user_id; it stays null until a non-empty
     * account list arrives or the user picks from the popup.
     */
    private String paymentMethod;
    /**
     * Display names kept index-for-index with accountObjects, so a popup position maps straight
     * back to its account object; null until the first "actAccount" result.
     */
    private ArrayList<String> accounts;
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    /**
     * Set once any account list has loaded, even an empty one; it decides whether tapping the
     * account field opens the popup or fetches the list again.
     */
    private boolean requestAccount = false;
    /**
     * Empty means the payer id is not known yet; submit then identifies the payer by org id
     * instead.
     */
    private String payerId = "";

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_payment_method);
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

        MoneyValueFilter myEditTextFilter = new MoneyValueFilter().setDigits(2);
        // setFilters replaces any filters the field already had with the money filter, configured
        // with 2 digits.
        moneyEdt.setFilters(new InputFilter[]{myEditTextFilter});

        // The "biz" tag only stores the payer id, so a later Pay tap can skip the lookup.
        requestBizUserId("biz");
        actColloctMoneyAccount();
    }

    /**
     * 查询总部的采购回款账户
     */
    public void actColloctMoneyAccount() {
        Map<String, String> map = new HashMap<>();
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.actColloctMoneyAccount(map);
    }

    private void requestBizUserId(String tag) {
        Map<String, String> map = new HashMap<>();
        map.put("org_type", "org");
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.bizUserId(map, tag);
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "actAccount":
                requestAccount = true;
                // The data must be an ArrayList of CollectMoneyAccountObject for this cast to
                // hold.
                accountObjects = (ArrayList<CollectMoneyAccountObject>) data;
                accounts = new ArrayList<>();
                // With an empty list, accounts stays empty and paymentMethod is left as it was, so
                // tapping the field shows the empty-account toast.
                if (accountObjects.size() == 0) {
                    return;
                }
                // The first account is preselected, so the user can pay without opening the popup.
                paymentMethod = (accountObjects.get(0)).getAccount_id();
                advanceTxt.setText(accountObjects.get(0).getName());
                for (int i = 0; i < accountObjects.size(); i++) {
                    accounts.add(accountObjects.get(i).getName());
                }
                break;
            case "pay":
                PaymentResultObject payoor = (PaymentResultObject) data;
                Bundle bundle = new Bundle();
                // The amount is passed as typed, untrimmed, together with the displayed account
                // name and the payInfo from the result.
                bundle.putString("money", moneyEdt.getText().toString());
                bundle.putString("account", advanceTxt.getText().toString());
                bundle.putString("payinfo", payoor.getPayInfo());
                // If neither box is checked, no screen is opened.
                if (alipayCheckView.isChecked()) {
                    readyGo(AlipayPaySaveActivity.class, bundle);
                }

                if (checkWechatView.isChecked()) {
                    readyGo(WechatPaySaveActivity.class, bundle);
                }

                break;
            case "biz":
                payerId = ((BizUserObject) data).getBiz_user_id();
                break;
            // Same lookup as "biz", but it continues straight into submit because Pay was waiting
            // on it.
            case "bizpay":
                payerId = ((BizUserObject) data).getBiz_user_id();
                submit();
        }
    }

    @OnClick({R.id.txt_advance, R.id.txt_pay, R.id.layout_alipay, R.id.layout_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_advance: //采购回款账户
                // A null list means nothing has loaded yet, so the code falls through to a new
                // request; only a loaded empty list shows the toast.
                if (accounts != null && accounts.size() == 0) {
                    ToastUtils.showShort("总部账户为空");
                    return;
                }
                if (requestAccount) {
                    showAccountDialog();
                } else {
                    actColloctMoneyAccount();
                }
                break;
            case R.id.txt_pay:
                if (StringUtils.isEmpty(payerId)) {
                    requestBizUserId("bizpay");
                } else {
                    submit();
                }

                break;
            case R.id.layout_alipay:
                // Tapping a row always leaves its own box checked and clears the other, so the
                // rows behave as a radio pair and tapping the selected row does not deselect it.
                if (!alipayCheckView.isChecked()) {
                    alipayCheckView.setChecked(true);
                }
                checkWechatView.setChecked(false);
                break;
            case R.id.layout_wechat:
                if (!checkWechatView.isChecked()) {
                    checkWechatView.setChecked(true);
                }
                alipayCheckView.setChecked(false);
                break;
        }
    }

    private void submit() {
        String money = moneyEdt.getText().toString().trim();
        if (StringUtils.isEmpty(money)) {
            ToastUtils.showShort("请输入付款金额");
            return;
        }

        if (Double.parseDouble(money) <= 0) {
            ToastUtils.showShort("付款金额必须大于0");
            return;
        }

        if (StringUtils.isEmpty(paymentMethod)) {
            ToastUtils.showShort("总部账户不能为空");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Amount goes out in cents: "0.29" parses to 0.29, times 100 gives 28.999999999999996, and
        // Math.round makes 29, boxed as 29.0.
        map.put("amount", (double) Math.round(Double.parseDouble(money) * 100));
        map.put("biz_user_id", paymentMethod);

        String url = "dms/cash-out/deposit-apply";

        // Without a payer id, the org id is sent both in the body and as a query parameter on the
        // url; otherwise payer_id is used.
        if (StringUtils.isEmpty(payerId)) {
            map.put("payer_org_id", ShareUtils.getOrgId());
            url = "dms/cash-out/deposit-apply?payer_org_id=" + ShareUtils.getOrgId();
        } else {
            map.put("payer_id", payerId);
        }

        if (alipayCheckView.isChecked()) {
            map.put("pay_way", "SCAN_ALIPAY");
        }

        // If both boxes were checked, this later put makes WeChat win; if neither is, no pay_way
        // key is sent.
        if (checkWechatView.isChecked()) {
            map.put("pay_way", "SCAN_WEIXIN");
        }

        mvpPresenter.advancePay(url, map);
    }

    private void showAccountDialog() {
        // The popup lists the names; position indexes accountObjects because both lists were
        // filled in the same order.
        MyBottomPopup myBottomPopup = new MyBottomPopup((Context) this, (List) accounts);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CollectMoneyAccountObject object = accountObjects.get(position);
                advanceTxt.setText(object.getName());
                paymentMethod = object.getAccount_id();
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    public void loadFail(String message, String tag) {

    }

    @Override
    protected void setListener() {
        super.setListener();

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
