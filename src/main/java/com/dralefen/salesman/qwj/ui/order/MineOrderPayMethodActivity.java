/*
 * Drives the order collection screen: it shows the amount, loads the customer's collection
 * accounts and lets the user pick one. From there it either hands off to a WeChat or Alipay
 * screen, or takes a payment code from the camera scanner or the key-event scanner helper. The
 * presenter answers through loadData with a type tag: "account" fills the account list, "payment"
 * starts polling and "result" ends the flow. A code payment sends the order, amount, code and both
 * party ids, then polls the payment result every few seconds. Polling stops on success or after 60
 * seconds, and either outcome goes to the result screen.
 */
package com.dralefen.salesman.qwj.ui.order;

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
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.qwj.ui.purchase.AliPayActivity;
import com.dralefen.salesman.qwj.ui.purchase.WechatPayActivity;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单收款页面
 */
public class MineOrderPayMethodActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView, ScannerKeyEventHelper.OnScanSuccessListener {
    /**
     * Accounts as returned by the presenter; their indexes line up with the titles in accounts,
     * which the picker relies on.
     */
    private ArrayList<CollectMoneyAccountObject> accountObjects;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_scan)
    TextView scanTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_account)
    TextView accountTxt;
    @BindView(R.id.layout)
    LinearLayout shareLayout;
    @BindView(R.id.layout_pay)
    LinearLayout payLayout;
    /**
     * Order data passed in by the caller; initData dereferences it, so the caller must supply
     * "intentData".
     */
    private CollectMoneyIntentObject intentObject;
    private CollectMoneyAccountObject accountObject;
    private ArrayList<String> accounts = new ArrayList<>();

    private String bizUserId;
    /**
     * Id of the selected collection account; it is null until accounts load or one is picked, and
     * the pay buttons refuse to proceed while it is empty.
     */
    private String paymentMethod;
    /**
     * Poll timer for the payment result; startTimer cancels any previous one, so at most one runs.
     */
    private CountDownTimer timer;

    public ScannerKeyEventHelper scannerKeyEventHelpe;
    private String intentType = "";
    private boolean isShowShare = true;
    /**
     * When false, initData hides the payment option layout.
     */
    private boolean isCanPay = true;
    /**
     * Becomes true once an "account" response arrives, even an empty one; the account tap uses it
     * to choose between showing the picker and requesting again.
     */
    private boolean requestAccount = false;
    private boolean isPay = false;

    private boolean isChange = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout and scanner helper are set up before super.onCreate, so they already exist if
        // the base class's creation steps use them.
        setContentView(R.layout.activity_collect_money_method);
        scannerKeyEventHelpe = new ScannerKeyEventHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is optional; a missing key keeps the field's default.
        if (extras.containsKey("intentData")) {
            intentObject = extras.getParcelable("intentData");
        }
        if (extras.containsKey("intentType")) {
            intentType = extras.getString("intentType");
        }
        if (extras.containsKey("isShowShare")) {
            isShowShare = extras.getBoolean("isShowShare");
        }
        if (extras.containsKey("isCanPay")) {
            isCanPay = extras.getBoolean("isCanPay");
        }
    }

    @Override
    protected void initData() {
        //设置状态栏颜色
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        payLayout.setVisibility(isCanPay ? View.VISIBLE : View.GONE);
        moneyTxt.setText(intentObject.getMoney());
        shareLayout.setVisibility(View.GONE);
        bizUserId = intentObject.getPayerId();
        // Starts the account request; its answer arrives in loadData under "account".
        mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
        scanTxt.setVisibility(ShareUtils.getClientId().equals("100") ? View.VISIBLE : View.GONE);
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
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    public void loadData(Object resultDes, String type) {
        switch (type) {
            case "account":
                requestAccount = true;
                accountObjects = (ArrayList<CollectMoneyAccountObject>) resultDes;
                accounts.clear();
                // An empty list leaves paymentMethod as it was, so with no earlier choice the pay
                // buttons keep showing the empty-account toast.
                if (accountObjects.size() != 0) {
                    // The first account is preselected so the user can pay without opening the
                    // picker.
                    paymentMethod = accountObjects.get(0).getId();
                    accountTxt.setText(accountObjects.get(0).getTitle());
                    for (int i = 0; i < accountObjects.size(); i++) {
                        accounts.add(accountObjects.get(i).getTitle());
                    }
                }
                break;
            case "payment":
                PaymentResultObject paymentResultObject = (PaymentResultObject) resultDes;
                // The payment response carries the business order number, which the poller sends
                // as "bz_order".
                startTimer(paymentResultObject.getBizOrderNo());
                break;
            case "result":
                // A confirmed payment result stops polling and goes to the success outcome.
                readyGoResult(true);
                break;

        }
    }

    @Override
    public void loadFail(String type, String msg) {

    }

    /**
     * Writes the chosen account id into intentObject as its receive id before parceling it, so the
     * payment screens receive that choice.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("bizUSerId", bizUserId);
        intentObject.setReceiveId(paymentMethod);
        bundle.putParcelable("intentData", intentObject);
        return bundle;
    }

    private void startTimer(String bizOrderNo) {
        if (timer != null) {
            timer.cancel();
        }
        // Polls for 60 seconds in 3-second steps: CountDownTimer fires onTick right after start
        // and then about every 3 s, giving roughly 20 queries. A success in loadData cancels the
        // timer; otherwise onFinish reports failure.
        timer = new CountDownTimer(60 * 1000, 3000) {
            @Override
            public void onTick(long l) {
                Map<String, Object> params = new HashMap<>();
                params.put("bz_order", bizOrderNo);
                mvpPresenter.paymentResult(params, false);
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
        // Cancelling here stops polling from continuing, and from opening the result screen, after
        // this activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        scannerKeyEventHelpe.onDestroy();
    }

    /**
     * Shared end of both outcomes: it stops polling and hands the flag and order data to the
     * result screen through readyGoThenKill.
     */
    private void readyGoResult(boolean result) {
        timer.cancel();
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        bundle.putParcelable("intentData", intentObject);
        readyGoThenKill(CollectMoneyResultActivity.class, bundle);
    }

    @OnClick(R.id.txt_account)
    public void onClick() {
        if(!isChange){
            return;
        }
        // An empty list after a completed request only shows a toast; otherwise the list is reloaded.
        if (requestAccount && accounts.size() == 0) {
            ToastUtils.showShort("收款账户为空");
            return;
        }
        if (requestAccount) {
            showAccountDialog(accounts);
        } else {
            mvpPresenter.colloctMoneyAccount(intentObject.getCustomerId());
        }
    }

    /**
     * Every pay option first needs a selected account id; WeChat also gets the intent type and
     * share flag, while Alipay gets only the base bundle.
     */
    @OnClick({R.id.layout_wechat, R.id.layout_apliy, R.id.layout_sys})
    public void onClick(View view) {
        if (StringUtils.isEmpty(paymentMethod)) {
            ToastUtils.showShort("收款账户为空，请选择收款账户");
            return;
        }
        switch (view.getId()) {
            case R.id.layout_wechat:
                Bundle wechatBundle = getBundle();
                wechatBundle.putString("intentType", intentType);
                wechatBundle.putBoolean("isShowShare", isShowShare);
                readyGo(WechatPayActivity.class, wechatBundle);
                break;
            case R.id.layout_apliy:
                Bundle aliyBundle = getBundle();
                readyGo(AliPayActivity.class, aliyBundle);
                break;
            case R.id.layout_sys:
                MineOrderPayMethodActivity activity = this;
                // The camera scanner is started from the permission helper's callback for "scan";
                // request code 4 is matched in onActivityResult.
                new PermissionUtil(context, "scan", ()->{
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    startActivityForResult(intent, 4); });
                break;
        }
    }

    private void showAccountDialog(List<String> strings) {
        MyBottomPopup popup = new MyBottomPopup(this, strings);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes accountObjects because accounts was built in the same order.
                accountObject = accountObjects.get(position);
                popup.dismissPop();

                accountTxt.setText(accountObject.getTitle());
                // Changing the selection only updates paymentMethod; the id reaches the order
                // later through getBundle or onSuccess.
                paymentMethod = accountObject.getId();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 4 with RESULT_OK submits a code; every other result, including other
        // request codes, falls through to a cancel or failure toast.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Toast.makeText(this, "二维码扫描成功", Toast.LENGTH_SHORT).show();
            if (data != null) {
                onSuccess(data.getStringExtra(Constant.CODED_CONTENT));
            }
            return;
        }
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "二维码扫描已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "二维码扫描失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void onSuccess(String result) {
        Log.i("qwj", "result      received");
        Map<String, Object> params = new HashMap<>();
        params.put("bz_order", intentObject.getOrderSn());
        // The amount is sent in hundredths as a rounded double, e.g. "12.34" becomes 1234.0; money
        // must parse as a number, or Double.valueOf throws.
        params.put("amount", (double) Math.round(Double.valueOf(intentObject.getMoney()) * 100));
        params.put("pay_way", "CODEPAY_VSP");
        params.put("authcode", result);
        params.put("payer_id", bizUserId);
        // The receiver is the selected account id and the payer is the order's payer id.
        params.put("reciever_id", paymentMethod);

        // The response comes back in loadData as "payment", which starts polling.
        mvpPresenter.payment(params);
    }

    @Override
    public void onScanSuccess(String scanContent) {
        // Input from the key-event scanner helper; empty reads are dropped, and anything else
        // takes the same submit path as a camera scan.
        if (StringUtils.isEmpty(scanContent)) {
            return;
        }
        onSuccess(scanContent);
    }
}
