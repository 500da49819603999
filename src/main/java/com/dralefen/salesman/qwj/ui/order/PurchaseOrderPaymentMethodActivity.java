/*
 * Shows a purchase order's payable amount next to the buying organisation's balance and credit,
 * lets the user pick a receiving account and Alipay or WeChat, and starts a scan payment. initData
 * sends three presenter requests: the biz user id, the account list and the balance. Their results
 * come back through loadData, keyed by a type string, and fill shared fields. The pay button calls
 * colloctMoneyAccount. An 'account' result builds the advance-pay request from the shared fields,
 * and a 'pay' result opens the matching QR screen. Paying needs paymentMethod set, which happens
 * only after the account list loads or a popup item is picked.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.order.OrgBalanceObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.ui.purchase.AlipayPaySaveActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPaySaveActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseOrderPaymentMethodActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_money)
    TextView moneyTxt;//金额
    @BindView(R.id.txt_ye)
    TextView yeTxt;//余额
    @BindView(R.id.txt_kyye)
    TextView kyyeTxt;//可用余额
    @BindView(R.id.txt_ed)
    TextView edTxt;//额度
    @BindView(R.id.txt_kyed)
    TextView kyedTxt;//可用额度
    @BindView(R.id.txt_account)
    TextView accountTxt;

    @BindView(R.id.txt_amount)
    TextView amountTxt;//金额

    @BindView(R.id.layout_pay_method)
    LinearLayout payMethodLayout;//支付方式
    @BindView(R.id.view_check)
    CheckBox alipayCheckView;
    @BindView(R.id.view_check_wechat)
    CheckBox checkWechatView;

    /**
     * Raw amount string from the intent; it is shown through CommonUtils.getNumber and sent
     * unchanged as buy_money.
     */
    private String amount;//金额
    private String orderSn;//采购订单
    /**
     * Holds the account_id of the selected account. It is set from the first list item on
     * 'actAccount' or from a popup pick, and sent as biz_user_id; while empty, pay is refused.
     */
    private String paymentMethod;//付款账户、银行账号

    /**
     * Filled by the 'biz' result and sent as payer_id in the pay request.
     */
    private String bizUserId;
    /**
     * online_pay from the balance result. It is the displayed amount, the amount charged and the
     * amount passed to the QR screen, and stays null until the balance arrives.
     */
    private String onlinePay;

    /**
     * accountObjects and accounts are built in the same order, so accounts.get(i) is the name of
     * accountObjects.get(i) and a popup position maps straight back.
     */
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    private ArrayList<String> accounts;
    /**
     * Becomes true once any account list arrives, even an empty one, so the account row then opens
     * the popup instead of requesting again.
     */
    private boolean requestActAccount = false;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_purchase_order_payment);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key leaves the field null.
        if (extras.containsKey("amount")) {
            amount = extras.getString("amount");
        }
        if (extras.containsKey("orderSn")) {
            orderSn = extras.getString("orderSn");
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
        moneyTxt.setText(CommonUtils.getNumber(amount));

        // The three requests are independent; this code does not fix the order in which their
        // replies arrive.
        bizUserId();
        reqActAccount();
        balance();
    }

    public void balance() {
        Map<String, Object> map = new HashMap<>();
        map.put("buy_org_id", ShareUtils.getOrgId());
        map.put("buy_money", amount);
        mvpPresenter.balance(map);
    }

    public void bizUserId() {
        Map<String, Object> map = new HashMap<>();
        map.put("org_type", "org");
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.bizUserId(map);
    }

    public void reqActAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.actColloctMoneyAccount(map);
    }

    @Override
    public void loadData(Object object, String type) {
        // Each branch handles one presenter reply, chosen by the type string the presenter passes.
        switch (type) {
            case "balance":
                OrgBalanceObject balanceObject = (OrgBalanceObject) object;
                OrgBalanceObject.OrgBalanceListObject balanceInfo = balanceObject.getList();
                // The 'available' labels show getBalance and getCredit_limit, while the plain
                // amount views show the *_pay values with a currency suffix.
                kyyeTxt.setText("可用余额：" + balanceInfo.getBalance());
                yeTxt.setText(balanceInfo.getBalance_pay() + "元");
                kyedTxt.setText("可用额度：" + balanceInfo.getCredit_limit());
                edTxt.setText(balanceInfo.getCredit_limit_pay() + "元");
                onlinePay = balanceInfo.getOnline_pay();
                amountTxt.setText(onlinePay + "元");
                break;
            case "biz":
                BizUserObject bizUser = (BizUserObject) object;
                bizUserId = bizUser.getBiz_user_id();
                break;
            case "actAccount":
                requestActAccount = true;
                accountObjects = (ArrayList<CollectMoneyAccountObject>) object;
                accounts = new ArrayList<>();
                // An empty list leaves paymentMethod null and accounts empty, so the account row
                // shows a toast and pay is refused.
                if (accountObjects.size() != 0) {
                    paymentMethod = accountObjects.get(0).getAccount_id();
                    accountTxt.setText(accountObjects.get(0).getName());
                    for (int i = 0; i < accountObjects.size(); i++) {
                        accounts.add(accountObjects.get(i).getName());
                    }
                }
                break;
            case "account":
                // This local list shadows the field; it is the list in this reply, not the
                // selectable account list.
                ArrayList<CollectMoneyAccountObject> accountObjects = (ArrayList<CollectMoneyAccountObject>) object;
                Map<String, Object> map = new HashMap<>();
                String url = "dms/cash-out/deposit-apply";
                // With no accounts, the payer org id goes both into the map and into the URL
                // query; otherwise payer_id starts as the first account's id.
                if (accountObjects == null || accountObjects.size() == 0) {
                    map.put("payer_org_id", ShareUtils.getOrgId());
                    url = "dms/cash-out/deposit-apply?payer_org_id=" + ShareUtils.getOrgId();
                } else {
                    map.put("payer_id", accountObjects.get(0).getId());
                }
                // Moving the point two places right scales by 100, so a value of 12.34 becomes
                // 1234.0.
                Double amountInFen = new BigDecimal(CommonUtils.getNumber(onlinePay)).movePointRight(2).doubleValue();
                map.put("amount", amountInFen);
                map.put("biz_user_id", paymentMethod);
                map.put("bz_order", orderSn);
                map.put("business_type", "10");
                // This put replaces any payer_id set above, so the request always carries
                // bizUserId under that key.
                map.put("payer_id", bizUserId);
                // onClick keeps at most one box checked. With neither checked, no pay_way is sent;
                // WeChat is written second, so it would win if both were set.
                if (alipayCheckView.isChecked()) {
                    map.put("pay_way", "SCAN_ALIPAY");
                }
                if (checkWechatView.isChecked()) {
                    map.put("pay_way", "SCAN_WEIXIN");
                }
                mvpPresenter.advancePay(url, map);
                break;
            case "pay":
                // The QR screen gets the amount, the account label, the order number and payInfo.
                // With no box checked, no screen opens.
                PaymentResultObject paymentResult = (PaymentResultObject) object;
                Bundle bundle = new Bundle();
                bundle.putString("money", onlinePay);
                bundle.putString("account", accountTxt.getText().toString());
                bundle.putString("orderSn", orderSn);
                bundle.putString("payinfo", paymentResult.getPayInfo());
                if (alipayCheckView.isChecked()) {
                    readyGo(AlipayPaySaveActivity.class, bundle);
                }
                if (checkWechatView.isChecked()) {
                    readyGo(WechatPaySaveActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {

    }


    @OnClick({R.id.txt_account, R.id.layout_alipay, R.id.layout_wechat, R.id.txt_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_account:
                // accounts stays null until the account list has arrived; then it is requested again below
                if (accounts != null && accounts.size() == 0) {
                    ToastUtils.showShort("收款账户为空");
                    return;
                }
                if (requestActAccount) {
                    showAccountDialog();
                } else {
                    reqActAccount();
                }
                break;
            // Tapping a row forces its box on and the other off. Tapping the row that is already
            // checked leaves it checked, so a choice can't be cleared.
            case R.id.layout_alipay:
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
            case R.id.txt_pay:
                // paymentMethod is empty until an account has been chosen or loaded.
                if (StringUtils.isEmpty(paymentMethod)) {
                    ToastUtils.showShort("付款账户不能为空");
                    return;
                }
                mvpPresenter.colloctMoneyAccount();
                break;
        }
    }

    /**
     * The popup lists names only; the clicked position indexes accountObjects because both lists
     * share one order.
     */
    private void showAccountDialog() {
        MyBottomPopup popup = new MyBottomPopup(this, accounts);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an item updates both the shown name and the account_id later sent with
                // the payment.
                CollectMoneyAccountObject obj = accountObjects.get(position);
                accountTxt.setText(obj.getName());
                paymentMethod = obj.getAccount_id();
                popup.dismissPop();
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The title bar's back area just closes the screen.
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
