/*
 * Home dashboard screen that loads sales, customer, store and ranking figures and draws them as
 * text, line charts and bar charts. When the screen becomes visible, initView sets up the status
 * bar and toolbar. If more than five minutes have passed since the last load, httpClient fires a
 * batch of independent requests, and each request's observer fills only its own views on the main
 * thread. The shared state is the reused mMap field, the lastCurrentTimeMillis throttle, and the
 * isShow and isChangeStore flags, which the EventBus handler sets and onResume and onHiddenChanged
 * read. A visit is added in this order: SignDialog, then SelectCustomerActivity for a result, then
 * onActivityResult, then visitAdd, then the hint dialog.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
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
import com.dralefen.salesman.bean.mainIntent.ManageReportObject;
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
import com.dralefen.salesman.qwj.ui.maineIntent.DealCustomerActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.ManageRateActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.NewStoreDataActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.SalesStatisticsActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.SellWellCategoryBrandActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.StockAmountActivity;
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
import com.dralefen.salesman.utils.charts.LineChartUtils;
import com.dralefen.salesman.utils.charts.ManageStandBarChartUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新首页
 */
public class NewManageFragment extends BaseFragment {

    /**
     * Carousel of promotion images. A tap position indexes bannerBeanList, so the images list and
     * bannerBeanList must be built in the same order, which getBanner does in one loop.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Scroll container whose vertical offset drives the toolbar tint and decides whether the
     * pull-to-refresh header is enabled.
     */
    @BindView(R.id.layout)
    NestedScrollView layout;
    /**
     * Pull-to-refresh wrapper. A pull calls httpClient directly, skipping the five-minute
     * throttle, and only the header-statistics request ends the refresh animation.
     */
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * The header figures from here down to the gross-profit month label are all filled by the
     * setHeaderRecordData callback.
     */
    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;
    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;
    @BindView(R.id.tv_main_change_sales_amount_year)
    TextView tvMainChangeSalesAmountYear;
    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;
    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;
    @BindView(R.id.tv_main_change_sales_customer_year)
    TextView tvMainChangeSalesCustomerYear;
    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;
    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;
    @BindView(R.id.tv_main_change_order_sku_year)
    TextView tvMainChangeOrderSKUYear;
    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;
    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;
    /**
     * The checked button of each radio group picks time_type for that group's ranking request,
     * both when tapped and when httpClient reloads: day sends "1", month "2" and year "3".
     */
    @BindView(R.id.view_sales_day)
    RadioButton salesDayView;
    @BindView(R.id.view_sales_month)
    RadioButton salesMonthView;
    @BindView(R.id.view_sales_year)
    RadioButton salesYearView;
    @BindView(R.id.view_brand_month)
    RadioButton brandMonthView;
    @BindView(R.id.view_brand_year)
    RadioButton brandYearView;
    @BindView(R.id.view_classify_month)
    RadioButton classifyMonthView;
    @BindView(R.id.view_classify_year)
    RadioButton classifyYearView;
    /**
     * storeView and customerView switch the company bar chart between two endpoints by setting
     * isCompany before calling monthCompany.
     */
    @BindView(R.id.view_store)
    RadioButton storeView;
    @BindView(R.id.view_customer)
    RadioButton customerView;
    /**
     * The three line charts hold one point per returned record: money for monthReport and
     * month_count for monthCustomer and monthStore.
     */
    @BindView(R.id.chart_month)
    LineChart monthChart;
    @BindView(R.id.chart_customer)
    LineChart customerChart;
    @BindView(R.id.chart_store)
    LineChart storeChart;
    /**
     * Grouped bar chart comparing last month with this month. It is drawn through chartUtils,
     * which initView rebuilds around this chart.
     */
    @BindView(R.id.chart_company)
    BarChart companyChart;
    /**
     * money1Txt to money3Txt show the history, month and day counts of the current month's record
     * from monthCustomer.
     */
    @BindView(R.id.txt_money1)
    TextView money1Txt;
    @BindView(R.id.txt_money2)
    TextView money2Txt;
    @BindView(R.id.txt_money3)
    TextView money3Txt;
    /**
     * count1Txt to count3Txt show the sum, month and day counts of the current month's record from
     * monthStore.
     */
    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.txt_count2)
    TextView count2Txt;
    @BindView(R.id.txt_count3)
    TextView count3Txt;
    /**
     * Application shortcut grid backed by entities. A click at position entities.size(), one past
     * the last entry, opens the full menu instead of an application.
     */
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.et_input_main)
    EditText etInputMain;
    /**
     * Badge shown only when the message query reports a non-zero total.
     */
    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;
    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;
    /**
     * For the classify ranking this list only ever shows the empty view; any data is drawn in
     * classifyChart instead.
     */
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list_sales)
    RecyclerView salesList;
    @BindView(R.id.list_brand)
    RecyclerView brandList;
    @BindView(R.id.chart_classify)
    BarChart classifyChart;
    /**
     * markLayout and emptyLayout are toggled against companyChart, so at most one of
     * chart-with-legend or empty view shows.
     */
    @BindView(R.id.layout_mark)
    LinearLayout markLayout;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.layout_empty)
    LinearLayout emptyLayout;

    /**
     * Shared request-parameter map. setRate, setMessageInfo and setHeaderRecordData each assign a
     * fresh HashMap before filling it, and the request keeps its own reference, so a later
     * reassignment does not change parameters already sent.
     */
    private Map<String, Object> mMap;
    //首页头部数据
    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;
    /**
     * Observer fields are replaced with a new instance on every request.
     */
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;
    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;
    private int mPage = 1;
    private HomeApplicationAdapter mHomeApplicationAdapter;
    /**
     * Single list instance shared with mHomeApplicationAdapter and the grid click listener.
     * setWorkInfoData clears and refills it in place rather than replacing it, so all three keep
     * seeing the same data.
     */
    private List<HomeApplicationBean> entities;
    private Intent mIntent;

    /**
     * saleAdapter serves ranking type "1", brandAdapter type "2", and adapter type "3", where it
     * only holds the empty view.
     */
    private ManageRateAdapter saleAdapter = new ManageRateAdapter();
    private ManageRateAdapter brandAdapter = new ManageRateAdapter();
    private ManageRateAdapter adapter = new ManageRateAdapter();

    /**
     * Created lazily by initView. Until then the scroll listener returns early and changes
     * nothing.
     */
    ImmersionBar mImmersionBar;
    /**
     * Last tint computed from scrolling. White is the starting value, and initView and onResume
     * only reapply the tint when color differs from it.
     */
    private int color = Color.WHITE;
    /**
     * true selects the company-list endpoint in monthCompany and false the company-customer-list
     * endpoint. It starts false.
     */
    private boolean isCompany = false;
    //Banner控件绑定的资源文件
    private ArrayList<String> images;
    private List<CoalitionBannerBean> bannerBeanList;
    private CrmBaseObserver<List<CoalitionBannerBean>> listCrmBaseObserver;
    private ManageStandBarChartUtils chartUtils;

    /**
     * Kept in a field so that onActivityResult can pass an uploaded image back to the dialog that
     * is currently open.
     */
    private SignDialog signDialog;
    /**
     * visitType and mUrl are both set when SignDialog confirms: "2" with the store endpoint for
     * type "store", and "1" with the mobile endpoint for anything else. visitAdd posts to mUrl.
     */
    private String visitType;
    private String mUrl;

    /**
     * Time of the last httpClient call in milliseconds. initView reloads only when more than
     * 300000 ms have passed, and resetting this to 0 forces the next initView to reload.
     */
    private long lastCurrentTimeMillis = 0;
    /**
     * Set false by a "main" event so that the next onResume only restores the tint without calling
     * initView. onResume sets it back to true, so one event skips exactly one resume.
     */
    private boolean isShow = true;
    /**
     * Set by a "changeStore" event and consumed by onHiddenChanged the next time the fragment is
     * shown.
     */
    private boolean isChangeStore = false;

    @Override
    protected View showEmptyView(String des) {
        // Builds a standalone empty-state view with the given text and the generic empty picture.
        // It is not attached to any parent.
        View view = RelativeLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView tvDataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText(des);
        ImageView imgDataEmpty = view.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.pic_empty);
        return view;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_new_manage;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        // The scroll listener ties pull-to-refresh and toolbar colour to the scroll offset.
        layout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mImmersionBar == null) {
                    return;
                }

                // The refresh header is enabled only at the very top, so pulling down mid-page
                // scrolls instead of refreshing.
                if (scrollY == 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }

                // Past 230dp the bar is solid green. Below that, alpha is the scroll fraction of
                // the text_230dp dimension: scrolling half of that height passes 0.5 to
                // CommonUtils.changeAlpha, and scrollY 0 passes 0.
                if (scrollY > ImageUtil.dp2px(getContext(), 230)) {
                    color = getResources().getColor(R.color.green);
                } else {
                    int height = context.getResources().getDimensionPixelSize(R.dimen.text_230dp);
                    color = CommonUtils
                            .changeAlpha(getResources().getColor(R.color.green), Math.abs(scrollY * 1f) / height);
                }
                // Toolbar and status bar get the same colour so they read as one continuous bar.
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false).statusBarDarkFont
                        (true).autoDarkModeEnable(true).init();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == entities.size()) {
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit", false);
                    startActivity(mIntent);
                } else {
                    // Any other cell copies the code, id and name of that entry into a
                    // MenuListBean. WorkCodeUtils is built with the activity and that bean, and
                    // then its argument-less static MenuCode() is called.
                    HomeAllApplicationBean.MenuListBean menuListBean = new HomeAllApplicationBean
                            .MenuListBean();
                    menuListBean.setCode(entities.get(position).getCode());
                    menuListBean.setId(entities.get(position).getId());
                    menuListBean.setName(entities.get(position).getName());
                    new WorkCodeUtils(getActivity(), menuListBean);
                    WorkCodeUtils.MenuCode();
                }
            }
        });

        // initData makes this field non-focusable, so a tap opens the goods query screen instead
        // of raising the keyboard.
        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });
        layoutMainVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PermissionUtil gets the "vin" key and a callback that starts the scanner with
                // request code 11001. The scan result returns through onActivityResult, which
                // passes every result on to CommonUtils.onVinResult.
                new PermissionUtil(context, "vin", () -> {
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
                // The position matches bannerBeanList because images was filled from the same
                // response in the same order.
                CoalitionBannerBean bean = bannerBeanList.get(position);
                // Only a positive id opens the promotion detail. An id that is not an integer
                // counts as 0, so the tap is ignored.
                if (CommonUtils.isPositiveId(bean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });

        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created on every tap and stored in signDialog. Both confirm
                // branches open customer selection with type 1 and request code 0, and the chosen
                // customer returns with result code 100.
                signDialog = new SignDialog(getActivity(), getContext(), NewManageFragment.this, null);
                signDialog.setOnDialogInterface(new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String type) {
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
        });

        // Only the newly checked button acts. Because storeView and customerView are paired,
        // unchecking one is handled by the other's check, so each switch triggers exactly one
        // monthCompany reload.
        storeView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCompany = true;
                    monthCompany();
                }
            }
        });

        customerView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isCompany = false;
                    monthCompany();
                }
            }
        });

        // A sales row opens DealCustomerActivity with the row object under "data". A brand row
        // opens SellWellCategoryBrandActivity with type "brand", and category rows come from the
        // bar chart with type "category".
        saleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesRateObject item = (SalesRateObject) saleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);

                Intent intent = new Intent(getContext(), DealCustomerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesRateObject item = (SalesRateObject) brandAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                bundle.putString("type", "brand");
                Intent intent = new Intent(getContext(), SellWellCategoryBrandActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // EventBus throws if a subscriber registers twice, so the isRegistered check allows
        // initData to run again without failing. onDestroy unregisters under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        layoutMainInfo.setVisibility(View.VISIBLE);
        layoutMainInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 物联消息 -- 资讯管理
                startActivity(new Intent(getActivity(), NewsListActivity.class));
            }
        });

        etInputMain.setFocusable(false);
        // entities must exist before the adapter and the grid click listener use it.
        // setWorkInfoData later refills this same list.
        entities = new ArrayList<>();
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);
        springView.setHeader(new AliHeader(getActivity()));
        // The footer is disabled and onLoadmore is empty, so only a pull-down refresh ever
        // triggers httpClient from here.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                httpClient();
            }

            @Override
            public void onLoadmore() {
            }
        });
        // Each ranking list needs a layout manager before its adapter can show rows or an empty
        // view.
        salesList.setLayoutManager(new LinearLayoutManager(getContext()));
        salesList.setAdapter(saleAdapter);

        brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        brandList.setAdapter(brandAdapter);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    /**
     * When the fragment is shown again after a "changeStore" event, the timestamp is cleared so
     * that initView reloads at once. The flag is cleared on every show, so an old store change
     * cannot trigger a reload later. Without a store change, unhiding reloads nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isChangeStore) {
                lastCurrentTimeMillis = 0;
                initView();
            }
            isChangeStore = false;
        }
    }

    private void initView() {
        // Nothing is set up or loaded unless MainActivity.indexShow is 0 and
        // MainChangeFragment.indexShow is 4.
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 4) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }

            layoutMainSchedule.setVisibility(View.GONE);
            //设置共同模式
            mImmersionBar.transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont
                    (true).autoDarkModeEnable(true).init();
            // The status bar is transparent and fitsSystemWindows is off, so the toolbar would sit
            // under the status bar. Its top margin is set to the status bar height to push it
            // down.
            FrameLayout.LayoutParams llp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            llp.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            toolbar.setLayoutParams(llp);
            if (color != Color.WHITE) {
                toolbar.setBackgroundColor(color);

                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false).statusBarDarkFont
                        (true).autoDarkModeEnable(true).init();
            }

            // Built before httpClient so that the monthCompany callback has a chart helper to draw
            // with.
            chartUtils = new ManageStandBarChartUtils(companyChart);

            // With a load at time T, a call at T+299999 ms does nothing, while T+300001 ms
            // reloads. With the stamp at 0 the difference is the whole epoch time, so it always
            // reloads.
            if (System.currentTimeMillis() - lastCurrentTimeMillis > 300000) {
                httpClient();
            }
        }
    }

    private void httpClient() {
        // The stamp is taken before the requests start, so the five-minute window counts from the
        // start of the load, not its end.
        lastCurrentTimeMillis = System.currentTimeMillis();
        setHeaderRecordData();

        // The requests below run in parallel on the io scheduler and finish in any order. Each
        // observer writes only to its own views.
        getBanner();
        monthReport();
        monthCustomer();
        monthStore();
        monthCompany();

        // Each ranking group is requested only for its checked button. If a group has none
        // checked, that ranking is not requested on reload. For example, brandYearView checked
        // sends setRate("2", "3").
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

        // The grid is hidden when the stored user role is an empty string or "[]", and shown for
        // any other value.
        if (ShareUtils.getUserRole().equals("") || ShareUtils.getUserRole().equals("[]")) {
                gridView.setVisibility(View.GONE);
        }else {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread. "main" makes the next onResume skip the reload, and "changeStore"
     * arms a reload for the next unhide. Other event names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        if (StringUtils.isEquals(eventBean.getEvent(), "main")) {
            isShow = false;
        }
        if (StringUtils.isEquals(eventBean.getEvent(), "changeStore")) {
            isChangeStore = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When isShow is false the tint is only reapplied from the stored color, with no reload.
        // isShow is then reset, so the following resume behaves normally.
        if (isShow) {
            initView();
        } else {
            if (color != Color.WHITE) {
                toolbar.setBackgroundColor(color);

                mImmersionBar.transparentStatusBar().statusBarColorInt(color).keyboardEnable(false).statusBarDarkFont
                        (true).autoDarkModeEnable(true).init();
            }
        }
        isShow = true;
    }

    /**
     * type picks the target: "1" fills saleAdapter, "2" fills brandAdapter, and anything else
     * fills classifyChart. All three use the same endpoint. At most the first five results are
     * shown: a response of 8 rows keeps 5, and one of 3 keeps 3.
     */
    private void setRate(String type, String timeType) {
        mMap = new HashMap<>();
        mMap.put("type", type);
        mMap.put("limit", "1");
        mMap.put("time_type", timeType);

        CrmBaseObserver<ArrayList<SalesRateObject>> listCrmBaseObserver = new CrmBaseObserver<ArrayList<SalesRateObject>>(getActivity(), true) {
            @Override
            public void onSuccess(ArrayList<SalesRateObject> rankingCustomerBeans) {
                ArrayList<SalesRateObject> data = new ArrayList<>();
                ArrayList<String> cateNameList = new ArrayList<>();
                ArrayList<String> totalPriceList = new ArrayList<>();
                int size = rankingCustomerBeans.size();
                if (rankingCustomerBeans.size() > 5) {
                    size = 5;
                }

                for (int i = 0; i < size; i++) {
                    data.add(rankingCustomerBeans.get(i));

                    // For the classify type, names and totals are collected in row order so that
                    // bar i in the chart matches row i of the response.
                    if (type.equals("3")) {
                        SalesRateObject salesRateObject = data.get(i);
                        totalPriceList.add(salesRateObject.getTotal_price());
                        cateNameList.add(salesRateObject.getName());
                    }
                }

                if (type.equals("1")) {
                    saleAdapter.setNewData(data);
                    // An empty result shows the empty view, while a non-empty sales result also
                    // sets the adapter type to "1".
                    if (data.size() == 0) {
                        saleAdapter.setEmptyView(showEmptyView());
                    } else {
                        saleAdapter.setType("1");
                    }
                } else if (type.equals("2")) {
                    brandAdapter.setNewData(data);
                    if (data.size() == 0) {
                        brandAdapter.setEmptyView(showEmptyView());
                    }
                } else {
                    // Both views are hidden first and then exactly one is shown: the list carrying
                    // the empty view when there is no data, or the chart when there is.
                    list.setVisibility(View.GONE);
                    classifyChart.setVisibility(View.GONE);
                    if (data.size() == 0) {
                        list.setVisibility(View.VISIBLE);
                        adapter.setEmptyView(showEmptyView());
                    } else if (data.size() > 0) {
                        classifyChart.setVisibility(View.VISIBLE);
                        BarChartUtils.setPieChartHorizontal(classifyChart, cateNameList, totalPriceList);
                        // The full response is passed, not the trimmed copy. Its first five
                        // entries are the bars in order, so a bar's index finds its row.
                        barChartClickListener(rankingCustomerBeans);
                    }
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().salesRates("app/sales-order-app/get-sales-statics", mMap)
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(listCrmBaseObserver);

    }

    /**
     * The listener is replaced on every classify reload, so taps always index the latest response.
     * The entry's x value goes through a string, CommonUtils.getNumber and Integer.parseInt, so
     * the cleaned text must be a plain integer for the parse to succeed.
     */
    private void barChartClickListener(ArrayList<SalesRateObject> rankingCustomerBeans) {
        classifyChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                int xIndex = Integer.parseInt(CommonUtils.getNumber("" + e.getX()));
                SalesRateObject item = rankingCustomerBeans.get(xIndex);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", item);
                bundle.putString("type", "category");

                Intent intent = new Intent(getContext(), SellWellCategoryBrandActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Each record becomes one point: its time is the label and its money the value. A null or
     * empty response leaves the chart with its previous data.
     */
    private void monthReport() {
        CrmBaseObserver<List<ManageReportObject>> listCrmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ManageReportObject> data) {
                if (data != null && data.size() != 0) {
                    ArrayList<String> points = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject sellRecordBean : data) {
                        labels.add(sellRecordBean.getTime());
                        points.add(CommonUtils.getNumber(sellRecordBean.getMoney()));
                    }
                    LineChartUtils.setMonthLineChart(monthChart, points, labels);
                }
            }
        };


        CrmRetrofitUtil.getInstance().getApiService().monthReport()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    private void monthCustomer() {
        CrmBaseObserver<List<ManageReportObject>> listCrmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ManageReportObject> data) {
                if (data != null && data.size() != 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, so in March this reads data.get(2). The
                    // response therefore needs at least one record per month from January through
                    // the current month.
                    ManageReportObject item = data.get(calendar.get(Calendar.MONTH));
                    money1Txt.setText(CommonUtils.getNumber(item.getHistory_count()));
                    money2Txt.setText(CommonUtils.getNumber(item.getMonth_count()));
                    money3Txt.setText(CommonUtils.getNumber(item.getDay_count()));
                    ArrayList<String> points = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject sellRecordBean : data) {
                        labels.add(sellRecordBean.getTime());
                        // The chart plots month_count for every record, while the text views above
                        // show only the current month's record.
                        points.add(CommonUtils.getNumber(sellRecordBean.getMonth_count()));
                    }
                    LineChartUtils.setMonthLineChart(customerChart, points, labels);
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().monthCustomer()
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(listCrmBaseObserver);
    }

    private void monthStore() {
        CrmBaseObserver<List<ManageReportObject>> listCrmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ManageReportObject> data) {
                if (data != null && data.size() != 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Uses the same current-month indexing as monthCustomer: a March call reads
                    // the third record. Here sum_count feeds the first figure.
                    ManageReportObject item = data.get(calendar.get(Calendar.MONTH));
                    count1Txt.setText(CommonUtils.getNumber(item.getSum_count()));
                    count2Txt.setText(CommonUtils.getNumber(item.getMonth_count()));
                    count3Txt.setText(CommonUtils.getNumber(item.getDay_count()));
                    ArrayList<String> points = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject sellRecordBean : data) {
                        labels.add(sellRecordBean.getTime());
                        points.add(CommonUtils.getNumber(sellRecordBean.getMonth_count()));
                    }
                    LineChartUtils.setMonthLineChart(storeChart, points, labels);
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().monthStore()
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(listCrmBaseObserver);
    }

    private void monthCompany() {
        // The endpoint is chosen from isCompany at call time. It starts false, so the first load
        // uses the company-customer list.
        String urlPath;
        if (isCompany) {
            urlPath = "app/sales-order-app/company-list";
        } else {
            urlPath = "app/sales-order-app/company-customer-list";
        }

        CrmBaseObserver<List<ManageReportObject>> listCrmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), true) {
            @Override
            public void onSuccess(List<ManageReportObject> data) {
                if (data != null && data.size() != 0) {
                    emptyLayout.setVisibility(View.GONE);
                    markLayout.setVisibility(View.VISIBLE);
                    companyChart.setVisibility(View.VISIBLE);
                    ArrayList<String> lastMonthCounts = new ArrayList<>();
                    ArrayList<String> monthCounts = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject sellRecordBean : data) {
                        // lastMonthCounts holds last month's counts and monthCounts this month's, one
                        // pair per name, in response order.
                        lastMonthCounts.add(CommonUtils.getNumber(sellRecordBean.getLast_month_count()));//上月
                        monthCounts.add(CommonUtils.getNumber(sellRecordBean.getMonth_count()));//本月
                        // Names are wrapped by getMsg so that long labels fit under the bars.
                        labels.add(getMsg(sellRecordBean.getName()));
                    }
                    chartUtils.showChart(lastMonthCounts, monthCounts, labels);
                    // Selecting or clearing a bar only writes to the log and opens nothing.
                    companyChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                        @Override
                        public void onValueSelected(Entry e, Highlight h) {
                            Log.i("wqea", e.getX() + "\n " + new Gson().toJson(e));
                        }

                        @Override
                        public void onNothingSelected() {
                            Log.i("wqea", "x1 + +new Gson().toJson(e)");
                        }
                    });
                } else {
                    // With no data, the chart and its legend are hidden and the empty layout is
                    // shown instead.
                    companyChart.setVisibility(View.GONE);
                    markLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().monthCompany(urlPath)
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(listCrmBaseObserver);
    }

    // 每5个字符插入一次换行，用于图表标签
    public String getMsg(String text) {
        // Example: "ABCDEFGHIJKL" becomes "ABCDE \n FGHIJ \n KL". A length that is an exact
        // multiple of 5 ends with the separator. text must not be null.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            buffer.append(text.charAt(i));
            if ((i + 1) % 5 == 0) {
                buffer.append(" \n ");
            }
        }
        return buffer.toString();
    }

    /**
     * 查询物联消息条数
     */
    private void setMessageInfo() {
        // Only the total of the response is used: a non-zero total shows tvPartsInfoCount and zero
        // hides it. The other parameters only shape the query.
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");


        mMessageDetailsObserver = new CrmBaseObserver<MessageDetailsBean>(getActivity(), false) {
            @Override
            public void onSuccess(MessageDetailsBean data) {
                if (data.getTotal() !=0 ){
                    tvPartsInfoCount.setVisibility(View.VISIBLE);
                }else {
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

    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        // The only request that stops the refresh animation, and it does so on success, failure
        // and error alike. The pull-to-refresh spinner therefore ends when this request ends,
        // whatever the other requests are doing.
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean data) {

                // Money figures go through CommonUtils.thousandSeparator, while customer and SKU
                // counts are shown unformatted. Month and year lines carry the 本月 and 本年 prefixes.
                tvMainChangeSalesAmount.setText(CommonUtils.thousandSeparator(data.getSales_money_day()));
                tvMainChangeSalesAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(data.getSales_money_month
                        ()));
                tvMainChangeSalesAmountYear.setText("本年 " + CommonUtils.thousandSeparator(data.getSales_money_year()));

                tvMainChangeCustomerAmount.setText(data.getCustomer_day() + "");
                tvMainChangeSalesCustomerMonth.setText("本月 " + data.getCustomer_month());
                tvMainChangeSalesCustomerYear.setText("本年 " + data.getCustomer_year());

                tvMainChangeOrderSKU.setText(data.getSku_day() + "");
                tvMainChangeOrderSKUMonth.setText("本月 " + data.getSku_month());
                tvMainChangeOrderSKUYear.setText("本年 " + data.getSku_year());

                // Both gross-profit fields show "--" unless ShareUtils.isGrossprofit() is true.
                tvMainChangeGrossProfit.setText(ShareUtils
                        .isGrossprofit() ? CommonUtils.thousandSeparator(data.getStock_store()) : "--");
                tvMainChangeGrossProfitMonth.setText("本月出库 " + (ShareUtils
                        .isGrossprofit() ? CommonUtils.thousandSeparator(data.getSales_agency_price_month()) :
                        "--"));

                // The callback arrives asynchronously, so the view is checked for null before it
                // is used.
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

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };

        ErpRetrofitUtil.getInstance().getApiService().queryCrmCoalitionHomeStatisticsPromotion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainHeaderRecordObserver);
    }

    private void setWorkInfoData() {
        mWorkInfoObserver = new
                CrmBaseObserver<List<HomeApplicationBean>>(getActivity
                        (), true) {
                    @Override
                    public void onSuccess(List<HomeApplicationBean> data) {
                        // Clearing first means that an empty response empties the grid. At most
                        // seven entries are kept: a response of 10 fills 7, and one of 3 fills 3.
                        entities.clear();
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                entities.add(data.get(i));
                                if (entities.size() == 7) {
                                    break;
                                }
                            }
                        }
                        // The same entities instance is handed back, which keeps the adapter and
                        // the grid click listener on one list.
                        mHomeApplicationAdapter.setNewData(entities);
                    }
                };

        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeApplication()
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(mWorkInfoObserver);
    }

    private void getBanner() {
        // A local map shadows the mMap field, so the banner's type parameter never touches the
        // shared field.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("type", 1);
        //Banner 控件绑定
        listCrmBaseObserver = new CrmBaseObserver<List<CoalitionBannerBean>>(getContext(), true) {
            @Override
            public void onSuccess(List<CoalitionBannerBean> data) {
                //主要绑定的是将图片资源加载到Banner控件上
                bannerBeanList = data;
                images = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    images.add(data.get(i).getApp_image());
                }
                //加载
                startBanner();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryCrmCoalitionBanner(mMap)
               .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(listCrmBaseObserver);

    }

    /**
     * The banner is configured with a centered circle indicator, the Glide loader below, the URL
     * list and a 2000 ms auto-play interval. start() must come after all the setters.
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

    // 使用图片加载器，需要继承这个类
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each path is an image URL from images, loaded by Glide with the context the banner
            // supplies.
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Defaults to SalesStatisticsActivity. layout_sales and layout_sku keep that target with their
     * own titles and clickType "2". layout_money2 and layout_money3 open DealCustomerActivity with
     * currentIndex 1 and 0, layout_customer opens it without an index, and layout_ck opens
     * StockAmountActivity.
     */
    @OnClick({R.id.layout_sales, R.id.layout_ck, R.id.layout_sku, R.id.layout_customer, R.id.layout_money2, R
            .id.layout_money3})
    public void onDataClick(View view) {
        Intent intent = new Intent(getContext(), SalesStatisticsActivity.class);
        Bundle bundle = new Bundle();
        String title = "";
        String clickType = "";
        switch (view.getId()) {
            case R.id.layout_sales:
                title = "销售统计";
                clickType = "2";
                break;
            case R.id.layout_money2:
                intent = new Intent(getContext(), DealCustomerActivity.class);
                bundle.putInt("currentIndex", 1);
                break;
            case R.id.layout_money3:
                intent = new Intent(getContext(), DealCustomerActivity.class);
                bundle.putInt("currentIndex", 0);
                break;
            case R.id.layout_customer:
                intent = new Intent(getContext(), DealCustomerActivity.class);
                break;
            case R.id.layout_sku:
                title = "销售SKU统计";
                clickType = "2";
                break;
            case R.id.layout_ck:
                intent = new Intent(getContext(), StockAmountActivity.class);
                break;
        }

        // The bundle is attached after the switch, so extras added in any branch survive that
        // branch replacing the intent. Targets other than the statistics screen receive empty
        // title and clickType strings.
        bundle.putString("title", title);
        bundle.putString("clickType", clickType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.layout_count2, R.id.layout_count3})
    public void onStoreClick(View view) {
        // layout_count2 sends timeType "2" and layout_count3 sends "1" to the store data screen.
        Intent intent = new Intent(getContext(), NewStoreDataActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_count2:
                bundle.putString("timeType", "2");
                break;
            case R.id.layout_count3:
                bundle.putString("timeType", "1");
                break;
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick({R.id.view_sales_day, R.id.view_sales_month, R.id.view_sales_year, R.id.view_brand_month, R.id
            .view_brand_year, R.id.view_classify_month, R.id.view_classify_year, R.id.txt_sales_more, R.id
            .txt_brand_more, R.id.txt_classify_more})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The three "more" links open ManageRateActivity with the same type codes that setRate
            // uses: "1" sales, "2" brand, "3" classify.
            case R.id.txt_sales_more: {
                bundle.putString("type", "1");
                Intent intent = new Intent(getContext(), ManageRateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.txt_brand_more: {
                bundle.putString("type", "2");
                Intent intent = new Intent(getContext(), ManageRateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.txt_classify_more: {
                bundle.putString("type", "3");
                Intent intent = new Intent(getContext(), ManageRateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            // A radio tap reloads only its own ranking with that time_type. httpClient later reads
            // the checked state to repeat the same choice.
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
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 with request 37 is the image pick for the open SignDialog. Only the first
        // picked image is uploaded, and its returned image is handed to signDialog.
        if (resultCode == 1004 && data != null) {
            if (requestCode == 37) {
                List<ImageItem> imageItems =
                        (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Returning here also skips the onVinResult call at the end.
                if (imageItems == null) {
                    return;
                }
                UploadImageUtils uploadImageUtils = new UploadImageUtils(getContext());
                uploadImageUtils.uploadImage(imageItems.get(0).path, new IUploadBaseImageInterface() {
                    @Override
                    public void loadSuccess(CrmUploadImageBean crmUploadImageBean) {
                        signDialog.setCrmImg(crmUploadImageBean.getImage());
                    }
                });
            }
        }
        // Result 100 is the customer chosen after the SignDialog flow. Its customer_id and
        // staff_id start the visit creation.
        if (resultCode == 100) {
            visitAdd(data.getStringExtra("customer_id"), data.getStringExtra("staff_id"));
        }
        // Every other result, including the VIN scan started with 11001, is passed to
        // CommonUtils.onVinResult along with its request code.
        CommonUtils.onVinResult(context, requestCode, data);
    }

    //客户选择
    public void visitAdd(final String customerId, String staff_id) {
        // The visit is posted to mUrl, so this must follow a SignDialog confirm that chose the
        // store or mobile endpoint. On success the prompt dialog opens for the same customer.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", staff_id);
        CrmBaseObserver<ScheduleVisitAddBean> observer = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(),
                false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean visitAddBean) {
                mPage = 1;

                hint(visitAddBean, customerId);
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void hint(final ScheduleVisitAddBean visitAddBean, final String customerId) {


        // The prompt is built on the bean returned by the add request.
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("温馨提示");
        myMessageDialog.setMessage("拜访添加成功");
        // A returned type of "2" labels the button 签到 and leads to SignInActivity, while any other
        // type labels it 拜访 and leads to ScheduleVisitActivity. Both pass the same plan, id,
        // customer and canUpdate extras.
        myMessageDialog.setYesOnclickListener(StringUtils.isEquals(visitAddBean.getType(), "2") ? "签到" : "拜访",
                new MyMessageDialog.onYesOnclickListener() {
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
        // Cancel only closes the dialog. The visit created by visitAdd stays in place.
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }
}
