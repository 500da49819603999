/*
 * Shows a customer's receivable summary on the customer details screen and starts the collection
 * flows from it. The customer comes from MineCustomDetailsActivity when that is the host,
 * otherwise from the "bean" argument. Loading the customer and the request both run only while
 * MineCustomDetailsActivity.indexShow is 2. Each time the fragment becomes visible it asks
 * CustomerPresenter for the summary keyed by "org_id", and results come back to loadData by type.
 * Clicks build a CustomerIntentObject from the shared customerId, usedLimitp and endTime fields,
 * and these stay null until a "money" result arrives.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.CollectMoneyDialog;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户详情-审核收款
 */
public class AuditCollectMoneyFragment extends BaseMvpFragment<CustomerPresenter> implements ILoadView {

    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_mark)
    TextView markTxt;
    @BindView(R.id.txt_ky_all)
    TextView kyallTxt;
    @BindView(R.id.txt_ky_date)
    TextView kydateTxt;
    @BindView(R.id.txt_kyed)
    TextView kyedTxt;
    @BindView(R.id.txt_xyed)
    TextView xyedTxt;
    @BindView(R.id.txt_kyye)
    TextView kyyeTxt;
    @BindView(R.id.txt_dzsk)
    TextView dzskTxt;

    /**
     * Set in onFirstUserVisible; onClick and the "check" result read its short name, so both
     * depend on that step having run.
     */
    private CustomDetailsBean customDetailsBean;
    private String customerId;
    private String endTime;
    /**
     * Total used limit from the latest "money" result, formatted with thousand separators and
     * passed on as the total in every CustomerIntentObject.
     */
    private String usedLimitp;

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        if (MineCustomDetailsActivity.indexShow == 2){
            // Outside MineCustomDetailsActivity, the bean must be supplied in the arguments as the
            // serializable "bean".
            if (getActivity() instanceof MineCustomDetailsActivity){
                customDetailsBean = ((MineCustomDetailsActivity) getActivity()).getCustDetail();
            }else{
                Bundle bundle = getArguments();
                customDetailsBean = (CustomDetailsBean) bundle.getSerializable("bean");
            }
            customerId = customDetailsBean.getId();
        }
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (MineCustomDetailsActivity.indexShow == 2){
            // The presenter is recreated here if it is missing, because the request below goes
            // straight through mvpPresenter.
            if (null == mvpPresenter){
                mvpPresenter = new CustomerPresenter(this,getContext());
            }
            Map<String, Object> params = new HashMap<>();
            params.put("org_id", customerId);
            mvpPresenter.auditCollectMoney(params);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected CustomerPresenter createPresenter() {
        return  new CustomerPresenter(this, getContext());
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "money":
                AuditCollectMoneyObject object = (AuditCollectMoneyObject) data;
                usedLimitp = CommonUtils.thousandSeparator(object.getTotal_used_limit());
                endTime = object.getCredit_end_time();
                moneyTxt.setText(usedLimitp);
                dateTxt.setText("最近收款日" + endTime );
                // The unpaid count arrives as a string and is parsed, so a non-numeric value
                // throws NumberFormatException. For "3" the text reads "未支付 3" and markTxt is
                // shown; for "0" or "-2" the text reads "未支付 0" and markTxt is hidden.
                int count = Integer.parseInt(object.getUn_check_num());
                if(count > 0){
                    countTxt.setText("未支付 " + count);
                    markTxt.setVisibility(View.VISIBLE);
                }else {
                    countTxt.setText("未支付 " + 0);
                    markTxt.setVisibility(View.GONE);
                }
                kyallTxt.setText(CommonUtils.thousandSeparator(object.getTotal_available_amount()));
                kydateTxt.setText("账期: " + object.getAccount_days());
                kyedTxt.setText(CommonUtils.thousandSeparator(object.getAvailable_amount()));
                kyyeTxt.setText(CommonUtils.thousandSeparator(object.getBalance()));
                xyedTxt.setText("信用额度 " +  CommonUtils.thousandSeparator(object.getCredit_limit()));
                // Only the exact string "1" shows dzskTxt; any other value, including null, hides
                // it.
                if ("1".equals(object.getIs_show_account_collection_button())){
                    dzskTxt.setVisibility(View.VISIBLE);
                }else {
                    dzskTxt.setVisibility(View.GONE);
                }
                break;
            case "check":
                // Opens CollectMoneyActivity with type "1" and the same customer ID, short name,
                // total and end time that onClick packs.
                Intent intent = new Intent(getActivity(), CollectMoneyActivity.class);
                Bundle bundle = new Bundle();
                CustomerIntentObject customerData = new CustomerIntentObject();
                customerData.setCustomerId(customerId);
                customerData.setCustomerName(customDetailsBean.getShort_name());
                customerData.setTotal(usedLimitp);
                customerData.setEndTime(endTime);
                bundle.putParcelable("customerData", customerData);
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void loadFail(String msg, String type) {

    }

    @OnClick({R.id.txt_dzsk, R.id.txt_look, R.id.txt_ddsk, R.id.txt_sk, R.id.txt_ys, R.id.layout_history})
    public void onClick(View view){
        // intent stays null for branches that navigate or act on their own, so those branches
        // return before the shared putExtras and startActivity.
        Intent intent = null;
        Bundle bundle = new Bundle();
        CustomerIntentObject customerData = new CustomerIntentObject();
        customerData.setCustomerId(customerId);
        customerData.setCustomerName(customDetailsBean.getShort_name());
        customerData.setTotal(usedLimitp);
        customerData.setEndTime(endTime);
        bundle.putParcelable("customerData", customerData);
        switch (view.getId()){
            case R.id.txt_dzsk:
                // readyGo takes the bundle directly instead of going through intent, so intent
                // stays null and the method returns after the switch.
                readyGo(SalesAccountActivity.class,bundle);
                break;
            case R.id.txt_look:
                intent = new Intent(getActivity(), LookBillActivity.class);
                break;
            case R.id.txt_ddsk:
                intent = new Intent(getActivity(), MonotonyCollectMoneyActivity.class);
                break;
            case R.id.txt_sk:
                Map<String, Object> params = new HashMap<>();
                params.put("purchase_org_id", customerId);
                // Sends a check keyed by "purchase_org_id" instead of opening a screen;
                // CollectMoneyActivity opens only when the "check" result reaches loadData.
                mvpPresenter.checkPending(params);
                break;
            case R.id.txt_ys:
               showDialog();
                break;
            case R.id.layout_history:
                intent = new Intent(getActivity(), HistoryCollectMoneyActivity.class);
                break;
        }
        if (intent == null){
            return;
        }
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Registers an amount callback on a new CollectMoneyDialog. When the callback fires, it wraps
     * the customer ID and the entered amount in a CollectMoneyIntentObject, sets isShare to true,
     * and passes both to CommonUtils.chooseCollectMoneyMethod with
     * DepositCollectMoneyMethodActivity as the destination.
     */
    private void showDialog() {
        CollectMoneyDialog dialog = new CollectMoneyDialog(getContext());
        dialog.setAmount(new CollectMoneyDialog.AmountInterface() {
            @Override
            public void setAmount(String amount) {
                // 显示选择收款方式的弹框
                Bundle bundle = new Bundle();
                CollectMoneyIntentObject object = new CollectMoneyIntentObject();
                object.setCustomerId(customerId);
                object.setMoney(amount);
                bundle.putParcelable("intentData", object);
                bundle.putBoolean("isShare", true);
                CommonUtils.chooseCollectMoneyMethod(getContext(), DepositCollectMoneyMethodActivity.class, bundle);

            }
        });
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_audit_collect_money;
    }
}
