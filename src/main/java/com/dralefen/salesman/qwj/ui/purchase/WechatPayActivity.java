/*
 * Shows a QR code for a WeChat scan payment and polls until the payment is confirmed. initData
 * picks one of two requests from the extras: a deposit application when isYs is set (answered as
 * "ys"), or otherwise a payment code for an order (answered as "pay"). Either answer draws payInfo
 * as a QR image, keeps its bizOrderNo and starts the polling runnable after two seconds. A
 * "result" failure re-posts the runnable, while a "result" success stops it and moves on to
 * CollectMoneyResultActivity. The share button asks the server for share info and sends a WeChat
 * link to the pending payment.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.DepositApplyObejct;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.purchase.ShareInfoObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WechatPayActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.layout)
    LinearLayout shareLayout;

    /**
     * Filled by getBundleExtras. intentObject must be supplied, because both payment requests and
     * the share action dereference it.
     */
    private String bizUserId;
    private String intentType = "", bizOrderNo;
    private CollectMoneyIntentObject intentObject;
    /**
     * isYs defaults to false (order payment) and isShowShare to true. bizOrderNo stays null until
     * a QR answer arrives.
     */
    private boolean isYs = false, isShowShare = true;
    /**
     * Bound to the main looper, so each poll runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Performs one status check for the order in bizOrderNo and does not re-post itself. The
     * repetition comes from loadFail posting it again.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            Map<String, String> paymentResultMap = new HashMap<>();
            paymentResultMap.put("c", "1");
            paymentResultMap.put("bz_order", bizOrderNo);
            mvpPresenter.paymentResult(paymentResultMap, false);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wechat_pay);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key is read with this exact capitalisation, "bizUSerId". Each extra is optional and
        // keeps its field default when absent.
        if (extras.containsKey("bizUSerId")) {
            bizUserId = extras.getString("bizUSerId");
        }
        if (extras.containsKey("intentData")) {
            intentObject = extras.getParcelable("intentData");
        }
        if (extras.containsKey("intentType")) {
            intentType = extras.getString("intentType");
        }
        if (extras.containsKey("isYs")) {
            isYs = extras.getBoolean("isYs");
        }
        if (extras.containsKey("isShowShare")) {
            isShowShare = extras.getBoolean("isShowShare");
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
        // The status bar is transparent and not fitted, so the title bar is pushed down by the
        // status bar height to stay clear of it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(params);
        if (isYs) {
            shareLayout.setVisibility(View.GONE);
            depositApply();
        } else {
            if (isShowShare) {
                shareLayout.setVisibility(View.VISIBLE);
            } else {
                shareLayout.setVisibility(View.GONE);
            }
            requestPayment();
        }
        // With no payer id the amount label is left unset, although the request above has already
        // been sent.
        if (StringUtils.isEmpty(bizUserId)) {
            return;
        }
        moneyTxt.setText("¥" + intentObject.getMoney());
    }

    /**
     * 预收款申请
     */
    private void depositApply() {
        Map<String, Object> map = new HashMap<>();
        // The amount is sent as a rounded count of hundredths held in a double. Rounding absorbs
        // float error: "12.34" times 100 is 1233.9999…, which rounds to 1234.0, and "0.005" gives
        // 0.5, which rounds to 1.0. A non-numeric money string throws NumberFormatException.
        map.put("amount", (double) Math.round(Double.valueOf(intentObject.getMoney()) * 100));
        map.put("pay_way", "SCAN_WEIXIN");
        map.put("payer_id", bizUserId);
        map.put("biz_user_id", intentObject.getReceiveId());
        mvpPresenter.advancePay(map);
    }

    private void requestPayment() {
        Map<String, Object> paymentMap = new HashMap<>();
        paymentMap.put("payer_id", bizUserId);
        paymentMap.put("bz_order", intentObject.getOrderSn());
        // Uses the same hundredths conversion as depositApply. Unlike that request, this one sends
        // the order number under bz_order and the receiver under reciever_id.
        paymentMap.put("amount", (double) Math.round(Double.valueOf(intentObject.getMoney()) * 100));
        paymentMap.put("pay_way", "SCAN_WEIXIN");
        paymentMap.put("reciever_id", intentObject.getReceiveId());
        mvpPresenter.alipayPaymentCode(paymentMap);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(v -> finish());
        findViewById(R.id.layout_share).setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // The share type is "2" when no intentType was passed and "1" otherwise. The same
            // emptiness test later picks the share title.
            map.put("type", StringUtils.isEmpty(intentType) ? "2" : "1");
            map.put("id", intentObject.getOrderId());
            mvpPresenter.shareInfo(map);
        });
    }

    @Override
    public void loadData(Object object, String type) {
        switch (type) {
            case "shareSuccess":
                ShareInfoObject shareInfoObject = (ShareInfoObject) object;
                // The link appends the order id, payer id and receiver id as query parameters to
                // the server-supplied URL. The title reads "You have a bill awaiting payment"
                // without an intentType and "You have an order awaiting payment" with one.
                String url = shareInfoObject.getUrl() + "?id=" + intentObject.getOrderId() +
                        "&payer_id=" + bizUserId + "&reciever_id=" + intentObject.getReceiveId();
                Log.i("qwj", "web      " + url);
                CommonUtils.shareWX(this, 1, (StringUtils.isEmpty(intentType) ? "您有一笔待支付的账单" : "您有一笔待支付的订单"), url, shareInfoObject.getDesc());
                break;
            case "ys":
                DepositApplyObejct depositApplyObejct = (DepositApplyObejct) object;
                Bitmap bitmap_ys = CodeCreator.createQRCode(depositApplyObejct.getPayInfo(), getResources().getDimensionPixelOffset(R.dimen.text_180dp), getResources().getDimensionPixelOffset(R.dimen.text_180dp), null);
                img.setImageBitmap(bitmap_ys);
                bizOrderNo = depositApplyObejct.getBizOrderNo();
                // The first poll is delayed two seconds after the code is shown.
                mHandler.postDelayed(mTimeCounterRunnable, 2 * 1000);//启动定时器
                break;
            case "pay":
                PaymentResultObject paymentResultObject = (PaymentResultObject) object;
                Bitmap bitmap = CodeCreator.createQRCode(paymentResultObject.getPayInfo(), getResources().getDimensionPixelOffset(R.dimen.text_180dp), getResources().getDimensionPixelOffset(R.dimen.text_180dp), null);
                img.setImageBitmap(bitmap);
                bizOrderNo = paymentResultObject.getBizOrderNo();
                mHandler.postDelayed(mTimeCounterRunnable, 2 * 1000);//启动定时器
                break;
            case "result":
                // Any successful status response counts as paid; failed checks arrive in loadFail
                // instead.
                readyGoResult(true);
                break;
        }
    }

    private void readyGoResult(boolean isSuccess) {
        // The pending poll is removed first so that no status check fires after leaving for the
        // result screen.
        mHandler.removeCallbacks(mTimeCounterRunnable);
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isSuccess);
        bundle.putParcelable("intentData", intentObject);
        readyGoThenKill(CollectMoneyResultActivity.class, bundle);
    }

    @Override
    public void loadFail(String msg, String type) {
        switch (type) {
            case "result":
                // A failed status check is retried two seconds later. This gives a poll loop that
                // runs until a success, readyGoResult or onDestroy removes the runnable.
                mHandler.postDelayed(mTimeCounterRunnable, 2 * 1000);//启动定时器
                break;
            case "pay":
                // If the payment code cannot be created, the screen closes after 1200 ms. The
                // Timer runs its task on its own background thread and cancels itself after
                // calling finish.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                        timer.cancel();
                    }
                }, 1200);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued poll so that the runnable cannot call the presenter after the
        // activity is gone.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * Asks whether the payment succeeded. Yes finishes every open activity whose local class name
     * contains one of the listed names, then this one. Because contains also matches longer names,
     * "CollectMoneyActivity" covers MonotonyCollectMoneyActivity and HistoryCollectMoneyActivity
     * too. No only closes this screen.
     */
    private void finishActivity() {
        MyMessageDialog messageDialog = new MyMessageDialog(this);
        messageDialog.setTitle("提示");
        messageDialog.setMessage("是否支付成功？");
        messageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getLocalClassName().contains("MonotonyCollectMoneyActivity")
                            || activity.getLocalClassName().contains("CollectMoneyActivity")
                            || activity.getLocalClassName().contains("CollectMoneyMethodActivity")
                            || activity.getLocalClassName().contains("HistoryCollectMoneyActivity")
                            || activity.getLocalClassName().contains("BillDetailActivity")
                    ) {
                        activity.finish();
                    }
                }
                messageDialog.dismiss();
                finish();
            }
        });
        messageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                messageDialog.dismiss();
                finish();
            }
        });
        messageDialog.show();
    }
}
