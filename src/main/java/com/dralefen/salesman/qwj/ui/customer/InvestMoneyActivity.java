/*
 * Takes a recharge amount for one customer and hands it on to payment. The customer id and name
 * come from extras. On each resume, onResume asks CustomerPresenter for the balance (customerYe),
 * and loadData shows it under the "ye" tag and installs a money input filter. A TextWatcher
 * mirrors the typed amount into a ¥ label. The confirm button checks the amount, packs it into a
 * CollectMoneyIntentObject, and passes it to CommonUtils.chooseCollectMoneyMethod with
 * DepositCollectMoneyMethodActivity as the target.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerVacaniesObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class InvestMoneyActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {


    @BindView(R.id.titleBar)
    MyTitleBar titleView;
    @BindView(R.id.txt_customername)
    TextView customernameTxt;
    @BindView(R.id.txt_ky)
    TextView kyTxt;
    @BindView(R.id.edt_input)
    AutoRightEditText inputEdt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    private String customerId;
    private String customerName;
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate so that the base class's onCreate already
        // has this layout.
        setContentView(R.layout.activity_invest_money);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(InvestMoneyActivity.this, InvestMoneyActivity.this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("customerName")) { // 客户名称
            customerName = extras.getString("customerName");
        }
        if (extras.containsKey("balance")) {  // 客户余额
            balance = extras.getString("balance");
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
        // The status bar is transparent and fitsSystemWindows is off, so content is drawn under
        // it. The title bar is pushed down by the status bar height to stay visible. The cast
        // assumes the title bar's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);
        customernameTxt.setText(customerName);
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag) {
            case "ye":
                CustomerVacaniesObject balanceObject = (CustomerVacaniesObject) object;
                // The "ye" response shows the fetched balance rather than the "balance" extra.
                kyTxt.setText(balanceObject.getInfo().getBalance());
                // The amount filter is only installed once a balance response arrives. setFilters
                // replaces any existing filters, so each resume's response swaps in a fresh filter
                // instead of stacking them.
                MoneyValueFilter filter = new MoneyValueFilter();
                filter.setDigits(2);
                inputEdt.setFilters(new InputFilter[]{filter});
                break;
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(view -> {
            finish();
        });
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty or blank field shows "¥0". Otherwise the trimmed text is shown as
                // typed, for example "12.5" becomes "¥12.5".
                String inputString = StringUtils.isEmpty(inputEdt.getText().toString().trim()) ? "0" : inputEdt.getText().toString().trim();
                moneyTxt.setText("¥" + inputString);
            }
        });
    }

    @OnClick({R.id.txt_affrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_affrim:
                String inputAmount = inputEdt.getText().toString().trim();
                // Text that cannot be parsed, such as "abc", falls back to 0 so it is rejected by
                // the check below instead of throwing.
                double amount;
                try {
                    amount = Double.parseDouble(inputAmount);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Empty, unparsable, zero and negative amounts are rejected before leaving this screen.
                if (StringUtils.isEmpty(inputAmount) || amount <= 0) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }
                // The trimmed text, not the parsed double, is sent as the money, so the value the
                // user typed is passed on unchanged.
                Bundle bundle = new Bundle();
                CollectMoneyIntentObject cmio = new CollectMoneyIntentObject();
                cmio.setType("1");
                cmio.setCustomerId(customerId);
                cmio.setMoney(inputAmount);
                cmio.setTitle("预收金额");
                bundle.putParcelable("intentData", cmio);
                bundle.putBoolean("isShare", true);
                CommonUtils.chooseCollectMoneyMethod(InvestMoneyActivity.this, DepositCollectMoneyMethodActivity.class, bundle);
                break;
        }
    }

    /**
     * Failures are ignored, so the balance label keeps whatever it last showed.
     */
    @Override
    public void loadFail(String tag, String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is re-fetched every time the screen returns, for example after a payment
        // flow finishes.
        Map<String, Object> map = new HashMap<>();
        map.put("id", customerId);
        mvpPresenter.customerYe(map);
        // Clearing the field also fires the TextWatcher, which resets the amount label to "¥0".
        inputEdt.setText("");
    }
}
