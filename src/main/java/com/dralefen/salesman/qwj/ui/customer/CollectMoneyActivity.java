/*
 * Drives a payment-collection screen for one customer. It loads the customer's amount summary and
 * a list of bills, and lets the user collect against either the requested bill list (the sk check
 * box) or a hand-picked list (the ddsk check box). The amount can be adjusted per bill or for the
 * whole list before submitting. Server replies arrive through loadData, keyed by a type string,
 * and every list shown passes through loadDataTotal, which refreshes the adapter and the summed
 * final amount via total(). Hand-picked bills are replaced from an RxBus notice, and a "confirm"
 * reply launches CollectMoneyMethodActivity with the saved order.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.adapter.customer.CollectMoneyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 收款
 */
public class CollectMoneyActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {


    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.view_check_sk)
    CheckBox checkSkView;
    @BindView(R.id.txt_input_money)
    TextView inputMoneyTxt;
    @BindView(R.id.view_check_ddsk)
    CheckBox checkDdskView;
    @BindView(R.id.txt_final_money)
    TextView finalMoneyTxt;
    @BindView(R.id.list)
    RecyclerView list;
    //跳转到此页面时传过来的已选账单
    private ArrayList<BillDetailObject> checkObjets = new ArrayList<>();
    /**
     * Bills from the last "ysBills" or "bills" reply; reused when the sk box is picked again so
     * the list is not requested a second time.
     */
    private ArrayList<BillDetailObject> billDetailObjects = new ArrayList<>();

    private CollectMoneyAdapter adapter = new CollectMoneyAdapter();
    /**
     * Set by requestBills and never cleared, so after the first request the sk path reloads
     * billDetailObjects instead of asking again.
     */
    private boolean isRequestBill = false;
    /**
     * Formatted sum of the bills from the last "bills" reply and the cap for the whole-list amount
     * dialog; stays null until that reply arrives.
     */
    private String moneyTotal;

    private boolean isChangeMoney = false;//是否是更改收款金额，默认否

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect_money);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    private CustomerIntentObject customerObject;//跳转到此页面时传过来的客户数据
    private String intentType;//"0"时展示已选账单

    /**
     * Each key is optional: a missing "data" leaves checkObjets as the empty list it started as,
     * and a missing "customerData" leaves customerObject null, which skips the amount request in
     * initData.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("data")) {
            checkObjets = extras.getParcelableArrayList("data");
        }
        if (extras.containsKey("customerData")) {
            customerObject = extras.getParcelable("customerData");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        //获取客户金额接口
        if (customerObject != null) {
            Map<String, String> params = new HashMap<>();
            params.put("org_id", customerObject.getCustomerId());
            mvpPresenter.auditCollectMoney(params);
            nameTxt.setText(customerObject.getCustomerName());
        }
        // With type "0" the screen starts in ddsk mode showing the passed-in selection; any other
        // or missing type starts in sk mode and requests the bills.
        if ("0".equals(intentType)) {//展示已选账单
            checkDdskView.setChecked(true);
            checkSkView.setChecked(false);
            loadDataTotal(checkObjets, "\u8bf7\u624b\u52a8\u9009\u62e9\u5e94\u6536\u6b3e\u8d26\u5355");
        } else {//请求应收账单
            checkSkView.setChecked(true);
            checkDdskView.setChecked(false);
            requestBills();
        }
    }

    //应收金额账单
    private void requestBills() {
        isRequestBill = true;
        // Every filter besides the customer is sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("purchase_org_id", customerObject.getCustomerId());
        map.put("check_status", "");
        map.put("time_type", "");
        map.put("stime", "");
        map.put("etime", "");
        mvpPresenter.monotonyCollectMoney(map);
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "money":
                // The amount label and the input label both get total_used_limit; the date label
                // prefixes credit_end_time with a fixed string.
                AuditCollectMoneyObject collectMoneyObject = (AuditCollectMoneyObject) data;
                moneyTxt.setText(collectMoneyObject.getTotal_used_limit());
                dateTxt.setText("\u6700\u8fd1\u6536\u6b3e\u65e5" + collectMoneyObject.getCredit_end_time());
                inputMoneyTxt.setText(collectMoneyObject.getTotal_used_limit());
                break;
            case "ysBills":
                CollectMoneyObject bean = (CollectMoneyObject) data;
                billDetailObjects = bean.getList();
                loadDataTotal(billDetailObjects, "");
                break;
            case "bills":
                CollectMoneyObject bean1 = (CollectMoneyObject) data;
                billDetailObjects = bean1.getList();
                // Each bill's cur_submit_amount starts at its unsubmit_amountd, so the list shows
                // full outstanding amounts before loadDataTotal copies them into current_sales as
                // each bill's cap.
                if (billDetailObjects.size() != 0) {
                    for (BillDetailObject detailObject : billDetailObjects) {
                        detailObject.setCur_submit_amount(detailObject.getUnsubmit_amountd());
                    }
                }
                loadDataTotal(billDetailObjects, "");
                // moneyTotal and the input label take the new sum, e.g. amounts 30.00 and 20.50
                // give "50.50".
                moneyTotal = total();
                inputMoneyTxt.setText(moneyTotal);
                if (isChangeMoney)
                    showChangeMoneyDialog();
                break;
            case "confirm":
                // Only the order id and sn come from the reply; the customer comes from the extras
                // and the money from the final-amount label as it reads when the reply arrives.
                BillDetailObject billDetailObject = (BillDetailObject) data;
                //保存成功后跳转下个页面
                Bundle bundle = new Bundle();
                CollectMoneyIntentObject collectMoneyIntentObject = new CollectMoneyIntentObject();
                collectMoneyIntentObject.setCustomerId(customerObject.getCustomerId());
                collectMoneyIntentObject.setMoney(finalMoneyTxt.getText().toString().trim());
                collectMoneyIntentObject.setOrderId(billDetailObject.getOrder_id());
                collectMoneyIntentObject.setOrderSn(billDetailObject.getOrder_sn());
                bundle.putParcelable("intentData", collectMoneyIntentObject);
                CommonUtils.chooseCollectMoneyMethod(this, CollectMoneyMethodActivity.class, bundle);
                break;
        }

    }

    @Override
    public void loadFail(String message, String type) {

    }

    //刷新列表并计算合计金额
    private void loadDataTotal(ArrayList<BillDetailObject> data, String type) {
        // The type string goes to the adapter: empty for the sk list, a fixed prompt string for
        // the ddsk list.
        adapter.setType(type);
        // Copying cur_submit_amount into current_sales sets the per-bill cap that the per-row
        // dialog checks; it is refreshed only here, so an amount the user lowered can later be
        // raised back to this value but not above it.
        for (BillDetailObject object : data) {
            object.setCurrent_sales(object.getCur_submit_amount());
        }
        adapter.setNewData(data);
        if (data == null || data.size() == 0) {
            adapter.setEmptyView(showEmptyView());
        }
        // The returned string is not used here; the call only refreshes finalMoneyTxt.
        total();
    }

    /**
     * Sums cur_submit_amount over what the adapter currently shows, writes it to finalMoneyTxt and
     * returns the same text rounded to two places, e.g. "10.5" and "2.256" give 12.756, shown as
     * "12.76"; an empty list gives "0.00".
     */
    private String total() {
        ArrayList<BillDetailObject> data = (ArrayList<BillDetailObject>) adapter.getData();
        int size = data.size();
        double total = 0;
        if (size != 0) {
            for (BillDetailObject object : data) {
                total = total + Double.valueOf(object.getCur_submit_amount());
            }
        }
        finalMoneyTxt.setText(new DecimalFormat("0.00").format(total));
        return new DecimalFormat("0.00").format(total);
    }

    @OnClick({R.id.layout_sk, R.id.layout_ddsk, R.id.txt_affirm, R.id.view_check_ddsk, R.id.txt_input_money})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only when sk was unchecked does it switch lists, requesting bills the first time and
            // reloading the cached ones afterwards; ddsk is cleared in every case.
            case R.id.layout_sk:
                if (!checkSkView.isChecked()) {
                    checkSkView.setChecked(true);
                    if (!isRequestBill) {
                        requestBills();
                    } else {
                        loadDataTotal(billDetailObjects, "");
                    }
                }
                checkDdskView.setChecked(false);
                break;
            case R.id.view_check_ddsk:
                // The check box has already toggled itself by the time onClick runs, so this puts
                // it back to checked when the tap would have cleared it.
                if (!checkDdskView.isChecked()) {
                    checkDdskView.setChecked(true);
                }
                loadDataTotal(checkObjets, "\u8bf7\u624b\u52a8\u9009\u62e9\u5e94\u6536\u6b3e\u8d26\u5355");
                checkSkView.setChecked(false);
                break;
            case R.id.layout_ddsk:
                checkDdskView.setChecked(true);
                checkSkView.setChecked(false);
                loadDataTotal(checkObjets, "\u8bf7\u624b\u52a8\u9009\u62e9\u5e94\u6536\u6b3e\u8d26\u5355");
                // Then opens MonotonyCollectMoneyActivity with type "1" and the customer; a
                // MONOTONY_BILL notice handled in dealRxbus is what replaces checkObjets.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putParcelable("customerData", customerObject);
                readyGo(MonotonyCollectMoneyActivity.class, bundle);
                break;
            case R.id.txt_affirm:
                ArrayList<BillDetailObject> datas = (ArrayList<BillDetailObject>) adapter.getData();
                // Submitting needs at least one bill in whichever list is currently shown.
                if (datas.size() == 0) {
                    showTextDialog("\u6682\u65e0\u8d26\u5355\uff0c\u65e0\u6cd5\u6536\u6b3e");
                    return;
                }
                //埋点
                CommonUtils.addPlain("5");
                Map<String, String> map = new HashMap<>();
                map.put("purchase_org_id", customerObject.getCustomerId());
                // bank_amount is the summed final amount, details pairs each bill id with its
                // cur_submit_amount serialised by Gson, and ids holds the same ids in list order.
                map.put("bank_amount", finalMoneyTxt.getText().toString().trim());
                ArrayList<MonotonySiftObject> cpList = new ArrayList<>();
                ArrayList<String> idList = new ArrayList<>();
                for (BillDetailObject object : datas) {
                    MonotonySiftObject detailObject = new MonotonySiftObject();
                    idList.add(object.getId());
                    detailObject.setId(object.getId());
                    detailObject.setValue(object.getCur_submit_amount());
                    cpList.add(detailObject);
                }
                map.put("ids", CommonUtils.listToString(idList));
                map.put("details", new Gson().toJson(cpList));
                mvpPresenter.confirmCollectMoney(map);
                break;
            case R.id.txt_input_money:
                checkSkView.setChecked(true);
                checkDdskView.setChecked(false);
                // Until the first bills reply, the dialog is deferred. The "bills" case in
                // loadData opens it once isChangeMoney is set.
                if (!isRequestBill || moneyTotal == null) {
                    isChangeMoney = true;
                    if (!isRequestBill) requestBills();
                    return;
                }
                // With bills already loaded, the cached list is redrawn first so finalMoneyTxt
                // matches it, then the dialog opens at once.
                loadDataTotal(billDetailObjects, "");
                showChangeMoneyDialog();
                break;

        }
    }


    /**
     * Asks for a whole-list amount starting from the input label; with moneyTotal "120.00", an
     * entry of "150" is refused and the label reset to "120.00", while "80" is shown and sent to
     * billList as bank_amount "80".
     */
    private void showChangeMoneyDialog() {
        new AmountDialog(this, inputMoneyTxt.getText().toString().trim()).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String money) {
                if (Double.parseDouble(moneyTotal) < Double.parseDouble(money)) {
                    showTextDialog("\u8f93\u5165\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u672a\u6838\u9500\u603b\u91d1\u989d");
                    inputMoneyTxt.setText(moneyTotal);
                    return;
                }
                inputMoneyTxt.setText(money);
                Map<String, String> map = new HashMap<>();
                map.put("purchase_org_id", customerObject.getCustomerId());
                map.put("bank_amount", money);
                mvpPresenter.billList(map);
            }
        });
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap on a child view inside a row opens the per-bill amount dialog for that row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BillDetailObject object = (BillDetailObject) adapter.getItem(position);
                showChangeMoneyDialog(object, position);
            }
        });

    }

    /**
     * Accepts an amount above zero and no greater than the row's current_sales; with current_sales
     * "50.00", "60" and "0" are refused, while "20" replaces cur_submit_amount, redraws that row
     * and lowers the final total by 30 if the row held 50.
     */
    private void showChangeMoneyDialog(BillDetailObject detailObject, int position) {
        new AmountDialog(this, detailObject.getCur_submit_amount()).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String money) {
                if (Double.parseDouble(detailObject.getCurrent_sales()) < Double.parseDouble(money)) {
                    showTextDialog("\u8f93\u5165\u91d1\u989d\u8fc7\u5927\u8bf7\u91cd\u65b0\u8f93\u5165");
                    return;
                }
                if (Double.parseDouble(money) > 0) {
                    detailObject.setCur_submit_amount(money);
                    adapter.notifyItemChanged(position);
                    total();
                } else {
                    showTextDialog("\u8f93\u5165\u91d1\u989d\u4e0d\u80fd\u4e3a0");
                }

            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type) {
            case NoticeCode.MONOTONY_BILL:
                checkObjets = (ArrayList<BillDetailObject>) notice.content;
                loadDataTotal(checkObjets, "\u8bf7\u624b\u52a8\u9009\u62e9\u5e94\u6536\u6b3e\u8d26\u5355");
                break;
        }
    }
}
