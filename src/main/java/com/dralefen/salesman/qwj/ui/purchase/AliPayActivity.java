/*
 * Shows an Alipay QR code for a payment and polls until the payment is reported paid.
 * getBundleExtras reads the payer id, the intent data and the isYs flag; initData then requests
 * either a deposit through advancePay or an order payment code through alipayPaymentCode. A "pay"
 * or "ys" result supplies the pay info, drawn as a QR bitmap, and the business order number, then
 * schedules the poll 2 seconds later. Each poll calls paymentResult: a "result" success opens
 * CollectMoneyResultActivity and closes this screen, while a "result" failure posts the poll
 * again, so polling repeats every 2 seconds until success or destroy.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyResultActivity;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AliPayActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    private String bizUserId;

    private boolean isYs = false;

    private CollectMoneyIntentObject intentObject;

    private String bizOrderNo;

    /**
     * Main-looper handler, so the poll runs on the UI thread; pending polls are removed in
     * readyGoResult and onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Each run sends a single status query and does not repost itself; the next run is scheduled
     * only by loadFail for "result".
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            Map<String, String> map = new HashMap<>();
            map.put("c", "1");
            map.put("bz_order", bizOrderNo);
            mvpPresenter.paymentResult(map, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alipay);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key is spelled "bizUSerId" and must match the sender's key exactly.
        if (extras.containsKey("bizUSerId")) {
            bizUserId = extras.getString("bizUSerId");
        }

        if (extras.containsKey("intentData")) {
            intentObject = extras.getParcelable("intentData");
        }

        if (extras.containsKey("isYs")) {
            isYs = extras.getBoolean("isYs");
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

        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) titleView.getLayoutParams());
        // With a transparent status bar and fitsSystemWindows off, the title bar is pushed down by
        // the status bar height; this needs a LinearLayout parent.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);

        titleView.setLayoutParams(layoutParams);

        // Without a payer id no request is made and the amount text is not set.
        if (StringUtils.isEmpty(bizUserId)) return;

        // Precondition: when a payer id is present, intentData must also have been supplied,
        // because both branches and the amount line read intentObject.
        if (isYs) {
            depositApply();
        } else {
            requestPayment();
        }


        moneyTxt.setText("¥" + intentObject.getMoney());
    }

    private void depositApply() {
        Map<String, Object> map = new HashMap<>();
        // The amount is rounded to cents the same way, for example "0.29" gives 29.0.
        map.put("amount", (double) Math.round(Double.parseDouble(intentObject.getMoney()) * 100));
        map.put("pay_way", "SCAN_ALIPAY");
        map.put("payer_id", bizUserId);
        map.put("biz_user_id", intentObject.getReceiveId());
        mvpPresenter.advancePay(map);
    }

    /**
     * 请求付款
     */
    private void requestPayment() {
        Map<String, Object> map = new HashMap<>();
        map.put("payer_id", bizUserId);
        map.put("bz_order", intentObject.getOrderSn());
        map.put("amount", (double) Math.round(Double.parseDouble(intentObject.getMoney()) * 100));
        map.put("pay_way", "SCAN_ALIPAY");
        map.put("reciever_id", intentObject.getReceiveId());
        mvpPresenter.alipayPaymentCode(map);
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
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "pay":
                PaymentResultObject paymentObj = (PaymentResultObject) data;

                // The QR code is square, with width and height both taken from the text_180dp
                // dimension, and no logo is passed.
                Bitmap icon = CodeCreator.createQRCode(paymentObj.getPayInfo(), getResources().getDimensionPixelOffset(R.dimen.text_180dp), getResources().getDimensionPixelOffset(R.dimen.text_180dp), null);
                img.setImageBitmap(icon);
                bizOrderNo = paymentObj.getBizOrderNo();

                // The first status check comes 2 seconds after the code is shown.
                mHandler.postDelayed(mTimeCounterRunnable, 2000);
                break;
            case "result":
                readyGoResult(true);
                break;
            case "ys":
                DepositApplyObejct depositApplyObejct = (DepositApplyObejct) data;
                Bitmap icon1 = CodeCreator.createQRCode(depositApplyObejct.getPayInfo(), getResources().getDimensionPixelOffset(R.dimen.text_180dp), getResources().getDimensionPixelOffset(R.dimen.text_180dp), null);
                img.setImageBitmap(icon1);
                bizOrderNo = depositApplyObejct.getBizOrderNo();
                mHandler.postDelayed(mTimeCounterRunnable, 2000);
                break;

        }
    }

    private void readyGoResult(boolean isSuc) {
        // Any pending poll is cancelled before leaving, so no further query fires after success.
        mHandler.removeCallbacks(mTimeCounterRunnable);
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isSuc);
        bundle.putParcelable("intentData", intentObject);
        readyGoThenKill(CollectMoneyResultActivity.class, bundle);
    }

    @Override
    public void loadFail(String message, String tag) {
        switch (tag) {
            case "result":
                // A failed status check is retried after 2 seconds, which keeps the polling loop
                // alive.
                mHandler.postDelayed(mTimeCounterRunnable, 2000);
                break;
            case "pay":
                // A failed code request closes this screen after 1200 ms; cancelling the timer
                // inside its single task ends the timer.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() { // 定义一个任务
                        finish();
                        timer.cancel();
                    }
                };

                timer.schedule(task, 1200);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued poll so it cannot fire after the screen is destroyed.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * Asks whether the payment succeeded. "是" finishes every listed activity and then this one;
     * "否" only closes the dialog and this screen.
     */
    private void finishActivity() {
        MyMessageDialog messageDialog = new MyMessageDialog(this);
        messageDialog.setTitle("提示");
        messageDialog.setMessage("是否支付成功？");
        messageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                for (Activity activity : ActivityUtils.getActivityList()) {
                    // These are substring matches on local class names, so "CollectMoneyActivity"
                    // also matches MonotonyCollectMoneyActivity and HistoryCollectMoneyActivity.
                    if (activity.getLocalClassName().contains("MonotonyCollectMoneyActivity")
                            || activity.getLocalClassName().contains("CollectMoneyActivity")
                            || activity.getLocalClassName().contains("CollectMoneyMethodActivity")
                            || activity.getLocalClassName().contains("HistoryCollectMoneyActivity")
                            || activity.getLocalClassName().contains("BillDetailActivity")) {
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
