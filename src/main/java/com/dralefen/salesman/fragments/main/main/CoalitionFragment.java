/*
 * Home dashboard screen that shows sales statistics, a banner carousel, up to seven application
 * shortcuts and an unread-message badge. These are filled by four independent requests that
 * httpClients fires together, with no ordering between their responses. initView acts only when
 * MainActivity.indexShow is 0 and MainChangeFragment.indexShow is 1, and reloads at most once per
 * five minutes; pull-to-refresh skips that limit. EventBus events "main" and "changeStore" set
 * flags that either skip the next resume reload or force a reload on the next unhide. The
 * add-schedule button leads through a sign dialog and customer selection into onActivityResult,
 * which calls visitAdd with the URL chosen in the dialog.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.bean.ImageItem;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.GoodsChangeQueryActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.activitys.news.NewsListActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.adapters.CoalitionActivitiesAdapter;
import com.dralefen.salesman.adapters.HomeApplicationAdapter;
import com.dralefen.salesman.bean.CoalitionBannerBean;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.MainChangeFragment;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.dialog.SignDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadBaseImageInterface;
import com.dralefen.salesman.qwj.ui.maineIntent.SalesStatisticsActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页联盟页面
 */
public class CoalitionFragment extends BaseFragment {

    /**
     * The annotated view fields below are injected by ButterKnife and stay null until binding has
     * run, so any code that touches them must run after the layout is inflated.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_top)
    CoordinatorLayout layoutTop;
    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;//添加行程
    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;//日期文字显示
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;//日期选择
    /**
     * Used only as a badge: setMessageInfo switches it between VISIBLE and GONE, and this class
     * never sets its text.
     */
    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;//系统消息条数
    @BindView(R.id.et_input_main)
    EditText etInputMain;//搜索配件
    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;//今日销售金额
    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;//本月销售金额
    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;//本月走访客户
    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;//今日走访客户
    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;//本月订货sku
    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;//今日订货sku
    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;//今日毛利
    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;//本月毛利
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.layout_title)
    CollapsingToolbarLayout layoutTitle;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.banner)
    Banner banner;

    private int mPage = 1;
    private List<CoalitionHomeStatisticsPromotionBean.ListBean> mPromotionList;
    private CoalitionActivitiesAdapter mCoalitionActivitiesAdapter;

    /**
     * Shared by reference with mHomeApplicationAdapter and the grid click handler. setWorkInfoData
     * refills this same instance in place, so the adapter and the click positions always index the
     * same items.
     */
    private List<HomeApplicationBean> entities;
    /**
     * Each request method replaces this with a fresh map before filling it, so the back-to-back
     * calls in httpClients do not share entries.
     */
    private Map<String, Object> mMap;
    private Intent mIntent;
    /**
     * Each request creates a new observer and overwrites its field, so a field holds only the most
     * recent request's observer.
     */
    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;
    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;
    private CrmBaseObserver<List<CoalitionBannerBean>> listCrmBaseObserver;
    private HomeApplicationAdapter mHomeApplicationAdapter;
    ImmersionBar mImmersionBar;

    /**
     * Start time of the last httpClients run, in epoch milliseconds. Setting it to 0 makes the
     * next initView reload, because the current time minus 0 always exceeds five minutes.
     */
    private long lastCurrentTimeMillis = 0L;
    /**
     * 表示判断是否需要刷新数据
     */
    private boolean isShow = true;
    /**
     * Set by a "changeStore" event and consumed in onHiddenChanged.
     */
    private boolean isChangeStore = false;

    /**
     * Kept index-aligned with images: images[i] is the app image of bannerBeanList[i], so a banner
     * click position maps back to its bean.
     */
    private List<CoalitionBannerBean> bannerBeanList;
    private ArrayList<String> images;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-runs initView on unhide only after a "changeStore" event. The flag is cleared on
            // every unhide, so one event causes at most one re-run, and the 5-minute throttle
            // inside initView is reset first so the new store's data loads.
            if (isChangeStore) {
                lastCurrentTimeMillis = 0;
                initView();
            }
            isChangeStore = false;
        }
    }

    /**
     * Does nothing unless both index statics match (0 and 1). The ImmersionBar is created once and
     * reused. Its creation here also enables the status-bar tinting in the app-bar offset
     * listener, which returns early while mImmersionBar is null.
     */
    private void initView() {
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 1) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()  //透明状态栏，不写默认透明色
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .autoDarkModeEnable(true)
                    .init();
            CollapsingToolbarLayout.LayoutParams toolbarLayoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            // The status bar is transparent and fitsSystemWindows is false, so content draws
            // beneath it. The toolbar is therefore pushed down by the bar height; for example, a
            // 24 px status bar gives a 24 px top margin.
            int mStatusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
            toolbarLayoutParams.topMargin = mStatusBarHeight;
            toolbar.setLayoutParams(toolbarLayoutParams);
            // Throttle of 5 × 60000 = 300000 ms. If the last load started at time t, a call at t +
            // 299999 skips the reload and a call at t + 300001 reloads.
            if (System.currentTimeMillis() - lastCurrentTimeMillis > 5 * 60000) {
                httpClients();
            }

            // A stored role of "" or "[]" hides the shortcut grid; any other value shows it.
            if (ShareUtils.getUserRole().equals("") || ShareUtils.getUserRole().equals("[]")) {
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void httpClients() {
        // The timestamp is taken before the requests start, so the five-minute window counts from
        // when they start, even if they fail.
        lastCurrentTimeMillis = System.currentTimeMillis();
        // Only the statistics observer ends the SpringView refresh animation. The spinner
        // therefore stops when that call succeeds, errors or fails, whatever the banner, shortcut
        // and message calls are still doing.
        setHeaderRecordData();
        getBanner();
        mPage = 1;
        setWorkInfoData();
        setMessageInfo();
    }

    /**
     * Delivered on the main thread. The two checks are independent, so an event name matching
     * neither is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean mEvent) {
        if (StringUtils.isEquals(mEvent.getEvent(), "main")) {
            // Skips initView on the next onResume only; onResume sets isShow back to true
            // afterwards.
            isShow = false;
        }
        if (StringUtils.isEquals(mEvent.getEvent(), "changeStore")) {
            isChangeStore = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a "main" event has cleared isShow, this resume skips initView. Every later resume
        // runs it again.
        if (isShow) {
            initView();
        }
        isShow = true;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_new_coalition;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The isRegistered check prevents registering twice, which EventBus rejects with an
        // exception. onDestroy undoes the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutMainInfo.setVisibility(View.VISIBLE);
        layoutMainInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsListActivity.class));
            }
        });
        // Without focus, a tap fires the click listener set in setListener, which opens the search
        // screen, instead of bringing up the keyboard.
        etInputMain.setFocusable(false);
        mPromotionList = new ArrayList<>();

        // Created here, so setWorkInfoData's callback and the grid handler depend on initData
        // having run first.
        entities = new ArrayList<>();
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);

        springView.setHeader(new AliHeader(getActivity()));
        // Only the header (pull-to-refresh) is used. A refresh calls httpClients directly, so it
        // ignores the five-minute throttle and also resets it.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                httpClients();
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    /**
     * Requests up to 1000 unread (is_read 0) messages of type "1" on page 1. Only the total is
     * used: a nonzero total shows the badge and zero hides it.
     */
    private void setMessageInfo() {
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");
        mMessageDetailsObserver = new CrmBaseObserver<MessageDetailsBean>(getActivity(), false) {
            @Override
            public void onSuccess(MessageDetailsBean messageDetailsBean) {
                if (messageDetailsBean.getTotal() != 0) {

                    tvPartsInfoCount.setVisibility(View.VISIBLE);
                } else {
                    tvPartsInfoCount.setVisibility(View.GONE);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryMessageDetails(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailsObserver);
    }

    /**
     * Loads today's and this month's figures from the ERP service. Each month text is prefixed
     * with "本月 ", and profits go through CommonUtils.thousandSeparator. Every outcome (success,
     * error or fail) ends the pull-to-refresh. The springView null checks cover a callback that
     * arrives after the views are gone.
     */
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean homeRecordBean) {
                //本日 销售金额  本月 销售金额
                tvMainChangeSalesAmount.setText(homeRecordBean.getSales_money_day());
                tvMainChangeSalesAmountMonth.setText("本月 " + homeRecordBean.getSales_money_month());
                //今日 走访客户  本月 走访客户
                tvMainChangeCustomerAmount.setText(homeRecordBean.getCustomer_day() + "");
                tvMainChangeSalesCustomerMonth.setText("本月 " + homeRecordBean.getCustomer_month());
                //本月sku  当日sku
                tvMainChangeOrderSKU.setText(homeRecordBean.getSku_day() + "");
                tvMainChangeOrderSKUMonth.setText("本月 " + homeRecordBean.getSku_month());
                //毛利
                tvMainChangeGrossProfit.setText(CommonUtils.thousandSeparator(homeRecordBean.getSales_profit_day()));
                tvMainChangeGrossProfitMonth.setText("本月 " + CommonUtils.thousandSeparator(homeRecordBean.getSales_profit_month()));
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryCrmCoalitionHomeStatisticsPromotion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainHeaderRecordObserver);
    }

    /**
     * Replaces the adapter's data with mPromotionList and shows the empty view when the adapter
     * then holds nothing.
     */
    private void setPromotionData() {
        mCoalitionActivitiesAdapter.setNewData(mPromotionList);
        if (mCoalitionActivitiesAdapter.getData().isEmpty()) {
            setEmptyLayout();
        }
    }

    private void setEmptyLayout() {
        mCoalitionActivitiesAdapter.setEmptyView(showEmptyView());
    }

    /**
     * Rebuilds entities from the response, keeping at most the first seven items.
     */
    private void setWorkInfoData() {
        mWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<HomeApplicationBean> bean) {
                // Clearing first means an empty response leaves an empty grid instead of stale
                // shortcuts.
                entities.clear();
                if (bean.size() > 0) {
                    for (int i = 0; i < bean.size(); i++) {
                        entities.add(bean.get(i));
                        // The check runs after each add, so with 10 items the loop stops once the
                        // seventh is added, while 3 items are all kept.
                        if (entities.size() == 7) {
                            break;
                        }
                    }
                }
                mHomeApplicationAdapter.setNewData(entities);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCrmHomeApplication()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    /**
     * On success, replaces bannerBeanList with the response and rebuilds images in the same order,
     * then restarts the banner. An empty response gives an empty image list.
     */
    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<CoalitionBannerBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<CoalitionBannerBean> List) {
                bannerBeanList = List;
                images = new ArrayList<>();
                for (int i = 0; i < List.size(); i++) {
                    images.add(List.get(i).getApp_image());
                }
                startBanner();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCrmCoalitionBanner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    /**
     * Reconfigures and restarts the carousel on every banner response. It shows images from the
     * field of the same name with a circle indicator, auto-plays with 2000 ms between slides, and
     * centres the indicator.
     */
    private void startBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Banner image loader. path is an entry from images, which is an app_image value, and Glide
     * loads it into the banner's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //用Glide加载图片
            Glide.with(context)
                    .load(path)
                    .into(imageView);

        }
    }

    @Override
    protected void setListener() {
        //gridView
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to entities.size() is the cell after the last shortcut and
                // opens AppMenuActivity in non-edit mode. Any smaller position is an index into
                // entities.
                if (position == entities.size()) {//点击了加号
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit", false);
                    startActivity(mIntent);
                } else {
                    // Copies code, id and name into a menu bean for WorkCodeUtils. The constructor
                    // must come before the static MenuCode(), which takes no arguments, so the
                    // bean reaches it only through that constructor.
                    HomeAllApplicationBean.MenuListBean menuListBean = new HomeAllApplicationBean.MenuListBean();
                    menuListBean.setCode(entities.get(position).getCode());
                    menuListBean.setId(entities.get(position).getId());
                    menuListBean.setName(entities.get(position).getName());
                    new WorkCodeUtils(getActivity(), menuListBean);
                    WorkCodeUtils.MenuCode();
                }
            }
        });
        //销售统计
        layoutMainChangeDateShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SalesStatisticsActivity.class));
            }
        });
        //搜索配件
        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });
        //VIN
        layoutMainVin.setOnClickListener(v -> new PermissionUtil(context, "vin", () -> {
            startActivityForResult(new Intent(getActivity(), VinScanActivity.class), 11001);
        }));

        //计划
        layoutMainSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScheduleListActivity.class));
            }
        });

        //banner点击事件监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position follows the order of images, which matches bannerBeanList. A detail
                // screen opens only when CommonUtils.isPositiveId accepts the banner id; otherwise
                // the click does nothing.
                CoalitionBannerBean bannerBean = bannerBeanList.get(position);
                if (CommonUtils.isPositiveId(bannerBean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bannerBean.getId());
                    Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });

        //appBarLayout 监听滑动改变透明度效果
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Opacity is the collapse fraction. With a scroll range of 300, an offset of -150
                // gives 0.5 (a half-opaque green toolbar), and -300 gives 1.0 (fully opaque).
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                toolbar.setBackgroundColor(CommonUtils.changeAlpha(getResources().getColor(R.color.green), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                // Until initView has created the ImmersionBar, only the toolbar colour follows
                // scrolling. The refresh toggle and status-bar tint below are skipped.
                if (mImmersionBar == null) return;
                //当appBarLayout滚动到顶部的时候
                if (verticalOffset == 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }
                // Tints the status bar with the same alpha as the toolbar, so the two stay
                // visually matched while scrolling.
                mImmersionBar.transparentStatusBar()  //透明状态栏，不写默认透明色
                        .statusBarColorInt(CommonUtils.changeAlpha(getResources().getColor(R.color.green), alpha))
                        .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题
                        .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                        .autoDarkModeEnable(true)
                        .init();
            }
        });

        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location permission check wraps the sign dialog, so showSignDialog is
                // invoked only from the callback passed to PermissionUtil.
                new PermissionUtil(context, "location", () -> {
                    showSignDialog();
                });
            }
        });
    }

    /**
     * The dialog and chosen URL outlive one interaction. The image-upload result later writes into
     * signDialog, and visitAdd posts to mUrl after customer selection returns.
     */
    private SignDialog signDialog;
    private String mUrl;
    private String visitType;

    /**
     * Builds the sign dialog for this fragment. A confirm with action "store" selects the
     * store-add path and visitType "2"; any other action selects the mobile-add path and visitType
     * "1". Both branches then open SelectCustomerActivity with type 1 and request code 0, and its
     * result reaches onActivityResult.
     */
    final void showSignDialog() {
        signDialog = new SignDialog(getActivity(), getContext(), this, null);
        signDialog.setOnDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String actionType) {
                if (actionType.equals("store")) {
                    visitType = "2";
                    mUrl = "ecrm/crm-store/app-store-add";
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                } else {
                    visitType = "1";
                    mUrl = "ecrm/crm-store/app-mobile-add";
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so a destroyed fragment receives no more
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent checks, not else-if branches: an image-picker result, a
        // customer-selection result, and VIN handling, which receives every result.
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: 图片选择器返回结果
        if (resultCode == 1004 && data != null && requestCode == 37) {
            // This local list shadows the banner field of the same name.
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null) {
                return;
            }
            UploadImageUtils uploadImageUtils = new UploadImageUtils(getContext());
            uploadImageUtils.uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                @Override
                public void loadSuccess(CrmUploadImageBean crmUploadImageBean) {
                    signDialog.setCrmImg(crmUploadImageBean.getImage());
                }
            });
        }
        // Result code 100 carries the customer_id and staff_id extras from customer selection,
        // which become the new visit.
        if (resultCode == 100) {
            String customerId = data.getStringExtra("customer_id");
            String customerStaffId = data.getStringExtra("staff_id");
            visitAdd(customerId, customerStaffId);
        }
        CommonUtils.onVinResult(context, requestCode, data);
    }

    /**
     * Posts customer_id and staff_id to mUrl, the store or mobile path chosen at the last confirm
     * in showSignDialog. On success it opens the follow-up prompt.
     */
    public void visitAdd(String customerId, String customerStaffId) {
        Map<String, Object> mAddMap = new HashMap<>();
        mAddMap.put("customer_id", customerId);
        mAddMap.put("staff_id", customerStaffId);
        CrmBaseObserver<ScheduleVisitAddBean> mRegisterObserver = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(), false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean visitAddBean) {
                mPage = 1;
                hint(visitAddBean, customerId);
            }
        };
        ErpRetrofitUtil.getInstance().getApiService()
                .queryScheduleVisitAdd(mUrl, mAddMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mRegisterObserver);
    }

    /**
     * Shows a success prompt whose confirm button depends on the returned type. Type "2" labels it
     * "签到" and opens SignInActivity; any other type labels it "拜访" and opens
     * ScheduleVisitActivity. Both screens get the same extras: planNameId from plan_id, planId
     * from id, the customer id, and canUpdate true. Cancel only dismisses.
     */
    private void hint(ScheduleVisitAddBean visitAddBean, String customerId) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("温馨提示");
        myMessageDialog.setMessage("拜访添加成功");
        myMessageDialog.setYesOnclickListener(StringUtils.isEquals(visitAddBean.getType(), "2") ? "签到" : "拜访", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                if (StringUtils.isEquals(visitAddBean.getType(), "2")) {
                    Intent intent = new Intent(getContext(), SignInActivity.class);
                    intent.putExtra("type", visitAddBean.getType());
                    intent.putExtra("planNameId", visitAddBean.getPlan_id());
                    intent.putExtra("planId", visitAddBean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ScheduleVisitActivity.class);
                    intent.putExtra("type", visitAddBean.getType());
                    intent.putExtra("planNameId", visitAddBean.getPlan_id());
                    intent.putExtra("planId", visitAddBean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                }
            }
        });
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }
}
