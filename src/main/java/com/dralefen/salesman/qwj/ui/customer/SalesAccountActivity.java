/*
 * Shows a customer's sales statements, lets the user pick one and adjust the collection amount,
 * and submits it. initData asks CustomerPresenter for the used credit and the statement list, and
 * the answers come back through loadData, keyed by the method string "money", "data" or "confirm".
 * Row taps keep at most one row checked, and total() rebuilds both amount texts from the checked
 * rows. Affirm validates and submits. A "confirm" result forwards the order and final amount to
 * the collect-money method screen, and onRestart reloads the list when the user comes back.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.customer.SalesAccountItemObject;
import com.dralefen.salesman.bean.customer.SalesAccountObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.adapter.customer.SalesAccountAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售对账界面
 */

public class SalesAccountActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_input_money)
    TextView inputMoneyTxt;
    @BindView(R.id.txt_final_money)
    TextView finalMoneyTxt;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the activity so it exists for both setListener and initData.
     */
    private SalesAccountAdapter adapter = new SalesAccountAdapter();

    /**
     * Customer passed in under "customerData". Its id is read by initData, onRestart and the
     * "confirm" branch.
     */
    private CustomerIntentObject customerObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, as in the other screens.
        setContentView(R.layout.activity_sales_account);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerData")) {
            customerObject = extras.getParcelable("customerData");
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

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Works on the adapter's own list, so the checked flags changed here are the ones
                // total() and affirm read later.
                ArrayList<SalesAccountItemObject> list = (ArrayList<SalesAccountItemObject>) quickAdapter.getData();
                SalesAccountItemObject object = list.get(position);
                // Toggles the tapped row and unchecks every other row, so selection is single.
                // Tapping the checked row again leaves none checked and total() shows 0.00.
                object.setCheck(!object.isCheck());
                for (int i = 0; i < list.size(); i++) {
                    if (i != position) {
                        SalesAccountItemObject itemObject = list.get(i);
                        itemObject.setCheck(false);
                    }
                }
                quickAdapter.notifyDataSetChanged();

                total();

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A child-view tap opens the detail screen with the row's id and order type name.
                SalesAccountItemObject object = (SalesAccountItemObject) quickAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", object.getId());
                bundle.putString("type", object.getOrder_type_name());
                readyGo(SalesAccountDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The same customer id goes under both keys, and this one map is used for both requests.
        Map<String, Object> map = new HashMap<>();
        map.put("purchase_org_id", customerObject.getCustomerId());
        map.put("org_id", customerObject.getCustomerId());
        mvpPresenter.auditCollectMoney(map);

        mvpPresenter.salesAccountList(map);

        if (customerObject != null) {
            nameTxt.setText(customerObject.getCustomerName());
        }
    }

    @Override
    public void loadData(Object data, String method) {
        // Stays "0" when the list is null or empty, so both amount texts show 0.
        String money = "0";
        switch (method) {
            case "money":
                AuditCollectMoneyObject moneyObject = (AuditCollectMoneyObject) data;
                moneyTxt.setText(moneyObject.getTotal_used_limit());
                dateTxt.setText("最近收款日" + moneyObject.getCredit_end_time());
                break;
            case "data":
                SalesAccountObject object = (SalesAccountObject) data;
                ArrayList<SalesAccountItemObject> list = object.getList();
                if (list != null && list.size() > 0) {
                    // The first row is preselected and its uncheck_amount is shown unrounded,
                    // unlike total(), which rounds.
                    list.get(0).setCheck(true);
                    money = list.get(0).getUncheck_amount();
                }
                adapter.setNewData(list);
                inputMoneyTxt.setText(money);
                finalMoneyTxt.setText(money);
                // An empty or null list gets the empty-state view.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "confirm":
                // The order id and sn come from the result's task. The amount comes from
                // finalMoneyTxt, so an amount edited in the dialog is the one forwarded.
                SalesAccountItemObject itemObject = (SalesAccountItemObject) data;
                SalesAccountItemObject orderObject = itemObject.getTask();
                Bundle bundle = new Bundle();
                CollectMoneyIntentObject dbObject = new CollectMoneyIntentObject();
                dbObject.setCustomerId(customerObject.getCustomerId());
                dbObject.setMoney(finalMoneyTxt.getText().toString().trim());
                dbObject.setOrderId(orderObject.getId());
                dbObject.setOrderSn(orderObject.getOrder_sn());
                bundle.putParcelable("intentData", dbObject);
                bundle.putString("intentType", "salesAccount");
                CommonUtils.chooseCollectMoneyMethod(SalesAccountActivity.this, CollectMoneyMethodActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFail(String errorCode, String errorText) {

    }

    private void total() {
        ArrayList<SalesAccountItemObject> list = (ArrayList<SalesAccountItemObject>) adapter.getData();
        // Sums uncheck_amount over checked rows, then rounds up to two places. For example,
        // "12.341" becomes 12.35, and no checked row gives "0.00".
        BigDecimal total = new BigDecimal(0);
        if (list != null && list.size() > 0) {
            for (SalesAccountItemObject object : list) {
                if (object.isCheck()) {
                    BigDecimal money = new BigDecimal(object.getUncheck_amount());
                    total = total.add(money);
                }
            }
        }
        total = total.setScale(2, BigDecimal.ROUND_UP);
        // Both amount texts are overwritten, so any amount typed in the dialog is lost after the
        // next row tap.
        finalMoneyTxt.setText("" + total);
        inputMoneyTxt.setText("" + total);
    }

    @OnClick({R.id.txt_input_money, R.id.txt_affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_input_money:
                showChangeMoneyDialog();
                break;
            case R.id.txt_affirm:
                ArrayList<SalesAccountItemObject> list = (ArrayList<SalesAccountItemObject>) adapter.getData();
                // Affirm is refused when there are no statements, when no row is checked, or when
                // the final amount is not above zero (for example "0.00").
                if (list.size() == 0) {
                    showTextDialog("暂无账单，无法收款");
                    return;
                }

                // Collects the ids of checked rows. With single selection this holds at most one
                // id.
                List<String> ids = new ArrayList<>();
                for (SalesAccountItemObject object : list) {
                    if (object.isCheck()) {
                        ids.add(object.getId());
                    }
                }
                if (ids.size() == 0) {
                    showTextDialog("请选择对账单");
                    return;
                }

                String money = finalMoneyTxt.getText().toString();
                if (Double.parseDouble(money) <= 0) {
                    showTextDialog("收款金额必须大于0");
                    return;
                }
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("purchase_org_id", customerObject.getCustomerId());
                // The ids are joined into one string by CommonUtils.listToString before sending.
                paramsMap.put("id", CommonUtils.listToString(ids));
                paramsMap.put("bank_amount", money);
                mvpPresenter.salesAccountSubmit(paramsMap);
                break;
            default:
                break;
        }
    }

    private void showChangeMoneyDialog() {
        // The dialog starts from the current input amount. The chosen value is written to both
        // texts and used by affirm until a row tap recomputes it.
        new AmountDialog(this, inputMoneyTxt.getText().toString().trim())
                .setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String amount) {
                        inputMoneyTxt.setText(amount);
                        finalMoneyTxt.setText(amount);
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The reload sends only purchase_org_id. Its "data" result re-checks the first row and
        // resets both amount texts.
        Map<String, Object> map = new HashMap<>();
        map.put("purchase_org_id", customerObject.getCustomerId());
        mvpPresenter.salesAccountList(map);
    }
}
