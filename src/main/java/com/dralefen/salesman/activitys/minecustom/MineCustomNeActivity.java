/*
 * Lets a salesperson complete a customer certification, either as an enterprise (nature "1") or as
 * an individual (nature "2"), by filling in text fields, picking a location and attaching photos
 * in nine categories. initData binds each photo grid to its own list, then fetches the customer's
 * details and the quality options, and refreshData copies those details into the views and lists.
 * Photos come back from TakePhoto and go into the list named by choseImage. Submitting validates
 * the form, then uploads images one at a time through a fixed chain of callbacks before the last
 * step posts the checking_info payload. Each step of that chain keeps its own position counter and
 * list of returned URLs in fields.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GridViewImageMax1Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax2Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.ChannelEventBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.EventLocationBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交客户认证
 */
public class MineCustomNeActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Chooses between the enterprise and individual parts of the form. Both refreshData and the
     * listener in setListener show or hide the four section layouts from this choice.
     */
    @BindView(R.id.custom_type)
    RadioGroup customType;
    /**
     * Block for the group name and parent company. It is visible only while the group option is
     * checked.
     */
    @BindView(R.id.layout_more_info_company)
    LinearLayout layoutMoreInfoCompany;
    @BindView(R.id.layout_more_info_personal)
    LinearLayout layoutMoreInfoPersonal;
    @BindView(R.id.rb_alliance_yes)
    RadioButton rbAllianceYes;
    @BindView(R.id.rb_alliance_no)
    RadioButton rbAllianceNo;
    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.layout_customer_company)
    LinearLayout layoutCustomerCompany;
    @BindView(R.id.layout_customer_personal)
    LinearLayout layoutCustomerPersonal;
    @BindView(R.id.layout_photo_company)
    LinearLayout layoutPhotoCompany;
    @BindView(R.id.layout_photo_personal)
    LinearLayout layoutPhotoPersonal;

    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_business_license_num)
    EditText etBusinessLicenseNum;
    @BindView(R.id.et_up_group)
    EditText etUpGroup;
    /**
     * Business license number. transmit rejects it when it is blank or shorter than 18 characters.
     */
    @BindView(R.id.et_group_code_number)
    EditText etCodeNumber;
    /**
     * Tapping this row opens a location screen, after the location permission is granted.
     */
    @BindView(R.id.layout_detailed_address)
    LinearLayout layoutDetailedAddress;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.layout_aptitude)
    LinearLayout layoutAptitude;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.et_workstation)
    EditText etWorkstation;
    @BindView(R.id.et_employee_scope)
    EditText etEmployeeScope;
    @BindView(R.id.et_main_business_scope)
    EditText etMainBusinessScope;

    @BindView(R.id.et_person_car_number)
    EditText etPersonCarNumber;
    @BindView(R.id.et_person_vin)
    EditText etPersonVIN;
    @BindView(R.id.et_person_id)
    EditText etPersonId;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;

    /**
     * Shows the channel name taken from the details or from the last ChannelEventBean.
     */
    @BindView(R.id.tv_custom_source)
    TextView tvCustomSource;
    @BindView(R.id.layout_custom_source)
    LinearLayout layoutCustomSource;

    @BindView(R.id.tv_number_yyzz)
    TextView tv_yyzz;
    @BindView(R.id.rg_alliance_chain)
    RadioGroup rgAllianceChain;

    //营业执照 门头照片 名片照 前台区 车间 仓库 协议 个人证件照 行驶证
    @BindView(R.id.gv_business_license)
    MyGridView gvBusinessLicense;
    @BindView(R.id.gv_head)
    MyGridView gvHead;
    @BindView(R.id.gv_name_card)
    MyGridView gvNameCard;
    @BindView(R.id.gv_showing)
    MyGridView gvShowing;
    @BindView(R.id.gv_car_room)
    MyGridView gvCarRoom;
    @BindView(R.id.gv_storage)
    MyGridView gvStorage;
    @BindView(R.id.gv_agreement)
    MyGridView gvArgment;
    @BindView(R.id.gv_person_other_file)
    MyGridView gvPersonOtherFile;
    @BindView(R.id.gv_person_deving)
    MyGridView gvPersonDeving;

    //提交数据
    @BindView(R.id.ll_commit_result)
    ViewGroup submitData;

    //图片本地list，用于提交数据使用
    private List<Object> allDateLicense = new ArrayList<>();
    /**
     * Each photo list holds either a local file path added by takeSuccess or an http URL filled in
     * by refreshData. The upload chain sends only the entries that do not start with "http" and
     * passes the others through unchanged.
     */
    private List<Object> headList = new ArrayList<>();
    private List<Object> nameCardList = new ArrayList<>();
    private List<Object> showList = new ArrayList<>();

    private List<Object> carRoomList = new ArrayList<>();
    private List<Object> storageList = new ArrayList<>();
    private List<Object> argmentList = new ArrayList<>();
    private List<Object> personList = new ArrayList<>();
    private List<Object> deviingList = new ArrayList<>();

    //图片输出类
    private GridViewImageMax1Adapter imageLicenseAdapter, imageHead, imageNameCard, imageShowing;
    /**
     * Each adapter wraps the same list object that its grid's click and delete handlers edit, so
     * calling updata with that list redraws the grid from it.
     */
    private GridViewImageMax3Adapter imageCarRoom, imageStorage, imageArgment;
    private GridViewImageMax2Adapter imagePerson, devingAdapter;


    /**
     * Display names of the quality options, kept in server order. A popup position therefore
     * indexes both this list and qualityBean.getQuality().
     */
    private List<String> qualityName = new ArrayList<>();
    private CustomQualityBean qualityBean;

    private String cousmeFormId = "";

    private List<Object> personFileList = new ArrayList<>();
    /**
     * Value (not the display name) of the chosen quality, sent as "quality" in the individual
     * payload. It stays null until the user picks an option or getQuality matches the stored
     * value.
     */
    private String quality;
    /**
     * Tag of the grid whose add cell was tapped last. takeSuccess reads it to decide which list
     * receives the new photo.
     */
    private String choseImage;
    /**
     * Starts as the intent's detailsBean, whose id drives the details request, and is then
     * replaced by the fetched details.
     */
    CustomDetailsBean customDetails;

    /**
     * Tags stored in choseImage. The code only compares them in takeSuccess, and none of them goes
     * into a request.
     */
    private static final String LICENSE = "license";
    private static final String HEADIMAGE = "headimage";
    private static final String NAMECARDIMAGE = "name_card";
    private static final String SHOWINGIMAGE = "showing_image";
    private static final String CARROMMIMAGE = "car_room";
    private static final String STORAGEIMAGE = "storage_img";
    private static final String ARGMENTIMAGE = "armment_image";
    private static final String PERSONIMAGE = "person_image";
    private static final String PERSONDEVING = "person_deving";

    private ArrayList<String> sourceList;
    /**
     * Picker options. Index 0 takes a photo and index 1 opens the gallery, matching the switch in
     * showPopupWindow.
     */
    private List<String> list;
    /**
     * Parsed from the details' source field and sent back as "source" in both payloads.
     */
    int sourseId = 0;

    MyBottomPopup myBottomPopup;
    CompressConfig compressConfig;
    TakePhoto takePhoto;
    InvokeParam invokeParam;
    @BindView(R.id.titleBar)
    MyTitleBar myTitleBar;
    /**
     * Any non-null can_finish extra makes a successful individual submission broadcast
     * "finish_current" before the screen finishes.
     */
    private String canFinish = null;
    /**
     * Filled from location_x and location_y or from a location event, and empty until then.
     * transmit rejects the form only when both values are empty.
     */
    String latitude = "", longitude = "";

    /**
     * Channel chosen for the customer, set from the details or from a ChannelEventBean, and sent
     * as channel_id and channel_name.
     */
    private String mChannel_Id = "";
    private String mChannel_Name = "";
    private int mChannelType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields are
        // ready for anything the base class runs during that call.
        setContentView(R.layout.activity_mine_custom_ne);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // detailsBean must be present, because setCustomerAuthData reads its id right away.
        customDetails = (CustomDetailsBean) getIntent().getSerializableExtra("detailsBean");
        canFinish = getIntent().getStringExtra("can_finish");
    }

    @Override
    protected void initData() {
        // Sets a white status bar with automatic dark mode and fitted system windows, and turns
        // off the bar's own keyboard handling.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)  //设置状态栏颜色
                .init();
        // Subscribes setEvent and setEventLocation to the default bus. onDestroy removes the
        // subscription again.
        EventBus.getDefault().register(this);

        // The adapters are built over empty lists. refreshData later fills the same list objects,
        // so no new adapters are needed when the data arrives.
        imageLicenseAdapter = new GridViewImageMax1Adapter(context, allDateLicense);
        imageHead = new GridViewImageMax1Adapter(context, headList);
        imageNameCard = new GridViewImageMax1Adapter(context, nameCardList);
        imageShowing = new GridViewImageMax1Adapter(context, showList);
        imageCarRoom = new GridViewImageMax3Adapter(context, carRoomList);
        imageStorage = new GridViewImageMax3Adapter(context, storageList);
        imageArgment = new GridViewImageMax3Adapter(context, argmentList);
        imagePerson = new GridViewImageMax2Adapter(context, personList);
        devingAdapter = new GridViewImageMax2Adapter(context, deviingList);

        gvBusinessLicense.setAdapter(imageLicenseAdapter);
        gvHead.setAdapter(imageHead);
        gvNameCard.setAdapter(imageNameCard);
        gvShowing.setAdapter(imageShowing);
        gvCarRoom.setAdapter(imageCarRoom);
        gvStorage.setAdapter(imageStorage);
        gvArgment.setAdapter(imageArgment);
        gvPersonOtherFile.setAdapter(imagePerson);
        gvPersonDeving.setAdapter(devingAdapter);
        // The details come back asynchronously, so the grids stay empty until refreshData runs.
        setCustomerAuthData();
        // Passing null only loads the option names. refreshData calls it again with the stored
        // value so that the value can be mapped to its name.
        getQuality(null);
    }


    /**
     * Requests the certification details for the intent's customer id off the main thread and
     * handles the result on the main thread. A successful response replaces customDetails and
     * fills the form through refreshData.
     */
    private void setCustomerAuthData() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("id", customDetails.getId());
        // The observer is kept in a field so the request's subscriber stays reachable from the
        // activity.
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(this, true) {
            @Override
            public void onSuccess(final CustomDetailsBean bean) {
                customDetails = bean;
                refreshData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCustomDetailsAuth(maps)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetailsBeanCrmBaseObserver);
    }

    /**
     * Copies the fetched details into the form. With no check status it only rebinds the empty
     * grids. Otherwise it selects the customer type, restores the text fields and splits each
     * stored comma-joined image field into its photo list.
     */
    private void refreshData() {
        // The source labels are rebuilt on every call, so repeated calls do not add duplicates.
        sourceList = new ArrayList<>();
        sourceList.add("4S店");
        sourceList.add("综合修理厂");
        sourceList.add("快修快保");
        sourceList.add("洗美");
        sourceList.add("轮胎");
        sourceList.add("电商");
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        // location_x goes into latitude and location_y into longitude. Both payload builders send
        // them back under the same two keys.
        latitude = String.valueOf(customDetails.getLocation_x());
        longitude = String.valueOf(customDetails.getLocation_y());
        // adCode is sent as region_code. A later location event can overwrite it.
        adCode = customDetails.getRegion_code();

        //联系人姓名
        etContactName.setText(customDetails.getContact());
        //联系人电话
        etContactPhone.setText(customDetails.getContact_number());
        // A null or blank is_checked is treated as a fresh certification, so nothing is restored.
        if (customDetails.getIs_checked() == null || customDetails.getIs_checked().trim().isEmpty()) {
            // 开始认证
            gvBusinessLicense.setAdapter(imageLicenseAdapter);
            gvHead.setAdapter(imageHead);
            gvNameCard.setAdapter(imageNameCard);
            gvShowing.setAdapter(imageShowing);
            gvCarRoom.setAdapter(imageCarRoom);
            gvStorage.setAdapter(imageStorage);
            gvArgment.setAdapter(imageArgment);
            gvPersonOtherFile.setAdapter(imagePerson);
            gvPersonDeving.setAdapter(devingAdapter);
        } else {
            // Maps the stored quality value to its display name once the options arrive. Until
            // then tvAptitude shows the raw value set further down.
            getQuality(customDetails.getQuality());

            // Any nature other than "1" selects the individual layout. The value must be non-null
            // here because equals is called on it.
            String nature = customDetails.getNature();
            if (nature.equals("1")) {
                rbEnterprise.setChecked(true);
                layoutCustomerCompany.setVisibility(View.VISIBLE);
                layoutCustomerPersonal.setVisibility(View.GONE);
                layoutPhotoPersonal.setVisibility(View.GONE);
                layoutPhotoCompany.setVisibility(View.VISIBLE);
            } else {
                rbPerson.setChecked(true);
                layoutCustomerCompany.setVisibility(View.GONE);
                layoutCustomerPersonal.setVisibility(View.VISIBLE);
                layoutPhotoPersonal.setVisibility(View.VISIBLE);
                layoutPhotoCompany.setVisibility(View.GONE);
            }

            //获取选中的客户渠道/来源
            sourseId = Integer.parseInt(customDetails.getSource());
            //渠道来源
            mChannel_Id = customDetails.getChannel_id();
            mChannel_Name = customDetails.getChannel_name();
            tvCustomSource.setText(customDetails.getChannel_name());
            // "1" checks the group option and shows its block, and "2" hides the block. Any other
            // value leaves the radio group as the layout set it.
            switch (customDetails.getIs_group()) {
                case "1":
                    rbAllianceYes.setChecked(true);
                    layoutMoreInfoCompany.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    rbAllianceNo.setChecked(false);
                    layoutMoreInfoCompany.setVisibility(View.GONE);
                    break;
            }
            //子公司认证名字和上级集团
            etBusinessLicenseNum.setText(customDetails.getGroup_name());
            // The detailed address that follows treats a null value or "0" as blank.
            etUpGroup.setText(customDetails.getParent_company());
            //详细地址
            detailedAddress.setText(customDetails.getContact_address() == null || customDetails.getContact_address().equals("0")
                    ? "" : customDetails.getContact_address());
            //营业执照号
            etCodeNumber.setText(customDetails.getLicense_no());
            //资质
            tvAptitude.setText(customDetails.getQuality());
            //年营业额
            etBusinessScope.setText(customDetails.getTotal_sales());
            //工位数
            etWorkstation.setText(customDetails.getStations());
            //职工数
            etEmployeeScope.setText(customDetails.getEmployees());
            //主营车型
            etMainBusinessScope.setText(customDetails.getMajor_car());
            //营业执照图片
            String license = customDetails.getLicense();
            // Each stored image field is a comma-joined list of URLs. For example, "u1,,u2" splits
            // into "u1", "" and "u2", and only u1 and u2 are kept. A list is cleared only when its
            // field is non-empty, so an empty field leaves whatever the list already holds.
            if (!StringUtils.isEmpty(license)) {
                allDateLicense.clear();
                for (String url : license.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        allDateLicense.add(url);
                    }
                }
            }

            String signboard = customDetails.getSignboard();
            if (!StringUtils.isEmpty(signboard)) {
                headList.clear();
                for (String url : signboard.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        headList.add(url);
                    }
                }
            }
            String contact_card = customDetails.getContact_card();
            if (!StringUtils.isEmpty(contact_card)) {
                nameCardList.clear();
                for (String url : contact_card.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        nameCardList.add(url);
                    }
                }
            }
            String front_images = customDetails.getFront_images();
            if (!StringUtils.isEmpty(front_images)) {
                showList.clear();
                for (String url : front_images.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        showList.add(url);
                    }
                }
            }
            String workshop_images = customDetails.getWorkshop_images();
            if (!StringUtils.isEmpty(workshop_images)) {
                carRoomList.clear();
                for (String url : workshop_images.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        carRoomList.add(url);
                    }
                }
            }
            String warehouse_images = customDetails.getWarehouse_images();
            if (!StringUtils.isEmpty(warehouse_images)) {
                storageList.clear();
                for (String url : warehouse_images.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        storageList.add(url);
                    }
                }
            }
            String agreement_images = customDetails.getAgreement_images();
            if (!StringUtils.isEmpty(agreement_images)) {
                argmentList.clear();
                for (String url : agreement_images.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        argmentList.add(url);
                    }
                }
            }
            //手机号
            etPersonPhone.setText(customDetails.getMobile());
            //车牌号
            etPersonCarNumber.setText(customDetails.getCar_number());
            //车架号
            etPersonVIN.setText(customDetails.getCar_vin());
            //身份证号码
            etPersonId.setText(customDetails.getId_card_no());

            //渠道来源
            mChannel_Id = customDetails.getChannel_id();
            mChannel_Name = customDetails.getChannel_name();
            tvCustomSource.setText(customDetails.getChannel_name());
            //个人证件完整照片
            String id_card_images = customDetails.getId_card_images();
            // The individual ID photos and driving license photos are restored the same way as the
            // enterprise photo lists.
            if (!StringUtils.isEmpty(id_card_images)) {
                personList.clear();
                for (String url : id_card_images.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        personList.add(url);
                    }
                }
            }
            //行驶证拍照件
            String drivers_license = customDetails.getDrivers_license();
            if (!StringUtils.isEmpty(drivers_license)) {
                deviingList.clear();
                for (String url : drivers_license.split(",")) {
                    if (!TextUtils.isEmpty(url)) {
                        deviingList.add(url);
                    }
                }
            }
            // Setting the same adapters again makes the grids show the lists that were just
            // filled.
            gvBusinessLicense.setAdapter(imageLicenseAdapter);
            gvHead.setAdapter(imageHead);
            gvNameCard.setAdapter(imageNameCard);
            gvShowing.setAdapter(imageShowing);
            gvCarRoom.setAdapter(imageCarRoom);
            gvStorage.setAdapter(imageStorage);
            gvArgment.setAdapter(imageArgment);
            gvPersonOtherFile.setAdapter(imagePerson);
            gvPersonDeving.setAdapter(devingAdapter);
        }
    }


    /**
     * 提交认证信息
     */
    public void transmit() {
        // Individual path. It checks the ID number, location, address and contact fields, then
        // requires ID, head, name card, front and workshop photos, stopping with a toast at the
        // first failure.
        if (rbPerson.isChecked()) {

            if (etPersonId.getText().toString().trim().isEmpty()) {
                ToastUtils.show("请输入身份证号");
                return;
            }
            //否则检测客户位置信息
            if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
                ToastUtils.show("请点击定位图标，进行定位");
                return;
            }
            if (TextUtils.isEmpty(detailedAddress.getText().toString())) {
                ToastUtils.show("请输入详细地址");
                return;
            }
            //联系人名称
            if (TextUtils.isEmpty(etContactName.getText().toString())) {
                ToastUtils.show("请输入联系人名称");
                return;
            }
            //联系人手机号
            if (TextUtils.isEmpty(etContactPhone.getText().toString())) {
                ToastUtils.show("请输入联系人手机号");
                return;
            }
            //个人身份证照片
            if (personList.isEmpty()) {
                ToastUtils.show("请选择身份证照片");
                return;
            }
            if (headList.isEmpty()) {
                ToastUtils.show("请选择门头照片");
                return;
            }
            if (nameCardList.isEmpty()) {
                ToastUtils.show("请选择名片照片");
                return;
            }
            if (showList.isEmpty()) {
                ToastUtils.show("请选择前台照片");
                return;
            }
            if (carRoomList.isEmpty()) {
                ToastUtils.show("请选择车间照片");
                return;
            }

            // Starts the individual upload chain with the ID photos. The payload is built only
            // after that chain has run through the later steps.
            if (!personList.isEmpty()) {
                uploadIdCardImages(personList);
            } else {
                personImageLoadFinish();
            }
        } else {
            // Enterprise path. Fields are written into jsonMapComp while they are validated, so a
            // rejected attempt leaves earlier keys in place and the next attempt overwrites them
            // through put.
            paramsComp.put("id", customDetails.getId());
            try {
                jsonMapComp.put("nature", "1");
                jsonMapComp.put("channel_id", mChannel_Id);
                jsonMapComp.put("channel_name", mChannel_Name);

                // is_group is "1" with group_name and parent_company when the group option is
                // checked, and "0" otherwise.
                if (rbAllianceYes.isChecked()) {
                    jsonMapComp.put("is_group", "1");
                    jsonMapComp.put("group_name", etBusinessLicenseNum.getText().toString());
                    jsonMapComp.put("parent_company", etUpGroup.getText().toString());
                } else {
                    jsonMapComp.put("is_group", "0");
                }
                if (TextUtils.isEmpty(etContactName.getText().toString())) {
                    ToastUtils.show("请输入联系人名称");
                    return;
                }
                if (TextUtils.isEmpty(etContactPhone.getText().toString())) {
                    ToastUtils.show("请输入联系人手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCodeNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入营业执照号");
                    return;
                }
                // Only the length is checked here. For example, a 17-character entry is rejected
                // and an 18-character one passes.
                if (etCodeNumber.getText().toString().length() < 18) {
                    ToastUtils.show("营业执照号 18位 字母+数字");
                    return;
                }
                jsonMapComp.put("license_no", etCodeNumber.getText().toString());
                //否则检测客户位置信息
                if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
                    ToastUtils.show("请点击定位图标，进行定位");
                    return;
                }
                if (TextUtils.isEmpty(detailedAddress.getText().toString())) {
                    ToastUtils.show("请输入详细地址");
                    return;
                }
                jsonMapComp.put("contact_address", detailedAddress.getText().toString());
                // sourseId keeps the value parsed in refreshData, or 0 when no details were
                // restored.
                jsonMapComp.put("source", sourseId);
                jsonMapComp.put("location_x", latitude);
                jsonMapComp.put("location_y", longitude);
                jsonMapComp.put("region_code", adCode);
                jsonMapComp.put("contact", etContactName.getText().toString());
                jsonMapComp.put("contact_number", etContactPhone.getText().toString());
                // A license, head, name card, front and workshop photo are all required before any
                // upload starts.
                if (allDateLicense.isEmpty()) {
                    ToastUtils.show("请选择营业执照");
                    return;
                }
                if (headList.isEmpty()) {
                    ToastUtils.show("请选择门头照片");
                    return;
                }
                if (nameCardList.isEmpty()) {
                    ToastUtils.show("请选择名片照片");
                    return;
                }
                if (showList.isEmpty()) {
                    ToastUtils.show("请选择前台照片");
                    return;
                }
                if (carRoomList.isEmpty()) {
                    ToastUtils.show("请选择车间照片");
                    return;
                }
                // Starts the enterprise chain: license, head, name card, front, workshop, then
                // optional storage, and finally allFileUploadFinish.
                uploadAllImages(allDateLicense);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Index of the next ID photo to process. It advances once per image and is reset only by
     * initLoad.
     */
    private int idCardPosition = 0;

    /**
     * Collects each ID photo URL with a trailing comma. personImageLoadFinish strips the comma
     * when it builds id_card_images.
     */
    private List<Object> idCardUrl = new ArrayList<>();

    /**
     * Works through the ID photos one by one. A local path is sent as a multipart "file" part with
     * an image/jpg body, and the next image is handled only from the success callback, so at most
     * one upload is in flight. An entry starting with "http" is added directly with no request.
     * Once the counter reaches the list size, the chain moves on to uploadAllImages.
     */
    public void uploadIdCardImages(final List<? extends Object> strings) {
        if (strings.size() > 0 && !((String) strings.get(idCardPosition)).startsWith("http")) {
            File file = new File((String) strings.get(idCardPosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    // Only the first URL of the response is kept, followed by a comma as the
                    // separator.
                    idCardUrl.add(result.get(0).getUrl() + ",");
                    idCardPosition++;
                    if (idCardPosition < strings.size()) {
                        uploadIdCardImages(strings);
                        return;
                    }
                    // Continues through uploadAllImages, which leads on to the head, name card,
                    // front, workshop and storage steps before the payload is sent.
                    uploadAllImages(headList);
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            // Already-remote entries are recorded without a request, keeping the same
            // trailing-comma format.
            idCardUrl.add(strings.get(idCardPosition) + ",");
            idCardPosition++;
            if (idCardPosition < strings.size()) {
                uploadIdCardImages(strings);
                return;
            }
            uploadAllImages(allDateLicense);
        }
    }

    /**
     * Driving license URLs and their position, used by uploadDeving in the same way as the other
     * upload steps.
     */
    private List<Object> deviUrl = new ArrayList<>();
    private int deviPosion = 0;

    /**
     * Uploads the driving license photos one at a time, like the other steps, and calls
     * personImageLoadFinish after the last one. The list must hold at least one entry, because the
     * first get reads the current position.
     */
    private void uploadDeving(final List<? extends Object> strings) {
        if (!((String) strings.get(deviPosion)).startsWith("http")) {
            File file = new File((String) strings.get(deviPosion));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    deviUrl.add(result.get(0).getUrl() + ",");
                    deviPosion++;
                    if (deviPosion < strings.size()) {
                        uploadDeving(strings);
                        return;
                    }
                    personImageLoadFinish();
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            deviUrl.add(strings.get(deviPosion) + ",");
            deviPosion++;
            if (deviPosion < strings.size()) {
                uploadDeving(strings);
                return;
            }
            personImageLoadFinish();
        }
    }

    /**
     * Builds and posts the individual payload from the form fields and the URL lists gathered by
     * the chain. Each list of "url," entries is turned into one comma-joined string without a
     * trailing comma. On success it optionally broadcasts "finish_current" and closes the screen.
     */
    private void personImageLoadFinish() {
        CommonUtils.addPlain("9");
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", customDetails.getId());
        JSONObject jsonMap = new JSONObject();
        try {
            jsonMap.put("channel_id", mChannel_Id);
            jsonMap.put("channel_name", mChannel_Name);

            jsonMap.put("mobile", etPersonPhone.getText().toString());
            jsonMap.put("car_number", etPersonCarNumber.getText().toString().trim());
            jsonMap.put("car_vin", etPersonVIN.getText().toString().trim());
            jsonMap.put("id_card_no", etPersonId.getText().toString().trim());
            // Uses the same group rules as the enterprise path: "1" with names when checked,
            // otherwise "0".
            if (rbAllianceYes.isChecked()) {
                jsonMap.put("is_group", "1");
                jsonMap.put("group_name", etBusinessLicenseNum.getText().toString());
                jsonMap.put("parent_company", etUpGroup.getText().toString());
            } else {
                jsonMap.put("is_group", "0");
            }
            jsonMap.put("contact_address", detailedAddress.getText().toString());
            StringBuilder idcardBuilder = new StringBuilder();
            // With no ID URLs the field is sent as "". With one URL its trailing comma is
            // stripped. With several, the non-empty entries are joined and the last character is
            // dropped, so ["u1,", "u2,"] becomes "u1,u2".
            if (idCardUrl.size() == 1 || idCardUrl.isEmpty()) {
                if (!idCardUrl.isEmpty()) {
                    idcardBuilder.append(idCardUrl.get(0));
                    String idCardUr01 = idcardBuilder.toString().contains(",") ? idcardBuilder.substring(0, idcardBuilder.toString().length() - 1) : idcardBuilder.toString();
                    jsonMap.put("id_card_images", idCardUr01);
                } else {
                    jsonMap.put("id_card_images", "");
                }
            } else {
                for (int i = 0; i < idCardUrl.size(); i++) {
                    if (!TextUtils.isEmpty((String) idCardUrl.get(i))) {
                        idcardBuilder.append(idCardUrl.get(i));
                    }
                }
                String idCardUr01 = idcardBuilder.substring(0, idcardBuilder.toString().length() - 1);
                jsonMap.put("id_card_images", idCardUr01);
            }

            // Only the first head, name card and front URL is sent, each without its trailing
            // comma. These lists are filled from the required photo lists, so index 0 exists here.
            if (headUrl.get(0).toString().contains(",")) {
                jsonMap.put("signboard", headUrl.get(0).toString().substring(0, headUrl.get(0).toString().length()
                        - 1));
            } else {
                jsonMap.put("signboard", headUrl.get(0).toString());
            }
            if (nameUrl.get(0).toString().contains(",")) {
                jsonMap.put("contact_card", nameUrl.get(0).toString().substring(0, nameUrl.get(0).toString().length()
                        - 1));
            } else {
                jsonMap.put("contact_card", nameUrl.get(0).toString());
            }
            if (showUrl.get(0).toString().contains(",")) {
                jsonMap.put("front_images", showUrl.get(0).toString().substring(0, showUrl.get(0).toString().length()
                        - 1));
            } else {
                jsonMap.put("front_images", showUrl.get(0).toString());
            }

            StringBuilder carbuilder = new StringBuilder();
            // Several workshop URLs are joined and the final comma is dropped. A single entry is
            // cut at its first comma, so "u1," becomes "u1".
            if (carUrl.size() != 1) {
                for (int i = 0; i < carUrl.size(); i++) {
                    if (!TextUtils.isEmpty((String) carUrl.get(i))) {
                        carbuilder.append(carUrl.get(i));
                    }
                }
                String carRoom = carbuilder.substring(0, carbuilder.toString().length() - 1);
                jsonMap.put("workshop_images", carRoom);
            } else {
                carbuilder.append(carUrl.get(0));
                String carRoom01 = carbuilder.toString().contains(",") ?
                        carbuilder.toString().split(",")[0] : carbuilder.toString();
                jsonMap.put("workshop_images", carRoom01);
            }

            StringBuilder storageBuilder = new StringBuilder();
            // Storage photos are optional: an empty storageUrl is sent as "", and one or more URLs
            // are joined the same way as the ID photos.
            if (storageUrl.size() == 1 || storageUrl.isEmpty()) {
                if (!storageUrl.isEmpty()) {
                    storageBuilder.append(storageUrl.get(0));
                    String storage01 = storageBuilder.toString().contains(",") ?
                            storageBuilder.substring(0, storageBuilder.toString().length() - 1) : storageBuilder.toString();
                    jsonMap.put("warehouse_images", storage01);
                } else {
                    jsonMap.put("warehouse_images", "");
                }
            } else {
                for (int i = 0; i < storageUrl.size(); i++) {
                    if (!TextUtils.isEmpty((String) storageUrl.get(i))) {
                        storageBuilder.append(storageUrl.get(i));
                    }
                }
                String storage01 = storageBuilder.substring(0, storageBuilder.toString().length() - 1);
                jsonMap.put("warehouse_images", storage01);
            }

            // quality holds the option value, not its display name, and may still be null if
            // nothing was chosen.
            jsonMap.put("quality", quality);
            jsonMap.put("total_sales", etBusinessScope.getText().toString());
            jsonMap.put("stations", etWorkstation.getText().toString());
            jsonMap.put("employees", etEmployeeScope.getText().toString());
            jsonMap.put("major_car", etMainBusinessScope.getText().toString());
            jsonMap.put("source", sourseId);
            jsonMap.put("location_x", latitude);
            jsonMap.put("location_y", longitude);
            jsonMap.put("region_code", adCode);
            jsonMap.put("contact", etContactName.getText().toString());
            jsonMap.put("contact_number", etContactPhone.getText().toString());
            // The individual payload carries nature "2", while the enterprise payload uses "1".
            jsonMap.put("nature", "2");
            maps.put("checking_info", jsonMap);
            CrmBaseObserver<Object> observer = new CrmBaseObserver<Object>(MineCustomNeActivity.this, false) {
                @Override
                public void onSuccess(Object result) {
                    ToastUtils.show("提交认证成功");
                    // Any non-null can_finish value triggers the broadcast. finish follows in both
                    // cases.
                    if (canFinish != null) {
                        Intent intent = new Intent();
                        intent.setAction("finish_current");
                        sendBroadcast(intent);
                    }
                    finish();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);

                    // Besides the base class handling, the error is written to the debug log. This
                    // path does not reset the counters or URL lists.
                    Log.d("submitPersonErr", t.getMessage());
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().checkingInfo(maps)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //营业执照数据
    List<Object> allAutuUrl = new ArrayList<>();
    /**
     * Position in whichever list was passed to uploadAllImages, while allAutuUrl above collects
     * that list's URLs with trailing commas.
     */
    int allPosition = 0;
    //获取客户详情
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;

    /**
     * Same one-at-a-time pattern as the other upload steps, but it also accepts an empty list. In
     * that case it records nothing and goes straight to allDeteUpFinish.
     */
    public void uploadAllImages(final List<? extends Object> strings) {
        if (strings.size() > 0 && !((String) strings.get(allPosition)).startsWith("http")) {
            File file = new File((String) strings.get(allPosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    allAutuUrl.add(result.get(0).getUrl() + ",");
                    allPosition++;
                    if (allPosition < strings.size()) {
                        uploadAllImages(strings);
                        return;
                    }
                    allDeteUpFinish();
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            // The size check keeps an empty list from reading index 0.
            if (strings.size() > 0) {
                allAutuUrl.add(strings.get(allPosition) + ",");
                allPosition++;
            }
            if (allPosition < strings.size()) {
                uploadAllImages(strings);
                return;
            }
            allDeteUpFinish();
        }
    }

    /**
     * Hands over from the license step to the head photos. transmit has already ensured that
     * headList is non-empty.
     */
    private void allDeteUpFinish() {
        uploadHeadImages(headList);
    }

    //门头照
    List<Object> headUrl = new ArrayList<>();
    /**
     * Position within headList. It is reset only by initLoad.
     */
    int headPosition = 0;

    /**
     * Uploads the head photos in order, then continues with the name card photos. The list must
     * hold at least one entry, because the first call reads index headPosition without a size
     * check.
     */
    public void uploadHeadImages(final List<? extends Object> strings) {
        if (!((String) strings.get(headPosition)).startsWith("http")) {
            File file = new File((String) strings.get(headPosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    // An empty response stops the chain with a toast and leaves headPosition where
                    // it was.
                    if (result.isEmpty()) {
                        ToastUtils.show("上传图片返回地址为空");
                        return;
                    }
                    headUrl.add(result.get(0).getUrl() + ",");
                    headPosition++;
                    if (headPosition < strings.size()) {
                        uploadHeadImages(strings);
                        return;
                    }
                    uploadNameImages(nameCardList);
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            headUrl.add(strings.get(headPosition) + ",");
            headPosition++;
            if (headPosition < strings.size()) {
                uploadHeadImages(strings);
                return;
            }
            uploadNameImages(nameCardList);
        }
    }

    //名片照
    List<Object> nameUrl = new ArrayList<>();
    int namePosition = 0;

    /**
     * Uploads the name card photos one at a time, then continues with the front photos. transmit
     * guarantees that nameCardList is non-empty.
     */
    public void uploadNameImages(final List<? extends Object> strings) {
        if (!((String) strings.get(namePosition)).startsWith("http")) {
            File file = new File((String) strings.get(namePosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    nameUrl.add(result.get(0).getUrl() + ",");
                    namePosition++;
                    if (namePosition < strings.size()) {
                        uploadNameImages(strings);
                        return;
                    }
                    uploadShowImages(showList);
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            nameUrl.add(strings.get(namePosition) + ",");
            namePosition++;
            if (namePosition < strings.size()) {
                uploadNameImages(strings);
                return;
            }
            uploadShowImages(showList);
        }
    }

    //前台照
    List<Object> showUrl = new ArrayList<>();
    int showPosition = 0;

    /**
     * Uploads the front photos one at a time, then continues with the workshop photos. transmit
     * guarantees that showList is non-empty.
     */
    public void uploadShowImages(final List<? extends Object> strings) {
        if (!((String) strings.get(showPosition)).startsWith("http")) {
            File file = new File((String) strings.get(showPosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    showUrl.add(result.get(0).getUrl() + ",");
                    showPosition++;
                    if (showPosition < strings.size()) {
                        uploadShowImages(strings);
                        return;
                    }
                    uploadCarImages(carRoomList);
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            showUrl.add(strings.get(showPosition) + ",");
            showPosition++;
            if (showPosition < strings.size()) {
                uploadShowImages(strings);
                return;
            }
            uploadCarImages(carRoomList);
        }
    }

    //车间照
    List<Object> carUrl = new ArrayList<>();
    int carPosition = 0;

    /**
     * Uploads the workshop photos one at a time, then either continues with the storage photos or
     * goes straight to allFileUploadFinish when the storage list is empty.
     */
    public void uploadCarImages(final List<? extends Object> strings) {
        if (!((String) strings.get(carPosition)).startsWith("http")) {
            File file = new File((String) strings.get(carPosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    carUrl.add(result.get(0).getUrl() + ",");
                    carPosition++;
                    if (carPosition < strings.size()) {
                        uploadCarImages(strings);
                        return;
                    }
                    // isUpArgment is true only when both the storage and agreement lists hold
                    // photos. With no storage photos the chain ends here and warehouse_images goes
                    // out as "".
                    if (!storageList.isEmpty() && !argmentList.isEmpty()) {
                        uploadStorageImages(storageList, true);
                    } else if (!storageList.isEmpty()) {
                        uploadStorageImages(storageList, false);
                    } else {
                        allFileUploadFinish();
                    }
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            carUrl.add(strings.get(carPosition) + ",");
            carPosition++;
            if (carPosition < strings.size()) {
                uploadCarImages(strings);
                return;
            }
            if (!storageList.isEmpty() && !argmentList.isEmpty()) {
                uploadStorageImages(storageList, true);
            } else if (!storageList.isEmpty()) {
                uploadStorageImages(storageList, false);
            } else {
                allFileUploadFinish();
            }
        }
    }

    //仓库照
    List<Object> storageUrl = new ArrayList<>();
    int storagePosition = 0;

    /**
     * Uploads the storage photos one at a time and passes isUpArgment along on each recursive
     * call. After the last photo it calls allFileUploadFinish.
     */
    public void uploadStorageImages(final List<? extends Object> strings, final boolean isUpArgment) {
        if (!((String) strings.get(storagePosition)).startsWith("http")) {
            File file = new File((String) strings.get(storagePosition));
            RequestBody[] fileBody = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part[] filePart = {MultipartBody.Part.createFormData("file", file.getName(), fileBody[0])};
            CrmBaseObserver<List<CrmUploadImageBean>> observer = new CrmBaseObserver<List<CrmUploadImageBean>>(MineCustomNeActivity.this, true) {
                @Override
                public void onSuccess(final List<CrmUploadImageBean> result) {
                    storageUrl.add(result.get(0).getUrl() + ",");
                    storagePosition++;
                    if (storagePosition < strings.size()) {
                        uploadStorageImages(strings, isUpArgment);
                        return;
                    }
                    allFileUploadFinish();
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart[0])
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            storageUrl.add(strings.get(storagePosition) + ",");
            storagePosition++;
            if (storagePosition < strings.size()) {
                uploadStorageImages(strings, isUpArgment);
                return;
            }
            allFileUploadFinish();
        }
    }

    //协议照
    List<Object> argmentUrl = new ArrayList<>();
    int argmentPosition = 0;

    //拼接图片资源
    HashMap<String, Object> paramsComp = new HashMap<>();
    /**
     * Enterprise request map and payload. transmit fills them before the uploads, and
     * allFileUploadFinish adds the image fields and checking_info. Both live in fields so they
     * survive the asynchronous chain.
     */
    JSONObject jsonMapComp = new JSONObject();

    /**
     * Final step of the chain. For an individual it hands over to personImageLoadFinish. For an
     * enterprise it joins the collected URLs into license, signboard, contact_card, front_images,
     * workshop_images and warehouse_images, then posts checking_info.
     */
    private void allFileUploadFinish() {
        if (rbPerson.isChecked()) {
            personImageLoadFinish();
        } else {
            try {
                StringBuilder allAutu = new StringBuilder();
                // Several license URLs are joined and the final comma is dropped. A single one
                // only loses its trailing comma. transmit requires at least one license photo, so
                // the list is not empty here.
                if (allAutuUrl.size() != 1) {
                    for (int i = 0; i < allAutuUrl.size(); i++) {
                        if (!TextUtils.isEmpty((String) allAutuUrl.get(i))) {
                            allAutu.append(allAutuUrl.get(i));
                        }
                    }
                    String autuUrl = allAutu.substring(0, allAutu.toString().length() - 1);
                    jsonMapComp.put("license", autuUrl);
                } else {
                    allAutu.append(allAutuUrl.get(0));
                    String autuUrl = allAutu.toString().contains(",") ?
                            allAutu.substring(0, allAutu.toString().length() - 1) : allAutu.toString();
                    jsonMapComp.put("license", autuUrl);
                }

                if (headUrl.get(0).toString().contains(",")) {
                    jsonMapComp.put("signboard", headUrl.get(0).toString().substring(0, headUrl.get(0).toString().length()
                            - 1));
                } else {
                    jsonMapComp.put("signboard", headUrl.get(0).toString());
                }
                if (nameUrl.get(0).toString().contains(",")) {
                    jsonMapComp.put("contact_card", nameUrl.get(0).toString().substring(0, nameUrl.get(0).toString().length()
                            - 1));
                } else {
                    jsonMapComp.put("contact_card", nameUrl.get(0).toString());
                }
                if (showUrl.get(0).toString().contains(",")) {
                    jsonMapComp.put("front_images", showUrl.get(0).toString().substring(0, showUrl.get(0).toString().length()
                            - 1));
                } else {
                    jsonMapComp.put("front_images", showUrl.get(0).toString());
                }

                // Workshop URLs are joined with the same rules as in personImageLoadFinish:
                // several are joined, and a single entry is cut at its first comma.
                StringBuilder carbuilder = new StringBuilder();
                if (carUrl.size() != 1) {
                    for (int i = 0; i < carUrl.size(); i++) {
                        if (!TextUtils.isEmpty((String) carUrl.get(i))) {
                            carbuilder.append(carUrl.get(i));
                        }
                    }
                    String carRoom = carbuilder.substring(0, carbuilder.toString().length() - 1);
                    jsonMapComp.put("workshop_images", carRoom);
                } else {
                    carbuilder.append(carUrl.get(0));
                    String carRoom01 = carbuilder.toString().contains(",") ?
                            carbuilder.toString().split(",")[0] : carbuilder.toString();
                    jsonMapComp.put("workshop_images", carRoom01);
                }

                StringBuilder storageBuilder = new StringBuilder();
                if (storageUrl.size() == 1 || storageUrl.isEmpty()) {
                    if (!storageUrl.isEmpty()) {
                        storageBuilder.append(storageUrl.get(0));
                        String storage01 = storageBuilder.toString().contains(",") ?
                                storageBuilder.substring(0, storageBuilder.toString().length() - 1) : storageBuilder.toString();
                        jsonMapComp.put("warehouse_images", storage01);
                    } else {
                        jsonMapComp.put("warehouse_images", "");
                    }
                } else {
                    for (int i = 0; i < storageUrl.size(); i++) {
                        if (!TextUtils.isEmpty((String) storageUrl.get(i))) {
                            storageBuilder.append(storageUrl.get(i));
                        }
                    }
                    String storage01 = storageBuilder.substring(0, storageBuilder.toString().length() - 1);
                    jsonMapComp.put("warehouse_images", storage01);
                }

                // checking_info carries the JSONObject itself, next to the customer id put in by
                // transmit.
                paramsComp.put("checking_info", jsonMapComp);
                CrmBaseObserver<Object> observer = new CrmBaseObserver<Object>(MineCustomNeActivity.this, false) {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtils.show("提交认证成功");
                        // Unlike the individual path, a successful enterprise submission only
                        // finishes the screen.
                        finish();
                    }

                    // After a failure the counters are reset and the URL lists are cleared, so the
                    // next tap on submit uploads every photo again from the start instead of
                    // appending to old results.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ToastUtils.show("提交认证失败");
                        initLoad();
                        setImageListClear();
                        Log.d("submitPersonErr", t.getMessage());
                    }

                    // A failure reported by the base observer resets the chain state in the same
                    // way.
                    @Override
                    public void onFailure(String t) {
                        super.onFailure(t);
                        initLoad();
                        setImageListClear();
                    }
                };
                CrmRetrofitUtil.getInstance().getApiService().checkingInfo(paramsComp)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets every upload position back to 0. It is called only after a failed enterprise
     * submission.
     */
    private void initLoad() {
        allPosition = 0;
        argmentPosition = 0;
        carPosition = 0;
        headPosition = 0;
        idCardPosition = 0;
        deviPosion = 0;
        namePosition = 0;
        showPosition = 0;
        storagePosition = 0;
    }

    /**
     * Empties the URL lists filled by the enterprise chain. idCardUrl and deviUrl are not touched.
     */
    private void setImageListClear() {
        allAutuUrl.clear();
        headUrl.clear();
        nameUrl.clear();
        showUrl.clear();
        carUrl.clear();
        storageUrl.clear();
        argmentUrl.clear();
    }


    /**
     * Loads the quality options and rebuilds qualityName from them. When nameStr is given, the
     * entry whose value equals it sets both the displayed name and quality. If several entries
     * match, the last one wins. If none matches, the text keeps what refreshData wrote.
     */
    private void getQuality(final String nameStr) {
        CrmBaseObserver<CustomQualityBean> qualityCallback = new CrmBaseObserver<CustomQualityBean>(context, false) {
            @Override
            public void onSuccess(final CustomQualityBean result) {
                qualityBean = result;
                qualityName.clear();
                // Names are added in response order, which keeps popup positions aligned with
                // qualityBean.
                for (int i = 0; i < result.getQuality().size(); i++) {
                    qualityName.add(qualityBean.getQuality().get(i).getName());
                }
                if (!qualityBean.getQuality().isEmpty() && nameStr != null) {
                    for (int m = 0; m < qualityBean.getQuality().size(); m++) {
                        if (TextUtils.equals(nameStr, qualityBean.getQuality().get(m).getValue())) {
                            tvAptitude.setText(qualityBean.getQuality().get(m).getName());
                            quality = qualityBean.getQuality().get(m).getValue();
                        }
                    }
                }
            }

        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityCallback);
    }

    /**
     * Wires the title bar, the submit button, the two radio groups, the location and channel rows,
     * the quality popup, and the tap and delete handlers of every photo grid.
     */
    @Override
    protected void setListener() {
        myTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transmit();
            }
        });
        // Only switches visibility. Entered data and photos stay in their lists when the type
        // changes.
        customType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_enterprise:
                        layoutCustomerCompany.setVisibility(View.VISIBLE);
                        layoutCustomerPersonal.setVisibility(View.GONE);
                        layoutPhotoPersonal.setVisibility(View.GONE);
                        layoutPhotoCompany.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_person:
                        layoutCustomerCompany.setVisibility(View.GONE);
                        layoutCustomerPersonal.setVisibility(View.VISIBLE);
                        layoutPhotoPersonal.setVisibility(View.VISIBLE);
                        layoutPhotoCompany.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //点击是否是连锁店集团
        rgAllianceChain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_alliance_yes:
                        layoutMoreInfoCompany.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_alliance_no:
                        layoutMoreInfoCompany.setVisibility(View.GONE);
                        break;
                }
            }
        });
        //点击获取定位
        layoutDetailedAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location screen opens only after the location permission is granted.
                new PermissionUtil(context, "location", () -> {
                    // A null check status opens the picker. Status "0" opens the same picker,
                    // while "1" and "2" open the current-location screen, each with the current
                    // coordinates and request code 109.
                    if (customDetails.getIs_checked() == null) {
                        Intent intent = new Intent(context, LocationActivity.class);
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        startActivityForResult(intent, 109);
                    } else {
                        Intent intent = null;
                        String is_checked = customDetails.getIs_checked();
                        if (is_checked != null) {
                            switch (is_checked) {
                                case "0":
                                    intent = new Intent(context, LocationActivity.class);
                                    break;
                                case "1":
                                case "2":
                                    intent = new Intent(context, LocationCurrentActivity.class);
                                    break;
                            }
                        }
                        intent.putExtra("longitude", longitude);
                        intent.putExtra("latitude", latitude);
                        startActivityForResult(intent, 109);
                    }
                });
            }
        });
        //客户渠道
        layoutCustomSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen channel comes back later through a ChannelEventBean handled by
                // setEvent.
                mChannelType = 0;
                startActivity(new Intent(MineCustomNeActivity.this, MineCustomerChannelActivity.class));
            }
        });
        tvAptitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the options have not loaded yet, qualityName is empty and the popup has
                // nothing to pick.
                MyBottomPopup myBottomPopup = new MyBottomPopup(context, (List) qualityName);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvAptitude.setText(qualityName.get(position));
                        // The same position picks the option value from qualityBean, so quality
                        // holds the value while the text shows the name.
                        quality = qualityBean.getQuality().get(position).getValue();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        gvBusinessLicense.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the cell after the last photo and opens the
                // picker. Any other position previews that photo. choseImage tells takeSuccess
                // which list receives the result.
                if (position == allDateLicense.size()) {
                    showPopupWindow();
                    choseImage = LICENSE;
                } else {
                    new MyImageDialog(context, allDateLicense.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        // A delete removes the entry from the backing list and redraws from it. Upload order
        // follows the list order.
        imageLicenseAdapter.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                allDateLicense.remove(position);
                imageLicenseAdapter.updata(allDateLicense);
            }
        });
        // Each remaining grid follows the same rules as the license grid, each with its own list
        // and tag.
        gvHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == headList.size()) {
                    showPopupWindow();
                    choseImage = HEADIMAGE;
                } else {
                    new MyImageDialog(context, headList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageHead.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                headList.remove(position);
                imageHead.updata(headList);
            }
        });
        gvNameCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == nameCardList.size()) {
                    showPopupWindow();
                    choseImage = NAMECARDIMAGE;
                } else {
                    new MyImageDialog(context, nameCardList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageNameCard.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                nameCardList.remove(position);
                imageNameCard.updata(nameCardList);
            }
        });
        gvShowing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == showList.size()) {
                    showPopupWindow();
                    choseImage = SHOWINGIMAGE;
                } else {
                    new MyImageDialog(context, showList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageShowing.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                showList.remove(position);
                imageShowing.updata(showList);
            }
        });
        gvCarRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == carRoomList.size()) {
                    showPopupWindow();
                    choseImage = CARROMMIMAGE;
                } else {
                    new MyImageDialog(context, carRoomList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageCarRoom.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                carRoomList.remove(position);
                imageCarRoom.updata(carRoomList);
            }
        });
        gvStorage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == storageList.size()) {
                    showPopupWindow();
                    choseImage = STORAGEIMAGE;
                } else {
                    new MyImageDialog(context, storageList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageStorage.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                storageList.remove(position);
                imageStorage.updata(storageList);
            }
        });
        gvArgment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == argmentList.size()) {
                    showPopupWindow();
                    choseImage = ARGMENTIMAGE;
                } else {
                    new MyImageDialog(context, argmentList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imageArgment.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                argmentList.remove(position);
                imageArgment.updata(argmentList);
            }
        });
        gvPersonOtherFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == personList.size()) {
                    showPopupWindow();
                    choseImage = PERSONIMAGE;
                } else {
                    new MyImageDialog(context, personList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        imagePerson.setDelImg(new GridViewImageMax2Adapter.delImg() {
            @Override
            public void del(int position) {
                personList.remove(position);
                imagePerson.updata(personList);
            }
        });
        gvPersonDeving.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == deviingList.size()) {
                    showPopupWindow();
                    choseImage = PERSONDEVING;
                } else {
                    new MyImageDialog(context, deviingList.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(MineCustomNeActivity.this);
            }
        });
        devingAdapter.setDelImg(new GridViewImageMax2Adapter.delImg() {
            @Override
            public void del(int position) {
                deviingList.remove(position);
                devingAdapter.updata(deviingList);
            }
        });
    }

    /**
     * Asks for the camera permission, then offers to take a photo or pick one from the gallery.
     * Either choice turns on compression, and the resulting path arrives in takeSuccess.
     */
    public void showPopupWindow() {

        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(context, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Compression is limited to 500 * 1024 = 512000 bytes and 1200 pixels.
                    // takeSuccess stores the compressed path, not the original one.
                    compressConfig = new CompressConfig.Builder()
                            .setMaxSize(500 * 1024)
                            .setMaxPixel(1200)
                            .create();
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            imageUri = getImageCropUri();
                            // The camera writes to a new file named after the current time in
                            // milliseconds, so successive shots do not overwrite each other.
                            takePhoto.onPickFromCapture(imageUri);
                            takePhoto.onEnableCompress(compressConfig, true);
                            myBottomPopup.dismissPop();
                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            takePhoto.onPickFromGallery();
                            takePhoto.onEnableCompress(compressConfig, true);
                            myBottomPopup.dismissPop();
                            break;
                    }
                }
            });
        });
    }

    //作为uri存入
    Uri imageUri;

    /**
     * Returns a file Uri for a new .jpg under the Problem folder of external storage, creating the
     * folder first if it is missing.
     */
    final Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }


    /**
     * Applies a channel chosen elsewhere. An event with an empty channel id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(ChannelEventBean bean) {
        if (!StringUtils.isEmpty(bean.getChannel_id())) {
            mChannel_Id = bean.getChannel_id();
            mChannel_Name = bean.getChannel_name();
            tvCustomSource.setText(mChannel_Name);
        }
    }

    /**
     * Region code sent as region_code. It comes from the details or from the last location event.
     */
    String adCode;

    /**
     * Takes coordinates and region code from a location event that carries an address. The address
     * field is filled only while it is empty, so text the user typed is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEventLocation(EventLocationBean bean) {
        if (!StringUtils.isEmpty(bean.getAddress())) {
            longitude = String.valueOf(bean.getLongitude());
            latitude = String.valueOf(bean.getLatitude());
            adCode = bean.getRegin_code();
            if (StringUtils.isEmpty(detailedAddress.getText().toString())) {
                detailedAddress.setText(bean.getAddress());
            }
        }
    }

    /**
     * Every result, including the location request 109, is also passed to TakePhoto, which handles
     * its own capture and gallery results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created once and wrapped through TakePhotoInvocationHandler, so that calls on the returned
     * TakePhoto go through invoke for the permission check.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    /**
     * Adds the compressed path to the list named by choseImage and redraws its grid. The path does
     * not start with "http", so the upload chain will send it.
     */
    @Override
    public void takeSuccess(TResult result) {
        switch (choseImage) {
            case LICENSE:
                allDateLicense.add(result.getImage().getCompressPath());
                imageLicenseAdapter.updata(allDateLicense);
                break;
            case HEADIMAGE:
                headList.add(result.getImage().getCompressPath());
                imageHead.updata(headList);
                break;
            case NAMECARDIMAGE:
                nameCardList.add(result.getImage().getCompressPath());
                imageNameCard.updata(nameCardList);
                break;
            case SHOWINGIMAGE:
                showList.add(result.getImage().getCompressPath());
                imageShowing.updata(showList);
                break;
            case CARROMMIMAGE:
                carRoomList.add(result.getImage().getCompressPath());
                imageCarRoom.updata(carRoomList);
                break;
            case STORAGEIMAGE:
                storageList.add(result.getImage().getCompressPath());
                imageStorage.updata(storageList);
                break;
            case ARGMENTIMAGE:
                argmentList.add(result.getImage().getCompressPath());
                imageArgment.updata(argmentList);
                break;
            case PERSONIMAGE:
                personList.add(result.getImage().getCompressPath());
                imagePerson.updata(personList);
                break;
            case PERSONDEVING:
                deviingList.add(result.getImage().getCompressPath());
                devingAdapter.updata(deviingList);
                break;
        }
    }

    /**
     * A failed or cancelled pick leaves the lists unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }


    /**
     * Checks the permission the pending TakePhoto call needs. When the result is WAIT, the call is
     * kept in invokeParam so onRequestPermissionsResult can resume it.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Passes the permission result to TakePhoto together with the invokeParam kept by invoke.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * The registration check avoids unregistering an activity that is not on the bus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
