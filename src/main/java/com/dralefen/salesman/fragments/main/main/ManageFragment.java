/*
 * Drives a sales-management home screen made of a pull-to-refresh container, daily and monthly
 * headline figures, a banner carousel, a grid of up to seven app shortcuts and three ranking
 * sections (sales, brand, and a classification chart). initView runs only while
 * MainActivity.indexShow is 0 and MainChangeFragment.indexShow is 2; it styles the status bar and
 * calls httpClient at most once per five minutes, and httpClient fires every request on the io
 * scheduler and delivers results on the main thread. The scroll listener writes the toolbar tint
 * into color, which onResume and initView reapply, and EventBus events set the isShow and
 * isChangeStore flags that onResume and onHiddenChanged consume. The visit flow runs from
 * showSignDialog, which sets mUrl, to a customer picker, to onActivityResult, then visitAdd and
 * finally the hint dialog.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.BarChart;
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
import com.dralefen.salesman.adapters.HomeApplicationAdapter;
import com.dralefen.salesman.adapters.ManageRateAdapter;
import com.dralefen.salesman.bean.CoalitionBannerBean;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.bean.SalesRateObject;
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
import com.dralefen.salesman.qwj.ui.maineIntent.ManageRateActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.SalesStatisticsActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ImageUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.utils.charts.BarChartUtils;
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
 * Fills in the BaseFragment hooks initLayoutId, initData, setListener, getExtras and
 * showEmptyView, and adds its own refresh and visit logic on top.
 */
public class ManageFragment extends BaseFragment{

