/*
 * Drives a salesperson home screen: a header of day and month sales figures, a to-do count, an
 * unread-message badge, a grid of up to seven shortcut entries, and a paged customer list filtered
 * by recent, keyword or nearby search. httpClients fires up to six independent requests whose
 * observers write straight into the bound views, and a pull-to-refresh or a return to the screen
 * after more than five minutes repeats them. mSearchType and mPage are read by
 * setCustomerSearchData, so callers that start a new search reset them first. A single location
 * fix kept in mAMapLocation feeds nearby search, navigation and the sign dialog. Adding a visit
 * runs through showSignDialog, which sets mUrl, then a customer picker whose result reaches
 * onActivityResult and visitAdd.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.GoodsChangeQueryActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.NewVersionAddCustomerActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.activitys.news.NewsListActivity;
import com.dralefen.salesman.activitys.salesOrder.AddOrderActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.adapters.HomeApplicationAdapter;
import com.dralefen.salesman.adapters.MainChangeCustomerAdapter;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.bean.mainIntent.CustomerIntentObject;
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
import com.dralefen.salesman.qwj.ui.customer.CollectMoneyActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.SalesStatisticsActivity;
import com.dralefen.salesman.qwj.ui.maineIntent.TaskManageActivity;
import com.dralefen.salesman.qwj.ui.order.PurchaseRecordsActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.SoftKeyBoardListener;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.work.entity.MenuEntity;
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
 * Implements AMapLocationListener so that the client created in initLocation reports its fixes to
 * onLocationChanged on this fragment.
 */
public class SalesmanChangeFragment extends BaseFragment implements AMapLocationListener {


