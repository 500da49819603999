/*
 * Drives the salesman home screen: it loads sales and profit figures, the to-do count, an
 * unread-message badge, the schedule list, a shortcut grid and a paged customer list, and sends
 * taps on them to other screens. httpClient starts all of these loads together, and initView
 * decides whether it runs: the host indices must match, and more than five minutes must have
 * passed since the last load. The customer list uses shared state (mSearchType, mPage and the
 * search text), so every trigger sets that state first and then calls setCustomerSearchData.
 * Location comes from an AMap client that is created, asked for one fix and then destroyed, and
 * the fix is kept in mAMapLocation for nearby search, navigation and the sign dialog. A new visit
 * flows through the sign dialog, the customer picker, onActivityResult, visitAdd and then the hint
 * prompt.
 */
package com.dralefen.salesman.fragments.main.main.salesman;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.ImagePicker;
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
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.bean.schedule.ScheduleListTopObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.MainChangeFragment;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.adapter.schedule.SchduleDetailAdapter;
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
import com.dralefen.salesman.qwj.utils.LocationUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.SoftKeyBoardListener;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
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
 * Implements AMapLocationListener so the fragment itself receives the single fix that
 * startLocation requests; initLocation registers it through setLocationListener on each new
 * client.
 */
public class SalesmanMainFragment extends BaseFragment implements AMapLocationListener {
    /**
     * ButterKnife binds these views from fragment_main_salesman; setTaskCount writes the "待办 n"
     * text here.
     */
    @BindView(R.id.txt_task_count)
    TextView taskCountTxt;
    /**
     * Shown only when the task count is something other than "0"; setTaskCount decides.
     */
    @BindView(R.id.txt_task_mark)
    TextView taskMarkTxt;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rb_search_child_lately)
    RadioButton rbSearchChildLately;
    @BindView(R.id.rb_search_child_nearby)
    RadioButton rbSearchChildNearby;
    @BindView(R.id.rg_search_group)
    RadioGroup rgSearchGroup;
    /**
     * Customer list driven by setCustomerSearchData, ten rows per page, with load-more paging set
     * up in setListener.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search_add_customer)
    TextView tvSearchAddCustomer;
    @BindView(R.id.txt_data)
    TextView dataTxt;
    @BindView(R.id.tv_cancel_query)
    TextView tvCancelQuery;
    @BindView(R.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    /**
     * Shortcut grid; it is hidden in initView when the stored user role is empty or "[]".
     */
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.et_input_main)
    EditText etInputMain;
    @BindView(R.id.layout_main_schedule)
    RelativeLayout layoutMainSchedule;
    /**
     * The label text doubles as the toggle state for the detail row below it; setListener compares
     * it against "收起".
     */
    @BindView(R.id.tv_main_change_date_show)
    TextView tvMainChangeDateShow;
    @BindView(R.id.layout_main_change_date_show)
    LinearLayout layoutMainChangeDateShow;
    @BindView(R.id.tv_main_change_sales_amount)
    TextView tvMainChangeSalesAmount;
    @BindView(R.id.tv_main_change_sales_amount_month)
    TextView tvMainChangeSalesAmountMonth;
    @BindView(R.id.tv_main_sales_ka)
    TextView mainSalesKaTxt;
    @BindView(R.id.tv_main_change_customer_amount)
    TextView tvMainChangeCustomerAmount;
    @BindView(R.id.tv_main_change_sales_customer_month)
    TextView tvMainChangeSalesCustomerMonth;
    @BindView(R.id.tv_main_change_order_sku)
    TextView tvMainChangeOrderSKU;
    @BindView(R.id.tv_main_change_order_sku_month)
    TextView tvMainChangeOrderSKUMonth;
    @BindView(R.id.tv_main_change_sales_amount_affrim)
    TextView tvMainChangeSalesAmountAffrim;
    @BindView(R.id.tv_main_change_ka)
    TextView tvMainChangeKa;
    @BindView(R.id.tv_main_change_gross)
    TextView mainChangeGrossTxt;
    @BindView(R.id.tv_main_change_ozwx_rate)
    TextView mainChangeOzwxRateTxt;
    @BindView(R.id.tv_main_change_ka_affrim)
    TextView tvMainChangeKaAffrim;
    @BindView(R.id.tv_main_change_gross_profit)
    TextView tvMainChangeGrossProfit;
    @BindView(R.id.tv_main_change_gross_profit_month)
    TextView tvMainChangeGrossProfitMonth;
    @BindView(R.id.tv_main_change_ozwx_amount)
    TextView tvMainChangeSalesOzwxAmount;
    @BindView(R.id.tv_main_change_sales_ozwx_month)
    TextView tvMainChangeSalesOzwxAmountMonth;
    @BindView(R.id.tv_main_change_kapre)
    TextView tvMainChangekapre;
    @BindView(R.id.tv_main_change_kapre2)
    TextView tvMainChangekapre2;
    @BindView(R.id.tv_main_change_kapre3)
    TextView tvMainChangekapre3;
    @BindView(R.id.layout)
    FrameLayout layout;
    @BindView(R.id.layout_task)
    LinearLayout taskLayout;
    @BindView(R.id.layout_txt_data)
    LinearLayout layoutTxtData;
    @BindView(R.id.layout_ozwx_sales)
    LinearLayout ozwxSalesLayout;
    @BindView(R.id.tv_parts_info_count)
    TextView tvPartsInfoCount;
    @BindView(R.id.txt_count_tel)
    TextView countTelTxt;
    @BindView(R.id.txt_count_site)
    TextView countSiteTxt;
    /**
     * Schedule list filled by scheduleList(), with a 1 dp divider and the "home" adapter type.
     */
    @BindView(R.id.list_schedule)
    RecyclerView scheduleList;
    /**
     * Pull-to-refresh container; its header reruns httpClient, and the request callbacks call
     * onFinishFreshAndLoad to stop the spinner.
     */
    @BindView(R.id.layout_refresh)
    SpringView springView;
    @BindView(R.id.layout_main_info)
    LinearLayout layoutMainInfo;
    @BindView(R.id.layout_main_vin)
    LinearLayout layoutMainVin;
    @BindView(R.id.layout_main_sales)
    LinearLayout salesLayout;
    @BindView(R.id.layout_main_customer)
    LinearLayout customerLayout;
    @BindView(R.id.txt_look_all)
    TextView lookAllTxt;
    @BindView(R.id.img_add_schedule)
    ImageView addScheduleImg;

    //搜索类型，1是按最近拜访，2是搜索框查询，3是按附近查询
    private int mSearchType = 1;
    /**
     * 1-based page of the customer list. Any fresh search resets it to 1 so results replace the
     * list; load-more increments it so results append. scheduleList also sends it, with count
     * 1000.
     */
    private int mPage = 1;
    //用户角色标签
    private String tags_id = "";

    /**
     * Time in ms of the last httpClient run. initView reloads only when now minus this exceeds
     * 300000 ms (five minutes); setting it to 0 forces the next initView to reload.
     */
    private long lastCurrentTimeMillis = 0;
    /**
     * Cleared by a "main" event so that the next onResume skips initView once; onResume always
     * sets it back to true afterwards.
     */
    private boolean isShow = true;
    /**
     * Created lazily on the first initView that passes the index check, then reused.
     */
    ImmersionBar mImmersionBar;
    /**
     * Starts as the host activity's intent in getExtras, then is overwritten with each navigation
     * Intent built by the click handlers.
     */
    Intent mIntent;
    //高德地图定位sdk程序接口
    private AMapLocationClient mLocationClient;

    /**
     * Adapter for the customer list. It is created in initData with null data, and setListener
     * attaches its child-click and load-more callbacks.
     */
    MainChangeCustomerAdapter mMainChangeCustomerAdapter;
    /**
     * Kept in a field so onFragmentLoadStop can call destroy on it; each setHeaderRecordData call
     * replaces it with a new observer.
     */
    private CrmBaseObserver<CoalitionHomeStatisticsPromotionBean> mMainHeaderRecordObserver;
    private CrmBaseObserver<MainCustomerSearchBean> mMainCustomerSearchObserver;
    private CrmBaseObserver<Object> mAddCustomerHistoryObserver;
    private HomeApplicationAdapter mHomeApplicationAdapter;
    /**
     * Same list instance that mHomeApplicationAdapter was built with; setWorkInfoData clears and
     * refills it in place.
     */
    private List<HomeApplicationBean> entities;
    private CrmBaseObserver<List<HomeApplicationBean>> mWorkInfoObserver;
    private CrmBaseObserver<List<MenuEntity>> mWorkAllInfoObserver;
    private CrmBaseObserver<MessageDetailsBean> mMessageDetailsObserver;
    /**
     * Shared parameter map. setMessageInfo, setHeaderRecordData, setCustomerSearchData and
     * setAddCustomerHistoryData each assign a new HashMap before filling it instead of clearing
     * the previous one.
     */
    private Map<String, Object> mMap;
    //是否开启开单权限
    private String isSalesOrder = "1";
    //是否开启新增客户权限
    private String isAddCustomer = "1";
    /**
     * "2" for the store path or "1" for the mobile path; it is set together with mUrl when a visit
     * type is chosen.
     */
    private String visitType;
    /**
     * Endpoint path that visitAdd passes to queryScheduleVisitAdd. It must be set by
     * showSignDialog before the customer picker returns result code 100.
     */
    private String mUrl;
    private SupportPopupWindow mPopupWindowVip;
    /**
     * Held so that onActivityResult can hand the uploaded image URL to it through setCrmImg.
     */
    private SignDialog signDialog;
    private ArrayList<ScheduleDetailObject> scheduleDetailObjects = new ArrayList<>();
    /**
     * Schedule adapter. scheduleList replaces its data on page 1 and appends on later pages.
     */
    private SchduleDetailAdapter adapter;
    /**
     * Built in setSoftKeyBoardListener; it turns keyboard show and hide into EventBus posts.
     */
    private SoftKeyBoardListener softKeyBoardListener;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_main_salesman;
    }

    @Override
    protected void getExtras() {
        // Only stores the host activity's intent; no extras are read from it here.
        mIntent = getActivity().getIntent();
    }

    /**
     * Set by a "changeStore" event while the fragment may be hidden. onHiddenChanged uses it on
     * the next show to reset the search and force a reload.
     */
    private boolean isChangeStore = false;

    /**
     * Acts only when the fragment becomes visible. The flag is cleared on every show, so one store
     * change forces exactly one reset and reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if (isChangeStore) {
                // Clearing the text also fires afterTextChanged, which brings the search-type bar
                // back into view.
                etInput.setText("");
                mSearchType = 1;
                // A zero timestamp makes currentTimeMillis() - 0 exceed 300000, so initView always
                // calls httpClient here.
                lastCurrentTimeMillis = 0;
                initView();
            }
            isChangeStore = false;

        }
    }

    private void initView() {
        // Work happens only when MainActivity.indexShow is 0 and MainChangeFragment.indexShow is
        // 3. Otherwise the method returns without styling the status bar or loading anything.
        if (MainActivity.indexShow == 0 && MainChangeFragment.indexShow == 3) {
            if (mImmersionBar == null) {
                mImmersionBar = ImmersionBar.with(this);
            }
            mImmersionBar.transparentStatusBar()  //透明状态栏，不写默认透明色
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true).init();

            // Throttle example: with the last load at 1,000,000 ms, a resume at 1,200,000 gives
            // 200,000, which is not over 300,000, so there is no reload. At 1,400,000 the gap is
            // 400,000 and httpClient runs.
            if (System.currentTimeMillis() - lastCurrentTimeMillis > 300000) {
                httpClient();
            }

            //根据用户角色显示应用列表
            if (ShareUtils.getUserRole().equals("") || ShareUtils.getUserRole().equals("[]")) {
                // An empty role string or "[]" hides the shortcut grid; any other stored role
                // shows it.
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void httpClient() {
        // The timestamp is taken first so that initView calls within the next five minutes skip
        // the reload. Pull-to-refresh calls this directly and bypasses that check.
        lastCurrentTimeMillis = System.currentTimeMillis();
        // Resets paging so the customer and schedule replies replace their lists instead of
        // appending.
        mPage = 1;
        // Seven independent requests follow, and their replies may arrive in any order; each
        // callback updates only its own views.
        setTaskCount();
        scheduleList();
        setHeaderRecordData();
        // false means no loading dialog. The request uses whatever mSearchType and search text are
        // current, so a reload keeps the active search mode.
        setCustomerSearchData(false);
        setWorkInfoData();
        setAllWorkInfoData();
        setMessageInfo();
    }

    /**
     * EventBus subscriber run on the main thread. "main" suppresses the next onResume reload,
     * "changeStore" marks that the next show must reset and reload, and any other event name is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (StringUtils.isEquals(bean.getEvent(), "main")) {
            isShow = false;
        }
        if(StringUtils.isEquals(bean.getEvent(),"changeStore")){
            isChangeStore = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume without a preceding "main" event restarts paging and goes through initView's
        // gates. Resetting isShow afterwards means a "main" event skips only one resume.
        if (isShow) {
            mPage = 1;
            initView();
        }
        isShow = true;
    }

    @Override
    protected void initData() {
        // The isRegistered check prevents a second registration, which EventBus rejects, if
        // initData runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The unread badge starts hidden; setMessageInfo shows it once the reported total is
        // non-zero.
        tvPartsInfoCount.setVisibility(View.GONE);
        layoutMainInfo.setVisibility(View.VISIBLE);
        // Not focusable, so a tap goes to its click listener, which opens the goods query screen,
        // instead of bringing up the keyboard.
        etInputMain.setFocusable(false);

        springView.setHeader(new DefaultHeader(getActivity()));
        // There is no footer until a search mode enables one, so only the header pull is active,
        // and it reruns httpClient. onLoadmore is left empty.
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

        // Hint asks for a customer name, phone number or short name.
        etInput.setHint("请输入客户名称、电话、客户简称查询");

        scheduleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleList.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(1)));
        adapter = new SchduleDetailAdapter(getActivity());
        adapter.setType("home");
        scheduleList.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        // Starts with null data; setCustomerSearchData fills it one page of ten at a time.
        mMainChangeCustomerAdapter = new MainChangeCustomerAdapter(R.layout.item_main_change_customer, null);
        recyclerView.setAdapter(mMainChangeCustomerAdapter);

        //初始化GridView
        entities = new ArrayList<>();
        // The adapter shares the entities list that setWorkInfoData clears and refills, and the
        // grid click handler indexes into the same list.
        mHomeApplicationAdapter = new HomeApplicationAdapter(getContext(), entities);
        gridView.setAdapter(mHomeApplicationAdapter);

    }

    private void setMessageInfo() {
        // Asks for unread messages (is_read 0) of type "1", first page with up to 1000 items. Only
        // the reply's total is used.
        mMap = new HashMap<>();
        mMap.put("is_read", 0);
        mMap.put("page", 1);
        mMap.put("count", 1000);
        mMap.put("type", "1");
        // The false flag means no loading dialog. A non-zero total shows the badge and a zero
        // total hides it again.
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

        CrmRetrofitUtil.getInstance().getApiService().queryMessageDetails(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMessageDetailsObserver);
    }

    /**
     * 任务数
     */
    private void setTaskCount() {
        // The reply is cast to String, and an empty value is shown as "0". Example: "3" gives "待办
        // 3" with the mark visible, and "" gives "待办 0" with the mark hidden.
        CrmBaseObserver orderObserver = new CrmBaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object result) {
                String taskCount = (String) result;
                if (StringUtils.isEmpty(taskCount) || taskCount == null) {
                    taskCount = "0";
                }
                taskCountTxt.setText("待办 " + taskCount);
                //没有待办时隐藏标记
                if (taskCount.equals("0")) {
                    taskMarkTxt.setVisibility(View.GONE);
                } else {
                    taskMarkTxt.setVisibility(View.VISIBLE);
                }

            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .queryTaskCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderObserver);
    }

    /**
     * 日程列表
     */
    private void scheduleList() {
        Map<String, Object> map = new HashMap<>();
        // Same page counter as the customer list but with count 1000. The loading-dialog flag is
        // true here.
        map.put("page", mPage);
        map.put("count", 1000);
        CrmBaseObserver<ScheduleListObject> observer = new CrmBaseObserver<ScheduleListObject>(getActivity(), true) {
            @Override
            public void onSuccess(ScheduleListObject object) {

                if (springView != null) {
                    // Ends the pull-to-refresh animation, which this success path shares with the
                    // customer search.
                    springView.onFinishFreshAndLoad();
                }
                // The schedule list never pages further, so load-more is closed on every reply.
                adapter.loadMoreEnd();
                ScheduleListTopObject.ScheduleTopItemObject mobile = object.getTop().getMobile();
                // Counter text is built as act/in/on, and CommonUtils.getText receives the range
                // from 0 to the act part's length. Example: act "2", in "5", on "3" gives "2/5/3"
                // with range 0..1 covering the "2".
                String content = mobile.getAct_count() + "/" + mobile.getIn_count() + "/" + mobile.getOn_count();
                countTelTxt.setText(CommonUtils.getText(content, 0, mobile.getAct_count().length()));

                // Same three-part counter as the phone row above, built from the store figures.
                ScheduleListTopObject.ScheduleTopItemObject store = object.getTop().getStore();
                String content2 = store.getAct_count() + "/" + store.getIn_count() + "/" + store.getOn_count();
                countSiteTxt.setText(CommonUtils.getText(content2, 0, store.getAct_count().length()));

                // visitAdd resets mPage to 1 before calling here, so the schedule list is replaced
                // after a new visit.
                if (mPage == 1) {
                    adapter.setNewData(object.getList());
                } else {
                    adapter.addData(object.getList());
                }

                if (scheduleDetailObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .mainScheduleList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * 首页顶部标题数据
     */
    private void setHeaderRecordData() {
        mMap = new HashMap<>();
        mMap.put("user_id", ShareUtils.getUserId());
        // Fills the statistics header from one reply: day and month sales, the separate e_sales
        // figures, and the KPI, profit and receivable figures from ka_data, mostly formatted with
        // CommonUtils.thousandSeparator.
        mMainHeaderRecordObserver = new CrmBaseObserver<CoalitionHomeStatisticsPromotionBean>(getActivity(), true) {
            @Override
            public void onSuccess(CoalitionHomeStatisticsPromotionBean bean) {
                // Day sales figure; the month total and the confirmed amount from ka_data follow
                // in the next two lines.
                tvMainChangeSalesAmount.setText(CommonUtils.thousandSeparator(bean.getSales_money_day()));
                tvMainChangeSalesAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(bean.getSales_money_month()));
                tvMainChangeSalesAmountAffrim.setText("已确认 " + CommonUtils.thousandSeparator(bean.getKa_data().getConfirm_amount()));

                // The e_sales figures go to the second sales block, whose click opens the
                // statistics screen with a brandId extra.
                tvMainChangeSalesOzwxAmount.setText(CommonUtils.thousandSeparator(bean.getE_sales_money_day()));
                tvMainChangeSalesOzwxAmountMonth.setText("本月 " + CommonUtils.thousandSeparator(bean.getE_sales_money_month()));

                mainSalesKaTxt.setText(CommonUtils.thousandSeparator(bean.getKa_data().getSales_kpi()));

                tvMainChangeCustomerAmount.setText("" + bean.getCustomer_day());
                tvMainChangeSalesCustomerMonth.setText("本月 " + bean.getCustomer_month());
                tvMainChangeOrderSKU.setText("" + bean.getSku_day());
                tvMainChangeOrderSKUMonth.setText("本月 " + bean.getSku_month());

                // ka_data is read once here, though the lines above already reached it through
                // bean.getKa_data().
                CoalitionHomeStatisticsPromotionBean.StatisticsKaObject ka_data = bean.getKa_data();
                // Appending "" turns each ka_data value into a String before thousandSeparator
                // formats it.
                tvMainChangeKa.setText(CommonUtils.thousandSeparator(ka_data.getProfit_amount() + ""));
                tvMainChangeKaAffrim.setText("已确认 " + CommonUtils.thousandSeparator(ka_data.getConfirm_profit() + ""));
                mainChangeGrossTxt.setText(CommonUtils.thousandSeparator(ka_data.getProfit_kpi() + ""));
                mainChangeOzwxRateTxt.setText(CommonUtils.thousandSeparator(ka_data.getEur_kpi() + ""));
                tvMainChangekapre.setText(ka_data.getRec_ratio());
                tvMainChangekapre2.setText(ka_data.getOver_due_cus());
                tvMainChangekapre3.setText(CommonUtils.thousandSeparator(ka_data.getMin_debtors()));

            }

            @Override
            public void onError(Throwable e) {
                // Only the error and fail paths stop the spinner here. On success it is stopped by
                // scheduleList's or the customer search's callback.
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

        ErpRetrofitUtil.getInstance().getApiService().queryCrmCoalitionHomeStatisticsPromotion()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainHeaderRecordObserver);
    }

    /**
     * 主页搜索框数据
     *
     * @param showLoading 是否显示加载框
     */
    private void setCustomerSearchData(boolean showLoading) {
        //用户id  是 string 用户id
        //query 否 string 查询（字符长度1-100，类型为字符类型）
        //type 是 int 1:最近拜访 2:单位查询 3：附近查询
        //location_x 否 float X 类型为浮点类型,单类型为附近查询时需要
        //location_y 否 float Y 类型为浮点类型,单类型为附近查询时需要
        mMap = new HashMap<>();
        // Builds the request from shared state: the query only when the search text is non-empty,
        // the type from mSearchType, the page from mPage, and a fixed count of 10.
        mMap.put("user_id", ShareUtils.getUserId());
        if (!etInput.getText().toString().isEmpty()) {
            mMap.put("query", etInput.getText().toString());
        }
        mMap.put("type", mSearchType);
        // Nearby mode needs a fix. Without one the method returns before any request and leaves
        // the list and spinner as they are; onLocationChanged calls back here once a fix arrives.
        if (mSearchType == 3) {
            if (mAMapLocation == null) {
                return;
            }
            // location_x carries the latitude and location_y the longitude. setLocation passes a
            // customer's location_x and location_y in that same order as the navigation target.
            mMap.put("location_x", mAMapLocation.getLatitude());
            mMap.put("location_y", mAMapLocation.getLongitude());
        }
        mMap.put("page", mPage);
        // Page size 10 is also the factor in the has-more check in onSuccess.
        mMap.put("count", 10);

        // showLoading is false for background loads (httpClient, load-more) and true for searches
        // the user starts.
        mMainCustomerSearchObserver = new CrmBaseObserver<MainCustomerSearchBean>(getActivity(), showLoading) {
            @Override
            public void onSuccess(MainCustomerSearchBean bean) {

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Closes load-more first; the page-size check at the end then decides between
                // complete and end.
                mMainChangeCustomerAdapter.loadMoreEnd();
                if (!bean.getList().isEmpty()) {

                    // Page 1 replaces the list; later pages append to it.
                    if (mPage == 1) {
                        mMainChangeCustomerAdapter.setNewData(bean.getList());
                    } else {
                        mMainChangeCustomerAdapter.addData(bean.getList());
                    }
                } else {
                    // An empty later page leaves the loaded rows untouched. An empty first page
                    // clears the list and installs the empty view.
                    if (mPage == 1) {
                        mMainChangeCustomerAdapter.setNewData(bean.getList());
                        setEmptyLayout();
                    }
                }

                //判断是否还有分页，没有就显示没有更多数据了
                if (mPage * 10 == mMainChangeCustomerAdapter.getData().size()) {
                    // A full page means more may exist. Example: page 2 with 20 rows loaded gives
                    // 2*10 == 20, so paging stays on; page 2 with 17 rows ends it. A total that
                    // divides by 10 takes one extra empty request to end.
                    mMainChangeCustomerAdapter.loadMoreComplete();
                } else {
                    mMainChangeCustomerAdapter.loadMoreEnd();
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // Marks the load-more footer as failed; mPage keeps the value it was advanced to.
                mMainChangeCustomerAdapter.loadMoreFail();

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);

                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                mMainChangeCustomerAdapter.loadMoreFail();

            }
        };

        ErpRetrofitUtil.getInstance().getApiService().queryMainCustomerSearch(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMainCustomerSearchObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated on each call, so the text and image always match the
        // current search text.
        View emptyView = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        ImageView emptyImg = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);

        // Text in the search box means a search found nothing ("无搜索结果，换个词试试吧~"); no text means the
        // customer list itself is empty ("暂无客户").
        if (!etInput.getText().toString().isEmpty()) {
            emptyText.setText("无搜索结果，换个词试试吧~");
            emptyImg.setBackgroundResource(R.mipmap.pic_search_empty);
        } else {
            emptyImg.setBackgroundResource(R.mipmap.mall_pic);
            emptyText.setText("暂无客户");
        }
        mMainChangeCustomerAdapter.setEmptyView(emptyView);
    }

    /**
     * 记录客户访问历史
     *
     * @param customerId 客户id
     */
    final void setAddCustomerHistoryData(String customerId) {

        //用户id  是 string 用户id
        //customer_id 是 string 客户id
        mMap = new HashMap<>();
        // Records that this customer was opened. The reply is ignored and no dialog is shown.
        // Several row actions call it before leaving: order, details, purchase record, stock check
        // and phone.
        mMap.put("user_id", ShareUtils.getUserId());
        mMap.put("customer_id", customerId);

        mAddCustomerHistoryObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object o) {
            }
        };

        ErpRetrofitUtil.getInstance().getApiService().queryCrmAddCustomerHistory(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddCustomerHistoryObserver);
    }

    /**
     * 获取首页应用列表
     */
    private void setWorkInfoData() {
        // Copies at most the first seven shortcuts into entities and then gives the same list to
        // the adapter. Example: a 10-item reply keeps items 0 to 6, a 3-item reply keeps all
        // three, and an empty reply clears the grid.
        mWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(getActivity(), true) {
            @Override
            public void onSuccess(List<HomeApplicationBean> list) {
                entities.clear();
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        entities.add(list.get(i));
                        // Stops after the seventh add. The grid click handler treats position
                        // entities.size(), one past the last shortcut, as the entry to the full
                        // menu.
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
     * 所有应用列表
     */
    private void setAllWorkInfoData() {
        // Fetches the full menu for the stored role and reads only two flags from it by code.
        // is_hidden of "reporting_icon_bill" goes to isSalesOrder and is_hidden of
        // "customer_icon_add" goes to isAddCustomer; a code missing from the reply keeps the
        // previous value.
        tags_id = ShareUtils.getUserRole();
        mWorkAllInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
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

        //展开
        tvMainChangeDateShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle reads the label itself: "收起" (collapse) hides the detail row and
                // changes the label to "展开" (expand); any other label shows the row and changes it
                // to "收起".
                if (tvMainChangeDateShow.getText().toString().equals("收起")) {

                    tvMainChangeDateShow.setText("展开");
                    layoutMainChangeDateShow.setVisibility(View.GONE);
                } else {
                    tvMainChangeDateShow.setText("收起");
                    layoutMainChangeDateShow.setVisibility(View.VISIBLE);
                }

            }
        });

        //搜索框的搜索类型
        rgSearchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each mode sets its type and restarts at page 1. Recent mode adds a footer and
                // searches at once.
                switch (checkedId) {
                    case R.id.rb_search_child_lately:
                        mSearchType = 1;
                        mPage = 1;
                        springView.setFooter(new DefaultFooter(getActivity()));
                        springView.setEnableFooter(true);
                        setCustomerSearchData(true);
                        break;
                    case R.id.rb_search_child_nearby:
                        // Nearby mode turns the footer off. Without a fix it requests permission
                        // and a location, then clears the list and shows the empty view;
                        // onLocationChanged runs the search once the fix arrives.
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
            }
        });

        //适配器的点击回调
        mMainChangeCustomerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bundle always carries customerId; the collect-money and stock-check screens
                // receive it.
                Bundle bundle = new Bundle();
                MainCustomerSearchBean.ListBean item = mMainChangeCustomerAdapter.getItem(position);
                bundle.putString("customerId", mMainChangeCustomerAdapter.getItem(position).getId());
                switch (view.getId()) {
                    case R.id.item_tv_main_change_navigation://定位
                        // A row with an empty coordinate stops here with "当前客户没有位置信息" (no location
                        // for this customer).
                        if (mMainChangeCustomerAdapter.getItem(position).getLocation_x().isEmpty()
                                || mMainChangeCustomerAdapter.getItem(position).getLocation_y().isEmpty()) {
                            showTextDialog("当前客户没有位置信息");
                            return;
                        }
                        if (mAMapLocation == null) {
                            // Without a cached fix, this asks for location permission, gets one
                            // fix through LocationUtils, caches it and then opens the map chooser.
                            // A null result shows "无法获取当前定位". The return below keeps the direct
                            // setLocation call from running without a fix.
                            new PermissionUtil(context, "location", () -> {
                                LocationUtils.getInstance().getMapLocation(getContext(), new IDialogInterface() {
                                    @Override
                                    public void onConfirm(Object result, String type) {
                                        if (result == null) {
                                            showTextDialog("无法获取当前定位");
                                            return;
                                        }
                                        mAMapLocation = (AMapLocation) result;
                                        setLocation(item.getLocation_x(), item.getLocation_y(), item.getName());
                                    }
                                });
                            });
                            return;
                        }
                        setLocation(mMainChangeCustomerAdapter.getItem(position).getLocation_x(),
                                mMainChangeCustomerAdapter.getItem(position).getLocation_y(),
                                mMainChangeCustomerAdapter.getItem(position).getName());
                        break;
                    case R.id.item_tv_main_change_add_order://快捷下单
                        // History is recorded before the order screen opens, and customer_id goes
                        // in the intent.
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), AddOrderActivity.class);
                        mIntent.putExtra("customer_id", mMainChangeCustomerAdapter.getItem(position).getId());
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_purchase_collectmoney://收款
                        // Collect money receives a Parcelable with the id, the name and the used
                        // limit as total, plus type "1", along with customerId.
                        CustomerIntentObject object = new CustomerIntentObject();
                        object.setCustomerId(item.getId());
                        object.setCustomerName(item.getName());
                        object.setTotal(item.getUsed_limit());
                        bundle.putString("type", "1");
                        bundle.putParcelable("customerData", object);
                        mIntent = new Intent(getActivity(), CollectMoneyActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    // Both the shop-name area and the count area open the same details screen.
                    case R.id.layout_shop_name://客户详情
                    case R.id.layout_shop_count://客户详情
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), MineCustomDetailsActivity.class);
                        mIntent.putExtra("id", mMainChangeCustomerAdapter.getData().get(position).getId());
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_purchase_record://购入记录
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), PurchaseRecordsActivity.class);
                        // Casts the row bean to Parcelable so the purchase-records screen receives
                        // the whole row.
                        bundle.putParcelable("itemData", (Parcelable) mMainChangeCustomerAdapter.getItem(position));
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_arrange_gods://安排有货
                        setAddCustomerHistoryData(mMainChangeCustomerAdapter.getItem(position).getId());
                        mIntent = new Intent(getActivity(), StockCheckActivity.class);
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                    case R.id.item_tv_main_change_phone:
                        // History is recorded before the phone check, so a tap on a customer with
                        // no number still logs the customer. A missing number shows a dialog and
                        // returns.
                        setAddCustomerHistoryData(item.getId());
                        if (StringUtils.isEmpty(item.getContact_number())) {
                            showTextDialog("当前客户没有联系电话");
                            return;
                        }
                        // Dials the stored contact number.
                        PhoneUtils.dial(item.getContact_number());
                        break;
                    default:
                        break;
                }
            }
        });

        //搜索框的变化
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Non-empty text hides the search-type bar; clearing the text shows it again.
                if (!s.toString().isEmpty()) {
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

        //添加客户
        tvSearchAddCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only "0" in isAddCustomer (the is_hidden value from the menu) opens the
                // add-customer screen. The default "1" shows "您没有权限" (no permission) until
                // setAllWorkInfoData reports otherwise.
                if (StringUtils.isEquals(isAddCustomer, "0")) {
                    mIntent = new Intent(getActivity(), NewVersionAddCustomerActivity.class);
                    startActivity(mIntent);
                } else {
                    showTextDialog("您没有权限");
                }

            }
        });

        //取消搜索
        tvCancelQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the text and returns to the checked radio mode: recent gives 1, otherwise
                // nearby gives 3. Then page 1 reloads with a loading dialog.
                etInput.setText("");
                mPage = 1;
                if (rbSearchChildLately.isChecked()) {
                    mSearchType = 1;
                } else {
                    mSearchType = 3;
                }
                setCustomerSearchData(true);
            }
        });

        //适配器的点击分页加载更多
        mMainChangeCustomerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request; setCustomerSearchData reads mPage both for
                // the request and for the has-more check.
                mPage++;
                setCustomerSearchData(false);
            }
        }, recyclerView);

        //软键盘的搜索监听
        new KeyboardSearchUtils(etInput).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search switches to type 2 (query by text), restarts at page 1 and
                // turns the footer on.
                mSearchType = 2;
                mPage = 1;
                springView.setEnableFooter(true);
                springView.setFooter(new DefaultFooter(getActivity()));
                setCustomerSearchData(true);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {


                // A position equal to entities.size() is one past the shortcuts and opens the full
                // menu in view mode (isEdit false).
                if (postion == entities.size()) {
                    mIntent = new Intent(getActivity(), AppMenuActivity.class);
                    mIntent.putExtra("isEdit",false);
                    startActivity(mIntent);
                }else {
                    // Any other cell is copied into a MenuListBean with its code, id and name and
                    // passed to WorkCodeUtils, whose static MenuCode is called after construction.
                    HomeAllApplicationBean.MenuListBean bean = new HomeAllApplicationBean.MenuListBean();
                    bean.setCode(entities.get(postion).getCode());
                    bean.setId(entities.get(postion).getId());
                    bean.setName(entities.get(postion).getName());
                    new WorkCodeUtils(getActivity(), bean);
                    WorkCodeUtils.MenuCode();
                }


            }
        });

        etInputMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the goods query screen; the field is not focusable, so no typing happens
                // here.
                startActivity(new Intent(getActivity(), GoodsChangeQueryActivity.class));
            }
        });


        taskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TaskManageActivity.class));
            }
        });

        layoutMainVin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the "vin" permission before scanning. Request code 11001 comes back
                // through onActivityResult, which passes every result to CommonUtils.onVinResult.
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



        // Keyboard visibility is broadcast over EventBus from here on.
        setSoftKeyBoardListener();

        salesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SalesStatisticsActivity.class));
            }
        });

        ozwxSalesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SalesStatisticsActivity.class);
                Bundle bundle = new Bundle();
                // Same statistics screen as the sales block, but with brandId "14" in its extras.
                // The customer block opens it with no extras.
                bundle.putString("brandId", "14");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        customerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), SalesStatisticsActivity.class));
            }
        });

        layoutMainInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NewsListActivity.class));
            }
        });

        lookAllTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScheduleListActivity.class));
            }
        });

        addScheduleImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location permission is checked first; the sign dialog then gets the cached fix,
                // which may still be null.
                new PermissionUtil(context, "location", () -> {
                    showSignDialog();
                });
            }
        });
    }

    final void showSignDialog() {
        // The dialog receives the cached fix. Its confirm type picks the visit path: "store" sets
        // visitType "2" and the store endpoint, and anything else sets "1" and the mobile
        // endpoint. Either way the customer picker opens with request code 0; its result code 100
        // leads to visitAdd, which posts to mUrl.
        signDialog = new SignDialog(getActivity(), getContext(), SalesmanMainFragment.this, mAMapLocation);
        signDialog.setOnDialogInterface(new IDialogInterface() {
            @Override
            public void onConfirm(Object result, String type) {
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

    private void showAddScheduleDialog(View view) {
        if (mPopupWindowVip != null) {
            mPopupWindowVip.dismiss();
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.popup_add_schedule, null);
        mPopupWindowVip = new SupportPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 3 * 2);

        LinearLayout chuzhiLayout = inflate.findViewById(R.id.layout_popup_chuzhi);
        LinearLayout jiciLayout = inflate.findViewById(R.id.layout_popup_jici);
        LinearLayout beforeLayout = inflate.findViewById(R.id.layout1);
        LinearLayout afterLayout = inflate.findViewById(R.id.layout2);
        ImageView cancelImg = inflate.findViewById(R.id.img_popup_cancel);
        ImageView locationImg = inflate.findViewById(R.id.img_location);
        TextView addressTxt = inflate.findViewById(R.id.txt_address);
        TextView locationTxt = inflate.findViewById(R.id.txt_location);

        if (mAMapLocation == null) {
            locationImg.setImageResource(R.mipmap.icon_jinggao);
            addressTxt.setText("无法获取当前定位");
            locationTxt.setVisibility(View.VISIBLE);
        }else {
            locationImg.setImageResource(R.mipmap.icon_duihao);
            addressTxt.setText(mAMapLocation.getStreet() + mAMapLocation.getStreetNum()+mAMapLocation.getDescription());
            locationTxt.setVisibility(View.GONE);
        }
        CommonUtils.backgroundAlpha(getActivity(), 0.5f);//0.0-1.0
        mPopupWindowVip.setBackgroundDrawable(new ColorDrawable());
        mPopupWindowVip.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindowVip.setFocusable(true);
        mPopupWindowVip.setOutsideTouchable(false);
        mPopupWindowVip.showAtLocation(layout, Gravity.BOTTOM, 0, 0);

        inflate.findViewById(R.id.layout_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mAMapLocation!=null){
                    beforeLayout.setVisibility(View.GONE);
                    afterLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        locationTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocationUtils.getInstance().getMapLocation(getContext(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object result, String type) {
                        mAMapLocation = (AMapLocation) result;
                        if (mAMapLocation == null) {
                            locationImg.setImageResource(R.mipmap.icon_qiandao_def);
                            addressTxt.setText("无法获取当前定位");
                            locationTxt.setVisibility(View.VISIBLE);
                        }else {
                            locationImg.setImageResource(R.mipmap.icon_jinggao);
                            addressTxt.setText(mAMapLocation.getAddress());
                            locationTxt.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        inflate.findViewById(R.id.txt_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mPopupWindowVip.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindowVip.dismiss();
                CommonUtils.backgroundAlpha(getActivity(), 1.0f);//0.0-1.0
            }
        });

        chuzhiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitType = "2";
                mUrl = "ecrm/crm-store/app-store-add";
                Intent intent = new Intent(getActivity(), SelectCustomerActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
                mPopupWindowVip.dismiss();
            }
        });
        jiciLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitType = "1";
                mUrl = "ecrm/crm-store/app-mobile-add";
                Intent intent = new Intent(getActivity(), SelectCustomerActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
                mPopupWindowVip.dismiss();
            }
        });

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowVip.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three checks run one after another, not as alternatives: image picker items with request
        // 37, then result code 100, then the VIN handler, which sees every result.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 37) {
                // Only the first picked image is uploaded, and its URL goes to signDialog through
                // setCrmImg.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images == null) {
                    return;
                }
                new UploadImageUtils(getContext()).uploadImage(images.get(0).path, new IUploadBaseImageInterface() {
                    @Override
                    public void loadSuccess(CrmUploadImageBean bean) {
                        signDialog.setCrmImg(bean.getImage());
                    }
                });
            }
        }
        // Result code 100 from the customer picker carries customer_id and staff_id, which
        // visitAdd posts to the endpoint chosen earlier.
        if (resultCode == 100) {
            String customerId = data.getStringExtra("customer_id");
            String staffId = data.getStringExtra("staff_id");
            visitAdd(customerId, staffId);
        }
        // Every result, whatever its code, is also given to CommonUtils.onVinResult, which
        // receives the scanner's request 11001.
        CommonUtils.onVinResult(context, requestCode, data);
    }

    public void visitAdd(String customerId, String staffId) {
        // Posts the customer and staff ids to mUrl. On success it reloads the schedule from page 1
        // and shows the follow-up prompt.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("staff_id", staffId);
        CrmBaseObserver<ScheduleVisitAddBean> observer = new CrmBaseObserver<ScheduleVisitAddBean>(getContext(), false) {
            @Override
            public void onSuccess(ScheduleVisitAddBean bean) {
                mPage = 1;
                scheduleList();
                hint(bean, customerId);
            }
        };

        ErpRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void hint(ScheduleVisitAddBean visitAddBean, String customerId) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("温馨提示");
        myMessageDialog.setMessage("拜访添加成功");
        String onYes;
        // Reply type "2" labels the confirm button 签到 (sign in); any other type labels it 拜访
        // (visit).
        if (StringUtils.isEquals(visitAddBean.getType(), "2")) {
            onYes = "签到";
        } else {
            onYes = "拜访";
        }
        myMessageDialog.setYesOnclickListener(onYes, new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                // Type "2" opens SignInActivity and any other type opens ScheduleVisitActivity.
                // Both get the same extras: type, plan_id as planNameId, id as planId, customerId,
                // and canUpdate true.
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

    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Of the request observers, only the header observer is destroyed here. Any running
        // location client is also released.
        if (mMainHeaderRecordObserver != null) {
            mMainHeaderRecordObserver.destroy();
        }
        destroyLocation();
    }

    //获取定位权限后开始定位
    private void setPermission() {
        // The one-shot location starts only after permission is granted; the callback runs
        // initLocation and then startLocation.
        new PermissionUtil(context, "location", () -> {
            initLocation();
            startLocation();
        });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        destroyLocation();
        // Any previous client has just been released. The privacy flags are set before the
        // constructor, which may throw; if it does, mLocationClient stays null and no listener is
        // attached.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        try {
            mLocationClient = new AMapLocationClient(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.setLocationListener(this);
    }

    /**
     * 默认的定位参数
     *
     * @return 定位参数
     */
    private AMapLocationClientOption getOption() {
        // High accuracy, address wanted, 30 s network timeout, cache off and a single fix, so each
        // request gets a fresh one-time reading.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        /**
         * 设置是否需要返回地址信息
         */
        mOption.setNeedAddress(true);
        /**
         * 设置是否使用缓存定位
         * 默认为true
         */
        mOption.setLocationCacheEnable(false);
        /**
         * 设置是否单次定位
         */
        mOption.setOnceLocation(true);
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        //设置定位参数
        mLocationClient.setLocationOption(getOption());
        // 启动定位
        mLocationClient.startLocation();
    }


    /**
     * 最近一次定位结果
     */
    AMapLocation mAMapLocation;

    private void destroyLocation() {
        // Null-safe release. Setting the field to null lets initLocation, onLocationChanged and
        // onFragmentLoadStop all call this without double-destroying a client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 is accepted; a failed fix is dropped and the client stays as it
            // is.
            if (amapLocation.getErrorCode() == 0) {
                mAMapLocation = amapLocation;
                // A good fix is cached; in nearby mode it reruns the customer search from page 1,
                // and then the single-fix client is destroyed.
                if (mSearchType == 3) {
                    mPage = 1;
                    setCustomerSearchData(true);
                }
                destroyLocation();

            }
        }
    }


    /**
     * 跳转到地图
     */
    final void setLocation(String locationX, String locationY, String name) {
        // Offers three map apps in a bottom list, and positions 0, 1 and 2 follow the order they
        // are added. Each branch checks the app is installed, otherwise shows a toast. It passes
        // the cached fix as the origin and the customer coordinates, parsed with
        // Double.parseDouble, as the destination.
        List<String> mapList = new ArrayList<>();
        mapList.add("高德地图");
        mapList.add("腾讯地图");
        mapList.add("百度地图");
        MyBottomPopup bottomPopup = new MyBottomPopup(getContext(), mapList);
        bottomPopup.showPopWindow();

        bottomPopup.setLvClickListener((adapterView, view, position, l) -> {

            switch (position) {
                case 0:
                    if (MapUtil.isGdMapInstalled()) {
                        //调用高德地图
                        MapUtil.openGaoDeNavi(getActivity(), mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(), Double.parseDouble(locationX), Double.parseDouble(locationY), name);
                    } else {
                        ToastUtils.show("尚未安装高德地图");
                    }
                    break;
                case 1:
                    if (MapUtil.isTencentMapInstalled()) {
                        //调用腾讯地图
                        MapUtil.openTencentMap(getActivity(), mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(), Double.parseDouble(locationX), Double.parseDouble(locationY), name);
                    } else {
                        ToastUtils.show("尚未安装腾讯地图");
                    }
                    break;
                case 2:
                    if (MapUtil.isBaiduMapInstalled()) {
                        //调用百度地图
                        MapUtil.openBaiDuNavi(getActivity(), mAMapLocation.getLatitude(), mAMapLocation.getLongitude(), mAMapLocation.getAddress(), Double.parseDouble(locationX), Double.parseDouble(locationY), name);
                    } else {
                        ToastUtils.show("尚未安装百度地图");
                    }
                    break;
            }
            // The popup closes after any choice, installed or not.
            bottomPopup.dismissPop();
        });
    }

    private void setSoftKeyBoardListener() {
        //创建监听对象
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        //设置监听
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Posts "keyBoardShow" and "keyBoardHide". This fragment's own Event handler
                // reacts to neither name, so only other subscribers respond.
                EventBean bean = new EventBean();
                bean.setEvent("keyBoardShow");
                EventBus.getDefault().post(bean);
            }

            @Override
            public void keyBoardHide(int height) {
                EventBean bean = new EventBean();
                bean.setEvent("keyBoardHide");
                EventBus.getDefault().post(bean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; the check keeps a second onDestroy from
        // unregistering twice.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }

    }
}
