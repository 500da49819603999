/*
 * Collects a new customer's details on one form and submits them to the CRM server in a single
 * create request. initData starts lookups for customer status, grade, invoice type, the category,
 * company-type and qualification options, price levels and business areas. The grade, category,
 * company-type, qualification and area callbacks each fill a list of display names in the same
 * order as the server objects, so a popup's tapped position picks both the label and the id.
 * Picker handlers, activity results and EventBus channel events store the chosen ids in fields.
 * Both create buttons first fetch a helper code for the customer name; then transmit() gathers the
 * form into a bean, and setAddCustomerData validates it, builds the request map and posts it. A
 * successful authenticated create opens the customer detail screen, and this form then closes
 * itself when it resumes; a "finish_current" broadcast also closes it.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.ScheduleRepetitionActivity;
import com.dralefen.salesman.adapters.CustomMoreInfoAdapter;
import com.dralefen.salesman.adapters.MyPopupBottomAdapter;
import com.dralefen.salesman.bean.AddCuscmeNewBean;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.BusinessOwnerBean;
import com.dralefen.salesman.bean.ChannelEventBean;
import com.dralefen.salesman.bean.ContactsDetailsBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.CustomerAddInvoiceBean;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.HelperCodeBean;
import com.dralefen.salesman.bean.PriceLevelBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyShippingAddressPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields below hold both the bound views and the selection state that setAddCustomerData reads
 * when the form is submitted.
 */
