/*
 * Takes a payment for an order or customer through a POS terminal, either by card or by scan.
 * initData loads the stored terminal id and asks PosUtils for one if none is stored. It then
 * closes any open MonotonyCollectMoneyActivity, shows the title and amount, and asks the presenter
 * for the payer's biz user id and the list of receiving accounts. Presenter results come back
 * through loadData, chosen by a string key; the "account" result fills the picker and sets a
 * default paymentMethod. A card or scan tap sends a pay request, and its result starts the
 * matching PosUtils flow. Replies from those flows reach onActivityResult: codes 8 and 9 are
 * parsed as payment outcomes and code 7 as the terminal id.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.pos.PosResonseObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosCollectMoneyActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;

    private String terId;

    private CollectMoneyIntentObject intentObject;

    /**
     * Decides whether a returned pay result launches PosUtils.cardPay or PosUtils.scanPay.
     */
    private boolean isCard = false;
    private String bizUserId;
    private CollectMoneyAccountObject accountObject;
    /**
     * Titles shown in the account picker, added in the same order as accountObjects, so a picker
     * position indexes both lists.
     */
    private ArrayList<String> accounts = new ArrayList<>();
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    private String paymentMethod;
    private String intentType;
    /**
     * Set once the account list has arrived. It separates "not loaded yet", which triggers a new
     * request, from "loaded but empty", which shows a toast.
     */
    private boolean requestAccount = false;
    /**
     * Chooses between the customer-specific account request and the one without arguments;
     * defaults to true when the extra is absent.
     */
    private boolean isCustomer = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pos_collect_money);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initData and the later steps read intentObject without a null check, so the caller must
        // supply "intentData".
        if(extras.containsKey("intentData")){
            intentObject = extras.getParcelable("intentData");
        }

        if(extras.containsKey("intentType")){
            intentType = extras.getString("intentType");
        }

        if(extras.containsKey("isCustomer")){
            isCustomer = extras.getBoolean("isCustomer");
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
        // An empty terminal id blocks both pay buttons in onClick until a code-7 result supplies
        // and stores one.
        terId = ShareUtils.getTerId();
        if(StringUtils.isEmpty(terId)){
            PosUtils.getTerId(PosCollectMoneyActivity.this);
        }

        // Matching is by substring of the local class name, so any activity whose name contains
        // this text is closed as well.
        List<Activity> lists = ActivityUtils.getActivityList();
        for (Activity activity:lists
             ) {
            if(activity.getLocalClassName().contains("MonotonyCollectMoneyActivity")){
                activity.finish();
            }
        }

        if(StringUtils.isEmpty(intentObject.getTitle())){
            titleTxt.setText("收款金额");
        }else {
            titleTxt.setText(intentObject.getTitle());
        }

        moneyTxt.setText(intentObject.getMoney());
        // The key "biz" is handed to the presenter so that its result comes back to the "biz" case
        // of loadData.
        requestBizUserId("biz");
        if(isCustomer){
            mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
        }else {
            mvpPresenter.colloctMoneyAccount();
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object o, String key) {
        switch (key){
            // "pay" and "payment" are handled the same way: the returned order number starts the
            // card or scan flow chosen by isCard.
            case "pay":
                PaymentResultObject payment = (PaymentResultObject) o;

                if(isCard){
                    PosUtils.cardPay(PosCollectMoneyActivity.this, payment.getOrderNo());
                }else {
                    PosUtils.scanPay(PosCollectMoneyActivity.this, payment.getOrderNo());
                }

                break;
            case "biz":
                BizUserObject object = (BizUserObject) o;
                bizUserId =object.getBiz_user_id();
                break;

            case "account":
                requestAccount = true;
                accountObjects = (ArrayList) o;
                // With an empty list, paymentMethod stays unset, so later pay taps stop at the
                // empty-account toast.
                if(accountObjects.size()!=0){
                    paymentMethod = accountObjects.get(0).getId();
                    accountTxt.setText(accountObjects.get(0).getTitle());
                    for (int i=0;i<accountObjects.size();i++){
                        accounts.add(accountObjects.get(i).getTitle());
                    }
                }
                break;
            case "payment":
                PaymentResultObject paymentResult = (PaymentResultObject) o;

                if(isCard){
                    PosUtils.cardPay(PosCollectMoneyActivity.this, paymentResult.getOrderNo());
                }else {
                    PosUtils.scanPay(PosCollectMoneyActivity.this, paymentResult.getOrderNo());
                }

                break;

            // Reached after submitCollectAccount succeeds; accountObject was set when the picker
            // item was tapped, so the choice is shown only once the server has accepted it.
            case "submit":
                accountTxt.setText(accountObject.getTitle());
                paymentMethod = accountObject.getId();
                break;
        }
    }

    @OnClick({R.id.layout_card,R.id.layout_sweep})
    public void onClick(View view) {
        // Both guards run before the switch, so neither button sends a request without a terminal
        // id and a receiving account.
        if(StringUtils.isEmpty(terId)){
            ToastUtils.showShort("无法获取终端号，请联系总部人员");
            return;
        }

        if(StringUtils.isEmpty(paymentMethod)){
            ToastUtils.showShort("收款账户为空，请选择收款账户");
            return;
        }

        switch (view.getId()){
            // Card sets isCard to true and scan sets it to false; loadData reads the flag when the
            // pay result arrives.
            case R.id.layout_card:
                getPayInfo();
                isCard = true;
                break;

            case R.id.layout_sweep:
                isCard = false;
                getPayInfo();
                break;
        }
    }

    @OnClick(R.id.txt_account)
    public void onClick() {
        // 选择收款账户，未加载时重新请求

        if(requestAccount && accounts.size()==0){
            ToastUtils.showShort("收款账户为空");

            return;
        }

        if(requestAccount){
            showAccountDialog(accounts);
        }else{
            if(isCustomer){
                mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
            }else {
                mvpPresenter.colloctMoneyAccount();
            }

        }
    }

    /**
     * The tapped position indexes accountObjects directly, which relies on accounts having been
     * filled in the same order.
     */
    private void showAccountDialog(List<String> content){
        MyBottomPopup popup = new MyBottomPopup(PosCollectMoneyActivity.this, content);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                accountObject = accountObjects.get(position);
                popup.dismissPop();

                // When an intentType was passed, the choice is sent to the server for the order
                // and applied later in the "submit" case; otherwise it is applied at once.
                if(!StringUtils.isEmpty(intentType)){
                    Map<String,String> map = new HashMap<>();
                    map.put("id",intentObject.getOrderId());
                    map.put("receivables_way",accountObject.getId());

                    mvpPresenter.submitCollectAccount(map);
                }else{
                    accountTxt.setText(accountObject.getTitle());
                    paymentMethod = accountObject.getId();
                }

            }
        });
    }

    /**
     * 获取支付信息（刷卡或扫码）
     */
    public void getPayInfo() {

        Map<String, Object> map = new HashMap<>();
        // The amount is sent in cents. For example, "12.34" times 100 can come out just under 1234
        // as a double, and Math.round gives 1234, sent as 1234.0. A money string that is not a
        // number makes Double.valueOf throw.
        map.put("amount", (double) Math.round(Double.valueOf(intentObject.getMoney()) * 100));
        map.put("pay_way", "ORDER_VSPPAY");
        map.put("payer_id",bizUserId);
        map.put("authcode",terId);

        // Without an order number this is an advance payment, where the account goes in as
        // biz_user_id. With one, it is an order payment, where the account goes in as reciever_id
        // next to bz_order.
        if(StringUtils.isEmpty(intentObject.getOrderSn())){
            map.put("biz_user_id",paymentMethod);
            mvpPresenter.advancePay(map);
        }else{
            map.put("reciever_id",paymentMethod);
            map.put("bz_order",intentObject.getOrderSn());
            mvpPresenter.payment(map);
        }

    }

    private void requestBizUserId(String key){

        // A payer id passed in with the intent is used as is. Otherwise the presenter looks up the
        // customer's biz user id, and the result fills bizUserId through loadData.
        if(!StringUtils.isEmpty(intentObject.getPayerId())){
            bizUserId = intentObject.getPayerId();
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("org_type", "cus");
            map.put("org_id", intentObject.getCustomerId());

            mvpPresenter.bizUserId(map,key);
        }
    }

    @Override
    public void loadFail(String s, String message) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extras = data == null ? null : data.getExtras();

        // Results with no intent or no extras are ignored, whatever the request code.
        if(extras==null)
            return;

        // The RESPONSE extra holds a JSON string that is parsed into PosResonseObject below.
        String result  = (String) extras.getSerializable("RESPONSE");


        Log.i("qwj","result         "+result);
        if(requestCode == 8 || requestCode == 9){
            if(!StringUtils.isEmpty(result)){
                PosResonseObject object = new Gson().fromJson(result, PosResonseObject.class);
                ToastUtils.showShort(object.getREJCODE_CN());
                // A payment counts as successful if the reject code is "00" or the Chinese result
                // text equals the success phrase. The result text is toasted before this test and
                // again on failure.
                if(object.getREJCODE().equals("00") || object.getREJCODE_CN().equals("交易成功")){

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result",true);
                    bundle.putParcelable("intentData",intentObject);
                    // Passes the same intentObject on so the result screen can show the amount and
                    // decide which earlier screens to close.
                    readyGo(PosCollectMoneyResultActivity.class,bundle);

                }else{
                    ToastUtils.showShort(object.getREJCODE_CN());
                }
            }else{
                ToastUtils.showShort("交易失败");
            }

        }
        // Code 7 carries the terminal id, which is both kept for this screen and stored for later
        // launches.
        if (requestCode == 7){
            if(!StringUtils.isEmpty(result)){
                PosResonseObject object = new Gson().fromJson(result, PosResonseObject.class);
                terId = object.getTER_ID();
                ShareUtils.saveTerId(terId);
            }else{
                ToastUtils.showShort("无法获取终端号，请联系总部人员");
            }

        }

    }
}