    @BindView(R.id.layout)
    NestedScrollView layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;
    @BindView(R.id.et_input_main)
    EditText etInputMain;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;
    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;
    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;
    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;
    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;
    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;
    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;
    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;
    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.view_sales_day)
    RadioButton salesDayView;
    @BindView(R.id.view_sales_month)
    RadioButton salesMonthView;
    @BindView(R.id.view_sales_year)
    RadioButton salesYearView;
    @BindView(R.id.list_sales)
    RecyclerView salesList;
    @BindView(R.id.view_brand_month)
    RadioButton brandMonthView;
    @BindView(R.id.view_brand_year)
    RadioButton brandYearView;
    @BindView(R.id.list_brand)
    RecyclerView brandList;
    @BindView(R.id.view_classify_month)
    RadioButton classifyMonthView;
    @BindView(R.id.view_classify_year)
    RadioButton classifyYearView;
    @BindView(R.id.chart_classify)
    BarChart classifyChart;
    @BindView(R.id.list)
    RecyclerView list;

    private int mPage = 1;
    /**
     * Backs salesList, so it receives type "1" ranking rows.
     */
    private ManageRateAdapter saleAdapter = new ManageRateAdapter();
    /**
     * Backs brandList, so it receives type "2" ranking rows.
     */
    private ManageRateAdapter brandAdapter = new ManageRateAdapter();
    /**
     * Backs the list view, which is shown only to display the empty state of the classification
     * section; non-empty classification data goes to classifyChart instead.
     */
    private ManageRateAdapter adapter = new ManageRateAdapter();

    /**
     * Each observer field is replaced every time its request is sent, so a field holds only the
     * observer of the latest request.
     */
    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;
    private Intent mIntent;

    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;
    private CrmBaseObserver<List<CoalitionBannerBean>> listCrmBaseObserver;
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;

    /**
     * The same list object is shared with mHomeApplicationAdapter and indexed by the grid click
     * handler, so it must be created in initData before any shortcut response or click arrives.
     */
    private List<HomeApplicationBean> entities;
    private HomeApplicationAdapter mHomeApplicationAdapter;

    /**
     * Kept in the same order as images, so a banner click position indexes straight into it.
     */
    private List<CoalitionBannerBean> bannerBeanList;
    /**
     * A fresh map is assigned before each request that uses it, so a request already sent keeps
     * its own parameters even when the field is later reassigned.
     */
    private Map<String, Object> mMap;


    /**
     * Held so that an uploaded image URL from onActivityResult can be handed back to the open
     * dialog.
     */
    private SignDialog signDialog;
    /**
     * Chosen in the sign dialog's confirm handler and read later by visitAdd as the endpoint path.
     */
    private String mUrl;
    private String visitType;
    /**
     * Created lazily in initView; the scroll listener does nothing until it exists.
     */
    ImmersionBar mImmersionBar;
    /**
     * -1 is treated as "no tint computed yet"; any other value is the last toolbar colour from
     * scrolling.
     */
    private int color = -1;

    /**
     * Timestamp of the last httpClient call; 0 forces the next initView past the five-minute gate.
     */
    private long lastCurrentTimeMillis = 0;

    /**
     * A "main" event sets this false so that the next onResume skips initView and only repaints
     * the toolbar; onResume sets it back to true, so each event suppresses one reload.
     */
    private boolean isShow = true;
    /**
     * Set by a "changeStore" event and consumed by onHiddenChanged.
     */
    private boolean isChangeStore = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads only after a "changeStore" event arrived while the fragment was hidden. The
            // flag is cleared on every show, so it triggers at most one reload. The five-minute
            // gate is reset first, so the new store's data always loads.
            if (isChangeStore) {
                lastCurrentTimeMillis = 0;
                initView();
            }
            isChangeStore = false;
        }
    }

    /**
     * Does nothing unless both index checks hold. Otherwise it sets up the transparent status bar,
     * pushes the toolbar down by the status bar height, restores the scroll tint, and reloads data
     * if at least five minutes have passed.
     */
    private void initView() {
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 2) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            layoutMainSchedule.setVisibility(View.GONE);
            mImmersionBar.transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).
                    statusBarDarkFont(true).autoDarkModeEnable(true).init();
            // The cast requires the toolbar's parent to be a FrameLayout; with any other parent
            // this throws ClassCastException.
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            toolbar.setLayoutParams(linearParams);
            // Reapplies the tint the scroll listener last computed, so a reloaded screen scrolled
            // partway down keeps a matching toolbar and status bar.
            if (color != -1) {
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false)
                        .statusBarDarkFont(true).autoDarkModeEnable(true).init();
            }
            // 300000 ms is five minutes. For example, if the last load was at time T, a call at
            // T+200000 loads nothing and a call at T+301000 reloads. Since the field starts at 0,
            // the first call always loads.
            if(System.currentTimeMillis() - lastCurrentTimeMillis > 300000){
                httpClient();
            }
        }
    }

    /**
     * Stamps the time first, so a pull-to-refresh also restarts the five-minute window. It then
     * requests the header figures, the banner, each ranking section, the shortcuts and the
     * unread-message count.
     */
    private void httpClient() {
        lastCurrentTimeMillis = System.currentTimeMillis() ;
        setHeaderRecordData();
        getBanner();
        // setRate takes the section first ("1" sales, "2" brand, "3" classification) and the
        // period second ("1" day, "2" month, "3" year). Only the sales section has a day option.
        // If no button in a group is checked, that section is not requested.
        if (salesDayView.isChecked()) {
            setRate("1", "1");
        } else if (salesMonthView.isChecked()) {
            setRate("1", "2");
        } else if (salesYearView.isChecked()) {
            setRate("1", "3");
        }
        if (brandMonthView.isChecked()) {
            setRate("2", "2");
        } else if (brandYearView.isChecked()) {
            setRate("2", "3");
        }

        if (classifyMonthView.isChecked()) {
            setRate("3", "2");
        } else if (classifyYearView.isChecked()) {
            setRate("3", "3");
        }

        mPage = 1;
        setWorkInfoData();
        setMessageInfo();
        // The shortcut grid is shown only when the stored user role is neither an empty string nor
        // the text "[]".
        if(!ShareUtils.getUserRole().equals("")&&!ShareUtils.getUserRole().equals("[]")){
            gridView.setVisibility(View.VISIBLE);
        }else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread. The two checks are independent, so one event can set at most one of
     * the flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean mEventBean) {
        if (StringUtils.isEquals(mEventBean.getEvent(), "main")) {
            isShow = false;
        }

        if (StringUtils.isEquals(mEventBean.getEvent(), "changeStore")) {
            isChangeStore = true;
        }
    }

    /**
     * When isShow is false, this skips initView and only repaints the toolbar and status bar with
     * the saved tint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            initView();
        }else {
            if (color != -1) {
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false)
                        .statusBarDarkFont(true).autoDarkModeEnable(true).init();
            }
        }
        isShow = true;
    }

    @Override
    protected void getExtras() {

    }

    /**
     * The isRegistered check prevents a second EventBus registration if this runs again; onDestroy
     * removes it.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        layoutMainInfo.setVisibility(View.VISIBLE);
        layoutMainInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //消息列表
                startActivity(new Intent(getActivity(), NewsListActivity.class));

            }
        });

        // With focus disabled, tapping the field does not open the keyboard; the click listener in
        // setListener opens the goods query screen instead.
        etInputMain.setFocusable(false);
        entities = new ArrayList<>();
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);

        springView.setHeader(new AliHeader(getActivity()));
        springView.setEnableFooter(false);

        // A pull calls httpClient directly, so it bypasses both the five-minute gate and the
        // initView index checks. The spinner is stopped only by the header-figures observer in
        // setHeaderRecordData.
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                httpClient();
            }

            @Override
            public void onLoadmore() {

            }
        });

        salesList.setLayoutManager(new LinearLayoutManager(getContext()));
        salesList.setAdapter(saleAdapter);
        brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        brandList.setAdapter(brandAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);


    }


    /**
     * Posts the section type, limit "1" and period to the head sales statistics endpoint. Each
     * observer captures its own type, so when several sections are requested at once, every
     * response lands in its own section whatever order they arrive in.
     */
    private void setRate(String type, String timeType) {
        mMap = new HashMap<>();
        mMap.put("type", type);
        mMap.put("limit", "1");
        mMap.put("time_type", timeType);
        CrmBaseObserver<ArrayList<SalesRateObject>> observer = new CrmBaseObserver<ArrayList<SalesRateObject>>(getActivity(), true) {
            @Override
            public void onSuccess(ArrayList<SalesRateObject> list) {
                // Sales rows replace the adapter data. An empty or null result shows the empty
                // view, and a non-empty one sets the adapter's type to "1".
                if (type.equals("1")) {
                    saleAdapter.setNewData(list);
                    if (list == null || list.size() == 0) {
                        saleAdapter.setEmptyView(showEmptyView());
                    } else {
                        saleAdapter.setType("1");
                    }
                } else if (type.equals("2")) {
                    brandAdapter.setNewData(list);
                    if (list == null || list.size() == 0) {
                        brandAdapter.setEmptyView(showEmptyView());
                    }
                } else {
                    ArrayList<String> labels = new ArrayList<>();
                    ArrayList<String> values = new ArrayList<>();

                    // The qualified name is needed because the callback parameter list hides the
                    // RecyclerView field of the same name.
                    ManageFragment.this.list.setVisibility(View.GONE);
                    classifyChart.setVisibility(View.GONE);

                    if (list == null || list.size() == 0) {
                        ManageFragment.this.list.setVisibility(View.VISIBLE);
                        adapter.setEmptyView(showEmptyView());
                    } else {
                        if (list.size() > 0) {
                            classifyChart.setVisibility(View.VISIBLE);
                            // Builds parallel label and value lists from the rows. For example,
                            // rows (A, "100") and (B, "50") give labels [A, B] and values ["100",
                            // "50"].
                            for (SalesRateObject details : list) {
                                values.add(details.getTotal_price());
                                labels.add(details.getName());
                            }

                            BarChartUtils.setPieChartHorizontal(classifyChart, labels, values);

                        }
                    }
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().salesRates("app/sales-order-app/get-head-sales-statics", mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Inflates the empty layout with no parent, sets the given text and the empty picture, and
     * returns it for use as an adapter empty view.
     */
    @Override
    protected View showEmptyView(String string) {
        View view = RelativeLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView textView = view.findViewById(R.id.tv_dataEmpty);
        textView.setText(string);
        ImageView imageView = view.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.pic_empty);
        return view;
    }

    /**
     * Asks for page 1 of up to 1000 unread (is_read 0) messages of type "1". Only the reported
     * total is used: any non-zero total shows the badge and zero hides it.
     */
    private void setMessageInfo() {
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");
        mMessageDetailsObserver = new CrmBaseObserver<MessageDetailsBean>(getActivity(), false) {

            @Override
            public void onSuccess(MessageDetailsBean mMessageDetailsBean) {
                if (mMessageDetailsBean.getTotal() != 0) {
                    tvPartsInfoCount.setVisibility(View.VISIBLE);
                } else {
                    tvPartsInfoCount.setVisibility(View.GONE);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMessageDetails(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailsObserver);
    }

    /**
     * Fetches the headline figures from the ERP service. Each figure has a day text view and a
     * month text view prefixed with "本月 ". Money values go through thousandSeparator, while counts
     * are concatenated onto an empty string so that setText always receives a String.
     */
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean coalitionMyFragmentRecordBean) {
                tvMainChangeSalesAmount.setText(CommonUtils.thousandSeparator(coalitionMyFragmentRecordBean.getSales_money_day()));
                tvMainChangeSalesAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(coalitionMyFragmentRecordBean.getSales_money_month()));
                tvMainChangeCustomerAmount.setText("" + coalitionMyFragmentRecordBean.getCustomer_day());
                tvMainChangeSalesCustomerMonth.setText("本月 " + coalitionMyFragmentRecordBean.getCustomer_month());
                tvMainChangeOrderSKU.setText("" + coalitionMyFragmentRecordBean.getSku_day());
                tvMainChangeOrderSKUMonth.setText("本月 " + coalitionMyFragmentRecordBean.getSku_month());
                tvMainChangeGrossProfit.setText(CommonUtils.thousandSeparator(coalitionMyFragmentRecordBean.getHead_sales_money_day()));
                tvMainChangeGrossProfitMonth.setText("本月 " + CommonUtils.thousandSeparator(coalitionMyFragmentRecordBean.getHead_sales_money_month()));
                // This request alone stops the refresh animation. Success, error and fail all do
                // so, so the spinner ends when the headline figures return, whether or not the
                // other requests have finished.
                if(springView != null){
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(springView != null){
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if(springView != null){
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryCrmManageHomeStatisticsPromotion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainHeaderRecordObserver);
    }

    /**
     * Clears entities and copies at most the first seven shortcuts. For example, ten returned
     * items keep the first seven, and three keep all three. The adapter is then given the same
     * list object.
     */
    private void setWorkInfoData() {
        mWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(getActivity(), true) {
            @Override
            public void onSuccess(List<HomeApplicationBean> homeMenuBean) {
                entities.clear();
                if (homeMenuBean.size() > 0) {
                    for (int index = 0; index < homeMenuBean.size(); index++) {
                        entities.add(homeMenuBean.get(index));
                        if (entities.size() == 7) {
                            break;
                        }
                    }
                }
                mHomeApplicationAdapter.setNewData(entities);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeApplication()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    /**
     * Image URLs taken from the banner beans, in the same order as bannerBeanList.
     */
    private ArrayList<String> images;

    /**
     * Replaces both bannerBeanList and images on each response and then restarts the carousel, so
     * the click index and the displayed images stay aligned.
     */
    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<CoalitionBannerBean>>(getContext(), true) {
            @Override
            public void onSuccess(List<CoalitionBannerBean> list) {
                bannerBeanList = list;
                images = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    images.add(list.get(i).getApp_image());
                }
                startBanner();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmCoalitionBanner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);

    }

    /**
     * Reconfigures the carousel from scratch on every banner response, with circle indicators,
     * Glide loading, autoplay and a 2000 ms interval, and start() comes last.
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

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void setListener() {
        layout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling before initView has created the immersion bar leaves the toolbar and
                // the refresh header unchanged.
                if(mImmersionBar == null){
                    return;
                }
                // Pull-to-refresh is enabled only at the very top, so that a downward drag
                // elsewhere scrolls the content instead of refreshing.
                if (scrollY == 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }

                // Past 230 dp the toolbar is solid green. Below that, alpha is scrollY divided by
                // the text_230dp dimension in pixels; for example, if it resolves to 690 px, a
                // scrollY of 345 gives alpha 0.5.
                if (scrollY > ImageUtil.dp2px(getContext(), 230)) {
                    color = getResources().getColor(R.color.green);
                } else {
                    int DEFAULT_SCROLL_HEIGHT = context.getResources().getDimensionPixelSize(R.dimen.text_230dp);
                    float alpha = Math.abs(scrollY * 1.0f) / (DEFAULT_SCROLL_HEIGHT);
                    color = CommonUtils.changeAlpha(getResources().getColor(R.color.green), alpha);
                }
                // Stored in color first so that onResume and initView can reapply the same tint
                // later.
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false)
                        .statusBarDarkFont(true).autoDarkModeEnable(true).init();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to entities.size(), one past the last shortcut, opens the full
                // app menu in non-edit mode. Any other position copies the shortcut's code, id and
                // name into a menu bean and dispatches it through WorkCodeUtils.
                if (position == entities.size()) {
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit", false);
                    startActivity(mIntent);
                } else {
                    HomeAllApplicationBean.MenuListBean menuListBean = new HomeAllApplicationBean.MenuListBean();
                    menuListBean.setCode(entities.get(position).getCode());
                    menuListBean.setId(entities.get(position).getId());
                    menuListBean.setName(entities.get(position).getName());
                    WorkCodeUtils workCodeUtils = new WorkCodeUtils(getActivity(), menuListBean);
                    workCodeUtils.MenuCode();
                }
            }
        });
        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });

        layoutMainVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan starts with request code 11001, and its result reaches
                // CommonUtils.onVinResult at the end of onActivityResult.
                new PermissionUtil(context, "vin", () -> {
                    //启动VIN扫描
                    startActivityForResult(new Intent(getActivity(), VinScanActivity.class), 11001);
                });
            }
        });
        layoutMainSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScheduleListActivity.class));
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes bannerBeanList, which getBanner keeps in step with the
                // image list. Only entries whose id passes isPositiveId open the promotion detail.
                CoalitionBannerBean linkBean = bannerBeanList.get(position);
                if (CommonUtils.isPositiveId(linkBean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", linkBean.getId());
                    Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });
        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the sign dialog through PermissionUtil with the "location" key.
                new PermissionUtil(context, "location", () -> showSignDialog());
            }
        });
    }

    /**
     * The confirm type picks the visit kind: "store" selects visitType "2" and the store-add
     * endpoint, and any other type selects visitType "1" and the mobile-add endpoint. Both then
     * open the customer picker with request code 0, and the chosen endpoint is used later by
     * visitAdd.
     */
    final void showSignDialog() {
        signDialog = new SignDialog(getActivity(), getContext(), this, null);
        signDialog.setOnDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String type) {
                if (type.equals("store")) {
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

    /**
     * Each ranking button reloads just its own section with the matching section and period codes.
     * Each "more" link opens ManageRateActivity with the same section code that setRate uses.
     */
    @OnClick({R.id.view_sales_day, R.id.view_sales_month, R.id.view_sales_year, R.id.view_brand_month, R.id.view_brand_year, R.id.view_classify_month, R.id.view_classify_year, R.id.txt_sales_more, R.id.txt_brand_more, R.id.txt_classify_more})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.view_sales_day:
                setRate("1", "1");
                break;
            case R.id.view_sales_month:
                setRate("1", "2");
                break;
            case R.id.view_sales_year:
                setRate("1", "3");
                break;
            case R.id.view_brand_month:
                setRate("2", "2");
                break;
            case R.id.view_brand_year:
                setRate("2", "3");
                break;
            case R.id.view_classify_month:
                setRate("3", "2");
                break;
            case R.id.view_classify_year:
                setRate("3", "3");
                break;
            case R.id.txt_sales_more:
                bundle.putString("type", "1");
                Intent sales = new Intent(getContext(), ManageRateActivity.class);
                sales.putExtras(bundle);
                startActivity(sales);
                break;
            case R.id.txt_brand_more:
                bundle.putString("type", "2");
                Intent brand = new Intent(getContext(), ManageRateActivity.class);
                brand.putExtras(bundle);
                startActivity(brand);
                break;
            case R.id.txt_classify_more:
                bundle.putString("type", "3");
                Intent classify = new Intent(getContext(), ManageRateActivity.class);
                classify.putExtras(bundle);
                startActivity(classify);
                break;
        }
    }

    /**
     * The outbound-amount tile sends clickType "1" and the other three tiles send "2", each with
     * its own title. Because only these four ids are bound, the switch always sets both values.
     */
    @OnClick({R.id.layout_ck, R.id.layout_sales, R.id.layout_sku, R.id.layout_customer})
    public void onDataClick(View v) {
        Bundle bundle = new Bundle();
        String title = "";
        String clickType = "";
        switch (v.getId()) {
            case R.id.layout_ck:
                title = "总部出库额统计";
                clickType = "1";
                break;
            case R.id.layout_sales:
                title = "销售统计";
                clickType = "2";
                break;
            case R.id.layout_sku:
                title = "销售SKU统计";
                clickType = "2";
                break;
            case R.id.layout_customer:
                title = "成交客户数统计";
                clickType = "2";
                break;
        }
        bundle.putString("title", title);
        bundle.putString("clickType", clickType);
        Intent intent = new Intent(getContext(), SalesStatisticsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Used by startBanner; each path is one of the banner image URLs and is loaded by Glide into
     * the carousel's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Mirrors the guarded registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The three checks are independent, so one result can pass through more than one of them. The
     * VIN handler is called for every result unless the early return below fires.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles an image-picker result (request code 37, result code 1004): the first selected
        // image is uploaded, and its returned URL is passed to the sign dialog.
        if (resultCode == 1004 && data != null && requestCode == 37) {
            //上传选中的图片
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            // Returning here also skips the resultCode 100 check and the VIN handler for this
            // result.
            if (images == null) {
                return;
            }
            new UploadImageUtils(getContext()).uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                @Override
                public void loadSuccess(CrmUploadImageBean uploadImageBean) {
                    signDialog.setCrmImg(uploadImageBean.getImage());
                }
            });
        }

        // Result code 100 starts a visit from the returned customer and staff ids whatever the
        // request code.
        if (resultCode == 100) {
            visitAdd(data.getStringExtra("customer_id"), data.getStringExtra("staff_id"));
        }

        CommonUtils.onVinResult(context, requestCode, data);
    }

    /**
     * Posts the customer and staff ids to the endpoint stored in mUrl by the sign dialog, and on
     * success shows the confirmation dialog.
     */
    public void visitAdd(final String customerId, String staffId) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", staffId);
        CrmBaseObserver observer = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(), false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean scheduleVisitAddBean) {
                mPage = 1;
                hint(scheduleVisitAddBean, customerId);


            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * A visit of type "2" labels the button "签到" and opens SignInActivity; any other type labels
     * it "拜访" and opens ScheduleVisitActivity. Both receive the same extras: type, plan_id as
     * planNameId, id as planId, the customer id, and canUpdate set to true.
     */
    private void hint(final ScheduleVisitAddBean visitAddBean, final String customerId) {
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
