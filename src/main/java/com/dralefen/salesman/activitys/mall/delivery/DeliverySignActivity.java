/*
 * Settles a delivery sign-off. It shows the counts passed in by the previous screen, asks the
 * server for the payer's balance and bank payment options, and splits the sign amount into a
 * balance part and a bank part. The split is prefilled when the balance reply arrives and checked
 * as each field loses focus. On confirm, the two parts must add up exactly to the sign amount
 * before the parts list and payment array are posted. The pay reply then either ends the flow or
 * hands the bank part to the collect-money screen. balanceObject links the two requests and stays
 * null until the first reply.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.bean.DeliverySignSettleBean;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.ui.order.MineOrderPayMethodActivity;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliverySignActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_delivery_sign_sku)
    TextView tvDeliverySignSku;
    @BindView(R.id.tv_delivery_sign_difference_sku)
    TextView tvDeliverySignDifferenceSku;
    @BindView(R.id.tv_delivery_sign_count)
    TextView tvDeliverySignCount;
    @BindView(R.id.tv_delivery_sign_difference_count)
    TextView tvDeliverySignDifferenceCount;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    @BindView(R.id.txt_ye)
    AutoRightEditText yeTxt;
    @BindView(R.id.txt_kyye)
    TextView kyyeTxt;
    @BindView(R.id.txt_amount)
    AutoRightEditText amountTxt;
    @BindView(R.id.tv_ok)
    BorderTextView tvOk;
    @BindView(R.id.layout_online_pay)
    LinearLayout onlinePayLayout;
    @BindView(R.id.layout_pay_account)
    LinearLayout layoutPayAccount;
    @BindView(R.id.layout_ok)
    LinearLayout layout_ok;

    /**
     * The sign amount as a double, set in initData. It caps both input fields and is the total
     * that the prefill splits.
     */
    private double moneyDou;
    /**
     * getBundleExtras uses this right away, so the caller must supply the "intentData" extra.
     */
    private DeliverySignSettleBean intentObject;
    private PartsMallPayObject balanceObject;
    private List<DeliverySendFinishBean.DataBean> jsonData;
    /**
     * When false, the split comes from the server and both fields are locked. The initializer is
     * overwritten by the "isChange" extra, which reads as false when absent.
     */
    private boolean isChange = true;
    private String orderSn;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("intentData")) {
            intentObject = (DeliverySignSettleBean) extras.getSerializable("intentData");
        }
        // Only forwarded: it is serialized with Gson as "partsList" on confirm.
        jsonData = (List<DeliverySendFinishBean.DataBean>) extras.getSerializable("jsonData");
        isChange = extras.getBoolean("isChange");

        tvDeliverySignSku.setText(intentObject.getSignSKUCount());
        tvDeliverySignDifferenceSku.setText(intentObject.getDifferenceSKUCount());
        tvDeliverySignCount.setText(intentObject.getSignTotalCount());
        tvDeliverySignDifferenceCount.setText(intentObject.getDifferenceTotalCount());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery_sign);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //如果签收金额为0或付款出库，签收金额置为0.00
        if (intentObject.getSignAmount().equals("0.00") || intentObject.getPayMode().equals("付款出库")) {
            // Forcing "0.00" also makes confirm require a zero total and sends the pay reply into
            // its direct-success branch.
            intentObject.setSignAmount("0.00");
        }
        // moneyDou is parsed from the same formatted text that is displayed, so the label and the
        // cap agree.
        String money = CommonUtils.getDecimalFormat(intentObject.getSignAmount());
        moneyTxt.setText(money);
        moneyDou = Double.parseDouble(money);
        //初始化余额
        balance();
        //金额限制
        edtFiler();
    }

    private void edtFiler() {
        // One filter instance configured with setDigits(2) is shared by both money fields.
        MoneyValueFilter moneyValueFilter = new MoneyValueFilter().setDigits(2);
        yeTxt.setFilters(new InputFilter[]{moneyValueFilter});
        amountTxt.setFilters(new InputFilter[]{moneyValueFilter});
    }

    public void balance() {
        Map<String, Object> params = new HashMap<>();
        // The order id is the only parameter. The reply is handled in loadData's "deliverySign"
        // case, which also stores balanceObject for confirm.
        params.put("id", intentObject.getOrderId());
        mvpPresenter.deliverySign(params, true);
    }

    @Override
    public void loadData(Object data, String interfaceTag) {
        switch (interfaceTag) {
            case "deliverySign":
                balanceObject = (PartsMallPayObject) data;
                PartsMallPayObject.PartsMallMoneyObject banlanceObj = balanceObject.getBalance();
                balanceObject.getCredit();

                BigDecimal balanceNum = new BigDecimal(banlanceObj.getAvailable_money());
                kyyeTxt.setText("可用余额：" + banlanceObj.getAvailable_money());
                // Locked mode shows the amounts the server already assigned to balance and bank,
                // and skips the prefill below.
                if (!isChange) {
                    yeTxt.setEnabled(false);
                    amountTxt.setEnabled(false);
                    yeTxt.setText(banlanceObj.getPay_money());
                    amountTxt.setText(balanceObject.getBank_way().getPay_money());
                    break;
                }
                // A negative balance counts as zero. With moneyDou 100: balance 30 gives 30 and
                // 70.00, balance 150 gives 100.0 and 0, and balance -5 gives 0 and 100.00.
                if (balanceNum.compareTo(new BigDecimal(0)) < 0) balanceNum = new BigDecimal(0);
                if (balanceNum.compareTo(new BigDecimal(moneyDou)) > 0) {
                    yeTxt.setText("" + moneyDou);
                    amountTxt.setText("0");
                } else {
                    yeTxt.setText("" + balanceNum);
                    DecimalFormat df = new DecimalFormat("0.00");//格式化到小数点后两位的格式
                    // new BigDecimal(double) keeps the double's full binary expansion, so the
                    // two-decimal format rounds the difference back to cents for display.
                    BigDecimal moneyNum = new BigDecimal(moneyDou);
                    amountTxt.setText(df.format(moneyNum.subtract(balanceNum)));
                }
                break;
            case "deliverySignPay":
                orderSn = ((PaymentResultObject) data).getId();
                // An empty bank field counts as zero, which leaves nothing to collect.
                String payMoney = StringUtils.isEmpty(amountTxt.getText().toString()) ? "0" : amountTxt.getText().toString();
                double qian = Double.parseDouble(payMoney);
                // This is the same condition initData used to force "0.00". Nothing is to be
                // collected, so both this screen and DeliveryFinishActivity are closed.
                if (intentObject.getSignAmount().equals("0.00") || intentObject.getPayMode().equals("付款出库")) {
                    ToastUtils.showShort("签收成功");
                    finish();
                    ActivityUtils.finishActivity(DeliveryFinishActivity.class);
                } else {
                    // A positive bank part opens the collect-money choice for that amount, with
                    // the order number and the payer's biz_user_id. Only DeliveryFinishActivity is
                    // closed in this branch, so this screen stays below the new one.
                    if (qian > 0) {
                        //调取收款接口
                        CollectMoneyIntentObject object = new CollectMoneyIntentObject();
                        object.setOrderSn(intentObject.getOrder_sn());
                        object.setPayerId(balanceObject.getBiz_user_id());
                        object.setMoney(payMoney);
                        object.setTitle("签收金额");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("intentData", object);
                        bundle.putBoolean("isShowShare", false);
                        bundle.putBoolean("isCustomer", false);
                        bundle.putBoolean("isCanPay", false);
                        CommonUtils.chooseCollectMoneyMethod(this, MineOrderPayMethodActivity.class, bundle, this);
                        //finish掉DeliveryFinishActivity
                        ActivityUtils.finishActivity(DeliveryFinishActivity.class);
                    } else {
                        ToastUtils.showShort("结算成功");
                        finish();
                        ActivityUtils.finishActivity(DeliveryFinishActivity.class);
                    }

                }
                break;
        }
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // Empty fields are read as zero.
                BigDecimal balanceMoney = new BigDecimal(StringUtils.isEmpty(yeTxt.getText().toString()) ? "0" : yeTxt.getText().toString());
                BigDecimal bankWayMoney = new BigDecimal(StringUtils.isEmpty(amountTxt.getText().toString()) ? "0" : amountTxt.getText().toString());

                // compareTo ignores scale, so "30" plus "70.00" matches a sign amount of "100.00",
                // where equals would not.
                if (balanceMoney.add(bankWayMoney).compareTo(new BigDecimal(intentObject.getSignAmount())) != 0) {
                    ToastUtils.showShort("支付金额与订单金额不相等");
                    return;
                }
                // Without the balance reply there are no pay types to send, so the click is
                // ignored.
                if (balanceObject == null) return;
                // The payment array is rebuilt from the entered amounts plus the pay_type and
                // pay_method that the server returned for each channel.
                PartsMallPayObject finalObj = new PartsMallPayObject();
                PartsMallPayObject.PartsMallMoneyObject balancePay = new PartsMallPayObject.PartsMallMoneyObject();
                balancePay.setPay_money(balanceMoney + "");
                balancePay.setPay_type(balanceObject.getBalance().getPay_type());
                balancePay.setPay_method(balanceObject.getBalance().getPay_method());
                finalObj.setBalance(balancePay);
                PartsMallPayObject.PartsMallMoneyObject bankWayPay = new PartsMallPayObject.PartsMallMoneyObject();
                bankWayPay.setPay_money(bankWayMoney + "");
                bankWayPay.setPay_type(balanceObject.getBank_way().getPay_type());
                bankWayPay.setPay_method(balanceObject.getBank_way().getPay_method());
                finalObj.setBank_way(bankWayPay);
                Map<String, Object> params = new HashMap<>();
                params.put("id", intentObject.getOrderId());
                params.put("partsList", new Gson().toJson(jsonData));
                params.put("payArr", new Gson().toJson(finalObj));
                mvpPresenter.deliverySignPay(params);
                break;
        }
    }

    @Override
    public void loadFail(String msg, String interfaceTag) {

    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //余额的校验
        yeTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    yeTxt.isFirstOnClick = true;
                    String YE = yeTxt.getText().toString().trim();
                    // Empty input, or no balance reply yet, leaves nothing to check against.
                    if (StringUtils.isEmpty(YE) || balanceObject == null) return;
                    BigDecimal totalMoneyNum = new BigDecimal(YE);
                    BigDecimal availableMoney = new BigDecimal(balanceObject.getBalance().getAvailable_money());
                    // The available balance is checked first, then the order amount. The first cap
                    // exceeded resets the field and ends the check.
                    if (totalMoneyNum.compareTo(availableMoney) > 0) {
                        ToastUtils.showShort("输入金额不能大于可用余额");
                        yeTxt.setText(availableMoney + "");
                        return;
                    }
                    if (totalMoneyNum.compareTo(new BigDecimal(moneyDou)) > 0) {
                        ToastUtils.showShort("输入金额不能大于订单金额");
                        yeTxt.setText("" + moneyDou);
                        return;
                    }
                }
            }
        });
        //手动输入金额的校验
        amountTxt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    amountTxt.isFirstOnClick = true;
                    String YE = amountTxt.getText().toString().trim();
                    if (StringUtils.isEmpty(YE)) return;
                    // Only the order amount caps the bank field; the sum with the balance field is
                    // enforced on confirm.
                    double totalMoneyNum = Double.parseDouble(YE);
                    if (totalMoneyNum > moneyDou) {
                        ToastUtils.showShort("输入金额不能大于订单金额");
                        amountTxt.setText(moneyDou + "");
                        return;
                    }
                }
            }
        });
        // A height of 0 means the soft keyboard is hidden. The confirm bar is hidden while typing
        // and shown again afterwards.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    layout_ok.setVisibility(View.VISIBLE);
                } else {
                    layout_ok.setVisibility(View.GONE);
                }
            }
        });


    }
}
