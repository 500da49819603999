/*
 * Shows a WeChat payment QR code with the amount and a payee or order label, and lets the user
 * save a copy of that card as an image. getBundleExtras fills payinfo, money, account and orderSn.
 * initData then builds one QR bitmap and fills both the on-screen views and the save-layout views.
 * During setup it also finishes the prepayment, store-choice and payment-method screens still open
 * behind it. Tapping save renders saveLayout to a bitmap, writes it through FileUtils and shows a
 * toast for success or failure.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.encode.CodeCreator;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.FileUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.List;

/**
 *  微信支付保存
 */
public class WechatPaySaveActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_save)
    LinearLayout saveLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_save_payee)
    TextView savePayeeTxt;
    @BindView(R.id.txt_save_money)
    TextView saveMoneyTxt;
    @BindView(R.id.img_save)
    ImageView saveImg;

    @BindView(R.id.txt_payee)
    TextView payeeTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.img)
    ImageView img;

    private String payinfo;
    private String money;
    private String account;
    private String orderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists for anything the base
        // class does with views during its own onCreate.
        setContentView(R.layout.activity_wechat_pay_save);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is copied only when present, so a missing key leaves its field null. This
        // matters later: a null orderSn selects the prepayment label.
        if (extras.containsKey("money")) {
            money = extras.getString("money");
        }
        if (extras.containsKey("account")) {
            account = extras.getString("account");
        }
        if (extras.containsKey("payinfo")) {
            payinfo = extras.getString("payinfo");
        }
        if (extras.containsKey("orderSn")) {
            orderSn = extras.getString("orderSn");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The status bar is made transparent, so the title bar is pushed down by the status bar
        // height to keep it from being drawn underneath.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        finishActivity();
        // A single bitmap is shared by img and saveImg, so the saved card matches the screen. It
        // is square, with both sides taken from the text_160dp dimension.
        Bitmap bitmap = CodeCreator.createQRCode(payinfo, getResources().getDimensionPixelOffset(R.dimen.text_160dp), getResources().getDimensionPixelOffset(R.dimen.text_160dp), null);
        img.setImageBitmap(bitmap);
        moneyTxt.setText(money);
        // An empty or null orderSn marks a prepayment, and the card names the account as payee.
        // Otherwise it is a purchase payment, labelled with the order number.
        if (StringUtils.isEmpty(orderSn)){
            payeeTxt.setText("预付款-收款方：" + "" + account);
            savePayeeTxt.setText("预付款-收款方：" + "" + account);
        }else {
            payeeTxt.setText("采购付款-订单：" + "" + orderSn);
            savePayeeTxt.setText("采购付款-订单：" + "" + orderSn);
        }
        saveMoneyTxt.setText(money);
        saveImg.setImageBitmap(bitmap);

        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // The width becomes the screen width minus the text_35dp dimension. The value is written
        // into the params object that layout already holds.
        lp.width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.text_35dp);

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WechatPaySaveActivity.this.finish();
            }
        });
    }

    @Override
    public void loadData(Object t, String type) {

    }

    @Override
    public void loadFail(String msg, String type) {

    }

    @OnClick({R.id.txt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save : {
                // The bitmap is made from saveLayout, not from the visible layout. A null Uri from
                // FileUtils counts as a failed save.
                Uri uri = FileUtils.saveImageToFile(this, CommonUtils.convertViewToBitmap(saveLayout));
                if (uri != null) {
                    ToastUtils.showShort("图片保存成功");
                }else {
                    ToastUtils.showShort("图片保存失败，请重试");
                }
                break;
            }
        }
    }

    // 关闭预付款、选择门店、付款方式页面
    private void finishActivity() {
        List<Activity> activitys = ActivityUtils.getActivityList();
        for (Activity activity : activitys) {
            // Matching uses a substring of the local class name. Every open activity whose name
            // contains one of the three names is finished, including duplicates.
            if (activity.getLocalClassName().contains("StoreInvestMoneyActivity") || activity.getLocalClassName().contains("ChooseStoreActivity") || activity.getLocalClassName().contains("StorePaymentMethodActivity")) {
                activity.finish();
            }
        }
    }
}
