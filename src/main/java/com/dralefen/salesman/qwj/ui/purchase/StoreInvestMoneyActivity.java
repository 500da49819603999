/*
 * Lets the user enter a top-up amount for a store, identified by the "id" and "name" extras. It
 * shows the store's available balance and echoes the typed amount as a price. Every resume fetches
 * the store detail through PurchasePresenter and clears the input. The "detail" reply fills the
 * balance and installs a two-decimal money filter on the input. Confirming passes the id and the
 * amount text on to StorePaymentMethodActivity.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.AutoRightEditText;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class StoreInvestMoneyActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {

    @BindView(R.id.titleBar)
    MyTitleBar titleView;
    @BindView(R.id.img_type)
    ImageView typeImg;
    @BindView(R.id.txt_customername)
    TextView customernameTxt;
    @BindView(R.id.txt_ky)
    TextView kyTxt;
    @BindView(R.id.edt_input)
    AutoRightEditText inputEdt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    /**
     * id is the store key sent in the detail request and forwarded to payment; name is only
     * displayed.
     */
    private String id, name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invest_money);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
        if (bundle.containsKey("name")) {
            name = bundle.getString("name");
        }
    }

    @Override
    protected void initData() {
        typeImg.setImageResource(R.mipmap.mall_icon_dianpu);
        customernameTxt.setText(name);

    }

    /**
     * The load flag is passed straight to the presenter's detail request.
     */
    public void storeDetail(boolean load) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.storeDetail(map, load);
    }

    @Override
    public void loadData(Object object, String operate) {

        switch (operate) {
            case "detail":
                StoreObject.StoreItemObject storeItemObject = (StoreObject.StoreItemObject) object;
                // The balance is shown exactly as the server returns it, prefixed with the yuan
                // sign.
                kyTxt.setText("¥" + storeItemObject.getBalance());
                // The filter is installed only when detail arrives, and each reply replaces the
                // previous filter array.
                MoneyValueFilter filter = new MoneyValueFilter().setDigits(2);
                inputEdt.setFilters(new InputFilter[]{filter});
                break;
        }

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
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
                // Blank input shows "¥0"; typing "12.5" shows "¥12.5".
                String money = StringUtils.isEmpty(inputEdt.getText().toString().trim()) ? "0" : inputEdt.getText().toString().trim();
                moneyTxt.setText("¥"+money);
            }
        });

    }


    @OnClick(R.id.txt_affrim)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_affrim:
                String money = inputEdt.getText().toString().trim();
                double amount;
                try {
                    // Text such as "abc" throws here and falls back to 0, so the check below
                    // rejects it.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                // Empty or unparsable input, or a value of zero or less, is rejected with a toast.
                if (StringUtils.isEmpty(money) || amount <= 0) {
                    ToastUtils.showShort("请输入充值金额");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                // The trimmed text is forwarded as typed. For example, "12.50" stays "12.50", and
                // the next screen converts it to cents.
                bundle.putString("money", money);
                readyGo(StorePaymentMethodActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msgCode) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mvpPresenter == null) {
            mvpPresenter = new PurchasePresenter(this, this);
        }
        // Refreshes the balance on each return to the screen.
        storeDetail(true);
        // Clearing the field also fires afterTextChanged, which resets the echoed amount to "¥0".
        inputEdt.setText("");
    }
}
