/*
 * Takes a store id and an amount and sets up a QR payment. On start it requests the payer's biz
 * user id and the store's receiving accounts, preselecting the first account. The user picks
 * Alipay or WeChat and may choose another account from a bottom popup. Pay sends the amount in
 * cents with the payer and account to advancePay, fetching the payer id first if it is still
 * missing. The "pay" reply opens the save screen for the chosen wallet with the returned pay info.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.content.Context;
import android.os.Bundle;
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
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorePaymentMethodActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {


    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_check)
    CheckBox alipayCheckView;//支付宝
    @BindView(R.id.view_check_wechat)
    CheckBox checkWechatView;//微信
    @BindView(R.id.txt_advance)
    TextView advanceTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    //加载收款账户列表
    private boolean requestAccount = false;
    //付款人id
    private String payerId = "";
    private String money = "";
    /**
     * Store id, used both as org_id in the lookups and as payer_org_id when paying.
     */
    private String id = "";
    //收款账户id
    private String paymentMethod;
    //收款账户集合
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    //收款账户名称结果
    private ArrayList<String> accounts;


    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_payment_method);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
        if (bundle.containsKey("money")) {
            money = bundle.getString("money");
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
        // The amount text from the previous screen is shown as received.
        moneyTxt.setText("¥"+money);
        //付款人
        requestBizUserId("biz");
        //收款账户
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", id);
        mvpPresenter.actColloctMoneyAccount(map);

    }

    //获取付款人id
    private void requestBizUserId(String tag) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_type", "org");
        map.put("org_id", id);
        // The tag chooses the reply branch: "biz" only stores the id, while "bizpay" stores it and
        // then submits.
        mvpPresenter.bizUserId(map, tag);
    }

    @Override
    public void loadData(Object object, String operate) {
        switch (operate) {
            case "biz":
                payerId = ((BizUserObject) object).getBiz_user_id();
                break;
            case "bizpay":
                payerId = ((BizUserObject) object).getBiz_user_id();
                // Continues a pay tap that had to wait for the payer id.
                submit();
                break;
            case "actAccount"://收款账户
                requestAccount = true;
                // accounts holds the names in the same order as accountObjects, so popup positions
                // index both lists.
                accountObjects = (ArrayList<CollectMoneyAccountObject>) object;

                accounts = new ArrayList<>();
                if (accountObjects.size() != 0) {
                    // With an empty list, paymentMethod stays null and submit later refuses with a
                    // toast.
                    paymentMethod = accountObjects.get(0).getAccount_id();
                    advanceTxt.setText(accountObjects.get(0).getName());
                    for (int i = 0; i < accountObjects.size(); i++) {
                        accounts.add(accountObjects.get(i).getName());
                    }
                }
                break;
            case "pay":
                PaymentResultObject resultObject = (PaymentResultObject) object;
                Bundle bundle = new Bundle();
                bundle.putString("money", money);
                bundle.putString("account", advanceTxt.getText().toString());
                bundle.putString("payinfo", resultObject.getPayInfo());
                // If neither box is checked, no screen opens; the two checks are independent.
                if (alipayCheckView.isChecked()) {
                    readyGo(AlipayPaySaveActivity.class, bundle);
                }
                if (checkWechatView.isChecked()) {
                    readyGo(WechatPaySaveActivity.class, bundle);
                }
                break;
        }
    }

    @OnClick({R.id.layout_alipay, R.id.layout_wechat, R.id.txt_advance, R.id.txt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_alipay:
                // Tapping a row checks its box and clears the other, so these rows keep at most
                // one wallet selected.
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
            case R.id.txt_advance:
                // A null list means the reply has not arrived yet, so the request path below runs
                // instead of the empty-list toast.
                if (accounts != null && accounts.size() == 0) {
                    ToastUtils.showShort("收款账户为空");
                    return;
                }
                if (requestAccount) {
                    showAccountDialog();
                } else {
                    // Before the first account reply arrives, this asks the presenter for accounts
                    // instead of opening the popup.
                    mvpPresenter.colloctMoneyAccount();
                }
                break;
            case R.id.txt_pay:
                if (StringUtils.isEmpty(payerId)) {
                    requestBizUserId("bizpay");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        if (StringUtils.isEmpty(paymentMethod)) {
            ToastUtils.showShort("收款账户不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Converts yuan text to whole cents sent as a double. For example, "12.5" becomes 1250.0.
        // Text that does not parse throws here.
        map.put("amount", (double) Math.round(Double.parseDouble(money) * 100));
        // The selected receiving account id is sent under biz_user_id.
        map.put("biz_user_id", paymentMethod);
        map.put("payer_id", payerId);
        map.put("payer_org_id", id);
        if (alipayCheckView.isChecked()) {
            map.put("pay_way", "SCAN_ALIPAY");
        }
        // If both boxes are checked, the WeChat value overwrites Alipay; if neither is checked, no
        // pay_way is sent.
        if (checkWechatView.isChecked()) {
            map.put("pay_way", "SCAN_WEIXIN");
        }
        mvpPresenter.advancePay(map);
    }

    /*
     * 收款账户
     */
    private void showAccountDialog() {
        // The popup lists the account names; a tap switches both the displayed name and
        // paymentMethod before closing.
        MyBottomPopup popup = new MyBottomPopup((Context) this, (List) accounts);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CollectMoneyAccountObject object = accountObjects.get(position);
                advanceTxt.setText(object.getName());
                paymentMethod = object.getAccount_id();

                popup.dismissPop();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadFail(String tag, String msgCode) {

    }
}
