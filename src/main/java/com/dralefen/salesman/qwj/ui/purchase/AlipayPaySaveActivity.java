/*
 * Shows a payment QR code built from the "payinfo" extra, together with the amount and a payee or
 * order label. It fills two copies of this content: one laid out on screen, and one inside
 * saveLayout that is drawn to a bitmap and stored as an image when the save button is tapped.
 * initData relies on the fields that getBundleExtras fills from the launching intent. While it
 * sets up, it also finishes some earlier activities in the app's activity list, which it matches
 * by class name. The presenter callbacks do nothing on this screen.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
 * Describe：扫码保存支付页面
 */
public class AlipayPaySaveActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;    // 标题栏
    @BindView(R.id.layout_save)
    LinearLayout saveLayout; // 保存截图区域
    @BindView(R.id.layout)
    LinearLayout layout;     // 界面布局
    @BindView(R.id.txt_save_payee)
    TextView savePayeeTxt;   // 保存付款信息
    @BindView(R.id.txt_save_money)
    TextView saveMoneyTxt;   // 保存付款金额
    @BindView(R.id.img_save)
    ImageView saveImg;       // 保存二维码

    @BindView(R.id.txt_payee)
    TextView payeeTxt;       // 付款信息
    @BindView(R.id.txt_money)
    TextView moneyTxt;       // 付款金额
    @BindView(R.id.img)
    ImageView img;           // 二维码

    private String money;
    private String account;
    private String payinfo;
    private String orderSn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so anything the base class does during
        // onCreate already sees this layout.
        setContentView(R.layout.activity_alipay_pay_save);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each field stays null when its key is absent. An absent or empty orderSn later selects
        // the prepayment label instead of the order label.
        if (extras.containsKey("money")) money = extras.getString("money");
        if (extras.containsKey("account")) account = extras.getString("account");
        if (extras.containsKey("payinfo")) payinfo = extras.getString("payinfo");
        if (extras.containsKey("orderSn")) orderSn = extras.getString("orderSn");
    }

    @Override
    protected void initData() {
        //透明状态栏，黑色图标
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        // The cast assumes the title bar sits in a LinearLayout. The status bar is transparent and
        // fitsSystemWindows is false, so content draws under the status bar; the top margin equal
        // to its height pushes the title bar below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        // Finishes the matching activities before the QR code is built.
        finishActivity();
        // One square bitmap, 180dp converted to pixels on each side, is shared by the on-screen
        // image and the saved copy.
        Bitmap mBitmap = CodeCreator.createQRCode(payinfo,
                getResources().getDimensionPixelOffset(R.dimen.text_180dp),
                getResources().getDimensionPixelOffset(R.dimen.text_180dp), null);
        img.setImageBitmap(mBitmap);

        moneyTxt.setText(money);
        // StringUtils.isEmpty is true for both null and "", so either case shows the prepayment
        // payee line.
        if (StringUtils.isEmpty(orderSn)) {
            payeeTxt.setText("预付款-收款方：" + account);
            savePayeeTxt.setText("预付款-收款方：" + account);
        } else {
            payeeTxt.setText("采购付款-订单：" + orderSn);
            savePayeeTxt.setText("采购付款-订单：" + orderSn);
        }

        // The saved copy mirrors the visible amount and QR code, so the stored image matches what
        // the user sees.
        saveMoneyTxt.setText(money);
        saveImg.setImageBitmap(mBitmap);

        // For example, a 1080 px wide screen at density 3 loses 105 px for 35dp, giving a width of
        // 975 px.
        int width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.text_35dp);
        layout.getLayoutParams().width = width;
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
    public void loadData(Object object, String tag) {

    }

    @Override
    public void loadFail(String code, String criticalMsg) {
    }

    @OnClick(R.id.txt_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save:
                // Only saveLayout is rendered, so the stored picture contains the save copy and
                // not the on-screen layout. A null result from saveImageToFile is treated as
                // failure.
                Bitmap bitmap = CommonUtils.convertViewToBitmap(saveLayout);
                if (FileUtils.saveImageToFile(this, bitmap) != null) {
                    ToastUtils.showShort("图片保存成功");
                } else {
                    ToastUtils.showShort("图片保存失败，请重试");
                }
                break;
            default:
        }
    }

    /**
     * A case matches when the local class name merely contains one of the three names, so any
     * class whose name includes one of them is finished too. Each match is finished, and this
     * activity itself is left running.
     */
    private void finishActivity() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (Activity activity : activityList) {
            if (activity.getLocalClassName().contains("StoreInvestMoneyActivity") ||
                    activity.getLocalClassName().contains("ChooseStoreActivity") ||
                    activity.getLocalClassName().contains("StorePaymentMethodActivity"))
                activity.finish();
        }
    }
}
