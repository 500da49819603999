/*
 * Shows a promotion poster. The activity id and name arrive as extras, and the name is shown as
 * the title. initData asks the presenter for share data, and the answer comes back through
 * loadData as method "share", where Glide puts the returned image into codeImg. The save button
 * renders the poster layout to a bitmap, writes it to a file and reports the outcome in a toast.
 * initData builds its request from the fields that getBundleExtras fills, so it depends on that
 * method having run first.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.FileUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class SalePromotionPosterActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.layout_code)
    LinearLayout codeLayout;

    @BindView(R.id.txt_title)
    TextView titleTxt;

    @BindView(R.id.img_code)
    ImageView codeImg;

    /**
     * Both stay null when the matching extra is absent; that null is then shown as the title and
     * sent as activity_id.
     */
    private String id;
    private String name;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate so the views exist for whatever setup that
        // call performs.
        setContentView(R.layout.activity_sales_promotion_poster);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("name")) {
            name = extras.getString("name");
        }
    }

    @Override
    protected void initData() {
        // With a transparent status bar and fitsSystemWindows off, content draws under the status
        // bar, so the next lines push the title bar down by the status bar height.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // The cast requires the title bar's parent to be a FrameLayout; any other parent gives a
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams codeLayoutParams = codeLayout.getLayoutParams();
        codeLayoutParams.width = ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.text_50dp);
        // Integer division runs before the multiply, so the 17:18 ratio is truncated. For example,
        // a width of 930 px gives 930 / 17 = 54, then 54 * 18 = 972 px rather than 984.
        codeLayoutParams.height = codeLayoutParams.width / 17 * 18;

        titleTxt.setText(name);

        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", id);
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.customerSalesPromotionShare(map);
    }

    @Override
    protected void setListener() {
        super.setListener();

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.txt_save})
    public void onClick(View v) {
        // This local id is the clicked view's id and shadows the activity-id field.
        int id = v.getId();
        if(id == R.id.txt_save){
            // A non-null return from the save call is taken as success; null leads to the failure
            // toast.
            if(FileUtils.saveImageToFile(this, CommonUtils.convertViewToBitmap(layout)) != null){
                ToastUtils.showShort("图片保存成功");
            } else {
                ToastUtils.showShort("图片保存失败，请重试");
            }
        }
    }

    @Override
    public void loadData(Object o, String method) {
        // Only the "share" result is handled; results for any other method name are ignored.
        switch (method) {
            case "share":
                SalesPromotionObject salesPromotionObject = (SalesPromotionObject) o;
                Glide.with(this).load(salesPromotionObject.getImage()).into(codeImg);
                break;
        }
    }

    @Override
    public void loadFail(String errorCode, String errorMsg) {

    }
}
