/*
 * Shows one sales promotion fetched through SellPresenter and lets the user buy it or share it.
 * The "id" and "type" extras decide the mode. With no type it requests salesPromotionDetail and
 * shows the buy bar; with a type it requests customerSalesPromotionDetail and shows the customer
 * fields and the share button. The answer comes back to loadData under the "detail" tag, which
 * fills the image, banner, status badges, text fields and an HTML body in the WebView. Buy and
 * share do nothing until that answer has set detailObject.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;
import com.dralefen.salesman.bean.sell.WxProgramObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.MySharePopup;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.RoundBannerImageView;

import java.util.HashMap;
import java.util.Map;

public class SalesPromotionDetailActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_progrom)
    ImageView progromImg;
    @BindView(R.id.txt_state)
    TextView stateTxt;
    @BindView(R.id.txt_day)
    TextView dayTxt;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_explain)
    TextView explainTxt;
    @BindView(R.id.txt_customer_level)
    TextView customerLevelTxt;
    @BindView(R.id.txt_customer_type)
    TextView customerTypeTxt;
    @BindView(R.id.txt_customer_channel)
    TextView customerChannelTxt;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_share)
    ImageView shareImg;
    @BindView(R.id.txt_customer_present)
    TextView customerPresentTxt;
    @BindView(R.id.txt_customer_point)
    TextView customerPointTxt;
    @BindView(R.id.txt_customer_rule)
    TextView customerRuleTxt;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.layout_customer)
    LinearLayout customerLayout;

    /**
     * Promotion id from the extras. It is sent in the request and reused for the buy screen and
     * the mini-program share.
     */
    private String id;


    /**
     * Null or empty means the plain mode; any other value switches initData and requestDetail to
     * the customer mode.
     */
    private String intentType;

    /**
     * Null until the "detail" response arrives; onClick and showShareDialog check it before use.
     */
    private SalesPromotionDetailObject detailObject;
    private String url;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_sales_promotion_detail);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The banner frame height is two fifths of the screen width, with the integer division
        // done first: a 1080 px width gives 1080/5*2 = 432.
        params.height = ScreenUtils.getScreenWidth() / 5 * 2;

        // StringUtils.isEmpty treats null as empty, so a missing "type" extra picks this branch.
        if (StringUtils.isEmpty(intentType)) {
            customerLayout.setVisibility(View.GONE);
            shareImg.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            customerLayout.setVisibility(View.VISIBLE);
            shareImg.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);

        }
        // The WebView is configured before the request, so its settings are in place when the HTML
        // arrives.
        setWebSetting();
        requestDetail();

    }

    private void requestDetail() {
        Map map = new HashMap<>();
        map.put("id", id);
        if (StringUtils.isEmpty(intentType)) {
            mvpPresenter.salesPromotionDetail(map);
        } else {
            mvpPresenter.customerSalesPromotionDetail(map);
        }
    }


    private void setWebSetting() {
        WebSettings settings = webView.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 不显示缩放工具
        settings.setBuiltInZoomControls(false);
        // 不显示缩放控件
        settings.setDisplayZoomControls(false);
        //加载图片
        settings.setLoadsImagesAutomatically(true);
        // Both overloads return true, so link taps are consumed and the WebView never leaves the
        // loaded content. The String overload is the one older Android releases call.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    public void loadData(Object object, String content) {
        switch (content) {
            case "detail":
                // The cast assumes the presenter delivers a SalesPromotionObject under the
                // "detail" tag.
                SalesPromotionObject promotionObject = (SalesPromotionObject) object;
                detailObject = promotionObject.getList();
                url = promotionObject.getUrl();

                // app_image holds one or more image addresses. The first goes to progromImg, whose
                // bitmap later becomes the share thumbnail, and the comma-split list drives the
                // banner; with no images both are skipped.
                String imgs = detailObject.getApp_image();
                if (!StringUtils.isEmpty(imgs)) {
                    Glide.with(context).load(CommonUtils.stringToList(imgs).get(0)).into(progromImg);
                    startBanner(imgs);
                }

                stateTxt.setText(detailObject.getTimeTxt());
                int color;
                // The badge colour follows the three known status texts; any other text gets the
                // translucent colour.
                switch (detailObject.getTimeTxt()) {
                    case "进行中":
                        color = getResources().getColor(R.color.color_F19D01);
                        break;
                    case "未开始":
                        color = getResources().getColor(R.color.green);
                        break;
                    case "已结束":
                        color = getResources().getColor(R.color.color_C3C2C2);
                        break;
                    default:
                        color = getResources().getColor(R.color.translucent);
                        break;
                }
                CommonUtils.shapeSolid(stateTxt, color, 0, 0, 10, 0, 10, 0);

                dayTxt.setText(detailObject.getDistanceTxt());
                // The day badge always uses the translucent colour, whatever the status.
                color = getResources().getColor(R.color.translucent);
                CommonUtils.shapeSolid(dayTxt, color, 0, 0, 12, 0, 0, 12);

                // Badges with empty text are hidden, so no empty coloured shape is shown.
                if (stateTxt.getText().toString().isEmpty()) {
                    stateTxt.setVisibility(View.GONE);
                }
                if (dayTxt.getText().toString().isEmpty()) {
                    dayTxt.setVisibility(View.GONE);
                }

                titleTxt.setText(detailObject.getTitle());
                explainTxt.setText(detailObject.getRules_introductions());
                customerLevelTxt.setText(detailObject.getCustomer_gradeTxt());
                customerTypeTxt.setText(detailObject.getCustomer_categoryTxt());
                customerChannelTxt.setText(detailObject.getCustomer_channelTxt());

                // The prepended style rule caps each image at the WebView width and keeps its
                // aspect ratio. A null base URL loads the HTML against about:blank.
                webView.loadDataWithBaseURL(null, "<style>img{ max-width: 100%;height: auto;}</style>" + detailObject.getPromotion_content(), "text/html", "UTF-8", null);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFail(String content, String msg) {

    }

    @OnClick({R.id.img, R.id.txt_buy, R.id.img_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_share:
                showShareDialog();
                break;
            case R.id.txt_buy:
                // Ignored until the detail has loaded.
                if (detailObject == null) {
                    break;
                }
                // Only the in-progress status opens SalesPromotionBuyActivity. Not-started and
                // ended statuses show a toast, and any other status does nothing.
                if (detailObject.getTimeTxt().equals("进行中")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    readyGo(SalesPromotionBuyActivity.class, bundle);
                } else if (detailObject.getTimeTxt().equals("未开始")) {
                    ToastUtils.showShort("该活动未开始");
                } else if (detailObject.getTimeTxt().equals("已结束")) {
                    ToastUtils.showShort("该活动已结束");
                }
                break;
            default:
                break;
        }

    }

    private void showShareDialog() {
        if (detailObject == null) {
            return;
        }
        // The popup shows poster generation and hides the moments option; the friend option stays.
        MySharePopup popup = new MySharePopup(this);
        popup.showPopWindow();
        popup.tv_generate_poster.setVisibility(View.VISIBLE);
        popup.tvShareMoment.setVisibility(View.GONE);

        popup.setFriendClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared payload is the JSON of the promotion id plus ShareUtils.getOrgId(),
                // with progromImg's current image as the thumbnail.
                WxProgramObject wx = new WxProgramObject();
                wx.setId(id);
                wx.setOrg_id(ShareUtils.getOrgId());
                CommonUtils.shareWXProgram(SalesPromotionDetailActivity.this, detailObject.getTitle(), new Gson().toJson(wx), CommonUtils.viewToBitmap(progromImg));
                popup.dismissPop();
            }
        });
        popup.setGenerateClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The poster screen takes the id from the loaded detail rather than from the
                // extra.
                bundle.putString("id", detailObject.getId());
                bundle.putString("name", detailObject.getTitle());
                readyGo(SalePromotionPosterActivity.class, bundle);
                popup.dismissPop();
            }
        });
    }

    /**
     * 开启轮播
     */
    private void startBanner(String imgs) {

        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(CommonUtils.stringToList(imgs, ","));
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * Adapter for the banner library. Each page view is a RoundBannerImageView, and Glide loads
     * each path (one entry of the comma-split list) into it.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new RoundBannerImageView(context);
        }
    }
}
