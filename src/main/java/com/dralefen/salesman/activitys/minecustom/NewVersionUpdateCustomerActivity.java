/*
 * Edits an existing customer record. The screen takes a CustomDetailsBean from the intent, fetches
 * that customer's full details again by id, fills the form, and loads the price-level,
 * business-area and grade/category lists that the pickers read from. Choices made in popups, in
 * ScheduleRepetitionActivity, in CustomAddMoreInfoActivity and through a ChannelEventBean posted
 * on EventBus are kept in id fields that all handlers share, while the text views only show names.
 * Pressing quickCreate first asks the server for a pinyin helper code for the name; then transmit
 * packs the form into a CustomEssentialInfoBean, setUpdateCustomerData checks it and turns it into
 * a quickEdit request, and success closes the screen. Every request runs on the io scheduler and
 * delivers on the main thread, so callbacks may write views directly.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.BusinessOwnerBean;
import com.dralefen.salesman.bean.ChannelEventBean;
import com.dralefen.salesman.bean.ContactsDetailsBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.CustomQualityBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The overridden hooks depend on each other's order: initData reads customDetails, which getExtras
 * sets, and setListener uses customMoreInfoAdapter, which initData creates.
 */
public class NewVersionUpdateCustomerActivity extends BaseActivity{

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;

    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_customer_name)
    EditText etCustomerName;
    @BindView(R.id.et_customer_short_name)
    EditText etCustomerShortName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_contact_title)
    EditText etContactTitle;
    @BindView(R.id.et_contact_WeChat)
    EditText etContactWeChat;

    @BindView(R.id.et_customer_address)
    EditText etCustomerAddress;

    @BindView(R.id.et_customer_email)
    EditText etCustomerEmail;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_customer_phone)
    EditText etCustomerPhone;

    @BindView(R.id.custom_grade)
    TextView customGrade;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_price_level)
    TextView tvPriceLevel;
    @BindView(R.id.tv_business_area)
    TextView tvBusinessArea;
    @BindView(R.id.tv_business_user)
    TextView tvBusinessUser;
    @BindView(R.id.tv_add_moreInfo)
    TextView tvAddMoreInfo;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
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
    @BindView(R.id.cb_main_contact)
    CheckBox cbMainContact;
    @BindView(R.id.recyclerView_moreInfo)
    RecyclerView recyclerViewMoreInfo;

    @BindView(R.id.switch_add_contacts_main)
    Switch switchAddContactsMain;
    @BindView(R.id.switch_add_contacts_charge)
    Switch switchAddContactsCharge;
    @BindView(R.id.chose_repetition)
    AutoLinearLayout choseRepetition;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.authentication_create)
    AutoLinearLayout authenticationCreate;
    @BindView(R.id.quick_create)
    AutoLinearLayout quickCreate;
    @BindView(R.id.tv_customer_area)
    TextView tvCustomerArea;

    @BindView(R.id.layout_channel)
    AutoLinearLayout channelLayout;
    @BindView(R.id.txt_channel)
    TextView channelTxt;

    /**
     * Rows of extra customer info shown by recyclerViewMoreInfo and sent as JSON under
     * extend_infos. updateData swaps in a fresh list built from the fetched details, and the add,
     * delete and result handlers change that list in place before handing it back to the adapter.
     */
    private List<CustomEssentialInfoBean.extend_infos> moreInfoList;
    private Intent intent;
    private CustomMoreInfoAdapter customMoreInfoAdapter;

    /**
     * Name lists fed to MyBottomPopup. customerTypeList follows customTypeList index by index, and
     * customerStrList follows customGradeList, so a popup position can take the name from one list
     * and the id from the other.
     */
    private List<String> customerStrList, ownerList,areaList,priceList,customerTypeList;

    private List<PriceLevelBean> priceLevelBean;
    /**
     * Starts as the bean passed in the intent and is used there only for its id.
     * setCustomerInfoData replaces it with the server's copy, and every field read in updateData
     * comes from that copy.
     */
    private CustomDetailsBean customDetails;
    private List<CustomQualityBean.CustomerCategory> customTypeList;
    private List<CustomQualityBean.CustomerGradeBean> customGradeList;
    private BusinessAreaBean businessAreaBean;
    /**
     * AreaId is set to the loaded customer's user id in updateData, and setSalesData compares a
     * picked salesman against it. strDateStart and strDateEnd are read by transmit.
     */
    private String strDateStart,strDateEnd,AreaId;
    /**
     * selectId and selectName come back from ScheduleRepetitionActivity with result 108. transmit
     * adds visit fields only when selectId is non-null, and the repetition click passes both back
     * to the picker.
     */
    private List<Integer> selectId;
    private String selectName;
    private Calendar cal;
    /**
     * Each request builds a new observer and stores it in its field, replacing the previous one.
     */
    private CrmBaseObserver<Object> essentialBaseObserver;
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;
    private CrmBaseObserver<List<PriceLevelBean>> priceLevelBaseObserver;
    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private CrmBaseObserver<BusinessOwnerBean> businessOwnerBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;

    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CrmBaseObserver<HelperCodeBean> helperCodeBeanCrmBaseObserver;
    private long startTime = 0,endTime = 0;
    /**
     * Ids that go into the request, kept apart from the names on screen. setUpdateCustomerData
     * turns an empty id into "" rather than refusing the update.
     */
    private String customGradeId = "", customTypeId = "", priceLevelId = "", businessAreaId = "";
    /**
     * Starts as ShareUtils.getUserId(), is replaced by the customer's user id in updateData, and
     * after that changes only through the owner and salesman pickers.
     */
    private String businessOwnerId = ShareUtils.getUserId();
    /**
     * isMain decides whether setUpdateCustomerData sends the owner under whole_business (true) or
     * user_id (false). isFirst chooses which branch setSalesData takes.
     */
    private boolean isFirst=true,isMain = false;
    private int mPosition=0;
    /**
     * Pinyin helper code from queryHelperCode. It is fetched again before every submit and sent as
     * helper_code.
     */
    private String mHelperCode = "";
    private String mDepartmentId = "";
    /**
     * Region code for the administrative area, required on submit. It is loaded from the details
     * and replaced by the address popup.
     */
    private String region_code = "";
    /**
     * Channel id sent as channel_id. The submit check looks only at channelTxt, so this id must
     * stay paired with that label; updateData and setEvent always set both together.
     */
    private String mChannelId = "";
    private String channelType = "customer";//customer;客户  department:部门

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs, so any base-class code run from there
        // already sees the @BindView fields filled.
        setContentView(R.layout.activity_new_version_update_customer);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Only the id of this bean is used before the fetch, so the caller must put a bean with an
        // id under "detailsBean".
        customDetails = (CustomDetailsBean) intent.getSerializableExtra("detailsBean");
    }

    /**
     * Registers for EventBus channel events, lays out the more-info list inside its scroll
     * container and starts loading the customer. The registration made here is undone in
     * onDestroy.
     */
    @Override
    protected void initData() {
        // 注册订阅者
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerViewMoreInfo.setLayoutManager(manager);
        //这句话是防止，recycleView和scollerView抢夺滚动事件的
        recyclerViewMoreInfo.setNestedScrollingEnabled(false);
        recyclerViewMoreInfo.setHasFixedSize(true);
        recyclerViewMoreInfo.setFocusable(false);
        // The adapter is built before updateData has created moreInfoList; updateData later hands
        // it the real list through setNewData.
        customMoreInfoAdapter = new CustomMoreInfoAdapter(R.layout.item_custom_more_info, moreInfoList);
        recyclerViewMoreInfo.setAdapter(customMoreInfoAdapter);
        setCustomerInfoData();
    }

    /**
     * Sends only the id to queryCustomDetailsInfo. On success the server's bean replaces
     * customDetails and updateData fills the form, so the form stays unfilled until this call
     * succeeds.
     */
    private void setCustomerInfoData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customDetails.getId());
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(this, true) {
            @Override
            public void onSuccess(CustomDetailsBean type) {
                customDetails = type;
                updateData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCustomDetailsInfo(map)
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(customDetailsBeanCrmBaseObserver);
    }

    /**
     * Copies each field of customDetails into the views and id fields, turns each ExtendInfosBean
     * into an extend_infos row, recreates the picker lists and then starts the three lookup
     * queries. The lists are recreated before the queries start, so each callback fills a fresh
     * list.
     */
    private void updateData(){
        moreInfoList = new ArrayList<>();
        etCustomerShortName.setText(customDetails.getShort_name());
        etCustomerName.setText(customDetails.getName());
        customGradeId = customDetails.getGrade();
        customGrade.setText(customDetails.getGrade_name());
        priceLevelId = customDetails.getPrice_range();
        tvPriceLevel.setText(customDetails.getPrice_range_name());
        businessAreaId = customDetails.getArea_id();
        tvBusinessArea.setText(customDetails.getArea_name());
        businessOwnerId = customDetails.getUser_id();
        // Keeps the customer's user id as loaded, so setSalesData can compare it with the salesman
        // the user picks.
        AreaId = businessOwnerId;
        tvBusinessUser.setText(customDetails.getUser_name());
        customTypeId = customDetails.getCategory();
        tvCustomerType.setText(customDetails.getCategory_name());
        etCustomerPhone.setText(customDetails.getMobile());
        etCustomerEmail.setText(customDetails.getEmail());
        etContactName.setText(customDetails.getContact());
        etContactPhone.setText(customDetails.getContact_number());

        channelTxt.setText(customDetails.getChannel_name());
        mChannelId = customDetails.getChannel_id();

        tvOrganization.setText(customDetails.getOrg_name());
        tvDepartment.setText(customDetails.getOrg_department_name());//所属部门（此处为渠道）
        mDepartmentId = customDetails.getOrg_department_id();

        etRemark.setText(customDetails.getRemark());
        region_code = StringUtils.getNullOrString(customDetails.getRegion_code());
        tvCustomerArea.setText(StringUtils.getNullOrString(customDetails.getRegion_address()));
        etCustomerAddress.setText(StringUtils.getNullOrString(customDetails.getContact_address()));
        moreInfoList.clear();
        // A null extend_infos leaves the list empty. Each row is copied field by field, keeping
        // the server's order, into the type that both the adapter and the request use.
        if(customDetails.getExtend_infos() != null){
            List<CustomDetailsBean.ExtendInfosBean> extendInfoBeans = customDetails.getExtend_infos();
            for(int i = 0; i < extendInfoBeans.size(); i++){
                CustomEssentialInfoBean.extend_infos extendInfos = new CustomEssentialInfoBean.extend_infos();
                extendInfos.setId(extendInfoBeans.get(i).getId());
                extendInfos.setItem(extendInfoBeans.get(i).getItem());
                extendInfos.setContent(extendInfoBeans.get(i).getContent());
                extendInfos.setType(extendInfoBeans.get(i).getType());
                moreInfoList.add(extendInfos);
            }
        }
        // This replaces the org_name set above, so the organization shown comes from ShareUtils.
        // The department line repeats the value already set.
        tvOrganization.setText(ShareUtils.getOrgName());
        tvDepartment.setText(customDetails.getOrg_department_name());

        priceList = new ArrayList<>();
        areaList = new ArrayList<>();
        ownerList = new ArrayList<>();
        customGradeList = new ArrayList<>();
        customerStrList = new ArrayList<>();
        customTypeList = new ArrayList<>();
        customerTypeList = new ArrayList<>();
        cal = Calendar.getInstance();
        // Later adds and removals change this same list and then pass it to the adapter again.
        customMoreInfoAdapter.setNewData(moreInfoList);
        // These three requests are independent and may reply in any order. Each reply fills only
        // its own lists, so a picker opened before its reply arrives shows no rows.
        getPriceLevel();
        getBusinessArea();
        getQuality();
    }

    /**
     * Sends the name exactly as typed, untrimmed, as s. The success callback stores the pinyin and
     * only then builds and submits the update, so the form checks in setUpdateCustomerData run
     * after this round trip.
     */
    private void getHelperCode(String customerName) {
        helperCodeBeanCrmBaseObserver = new CrmBaseObserver<HelperCodeBean>(this, true) {
            @Override
            public void onSuccess(HelperCodeBean bean) {
                mHelperCode = bean.getPinyin();
                setUpdateCustomerData(transmit());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("s", customerName);
        CrmRetrofitUtil.getInstance().getApiService().queryHelperCode(map)
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(helperCodeBeanCrmBaseObserver);
    }

    /**
     * Builds the quickEdit request from the form and from the bean that transmit returns, with
     * is_app always 1. The required checks run in this order: short name, name, channel label,
     * region code, detailed address. The first check that fails shows its dialog and returns
     * before any request. For example, a blank short name stops here even when the address is
     * blank too.
     */
    private void setUpdateCustomerData(CustomEssentialInfoBean customEssentialInfoBean) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_app",1);
        map.put("id", customDetails.getId());

        if(!StringUtils.isEmpty(etCustomerShortName.getText().toString().trim())){
            map.put("short_name", etCustomerShortName.getText().toString().trim());//简称
        } else {
            showTextDialog("请输入客户简称");
            return;
        }

        if(!StringUtils.isEmpty(etCustomerName.getText().toString().trim())){
            map.put("name", etCustomerName.getText().toString().trim());//名称
        } else {
            showTextDialog("请输入客户名称");
            return;
        }

        map.put("helper_code", mHelperCode);//拼音助记码

        // Only the label is checked. The id sent is whatever mChannelId holds, taken from the
        // details or from the last channel event.
        if(!channelTxt.getText().toString().isEmpty()){
            map.put("channel_id",mChannelId);
        } else {
            showTextDialog("请选择客户渠道");
            return;
        }

        // An empty department label sends an empty id instead of refusing the update.
        if(!tvDepartment.getText().toString().isEmpty()){
            map.put("org_department_id",mDepartmentId); //所属部门（此处为渠道）
        } else {
            map.put("org_department_id",""); //所属部门（此处为渠道）
        }

        // Grade, price range and area each fall back to "" when empty, so a customer with none of
        // them set can still be saved.
        map.put("grade", StringUtils.isEmpty(customEssentialInfoBean.getGrade()) ? "" : customEssentialInfoBean.getGrade());//客户等级

        if(!StringUtils.isEmpty(customEssentialInfoBean.getPrice_range())){
            map.put("price_range", customEssentialInfoBean.getPrice_range());//价格等级
        } else {
            map.put("price_range","");
        }

        if(!StringUtils.isEmpty(customEssentialInfoBean.getArea_id())){
            map.put("area_id",customEssentialInfoBean.getArea_id());//业务区域
        } else {
            map.put("area_id","");
        }

        // The owner goes under exactly one key, chosen by isMain. With user id "12" and isMain
        // true the map gets whole_business = "12" and no user_id key. With isMain false it gets
        // user_id = "12".
        if(!StringUtils.isEmpty(customEssentialInfoBean.getUser_id())){
            if(customEssentialInfoBean.isMain()){
                map.put("whole_business",customEssentialInfoBean.getUser_id());//业务负责人
            } else {
                map.put("user_id",customEssentialInfoBean.getUser_id());//业务负责人
            }
        } else {
            if(customEssentialInfoBean.isMain()){
                map.put("whole_business","");//业务负责人
            } else {
                map.put("user_id","");//业务负责人
            }
        }

        if(!StringUtils.isEmpty(region_code)){
            map.put("region_code",region_code); //行政区域
        } else {
            showTextDialog("请选择行政区域");
            return;
        }

        if(!StringUtils.isEmpty(etCustomerAddress.getText().toString().trim())){
            map.put("contact_address",etCustomerAddress.getText().toString().trim()); //详细地址
        } else {
            showTextDialog("请输入详细地址");
            return;
        }

        // The contact fields go back under the keys updateData filled them from.
        map.put("contact", etContactName.getText().toString().trim());//联系人
        map.put("contact_number", etContactPhone.getText().toString().trim());//联系人手机号
        // These values are trimmed with no null check. Mobile and email come from EditText text,
        // and category comes from customTypeId.
        map.put("category", customEssentialInfoBean.getCategory().trim());//客户分类
        map.put("mobile", customEssentialInfoBean.getMobile().trim());//客户电话
        map.put("email", customEssentialInfoBean.getEmail().trim());//邮箱
        map.put("remark", customEssentialInfoBean.getRemake());//备注
        // The extra-info rows are sent as one JSON string, not as separate fields.
        map.put("extend_infos",new Gson().toJson(customEssentialInfoBean.getExtend_infos()));//更多信息
        // Success shows a toast and closes the screen without setting a result for the caller.
        essentialBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object customerStrings) {
                ToastUtils.showShort("编辑客户成功");
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().quickEdit(map)
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(essentialBaseObserver);
    }

    /**
     * Fills priceList with the level names in server order, so priceList follows priceLevelBean
     * index by index.
     */
    private void getPriceLevel() {
        priceLevelBaseObserver = new CrmBaseObserver<List<PriceLevelBean>>(this, true) {
            @Override
            public void onSuccess(List<PriceLevelBean> priceLevelBeans) {
                priceLevelBean = priceLevelBeans;
                for (int i = 0; i < priceLevelBeans.size(); i++) {
                    String name = priceLevelBeans.get(i).getName();
                    priceList.add(name);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryPriceGrade()
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(priceLevelBaseObserver);
    }

    /**
     * Asks for business areas with a count of 500, keeps the reply for setSalesData and lists the
     * area names. If an area's owner equals businessOwnerId, which updateData has set to the
     * customer's user id, isMain becomes true; if none match, isMain keeps its value.
     */
    private void getBusinessArea() {
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(this, true) {
            @Override
            public void onSuccess(BusinessAreaBean businessAreaBean1) {
                businessAreaBean = businessAreaBean1;
                for (int i = 0; i < businessAreaBean1.getList().size(); i++) {
                    areaList.add(businessAreaBean1.getList().get(i).getName());

                    if(businessAreaBean1.getList().get(i).getOwner().equals(businessOwnerId)){
                        businessOwnerId = businessAreaBean1.getList().get(i).getOwner();
                        isMain = true;
                    }
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("count", 500);
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(map)
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(businessAreaBaseObserver);
    }

    /**
     * Loads the owners of businessAreaId, appends their names to ownerList and opens a picker at
     * once. Choosing a row shows that user's name and stores that user's id. The popup position
     * indexes ownerBean.getUsers(), which holds because the names were built from that same list.
     */
    private void getBusinessOwner() {
        businessOwnerBaseObserver = new CrmBaseObserver<BusinessOwnerBean>(this, true) {
            @Override
            public void onSuccess(BusinessOwnerBean ownerBean) {
                for (int i = 0; i < ownerBean.getUsers().size(); i++) {
                    ownerList.add(ownerBean.getUsers().get(i).getUser_name());
                }
                MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionUpdateCustomerActivity.this, ownerList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvBusinessUser.setText(ownerBean.getUsers().get(position).getUser_name());
                        businessOwnerId = ownerBean.getUsers().get(position).getId();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessOwner(businessAreaId)
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(businessOwnerBaseObserver);
    }

    /**
     * Fetches salespeople, then either takes the owner of the business area at position directly
     * (isFirst) or opens a salesman picker. position indexes businessAreaBean's list, so
     * getBusinessArea must have replied first.
     */
    private void setSalesData(int position) {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean managerBeans) {
                ownerList.clear();
                // This branch does not read the salesman reply. The owner of the area at position
                // becomes the business owner and isMain is set.
                if(isFirst){
                    if(businessAreaBean.getList().size() > 0){
                        isMain = true;
                        tvBusinessUser.setText(businessAreaBean.getList().get(position).getOwner_name());
                        businessOwnerId = businessAreaBean.getList().get(position).getOwner() + "";
                    }
                } else {
                    for (int i = 0; i < managerBeans.getSaler().size(); i++) {
                        ownerList.add(managerBeans.getSaler().get(i).getRealname());
                    }
                    MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionUpdateCustomerActivity.this, ownerList);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int id, long ids) {
                            if(businessAreaBean.getList().size() > 0){
                                // Picking the salesman whose id equals AreaId keeps the area owner
                                // at position and sets isMain. Any other pick sends that
                                // salesman's account id with isMain false. For example, with
                                // AreaId "7", a pick with id "7" shows the area owner, while a
                                // pick with id "9" shows that salesman's name. When the area list
                                // is empty, a pick only closes the popup.
                                if(!StringUtils.isEmpty(AreaId) && StringUtils.isEquals(AreaId,managerBeans.getSaler().get(id).getId())){
                                    isMain = true;
                                    tvBusinessUser.setText(businessAreaBean.getList().get(position).getOwner_name());
                                    businessOwnerId = businessAreaBean.getList().get(position).getOwner() + "";
                                } else {
                                    isMain = false;
                                    tvBusinessUser.setText(managerBeans.getSaler().get(id).getRealname());
                                    businessOwnerId = managerBeans.getSaler().get(id).getAccount_id();
                                }
                            }
                            myBottomPopup.dismissPop();
                        }
                    });
                }

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople2("")
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(SalesObserver);
    }

    /**
     * Loads grades and categories. Both name lists are cleared and refilled in the reply's order,
     * so each one lines up with the bean list stored beside it; the category popup relies on this.
     */
    private void getQuality() {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(this, true) {
            @Override
            public void onSuccess(CustomQualityBean customEssentialInfoBean) {
                customGradeList = customEssentialInfoBean.getCustomer_grade();
                customerStrList.clear();
                customTypeList = customEssentialInfoBean.getCustomer_category();
                customerTypeList.clear();
                for (int i = 0; i < customEssentialInfoBean.getCustomer_grade().size(); i++) {
                    customerStrList.add(customEssentialInfoBean.getCustomer_grade().get(i).getName());
                }
                for (int i = 0; i < customEssentialInfoBean.getCustomer_category().size(); i++) {
                    customerTypeList.add(customEssentialInfoBean.getCustomer_category().get(i).getName());
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())//控制被观察者执行，默认在当前线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//Observer接收在主线程
                .subscribe(qualityBeanCrmBaseObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CustomEssentialInfoBean.extend_infos moreInfoBean = null;
        // The switch is on the result code, not the request code. Result 108 carries the repetition
        // chosen on ScheduleRepetitionActivity; result 110 adds a row, and data must then carry
        // "moreInfoBean".
        switch (resultCode) {
            case 108:
                selectName = data.getStringExtra("selectName");
                // The cast is unchecked. transmit later joins these values into a comma-separated
                // string.
                selectId = (List<Integer>) data.getSerializableExtra("selectId");
                tvChoseRepetition.setText(selectName);
                break;
            case 110:
                moreInfoBean = (CustomEssentialInfoBean.extend_infos) data.getSerializableExtra("moreInfoBean");
                // The new row is appended to the list that is sent as extend_infos, and the same
                // list is handed to the adapter again so it redraws.
                moreInfoList.add(moreInfoBean);
                customMoreInfoAdapter.setNewData(moreInfoList);
                break;
        }

    }

    /**
     * Packs the ids, switch states and text fields into a CustomEssentialInfoBean. The contact
     * becomes a one-element JSON list. Status is "1" when cbMainContact is checked and "2"
     * otherwise. Visit dates, loop days and loop type are added only once a repetition has come
     * back from ScheduleRepetitionActivity.
     */
    public CustomEssentialInfoBean transmit() {
        CustomEssentialInfoBean editBeans = new CustomEssentialInfoBean();
        editBeans.setGrade(customGradeId);
        editBeans.setPrice_range(priceLevelId);
        editBeans.setArea_id(businessAreaId);
        editBeans.setUser_id(businessOwnerId);
        editBeans.setMain(isMain);
        editBeans.setEmail(etCustomerEmail.getText().toString().trim());
        editBeans.setMobile(etCustomerPhone.getText().toString().trim());
        editBeans.setCategory(customTypeId);

        List<ContactsDetailsBean> detailsBeans = new ArrayList<>();
        ContactsDetailsBean beans = new ContactsDetailsBean();
        beans.setMobile(etContactPhone.getText().toString().trim());
        beans.setName(etContactName.getText().toString().trim());
        beans.setSex("0");
        beans.setWeixin(etContactWeChat.getText().toString().trim());
        beans.setTitle(etContactTitle.getText().toString());

        // Each switch is sent as the string "1" when checked and "0" when not.
        beans.setIs_boss(switchAddContactsCharge.isChecked() ? "1" : "0");
        beans.setIs_default(switchAddContactsMain.isChecked() ? "1" : "0");
        beans.setTitle(etContactTitle.getText().toString());

        detailsBeans.add(beans);

        editBeans.setCustomer_contacts(new Gson().toJson(detailsBeans));
        if (cbMainContact.isChecked()) {
            editBeans.setStatus("1");
        } else {
            editBeans.setStatus("2");
        }

        editBeans.setRemake(etRemark.getText().toString().trim());

        if (selectId != null) {
            editBeans.setVisit_start_date(strDateStart);
            editBeans.setVisit_end_date(strDateEnd);

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectId.size(); i++) {
                builder.append(selectId.get(i) + ",");
            }

            // This drops the trailing comma, e.g. [1, 3, 5] becomes "1,3,5"; no entry gives "".
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            editBeans.setVisit_loop_includes(builder.toString().trim());

            // The weekly choice (每周重复) maps to "w" and the monthly choice (每月重复) maps to "d". Any
            // other name leaves the loop type unset.
            switch (selectName) {
                case "每周重复":
                    editBeans.setVisit_loop_type("w");
                    break;

                case "每月重复":
                    editBeans.setVisit_loop_type("d");
                    break;
            }
        }

        editBeans.setExtend_infos(moreInfoList);
        return editBeans;
    }

    /**
     * Each click handler only changes fields and views; nothing is sent until quickCreate is
     * pressed.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewVersionUpdateCustomerActivity.this, ScheduleRepetitionActivity.class);

                // The current repetition is passed to the picker only after one has been chosen,
                // so the picker can start from it.
                if (!StringUtils.isEmpty(selectName)) {
                    intent.putExtra("selectName", selectName);
                    intent.putExtra("selectId", (Serializable) selectId);
                }

                startActivityForResult(intent, 200);
            }
        });

        tvCustomerType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the category names loaded by getQuality. The chosen position takes its
                // name from customerTypeList and its id from customTypeList, which works because
                // both lists are filled in the same order.
                MyBottomPopup myBottomPopup = new MyBottomPopup(NewVersionUpdateCustomerActivity.this, customerTypeList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvCustomerType.setText(customerTypeList.get(position));
                        customTypeId = customTypeList.get(position).getValue();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });

        channelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next ChannelEventBean as a customer channel, so setEvent writes
                // mChannelId. The chosen channel comes back over EventBus, not as an activity
                // result.
                channelType = "customer";
                Intent intent = new Intent(context, MineCustomerChannelActivity.class);
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });

        tvAddMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewVersionUpdateCustomerActivity.this, CustomAddMoreInfoActivity.class);
                // The row is added only if CustomAddMoreInfoActivity finishes with result code
                // 110.
                startActivityForResult(intent, 110);
            }
        });

        // A click on any child view in a row removes that row from moreInfoList, with no
        // confirmation.
        customMoreInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                moreInfoList.remove(position);
                customMoreInfoAdapter.setNewData(moreInfoList);
            }
        });

        quickCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting starts with the helper-code lookup, and the name is sent as typed.
                getHelperCode(etCustomerName.getText().toString());
            }
        });

        tvCustomerArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup reports the address text and its region code together, and both
                // replace what updateData loaded.
                MyShippingAddressPopup myShippingAddressPopup = new MyShippingAddressPopup(NewVersionUpdateCustomerActivity.this);
                myShippingAddressPopup.showPopWindow();
                myShippingAddressPopup.setAreaInfo(new MyShippingAddressPopup.AreaInfo() {
                    @Override
                    public void info(String address, String code) {
                        tvCustomerArea.setText(address);
                        region_code = code;
                    }
                });
            }
        });
    }

    //接收渠道选择事件,在主线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(ChannelEventBean eventBean) {
        // Events with an empty channel id are ignored. channelType picks the target: "customer"
        // fills the channel id and label, and any other value fills the department id and label.
        if(!StringUtils.isEmpty(eventBean.getChannel_id())) {
            if(channelType.equals("customer")) {
                mChannelId = eventBean.getChannel_id();
                channelTxt.setText(eventBean.getChannel_name());
            } else {
                mDepartmentId = eventBean.getChannel_id();
                tvDepartment.setText(eventBean.getChannel_name());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initData. The check skips the call when
        // this screen was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