    /**
     * Starts as the host activity's intent, set in getExtras, and is then overwritten by each
     * click handler that launches a screen, so it carries nothing from one launch to the next.
     */
    Intent mIntent;

    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.et_input_main)
    EditText etInputMain;

    @BindView(R.id.layout_refresh)
    SpringView springView;

    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;

    @BindView(R.id.txt_data)
    TextView dataTxt;

    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;

    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;

    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;

    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    @BindView(R.id.txt_task_count)
    TextView taskCountTxt;

    @BindView(R.id.txt_task_mark)
    TextView taskMarkTxt;

    @BindView(R.id.layout_task)
    LinearLayout taskLayout;


    @BindView(R.id.tv_search_add_customer)
    TextView tvSearchAddCustomer;

    @BindView(R.id.rb_search_child_lately)
    RadioButton rbSearchChildLately;

    @BindView(R.id.rb_search_child_nearby)
    RadioButton rbSearchChildNearby;

    @BindView(R.id.rg_search_group)
    RadioGroup rgSearchGroup;

    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;

    @BindView(R.id.grid_view)
    MyGridView gridView;

    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;

    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;

    @BindView(R.id.layout_main_sales)
    LinearLayout salesLayout;

    @BindView(R.id.layout_ozwx_sales)
    LinearLayout ozwxSalesLayout;

    @BindView(R.id.layout_main_customer)
    LinearLayout customerLayout;

    @BindView(R.id.tv_main_sales_ka)
    TextView mainSalesKaTxt;

    @BindView(R.id.tv_main_change_ozwx_rate)
    TextView mainChangeOzwxRateTxt;

    @BindView(R.id.tv_main_change_gross)
    TextView mainChangeGrossTxt;

    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;

    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;

    @BindView(R.id.tv_main_change_sales_amount_affrim)
    TextView tvMainChangeSalesAmountAffrim;

    @BindView(R.id.tv_main_change_ozwx_amount)
    TextView tvMainChangeSalesOzwxAmount;

    @BindView(R.id.tv_main_change_sales_ozwx_month)
    TextView tvMainChangeSalesOzwxAmountMonth;

    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;

    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;

    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;

    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;

    @BindView(R.id.tv_main_change_ka)
    TextView tvMainChangeKa;

    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;

    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;

    @BindView(R.id.tv_main_change_ka_affrim)
    TextView tvMainChangeKaAffrim;

    @BindView(R.id.tv_main_change_kapre)
    TextView tvMainChangekapre;

    @BindView(R.id.tv_main_change_kapre2)
    TextView tvMainChangekapre2;

    @BindView(R.id.tv_main_change_kapre3)
    TextView tvMainChangekapre3;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_main_change_date_show)
    TextView tvMainChangeDateShow;

    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;

    /**
     * Observers are kept in fields and replaced on every request; onFragmentLoadStop destroys only
     * the header and customer-search ones.
     */
    private CrmBaseObserver<List<MenuEntity>> mWorkAllInfoObserver;

    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;

    private CrmBaseObserver<MainCustomerSearchBean> mMainCustomerSearchObserver;

    private CrmBaseObserver<Object> mAddCustomerHistoryObserver;

    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;

    MainChangeCustomerAdapter mMainChangeCustomerAdapter;

    /**
     * Backing list handed to mHomeApplicationAdapter by reference; setWorkInfoData refills it in
     * place and the grid click handler indexes into it, so it must stay the same instance.
     */
    private List<HomeApplicationBean> entities;
    private HomeApplicationAdapter mHomeApplicationAdapter;
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;

    /**
     * Latest accepted fix, null until onLocationChanged stores one; nearby search, navigation and
     * the sign dialog all read it.
     */
    AMapLocation mAMapLocation;

    /**
     * 1 is set by the recent tab, 2 by a keyboard search and 3 by the nearby tab; type 3 requires
     * mAMapLocation and never advances mPage.
     */
    private int mSearchType = 1;

    /**
     * Next page to request; reset to 1 before a fresh search and increased only after a non-empty
     * page of type 1 or 2.
     */
    private int mPage = 1;

    /**
     * Copy of the stored user role, sent as the argument of queryWorkInfo.
     */
    private String tags_id = "";

    /**
     * Scratch request map that each request builder replaces with a new HashMap before filling, so
     * a map already passed to one call is not changed by the next builder.
     */
    private Map<String, Object> mMap;

    /**
     * Set from the is_hidden value of the menu entry with code reporting_icon_bill; keeps "1"
     * until a response contains that code.
     */
    private String isSalesOrder = "1";

    /**
     * Set from the is_hidden value of the customer_icon_add entry; the add-customer button opens
     * its screen only while this is "0", so the default "1" denies it until the menu arrives.
     */
    private String isAddCustomer = "1";

    private String visitType;

    /**
     * Endpoint path chosen in showSignDialog and read by visitAdd, so it must be set before the
     * customer picker returns with result code 100.
     */
    private String mUrl;

    /**
     * Time of the last full reload; initView reloads only when more than 300000 ms (five minutes)
     * have passed, and a value of 0 forces the next check to pass.
     */
    private long lastCurrentTimeMillis = 0;

    /**
     * Cleared by a "main" event so that the next onResume skips initView once; onResume sets it
     * back to true.
     */
    private boolean isShow = true;

    /**
     * Set by a "changeStore" event and consumed the next time the fragment turns visible in
     * onHiddenChanged.
     */
    private boolean isChangeStore = false;

    /**
     * Kept so an image upload that finishes in onActivityResult can hand its result to the dialog
     * that asked for it.
     */
    private SignDialog signDialog;

    /**
     * Non-null only between initLocation and destroyLocation; onLocationChanged destroys it after
     * a good fix, so every new fix needs a new client.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_main_change_salesman;
    }

    @Override
    protected void getExtras() {
        // Only stores the host intent; click handlers later reuse the same field for outgoing
        // intents.
        mIntent = getActivity().getIntent();
    }

    /**
     * Created lazily on the first initView that passes the visibility check and reused afterwards.
     */
    ImmersionBar mImmersionBar;

    /**
     * Held in a field so the listener built in setSoftKeyBoardListener stays referenced by the
     * fragment.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * Only the change to visible matters: a pending store change zeroes lastCurrentTimeMillis so
     * initView's five-minute check passes and every section reloads. The flag is cleared on each
     * visible pass whether or not it was set.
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

    /**
     * Does nothing unless both static indexShow fields are 0. When they are, the status bar is
     * styled on every call, while the network reload is throttled by lastCurrentTimeMillis.
     */
    private void initView() {
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 0) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar
                    .transparentStatusBar()  //透明状态栏
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .init();
            // Example: with the last load at time t, a call at t + 200000 ms skips the reload, and
            // a call at t + 300001 ms runs httpClients.
            if (System.currentTimeMillis() - lastCurrentTimeMillis > 300000) {
                httpClients();
            }
            // The shortcut grid is hidden when the stored role is an empty string or the literal
            // "[]"; this runs on every passing initView call, so a changed role takes effect on
            // the next visible pass.
            if (ShareUtils.getUserRole().equals("") || ShareUtils.getUserRole().equals("[]")) {
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * The time is stamped before the requests go out, so another initView within five minutes does
     * not start a second round. mPage is reset so the customer search replaces the list instead of
     * appending, and the six calls complete in any order.
     */
    private void httpClients() {
        lastCurrentTimeMillis = System.currentTimeMillis();
        mPage = 1;
        setTaskCount();
        setHeaderRecordData();
        setCustomerSearchData(false);
        setWorkInfoData();
        setAllWorkInfoData();
        setMessageInfo();
    }

    /**
     * Events arrive on the main thread. Only "main" and "changeStore" act here; the keyboard
     * events this fragment posts itself match neither check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (StringUtils.isEquals(bean.getEvent(), "main")) {
            isShow = false;
        }
        if (StringUtils.isEquals(bean.getEvent(), "changeStore")) {
            isChangeStore = true;
        }
    }

    /**
     * initView runs on resume unless a "main" event arrived since the last resume; isShow is then
     * restored, so at most one resume is skipped per event.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isShow) {
            initView();
        }
        isShow = true;
    }

    /**
     * The isRegistered guard stops a repeated call from registering this subscriber twice, which
     * EventBus rejects with an exception.
     */
    @Override
    protected void initData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        layoutMainInfo.setVisibility(View.VISIBLE);
        // Making etInputMain unfocusable means a tap reaches its click listener, which opens the
        // goods query screen, instead of raising the keyboard.
        etInputMain.setFocusable(false);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // Pull-down reloads every section through httpClients; pull-up fetches the next customer
        // page using mPage as the last successful search left it.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                httpClients();
            }

            @Override
            public void onLoadmore() {
                setCustomerSearchData(true);
            }
        });
        etInput.setHint("请输入客户名称、电话、客户简称查询");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        // The adapter starts with no data; the first customer search fills it.
        mMainChangeCustomerAdapter = new MainChangeCustomerAdapter(R.layout.item_main_change_customer, null);
        recyclerView.setAdapter(mMainChangeCustomerAdapter);
        taskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, TaskManageActivity.class));
            }
        });

        // The adapter receives this very list, so the in-place refill in setWorkInfoData is what
        // the grid displays.
        entities = new ArrayList<>();
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);
    }

    /**
     * Asks for up to 1000 type "1" messages with is_read 0, but only the total is used: any
     * non-zero total shows the badge view and 0 hides it.
     */
    private void setMessageInfo() {
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");
        mMessageDetailsObserver = new CrmBaseObserver<MessageDetailsBean>(getActivity(), false) {
            @Override
            public void onSuccess(MessageDetailsBean bean) {
                if (bean.getTotal() != 0) {
                    tvPartsInfoCount.setVisibility(View.VISIBLE);
                } else {
                    tvPartsInfoCount.setVisibility(View.GONE);
                }
            }
        };
        // The request runs on the IO scheduler and the observer is called on the main thread,
        // which lets onSuccess touch views directly; every request in this class uses the same
        // chain.
        CrmRetrofitUtil.getInstance().getApiService().queryMessageDetails(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailsObserver);
    }

    /**
     * @Desc 任务数据
     */
    private void setTaskCount() {
        // The result is cast to String and an empty value becomes "0". Example: "3" gives the
        // label "待办 3" with the mark shown; "" gives "待办 0" with the mark hidden.
        CrmBaseObserver taskCountObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object result) {
                String count = (String) result;
                if (StringUtils.isEmpty(count) || count == null) {
                    count = "0";
                }
                taskCountTxt.setText("待办 " + count);
                if (count.equals("0")) {
                    taskMarkTxt.setVisibility(View.GONE);
                } else {
                    taskMarkTxt.setVisibility(View.VISIBLE);
                }

            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryTaskCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskCountObserver);
    }


    /**
     * Fills the header statistics: money values pass through CommonUtils.thousandSeparator, while
     * day and month counts are concatenated unchanged. The ka_data block supplies the confirmed
     * amount, KPI, profit and receivable fields. The error and failure handlers end the
     * pull-to-refresh animation, since a refresh started by httpClients waits on this request too.
     */
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean bean) {
                tvMainChangeSalesAmount.setText(CommonUtils.thousandSeparator(bean.getSales_money_day()));
                tvMainChangeSalesAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(bean.getSales_money_month()));
                tvMainChangeSalesAmountAffrim.setText("已确认 " + CommonUtils.thousandSeparator(bean.getKa_data().getConfirm_amount()));
                tvMainChangeSalesOzwxAmount.setText(CommonUtils.thousandSeparator(bean.getE_sales_money_day()));
                tvMainChangeSalesOzwxAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(bean.getE_sales_money_month()));
                mainSalesKaTxt.setText(CommonUtils.thousandSeparator(bean.getKa_data().getSales_kpi()));
                tvMainChangeCustomerAmount.setText("" + bean.getCustomer_day());
                tvMainChangeSalesCustomerMonth.setText("本月 " + bean.getCustomer_month());
                tvMainChangeOrderSKU.setText("" + bean.getSku_day());
                tvMainChangeOrderSKUMonth.setText("本月 " + bean.getSku_month());
                CoalitionHomeStatisticsPromotionBean.StatisticsKaObject ka_data = bean.getKa_data();
                // Numeric ka fields are turned into strings with + "" before they are formatted.
                tvMainChangeKa.setText(CommonUtils.thousandSeparator(ka_data.getProfit_amount() + ""));
                tvMainChangeKaAffrim.setText("已确认 " + CommonUtils.thousandSeparator(ka_data.getConfirm_profit() + ""));
                mainChangeGrossTxt.setText(CommonUtils.thousandSeparator(ka_data.getProfit_kpi() + ""));
                mainChangeOzwxRateTxt.setText(CommonUtils.thousandSeparator(ka_data.getEur_kpi() + ""));

                // The first two of these three values are shown exactly as received; only the last
                // gets thousands separators.
                tvMainChangekapre.setText(ka_data.getRec_ratio());
                tvMainChangekapre2.setText(ka_data.getOver_due_cus());
                tvMainChangekapre3.setText(CommonUtils.thousandSeparator(ka_data.getMin_debtors()));

            }

            // springView is checked for null before use because the response can arrive when the
            // view field is not bound.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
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

    /**
     * Builds the query from the current search state: the input text only when non-empty,
     * mSearchType, mPage and a fixed page size of 10. For type 3 the fix goes out as location_x =
     * latitude and location_y = longitude, and with no fix the method returns before any request
     * is made.
     */
    private void setCustomerSearchData(boolean showLoading) {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        if (!etInput.getText().toString().isEmpty()) {
            mMap.put("query", etInput.getText().toString());
        }
        mMap.put("type", mSearchType);
        if (mSearchType == 3) {
            if (null != mAMapLocation) {
                mMap.put("location_x", mAMapLocation.getLatitude());
                mMap.put("location_y", mAMapLocation.getLongitude());
            } else {
                return;
            }
        }
        mMap.put("page", mPage);
        mMap.put("count", 10);
        // The observer reads mPage and mSearchType when the response arrives, not as they were
        // when the request was built.
        mMainCustomerSearchObserver = new CrmBaseObserver<MainCustomerSearchBean>(getActivity(), showLoading) {
            @Override
            public void onSuccess(MainCustomerSearchBean bean) {
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Paging example for types 1 and 2: page 1 with 10 rows replaces the list and sets
                // mPage to 2; a pull-up appends page 2 and sets 3; an empty page 3 shows the
                // no-more-data dialog and leaves mPage at 3. Type 3 stays on page 1, so each
                // nearby response replaces the list.
                if (!bean.getList().isEmpty()) {
                    if (mPage == 1) {
                        mMainChangeCustomerAdapter.setNewData(bean.getList());
                    } else {
                        mMainChangeCustomerAdapter.addData(bean.getList());
                    }
                    if (mSearchType != 3)
                        mPage++;
                } else {
                    // An empty first page clears the list and installs the empty view, whose text
                    // depends on whether a search term is present.
                    if (mPage == 1) {
                        mMainChangeCustomerAdapter.setNewData(bean.getList());
                        setEmptyLayout();
                    } else {
                        if (mSearchType != 3)
                            showTextDialog("没有更多数据");
                    }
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
            public void onFailure(String message) {
                super.onFailure(message);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryMainCustomerSearch(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerSearchObserver);
    }

    /**
     * Inflates a new empty view on each call; text in etInput selects the no-results message and
     * image, otherwise the no-customers pair is used.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView emptyText = view.findViewById(R.id.tv_dataEmpty);
        ImageView emptyImage = view.findViewById(R.id.img_dataEmpty);
        if (!etInput.getText().toString().isEmpty()) {
            emptyText.setText("无搜索结果，换个词试试吧~");
            emptyImage.setBackgroundResource(R.mipmap.pic_search_empty);
        } else {
            emptyImage.setBackgroundResource(R.mipmap.mall_pic);
            emptyText.setText("暂无客户");
        }
        mMainChangeCustomerAdapter.setEmptyView(view);
    }

    /**
     * Records that the user opened a customer, by user and customer id; the response body is
     * ignored and no loading indicator is shown. Most cases in the item click handler call it
     * before navigating.
     */
    final void setAddCustomerHistoryData(String customerId) {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("customer_id", customerId);
        mAddCustomerHistoryObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object bean) {

            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryCrmAddCustomerHistory(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddCustomerHistoryObserver);
    }

    /**
     * Keeps at most the first seven entries: the loop breaks as soon as the list reaches 7, so a
     * response of 10 yields 7 and one of 4 yields 4, and an empty response leaves the grid empty.
     */
    private void setWorkInfoData() {
        mWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<HomeApplicationBean> list) {
                // Clearing first makes a repeated load replace the entries rather than add to
                // them.
                entities.clear();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        entities.add(list.get(i));
                        if (entities.size() == 7) {//只取前7个数据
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
     * Requests the menu for the stored role and scans it for two codes; each match overwrites its
     * permission field with the entry's is_hidden value, and a code missing from the response
     * leaves its field unchanged.
     */
    private void setAllWorkInfoData() {
        tags_id = ShareUtils.getUserRole();
        mWorkAllInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), false) {
            @Override
            public void onSuccess(List<MenuEntity> list) {
                if (list.size() > 0) {
                    for (MenuEntity entity : list) {
                        if (StringUtils.isEquals(entity.getCode(), "reporting_icon_bill")) {
                            isSalesOrder = entity.getIs_hidden();
                        }
                        if (StringUtils.isEquals(entity.getCode(), "customer_icon_add")) {
                            isAddCustomer = entity.getIs_hidden();
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkAllInfoObserver);
    }


    @Override
    protected void setListener() {
        // The label text is the state: "收起" means the detail block is open, so a tap hides it and
        // flips the label, while any other label opens it.
        tvMainChangeDateShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvMainChangeDateShow.getText().toString().equals("收起")) {
                    tvMainChangeDateShow.setText("展开");
                    layoutMainChangeDateShow.setVisibility(View.GONE);
                } else {
                    tvMainChangeDateShow.setText("收起");
                    layoutMainChangeDateShow.setVisibility(View.VISIBLE);
                }
            }
        });

        // Switching tabs always restarts at page 1. The nearby tab turns off pull-up because
        // nearby results are not paged; without a fix it requests location permission, clears the
        // list and shows the empty view, and no search runs until a later refresh or tab switch
        // after the fix is stored.
        rgSearchGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_search_child_lately:
                    mSearchType = 1;
                    mPage = 1;
                    // A new footer is installed and enabled because the nearby tab may have
                    // disabled it.
                    springView.setFooter(new DefaultFooter(getActivity()));
                    springView.setEnableFooter(true);
                    setCustomerSearchData(true);
                    break;
                case R.id.rb_search_child_nearby:
                    mSearchType = 3;
                    mPage = 1;
                    springView.setEnableFooter(false);
                    if (mAMapLocation == null) {
                        setPermission();
                        mMainChangeCustomerAdapter.setNewData(null);
                        setEmptyLayout();
                        return;
                    }
                    setCustomerSearchData(true);
                    break;
                default:
                    break;
            }
        });

        // Each case reads the item at the clicked position; the bundle already carries its id
        // under "customerId" for the screens that take a bundle.
        mMainChangeCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                MainCustomerSearchBean.ListBean item = mMainChangeCustomerAdapter.getItem(position);
                bundle.putString("customerId", mMainChangeCustomerAdapter.getItem(position).getId());
                switch (view.getId()) {
                    // The visit history is recorded first, then the order screen opens with the id
                    // under "customer_id".
                    case R.id.item_tv_main_change_add_order:
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), AddOrderActivity.class);
                        mIntent.putExtra("customer_id", mMainChangeCustomerAdapter.getItem(position).getId());
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_phone:
                        // History is recorded before the phone number is checked, so a tap on a
                        // customer without a number is still recorded.
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        if ((StringUtils.isEmpty(item.getContact_number()))) {
                            showTextDialog("当前客户没有联系电话");
                            return;
                        }
                        PhoneUtils.dial(mMainChangeCustomerAdapter.getItem(position).getContact_number());
                        break;
                    case R.id.item_tv_main_change_navigation:
                        // Both coordinates must be non-empty strings here; they are parsed as
                        // doubles only later, inside setLocation.
                        if (mMainChangeCustomerAdapter.getItem(position).getLocation_x().isEmpty() ||
                                mMainChangeCustomerAdapter.getItem(position).getLocation_y().isEmpty()) {
                            showTextDialog("当前客户没有位置信息");
                            return;
                        }
                        // Without a fix, permission is requested first, and the permission callback
                        // starts a one-shot fix and opens the map choice.
                        if (mAMapLocation == null) {
                            new PermissionUtil(context, "location", () -> {
                                initLocation();
                                startLocation();
                                // setLocation runs inside the permission callback right after the
                                // fix is started, so the popup may appear before onLocationChanged
                                // has stored a fix.
                                setLocation(
                                        mMainChangeCustomerAdapter.getItem(position).getLocation_x(),
                                        mMainChangeCustomerAdapter.getItem(position).getLocation_y(),
                                        mMainChangeCustomerAdapter.getItem(position).getName());
                            });
                        } else {
                            setLocation(
                                    mMainChangeCustomerAdapter.getItem(position).getLocation_x(),
                                    mMainChangeCustomerAdapter.getItem(position).getLocation_y(),
                                    mMainChangeCustomerAdapter.getItem(position).getName());
                        }
                        break;
                    // Taps on either the shop name or the shop count area open the customer detail
                    // screen with the id under "id".
                    case R.id.layout_shop_name:
                    case R.id.layout_shop_count:
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), MineCustomDetailsActivity.class);
                        mIntent.putExtra("id", mMainChangeCustomerAdapter.getData().get(position).getId());
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_arrange_gods:
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        // The stock check screen receives the shared bundle holding "customerId".
                        mIntent = new Intent(getActivity(), StockCheckActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_purchase_collectmoney:
                        //回款
                        CustomerIntentObject customerIntentObject = new CustomerIntentObject();
                        // The payment screen gets a Parcelable built from the item's id, name and
                        // used limit, together with type "1", in the same bundle as "customerId".
                        customerIntentObject.setCustomerId(item.getId());
                        customerIntentObject.setCustomerName(item.getName());
                        customerIntentObject.setTotal(item.getUsed_limit());
                        bundle.putString("type", "1");
                        bundle.putParcelable("customerData", customerIntentObject);
                        mIntent = new Intent(getActivity(), CollectMoneyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_purchase_record:
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), PurchaseRecordsActivity.class);
                        // The list item itself is cast to Parcelable and passed as "itemData".
                        bundle.putParcelable("itemData", (Parcelable) mMainChangeCustomerAdapter.getItem(position));
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    default:
                        break;
                }
            }
        });

        // The keyboard's search action switches to type 2, starts from page 1 and turns pull-up
        // paging back on, since the nearby tab may have turned it off.
        new KeyboardSearchUtils(etInput).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                mSearchType = 2;
                mPage = 1;
                springView.setEnableFooter(true);
                springView.setFooter(new DefaultFooter(getActivity()));
                setCustomerSearchData(true);
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The tab row is hidden while any text is present and shown again once the field is
            // empty; the visibility checks skip calls that would change nothing.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    if (layoutSearch.getVisibility() == View.VISIBLE) {
                        layoutSearch.setVisibility(View.GONE);
                    }
                } else {
                    if (layoutSearch.getVisibility() == View.GONE) {
                        layoutSearch.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        tvSearchAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding is allowed only when customer_icon_add had is_hidden "0"; the default "1"
                // and any other value show the no-permission message.
                if (StringUtils.isEquals(isAddCustomer, "0")) {
                    mIntent = new Intent(getActivity(), NewVersionAddCustomerActivity.class);
                    startActivity(mIntent);
                } else {
                    showTextDialog("您没有权限");
                }

            }
        });
        tvCancelQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also brings the tab row back through the text watcher; the
                // search type is then taken from the checked tab so the reload matches it.
                etInput.setText("");
                mPage = 1;
                if (rbSearchChildLately.isChecked())
                    mSearchType = 1;
                else
                    mSearchType = 3;
                setCustomerSearchData(true);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the number of entries lies past the last shortcut and opens
                // the full menu screen with isEdit false; other positions copy code, id and name
                // into a menu bean that WorkCodeUtils dispatches.
                if (position == entities.size()) {
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit", false);
                    startActivity(mIntent);
                } else {
                    HomeAllApplicationBean.MenuListBean menuBean = new HomeAllApplicationBean.MenuListBean();
                    menuBean.setCode(entities.get(position).getCode());
                    menuBean.setId(entities.get(position).getId());
                    menuBean.setName(entities.get(position).getName());
                    WorkCodeUtils workCodeUtils = new WorkCodeUtils(getActivity(), menuBean);
                    workCodeUtils.MenuCode();
                }
            }
        });

        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });
        layoutMainVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only after the "vin" permission check passes; its result
                // returns through onActivityResult, where CommonUtils.onVinResult receives request
                // code 11001.
                new PermissionUtil(context, "vin", () ->
                        startActivityForResult(new Intent(getActivity(), VinScanActivity.class), 11001));
            }
        });
        layoutMainSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ScheduleListActivity.class));
            }
        });
        setSoftKeyBoardListener();

        //点击查看销量详情
        salesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SalesStatisticsActivity.class));
            }
        });
        //点击查看品牌销量详情
        ozwxSalesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SalesStatisticsActivity.class);
                Bundle bundle = new Bundle();
                // The brand sales area passes brandId "14" to the statistics screen, while the
                // sales and customer areas open the same screen with no extras.
                bundle.putString("brandId", "14");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //点击查看销量统计
        customerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SalesStatisticsActivity.class));
            }
        });
        //点击查看资讯
        layoutMainInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewsListActivity.class));
            }
        });
        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sign dialog opens after the location permission check and receives the
                // current mAMapLocation, which is still null if no fix has been stored.
                new PermissionUtil(context, "location", () ->
                        showSignDialog());
            }
        });

    }

    /**
     * Both choices open the customer picker with type 1 and request code 0, differing only in
     * visitType and in the mUrl that visitAdd posts to later; result code 100 in onActivityResult
     * completes the flow.
     */
    final void showSignDialog() {
        signDialog = new SignDialog(getActivity(), getContext(), this, mAMapLocation);
        signDialog.setOnDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String type) {
                if (type.equals("store")) {
                    visitType = "2";//拜访方式：0、线上 1、线下 2、到店 多个以,分隔
                    mUrl = "ecrm/crm-store/app-store-add";
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                } else {
                    visitType = "1";//拜访方式：0、线上 1、线下 2、到店 多个以,分隔
                    mUrl = "ecrm/crm-store/app-mobile-add";
                    Intent intent = new Intent(context, SelectCustomerActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    /**
     * When the fragment stops loading, the header and customer-search observers are destroyed and
     * any location client is shut down; the other observers are left as they are.
     */
    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        if (mMainHeaderRecordObserver != null)
            mMainHeaderRecordObserver.destroy();
        if (mMainCustomerSearchObserver != null)
            mMainCustomerSearchObserver.destroy();
        destroyLocation();
    }


    /**
     * Once location permission is granted, a new client is created and a single fix is started;
     * the result only lands in mAMapLocation and starts no search.
     */
    private void setPermission() {
        new PermissionUtil(context, "location", () -> {
                    initLocation();
                    startLocation();
                }
        );
    }

    /**
     * Any previous client is destroyed first, so at most one client reports to this fragment.
     */
    private void initLocation() {
        destroyLocation();
        // The privacy flags are set before the client is constructed. If the constructor throws,
        // the field stays null and no listener is attached.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient == null)
            return;
        mLocationClient.setLocationListener(this);
    }

    /**
     * @return 定位参数
     * @Desc 定位参数设置
     */
    private AMapLocationClientOption getOption() {
        // Configures one high-accuracy fix with a 30000 ms (30 s) network timeout, address lookup
        // on and cached fixes off; the address later serves as the origin name in navigation.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(true);
        return option;
    }

    /**
     * @Desc 开始定位
     */
    private void startLocation() {
        // Must follow initLocation in the same flow, since it uses mLocationClient without a null
        // check.
        mLocationClient.setLocationOption(getOption());
        mLocationClient.startLocation();
    }

    /**
     * @Desc 停止定位
     */
    private void destroyLocation() {
        // Does nothing when no client exists, so every path may call it; setting the field to null
        // marks that a new client is needed.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Only a non-null location with error code 0 is stored, after which the client is destroyed,
     * so another fix needs initLocation and startLocation again; a failed fix leaves mAMapLocation
     * as it was.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
            mAMapLocation = aMapLocation;
            destroyLocation();
        }
    }

    /**
     * Shows a popup of three map apps whose list order fixes the positions 0, 1 and 2 in the
     * switch. Each branch passes the current fix as origin and the customer's x and y, parsed as
     * doubles, in the same slots as the origin's latitude and longitude. A missing app only shows
     * a toast, and the popup closes after any choice.
     */
    final void setLocation(String x, String y, String address) {
        List<String> list = new ArrayList<>();
        list.add("高德地图");
        list.add("腾讯地图");
        list.add("百度地图");
        MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener((parent, view, position, id) -> {
            // A choice made before the fix has arrived closes the popup without opening a map.
            if (mAMapLocation == null) {
                ToastUtils.show("正在定位，请稍后再试");
                myBottomPopup.dismissPop();
                return;
            }
            switch (position) {
                case 0:
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(getActivity(),
                                mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    } else {
                        ToastUtils.show("尚未安装高德地图");
                    }
                    break;
                case 1:
                    if (MapUtil.isTencentMapInstalled()) {
                        MapUtil.openTencentMap(getActivity(),
                                mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    } else {
                        ToastUtils.show("尚未安装腾讯地图");
                    }
                    break;
                case 2:
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(getActivity(),
                                mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(),
                                Double.parseDouble(x), Double.parseDouble(y), address);
                    } else {
                        ToastUtils.show("尚未安装百度地图");
                    }
                    break;
                default:
                    break;
            }
            myBottomPopup.dismissPop();
        });
    }


    /**
     * Relays keyboard show and hide as EventBus events named "keyBoardShow" and "keyBoardHide" for
     * other subscribers; the keyboard height is not forwarded.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                EventBean eventBean = new EventBean();
                eventBean.setEvent("keyBoardShow");
                EventBus.getDefault().post(eventBean);
            }

            @Override
            public void keyBoardHide(int height) {

                EventBean eventBean = new EventBean();
                eventBean.setEvent("keyBoardHide");
                EventBus.getDefault().post(eventBean);
            }
        });

    }

    /**
     * Removes the EventBus registration made in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Three independent checks run in order. Result code 1004 with request code 37 uploads a
     * returned image and hands the image value to signDialog. Result code 100 carries customer and
     * staff ids from the picker into visitAdd, and every result is also passed to
     * CommonUtils.onVinResult with its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {
            if (data != null && requestCode == 37) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null == images)
                    return;
                // Only the first selected image is uploaded.
                new UploadImageUtils(getContext()).uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                    @Override
                    public void loadSuccess(CrmUploadImageBean object) {
                        signDialog.setCrmImg(object.getImage());
                    }
                });
            }
        }
        if (resultCode == 100) {
            String customerId = data.getStringExtra("customer_id");
            String staffId = data.getStringExtra("staff_id");
            visitAdd(customerId, staffId);
        }
        CommonUtils.onVinResult(getContext(), requestCode, data);
    }

    /**
     * 拜访添加
     */
    public void visitAdd(String customerId, String staffId) {
        // Posts customer_id and staff_id to the path in mUrl; success resets mPage and shows the
        // confirmation dialog without reloading the list.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", staffId);
        CrmBaseObserver<ScheduleVisitAddBean> mainObserver = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(), false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean object) {
                mPage = 1;
                hint(object, customerId);
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mainObserver);
    }

    /**
     * The confirm button label and the target screen both follow the response type: "2" opens the
     * sign-in screen and any other value the visit screen, each with the same type, plan ids,
     * customer id and canUpdate set to true.
     */
    private void hint(ScheduleVisitAddBean visitAddBean, String customerId) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("温馨提示");
        myMessageDialog.setMessage("拜访添加成功");
        myMessageDialog.setYesOnclickListener(StringUtils.isEquals(visitAddBean.getType(), "2") ? "签到" : "拜访", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                //type=1 拜访 type=2 签到
                if (StringUtils.isEquals(visitAddBean.getType(), "2")) {//签到
                    Intent intent = new Intent(getContext(), SignInActivity.class);
                    intent.putExtra("type", visitAddBean.getType());
                    intent.putExtra("planNameId", visitAddBean.getPlan_id());
                    intent.putExtra("planId", visitAddBean.getId());
                    intent.putExtra("customerId", customerId);
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                } else {//拜访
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