public class NewVersionAddCustomerActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.chose_repetition)
    AutoLinearLayout choseRepetition;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.et_customer_short_name)
    EditText etCustomerShortName;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.custom_grade)
    TextView customGrade;
    @BindView(R.id.tv_price_level)
    TextView tvPriceLevel;
    @BindView(R.id.tv_business_area)
    TextView tvBusinessArea;
    @BindView(R.id.tv_business_user)
    TextView tvBusinessUser;
    @BindView(R.id.tv_customer_area)
    TextView tvCustomerArea;
    @BindView(R.id.et_customer_address)
    EditText etCustomerAddress;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.layout_channel)
    AutoLinearLayout channelLayout;
    @BindView(R.id.txt_channel)
    TextView channelTxt;
    @BindView(R.id.txt_company)
    TextView companyTxt;
    @BindView(R.id.txt_qualif)
    TextView qualifTxt;
    @BindView(R.id.cb_main_contact)
    CheckBox cbMainContact;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_contact_WeChat)
    EditText etContactWeChat;
    @BindView(R.id.et_contact_title)
    EditText etContactTitle;
    @BindView(R.id.tv_add_moreInfo)
    TextView tvAddMoreInfo;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.edt_count)
    EditText countEdt;
    @BindView(R.id.edt_user_count)
    EditText userCountEdt;
    @BindView(R.id.edt_scale)
    EditText scaleEdt;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layoutEndDate;
    @BindView(R.id.layout_custom_grade)
    AutoLinearLayout layoutCustomGrade;
    @BindView(R.id.layout_price_level)
    AutoLinearLayout layoutPriceLevel;
    @BindView(R.id.layout_business_area)
    AutoLinearLayout layoutBusinessArea;
    @BindView(R.id.layout_business_user)
    AutoLinearLayout layoutBusinessUser;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;
    @BindView(R.id.et_customer_email)
    EditText etCustomerEmail;
    @BindView(R.id.quick_create)
    AutoLinearLayout quickCreate;
    @BindView(R.id.authentication_create)
    AutoLinearLayout authenticationCreate;
    @BindView(R.id.switch_add_contacts_main)
    Switch switchAddContactsMain;
    @BindView(R.id.switch_add_contacts_charge)
    Switch switchAddContactsCharge;
    @BindView(R.id.recyclerView_moreInfo)
    RecyclerView recyclerViewMoreInfo;
    private Calendar cal;
    /**
     * Extra info entries returned from CustomAddMoreInfoActivity with result code 110. The adapter
     * shows this list, a row's child click removes an entry by position, and transmit() sends the
     * list as extend_infos.
     */
    private List<CustomEssentialInfoBean.extend_infos> moreInfoList;
    private CustomMoreInfoAdapter customMoreInfoAdapter;
    /**
     * Observers are stored in fields and replaced on each request. Their success callbacks run on
     * the main thread because every chain observes on AndroidSchedulers.mainThread().
     */
    private CrmBaseObserver<AddCuscmeNewBean> essentialBaseObserver;
    private CrmBaseObserver<List<PriceLevelBean>> priceLevelBaseObserver;
    /**
     * Raw price levels. showLevelDialog lists these directly and reads can_select, name and id at
     * the tapped position.
     */
    private List<PriceLevelBean> priceLevelBean;
    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private CrmBaseObserver<BusinessOwnerBean> businessOwnerBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    /**
     * Business areas loaded by getBusinessArea. Its list order matches areaList, and both the area
     * popup and setSalesData index into it by the chosen position.
     */
    private BusinessAreaBean businessAreaBean;
    /**
     * Owner of the chosen business area. setSalesData compares it with a picked salesperson's id
     * to decide whether that pick counts as the area's main owner.
     */
    private String AreaId;
    private List<String> priceList;
    private List<String> areaList;
    /**
     * Names shown in the salesperson popup. setSalesData clears it on each response so that popup
     * positions match the fetched list.
     */
    private List<String> ownerList;
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间
    /**
     * Set after an authenticated create opens the detail screen. onResume then finishes this
     * activity when the user comes back to it.
     */
    boolean isFinish = false;
    private String customGradeId = "";//客户等级
    private String customTypeId = "";//客户类型
    private String priceLevelId = "";//价格等级
    private String businessAreaId = "";//业务区域
    /**
     * Starts as the logged-in user's id. If no owner is ever picked and this id is non-empty, the
     * owner check in setAddCustomerData still passes, and with isMain true the id is sent as
     * whole_business.
     */
    private String businessOwnerId = ShareUtils.getUserId();//业务负责人
    /**
     * When true, setSalesData silently takes the area's owner as the business user; when false, it
     * shows the salesperson popup. The area picker sets it to true and the business-user row sets
     * it to false.
     */
    private boolean isFirst = true;
    /**
     * When true, the owner id is sent under whole_business; when false, under user_id.
     * setSalesData sets it according to whether the owner came from the area or from another
     * salesperson.
     */
    private boolean isMain = true;
    /**
     * Index of the chosen business area in businessAreaBean's list. It is reused when the
     * business-user row reopens the salesperson popup.
     */
    private int mPosition = 0;
    /**
     * Pinyin helper code from queryHelperCode. It is filled right before each submit and sent as
     * helper_code.
     */
    private String mHelperCode = "";
    /**
     * Starts from the stored department. It is replaced when a ChannelEventBean arrives while
     * channelType is "department".
     */
    private String mDepartmentId = "";
    /**
     * Set only by setEvent while channelType is "customer". The submit check reads the channel
     * label, not this id.
     */
    private String mChannelId = "";
    /**
     * Administrative region code chosen in MyShippingAddressPopup; it is required at submit.
     */
    private String region_code = "";
    /**
     * customGradeList and customerStrList stay index-aligned: the names feed the popup and the
     * matching objects' values become customGradeId.
     */
    private List<CustomQualityBean.CustomerGradeBean> customGradeList;
    private List<String> customerStrList;
    /**
     * customerTypeList holds the names shown in the category popup, and customTypeList holds the
     * matching server objects in the same order.
     */
    private List<String> customerTypeList;
    private List<CustomQualityBean.CustomerCategory> customTypeList;
    /**
     * When queryCustomerStatus returns "1", the grade row is locked: its popup never opens and the
     * first grade chosen by queryCustomerGrade stays.
     */
    private String customerGradeOpen;
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CrmBaseObserver<HelperCodeBean> helperCodeBeanCrmBaseObserver;
    /**
     * The current price-level popup. showLevelDialog dismisses any earlier one before replacing
     * it.
     */
    private PopupWindow mPopupWindow;
    private String strDateStart;
    private String strDateEnd;
    /**
     * Repetition label and chosen day numbers from ScheduleRepetitionActivity. They are passed
     * back to that screen to preselect the choice, and transmit() turns them into visit loop
     * fields.
     */
    private String selectName;
    private List<Integer> selectId;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    /**
     * Invoice type as a string index into mInvoiceTypeList. "0" requires title and tax number, "1"
     * requires all six invoice fields, and any other value requires none. After
     * queryCustomerTicket returns, it holds the value of the server's first ticket entry.
     */
    private String mInvoiceType = "0";
    @BindView(R.id.tv_invoice_title)
    EditText tvInvoiceTitle;
    @BindView(R.id.tv_invoice_taxNumber)
    EditText tvInvoiceTaxNumber;
    @BindView(R.id.tv_invoice_address)
    EditText tvInvoiceAddress;
    @BindView(R.id.tv_invoice_phone)
    EditText tvInvoicePhone;
    @BindView(R.id.tv_invoice_bankName)
    EditText tvInvoiceBankName;
    @BindView(R.id.tv_invoice_bankAccount)
    EditText tvInvoiceBankAccount;
    @BindView(R.id.tv_invoice_title_notNull)
    TextView tvInvoiceTitleNotNull;
    @BindView(R.id.tv_invoice_taxNumber_notNull)
    TextView tvInvoiceTaxNumberNotNull;
    @BindView(R.id.tv_invoice_address_notNull)
    TextView tvInvoiceAddressNotNull;
    @BindView(R.id.tv_invoice_phone_notNull)
    TextView tvInvoicePhoneNotNull;
    @BindView(R.id.tv_invoice_bankName_notNull)
    TextView tvInvoiceBankNameNotNull;
    @BindView(R.id.tv_invoice_bankAccount_notNull)
    TextView tvInvoiceBankAccountNotNull;
    /**
     * Popup labels. The picked position becomes mInvoiceType, so the order of the three entries
     * matters.
     */
    private List<String> mInvoiceTypeList;
    /**
     * Records which picker was opened last: "customer" for the channel picker, "department" for
     * the department picker. setEvent uses it to route the shared ChannelEventBean to the right
     * field.
     */
    private String channelType = "customer";
    /**
     * Company types and qualifications are each kept as server objects plus a name list in the
     * same order. getQuality replaces the objects and refills the names.
     */
    private List<CustomQualityBean.QualityBean> companyTypeObjects = new ArrayList<>();
    private List<String> companyTypes = new ArrayList<>();
    private List<CustomQualityBean.QualityBean> companyQualityObjects = new ArrayList<>();
    private List<String> companyQualitys = new ArrayList<>();
    /**
     * Values of the chosen qualification and company type. grade_qy is required at submit; quality
     * is sent even when it is empty.
     */
    private String quality = "";
    private String grade_qy = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so bound views are already
        // available if the base class's onCreate runs the getExtras, initData or setListener
        // hooks.
        setContentView(R.layout.activity_new_version_add_customer);
        ButterKnife.bind(this);
        // 注册关闭当前页面的广播
        brocast = new FinishCurrentActivityBrocast();
        IntentFilter intentFilter = new IntentFilter();
        // The receiver closes this screen on any "finish_current" broadcast. Integer.MAX_VALUE
        // gives it the highest priority when that broadcast is delivered in order.
        intentFilter.addAction("finish_current");
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(brocast, intentFilter);
        super.onCreate(savedInstanceState);
        // The positions 0, 1 and 2 of these three labels are the values the invoice popup writes
        // to mInvoiceType.
        mInvoiceTypeList = new ArrayList<>();
        mInvoiceTypeList.add("增普票");
        mInvoiceTypeList.add("增专票");
        mInvoiceTypeList.add("O票");
    }

    @Override
    protected void getExtras() {
        // Shows the required-field markers for the default type "0" before the server's ticket
        // type arrives.
        setInvoiceType();
    }

    @Override
    protected void initData() {
        // Registration lets setEvent receive ChannelEventBean posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        tvOrganization.setText(ShareUtils.getOrgName());
        tvDepartment.setText(ShareUtils.getDepartmentName());
        // The department defaults from stored values; the department picker can later replace both
        // the label and the id.
        mDepartmentId = ShareUtils.getDepartmentId();
        priceList = new ArrayList<>();
        areaList = new ArrayList<>();
        ownerList = new ArrayList<>();
        moreInfoList = new ArrayList<>();
        customGradeList = new ArrayList<>();
        customerStrList = new ArrayList<>();
        customTypeList = new ArrayList<>();
        customerTypeList = new ArrayList<>();
        cal = Calendar.getInstance();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewMoreInfo.setLayoutManager(manager);
        recyclerViewMoreInfo.setNestedScrollingEnabled(false);
        recyclerViewMoreInfo.setHasFixedSize(true);
        recyclerViewMoreInfo.setFocusable(false);
        // The adapter starts with no data. onActivityResult and the row-remove handler hand it
        // moreInfoList through setNewData.
        customMoreInfoAdapter = new CustomMoreInfoAdapter(R.layout.item_custom_more_info, null);
        recyclerViewMoreInfo.setAdapter(customMoreInfoAdapter);
        // These six requests run at once and may finish in any order. Each callback touches only
        // its own fields, so none waits on another.
        queryCustomerStatus();
        queryCustomerGrade();
        queryCustomerTicket();
        getQuality();
        getPriceLevel();
        getBusinessArea();
    }

    //查看当前客户状态
    private void queryCustomerStatus() {
        CrmBaseObserver<HelperCodeBean> grade = new CrmBaseObserver<HelperCodeBean>(this, true) {
            @Override
            public void onSuccess(HelperCodeBean baseQueryBean) {
                // The value is only stored here; the grade row's click handler checks it for "1".
                customerGradeOpen = baseQueryBean.getCustomer_grade_open();
            }
        };
        // Network work runs on the io scheduler and the callback runs on the main thread, so
        // onSuccess may update views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerStatus()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grade);
    }

    //查看当前客户开票列表
    private void queryCustomerTicket() {
        CrmBaseObserver<ArrayList<DeliveryModeBean>> grade = new CrmBaseObserver<ArrayList<DeliveryModeBean>>(this, true) {
            @Override
            public void onSuccess(ArrayList<DeliveryModeBean> baseQueryBean) {
                // Takes the first ticket entry as the default: its name goes to the label, its
                // value goes to mInvoiceType, and setInvoiceType redraws the required markers.
                // get(0) on an empty list throws IndexOutOfBoundsException.
                DeliveryModeBean deliveryModeBean = baseQueryBean.get(0);
                tvInvoiceType.setText(deliveryModeBean.getName());
                mInvoiceType = deliveryModeBean.getValue();
                setInvoiceType();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerTicket()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grade);
    }

    //查看当前客户 等级
    private void queryCustomerGrade() {
        Map<String, Object> map = new HashMap<>();
        // The type "0" filter is the only parameter sent with the grade query.
        map.put("type", "0");

        CrmBaseObserver<List<CustomQualityBean.CustomerGradeBean>> grade = new CrmBaseObserver<List<CustomQualityBean.CustomerGradeBean>>(this, true) {
            @Override
            public void onSuccess(List<CustomQualityBean.CustomerGradeBean> gradeBeanList) {
                // A null or empty list leaves customGradeList, the name list, the label and
                // customGradeId unchanged.
                if (gradeBeanList == null || gradeBeanList.size() <= 0) return;
                customGradeList = gradeBeanList;
                customerStrList.clear();
                if (customGradeList != null) {
                    for (int i = 0; i < customGradeList.size(); i++) {
                        CustomQualityBean.CustomerGradeBean customerGradeBean = customGradeList.get(i);
                        customerStrList.add(customerGradeBean.getName());
                    }
                }
                // Preselects the first grade so that a grade is sent even if the user never opens
                // the popup. For example, entries [A, B] show A and use A's value.
                customGrade.setText(gradeBeanList.get(0).getName());
                customGradeId = gradeBeanList.get(0).getValue();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryCustomerGrade(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(grade);
    }

    /**
     * Asks the server for the pinyin helper code of the customer name, then submits. The whole
     * create flow starts here, so validation in setAddCustomerData runs only after this request
     * succeeds. isAuth is passed through to choose what happens after a successful create.
     */
    private void getHelperCode(final String name, final boolean isAuth) {
        helperCodeBeanCrmBaseObserver = new CrmBaseObserver<HelperCodeBean>(this, true) {
            @Override
            public void onSuccess(HelperCodeBean helperCodeBean) {
                mHelperCode = helperCodeBean.getPinyin();
                // transmit() is called inside the callback, so the bean reflects the form as it
                // stands when the helper code returns.
                setAddCustomerData(transmit(), isAuth);
            }
        };
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // The name is sent as typed, untrimmed, even when it is empty.
        stringObjectHashMap.put("s", name);
        CrmRetrofitUtil.getInstance().getApiService().queryHelperCode(stringObjectHashMap).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(helperCodeBeanCrmBaseObserver);
    }

    /**
     * Checks required values in a fixed order and stops at the first missing one, showing its
     * message in a dialog and sending nothing. The quickCreate request is posted only when every
     * check passes. Optional values are added to the map only when non-empty. Both create buttons
     * post through quickCreate; isAuth changes only the handling after success.
     */
    private void setAddCustomerData(CustomEssentialInfoBean customEssentialInfoBean, boolean isAuth) {
        HashMap<String, Object> map = new HashMap<>();
        // is_app is set to 1 on every create.
        map.put("is_app", 1);
        if (!StringUtils.isEmpty(etCustomerShortName.getText().toString().trim())) {
            map.put("short_name", etCustomerShortName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户简称");
            return;
        }
        if (!StringUtils.isEmpty(etCustomerName.getText().toString().trim())) {
            map.put("name", etCustomerName.getText().toString().trim());
        } else {
            showTextDialog("请输入客户名称");
            return;
        }
        // Always sent, even if empty; the helper-code callback set it just before this call.
        map.put("helper_code", mHelperCode);
        // Grade is optional here, although queryCustomerGrade normally preselects one.
        if (!StringUtils.isEmpty(customEssentialInfoBean.getGrade())) {
            map.put("grade", customEssentialInfoBean.getGrade());
        }
        if (!StringUtils.isEmpty(customEssentialInfoBean.getPrice_range())) {
            map.put("price_range", customEssentialInfoBean.getPrice_range());
        } else {
            showTextDialog("请选择客户等级价格");
            return;
        }
        if (!StringUtils.isEmpty(customEssentialInfoBean.getArea_id())) {
            map.put("area_id", customEssentialInfoBean.getArea_id());
        } else {
            showTextDialog("请选择业务区域");
            return;
        }
        // The owner id goes under one of two keys: whole_business when isMain is true (the area
        // owner or the default logged-in user), or user_id when a different salesperson was
        // picked.
        if (!StringUtils.isEmpty(customEssentialInfoBean.getUser_id())) {
            if (customEssentialInfoBean.isMain()) {
                map.put("whole_business", customEssentialInfoBean.getUser_id());
            } else {
                map.put("user_id", customEssentialInfoBean.getUser_id());
            }
        } else {
            showTextDialog("请选择业务负责人");
            return;
        }
        if (!StringUtils.isEmpty(region_code)) {
            map.put("region_code", region_code);
        } else {
            showTextDialog("请选择行政区域");
            return;
        }
        if (!StringUtils.isEmpty(etCustomerAddress.getText().toString().trim())) {
            map.put("contact_address", etCustomerAddress.getText().toString().trim());
        } else {
            showTextDialog("请输入详细地址");
            return;
        }
        // Department and channel are checked by the text of their labels; the ids sent are
        // whatever mDepartmentId and mChannelId hold at that moment.
        if (!tvDepartment.getText().toString().isEmpty()) {
            map.put("org_department_id", mDepartmentId);
        } else {
            showTextDialog("请选择客户所属部门");
            return;
        }
        if (!channelTxt.getText().toString().isEmpty()) {
            map.put("channel_id", mChannelId);
        } else {
            showTextDialog("请选择客户渠道");
            return;
        }
        // Category, customer phone and email are optional and sent only when they are non-blank
        // after trimming.
        if (!StringUtils.isEmpty(customEssentialInfoBean.getCategory().trim())) {
            map.put("category", customEssentialInfoBean.getCategory().trim());
        }
        if (!StringUtils.isEmpty(customEssentialInfoBean.getMobile().trim())) {
            map.put("mobile", customEssentialInfoBean.getMobile().trim());
        }
        if (!StringUtils.isEmpty(customEssentialInfoBean.getEmail().trim())) {
            map.put("email", customEssentialInfoBean.getEmail().trim());
        }
        // Contact name and phone are both required, and the name is checked first.
        if (StringUtils.isEmpty(etContactName.getText().toString().trim())) {
            showTextDialog("请输入联系人姓名");
            return;
        } else if (StringUtils.isEmpty(etContactPhone.getText().toString().trim())) {
            showTextDialog("请输入联系人手机号");
            return;
        }
        // Because name and phone are already required just above, this block adds the 11-character
        // phone length check and the contacts JSON. For example, "1380013800" has 10 characters
        // and is rejected.
        if (!StringUtils.isEmpty(etContactName.getText().toString().trim()) || !StringUtils.isEmpty(etContactPhone.getText().toString().trim()) || !StringUtils.isEmpty(etContactWeChat.getText().toString().trim())) {
            //判断联系人信息是否填写完整
            if (StringUtils.isEmpty(etContactName.getText().toString().trim())) {
                showTextDialog("请输入联系人姓名");
                return;
            } else if (StringUtils.isEmpty(etContactPhone.getText().toString().trim())) {
                showTextDialog("请输入联系人手机号");
                return;
            } else if (etContactPhone.getText().toString().trim().length() != 11) {
                showTextDialog("请输入正确的手机号");
                return;
            }
            // customer_contacts is the JSON array holding the single contact built by transmit().
            map.put("customer_contacts", customEssentialInfoBean.getCustomer_contacts());
        }
        if (!StringUtils.isEmpty(customEssentialInfoBean.getRemake())) {
            map.put("remark", customEssentialInfoBean.getRemake());
        }
        // Extra info is sent as a JSON string only when at least one entry was added.
        if (customEssentialInfoBean.getExtend_infos().size() > 0) {
            map.put("extend_infos", new Gson().toJson(customEssentialInfoBean.getExtend_infos()));
        }
        // 发票情况
        if (mInvoiceType.equals("0")) {
            if (tvInvoiceTitle.getText().toString().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return;
            } else if (tvInvoiceTaxNumber.getText().toString().isEmpty()) {
                showTextDialog("请输入税号");
                return;
            }
        } else if (mInvoiceType.equals("1")) {
            if (tvInvoiceTitle.getText().toString().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return;
            } else if (tvInvoiceTaxNumber.getText().toString().isEmpty()) {
                showTextDialog("请输入税号");
                return;
            } else if (tvInvoiceAddress.getText().toString().isEmpty()) {
                showTextDialog("请输入地址");
                return;
            } else if (tvInvoicePhone.getText().toString().isEmpty()) {
                showTextDialog("请输入电话");
                return;
            } else if (tvInvoiceBankName.getText().toString().isEmpty()) {
                showTextDialog("请输入开户银行");
                return;
            } else if (tvInvoiceBankAccount.getText().toString().isEmpty()) {
                showTextDialog("请输入银行账户");
                return;
            }
        }
        // 企业类型
        if (StringUtils.isEmpty(grade_qy)) {
            showTextDialog("请选择企业类型");
            return;
        }
        // 维修工位
        if (StringUtils.isEmpty(countEdt.getText().toString())) {
            showTextDialog("请输入维修工位数");
            return;
        }
        map.put("grade_qy", grade_qy);
        map.put("quality", quality);
        if (!StringUtils.isEmpty(countEdt.getText().toString())) {
            map.put("stations", countEdt.getText().toString());
        }
        if (!StringUtils.isEmpty(userCountEdt.getText().toString())) {
            map.put("employees", userCountEdt.getText().toString());
        }
        if (!StringUtils.isEmpty(scaleEdt.getText().toString())) {
            map.put("total_sales", scaleEdt.getText().toString());
        }
        // 发票信息
        List<CustomerAddInvoiceBean> customerAddInvoiceBeans = new ArrayList<>();
        CustomerAddInvoiceBean customerAddInvoiceBean = new CustomerAddInvoiceBean();
        customerAddInvoiceBean.setType(mInvoiceType);
        customerAddInvoiceBean.setTitle(tvInvoiceTitle.getText().toString());
        customerAddInvoiceBean.setCode(tvInvoiceTaxNumber.getText().toString());
        customerAddInvoiceBean.setAddress(tvInvoiceAddress.getText().toString());
        customerAddInvoiceBean.setTel(tvInvoicePhone.getText().toString());
        customerAddInvoiceBean.setBank(tvInvoiceBankName.getText().toString());
        customerAddInvoiceBean.setBank_card(tvInvoiceBankAccount.getText().toString());
        customerAddInvoiceBeans.add(customerAddInvoiceBean);
        map.put("_customer_invoice_proxy", new Gson().toJson(customerAddInvoiceBeans));
        // A quick create closes this screen. An authenticated create keeps it open, sets isFinish
        // and opens MineCustomNeActivity; coming back here later triggers finish in onResume.
        essentialBaseObserver = new CrmBaseObserver<AddCuscmeNewBean>(this, true) {
            @Override
            public void onSuccess(AddCuscmeNewBean addCuscmeNewBean) {
                ToastUtils.showShort("添加客户成功");
                if (!isAuth) {
                    finish();
                } else {
                    isFinish = true;
                    Intent intent = new Intent(NewVersionAddCustomerActivity.this, MineCustomNeActivity.class);
                    CustomDetailsBean customDetailsBean = new CustomDetailsBean();
                    customDetailsBean.setId(String.valueOf(addCuscmeNewBean.getId()));
                    // Only the new id is set on the details bean passed as detailsBean. "edit"
                    // false and "can_finish" "this" are passed as extras for the detail screen.
                    intent.putExtra("detailsBean", customDetailsBean);
                    intent.putExtra("edit", false);
                    intent.putExtra("can_finish", "this");
                    startActivity(intent);
                }
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().quickCreate(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(essentialBaseObserver);
    }

    /**
     * Keeps the server's price levels for showLevelDialog and appends their names to priceList.
     */
    private void getPriceLevel() {
        priceLevelBaseObserver = new CrmBaseObserver<List<PriceLevelBean>>(this, true) {
            @Override
            public void onSuccess(List<PriceLevelBean> bean) {
                priceLevelBean = bean;
                for (int i = 0; i < bean.size(); i++) {
                    String name = bean.get(i).getName();
                    priceList.add(name);
                }
            }
        };
        // The price-level query takes no parameters.
        CrmRetrofitUtil.getInstance().getApiService().queryPriceGrade()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceLevelBaseObserver);
    }

    /**
     * Appends area names in the same order as businessAreaBean's list, so a popup position indexes
     * both.
     */
    private void getBusinessArea() {
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(this, true) {
            @Override
            public void onSuccess(BusinessAreaBean bean) {
                businessAreaBean = bean;
                for (int i = 0; i < bean.getList().size(); i++) {
                    String name = bean.getList().get(i).getName();
                    areaList.add(name);
                }

            }
        };

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        // count 500 is the only parameter sent with the area query.
        stringObjectHashMap.put("count", 500);
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(stringObjectHashMap).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);
    }

    /**
     * Fetches the users for businessAreaId and shows their names in a popup. Picking one sets the
     * label and businessOwnerId from the response at the tapped position.
     */
    private void getBusinessOwner() {
        businessOwnerBaseObserver = new CrmBaseObserver<BusinessOwnerBean>(this, true) {

            @Override
            public void onSuccess(BusinessOwnerBean bean) {
                for (int i = 0; i < bean.getUsers().size(); i++) {
                    String name = bean.getUsers().get(i).getUser_name();
                    ownerList.add(name);
                }

                MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, ownerList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvBusinessUser.setText(bean.getUsers().get(position).getUser_name());
                        businessOwnerId = bean.getUsers().get(position).getId();
                        myBottomPopup.dismissPop();
                    }
                });

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryBusinessOwner(businessAreaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessOwnerBaseObserver);
    }

    /**
     * Fetches the salesperson list and then, depending on isFirst, either silently takes the
     * chosen area's owner or lets the user pick. The parameter shadows the mPosition field; both
     * callers pass the area index, so the two agree.
     */
    private void setSalesData(int mPosition) {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(NewVersionAddCustomerActivity.this, true) {
            @Override
            public void onSuccess(SalesManagerBean bean) {
                // Cleared on each response so that popup positions match the indexes of
                // bean.getSaler().
                ownerList.clear();
                if (!isFirst) {
                    for (int i = 0; i < bean.getSaler().size(); i++) {
                        String name = bean.getSaler().get(i).getRealname();
                        ownerList.add(name);
                    }
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, ownerList);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A pick whose id equals the area's owner is treated as the main
                            // owner: the label and businessOwnerId come from the area at
                            // mPosition, and isMain becomes true. Any other pick sets isMain to
                            // false and uses that salesperson's account_id. When the area list is
                            // empty, nothing changes.
                            if (businessAreaBean.getList().size() > 0) {
                                if (!StringUtils.isEmpty(AreaId) && StringUtils.isEquals(AreaId, bean.getSaler().get(position).getId())) {
                                    isMain = true;
                                    tvBusinessUser.setText(businessAreaBean.getList().get(mPosition).getOwner_name());
                                    businessOwnerId = "" + businessAreaBean.getList().get(mPosition).getOwner();
                                } else {
                                    isMain = false;
                                    tvBusinessUser.setText(bean.getSaler().get(position).getRealname());
                                    businessOwnerId = bean.getSaler().get(position).getAccount_id();
                                }
                            }
                            myBottomPopup.dismissPop();
                        }
                    });
                } else {
                    // Area-picker path with no popup: the area's owner becomes the business user
                    // and isMain is true. For example, choosing area 2 copies area 2's owner_name
                    // and owner.
                    if (businessAreaBean.getList().size() > 0) {
                        isMain = true;
                        tvBusinessUser.setText(businessAreaBean.getList().get(mPosition).getOwner_name());
                        businessOwnerId = "" + businessAreaBean.getList().get(mPosition).getOwner();
                    }
                }
            }
        };

        // The chosen area's id is not part of this request; the area matters only through the
        // AreaId comparison.
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople2("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * One response fills three option sets: customer categories, company types and qualifications.
     * Each set keeps the server objects plus a name list rebuilt in the same order, and a null set
     * leaves its name list empty.
     */
    private void getQuality() {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(this, true) {
            @Override
            public void onSuccess(CustomQualityBean qualityBean) {
                // 客户类型
                customTypeList = qualityBean.getCustomer_category();
                customerTypeList.clear();
                if (qualityBean.getCustomer_category() != null) {
                    for (int i = 0; i < qualityBean.getCustomer_category().size(); i++) {
                        customerTypeList.add(qualityBean.getCustomer_category().get(i).getName());
                    }
                }
                // 企业类型
                companyTypeObjects = qualityBean.getCustomer_grade_qy();
                companyTypes.clear();
                if (companyTypeObjects != null) {
                    for (int i = 0; i < companyTypeObjects.size(); i++) {
                        companyTypes.add(companyTypeObjects.get(i).getName());
                    }
                }
                companyQualityObjects = qualityBean.getQuality();
                // 资质
                companyQualitys.clear();
                if (companyQualityObjects != null) {
                    for (int i = 0; i < companyQualityObjects.size(); i++) {
                        companyQualitys.add(companyQualityObjects.get(i).getName());
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are recognised by result code, not request code: 108 carries the repetition
        // chosen on ScheduleRepetitionActivity, 110 carries moreInfoBean.
        if (resultCode == 108) {
            // selectId arrives as a serialized List<Integer> and is read back with an unchecked
            // cast.
            selectName = data.getStringExtra("selectName");
            selectId = (List<Integer>) data.getSerializableExtra("selectId");
            tvChoseRepetition.setText(selectName);
        } else if (resultCode == 110) {
            CustomEssentialInfoBean.extend_infos moreInfoBean = (CustomEssentialInfoBean.extend_infos) data.getSerializableExtra("moreInfoBean");
            // Each result appends one entry, and the whole list is handed back to the adapter so
            // the new row appears.
            moreInfoList.add(moreInfoBean);
            customMoreInfoAdapter.setNewData(moreInfoList);
        }
    }

    /**
     * Snapshots the current selections and form text into a CustomEssentialInfoBean for
     * setAddCustomerData; it checks nothing itself. Contacts are serialized here into a JSON array
     * holding exactly one contact.
     */
    public CustomEssentialInfoBean transmit() {
        CustomEssentialInfoBean customEssentialInfoBean = new CustomEssentialInfoBean();
        customEssentialInfoBean.setGrade(customGradeId);
        customEssentialInfoBean.setPrice_range(priceLevelId);
        customEssentialInfoBean.setArea_id(businessAreaId);
        customEssentialInfoBean.setUser_id(businessOwnerId);
        customEssentialInfoBean.setMain(isMain);
        customEssentialInfoBean.setEmail(etCustomerEmail.getText().toString().trim());
        customEssentialInfoBean.setMobile(etCustomerPhone.getText().toString().trim());
        customEssentialInfoBean.setCategory(customTypeId);
        List<ContactsDetailsBean> contactsDetailsBeanList = new ArrayList<>();
        ContactsDetailsBean contactsDetailsBean = new ContactsDetailsBean();
        contactsDetailsBean.setMobile(etContactPhone.getText().toString().trim());
        contactsDetailsBean.setName(etContactName.getText().toString().trim());
        // Sex is fixed at "0"; the boss and default flags come from the two switches as "1" or
        // "0".
        contactsDetailsBean.setSex("0");
        contactsDetailsBean.setWeixin(etContactWeChat.getText().toString().trim());
        contactsDetailsBean.setTitle(etContactTitle.getText().toString());
        contactsDetailsBean.setIs_boss(switchAddContactsCharge.isChecked() ? "1" : "0");
        contactsDetailsBean.setIs_default(switchAddContactsMain.isChecked() ? "1" : "0");
        contactsDetailsBean.setTitle(etContactTitle.getText().toString());
        contactsDetailsBeanList.add(contactsDetailsBean);
        String customerContactsJson = new Gson().toJson(contactsDetailsBeanList);
        customEssentialInfoBean.setCustomer_contacts(customerContactsJson);
        // A checked box gives status "1"; an unchecked box gives "2".
        if (cbMainContact.isChecked()) {
            customEssentialInfoBean.setStatus("1");
        } else {
            customEssentialInfoBean.setStatus("2");
        }
        customEssentialInfoBean.setRemake(etRemark.getText().toString().trim());
        // Visit fields are filled only after a repetition was chosen, that is, when selectId came
        // back from ScheduleRepetitionActivity.
        if (null != selectId) {
            customEssentialInfoBean.setVisit_start_date(strDateStart);
            customEssentialInfoBean.setVisit_end_date(strDateEnd);
            // 拼接所选的重复日
            StringBuilder sb = new StringBuilder();
            // Joins the chosen days with commas, then drops the trailing comma. For example, [1,
            // 3, 5] builds "1,3,5," and becomes "1,3,5"; no chosen day gives "".
            for (int i = 0; i < selectId.size(); i++) {
                sb.append(selectId.get(i) + ",");
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            customEssentialInfoBean.setVisit_loop_includes(sb.toString().trim());
            // Only the two known repetition names set a loop type ("w" or "d"); any other name
            // leaves the loop type unset.
            switch (selectName) {
                case "每周重复":
                    customEssentialInfoBean.setVisit_loop_type("w");
                    break;
                case "每月重复":
                    customEssentialInfoBean.setVisit_loop_type("d");
                    break;
                default:
                    break;
            }
        }
        customEssentialInfoBean.setExtend_infos(moreInfoList);
        return customEssentialInfoBean;
    }

    @Override
    protected void setListener() {
        // The back arrow closes the screen without submitting.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Request code 200 is sent, but onActivityResult matches the result code 108 instead. The
        // previous choice is passed in so the picker can show it.
        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewVersionAddCustomerActivity.this, ScheduleRepetitionActivity.class);
                if (!StringUtils.isEmpty(selectName)) {
                    intent.putExtra("selectName", selectName);
                    intent.putExtra("selectId", (Serializable) selectId);
                }
                startActivityForResult(intent, 200);
            }
        });
        layoutCustomGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When customerGradeOpen is "1", the grade cannot be changed and the popup never
                // opens.
                if ("1".equals(customerGradeOpen)) return;
                if (customGradeList != null && customGradeList.size() != 0) {
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, customerStrList);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            customGrade.setText(customerStrList.get(position));
                            customGradeId = customGradeList.get(position).getValue();
                            myBottomPopup.dismissPop();
                        }
                    });
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });
        tvCustomerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup lists names, and the same position picks the category object whose
                // value becomes customTypeId.
                if (customTypeList != null && customTypeList.size() != 0) {
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, customerTypeList);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvCustomerType.setText(customerTypeList.get(position));
                            customTypeId = customTypeList.get(position).getValue();
                            myBottomPopup.dismissPop();
                        }
                    });
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });
        layoutPriceLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only after the price levels have loaded.
                if (priceLevelBean != null && priceLevelBean.size() != 0) {
                    showLevelDialog();
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });
        channelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next ChannelEventBean as a channel, not a department. The picker is
                // started with type 6 and returns its answer through EventBus rather than an
                // activity result.
                channelType = "customer";
                Intent intent = new Intent(context, MineCustomerChannelActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        layoutBusinessArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking an area stores its id, index and owner, then calls setSalesData with
                // isFirst true so the area's owner becomes the business user at once.
                MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, areaList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvBusinessArea.setText(areaList.get(position));
                        businessAreaId = businessAreaBean.getList().get(position).getId();
                        mPosition = position;
                        AreaId = businessAreaBean.getList().get(position).getOwner();
                        myBottomPopup.dismissPop();
                        isFirst = true;
                        setSalesData(position);
                    }
                });
            }
        });
        layoutBusinessUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing an owner needs an area first, because setSalesData reads the area's
                // owner at mPosition.
                if (StringUtils.isEmpty(businessAreaId)) {
                    showTextDialog("请先选择业务区域");
                } else {
                    ownerList.clear();
                    isFirst = false;
                    setSalesData(mPosition);
                }
            }
        });
        tvAddMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewVersionAddCustomerActivity.this, CustomAddMoreInfoActivity.class);
                // CustomAddMoreInfoActivity delivers the new entry with result code 110.
                startActivityForResult(intent, 110);
            }
        });
        customMoreInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click in a row removes the entry at that row's position.
                moreInfoList.remove(position);
                customMoreInfoAdapter.setNewData(moreInfoList);
            }
        });
        quickCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both create buttons run the same flow; the flag decides only what happens after
                // success.
                getHelperCode(etCustomerName.getText().toString(), false);
            }
        });
        authenticationCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHelperCode(etCustomerName.getText().toString(), true);
            }
        });
        tvDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the next ChannelEventBean as a department; an empty department_id is
                // passed to the picker.
                channelType = "department";
                Intent intent = new Intent(NewVersionAddCustomerActivity.this, MineCustomerDepartmentActivity.class);
                intent.putExtra("department_id", "");
                startActivity(intent);
            }
        });
        tvCustomerArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyShippingAddressPopup myShippingAddressPopup = new MyShippingAddressPopup(NewVersionAddCustomerActivity.this);
                myShippingAddressPopup.showPopWindow();
                // The popup reports the region name for the label and its code for region_code.
                myShippingAddressPopup.setAreaInfo(new MyShippingAddressPopup.AreaInfo() {
                    @Override
                    public void info(String name, String code) {
                        tvCustomerArea.setText(name);
                        region_code = code;
                    }
                });
            }
        });

        tvInvoiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, mInvoiceTypeList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvInvoiceType.setText(mInvoiceTypeList.get(position));
                        // The position becomes the type string: 0 gives "0", 1 gives "1", 2 gives
                        // "2". setInvoiceType then updates the required markers.
                        mInvoiceType = position + "";
                        myBottomPopup.dismissPop();
                        setInvoiceType();
                    }
                });
            }
        });

        companyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyTypeObjects != null && companyTypeObjects.size() != 0) {
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, companyTypes);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            companyTxt.setText(companyTypes.get(position));
                            // grade_qy takes the value of the company-type object at the picked
                            // position.
                            grade_qy = companyTypeObjects.get(position).getValue();
                            myBottomPopup.dismissPop();
                        }
                    });
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });

        qualifTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (companyQualityObjects != null && companyQualityObjects.size() != 0) {
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionAddCustomerActivity.this, companyQualitys);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            qualifTxt.setText(companyQualitys.get(position));
                            // quality takes the value of the qualification object at the picked
                            // position.
                            quality = companyQualityObjects.get(position).getValue();
                            myBottomPopup.dismissPop();
                        }
                    });
                } else {
                    ToastUtils.showShort("数据为空");
                }
            }
        });
    }

    /**
     * Shows a full-screen, dimmed popup that lists the price levels. Only levels whose can_select
     * is "1" can be chosen; the others show a toast and leave the popup open.
     */
    private void showLevelDialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        PopupWindow popupWindow = mPopupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Dims the window to half opacity; the dismiss listener restores 1f however the popup
        // closes.
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The background drawable together with setFocusable(true) lets the popup take focus and
        // close on the back key.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        ViewGroup group = (ViewGroup) inflater.inflate(R.layout.item_popwind_listview, null);
        ListView lvSelect = (ListView) group.findViewById(R.id.pop_listview);
        TextView tv_cancle = (TextView) group.findViewById(R.id.tv_cancle);
        mPopupWindow.setContentView(group);
        mPopupWindow.showAtLocation(group, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // With more than four levels, the list height is capped at the text_200dp dimension so it
        // scrolls. For example, five levels use the fixed height, while four or fewer keep the
        // layout's height.
        if (priceLevelBean.size() > 4) {
            ViewGroup.LayoutParams layoutParams = lvSelect.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.text_200dp);
        }
        MyPopupBottomAdapter myPopupAdapter = new MyPopupBottomAdapter(context, priceLevelBean, "level");
        lvSelect.setAdapter(myPopupAdapter);
        lvSelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match priceLevelBean because the adapter is built from that same list;
                // can_select is compared as the string "1".
                if (priceLevelBean.get(position).getCan_select().equals("1")) {
                    tvPriceLevel.setText(priceLevelBean.get(position).getName());
                    priceLevelId = priceLevelBean.get(position).getId();
                    mPopupWindow.dismiss();
                } else {
                    ToastUtils.showShort("该等级不可选");
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole window: 0.5f dims it behind a popup and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Closes the activity on any broadcast it is registered for, which onCreate limits to
     * "finish_current".
     */
    class FinishCurrentActivityBrocast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private FinishCurrentActivityBrocast brocast;

    /**
     * Hides all six required-field markers, then shows the ones mInvoiceType requires: two for
     * "0", all six for "1", and none for any other value such as "2". It is called after every
     * change to mInvoiceType so the markers match the checks in setAddCustomerData.
     */
    private void setInvoiceType() {
        tvInvoiceTitleNotNull.setVisibility(View.GONE);
        tvInvoiceTaxNumberNotNull.setVisibility(View.GONE);
        tvInvoiceAddressNotNull.setVisibility(View.GONE);
        tvInvoicePhoneNotNull.setVisibility(View.GONE);
        tvInvoiceBankNameNotNull.setVisibility(View.GONE);
        tvInvoiceBankAccountNotNull.setVisibility(View.GONE);
        if (mInvoiceType.equals("0")) {
            tvInvoiceTitleNotNull.setVisibility(View.VISIBLE);
            tvInvoiceTaxNumberNotNull.setVisibility(View.VISIBLE);
        } else if (mInvoiceType.equals("1")) {
            tvInvoiceTitleNotNull.setVisibility(View.VISIBLE);
            tvInvoiceTaxNumberNotNull.setVisibility(View.VISIBLE);
            tvInvoiceAddressNotNull.setVisibility(View.VISIBLE);
            tvInvoicePhoneNotNull.setVisibility(View.VISIBLE);
            tvInvoiceBankNameNotNull.setVisibility(View.VISIBLE);
            tvInvoiceBankAccountNotNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the picker result on the main thread and ignores an empty channel_id. channelType,
     * set when a picker was opened, decides whether the id and name fill the channel or the
     * department.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(ChannelEventBean channelEventBean) {
        if (!StringUtils.isEmpty(channelEventBean.getChannel_id())) {
            if (channelType.equals("customer")) {
                mChannelId = channelEventBean.getChannel_id();
                channelTxt.setText(channelEventBean.getChannel_name());
            } else {
                mDepartmentId = channelEventBean.getChannel_id();
                tvDepartment.setText(channelEventBean.getChannel_name());
            }
        }
    }

    @Override
    protected void onResume() {
        // After an authenticated create has opened the detail screen, coming back here closes this
        // form.
        if (isFinish) {
            finish();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and the EventBus subscription so that neither keeps calling
        // into a destroyed activity.
        if (brocast != null) {
            unregisterReceiver(brocast);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
