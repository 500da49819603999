/*
 * Shows one customer's detail screen and acts as the hub for work on that customer. On every
 * resume it requests the customer record and, for most roles, today's store and phone visit plan.
 * The record response fills the summary figures and the authentication badge, builds the six-tab
 * pager once, refreshes only the tab at indexShow, and posts the record as a sticky EventBus
 * event. Click handlers read the stored record and the intent extras to open order, bill, visit
 * and business screens. Navigation needs a device fix first: a tap without one starts a one-shot
 * location request, and a later tap offers the map apps.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.PhoneUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.activitys.mineBusiness.MineBusinessActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewContractActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewDumpingTrayActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewExpandProjectActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewOpenANewActivity;
import com.dralefen.salesman.activitys.mineBusiness.NewProjectActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.NewConferenceActivity;
import com.dralefen.salesman.activitys.today.NewTaskActivity;
import com.dralefen.salesman.activitys.today.NewTrainActivity;
import com.dralefen.salesman.activitys.today.NewVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.bean.AccountInfoBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.schedule.CustomerScheduleInfoObject;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.mineCustom.CourAuthFragment;
import com.dralefen.salesman.fragments.mineCustom.CustomEssentialInfoFragment;
import com.dralefen.salesman.fragments.mineCustom.CustomGradeInfoFragment;
import com.dralefen.salesman.qwj.ui.customer.AuditCollectMoneyFragment;
import com.dralefen.salesman.qwj.ui.order.PurchaseRecordsActivity;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.MapUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.BusinessQuickAddPopup;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AMapLocationListener so that this activity itself receives the single fix requested
 * by startLocation and stores it for navigation.
 */
