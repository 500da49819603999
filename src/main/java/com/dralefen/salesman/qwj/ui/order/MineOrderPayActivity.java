/*
 * Lets a user split payment of one order across account balance, a credit line and an online
 * remainder, then submits that split. initData reads the order from the intent object stored by
 * getBundleExtras, and balance asks the presenter for the available amounts. loadData receives
 * that reply under "balance" and prefills the three fields. Focus-loss listeners cap each field,
 * and the pay button checks that the three fields add up to the order total before sending them as
 * JSON through orderPayApply. The "payApply" reply then either opens the payment method screen for
 * a positive online amount or closes this screen.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe:订单支付
 */
public class MineOrderPayActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    /**
     * Load failures are shown by the base observer. A failed balance request leaves balanceObject
     * unset, and the pay button then requests it again.
     */
    @Override
    public void loadFail(String type, String error) {

    }

    /**
     * Order data from the launching screen; it is updated and passed on when an online payment is
     * needed.
     */
    private CollectMoneyIntentObject intentObject;
    private String orderSn;
    /**
     * Order total after CommonUtils.getDecimalFormat, used for the default split and as the upper
     * cap in the focus listeners.
     */
    private double moneyDou;
    /**
     * The unformatted total as it arrived, kept for the exact BigDecimal check in onClick.
     */
    private String orderMoney;
    /**
     * Reply to the balance request; it stays null until loadData receives it, and the balance and
     * credit focus listeners skip their caps while it is null.
     */
    private PartsMallPayObject balanceObject;

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_ye)
    AutoRightEditText yeTxt;
    @BindView(R.id.txt_kyye)
    TextView kyyeTxt;
    @BindView(R.id.txt_ed)
    AutoRightEditText edTxt;
    @BindView(R.id.txt_kyed)
    TextView kyedTxt;
    @BindView(R.id.txt_amount)
    AutoRightEditText amountTxt;
    @BindView(R.id.layout_online_pay)
    LinearLayout onlinePayLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_parts_mall_payment);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // intentObject stays null when the launching screen omits this key.
        if (extras.containsKey("intentData"))
            intentObject = extras.getParcelable("intentData");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        orderSn = intentObject.getOrderSn();
        String money = CommonUtils.getDecimalFormat(intentObject.getMoney());
        moneyTxt.setText(money);
        // Parsed from the formatted string so it matches what moneyTxt shows.
        moneyDou = Double.parseDouble(money);
        orderMoney = intentObject.getMoney();
        balance();
        edtFiler();
    }

    private void edtFiler() {
        // One filter instance, configured with setDigits(2), is shared by all three inputs.
        MoneyValueFilter filter = new MoneyValueFilter().setDigits(2);
        yeTxt.setFilters(new InputFilter[]{filter});
        edTxt.setFilters(new InputFilter[]{filter});
        amountTxt.setFilters(new InputFilter[]{filter});
    }

    public void balance() {
        Map<String, Object> map = new HashMap<>();
        // The balance query is keyed by the order id, not by orderSn.
        map.put("id", intentObject.getOrderId());
        mvpPresenter.partsMallPayObject(map);
    }

    @Override
    public void loadData(Object t, String type) {
        // Dispatches on the type tag that comes with each reply; any other tag does nothing.
        switch (type) {
            case "balance":
                balanceObject = (PartsMallPayObject) t;
                PartsMallPayObject.PartsMallMoneyObject balanceMoney = balanceObject.getBalance();
                PartsMallPayObject.PartsMallMoneyObject creditMoney = balanceObject.getCredit();
                // Negative available amounts are clamped to zero below, but the labels still show
                // the raw server text.
                double yeMoney = Double.parseDouble(CommonUtils.getDecimalFormat(balanceMoney.getAvailable_money()));
                double edMoney = Double.parseDouble(CommonUtils.getDecimalFormat(creditMoney.getAvailable_money()));
                kyyeTxt.setText("可用余额：" + balanceMoney.getAvailable_money());
                kyedTxt.setText("可用额度：" + creditMoney.getAvailable_money());
                edMoney = edMoney < 0 ? 0 : edMoney;
                yeMoney = yeMoney < 0 ? 0 : yeMoney;
                // Credit is filled first, then balance, then online. With total 100, credit 30 and
                // balance 50, credit gets 30, the remaining 70 is not under 50, so balance gets 50
                // and online gets 20.00. With credit 120, credit takes the whole 100 and the other
                // two are 0.
                if (edMoney > moneyDou) {
                    edTxt.setText(moneyDou + "");
                    yeTxt.setText("0");
                    amountTxt.setText("0");
                } else {
                    edTxt.setText(edMoney + "");
                    // Balance covers the rest only when it is strictly larger. With total 100,
                    // credit 30 and balance 80, balance is set to 70.00 and online to 0.
                    if (moneyDou - edMoney < yeMoney) {
                        String money = new DecimalFormat("##0.00").format(moneyDou - edMoney);
                        yeTxt.setText(money);
                        amountTxt.setText("0");
                    } else {
                        yeTxt.setText(yeMoney + "");
                        String money = new DecimalFormat("##0.00").format(moneyDou - yeMoney - edMoney);
                        amountTxt.setText(money);
                    }
                }
                break;

            case "payApply":
                // The returned order_sn replaces orderSn and goes to the next screen along with
                // the payer id.
                PaymentResultObject resultObject = (PaymentResultObject) t;
                orderSn = resultObject.getOrder_sn();
                // Reads the online amount as the field shows it now; an empty field counts as
                // zero.
                String money = StringUtils.isEmpty(amountTxt.getText().toString()) ? "0" : amountTxt.getText().toString();
                if (Double.parseDouble(money) > 0) {
                    intentObject.setOrderSn(orderSn);
                    // balanceObject is non-null here because onClick calls orderPayApply only
                    // after it is set.
                    intentObject.setPayerId(balanceObject.getBiz_user_id());
                    intentObject.setMoney(money);
                    intentObject.setTitle("订单金额");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("intentData", intentObject);
                    bundle.putBoolean("isShowShare", false);
                    CommonUtils.chooseCollectMoneyMethod(this, MineOrderPayMethodActivity.class, bundle, this);
                } else {
                    // Nothing is left to pay online, so the balance and credit request is treated
                    // as completing the payment.
                    ToastUtils.showShort("收款成功");
                    finish();
                }
                break;
        }
    }

    @OnClick(R.id.txt_pay)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_pay:
                // Empty fields count as zero. BigDecimal keeps the sum exact to the cent, unlike
                // the double arithmetic used for the defaults.
                BigDecimal yeBd = new BigDecimal(StringUtils.isEmpty(yeTxt.getText().toString()) ? "0" : yeTxt.getText().toString());
                BigDecimal edBd = new BigDecimal(StringUtils.isEmpty(edTxt.getText().toString()) ? "0" : edTxt.getText().toString());
                BigDecimal amountBd = new BigDecimal(StringUtils.isEmpty(amountTxt.getText().toString()) ? "0" : amountTxt.getText().toString());
                BigDecimal addBd = yeBd.add(edBd).add(amountBd);
                // This compares against the intent's raw money as it arrived, not moneyDou.
                // compareTo ignores scale, so 100.0 equals 100.00.
                BigDecimal totalBd = new BigDecimal(orderMoney);
                int resultBd = addBd.compareTo(totalBd);
                // Any difference, even 0.01, blocks the payment. No field is rebalanced
                // automatically, so the user must adjust the amounts by hand.
                if (resultBd != 0) {
                    ToastUtils.showShort("支付金额与订单金额不相等");
                    return;
                }
                // Checked after the sum, so a missing balance reply is requested again and the
                // user taps pay once more after it arrives.
                if (this.balanceObject == null) {
                    balance();
                    return;
                }
                PartsMallPayObject object = new PartsMallPayObject();
                // This local shadows the field; this.balanceObject still refers to the server
                // reply that supplies pay_type and pay_method for each part.
                PartsMallPayObject.PartsMallMoneyObject balanceObject = new PartsMallPayObject.PartsMallMoneyObject();
                // pay_money is the BigDecimal text, e.g. "50.00" or "0".
                balanceObject.setPay_money(yeBd + "");
                balanceObject.setPay_type(this.balanceObject.getBalance().getPay_type());
                balanceObject.setPay_method(this.balanceObject.getBalance().getPay_method());
                object.setBalance(balanceObject);
                PartsMallPayObject.PartsMallMoneyObject creditObject = new PartsMallPayObject.PartsMallMoneyObject();
                creditObject.setPay_money(edBd + "");
                creditObject.setPay_type(this.balanceObject.getCredit().getPay_type());
                creditObject.setPay_method(this.balanceObject.getCredit().getPay_method());
                object.setCredit(creditObject);
                PartsMallPayObject.PartsMallMoneyObject methodObject = new PartsMallPayObject.PartsMallMoneyObject();
                methodObject.setPay_money(amountBd + "");
                methodObject.setPay_type(this.balanceObject.getBank_way().getPay_type());
                methodObject.setPay_method(this.balanceObject.getBank_way().getPay_method());
                object.setBank_way(methodObject);
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                map.put("id", intentObject.getOrderId());
                // The whole split goes as one JSON string under payArr, next to the order id.
                map.put("payArr", gson.toJson(object));
                mvpPresenter.orderPayApply(map);
                break;
        }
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
        yeTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // isFirstOnClick is reset on every focus loss, even when the field is empty.
                    yeTxt.isFirstOnClick = true;
                    String yeMoneyStr = yeTxt.getText().toString().trim();
                    if (StringUtils.isEmpty(yeMoneyStr)) return;
                    double yeMoneyDou = Double.parseDouble(yeMoneyStr);
                    if (balanceObject == null) return;
                    double kyyeMoneyDou = Double.parseDouble(CommonUtils.getDecimalFormat(balanceObject.getBalance().getAvailable_money()));
                    kyyeMoneyDou = kyyeMoneyDou < 0 ? 0 : kyyeMoneyDou;
                    // The cap is the smaller of the available balance and the order total. With
                    // total 100 and 40 available, typing 60 resets the field to 40.0. With 150
                    // available, typing 120 resets it to 100.0.
                    if (moneyDou > kyyeMoneyDou) {
                        if (yeMoneyDou > kyyeMoneyDou) {
                            ToastUtils.showShort("输入金额不能大于可用余额");
                            yeTxt.setText(kyyeMoneyDou + "");
                            return;
                        }
                    } else {
                        if (yeMoneyDou > moneyDou) {
                            ToastUtils.showShort("输入金额不能大于订单金额");
                            yeTxt.setText(moneyDou + "");
                            return;
                        }
                    }
                }
            }
        });
        edTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edTxt.isFirstOnClick = true;
                    String edMoneyStr = edTxt.getText().toString().trim();
                    if (StringUtils.isEmpty(edMoneyStr)) return;
                    double edMoneyDou = Double.parseDouble(edMoneyStr);
                    if (balanceObject == null) return;
                    // Same rule as the balance field, using available credit instead.
                    double kyeMoneyDou = Double.parseDouble(CommonUtils.getDecimalFormat(balanceObject.getCredit().getAvailable_money()));
                    kyeMoneyDou = kyeMoneyDou < 0 ? 0 : kyeMoneyDou;
                    if (moneyDou > kyeMoneyDou) {
                        if (edMoneyDou > kyeMoneyDou) {
                            ToastUtils.showShort("输入金额不能大于可用额度");
                            edTxt.setText(kyeMoneyDou + "");
                            return;
                        }
                    } else {
                        if (edMoneyDou > moneyDou) {
                            ToastUtils.showShort("输入金额不能大于订单金额");
                            edTxt.setText(moneyDou + "");
                            return;
                        }
                    }
                }
            }
        });
        amountTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    amountTxt.isFirstOnClick = true;
                    String amountStr = amountTxt.getText().toString().trim();
                    if (StringUtils.isEmpty(amountStr)) return;
                    double amountDou = Double.parseDouble(amountStr);
                    // The online field has no account limit, only the order total.
                    if (amountDou > moneyDou) {
                        ToastUtils.showShort("输入金额不能大于订单金额");
                        amountTxt.setText(moneyDou + "");
                        return;
                    }
                }
            }
        });

    }
}
