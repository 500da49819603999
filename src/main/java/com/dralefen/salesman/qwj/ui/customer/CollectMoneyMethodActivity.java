/*
 * Lets a salesperson collect an order's payment from a customer: it shows the amount, picks a
 * receiving account, then starts one of four paths, which are the AliPayActivity screen, the
 * WechatPayActivity screen, a share link, or scanning the payer's code. Replies from
 * CustomerPresenter come back through loadData under a purpose string, and several taps first
 * fetch the customer's biz user id and then finish their action in the loadData case of the same
 * name. The bizUserId, paymentMethod and intentObject fields are shared by every path and copied
 * into bundles, URLs and payment requests. A code payment starts a countdown that polls for the
 * result and then opens CollectMoneyResultActivity.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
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
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectMoneyMethodActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;
    @BindView(R.id.layout)
    LinearLayout shareLayout;

    /**
     * Titles shown in the account picker, in the same order as accountObjects, so a picker index
     * selects the matching object.
     */
    private ArrayList<String> accounts = new ArrayList<>();
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    /**
     * Account picked in the dialog; when intentType is empty it is held until the "submit" reply
     * applies it.
     */
    private CollectMoneyAccountObject accountObject;

    private CollectMoneyIntentObject intentObject;
    private String bizUserId;
    /**
     * Id of the chosen receiving account; every payment path refuses to start while it is empty.
     */
    private String paymentMethod;
    /**
     * Stays empty unless the extras supply it; empty and "salesAccount" are the values the code
     * tests for.
     */
    private String intentType = "";

    /**
     * Becomes true once an account list has arrived, even an empty one; until then a tap on the
     * account text requests the list again.
     */
    private boolean requestAccount = false;
    /**
     * Set after a pay option is tapped with an account chosen; it stops finishActivity from
     * sending a cancel request.
     */
    private boolean isPay = false;
    /**
     * False means the account comes fixed from intentObject and the picker is disabled.
     */
    private boolean isChange = true;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect_money_method);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is optional; when one is missing the field keeps its default (null, true, or
        // "").
        if (extras.containsKey("intentData"))
            intentObject = extras.getParcelable("intentData");
        if (extras.containsKey("isChange"))
            isChange = extras.getBoolean("isChange");
        if (extras.containsKey("intentType"))
            intentType = extras.getString("intentType");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // Any open activity whose local class name contains "MonotonyCollectMoneyActivity" is
        // finished, so it is not left on the back stack under this screen.
        for (Activity activity : ActivityUtils.getActivityList())
            if (activity.getLocalClassName().contains("MonotonyCollectMoneyActivity"))
                activity.finish();

        moneyTxt.setText(intentObject.getMoney());
        // The biz user id is requested up front under "biz"; a tap that arrives before the reply
        // asks for it again through its own purpose.
        requestBizUserId("biz");
        // The share row is hidden only when intentType is exactly "salesAccount".
        if (StringUtils.isEmpty(intentType) || !intentType.equals("salesAccount"))
            shareLayout.setVisibility(View.VISIBLE);
        else shareLayout.setVisibility(View.GONE);

        if (!isChange) {
            accountTxt.setText(intentObject.getReceiveName());
            paymentMethod = intentObject.getReceiveId();
        } else mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(v -> finishActivity());
    }

    @Override
    public void loadData(Object mData, String purpose) {
        // The purposes "alipay", "wechat", "share" and "sys" continue the action whose tap found
        // bizUserId empty; each one stores the id first.
        switch (purpose) {
            case "account":
                requestAccount = true;
                accountObjects = (ArrayList<CollectMoneyAccountObject>) mData;
                accounts.clear();
                // The first account becomes the default; with an empty list paymentMethod keeps
                // its old value and the picker shows a toast instead.
                if (accountObjects.size() != 0) {
                    paymentMethod = accountObjects.get(0).getId();
                    accountTxt.setText(accountObjects.get(0).getTitle());
                    for (int i = 0; i < accountObjects.size(); i++)
                        accounts.add(accountObjects.get(i).getTitle());
                }
                break;
            case "alipay":
                bizUserId = ((BizUserObject) mData).getBiz_user_id();
                readyGo(AliPayActivity.class, getBundle());
                break;
            case "biz":
                bizUserId = ((BizUserObject) mData).getBiz_user_id();
                break;
            // Runs after submitCollectAccount, so the label and id change only once the chosen
            // account has been sent for this order.
            case "submit":
                accountTxt.setText(accountObject.getTitle());
                paymentMethod = accountObject.getId();
                break;
            case "wechat":
                bizUserId = ((BizUserObject) mData).getBiz_user_id();
                Bundle bundle = getBundle();
                bundle.putString("intentType", intentType);
                bundle.putBoolean("isShowShare", StringUtils.isEmpty(intentType) || !intentType.equals("salesAccount"));
                readyGo(WechatPayActivity.class, bundle);
                break;
            case "share":
                bizUserId = ((BizUserObject) mData).getBiz_user_id();
                Map<String, String> map = new HashMap<>();
                // Type is "2" when intentType is empty and "1" otherwise.
                map.put("type", StringUtils.isEmpty(intentType) ? "2" : "1");
                map.put("id", intentObject.getOrderId());
                mvpPresenter.shareInfo(map);
                break;
            case "shareSuccess":
                ShareInfoObject object = (ShareInfoObject) mData;
                // For example an order id of 12, payer b7 and receiver 3 give the URL
                // "<base>?id=12&payer_id=b7&reciever_id=3", with no escaping of the values.
                String url = object.getUrl() + "?id=" + intentObject.getOrderId() + "&payer_id=" +
                        bizUserId + "&reciever_id=" + paymentMethod;
                Log.i("qwj", "web         " + url);
                CommonUtils.shareWX(this, 1, StringUtils.isEmpty(intentType) ? "您有一笔待支付的账单" : "您有一笔待支付的订单",
                        url, object.getDesc());
                break;
            case "sys":
                bizUserId = ((BizUserObject) mData).getBiz_user_id();
                new PermissionUtil(context, "scan", () -> startActivityForResult(
                        new Intent(CollectMoneyMethodActivity.this, CaptureActivity.class), 4));
                break;
            case "payment":
                PaymentResultObject resultObject = (PaymentResultObject) mData;
                // A "payment" reply starts polling with the order number it returns instead of
                // showing a result right away.
                startTimer(resultObject.getBizOrderNo());
                break;
            // A "result" reply sends the success screen; the countdown's onFinish sends the
            // failure screen if none arrives.
            case "result":
                readyGoResult(true);
                break;
            case "cancle":
                finish();
                break;
        }
    }

    /**
     * Writes paymentMethod into intentObject as a side effect, so the receiving screen reads the
     * chosen account from the parcel.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("bizUSerId", bizUserId);
        intentObject.setReceiveId(paymentMethod);
        bundle.putParcelable("intentData", intentObject);
        return bundle;
    }

    // Polls the payment result every 3 s for up to one minute
    private void startTimer(String bizOrderNo) {
        // Any countdown already running is cancelled, so only one poll loop runs at a time.
        if (timer != null) timer.cancel();
        // A 60000 ms total with a 3000 ms interval gives about 20 paymentResult requests before
        // onFinish reports failure.
        timer = new CountDownTimer(60000, 3000) {
            @Override
            public void onTick(long allTime) {
                Map<String, String> map = new HashMap<>();
                map.put("bz_order", bizOrderNo);
                mvpPresenter.paymentResult(map, true);
            }

            @Override
            public void onFinish() {
                readyGoResult(false);
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from sending requests after the activity is destroyed.
        if (timer != null) timer.cancel();
    }

    private void readyGoResult(boolean result) {
        // Stops further polling before the result screen opens, so a late tick cannot send a
        // second result.
        timer.cancel();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        bundle.putParcelable("intentData", intentObject);
        readyGoThenKill(CollectMoneyResultActivity.class, bundle);
    }

    @OnClick(R.id.txt_account)
    public void onClick() {
        // The picker opens only when the account can be changed, and only after a non-empty list
        // has arrived; before the list arrives, a tap fetches it again.
        if (!isChange) return;
        if (requestAccount && accounts.size() == 0) {
            ToastUtils.showShort("收款账户为空");
            return;
        }

        if (requestAccount) showAccountDialog(accounts);
        else mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
    }

    @OnClick({R.id.layout_apliy, R.id.layout_wechat, R.id.layout_share, R.id.layout_sys})
    public void onClick(View v) {
        // All four options need a receiving account, because it becomes the reciever_id or the
        // receiveId that is sent on.
        if (StringUtils.isEmpty(paymentMethod)) {
            ToastUtils.showShort("收款账户为空，请选择收款账户");
            return;
        }

        switch (v.getId()) {
            case R.id.layout_apliy:
                if (StringUtils.isEmpty(bizUserId)) requestBizUserId("alipay");
                else readyGo(AliPayActivity.class, getBundle());
                break;
            case R.id.layout_wechat:
                if (StringUtils.isEmpty(bizUserId)) requestBizUserId("wechat");
                else {
                    Bundle bundle = getBundle();
                    bundle.putString("intentType", intentType);
                    bundle.putBoolean("isShowShare", StringUtils.isEmpty(intentType) || !intentType.equals("salesAccount"));
                    readyGo(WechatPayActivity.class, bundle);
                }
                break;
            case R.id.layout_share:
                if (StringUtils.isEmpty(bizUserId)) requestBizUserId("share");
                else {
                    Map<String, String> map = new HashMap<>();
                    map.put("type", StringUtils.isEmpty(intentType) ? "2" : "1");
                    map.put("id", intentObject.getOrderId());
                    mvpPresenter.shareInfo(map);
                }
                break;
            case R.id.layout_sys:
                if (StringUtils.isEmpty(bizUserId)) requestBizUserId("sys");
                else
                    new PermissionUtil(context, "scan", () -> startActivityForResult(
                            new Intent(CollectMoneyMethodActivity.this, CaptureActivity.class), 4));
                break;
        }
        // Reached after any of the four options, including the ones that are still waiting for
        // bizUserId, and never after the early return above.
        isPay = true;
    }

    private void requestBizUserId(String requestType) {
        Map<String, String> map = new HashMap<>();
        // Looks up the customer's id with org_type "cus"; each requestType value matches a
        // loadData case.
        map.put("org_type", "cus");
        map.put("org_id", intentObject.getCustomerId());
        mvpPresenter.bizUserId(map, requestType);
    }

    private void showAccountDialog(List<String> data) {
        MyBottomPopup popup = new MyBottomPopup(this, data);
        popup.showPopWindow();
        popup.setLvClickListener((adapterView, v, i, l) -> {
            // Index i is valid for accountObjects because accounts was built from that list in the
            // same order.
            accountObject = accountObjects.get(i);
            popup.dismissPop();
            // With no intentType the choice is first saved against the order and shown only on the
            // "submit" reply; otherwise it is applied locally right away.
            if (StringUtils.isEmpty(intentType)) {
                Map<String, String> params = new HashMap<>();
                params.put("id", intentObject.getOrderId());
                params.put("receivables_way", accountObject.getId());
                mvpPresenter.submitCollectAccount(params);
            } else {
                accountTxt.setText(accountObject.getTitle());
                paymentMethod = accountObject.getId();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 is the scanner started from the "sys" path; any other combination falls
        // to the toasts below, including RESULT_OK for another request code.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // The success toast appears before the null check, so it is shown even when no data
            // comes back.
            Toast.makeText(this, "二维码扫描成功", Toast.LENGTH_SHORT).show();
            if (data == null) return;
            String result = data.getStringExtra(Constant.CODED_CONTENT);
            Map<String, Object> map = new HashMap<>();
            map.put("bz_order", intentObject.getOrderSn());
            // Converts the money string to whole cents and rounds; for example "12.34" times 100
            // gives about 1233.9999, which rounds to 1234 and is sent as 1234.0.
            map.put("amount", (double) Math.round(Double.valueOf(intentObject.getMoney()) * 100));
            map.put("pay_way", "CODEPAY_VSP");
            map.put("authcode", result);
            map.put("payer_id", bizUserId);
            map.put("reciever_id", paymentMethod);
            mvpPresenter.payment(map);
        } else if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "二维码扫描已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "二维码扫描失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through finishActivity and true is returned for it. Other keys reach the
        // default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
        // Only the key-down event acts, so one press does not run finishActivity twice; returning
        // true for back also blocks the default finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
            finishActivity();
        return true;
    }

    private void finishActivity() {
        // An empty intentType sends a cancel request when nothing has been paid and the account
        // can be changed, and the "cancle" reply closes the screen. `&` on two booleans gives the
        // same result as `&&`.
        if (!StringUtils.isEmpty(intentType)) finish();
        else if (!isPay & isChange) {
            Map<String, String> map = new HashMap<>();
            map.put("id", intentObject.getOrderId());
            mvpPresenter.collectMoneyCancle(map);
        } else finish();
    }

    /**
     * Errors from every request are dropped here, so for example a failed cancel request leaves
     * the screen open.
     */
    @Override
    public void loadFail(String errCode, String message) {

    }
}