public class MineCustomDetailsActivity extends BaseFragmentActivity implements AMapLocationListener {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.tv_auth_title)
    BorderTextView tvAuthTitle;

    @BindView(R.id.item_tv_main_change_phone)
    LinearLayout itemTvMainChangePhone;
    @BindView(R.id.item_img_main_change_phone)
    ImageView itemImgMainChangePhone;
    @BindView(R.id.item_img_main_change_navigation)
    ImageView itemImgMainChangeNavigation;
    @BindView(R.id.item_tv_main_change_navigation)
    LinearLayout itemTvMainChangeNavigation;
    /**
     * Overwritten from the "whole_business" entry of the record's services. The default "0" is not
     * equal to "0.0", so until services are parsed the 去认证 check lets the user through to the
     * form.
     */
    private String mWhole_business = "0";
    @BindView(R.id.item_tv_purchase_amount)
    TextView itemTvPurchaseAmount;
    @BindView(R.id.item_tv_receivable)
    TextView itemTvReceivable;
    @BindView(R.id.item_tv_credit_amount)
    TextView itemTvCreditAmount;
    @BindView(R.id.item_tv_credit_payment_days)
    TextView itemTvCreditPaymentDays;
    @BindView(R.id.history_order)
    TextView historyOrder;
    @BindView(R.id.business)
    TextView business;
    @BindView(R.id.quick_add)
    TextView quickAdd;
    @BindView(R.id.layout_record)
    LinearLayout recordLayout;
    @BindView(R.id.checking_bill)
    TextView checkingBill;
    @BindView(R.id.layout_schedule)
    LinearLayout scheduleLayout;
    @BindView(R.id.layout_schedule_shop)
    LinearLayout scheduleShopLayout;
    @BindView(R.id.txt_schedule_shop)
    TextView scheduleShopTxt;
    @BindView(R.id.layout_schedule_tel)
    LinearLayout scheduleTelLayout;
    @BindView(R.id.txt_schedule_tel)
    TextView scheduleTelTxt;
    @BindView(R.id.layout_shop_name)
    LinearLayout layoutShopName;
    /**
     * Customer id from the "id" extra; sent as "id" or "customer_id" in every request made here
     * and passed on to most screens opened from this one.
     */
    private String cid;
    private String user_id;
    private ArrayList<String> titles;
    /**
     * Filled only on the first record response. The isEmpty check keeps later responses, which
     * come on every resume and tab change, from creating the fragments and the adapter again.
     */
    private ArrayList<Fragment> fragmentList;
    TenantVocationalFragment vocationalFragment;
    TenantDataQueryFragment queryFragment;
    CourAuthFragment courAuthFragment;
    CustomGradeInfoFragment gradeInfoFragment;
    CustomEssentialInfoFragment customEssentialInfoFragment;
    AuditCollectMoneyFragment moneyFragment;

    /**
     * Static, so it is shared by every instance of this screen. It is set from the intent, updated
     * when a tab is selected, reset in onDestroy, and read by setRefreshView to choose which
     * fragment to reload.
     */
    public static int indexShow;// tab 指示器索引
    /**
     * Holds the day after the current day once a record response arrives; dateString is the same
     * day as "yyyy-MM-dd" and is passed as "date" to the visit, task, conference and training
     * screens.
     */
    private Date date;
    private String dateString;
    private String name;
    private String area_name;
    private String contact_address;
    /**
     * Set by the schedule response. They decide whether tapping a schedule row opens the existing
     * plan or creates a new one through setAddVisitData.
     */
    private boolean isShopSchedule = false;
    private boolean isTelSchedule = false;
    /**
     * Endpoint path for setAddVisitData. Each schedule-row handler assigns it just before the
     * call, so the store row and the phone row post to different paths.
     */
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate runs, so anything the base
        // class calls during its setup that touches the @BindView fields finds them already
        // assigned.
        setContentView(R.layout.activity_mine_custom_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the launch extras. A missing string extra leaves its field null, and a missing
     * "indexShow" gives 0, so the first tab opens.
     */
    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        cid = intent.getStringExtra("id");
        name = intent.getStringExtra("customName");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        indexShow = intent.getIntExtra("indexShow", 0);
    }

    /**
     * Sets up the white status bar and creates the empty fragment list. The list must exist before
     * the first record response, because that response checks isEmpty on it.
     */
    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        fragmentList = new ArrayList<>();
    }
    /**
     * Staff id returned with the schedule info; it stays empty until that response arrives and is
     * sent with each new visit.
     */
    private String staffId = "";
    @Override
    protected void onResume() {
        super.onResume();
        getCustomDetails();
        // Users whose role ids include "8" never request schedule info. For them
        // scheduleLayout is never made visible by this screen.
        if (!ShareUtils.hasUserRole("8")) {
            getScheduleInfo();
        }
    }

    /**
     * 门店及电话日程
     */
    ScheduleDetailObject mobileList = null;
    /**
     * Today's store and phone plan entries, or null when the response had none. The click handlers
     * in setListener read them.
     */
    ScheduleDetailObject storeList = null;
    /**
     * Shared converter used to turn the loosely typed list fields of the schedule response back
     * into ScheduleDetailObject.
     */
    private Gson gson = new Gson();
    /**
     * Requests the plan for cid. On success it shows the schedule block and sets each row's text,
     * color, arrow and flag from whether a plan exists. It also keeps staffId for later visit
     * creation. hint calls it again when its dialog is cancelled.
     */
    private void getScheduleInfo() {
        CrmBaseObserver<CustomerScheduleInfoObject> scheduleObserver =new CrmBaseObserver<CustomerScheduleInfoObject>(this,true) {
            @Override
            public void onSuccess(CustomerScheduleInfoObject object) {
                // The block becomes visible only after a successful response, so a failed request
                // leaves it in whatever state the layout gives it.
                scheduleLayout.setVisibility(View.VISIBLE);

                // setCompoundDrawables draws with the bounds already set on the drawable, so each
                // arrow gets bounds equal to its own minimum size before use.
                Drawable grayArrow = getResources().getDrawable(R.mipmap.detail_icon_arrow_gray);
                grayArrow.setBounds(0, 0, grayArrow.getMinimumWidth(), grayArrow.getMinimumHeight());
                Drawable arrow = getResources().getDrawable(R.mipmap.detail_icon_arrow);
                arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                // The server can send an empty string in place of an entry. Any other value is
                // turned back into JSON and read again as ScheduleDetailObject.
                if (object.getStore_list()==null||object.getStore_list().equals("")){
                    storeList = null;
                }else{
                    storeList = gson.fromJson(gson.toJson(object.getStore_list()), ScheduleDetailObject.class);
                }
                // A plan present gives the orange "visit needed" text with the dark arrow; none
                // gives the gray "nothing today, add one" text with the gray arrow.
                if (storeList!=null){
                    isShopSchedule = true;
                    scheduleShopTxt.setText("今日需到店拜访");
                    scheduleShopTxt.setTextColor(getResources().getColor(R.color.color_FF4F00));
                    scheduleShopTxt.setCompoundDrawables(null,null,arrow,null);
                }else {
                    isShopSchedule = false;
                    scheduleShopTxt.setText("今日无事项，去新增");
                    scheduleShopTxt.setTextColor(getResources().getColor(R.color.black999));
                    scheduleShopTxt.setCompoundDrawables(null,null,grayArrow,null);
                }
                // Same handling as the store entry, applied to the phone plan.
                if (object.getMobile_list()==null||object.getMobile_list().equals("")){
                    mobileList = null;
                }else{
                    mobileList = gson.fromJson(gson.toJson(object.getMobile_list()), ScheduleDetailObject.class);
                }
                if (mobileList!=null){
                    isTelSchedule = true;
                    scheduleTelTxt.setText("今日需电联拜访");
                    scheduleTelTxt.setTextColor(getResources().getColor(R.color.color_FF4F00));
                    scheduleTelTxt.setCompoundDrawables(null,null,arrow,null);
                }else {
                    isTelSchedule = false;
                    scheduleTelTxt.setText("今日无事项，去新增");
                    scheduleTelTxt.setTextColor(getResources().getColor(R.color.black999));
                    scheduleTelTxt.setCompoundDrawables(null,null,grayArrow,null);
                }

                staffId = object.getStaff_id();

            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("customer_id", cid);
        CrmRetrofitUtil.getInstance().getApiService().customerScheduleInfo(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scheduleObserver);
    }

    private AMapLocation mAMapLocation;
    private CrmBaseObserver<AccountInfoBean> accountInfoBeanCrmBaseObserver;

    /**
     * Requests account information for the given id with type "2". The observer is kept in a field
     * so that onDestroy can release it.
     */
    private void getAccountInfo(String cid) {
        accountInfoBeanCrmBaseObserver = new CrmBaseObserver<AccountInfoBean>(this, true) {
            @Override
            public void onSuccess(AccountInfoBean o) {
                StringUtils.isEquals(customDetails.getIs_checked(), "1");
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", cid);
        params.put("type", "2");
        CrmRetrofitUtil.getInstance().getApiService().queryAccountInfo(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountInfoBeanCrmBaseObserver);
    }

    /**
     * Latest record from queryCustomDetailsChange. It is replaced on each response and read by the
     * click handlers and by getCustDetail.
     */
    private CustomDetailsBean customDetails;

    /**
     * Gives callers the latest record; this is null until the first record response has arrived.
     */
    public CustomDetailsBean getCustDetail() {
        return customDetails;
    }

    /**
     * Kept so that onDestroy can release the request that is current at that time. Each call to
     * getCustomDetails replaces it.
     */
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;

    /**
     * Requests the record for cid and, on success, updates the icons, summary figures, pager,
     * current tab, sticky event, tomorrow's date and authentication badge, in that order. Tab
     * selection calls it again, so each tab change costs one request.
     */
    private void getCustomDetails() {
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(this, true) {
            @Override
            public void onSuccess(CustomDetailsBean customBean) {

                // The navigation icon switches only when both coordinates are empty; one
                // coordinate present is enough for the other icon.
                if (StringUtils.isEmpty(customBean.getLocation_x()) && StringUtils.isEmpty(customBean.getLocation_y())) {
                    itemImgMainChangeNavigation.setImageResource(R.mipmap.icon_dh);
                } else {
                    itemImgMainChangeNavigation.setImageResource(R.mipmap.daoh_def);
                }
                if (StringUtils.isEmpty(customBean.getContact_number())) {
                    itemImgMainChangePhone.setImageResource(R.mipmap.icon_dh_phone);
                } else {
                    itemImgMainChangePhone.setImageResource(R.mipmap.phone_def);
                }

                // Kept for the one-element customer list passed to the visit, task, conference and
                // training screens.
                contact_address = customBean.getContact_address();

                String textColor = customBean.getState_color();
                if (!StringUtils.isEmpty(customBean.getState_color())) {
                    String color = customBean.getState_color();
                }
                String bgColor = customBean.getState_color();
                if (!StringUtils.isEmpty(customBean.getState_color())) {
                    String color = customBean.getState_color();
                }
                // The background color is stored without "#", so one is added, with white as the
                // default. Color.parseColor throws IllegalArgumentException if the stored text is
                // not a valid hex color.
                String areaColor = "#" + (StringUtils.isEmpty(customBean.getState_bg_color()) ? "FFFFFF" : customBean.getState_bg_color());
                int color = Color.parseColor(areaColor);
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(color);
                shape.setCornerRadius(6);


                // Stored before testIsObject runs, because that method reads services from this
                // field rather than from the argument.
                customDetails = customBean;
                // The intent's name wins; the short name fills in only when no name was passed in.
                if (StringUtils.isEmpty(name)) name = customBean.getShort_name();
                Log.e("onSuccess: ", new Gson().toJson(customDetails.getServices()));
                Gson gson = new Gson();
                // Services can come as a JSON object or an array. whole_business is read from the
                // object itself or from the first element of the array. For example,
                // [{"whole_business":"0.0"}] gives 2 and sets mWhole_business to "0.0".
                if (testIsObject(gson) == 1) {
                    JsonElement jsonElement = gson.fromJson(gson.toJson(customDetails.getServices()), JsonElement.class);
                    JsonPrimitive jsonPrimitive = jsonElement.getAsJsonObject().getAsJsonPrimitive("whole_business");
                    Log.e("whole_business: ", jsonPrimitive.getAsString());
                    mWhole_business = jsonPrimitive.getAsString();
                } else if (testIsObject(gson) == 2) {
                    JsonElement jsonElement = gson.fromJson(gson.toJson(customDetails.getServices()), JsonElement.class);
                    // An empty array shows the data-error toast and keeps the previous
                    // mWhole_business.
                    if (jsonElement.getAsJsonArray() != null && jsonElement.getAsJsonArray().size() > 0) {
                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                        JsonPrimitive jsonPrimitive = jsonArray.get(0).getAsJsonObject().getAsJsonPrimitive("whole_business");
                        Log.e("whole_businessArray: ", jsonPrimitive.getAsString());
                        mWhole_business = jsonPrimitive.getAsString();
                    } else {
                        ToastUtils.show("数据异常");
                    }
                } else {
                    ToastUtils.show("数据异常");
                }

                // The server values are shown as received, with no number formatting.
                itemTvPurchaseAmount.setText(customBean.getSales_money());//累计购货
                itemTvReceivable.setText(customBean.getUsed_limit());// 应收帐款
                itemTvCreditAmount.setText(customBean.getCredit_limit());// 信用额度
                itemTvCreditPaymentDays.setText(customBean.getAccount_days());// 信用天数
                // The title list is recreated on each response but filled only when the pager is
                // first built.
                titles = new ArrayList<>();
                mPopupList = new ArrayList<>();
                mPopupList.add("编辑");
                mPopupList.add("删除");
                // First response only: six fragments are created in tab order, each given the
                // record under "bean". The same Bundle is used for each, with the bean put again
                // before each setArguments.
                if (fragmentList.isEmpty()) {
                    vocationalFragment = new TenantVocationalFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("customerId", customBean.getId());
                    bundle.putSerializable("bean", customBean);

                    vocationalFragment.setArguments(bundle);

                    fragmentList.add(vocationalFragment);
                    queryFragment = new TenantDataQueryFragment();
                    bundle.putSerializable("bean", customBean);
                    queryFragment.setArguments(bundle);

                    fragmentList.add(queryFragment);
                    moneyFragment = new AuditCollectMoneyFragment();
                    bundle.putSerializable("bean", customBean);
                    moneyFragment.setArguments(bundle);

                    fragmentList.add(moneyFragment);

                    customEssentialInfoFragment = new CustomEssentialInfoFragment();
                    bundle.putSerializable("bean", customBean);

                    customEssentialInfoFragment.setArguments(bundle);

                    fragmentList.add(customEssentialInfoFragment);

                    courAuthFragment = new CourAuthFragment();
                    bundle.putSerializable("bean", customBean);
                    courAuthFragment.setArguments(bundle);
                    fragmentList.add(courAuthFragment);

                    gradeInfoFragment = new CustomGradeInfoFragment();
                    bundle.putSerializable("bean", customBean);
                    gradeInfoFragment.setArguments(bundle);

                    fragmentList.add(gradeInfoFragment);

                    titles.clear();
                    titles.add("业务操作");
                    titles.add("数据查询");
                    titles.add("查账收款");
                    titles.add("基本信息");
                    titles.add("认证信息");
                    titles.add("评级信息");

                    // The tab layout and pager are both moved to indexShow so that the opened tab
                    // matches the "indexShow" extra.
                    CustomDetailsViewPagerAdapter customDetailsViewPagerAdapter = new CustomDetailsViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
                    viewPager.setAdapter(customDetailsViewPagerAdapter);
                    tabLayout.setViewPager(viewPager);
                    tabLayout.setCurrentTab(indexShow);
                    viewPager.setCurrentItem(indexShow);
                    // The page limit equals the tab count, so all six fragments stay alive, and
                    // setRefreshView can reload any of them.
                    viewPager.setOffscreenPageLimit(titles.size());
                }

                // Replaces the empty tab listener set in setListener. Selecting a tab stores the
                // index and requests the record again, and that response reloads the newly
                // selected fragment through setRefreshView.
                tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        indexShow = position;
                        Log.e("onTabSelect: ", "" + indexShow);
                        getCustomDetails();
                    }

                    @Override
                    public void onTabReselect(int position) {

                    }
                });
                // Only the fragment at indexShow is given the new record here; the others keep the
                // bean they were created with.
                setRefreshView(customBean);

                // A sticky post keeps the latest record, so a subscriber that registers after this
                // point still receives it.
                EventBus.getDefault().postSticky(customBean);

                // Adds one calendar day to the current time. Calendar carries the change over
                // month and year ends, and the result is formatted as "yyyy-MM-dd" for the
                // creation screens.
                date = new Date();

                Calendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, 1);
                date = calendar.getTime();

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                dateString = dateFormat.format(date);

                StringUtils.isEquals(customDetails.getIs_checked(), "1");

                customName.setText(customBean.getShort_name());
                // The badge and the title bar's right button are set from the status name, not
                // from the status code.
                tvAuthTitle.setVisibility(View.VISIBLE);
                // A switch on a String throws NullPointerException when the name is null. A name
                // that matches none of the five cases leaves the badge text and the right button
                // as they were.
                String is_checked_name = customDetails.getIs_checked_name();
                //客户认证状态, 0 未认证 1 认证成功 2 认证失败 3 认证中 4 待认证
                switch (is_checked_name) {
                    case "未认证":
                        tvAuthTitle.setText("未认证");
                        tvAuthTitle.setTextColor(getResources().getColor(R.color.black999));
                        tvAuthTitle.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                        tvAuthTitle.setStrokeColor(R.color.color_DDDDDD);
                        // The right button opens the authentication form for this record, with
                        // "edit" false.
                        titleBar.setRightTextResource("去认证");
                        titleBar.setRightLayoutClickListener(v -> {
                            // Only a whole_business of exactly "0.0" blocks authentication, with a
                            // centered gray toast. Any other value opens the form.
                            if (StringUtils.isEquals("0.0",mWhole_business)&&StringUtils.isEquals("0.0",mWhole_business)) {
                                com.blankj.utilcode.util.ToastUtils.showShort("当前客户未设置业务负责人，请先编辑客户进行设置");
                                com.blankj.utilcode.util.ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                com.blankj.utilcode.util.ToastUtils.setBgColor(getResources().getColor(R.color.gray_F5));
                                com.blankj.utilcode.util.ToastUtils.setMsgColor(getResources().getColor(R.color.color_3C3C3C));
                            }else {
                                Intent intent1 = new Intent(MineCustomDetailsActivity.this, MineCustomNeActivity.class);
                                intent1.putExtra("detailsBean", customDetails);
                                intent1.putExtra("edit", false);
                                startActivity(intent1);
                            }
                        });
                        break;
                    // After a successful authentication the right button still opens the same
                    // form, labelled for re-authentication.
                    case "认证成功":
                        titleBar.setRightTextResource("重新认证");
                        tvAuthTitle.setText("认证成功");
                        tvAuthTitle.setTextColor(getResources().getColor(R.color.green));
                        tvAuthTitle.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                        tvAuthTitle.setBackgroundColor(getResources().getColor(R.color.color_EBFFF3));
                        titleBar.setRightLayoutClickListener(v -> {
                            Intent intent = new Intent(MineCustomDetailsActivity.this, MineCustomNeActivity.class);
                            intent.putExtra("detailsBean", customDetails);
                            intent.putExtra("edit", false);
                            startActivity(intent);
                        });
                        break;
                    // For pending and in-progress states the right label is cleared; no new click
                    // listener is set in these branches.
                    case "待认证":
                        tvAuthTitle.setText("待认证");
                        tvAuthTitle.setTextColor(getResources().getColor(R.color.color_F19D01));
                        tvAuthTitle.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                        tvAuthTitle.setBackgroundColor(getResources().getColor(R.color.color_FFF6E7));
                        titleBar.setRightTextResource("");
                        break;
                    case "认证中":
                        tvAuthTitle.setText("认证中");
                        tvAuthTitle.setTextColor(getResources().getColor(R.color.color_F19D01));
                        tvAuthTitle.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                        tvAuthTitle.setBackgroundColor(getResources().getColor(R.color.color_FFF6E7));
                        titleBar.setRightTextResource("");
                        break;
                    // A failed authentication offers the same form again, with the same extras as
                    // the success case.
                    case "认证失败":
                        tvAuthTitle.setText("认证失败");
                        tvAuthTitle.setTextColor(getResources().getColor(R.color.color_FF4F00));
                        tvAuthTitle.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                        tvAuthTitle.setBackgroundColor(getResources().getColor(R.color.color_FFF3ED));
                        titleBar.setRightTextResource("重新认证");
                        titleBar.setRightLayoutClickListener(v -> {
                            Intent intent = new Intent(MineCustomDetailsActivity.this, MineCustomNeActivity.class);
                            intent.putExtra("detailsBean", customDetails);
                            intent.putExtra("edit", false);
                            startActivity(intent);
                        });
                        break;
                }
            }
        };
        // Both the request and the observer are recreated on every call; only the newest observer
        // is kept for onDestroy.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", cid);
        CrmRetrofitUtil.getInstance().getApiService().queryCustomDetailsChange(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetailsBeanCrmBaseObserver);
    }

    /**
     * 判断返回值类型 1为对象 2为数组 0为其他
     */
    public int testIsObject(Gson gson) {
        // Reads the stored record rather than a parameter. getAsJsonObject and getAsJsonArray
        // throw when the element has another type, so the catches fall through to the next test. A
        // null services value makes both attempts throw, and 0 is returned.
        JsonElement jsonElement = gson.fromJson(gson.toJson(customDetails.getServices()), JsonElement.class);
        try {
            jsonElement.getAsJsonObject();
            return 1;
        } catch (Exception e) {
            try {
                jsonElement.getAsJsonArray();
                return 2;
            } catch (Exception ex) {

            }
        }
        return 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the tab titles when the user comes back to this screen. The null check covers a
        // layout that is not bound.
        if (tabLayout != null) {
            tabLayout.notifyDataSetChanged();
        }
    }

    /**
     * Creates a visit plan for this customer at mUrl with the staff id from the schedule response.
     * On success, hint offers to open the new plan at once.
     */
    private void setAddVisitData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", StringUtils.getNullOrString(cid));
        params.put("staff_id", StringUtils.getNullOrString(staffId));
        CrmBaseObserver<ScheduleVisitAddBean> visitObserver = new CrmBaseObserver<ScheduleVisitAddBean>(this, true) {
            @Override
            public void onSuccess(ScheduleVisitAddBean visitAddBean) {
                hint(visitAddBean);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryScheduleVisitAdd(mUrl, params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visitObserver);
    }

    /**
     * Shows the created-plan dialog. "拜访" opens the plan screen with the plan's ids. The second
     * button is "签到" for type "2", which asks for location permission and then opens sign-in; for
     * other types it is "取消" and reloads the schedule info so the row shows the new plan.
     */
    private void hint(ScheduleVisitAddBean visitAddBean) {
            MyMessageDialog myMessageDialog = new MyMessageDialog(MineCustomDetailsActivity.this);
            myMessageDialog.setTitle("温馨提示");
            myMessageDialog.setMessage("拜访添加成功");
            myMessageDialog.setYesOnclickListener("拜访", new MyMessageDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    myMessageDialog.dismiss();
                    Intent intent1 = new Intent(MineCustomDetailsActivity.this, ScheduleVisitActivity.class);
                    intent1.putExtra("type", visitAddBean.getType());
                    intent1.putExtra("planNameId", visitAddBean.getPlan_id());
                    intent1.putExtra("planId", visitAddBean.getId());
                    intent1.putExtra("customerId",cid);
                    intent1.putExtra("canUpdate", true);
                    startActivity(intent1);
                }
            });
            myMessageDialog.setNoOnclickListener(StringUtils.isEquals(visitAddBean.getType(), "2") ? "签到" : "取消", new MyMessageDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    if (StringUtils.isEquals(visitAddBean.getType(), "2")) {
                        new PermissionUtil(
                                MineCustomDetailsActivity.this,
                                "location",
                                new PermissionUtil.IAppPermissionsInterface() {
                                    @Override
                                    public void onClick() {
                                        //签到
                                        Intent intent = new Intent(MineCustomDetailsActivity.this, SignInActivity.class);
                                        intent.putExtra("type", visitAddBean.getType());
                                        intent.putExtra("planNameId", visitAddBean.getPlan_id());
                                        intent.putExtra("planId", visitAddBean.getId());
                                        intent.putExtra("customerId",cid);
                                        intent.putExtra("canUpdate", true);
                                        startActivity(intent);
                                    }
                                });
                    } else {
                        getScheduleInfo();
                    }
                    // Dismissal happens right after the permission request is started, without
                    // waiting for the permission result.
                    myMessageDialog.dismiss();
                }
            });
            myMessageDialog.show();
    }

    @Override
    protected void setListener() {
        // Back in the title bar closes the screen without any check.
        titleBar.setLeftLayoutClickListener(v -> finish());
        scheduleShopLayout.setOnClickListener((view) -> {
            // An existing store plan that is not signed ("is_sign" "0") goes back through hint so
            // the user can sign in. A signed plan opens the plan screen directly as type "2".
            if (isShopSchedule) {
                Intent intent;
                if (storeList!=null&&storeList.getIs_sign().equals("0")) {
                    ScheduleVisitAddBean bean = new ScheduleVisitAddBean();
                    bean.setId(storeList.getId());
                    bean.setPlan_id(storeList.getPlan_id());
                    bean.setType(storeList.getOrder_type());
                    hint(bean);
                } else {
                    intent = new Intent(MineCustomDetailsActivity.this, ScheduleVisitActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("planNameId", storeList.getPlan_id());
                    intent.putExtra("planId", storeList.getId());
                    intent.putExtra("customerId", storeList.getCustomer_id());
                    intent.putExtra("canUpdate", true);
                    startActivity(intent);
                }
            } else {
                // No store plan today: the store path is set first, and setAddVisitData reads it.
                mUrl="ecrm/crm-store/app-store-add";
                setAddVisitData();
            }
        });


        // The phone row works like the store row, with type "1", but it has no sign-in step.
        scheduleTelLayout.setOnClickListener((view) -> {
            if (isTelSchedule) {
                Intent intent = new Intent(MineCustomDetailsActivity.this, ScheduleVisitActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("planNameId", mobileList.getPlan_id());
                intent.putExtra("planId", mobileList.getId());
                intent.putExtra("customerId", mobileList.getCustomer_id());
                intent.putExtra("canUpdate", true);
                startActivity(intent);
            }else {
                mUrl="ecrm/crm-store/app-mobile-add";
                setAddVisitData();
            }
        });

        // Empty placeholder; the first record response replaces it with a listener that refreshes
        // the selected tab.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Copies the summary figures from the record into a parcelable list item so that the
        // purchase-records screen can show the same header values.
        recordLayout.setOnClickListener((view) -> {
            MainCustomerSearchBean.ListBean itemData = new MainCustomerSearchBean.ListBean();
            itemData.setName(customDetails.getName());
            itemData.setSales_money(customDetails.getSales_money());
            itemData.setUsed_limit(customDetails.getUsed_limit());
            itemData.setCredit_limit(customDetails.getCredit_limit());
            itemData.setAccount_days(customDetails.getAccount_days());

            Bundle bundle = new Bundle();
            bundle.putString("customerId", customDetails.getId());
            bundle.putParcelable("itemData", itemData);
            Intent intent = new Intent(MineCustomDetailsActivity.this, PurchaseRecordsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Opens this customer's sales orders, using the id from the record rather than the intent.
        historyOrder.setOnClickListener((view) -> {
            Intent intent = new Intent(MineCustomDetailsActivity.this, SalesOrderActivity.class);
            intent.putExtra("customerId", customDetails.getId());
            startActivity(intent);
        });

        // Opens the business list for this customer; "fromCustome" true marks it as opened from
        // here.
        business.setOnClickListener((view) -> {
            Intent intent = new Intent(MineCustomDetailsActivity.this, MineBusinessActivity.class);
            intent.putExtra("customId", cid);
            intent.putExtra("fromCustome", true);
            startActivity(intent);
        });

        // A new popup is built on each tap. Every option below dismisses it after starting its
        // action.
        quickAdd.setOnClickListener((view) -> {
            //快速新增
            BusinessQuickAddPopup popup = new BusinessQuickAddPopup(MineCustomDetailsActivity.this);
            popup.showPopWindow();
            //临时拜访
            popup.setTemporaryVisitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The temporary visit is dated with the current time through
                    // DateUtils.stampToDate2, given an empty remark, and flagged with is_temporary
                    // 1. On success this screen closes; on failure the server message is shown and
                    // the popup stays open.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("execute_date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
                    params.put("remark", "");
                    params.put("customer_ids", cid);
                    params.put("customer_names", name);
                    params.put("is_temporary", 1);
                    // Kept in a field so that onDestroy can release the request if the screen
                    // closes first.
                    crmBaseObserver = new CrmBaseObserver<Object>(MineCustomDetailsActivity.this, true) {
                        @Override
                        public void onSuccess(Object o) {
                            Toast.makeText(MineCustomDetailsActivity.this, "新建拜访成功", Toast.LENGTH_SHORT).show();
                            popup.dismissPop();
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            super.onFailure(msg);
                            com.blankj.utilcode.util.ToastUtils.showShort(msg);
                        }
                    };
                    CrmRetrofitUtil.getInstance().getApiService().createVisit(params).subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(crmBaseObserver);
                }
            });

            //拜访
            popup.setVisitClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visit, task, conference and training screens each get a one-element
                    // customer list built from the intent values, plus tomorrow's date from
                    // dateString, which is null until a record response has arrived.
                    List<CustomListBean.ListBean> listBeanList = new ArrayList<>();
                    CustomListBean.ListBean listBean = new CustomListBean.ListBean();
                    listBean.setShort_name(name);
                    listBean.setName(name);
                    listBean.setArea_name(area_name);
                    listBean.setContact_address(contact_address);
                    listBean.setId(cid);
                    listBeanList.add(listBean);
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewVisitActivity.class);
                    intent.putExtra("date", dateString);
                    intent.putExtra("customBean", (Serializable) listBeanList);
                    startActivity(intent);
                    popup.dismissPop();
                }
            });
            //任务
            popup.setTaskClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CustomListBean.ListBean> listBeanList = new ArrayList<>();
                    CustomListBean.ListBean listBean = new CustomListBean.ListBean();
                    listBean.setShort_name(name);
                    listBean.setName(name);
                    listBean.setArea_name(area_name);
                    listBean.setContact_address(contact_address);
                    listBean.setId(cid);
                    listBeanList.add(listBean);
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewTaskActivity.class);
                    intent.putExtra("date", dateString);
                    intent.putExtra("customBean", (Serializable) listBeanList);
                    startActivity(intent);
                    popup.dismissPop();
                }
            });

            //会议
            popup.setConferenceClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CustomListBean.ListBean> listBeanList = new ArrayList<>();
                    CustomListBean.ListBean listBean = new CustomListBean.ListBean();
                    listBean.setShort_name(name);
                    listBean.setName(name);
                    listBean.setArea_name(area_name);
                    listBean.setContact_address(contact_address);
                    listBean.setId(cid);
                    listBeanList.add(listBean);
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewConferenceActivity.class);
                    intent.putExtra("date", dateString);
                    intent.putExtra("customBean", (Serializable) listBeanList);
                    startActivity(intent);
                    popup.dismissPop();
                }
            });
            //培训
            popup.setTrainClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<CustomListBean.ListBean> listBeanList = new ArrayList<>();
                    CustomListBean.ListBean listBean = new CustomListBean.ListBean();
                    listBean.setShort_name(name);
                    listBean.setName(name);
                    listBean.setArea_name(area_name);
                    listBean.setContact_address(contact_address);
                    listBean.setId(cid);
                    listBeanList.add(listBean);
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewTrainActivity.class);
                    intent.putExtra("date", dateString);
                    intent.putExtra("customBean", (Serializable) listBeanList);
                    startActivity(intent);
                    popup.dismissPop();
                }
            });
            //合同
            popup.setContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The contract, project, dumping-tray, expansion and opening screens each get
                    // the customer id, name, area and user id as separate extras, with
                    // "fromCustome" true.
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewContractActivity.class);
                    intent.putExtra("customer_id", cid);
                    intent.putExtra("customer_name", name);
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fromCustome", true);
                    startActivity(intent);
                    popup.dismissPop();
                }
            });

            popup.setProjectClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewProjectActivity.class);
                    intent.putExtra("customer_id", cid);
                    intent.putExtra("customer_name", name);
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fromCustome", true);

                    startActivity(intent);
                    popup.dismissPop();
                }
            });

            popup.setDumpingTrayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewDumpingTrayActivity.class);
                    intent.putExtra("customer_id", cid);
                    intent.putExtra("customer_name", name);
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fromCustome", true);

                    startActivity(intent);
                    popup.dismissPop();
                }
            });

            popup.setExpandProjectClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewExpandProjectActivity.class);
                    intent.putExtra("customer_id", cid);
                    intent.putExtra("customer_name", name);
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fromCustome", true);

                    startActivity(intent);
                    popup.dismissPop();
                }
            });

            popup.setOpenANewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCustomDetailsActivity.this, NewOpenANewActivity.class);
                    intent.putExtra("customer_id", cid);
                    intent.putExtra("customer_name", name);
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("fromCustome", true);

                    startActivity(intent);
                    popup.dismissPop();
                }
            });

        });

        // Opens the bill list only while the button is visible, passing the record's id, area and
        // short name.
        checkingBill.setOnClickListener(v -> {
            if (checkingBill.getVisibility() == View.VISIBLE) {
                Intent intent = new Intent(MineCustomDetailsActivity.this, BillListActivity.class);
                intent.putExtra("customerId", customDetails.getId());
                intent.putExtra("customerArea", customDetails.getArea_name());
                intent.putExtra("customerName", customDetails.getShort_name());
                startActivity(intent);
            }
        });

        // Dials the record's contact number, or shows a dialog when there is none.
        itemTvMainChangePhone.setOnClickListener(v -> {
            if (StringUtils.isEmpty(customDetails.getContact_number())) {
                showTextDialog("当前客户没有联系电话");
            } else {
                PhoneUtils.dial(customDetails.getContact_number());
            }
        });

        // Finds the destination. When checking_info is present and is_checked is "2", the
        // coordinates come from that JSON; otherwise they come from the record. optString returns
        // "" for a missing key, which leads to the no-location dialog. Without a stored fix, the
        // tap only starts location, and the user must tap again after it arrives.
        itemTvMainChangeNavigation.setOnClickListener(v -> {
            String locationX;
            String locationY;
            if (!TextUtils.isEmpty(customDetails.getChecking_info())) {
                String checking_info = customDetails.getChecking_info();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(checking_info);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (customDetails.getIs_checked().equals("2")) {
                    locationX = jsonObject.optString("location_x");
                    locationY = jsonObject.optString("location_y");
                } else {
                    locationX = customDetails.getLocation_x();
                    locationY = customDetails.getLocation_y();
                }
            } else {
                locationX = customDetails.getLocation_x();
                locationY = customDetails.getLocation_y();
            }
            if (TextUtils.isEmpty(locationX) || TextUtils.isEmpty(locationY)) {
                showTextDialog("当前客户没有位置信息");
            } else if (mAMapLocation == null) {
                setPermission();
            } else {
                setLocation(locationX, locationY, customDetails.getName());
            }
        });
    }

    private AMapLocationClient mLocationClient;

    /**
     * Runs the location start only through the permission callback, so the client is never started
     * before the location permission is granted.
     */
    private void setPermission() {
        new PermissionUtil(MineCustomDetailsActivity.this, "location", new PermissionUtil.IAppPermissionsInterface() {
            @Override
            public void onClick() {
                initLocation();
                startLocation();
            }
        });
    }

    /**
     * 初始化定位
     *
     */
    private void initLocation() {
        // Privacy display and consent are reported to the location SDK before a client is built.
        // The constructor is wrapped because it can throw, and on failure the method returns
        // without a listener.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        //初始化client
        destroyLocation();
        try {
            mLocationClient = new AMapLocationClient(this);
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
     */
    private AMapLocationClientOption getOption() {
        // High-accuracy mode, a 30000 ms network timeout, an address lookup, no cached results,
        // and a single fix. The address is later passed to the map apps as the start description.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度定位模式
        mOption.setHttpTimeOut(30000);//网络请求超时时间
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setLocationCacheEnable(false); //不使用缓存定位
        mOption.setOnceLocation(true);

        return mOption;
    }

    /**
     * 开始定位
     *
     */
    private void startLocation() {
        // Does nothing when initLocation failed to build a client.
        if (mLocationClient == null) {
            return;
        }
        //设置定位参数
        mLocationClient.setLocationOption(getOption());
        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 销毁定位
     *
     */
    private void destroyLocation() {
        // Safe to call repeatedly; it clears the field so the next initLocation builds a new
        // client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * Only a fix with error code 0 is kept, and the client is then released. A failed fix leaves
     * mAMapLocation null, so the next navigation tap requests permission and location again.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                mAMapLocation = amapLocation;
                destroyLocation();
            }
        }
    }

    /**
     * Offers three map apps by position 0, 1 and 2. Each is opened through MapUtil only if
     * installed, with the stored fix's latitude, longitude and address as the start and location_x
     * and location_y, in that order, as the destination. Double.parseDouble throws
     * NumberFormatException on non-numeric coordinate text.
     */
    private void setLocation(String locations, String locatione, String desname) {
        List<String> iconList = new ArrayList<>();
        iconList.add("高德地图");
        iconList.add("腾讯地图");
        iconList.add("百度地图");
        MyBottomPopup bottomPopup = new MyBottomPopup(this, iconList);
        bottomPopup.showPopWindow();
        bottomPopup.setLvClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                        if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(MineCustomDetailsActivity.this,
                                    mAMapLocation.getLatitude(),
                                    mAMapLocation.getLongitude(),
                                    mAMapLocation.getAddress(),
                                    Double.parseDouble(locations),
                                    Double.parseDouble(locatione),
                                    desname);
                        } else {
                            ToastUtils.show("尚未安装高德地图");
                        }
                    break;
                case 1:
                        if (MapUtil.isTencentMapInstalled()) {
                            MapUtil.openTencentMap(MineCustomDetailsActivity.this,
                                    mAMapLocation.getLatitude(),
                                    mAMapLocation.getLongitude(),
                                    mAMapLocation.getAddress(),
                                    Double.parseDouble(locations),
                                    Double.parseDouble(locatione),
                                    desname);
                        } else {
                            ToastUtils.show("尚未安装腾讯地图");
                        }
                    break;
                case 2:
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(MineCustomDetailsActivity.this,
                                    mAMapLocation.getLatitude(),
                                    mAMapLocation.getLongitude(),
                                    mAMapLocation.getAddress(),
                                    Double.parseDouble(locations),
                                    Double.parseDouble(locatione),
                                    desname);
                        } else {
                            ToastUtils.show("尚未安装百度地图");
                        }
                    break;
            }
            // The chooser closes after any choice, including when the chosen app is missing.
            bottomPopup.dismissPop();
        });
    }

    /**
     * Observer of the latest temporary-visit request, released in onDestroy.
     */
    private CrmBaseObserver<Object> crmBaseObserver;

    @Override
    protected void onDestroy() {
        // Only the observers kept in fields are released here; destroyLocation also stops a
        // location request that has not finished.
        super.onDestroy();
        if (accountInfoBeanCrmBaseObserver != null) {
            accountInfoBeanCrmBaseObserver.destroy();
        }
        if (null != crmBaseObserver) {
            crmBaseObserver.destroy();
        }
        if (null != customDetailsBeanCrmBaseObserver) {
            customDetailsBeanCrmBaseObserver.destroy();
        }
        destroyLocation();
        // Clears the shared tab index so that a value from this screen does not carry over to
        // later reads of the static field.
        indexShow = 0;
    }

    /**
     * Filled with the edit and delete labels on each record response.
     */
    private ArrayList<String> mPopupList;

    /**
     * Reloads only the fragment at indexShow with the new record, using a new Bundle on each call.
     * An index outside 0 to 5 reloads nothing.
     */
    private void setRefreshView(CustomDetailsBean customDetails) {
        Log.e("setRefreshView: ", "刷新数据");
        Bundle bundle = new Bundle();
        switch (indexShow) {
            case 0:
                // Only the first tab receives "customerId" again here; the other tabs get the bean
                // alone.
                bundle.putString("customerId", customDetails.getId());
                bundle.putSerializable("bean", customDetails);

                vocationalFragment.setArguments(bundle);
                vocationalFragment.setFragmentLoad();
                break;
            case 1:
                bundle.putSerializable("bean", customDetails);
                queryFragment.setArguments(bundle);
                queryFragment.setFragmentLoad();
                break;
            case 2:
                bundle.putSerializable("bean", customDetails);
                moneyFragment.setArguments(bundle);
                // This fragment is refreshed through its visibility hooks rather than
                // setFragmentLoad. Both hooks are called so the first-visible path and the
                // repeat-visible path each run on every refresh. Before the pager has attached
                // it, its own first visibility loads it.
                if (moneyFragment.isAdded()) {
                    moneyFragment.onFirstUserVisible();
                    moneyFragment.onUserVisible();
                }
                break;
            case 3:
                bundle.putSerializable("bean", customDetails);

                customEssentialInfoFragment.setArguments(bundle);
                customEssentialInfoFragment.setFragmentLoad();
                break;
            case 4:
                bundle.putSerializable("bean", customDetails);
                courAuthFragment.setArguments(bundle);
                courAuthFragment.setFragmentLoad();
                break;
            case 5:
                bundle.putSerializable("bean", customDetails);
                gradeInfoFragment.setArguments(bundle);
                gradeInfoFragment.setFragmentLoad();
                break;
        }
    }

}
