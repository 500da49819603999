/*
 * Settlement screen for a sales order that splits the order total into balance, credit, cash and a
 * remaining "scan" amount collected by QR code or wallet payment. On start it asks the presenter
 * for the order's pay breakdown and the customer's collection accounts, and the results come back
 * through loadData keyed by action strings. Every amount lives as "¥"-prefixed text in a TextView
 * and is parsed back with substring(1) into BigDecimal, and receiveMoney recomputes the scan
 * remainder whenever another part changes. settle posts the split as JSON. On the "payApply"
 * reply, a positive remainder opens a wallet pay screen or the QR scanner, whose result feeds
 * onSuccess and the payment request, and the "payment" reply closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OptionDialog;
import com.dralefen.salesman.qwj.dialog.SalesSettleMoneyDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaSalesPresenter;
import com.dralefen.salesman.qwj.ui.purchase.AliPayActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPayActivity;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesOrderSettleActivity extends BaseMvpActivity<PdaSalesPresenter> implements ILoadView {
    /**
     * Ties the scanner launched in loadData to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN = 4;

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_pay)
    LinearLayout salesPayLayout;
    @BindView(R.id.layout_scan)
    LinearLayout scanLayout;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_balance)
    TextView balanceTxt;
    @BindView(R.id.txt_credit)
    TextView creditTxt;

    @BindView(R.id.txt_balance_avaiable)
    TextView balanceAvaiableTxt;
    @BindView(R.id.txt_creadit_avaiable)
    TextView creditAcaiableTxt;

    @BindView(R.id.txt_cash)
    TextView cashTxt;
    @BindView(R.id.txt_scan)
    TextView scanTxt;
    /**
     * id is the order id sent as "id" with the balance and pay-apply requests; customerId is used
     * only for the collection-account lookup.
     */
    private String id, customerId;
    /**
     * Replaced by the server's breakdown on the "balance" reply; getSettleObject and the click
     * handlers read pay types, methods and quotation data from it, so settling relies on that
     * reply having arrived.
     */
    private PartsMallPayObject balanceObject = new PartsMallPayObject();
    private boolean requestAccount = false;
    /**
     * Selects the parts-mall flow (wallet buttons, partsMallPayObject/orderPayApply) over the PDA
     * flow (scan layout, QR scanner, pdaSalesBanlance/pdaSalesOrderPayApply).
     */
    private boolean isSalePicks = false;
    /**
     * Set on the "payApply" reply; getBundle and onSuccess read its order_sn, so they only work
     * after a pay apply has succeeded.
     */
    private PaymentResultObject paymentResultObject;
    /**
     * Id of the first collection account; while it is empty the scan and wallet buttons refuse to
     * settle.
     */
    private String receieverId;
    /**
     * Defaults to "0" unless passed in; in the parts-mall flow it becomes the displayed order
     * total.
     */
    private String money = "0";
    /**
     * Action string returned by the cash dialog; stays null until that dialog is confirmed and is
     * sent as the cash part's pay method.
     */
    private String paymentMethod;
    /**
     * Read on the "payApply" reply to choose between the WeChat and Alipay pay screens.
     */
    private boolean isWechat = false;

    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_order_settle);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each extra is read only when its key is present, so a missing key keeps the field
        // default.
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("isSalePicks")) {
            isSalePicks = extras.getBoolean("isSalePicks");
        }
        if (extras.containsKey("money")) {
            money = extras.getString("money");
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
        // The breakdown request and the account request are issued together, and their replies may
        // arrive in either order.
        pdaSalesBanlance();
        scanLayout.setVisibility(isSalePicks ? View.GONE : View.VISIBLE);
        salesPayLayout.setVisibility(isSalePicks ? View.VISIBLE : View.GONE);
        mvpPresenter.colloctMoneyAccount(customerId);
    }

    /**
     * Sends {"id": order id} to the endpoint for the current flow; the "balance" case in loadData
     * expects a PartsMallPayObject back.
     */
    public void pdaSalesBanlance() {
        Map<String, String> requestBalance = new HashMap<>();
        requestBalance.put("id", id);
        if (isSalePicks) {
            mvpPresenter.partsMallPayObject(requestBalance);
        } else {
            mvpPresenter.pdaSalesBanlance(requestBalance);
        }
    }

    @Override
    public void loadData(Object obj, String action) {
        switch (action) {
            case "account":
                requestAccount = true;
                // Only the first account is used; an empty list returns early and leaves
                // receieverId unset.
                ArrayList<CollectMoneyAccountObject> list = (ArrayList<CollectMoneyAccountObject>) obj;
                if (list.size() == 0) return;
                receieverId = list.get(0).getId();
                break;
            case "payApply":
                paymentResultObject = (PaymentResultObject) obj;
                // The remainder is read from the scan text rather than recomputed; zero or less
                // means nothing is left to collect, so the sale is done.
                if (Double.parseDouble(scanTxt.getText().toString().substring(1)) > 0) {
                    if (isSalePicks) {
                        if (isWechat) {
                            Bundle bundle = getBundle();
                            bundle.putBoolean("isShowShare", false);
                            readyGo(WechatPayActivity.class, bundle);
                        } else {
                            readyGo(AliPayActivity.class, getBundle());
                        }
                    } else {
                        // The scanner is started only from the PermissionUtil callback, and its
                        // result returns under REQUEST_CODE_SCAN.
                        new PermissionUtil(context, "scan", () -> {
                            Intent intent = new Intent(SalesOrderSettleActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                        });

                    }
                } else {
                    ToastUtils.showShort("收款成功");
                    finish();
                }
                break;
            case "payment":
                finish();
                break;
            case "balance":
                balanceObject = (PartsMallPayObject) obj;
                // The parts-mall flow shows the passed-in money as total; the PDA flow shows the
                // server's order_total_amount.
                totalTxt.setText("¥" + (isSalePicks ? money : balanceObject.getOrder_total_amount()));
                PartsMallPayObject.PartsMallMoneyObject balanceMoneyObject = balanceObject.getBalance();
                PartsMallPayObject.PartsMallMoneyObject creditMoneyObject = balanceObject.getCredit();
                creditAcaiableTxt.setText("¥" + creditMoneyObject.getAvailable_money());
                // Re-read from the label just set so that both flows work from the same total
                // string.
                String totalAmount = totalTxt.getText().toString().substring(1);
                if (isSalePicks) {
                    // Status "3" fixes credit at the full money amount and keeps the server's
                    // balance figures; onClick also blocks editing credit in this state.
                    if (balanceObject.getTemporary_status().equals("3")) {
                        creditTxt.setText("¥" + money);
                        balanceTxt.setText("¥" + balanceMoneyObject.getPay_money());
                        balanceAvaiableTxt.setText("¥" + balanceMoneyObject.getAvailable_money());
                    } else {
                        // Credit is prefilled as the smaller of available credit and total:
                        // available 500 with total 300 gives 300, available 200 gives 200, and
                        // when they are equal the else branch shows the same value.
                        BigDecimal availableCredit = new BigDecimal(creditMoneyObject.getAvailable_money());
                        BigDecimal total = new BigDecimal(totalAmount);
                        if (availableCredit.compareTo(total) > 0) {
                            creditTxt.setText("¥" + totalAmount);
                        } else {
                            creditTxt.setText("¥" + creditMoneyObject.getAvailable_money());
                        }
                        // A positive quotation_pay_money becomes the available balance and the
                        // balance is prefilled as the smaller of it and money: quotation 80 with
                        // money 100 gives 80, and 150 gives 100; onClick then forbids editing
                        // balance.
                        if (Double.parseDouble(balanceObject.getQuotation_pay_money()) > 0) {
                            balanceAvaiableTxt.setText("¥" + balanceObject.getQuotation_pay_money());
                            if (Double.parseDouble(balanceObject.getQuotation_pay_money()) - Double.parseDouble(money) > 0) {
                                balanceTxt.setText("¥" +money);
                            } else {
                                balanceTxt.setText("¥" + balanceObject.getQuotation_pay_money());
                            }
                        } else {
                            balanceTxt.setText("¥" + balanceMoneyObject.getPay_money());
                            balanceAvaiableTxt.setText("¥" + balanceMoneyObject.getAvailable_money());
                        }
                    }
                } else {
                    BigDecimal availableCredit = new BigDecimal(creditMoneyObject.getAvailable_money());
                    BigDecimal total = new BigDecimal(totalAmount);
                    if (availableCredit.compareTo(total) > 0) {
                        creditTxt.setText("¥" + totalAmount);
                    } else {
                        creditTxt.setText("¥" + creditMoneyObject.getAvailable_money());
                    }
                    balanceTxt.setText("¥" + balanceMoneyObject.getPay_money());
                    balanceAvaiableTxt.setText("¥" + balanceMoneyObject.getAvailable_money());
                }
                PartsMallPayObject.PartsMallMoneyObject cashMoneyObject = balanceObject.getCash_way();
                cashTxt.setText("¥" + cashMoneyObject.getPay_money());
                // Fills the scan remainder from the prefilled parts, e.g. total 300, balance 50,
                // credit 200, cash 0 gives scan 50.
                receiveMoney();
                break;
        }
    }

    @Override
    public void loadFail(String code, String errorMsg) {

    }

    /**
     * The current remainder is parsed first; each editable part's dialog receives its own value
     * plus that remainder, the most it can take without changing the other parts, e.g. balance 50
     * with remainder 50 gives 100.
     */
    @OnClick({R.id.layout_cash, R.id.layout_scan, R.id.layout_credit, R.id.layout_balance, R.id.txt_cancel, R.id.txt_pay})
    public void onClick(View v) {
        BigDecimal scanAmount = new BigDecimal(scanTxt.getText().toString().substring(1));
        switch (v.getId()) {
            case R.id.layout_balance:
                if (isSalePicks && Double.parseDouble(balanceObject.getQuotation_pay_money()) > 0) {
                    ToastUtils.showShort("账户余额不可修改");
                    return;
                }
                BigDecimal bigDecimal = new BigDecimal(balanceTxt.getText().toString().substring(1));
                showSettleDialog("balance", balanceAvaiableTxt, balanceTxt, bigDecimal.add(scanAmount));
                break;
            case R.id.layout_cash:
                BigDecimal cash = new BigDecimal(cashTxt.getText().toString().substring(1));
                showSettleCashDialog(cash.add(scanAmount));
                break;
            case R.id.layout_credit:
                if (isSalePicks && balanceObject.getTemporary_status().equals("3")) {
                    ToastUtils.showShort("信用额度不可修改");
                    return;
                }
                bigDecimal = new BigDecimal(creditTxt.getText().toString().substring(1));
                showSettleDialog("credit", creditAcaiableTxt, creditTxt, bigDecimal.add(scanAmount));
                break;
            case R.id.layout_scan:
                // A zero remainder means the parts already cover the total, so the user is pointed
                // to the confirm button instead.
                if (scanAmount.compareTo(new BigDecimal(0)) == 0) {
                    new OptionDialog(this, "剩余应收为0，无需扫码，请点击“确定”完成收款");
                } else {
                    if (StringUtils.isEmpty(receieverId)) {
                        ToastUtils.showShort("收款账户为空");
                        return;
                    }
                    settle();
                }
                break;
            case R.id.txt_cancel:
                finish();
                break;
            case R.id.txt_pay:
                // Settles only when the parts sum to the total with nothing left to scan; the
                // "payApply" reply then sees a zero remainder and finishes.
                if (scanAmount.compareTo(new BigDecimal(0)) == 0) {
                    settle();
                } else {
                    new OptionDialog(this, isSalePicks ? "剩余应收金额不为0，请核对收款金额" : "剩余应收金额不为0，请核对收款金额或点击“去扫码”收取剩余应收");
                }
                break;
        }
    }

    /**
     * Wallet buttons of the parts-mall flow; they apply the same zero-remainder and account checks
     * as the scan button, then record which wallet was chosen before settle, because the
     * "payApply" reply reads isWechat.
     */
    @OnClick({R.id.layout_wechat, R.id.layout_apliy})
    public void onPayCodeClick(View v) {
        BigDecimal scanAmount = new BigDecimal(scanTxt.getText().toString().substring(1));
        if (scanAmount.compareTo(new BigDecimal(0)) == 0) {
            new OptionDialog(this, "剩余应收为0，无需扫码，请点击“确定”完成收款");
            return;
        }
        if (StringUtils.isEmpty(receieverId)) {
            ToastUtils.showShort("收款账户为空");
            return;
        }
        switch (v.getId()) {
            case R.id.layout_apliy:
                isWechat = false;
                break;
            case R.id.layout_wechat:
                isWechat = true;
                break;
        }
        settle();
    }

    /**
     * Arguments for the wallet pay screens: the payer's biz user id plus an intent object carrying
     * the order number from the pay-apply reply, the remainder text and the receiving account.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("bizUSerId", balanceObject.getBiz_user_id());
        CollectMoneyIntentObject intentObject = new CollectMoneyIntentObject();
        intentObject.setOrderSn(paymentResultObject.getOrder_sn());
        intentObject.setMoney(scanTxt.getText().toString().substring(1));
        intentObject.setReceiveId(receieverId);
        bundle.putParcelable("intentData", intentObject);
        return bundle;
    }

    /**
     * getSettleObject is called first only as a check, since it shows a toast and returns null
     * when the parts do not sum to the total, and is called again to build the payload.
     */
    private void settle() {
        if (getSettleObject() == null)
            return;
        Map<String, String> requestPayApply = new HashMap<>();
        requestPayApply.put("id", id);
        requestPayApply.put("payArr", new Gson().toJson(getSettleObject()));
        if (isSalePicks) {
            mvpPresenter.orderPayApply(requestPayApply);
        } else {
            mvpPresenter.pdaSalesOrderPayApply(requestPayApply);
        }
    }

    /**
     * Returns true when the four parts do not add up to the total, i.e. the reverse of its name.
     */
    public boolean isEqual() {
        BigDecimal total = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal balance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal credit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal cash = new BigDecimal(cashTxt.getText().toString().substring(1));
        BigDecimal scan = new BigDecimal(scanTxt.getText().toString().substring(1));
        return total.compareTo(balance.add(credit).add(cash).add(scan)) != 0;
    }

    /**
     * compareTo is used so that "100" and "100.00" count as equal. Each part copies pay type and
     * method from the server breakdown, except cash, whose method comes from the cash dialog and
     * which also carries the server's pay_methodArr.
     */
    public PartsMallPayObject getSettleObject() {
        BigDecimal total = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal balance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal credit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal cash = new BigDecimal(cashTxt.getText().toString().substring(1));
        BigDecimal scan = new BigDecimal(scanTxt.getText().toString().substring(1));
        if (total.compareTo(balance.add(credit).add(cash).add(scan)) != 0) {
            ToastUtils.showShort("支付金额与订单金额不相等");
            return null;
        }
        PartsMallPayObject payObject = new PartsMallPayObject();
        PartsMallPayObject.PartsMallMoneyObject balanceMoneyObject = new PartsMallPayObject.PartsMallMoneyObject();
        balanceMoneyObject.setPay_money("" + balance);
        balanceMoneyObject.setPay_type(balanceObject.getBalance().getPay_type());
        balanceMoneyObject.setPay_method(balanceObject.getBalance().getPay_method());
        payObject.setBalance(balanceMoneyObject);

        PartsMallPayObject.PartsMallMoneyObject creditObject = new PartsMallPayObject.PartsMallMoneyObject();
        creditObject.setPay_money("" + credit);
        creditObject.setPay_type(balanceObject.getCredit().getPay_type());
        creditObject.setPay_method(balanceObject.getCredit().getPay_method());
        payObject.setCredit(creditObject);

        PartsMallPayObject.PartsMallMoneyObject cashObject = new PartsMallPayObject.PartsMallMoneyObject();
        cashObject.setPay_money("" + cash);
        cashObject.setPay_type(balanceObject.getCash_way().getPay_type());
        cashObject.setPay_method(paymentMethod);
        cashObject.setPay_methodArr(balanceObject.getCash_way().getPay_methodArr());
        payObject.setCash_way(cashObject);

        PartsMallPayObject.PartsMallMoneyObject bankWayObject = new PartsMallPayObject.PartsMallMoneyObject();
        bankWayObject.setPay_money("" + scan);
        bankWayObject.setPay_type(balanceObject.getBank_way().getPay_type());
        bankWayObject.setPay_method(balanceObject.getBank_way().getPay_method());
        payObject.setBank_way(bankWayObject);
        return payObject;
    }

    /**
     * The available amount is passed without its "¥"; on confirm the chosen value is written back
     * with the prefix and the remainder is recomputed.
     */
    private void showSettleDialog(String action, TextView avaiableTxt, TextView moneyTxt, BigDecimal orderAmount) {
        new SalesSettleMoneyDialog(this, action, avaiableTxt.getText().toString().substring(1), orderAmount, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String action) {
                moneyTxt.setText("¥" + obj.toString());
                receiveMoney();
            }
        });
    }

    /**
     * Remainder = total − balance − credit − cash, e.g. 300 − 50 − 200 − 0 = 50; the local money
     * shadows the field of the same name.
     */
    private void receiveMoney() {
        BigDecimal total = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal balance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal credit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal cash = new BigDecimal(cashTxt.getText().toString().substring(1));
        BigDecimal money = total.subtract(balance).subtract(credit).subtract(cash);
        scanTxt.setText("¥" + money);
    }

    /**
     * The cash dialog gets the whole breakdown to offer pay methods, and its confirm action string
     * is stored as the cash pay method.
     */
    private void showSettleCashDialog(BigDecimal orderAmount) {
        new SalesSettleMoneyDialog(this, balanceObject, orderAmount, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String action) {
                cashTxt.setText("¥" + obj.toString());
                paymentMethod = action;
                receiveMoney();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code starts payment; a null data intent shows
        // the success toast but sends nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "二维码扫描成功", Toast.LENGTH_SHORT).show();
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                onSuccess(content);
            }
            return;
        }
        // Any other outcome, including results for other request codes, shows either the cancelled
        // or the failed toast.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "二维码扫描已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "二维码扫描失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSuccess(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("bz_order", paymentResultObject.getOrder_sn());
        // The remainder is sent in cents as a rounded double, e.g. "12.34" gives 1234.0.
        map.put("amount", (double) Math.round(Double.valueOf(scanTxt.getText().toString().substring(1)) * 100));
        map.put("pay_way", "CODEPAY_VSP");
        // The scanned code content is passed as the auth code, with the payer's biz user id and
        // the receiving account alongside.
        map.put("authcode", result);
        map.put("payer_id", balanceObject.getBiz_user_id());
        map.put("reciever_id", receieverId);
        mvpPresenter.payment(map);
    }

}
