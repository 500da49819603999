/*
 * Settles a pickup order by splitting its total across account balance, credit, cash and a
 * remaining "scan" amount that is collected by pay code. On start it asks the presenter for the
 * order's payment breakdown and the customer's collection accounts. The "balance" result fills the
 * amount labels, and receiveMoney sets the scan remainder to the total minus balance, credit and
 * cash. The TextViews hold the working state: every amount is read back by dropping the leading
 * "¥" and parsing the rest as a BigDecimal, so each label must always be "¥" followed by a plain
 * number. Editing a fund through SalesSettleMoneyDialog rewrites its label and recomputes the
 * remainder. Paying sends the split as JSON through orderPayApply, and the "payApply" result
 * either closes the screen or opens a pay screen for the scan amount.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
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
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: PDA端提货单结算页面。
 */
public class SalesPickOrderSettleActivity extends BaseMvpActivity<PdaSalesPresenter> implements ILoadView {

    /**
     * Amount labels: each text is "¥" plus a decimal that the code reads back with substring(1),
     * so any other format breaks the BigDecimal parsing.
     */
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_balance)
    TextView balanceTxt;
    @BindView(R.id.txt_credit)
    TextView creditTxt;
    @BindView(R.id.txt_cash)
    TextView cashTxt;
    @BindView(R.id.txt_scan)
    TextView scanTxt;
    /**
     * Shows either the available account balance or, when the quotation pay money is positive,
     * that quotation amount.
     */
    @BindView(R.id.txt_balance_avaiable)
    TextView balanceAvaiableTxt;
    /**
     * Available credit: receiveMoney uses it as the cap for auto-filled credit, and the credit
     * dialog receives it as the account figure.
     */
    @BindView(R.id.txt_creadit_avaiable)
    TextView creditAcaiableTxt;

    /**
     * id is the order id sent with both the breakdown request and the pay-apply request;
     * customerId selects the collection accounts.
     */
    private String id,customerId;
    /**
     * Replaced by the "balance" result; getSettleObject copies each fund's pay type and pay method
     * from it.
     */
    private PartsMallPayObject balanceObject = new PartsMallPayObject();
    private boolean requestAccount = false;
    /**
     * receieverId is the first collection account's id and is required before pay-code payment.
     * paymentMethod starts as the server's cash method and is replaced by the cash dialog. money
     * is the order total from the extras, "0" when absent.
     */
    private String receieverId,paymentMethod,money = "0";
    private PaymentResultObject paymentResultObject;//下单返回的bean,用于后续支付使用

    /**
     * Chooses between WechatPayActivity and AliPayActivity when the "payApply" result arrives.
     */
    private boolean isWechat = false;
    private boolean isPayCode;


    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this,this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that it is already in place when the base
        // onCreate runs.
        setContentView(R.layout.activity_sales_pick_settle);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is optional: a missing key leaves id and customerId null and money at "0".
        if (extras.containsKey("id")){
            id = extras.getString("id");
        }
        if (extras.containsKey("customerId")){
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("money")){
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
        // Both requests start here, and their results come back through loadData under the tags
        // "balance" and "account".
        pdaSalesBanlance();
        mvpPresenter.colloctMoneyAccount(customerId);
    }

    /**
     * Requests the payment breakdown keyed only by the order id.
     */
    public void pdaSalesBanlance(){
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        mvpPresenter.partsMallPayObject(map);
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag){
            // The total label comes from the money extra, not from the response. The response then
            // decides how credit and balance are prefilled: the server's amounts as they are, full
            // credit, or capped amounts.
            case "balance":
                balanceObject = (PartsMallPayObject) object;
                totalTxt.setText("¥" + money);
                PartsMallPayObject.PartsMallMoneyObject balance = balanceObject.getBalance();
                PartsMallPayObject.PartsMallMoneyObject credit = balanceObject.getCredit();
                creditAcaiableTxt.setText("¥" + credit.getAvailable_money());
                // Reads back the total that was just written, minus the "¥", so it equals money.
                String total = totalTxt.getText().toString().substring(1);
                // When the mark is "1", the server's own pay amounts are used as they are, and the
                // available-balance label is left unchanged.
                if (balanceObject.getQuotation_pay_method_mark().equals("1")){
                    creditTxt.setText("¥" + credit.getPay_money());
                    balanceTxt.setText("¥" + balance.getPay_money());
                }else if (balanceObject.getTemporary_status().equals("3")){
                    creditTxt.setText("¥" + money);
                    balanceTxt.setText("¥" + balance.getPay_money());
                    balanceAvaiableTxt.setText("¥" + balance.getAvailable_money());
                }else {
                    //判断信用是否够
                    if(new BigDecimal(credit.getAvailable_money()).compareTo(new BigDecimal(total)) > 0){
                        creditTxt.setText("¥" + total);
                    }else {
                        creditTxt.setText("¥" + credit.getAvailable_money());
                    }

                    // A positive quotation pay money replaces the balance. It becomes the
                    // available-balance figure, and the paid balance is money when the quotation
                    // exceeds it, otherwise the quotation itself. For example, a quotation of 80
                    // with money 100 gives 80. onClick then locks balance edits.
                    if (Double.parseDouble(balanceObject.getQuotation_pay_money()) > 0){
                        balanceAvaiableTxt.setText("¥" + balanceObject.getQuotation_pay_money());
                        if (Double.parseDouble(balanceObject.getQuotation_pay_money()) - Double.parseDouble(money) > 0){
                            balanceTxt.setText("¥" + money);
                        }else {
                            balanceTxt.setText("¥" + balanceObject.getQuotation_pay_money());
                        }
                    }else {
                        balanceTxt.setText("¥" + balance.getPay_money());
                        balanceAvaiableTxt.setText("¥" + balance.getAvailable_money());
                    }
                }
                PartsMallPayObject.PartsMallMoneyObject cash = balanceObject.getCash_way();
                cashTxt.setText("¥" + cash.getPay_money());

                paymentMethod = cash.getPay_method();

                // With false, credit stays as set above and only the scan remainder is derived.
                // For example, total 100, balance 20, credit 30 and cash 0 give a scan of 50.
                receiveMoney(false);
                break;
            case "account":
                // Only the first account is used. An empty list leaves receieverId null, which
                // makes onPayCodeClick stop with a toast.
                requestAccount = true;
                ArrayList<CollectMoneyAccountObject> moneyAccountObjects = (ArrayList<CollectMoneyAccountObject>) object;
                if (moneyAccountObjects.size() != 0){
                    CollectMoneyAccountObject moneyAccountObject = moneyAccountObjects.get(0);
                    receieverId = moneyAccountObject.getId();
                }
                break;
            // The scan amount is read again from its label. A positive amount opens a pay screen
            // whose bundle carries this result's order number. Zero or less counts as fully
            // settled. The Pay button only gets here with scan equal to 0, so it always takes the
            // success branch.
            case "payApply"://下单接口（提货单）
                paymentResultObject = (PaymentResultObject) object;
                double scan = Double.parseDouble(scanTxt.getText().toString().substring(1));
                if (scan > 0){
                    if (isWechat){
                        Bundle bundle = getBundle();
                        bundle.putBoolean("isShowShare",false);
                        readyGo(WechatPayActivity.class,bundle);
                    }else {
                        readyGo(AliPayActivity.class,getBundle());
                    }
                }else {
                    ToastUtils.showShort("收款成功");
                    finishActivity();
                }
                break;
            // Result of the pay-code request sent by onSuccess.
            case "payment":
                finishActivity();
                break;
        }
    }

    /**
     * Also closes any open SalesPickupDetailActivity, so leaving this screen does not return to
     * the order detail.
     */
    public void finishActivity(){
        ActivityUtils.finishActivity(SalesPickupDetailActivity.class);
        finish();
    }

    @OnClick({R.id.layout_balance, R.id.layout_credit, R.id.layout_cash, R.id.txt_cancel, R.id.txt_pay})
    public void onClick(View view) {
        // All four labels are parsed before dispatch, even for Cancel, so a malformed label fails
        // every click.
        BigDecimal scan = new BigDecimal(scanTxt.getText().toString().substring(1));
        BigDecimal credit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal balance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal cash = new BigDecimal(cashTxt.getText().toString().substring(1));
        switch (view.getId()) {
            case R.id.layout_balance:
                if (Double.parseDouble(balanceObject.getQuotation_pay_money()) > 0){
                    ToastUtils.showShort("账户余额不可修改");
                    return;
                }
                // The dialog total is balance plus scan plus credit. For example, balance 20, scan
                // 50 and credit 30 give 100.
                showSettleDialog("balance",balanceAvaiableTxt,balanceTxt,balance.add(scan).add(credit));
                break;
            case R.id.layout_credit:
                if (balanceObject.getTemporary_status().equals("3")){
                    ToastUtils.showShort("信用额度不可修改");
                    return;
                }
                // For credit, the dialog total is credit plus the scan remainder, and the account
                // figure is the available credit.
                showSettleDialog("credit",creditAcaiableTxt,creditTxt,credit.add(scan));
                break;
            case R.id.layout_cash:
                // For cash, the total is cash plus scan plus credit. The dialog also receives the
                // breakdown so it can offer cash methods.
                showSettleCashDialog(cash.add(scan).add(credit));
                break;
            case R.id.txt_cancel:
                finishActivity();
                break;
            case R.id.txt_pay:
                // Pay only proceeds when the remainder is exactly zero; any non-zero remainder has
                // to be collected through the pay-code buttons.
                if (scan.compareTo(new BigDecimal(0)) != 0){
                    new OptionDialog(this,"剩余应收金额不为0，请核对收款金额");
                    return;
                }
                settle(false);
                break;
        }
    }

    /**
     * Requires a collection account and a remainder that is not negative (zero passes). It records
     * which pay screen to open, then submits the split as displayed.
     */
    @OnClick({R.id.layout_apliy, R.id.layout_wechat})
    public void onPayCodeClick(View v) {
        if (StringUtils.isEmpty(receieverId)) {
            ToastUtils.showShort("收款账户为空");
            return;
        }
        String _paymentMoney = scanTxt.getText().toString().substring(1);
        if (new BigDecimal(_paymentMoney).compareTo(new BigDecimal(0)) < 0) {
            new OptionDialog(this, "剩余应收金额应大于0，请核对收款金额");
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
        settle(false);
    }

    /**
     * Can only run after "payApply" has set paymentResultObject. The money passed on is the scan
     * remainder without the "¥".
     */
    private Bundle getBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("bizUSerId",  balanceObject.getBiz_user_id());
        CollectMoneyIntentObject collectMoneyIntentObject = new CollectMoneyIntentObject();
        collectMoneyIntentObject.setOrderSn(paymentResultObject.getOrder_sn());
        collectMoneyIntentObject.setMoney(scanTxt.getText().toString().substring(1));
        collectMoneyIntentObject.setReceiveId(receieverId);
        bundle.putParcelable("intentData",collectMoneyIntentObject);
        return bundle;
    }

    /**
     * A null object means the amounts did not add up and the toast has already been shown, so
     * nothing is sent.
     */
    private void settle(boolean isPayCode) {
        this.isPayCode = isPayCode;
        PartsMallPayObject object = getSettleObject(isPayCode);
        if (object == null) {
            return;
        }
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("id",id);
        // payArr is sent as a JSON string of the four fund entries, not as a nested map.
        requestParams.put("payArr", new Gson().toJson(object));
        mvpPresenter.orderPayApply(requestParams);
    }

    /**
     * Returns true when balance, credit, cash and scan do not add up to the order total, which is
     * the same test getSettleObject applies.
     */
    public boolean isEqual(){
        BigDecimal orderMoney = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal payBalance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal payCredit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal payCash = new BigDecimal(cashTxt.getText().toString().substring(1));
        BigDecimal payScan = new BigDecimal(scanTxt.getText().toString().substring(1));
        return orderMoney.compareTo(payBalance.add(payCredit).add(payCash).add(payScan)) != 0;
    }

    /**
     * Builds the four fund entries only when they sum exactly to the total. Take total 100 with
     * balance 20, credit 30, cash 0 and scan 50. With isPayCode false, the entries carry 20, 30, 0
     * and 50. With true, they carry 0, 0, 0 and the full 100 on the bank entry.
     */
    public PartsMallPayObject getSettleObject(boolean isPayCode){
        BigDecimal orderMoney = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal payBalance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal payCredit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal payCash = new BigDecimal(cashTxt.getText().toString().substring(1));
        BigDecimal payScan = new BigDecimal(scanTxt.getText().toString().substring(1));
        if (orderMoney.compareTo(payBalance.add(payCredit).add(payCash).add(payScan)) != 0){
            ToastUtils.showShort("支付金额与订单金额不相等");
            return null;
        }
        PartsMallPayObject object = new PartsMallPayObject();
        // This local balanceObject shadows the field; this.balanceObject is the server breakdown
        // that supplies the types and methods.
        PartsMallPayObject.PartsMallMoneyObject balanceObject = new PartsMallPayObject.PartsMallMoneyObject();
        balanceObject.setPay_money(isPayCode?"0":payBalance + "");
        balanceObject.setPay_type(this.balanceObject.getBalance().getPay_type());
        balanceObject.setPay_method(this.balanceObject.getBalance().getPay_method());
        object.setBalance(balanceObject);
        PartsMallPayObject.PartsMallMoneyObject creditObject = new PartsMallPayObject.PartsMallMoneyObject();
        creditObject.setPay_money(isPayCode?"0":payCredit + "");
        creditObject.setPay_type(this.balanceObject.getCredit().getPay_type());
        creditObject.setPay_method(this.balanceObject.getCredit().getPay_method());
        object.setCredit(creditObject);
        PartsMallPayObject.PartsMallMoneyObject cashObject = new PartsMallPayObject.PartsMallMoneyObject();
        cashObject.setPay_money(isPayCode?"0":payCash + "");
        cashObject.setPay_type(this.balanceObject.getCash_way().getPay_type());
        // The cash entry uses paymentMethod, which may have been changed in the cash dialog, plus
        // the server's method list.
        cashObject.setPay_method(paymentMethod);
        cashObject.setPay_methodArr(this.balanceObject.getCash_way().getPay_methodArr());
        object.setCash_way(cashObject);
        PartsMallPayObject.PartsMallMoneyObject bankObject = new PartsMallPayObject.PartsMallMoneyObject();
        bankObject.setPay_money(isPayCode?orderMoney + "":payScan + "");
        bankObject.setPay_type(this.balanceObject.getBank_way().getPay_type());
        bankObject.setPay_method(this.balanceObject.getBank_way().getPay_method());
        object.setBank_way(bankObject);
        return object;
    }

    /**
     * The account figure is passed without its "¥". After confirmation, a credit edit keeps the
     * typed credit and only recomputes scan, while a balance edit lets receiveMoney refill credit.
     */
    private void showSettleDialog(String type, TextView accountText, TextView moneyText, BigDecimal totalMoneyBD) {
        new SalesSettleMoneyDialog(this, type, accountText.getText().toString().substring(1), totalMoneyBD, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String paremeter) {
                moneyText.setText("¥" + object.toString());
                receiveMoney(!type.equals("credit"));
            }
        });
    }

    /**
     * payCashCredit reads the cash label. With isAuto set, credit is refilled only when total
     * minus balance minus cash is positive, capped at available credit. For example, total 100,
     * balance 20, cash 10 and 50 available give need 70, credit 50 and scan 20. Scan is then
     * whatever remains and can go negative.
     */
    private void receiveMoney(boolean isAuto) {
        BigDecimal payCashTotal = new BigDecimal(totalTxt.getText().toString().substring(1));
        BigDecimal payCashBalance = new BigDecimal(balanceTxt.getText().toString().substring(1));
        BigDecimal payCashCredit = new BigDecimal(cashTxt.getText().toString().substring(1));
        if (isAuto) {
            BigDecimal creditMoneyBD = payCashTotal.subtract(payCashBalance).subtract(payCashCredit);
            BigDecimal creditAvaiableMoney = new BigDecimal(creditAcaiableTxt.getText().toString().substring(1));
            if (creditMoneyBD.compareTo(new BigDecimal(0)) > 0){
                if (creditMoneyBD.compareTo(creditAvaiableMoney) < 0){
                    creditTxt.setText("¥" + creditMoneyBD);
                }else {
                    creditTxt.setText("¥" + creditAvaiableMoney);
                }
            }
        }
        BigDecimal payCredit = new BigDecimal(creditTxt.getText().toString().substring(1));
        BigDecimal scanTotal = payCashTotal.subtract(payCashBalance).subtract(payCredit).subtract(payCashCredit);
        scanTxt.setText("¥" + scanTotal);
    }


    /**
     * The dialog returns the chosen cash method as the second argument, and the credit is then
     * auto-refilled.
     */
    private void showSettleCashDialog(BigDecimal totalMoneyBD) {
        new SalesSettleMoneyDialog(this, balanceObject, totalMoneyBD, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String method) {
                cashTxt.setText("¥" + object.toString());
                paymentMethod = method;
                receiveMoney(true);
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The title-bar back button closes this screen and the detail screen, the same as Cancel.
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    /**
     * Only request code 4 with RESULT_OK passes "codedContent" to onSuccess. A canceled result for
     * any request shows the cancel toast, and every other result shows the failure toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Toast.makeText(this, "二维码扫描成功", Toast.LENGTH_SHORT).show();
            if (data != null) {
                onSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "二维码扫描已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "二维码扫描失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs paymentResultObject from "payApply". The amount is the scan remainder times 100,
     * rounded and sent as a double, so "12.34" becomes 1234.0.
     */
    private void onSuccess(String authcode) {
        Map<String, Object> payCodeMap = new HashMap<>();
        payCodeMap.put("bz_order", paymentResultObject.getOrder_sn());
        payCodeMap.put("amount", (double) Math.round(Double.valueOf(scanTxt.getText().toString().substring(1)) * 100));
        payCodeMap.put("pay_way",  "CODEPAY_VSP");
        payCodeMap.put("authcode", authcode);
        payCodeMap.put("payer_id", balanceObject.getBiz_user_id());
        payCodeMap.put("reciever_id", receieverId);
        mvpPresenter.payment(payCodeMap);
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, on its first press, closes this screen and the detail screen. Back repeats are
        // consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            finishActivity();

            return true;
        } else {
            return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
        }
    }

}
