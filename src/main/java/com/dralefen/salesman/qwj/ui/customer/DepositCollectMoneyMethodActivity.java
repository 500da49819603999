/*
 * Lets a salesperson choose a receiving account and a payment channel for a customer's deposit,
 * then hands off to an Alipay, WeChat, face-to-face scan or WeChat-share flow. initData asks the
 * presenter for the account list and the customer's bizUserId, and the answers arrive later in
 * loadData, keyed by a tag. If a channel is clicked before bizUserId is known, the click requests
 * it again with the channel name as the tag, and loadData finishes that channel once the id
 * arrives. paymentMethod, the selected account id, and bizUserId are the state that every channel
 * reads. When the presenter reports a payment under the "payment" or "pay" tag, a timer polls for
 * the outcome and then opens CollectMoneyResultActivity.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.dralefen.salesman.Config;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.purchase.ShareInfoObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.ui.purchase.AliPayActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPayActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 定金实收-收款方式选择页面
 **/
public class DepositCollectMoneyMethodActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;
    @BindView(R.id.layout)
    LinearLayout shareLayout;

    /**
     * Set by every tag in loadData that returns a BizUserObject; while it is empty, channel clicks
     * fetch it first instead of proceeding.
     */
    private String bizUserId;
    private CollectMoneyIntentObject intentObject;
    private CollectMoneyAccountObject accountObject;
    /**
     * Kept in the same order as accounts, so an index chosen in the picker selects the matching
     * account object.
     */
    private ArrayList<CollectMoneyAccountObject> accountObjects;

    private ArrayList<String> accounts = new ArrayList<>();

    /**
     * Id of the selected receiving account; it defaults to the first account returned. While it is
     * empty, all four channel buttons stop with a toast.
     */
    private String paymentMethod;

    /**
     * Passed to WechatPayActivity; nothing in this class assigns it, so it stays "".
     */
    private String intentType = "";

    /**
     * Becomes true once the account list has arrived, even an empty one, so a click can tell "not
     * loaded yet" apart from "no accounts".
     */
    private boolean requestAccount = false;
    /**
     * Nothing in this class sets this to false, so the account picker is never locked here.
     */
    private boolean isChange = true;
    private boolean isShare = false;

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect_money_method);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this,this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // initData reads intentObject without a null check, so the caller must supply
        // "intentData".
        if (extras.containsKey("intentData")) {
            intentObject = extras.getParcelable("intentData");
        }
        if (extras.containsKey("isShare")) {
            isShare = extras.getBoolean("isShare");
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
        CommonUtils.addPlain("6");
        moneyTxt.setText(intentObject.getMoney());
        if(isShare){
            shareLayout.setVisibility(View.VISIBLE);
        }else{
            shareLayout.setVisibility(View.GONE);
        }
        // The "biz" tag only stores the id. It is requested early so that later channel clicks can
        // skip the extra round trip.
        requestBizUserId("biz");
        mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
    }

    /**
     * Describes the customer as org_type "cus" plus its id. The code argument comes back as the
     * tag in loadData, which decides what happens after the id arrives.
     */
    private void requestBizUserId(String code){
        Map<String,String> params = new HashMap<>();
        params.put("org_type", "cus");
        params.put("org_id",intentObject.getCustomerId());
        mvpPresenter.bizUserId(params,code);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag){
            case "account"://收款账户
               // Set before the size check, so an empty result still counts as loaded.
               requestAccount = true;
                accountObjects = (ArrayList<CollectMoneyAccountObject>) object;
                accounts.clear();
                // With an empty list, paymentMethod stays unset and accountTxt keeps its old text.
                if(accountObjects.size() != 0){
                    paymentMethod = accountObjects.get(0).getId();
                    accountTxt.setText(accountObjects.get(0).getTitle());
                    for(int i = 0;i < accountObjects.size();i++){
                        accounts.add(accountObjects.get(i).getTitle());
                    }
                }
                break;
            case "result"://获取收款结果
                readyGoResult(true);
                break;
            case "wechat"://获取bizUserId后进入微信收款
                BizUserObject wechatUser = (BizUserObject) object;
                bizUserId = wechatUser.getBiz_user_id();
                // Continues a WeChat click that had to wait for bizUserId; it builds the same
                // bundle as the direct path in onClick.
                Bundle bundle = getBundle();
                bundle.putString("intentType",intentType);
                readyGo(WechatPayActivity.class,bundle);
                break;
            case "alipay"://获取bizUserId后进入支付宝收款
                BizUserObject alipayUser = (BizUserObject)object;
                bizUserId = alipayUser.getBiz_user_id();
                readyGo(AliPayActivity.class,getBundle());
                break;
            case "sys"://当面收款
                BizUserObject sysUser = (BizUserObject)object;
                bizUserId = sysUser.getBiz_user_id();
                // The scanner starts only after the "scan" permission is granted. Request code 4
                // is what onActivityResult checks for.
                new PermissionUtil(context, "scan", new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // 二维码扫码
                        Intent intent1 = new Intent(DepositCollectMoneyMethodActivity.this, CaptureActivity.class);
                        DepositCollectMoneyMethodActivity.this.startActivityForResult(intent1, 4);
                    }
                });
                break;
            case "biz"://获取bizUserId
                BizUserObject bizUser =(BizUserObject)object;
                bizUserId = bizUser.getBiz_user_id();
                break;
            case "share"://获取bizUserId后获取分享信息
                BizUserObject shareUser = (BizUserObject)object;
                bizUserId = shareUser.getBiz_user_id();
                // Uses the same parameters as the direct share path in onClick. The amount is read
                // back from moneyTxt, which initData filled from intentObject.
                Map<String,String> shareParams = new HashMap<>();
                shareParams.put("type","3");
                shareParams.put("customer_id",intentObject.getCustomerId());
                shareParams.put("org_id", ShareUtils.getOrgId());
                shareParams.put("account_id",paymentMethod);
                shareParams.put("amount",moneyTxt.getText().toString());
                mvpPresenter.shareInfo(shareParams);
                break;
            case "shareSuccess"://获取分享信息后分享到微信
                ShareInfoObject shareInfo = (ShareInfoObject)object;
                String url = "";
                // The base URL is followed by "?" so query pairs can be appended; debug builds
                // also insert "noAuth&". For example, a release URL "U" becomes
                // "U?org_id=...&customer_id=...".
                if(Config.IS_DEBUG){
                    url = shareInfo.getUrl() + "?noAuth&";
                }else{
                    url= shareInfo.getUrl() + "?";
                }
                // Adds the organisation, customer, amount and account to the query, and the
                // customer's bizUserId as payer_id.
                url = url + "org_id=" + ShareUtils.getOrgId() + "&customer_id="
                        + intentObject.getCustomerId() + "&biz_user_id=" + paymentMethod + "&amount=" + intentObject.getMoney()
                        +"&account_id=" + paymentMethod + "&payer_id=" + bizUserId;
                Log.i("qwj","web     " + url);
                CommonUtils.shareWX(this,1,"您有一笔充值订单待支付",url,shareInfo.getDesc());
                break;
            case "payment":
                PaymentResultObject paymentResult = (PaymentResultObject)object;
                // Both payment tags start the same poller, using the order number the presenter
                // returned.
                startTimer(paymentResult.getBizOrderNo());
                break;
            case "pay":
                PaymentResultObject payResult = (PaymentResultObject)object;
                startTimer(payResult.getBizOrderNo());
                break;
        }
    }

    /**
     * Writes the selected account id into intentObject itself before adding it, so the shared
     * object carries the current choice to the next screen.
     */
    public Bundle getBundle(){
        Bundle bundle = new Bundle();
        bundle.putString("bizUSerId",bizUserId);
        intentObject.setReceiveId(paymentMethod);
        bundle.putParcelable("intentData",intentObject);
        bundle.putBoolean("isYs",true);
        return bundle;
    }

    /**
     * Cancels any running poller first, so only one timer asks for the result at a time.
     */
    private void startTimer(String bizOrderNo){
        if(timer != null){
            timer.cancel();
        }
        // A 60-second window with a 3-second interval gives about 20 paymentResult calls. A
        // successful result comes back as the "result" tag and ends the wait early.
        timer = new CountDownTimer(60*1000,3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Map<String,String> params = new HashMap<>();
                params.put("bz_order",bizOrderNo);
                mvpPresenter.paymentResult(params,false);
            }

            @Override
            public void onFinish() {
                readyGoResult(false);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops polling so no further requests fire after the screen is gone.
        super.onDestroy();
        if(timer != null){
            timer.cancel();
        }
    }

    /**
     * Stops the poller and replaces this screen with the result page. The outcome and the original
     * intentData travel with it.
     */
    private void readyGoResult(boolean success){
        timer.cancel();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result",success);
        bundle.putParcelable("intentData",intentObject);
        bundle.putBoolean("isYs",true);
        readyGoThenKill(CollectMoneyResultActivity.class,bundle);
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

    @OnClick(R.id.txt_account)
    public void onClick() {
        if(!isChange){
            return;
        }
        if(requestAccount && accounts.size() == 0){
            ToastUtils.showShort("收款账户为空");
            return;
        }
        if(requestAccount){
            showAccountDialog(accounts);
        }else{
            mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
        }
    }

    @OnClick({R.id.layout_apliy, R.id.layout_wechat, R.id.layout_sys,R.id.layout_share})
    public void onClick(View view) {
        if(StringUtils.isEmpty(paymentMethod)){
            ToastUtils.showShort("收款账户为空，请选择收款账户");
            return;
        }
        switch (view.getId()) {
            case R.id.layout_apliy:
                //支付宝消费
                if(StringUtils.isEmpty(bizUserId)){
                    requestBizUserId("alipay");
                }else{
                    readyGo(AliPayActivity.class,getBundle());
                }
                break;
            case R.id.layout_wechat:
                //微信消费
                if(StringUtils.isEmpty(bizUserId)){
                    requestBizUserId("wechat");
                }else{
                    Bundle bundle = getBundle();
                    bundle.putString("intentType",intentType);
                    readyGo(WechatPayActivity.class,bundle);
                }
                break;
            case R.id.layout_sys:
                //当面收款
                if(StringUtils.isEmpty(bizUserId)){
                    requestBizUserId("sys");
                }else{
                    new PermissionUtil(context, "scan", new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // 二维码扫码
                            Intent intent = new Intent(DepositCollectMoneyMethodActivity.this, CaptureActivity.class);
                            startActivityForResult(intent, 4);
                        }
                    });
                }
                break;
            case R.id.layout_share:
                if(StringUtils.isEmpty(bizUserId)){
                    requestBizUserId("share");
                }else {
                    Map<String,String> params = new HashMap<>();
                    params.put("type","3");
                    params.put("customer_id",intentObject.getCustomerId());
                    params.put("org_id", ShareUtils.getOrgId());
                    params.put("account_id",paymentMethod);
                    params.put("amount",moneyTxt.getText().toString());
                    mvpPresenter.shareInfo(params);
                }
                break;
        }
    }


    /**
     * Choosing an entry changes paymentMethod and the shown title, which every later channel click
     * and share link will use.
     */
    private void showAccountDialog(final List<String> datas) {
        final MyBottomPopup popup = new MyBottomPopup(this,datas);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position maps straight into accountObjects because accounts was built from it in
                // the same order.
                accountObject = accountObjects.get(position);
                popup.dismissPop();
                accountTxt.setText(accountObject.getTitle());
                paymentMethod = accountObject.getId();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理二维码扫描结果
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Toast.makeText(this, "二维码扫描成功", Toast.LENGTH_SHORT).show();
            //用扫描到的付款码发起收款
            if (null != data) {
                // The scanned content is the payer's payment code, sent as authcode.
                String result = data.getStringExtra(Constant.CODED_CONTENT);
                Log.i("qwj","result      received");
                Map<String,Object> params = new HashMap<>();
                // The amount is converted from yuan to whole cents, e.g. "12.34" becomes 1234.0.
                // Rounding absorbs float error such as 0.29*100 = 28.999999999999996, which gives
                // 29. A non-numeric money string makes Double.valueOf throw.
                double money = Double.valueOf(intentObject.getMoney());
                params.put("amount",(double) Math.round(money * 100));
                params.put("pay_way","CODEPAY_VSP");
                params.put("authcode",result);
                params.put("payer_id",bizUserId);
                params.put("biz_user_id",paymentMethod);
                mvpPresenter.advancePay(params);
            }
        }else if(resultCode == RESULT_CANCELED){
            Toast.makeText(this, "二维码扫描已取消", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(this, "二维码扫描失败", Toast.LENGTH_SHORT).show();
        }
    }


}
