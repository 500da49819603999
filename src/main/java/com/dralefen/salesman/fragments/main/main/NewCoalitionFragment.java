/*
 * Home dashboard fragment that loads sales and stock figures, a promotion banner, two monthly line
 * charts, three top-5 rankings, a shortcut grid and an unread-message badge, each through its own
 * Rx request whose observer fills its part of the screen on the main thread. httpClient starts all
 * of these requests together. It runs from initView, which is skipped within five minutes of the
 * last load, from pull-to-refresh, and after a store-change event once the fragment is shown
 * again. Scrolling tints the toolbar and status bar, and the chosen color is kept so later visits
 * can restore it. Adding a visit goes dialog, customer picker, onActivityResult, visitAdd, then
 * hint.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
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
 * Lifecycle hooks from BaseFragment (initData, setListener, initLayoutId) bind the views and
 * listeners once; onResume and onHiddenChanged then decide whether a reload is due.
 */
public class NewCoalitionFragment extends BaseFragment {


    @BindView(R.id.layout)
    NestedScrollView layout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_money1)
    TextView money1Txt;
    @BindView(R.id.txt_money2)
    TextView money2Txt;
    @BindView(R.id.txt_money3)
    TextView money3Txt;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.chart_month)
    LineChart monthChart;
    @BindView(R.id.chart_customer)
    LineChart customerChart;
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
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;
    @BindView(R.id.et_input_main)
    EditText etInputMain;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.txt_data)
    TextView txtData;
    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;
    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;
    @BindView(R.id.tv_main_change_stock)
    TextView tvMainChangeStock;
    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;
    @BindView(R.id.tv_main_change_sales_amount_year)
    TextView tvMainChangeSalesAmountYear;
    @BindView(R.id.tv_main_change_stock_month)
    TextView tvMainChangeStockMonth;
    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;
    @BindView(R.id.tv_main_change_sales_customer_year)
    TextView tvMainChangeSalesCustomerYear;
    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;
    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;
    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;
    @BindView(R.id.tv_main_change_gross_profit_year)
    TextView tvMainChangeGrossProfitYear;
    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;
    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;
    @BindView(R.id.tv_main_change_order_sku_year)
    TextView tvMainChangeOrderSKUYear;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;
    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Banner image paths, kept in the same order as bannerBeanList so a banner position also
     * indexes the matching bean on click.
     */
    private ArrayList<String> images;
    private HomeApplicationAdapter mHomeApplicationAdapter;
    /**
     * One list instance is passed to the grid adapter and later cleared and refilled in place by
     * setWorkInfoData, so the adapter and the click handler read the same items.
     */
    private List<HomeApplicationBean> entities;
    ImmersionBar mImmersionBar;
    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;
    /**
     * Request parameters shared by setRate, setMessageInfo and setHeaderRecordData; each of them
     * assigns a fresh HashMap before filling it, so a map already handed to an earlier request is
     * not changed by a later call.
     */
    private Map<String, Object> mMap;
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;
    private Intent mIntent;
    private CrmBaseObserver<List<CoalitionBannerBean>> listCrmBaseObserver;
    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;
    private int mPage = 1;
    private ManageRateAdapter saleAdapter = new ManageRateAdapter();
    private ManageRateAdapter brandAdapter = new ManageRateAdapter();
    private ManageRateAdapter adapter = new ManageRateAdapter();
    private List<CoalitionBannerBean> bannerBeanList;
    /**
     * Toolbar and status-bar color computed by the scroll listener; -1 means no scroll has set a
     * color yet, and initView and onResume then leave the default look in place.
     */
    private int color = -1;

    /**
     * When the fragment becomes visible after a changeStore event, clearing the timestamp defeats
     * the five-minute check in initView so the data reloads for the new store; the flag is cleared
     * on every show, with or without a reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isChangeStore){
                lastCurrentTimeMillis = 0;
                initView();
            }
            isChangeStore =false;
        }
    }

    /**
     * Configures the immersive status bar and, when due, reloads the data; it does nothing unless
     * MainActivity.indexShow is 0 and MainChangeFragment.indexShow is 1.
     */
    private void initView() {
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 1) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar().fitsSystemWindows(false)
                    .keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
            // With fitsSystemWindows(false) the content draws under the status bar, so the
            // toolbar's top margin is set to the status-bar height to keep it below the icons.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            //获取系统状态栏高度
            lp.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            toolbar.setLayoutParams(lp);
            // Reapplies the last scroll color so the toolbar does not drop back to its default
            // look when the fragment is shown again.
            if (color!=-1){
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar()
                        .statusBarColorInt(color).keyboardEnable(false)
                        .statusBarDarkFont(true).autoDarkModeEnable(true).init();
            }
            // 5*60*1000 is 300000 ms, so a return four minutes after the last load shows cached
            // views while one six minutes later reloads; pull-to-refresh calls httpClient directly
            // and is not limited by this.
            if (System.currentTimeMillis() - lastCurrentTimeMillis > 5*60*1000) {
                httpClient();
            }
        }
    }
    /**
     * Cleared by a "main" event so that the next onResume only restores the toolbar color instead
     * of calling initView; onResume sets it back to true afterwards.
     */
    private boolean isShow=true;
    /**
     * Delivered on the main thread; it only sets flags, which onResume and onHiddenChanged act on
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean event) {
        if (StringUtils.isEquals(event.getEvent(),"main")) {
            isShow=false;
        }
        if (StringUtils.isEquals(event.getEvent(),"changeStore")) {
            isChangeStore=true;
        }
    }
    private boolean isChangeStore =false;
    /**
     * Time of the last httpClient run in milliseconds; 0 forces the next initView to reload.
     */
    private long lastCurrentTimeMillis = 0L;

    /**
     * Stamps the load time first, so an initView arriving while these requests are still in flight
     * does not start a second round.
     */
    private void httpClient() {
        lastCurrentTimeMillis = System.currentTimeMillis();
        setHeaderRecordData();
        getBanner();
        monthReport();
        monthCustomer();
        // Each ranking group reloads only for its checked radio button; a group with none checked
        // sends no request and keeps its previous content. The time_type values used are 1 for
        // day, 2 for month and 3 for year, matching the buttons.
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

        // An empty stored role or the literal "[]" hides the shortcut grid; any other value shows
        // it.
        if (ShareUtils.getUserRole().equals("") || ShareUtils.getUserRole().equals("[]")) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs once per view setup: binds adapters and the pull-to-refresh header, while the click
     * listeners are attached separately in setListener.
     */
    @Override
    protected void initData() {
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception; onDestroy unregisters.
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
        // Not focusable, so a tap reaches the click listener set in setListener and opens the
        // goods search screen instead of raising the keyboard here.
        etInputMain.setFocusable(false);

        entities = new ArrayList<>();
        //设置九宫格数据适配器
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);
        springView.setHeader(new AliHeader(getActivity()));
        // Only pull-down refresh is used, which is why onLoadmore is left empty; the header
        // animation is ended by the statistics observer in setHeaderRecordData.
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


        salesList.setLayoutManager(new LinearLayoutManager(getContext()));
        salesList.setAdapter(saleAdapter);

        brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        brandList.setAdapter(brandAdapter);

        // The third ranking list only shows the empty view; its data is drawn in classifyChart by
        // setRate.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Loads one ranking from get-sales-statics: type "1" fills the sales list, "2" the brand list
     * and any other value the category bar chart, with timeType choosing the period.
     */
    private void setRate(final String type, String timeType) {
        mMap = new HashMap<>();
        mMap.put("type", type);
        mMap.put("limit", "1");
        mMap.put("time_type", timeType);
        final CrmBaseObserver listCrmBaseObserver = new CrmBaseObserver<ArrayList<SalesRateObject>>(getActivity(), true) {
            @Override
            public void onSuccess(ArrayList<SalesRateObject> s) {
                // Keeps at most the first five entries: with 8 results len stays 5, with 3 results
                // len becomes 3, and with none the loop does not run. The empty size > 5 branch
                // exists only so len keeps its default of 5.
                int len = 5;
                ArrayList<String> value = new ArrayList<>();
                ArrayList<String> labels = new ArrayList<>();
                ArrayList<SalesRateObject> objects = new ArrayList<>();
                int size = s.size();
                if (size > 5) {
                } else if (s.size() <= 5) {
                    len = s.size();
                }
                for (int i = 0; i < len; i++) {
                    objects.add(s.get(i));
                    // Only the category ranking needs chart data, so labels and totals are
                    // collected just for type "3", in the same order as objects.
                    if (type.equals("3")) {
                        SalesRateObject obj = objects.get(i);
                        value.add(obj.getTotal_price());
                        labels.add(obj.getName());
                    }
                }
                // The sales adapter gets type "1" only when rows exist; an empty result shows the
                // empty view instead.
                if (type.equals("1")) {
                    NewCoalitionFragment.this.saleAdapter.setNewData(objects);
                    if (objects.size() == 0) {
                        NewCoalitionFragment.this.saleAdapter.setEmptyView(showEmptyView());
                    } else {
                        NewCoalitionFragment.this.saleAdapter.setType("1");
                    }
                } else if (type.equals("2")) {
                    NewCoalitionFragment.this.brandAdapter.setNewData(objects);
                    if (objects.size() == 0) {
                        NewCoalitionFragment.this.brandAdapter.setEmptyView(showEmptyView());
                    }
                } else {
                    // Both views are hidden first and then exactly one is shown: the list holding
                    // the empty view when nothing came back, or the bar chart when there are
                    // entries.
                    list.setVisibility(View.GONE);
                    classifyChart.setVisibility(View.GONE);
                    if (objects.size() == 0) {
                        list.setVisibility(View.VISIBLE);
                        NewCoalitionFragment.this.adapter.setEmptyView(showEmptyView());
                    } else if (objects.size() > 0) {
                        classifyChart.setVisibility(View.VISIBLE);
                        BarChartUtils.setPieChartHorizontal(classifyChart, labels, value);
                        // The full server list is passed, but the chart holds only the first five
                        // entries, so any bar index it reports also fits this list.
                        barChartClickListener(s);
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().salesRates("app/sales-order-app/get-sales-statics", mMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    /**
     * Opens the category detail screen for a tapped bar, using the bar's x position as the index
     * into the ranking list.
     */
    private void barChartClickListener(final ArrayList<SalesRateObject> salesRateObjects) {
        classifyChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The float x value is turned into a string, passed through CommonUtils.getNumber
                // and parsed to an int, so the bar at x 2 opens the third entry.
                int index = Integer.parseInt(CommonUtils.getNumber("" + e.getX()));
                SalesRateObject salesRateObject = salesRateObjects.get(index);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", salesRateObject);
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
     * Draws the monthly sales line chart from monthReport; a null or empty response returns early
     * and leaves the previous chart unchanged.
     */
    private void monthReport() {
        final CrmBaseObserver crmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ManageReportObject> s) {
                if (s == null || s.size() == 0) {
                    return;
                } else {
                    ArrayList<String> value = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject co : s
                    ) {
                        labels.add(co.getTime());
                        value.add(CommonUtils.getNumber(co.getMoney()));
                    }
                    LineChartUtils.setMonthLineChart(monthChart, value, labels);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().monthReport().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    /**
     * Fills the three customer counters and the monthly customer line chart from monthCustomer; a
     * null or empty response leaves both unchanged.
     */
    private void monthCustomer() {
        final CrmBaseObserver crmBaseObserver = new CrmBaseObserver<List<ManageReportObject>>(getActivity(), false) {
            @Override
            public void onSuccess(List<ManageReportObject> s) {
                if (s == null || s.size() == 0) {
                    return;
                } else {
                    // Calendar.MONTH is zero-based, so in March this reads the third element; the
                    // list is read as one entry per month starting with January.
                    ManageReportObject manageReportObject = s.get(Calendar.getInstance().get(Calendar.MONTH));
                    money1Txt.setText(CommonUtils.getNumber(manageReportObject.getHistory_count()));
                    money2Txt.setText(CommonUtils.getNumber(manageReportObject.getMonth_count()));
                    money3Txt.setText(CommonUtils.getNumber(manageReportObject.getDay_count()));

                    // The chart plots each entry's month_count, while the counters above come only
                    // from the current month's entry.
                    ArrayList<String> value = new ArrayList<>();
                    ArrayList<String> labels = new ArrayList<>();
                    for (ManageReportObject co : s
                    ) {
                        labels.add(co.getTime());
                        value.add(CommonUtils.getNumber(co.getMonth_count()));
                    }
                    LineChartUtils.setMonthLineChart(customerChart, value, labels);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().monthCustomer().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    /**
     * 每5个字符加换行
     */
    public String getMsg(String str) {
        // Appends a space, newline and space after every fifth character: "abcdefg" becomes "abcde
        // \n fg", and a 10-character input also ends with the separator.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            stringBuffer.append(str.charAt(i));
            if ((i + 1) % 5 == 0) {
                stringBuffer.append(" \n ");
            }
        }
        return (stringBuffer.toString());
    }

    /**
     * Builds a fresh empty-state view on each call, because a view can have only one parent and
     * each adapter needs its own.
     */
    @Override
    protected View showEmptyView(String message) {
        View view = RelativeLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView textView = view.findViewById(R.id.tv_dataEmpty);
        ImageView imageView = view.findViewById(R.id.img_dataEmpty);
        textView.setText(message);
        imageView.setBackgroundResource(R.mipmap.pic_empty);
        return view;
    }

    /**
     * Queries unread messages (is_read 0) and only uses the total: any non-zero total shows the
     * badge on the message entry, and zero hides it.
     */
    private void setMessageInfo() {
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");
        mMessageDetailsObserver = new CrmBaseObserver<MessageDetailsBean>(getActivity(), false) {
            @Override
            public void onSuccess(MessageDetailsBean s) {
                if (s.getTotal() != 0) {
                    tvPartsInfoCount.setVisibility(View.VISIBLE);
                } else {
                    tvPartsInfoCount.setVisibility(View.GONE);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMessageDetails(mMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailsObserver);
    }

    /**
     * Fills the headline figures, each with a day value and month and year values labelled with
     * the "this month" and "this year" prefixes; the stock figures show "--" unless
     * ShareUtils.isGrossprofit() is true.
     */
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        // This is the observer that ends the pull-to-refresh animation, so onSuccess, onError and
        // onFail each call onFinishFreshAndLoad; the null checks cover a callback arriving after
        // the view is gone.
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean result) {
                //今日/本月/本年 销售额、客户数、SKU、库存、毛利
                tvMainChangeSalesAmount.setText(CommonUtils.thousandSeparator(result.getSales_money_day()));

                tvMainChangeSalesAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(result.getSales_money_month()));
                tvMainChangeSalesAmountYear.setText("本年 " + CommonUtils.thousandSeparator(result.getSales_money_year()));

                tvMainChangeCustomerAmount.setText(result.getCustomer_day() + "");
                tvMainChangeSalesCustomerMonth.setText("本月 " + result.getCustomer_month());
                tvMainChangeSalesCustomerYear.setText("本年 " + result.getCustomer_year());

                tvMainChangeOrderSKU.setText(result.getSku_day() + "");
                tvMainChangeOrderSKUMonth.setText("本月 " + result.getSku_month());
                tvMainChangeOrderSKUYear.setText("本年 " + result.getSku_year());

                // Store stock and the monthly outbound amount are gated by isGrossprofit, while
                // the gross-profit fields below are always shown.
                tvMainChangeStock.setText(ShareUtils.isGrossprofit() ? CommonUtils.thousandSeparator(result.getStock_store()) : "--");
                tvMainChangeStockMonth.setText("本月出库 " + (ShareUtils.isGrossprofit() ? CommonUtils.thousandSeparator(result.getSales_agency_price_month()) : "--"));

                tvMainChangeGrossProfit.setText(CommonUtils.thousandSeparator((result.getSales_profit_day())));
                tvMainChangeGrossProfitMonth.setText("本月 " + CommonUtils.thousandSeparator(result.getSales_profit_month()));
                tvMainChangeGrossProfitYear.setText("本年 " + CommonUtils.thousandSeparator(result.getSales_profit_year()));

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
        ErpRetrofitUtil.getInstance().getApiService().queryCrmCoalitionHomeStatisticsPromotion().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainHeaderRecordObserver);
    }

    /**
     * Loads the home shortcut applications and keeps at most seven in entities for the grid.
     */
    private void setWorkInfoData() {
        mWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(getActivity(), true) {
            @Override
            public void onSuccess(List<HomeApplicationBean> result) {
                // Clearing first means a repeated refresh replaces the items instead of appending;
                // an empty result leaves the grid with no applications.
                entities.clear();
                if (result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        entities.add(result.get(i));
                        // The break runs once the seventh item is added, so 10 results leave 7 and
                        // 4 results leave 4.
                        if (entities.size() == 7) {
                            break;
                        }
                    }
                }
                // Grid taps map positions into entities, so the adapter must hold this same list.
                mHomeApplicationAdapter.setNewData(entities);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeApplication().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    /**
     * Loads the promotion banners, keeps the beans for click handling and builds the image path
     * list in the same order before starting the carousel.
     */
    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<CoalitionBannerBean>>(getContext(), true) {
            @Override
            public void onSuccess(List<CoalitionBannerBean> bannerBean) {
                bannerBeanList = bannerBean;
                images = new ArrayList<>();
                for (int i = 0; i < bannerBean.size(); i++) {
                    images.add(bannerBean.get(i).getApp_image());
                }
                startBanner();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmCoalitionBanner().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    /**
     * Rebuilds the carousel on every banner response with circle indicators, Glide loading,
     * autoplay every 2000 ms and a centered indicator.
     */
    private void startBanner() {
        //设置样式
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
     * 图片加载类
     */
    public class GlideImageLoader extends ImageLoader {
        /**
         * Loads each banner image with Glide from whatever path object the banner passes, here the
         * app_image values collected in getBanner.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // 加载图片
            Glide.with(context).load(path).into(imageView);
        }
    }


    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        // The layout must contain every view bound above with @BindView and every id listed in the
        // @OnClick annotations.
        return R.layout.fragment_new_coalition1;
    }

    @Override
    protected void setListener() {
        // Scroll position drives both pull-to-refresh and the toolbar tint; it returns early until
        // initView has created mImmersionBar.
        layout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (mImmersionBar == null) {
                    return;
                }
                // The refresh header is enabled only at the very top, so pulling down mid-page
                // scrolls instead of triggering a reload.
                if (scrollY == 0) {
                    springView.setEnableHeader(true);
                } else {
                    springView.setEnableHeader(false);
                }
                // Past 230 dp the toolbar is fully green; below that the alpha grows with scroll,
                // so if text_230dp resolves to 690 px, a scrollY of 345 gives alpha 0.5.
                if (scrollY > ImageUtil.dp2px(getContext(), 230)) {
                    color=getResources().getColor(R.color.green);
                } else {
                    int maxDistance = context.getResources().getDimensionPixelSize(R.dimen.text_230dp);
                    float alpha = Math.abs(scrollY * 1.0f) / maxDistance;
                    color = CommonUtils.changeAlpha(getResources().getColor(R.color.green), alpha);
                }
                // The same color goes to toolbar and status bar, and it is kept in color so
                // initView and onResume can restore it.
                toolbar.setBackgroundColor(color);
                mImmersionBar.transparentStatusBar()
                        .statusBarColorInt(color).keyboardEnable(false)
                        .statusBarDarkFont(true).autoDarkModeEnable(true).init();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to entities.size(), one past the last application, opens the
                // full application menu with editing off.
                if (position == entities.size()) {
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit", false);
                    startActivity(mIntent);
                } else {
                    // Any other position is wrapped into a menu bean with code, id and name, and
                    // WorkCodeUtils then handles navigation for that code.
                    HomeAllApplicationBean.MenuListBean bean = new HomeAllApplicationBean.MenuListBean();
                    bean.setCode(entities.get(position).getCode());
                    bean.setId(entities.get(position).getId());
                    bean.setName(entities.get(position).getName());
                    new WorkCodeUtils(getActivity(), bean);
                    WorkCodeUtils.MenuCode();
                }
            }
        });

        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });

        // The VIN scanner is started only after PermissionUtil's callback runs; its result arrives
        // with request code 11001 and is passed to CommonUtils.onVinResult in onActivityResult.
        layoutMainVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PermissionUtil(context, "vin", () -> {
                    startActivityForResult(new Intent(getActivity(), VinScanActivity.class), 11001);
                });
            }
        });

        layoutMainSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScheduleListActivity.class);
                startActivity(intent);
            }
        });

        // bannerBeanList and images are filled together in getBanner, so the tapped position
        // indexes the bean that produced that image.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                CoalitionBannerBean bean = bannerBeanList.get(position);
                // The banner id is parsed as an integer; one that is not numeric counts as 0. Only
                // positive ids open the promotion detail, and others ignore the tap.
                if (CommonUtils.isPositiveId(bean.getId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    Intent intent = new Intent(getActivity(), SalesPromotionDetailActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }
        });

        // Starts the add-visit flow: the chosen visit kind sets visitType and the endpoint in
        // mUrl, and the customer picker's result later reaches visitAdd through onActivityResult.
        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                signDialog = new SignDialog(getActivity(), getContext(), NewCoalitionFragment.this, null);
                signDialog.setOnDialogInterface(new IDialogInterface() {
                    @Override
                    public void onConfirm(Object bean, String message) {
                        // The message "store" selects the store-visit endpoint; any other message
                        // uses the mobile-visit endpoint. Both open the same customer picker with
                        // request code 0.
                        if (message.equals("store")) {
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

        // A sales-ranking row opens the dealing-customer screen with the tapped SalesRateObject as
        // "data".
        saleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesRateObject salesRateObject = (SalesRateObject) saleAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", salesRateObject);
                Intent intent = new Intent(getContext(), DealCustomerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // A brand-ranking row opens the same detail screen as a category bar, with "brand" instead
        // of "category" as the type.
        brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesRateObject salesRateObject = (SalesRateObject) brandAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", salesRateObject);
                bundle.putString("type", "brand");
                Intent intent = new Intent(getContext(), SellWellCategoryBrandActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The three "more" links open the full ranking screen with type 1, 2 or 3; the radio buttons
     * reload only their own ranking with the matching period code.
     */
    @OnClick({R.id.txt_sales_more, R.id.txt_brand_more, R.id.txt_classify_more, R.id.view_sales_day, R.id.view_sales_month,
            R.id.view_sales_year, R.id.view_brand_month, R.id.view_brand_year, R.id.view_classify_month, R.id.view_classify_year})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.txt_sales_more:
                bundle.putString("type", "1");
                Intent intent = new Intent(getContext(), ManageRateActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.txt_brand_more:
                bundle.putString("type", "2");
                Intent intent2 = new Intent(getContext(), ManageRateActivity.class);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case R.id.txt_classify_more:
                bundle.putString("type", "3");
                Intent intent3 = new Intent(getContext(), ManageRateActivity.class);
                intent3.putExtras(bundle);
                startActivity(intent3);
                break;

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

    /**
     * Opens the screen for a tapped headline block: profit, sales and SKU open
     * SalesStatisticsActivity with a title and clickType "2", stock opens StockAmountActivity, and
     * customer blocks open DealCustomerActivity.
     */
    @OnClick({R.id.layout_ck, R.id.layout_profit, R.id.layout_sales, R.id.layout_sku, R.id.layout_customer, R.id.layout_money3, R.id.layout_money2})
    public void onDataClick(View v) {
        Bundle bundle = new Bundle();
        String title = "";
        String clickType = "";
        // SalesStatisticsActivity is the default target and is replaced only by the stock and
        // customer cases.
        Intent intent = new Intent(getContext(), SalesStatisticsActivity.class);
        switch (v.getId()) {
            case R.id.layout_ck:
                intent = new Intent(getContext(), StockAmountActivity.class);
                break;
            case R.id.layout_profit:
                title = "毛利统计";
                clickType = "2";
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
                intent = new Intent(getContext(), DealCustomerActivity.class);
                break;
            // The two counter blocks open the customer screen on a preset page: layout_money3 on
            // index 0 and layout_money2 on index 1.
            case R.id.layout_money3:
                intent = new Intent(getContext(), DealCustomerActivity.class);
                bundle.putInt("currentIndex", 0);
                break;
            case R.id.layout_money2:
                intent = new Intent(getContext(), DealCustomerActivity.class);
                bundle.putInt("currentIndex", 1);
                break;
        }
        // Title and clickType are always added, as empty strings for the stock and customer
        // targets.
        bundle.putString("title", title);
        bundle.putString("clickType", clickType);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Normally calls initView, which itself applies the five-minute reload limit. After a "main"
     * event it only restores the saved scroll color, and then isShow is reset so the next resume
     * behaves normally.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow){
            initView();
        }else if (color!=-1){
            toolbar.setBackgroundColor(color);
            mImmersionBar.transparentStatusBar()
                    .statusBarColorInt(color).keyboardEnable(false)
                    .statusBarDarkFont(true).autoDarkModeEnable(true).init();
        }
        isShow=true;
    }

    /**
     * Visit kind and endpoint chosen in the add-visit dialog; mUrl is read later by visitAdd when
     * the customer picker returns.
     */
    private String visitType;
    private SignDialog signDialog;
    private String mUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 37 with result code 1004 carries picked images; only the first one is
        // uploaded, and its server image is handed to the open sign dialog.
        if (resultCode == 1004 && data != null && requestCode == 37) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null) {
                return;
            }
            new UploadImageUtils(getContext()).uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                @Override
                public void loadSuccess(CrmUploadImageBean crmUploadBaseImageBean) {
                    signDialog.setCrmImg(crmUploadBaseImageBean.getImage());
                }
            });
        }
        // Result code 100 comes from the customer picker and is handled for any request code,
        // posting a visit for the returned customer and staff ids.
        if (resultCode == 100) {
            String customerId = data.getStringExtra("customer_id");
            String clerkId = data.getStringExtra("staff_id");
            visitAdd(customerId, clerkId);
        }
        // Every result is also passed on, so the VIN scan started with request code 11001 is
        // handled here too.
        CommonUtils.onVinResult(context, requestCode, data);
    }

    /**
     * Posts the new visit to the endpoint that the add-visit dialog stored in mUrl; on success the
     * confirmation dialog offers the next step.
     */
    public void visitAdd(String customerId, String clerkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", clerkId);
        final CrmBaseObserver<ScheduleVisitAddBean> savedObserver = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(), false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean scheduleVisitBean) {
                mPage = 1;
                hint(scheduleVisitBean, customerId);
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(savedObserver);
    }

    /**
     * Shows a success dialog whose confirm label and target depend on the returned type: type "2"
     * shows the sign-in label and opens SignInActivity, any other type shows the visit label and
     * opens ScheduleVisitActivity.
     */
    private void hint(final ScheduleVisitAddBean scheduleVisitBackBean, String customerId) {
        final MyMessageDialog dialog = new MyMessageDialog(getContext());
        dialog.setTitle("温馨提示");
        dialog.setMessage("拜访添加成功");
        dialog.setYesOnclickListener(StringUtils.isEquals(scheduleVisitBackBean.getType(), "2") ? "签到" : "拜访", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                // Both targets get the same extras: the type, the plan id as planNameId, the visit
                // id as planId, the customer id and canUpdate true.
                if (StringUtils.isEquals(scheduleVisitBackBean.getType(), "2"))
                {
                    Intent intent = new Intent(getContext(), SignInActivity.class);
                    intent.putExtra("type", scheduleVisitBackBean.getType());
                    intent.putExtra("planNameId", scheduleVisitBackBean.getPlan_id());
                    intent.putExtra("planId", scheduleVisitBackBean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent); }
                else {
                    Intent intent = new Intent(getContext(), ScheduleVisitActivity.class);
                    intent.putExtra("type", scheduleVisitBackBean.getType());
                    intent.putExtra("planNameId", scheduleVisitBackBean.getPlan_id());
                    intent.putExtra("planId", scheduleVisitBackBean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                }
            }
        });
        // Cancel only dismisses the dialog; the visit has already been saved by then.
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
