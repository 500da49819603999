/*
 * Fragment for editing a customer's authentication details, in either an enterprise form or a
 * person form selected by the nature value "1" or "2". initData fills the views from the
 * CustomDetailsBean in the arguments, starts an asynchronous fetch of quality options, and builds
 * one adapter per image grid over the lists that back them. setListener wires the radio groups,
 * the source, quality and location pickers, and the four image grids. A tap on a grid's add cell
 * opens a camera or gallery popup and records in choseImage which grid asked. takeSuccess then
 * appends the compressed file path to that grid's list, and transmit gathers the current view
 * text, lists and picker fields into a CustomAuthenticationInfoBean.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.dralefen.salesman.activitys.minecustom.LocationActivity;
import com.dralefen.salesman.adapters.GridViewImageMax1Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.CustomAuthenticationInfoBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own TakePhoto result listener and permission InvokeListener, so picture results and
 * permission checks from the TakePhoto proxy come back into this fragment.
 */
public class EditCustomUnAuthenticationInfoFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_carNo)
    EditText etPersonCarNo;
    @BindView(R.id.et_person_vinCode)
    EditText etPersonVinCode;
    @BindView(R.id.et_ID_card)
    EditText etIDCard;
    @BindView(R.id.gv_persom_idCard)
    MyGridView gvPersomIdCard;
    @BindView(R.id.gv_persom_driving_licence)
    MyGridView gvPersomDrivingLicence;
    @BindView(R.id.layout_person)
    AutoLinearLayout layoutPerson;

    /**
     * Each of these four lists backs one image grid and is shared by reference with its adapter,
     * takeSuccess, the delete callbacks and transmit; entries are existing image strings from the
     * details bean or new compressed file paths.
     */
    private List<Object> allDatePersonIDCard = new ArrayList<>();
    private List<Object> allDatePersonDriving = new ArrayList<>();
    private List<Object> allDateCoba = new ArrayList<>();
    private List<Object> allDateLicense = new ArrayList<>();
    private GridViewImageMax3Adapter imagePersonIDCardAdapter;
    private GridViewImageMax3Adapter imagePersonDirvingAdapter;
    private GridViewImageMax3Adapter imageCobaAdapter;
    private GridViewImageMax1Adapter imageLicenseAdapter;

    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    /**
     * Kept only while TakePhoto waits on a runtime permission, so onRequestPermissionsResult can
     * resume the pending call.
     */
    private InvokeParam invokeParam;
    /**
     * Set by a grid's add-cell tap to "idCard", "dirving", "coba" or "license" and read later by
     * takeSuccess to pick the list that receives the new image.
     */
    private String choseImage;
    private String is_group;
    private ArrayList<String> sourceList;
    /**
     * list holds the two photo-source choices, whose order matches positions 0 and 1 in
     * showPopupWindow; qualityName is filled from the quality response in the same order as
     * qualityBean's quality list.
     */
    private List<String> list, qualityName;
    /**
     * nature is "1" for the enterprise form and "2" for the person form; it starts at "1" and
     * initData overwrites it from the details bean.
     */
    private String sourceId, latitude, longitude, quality, nature="1";

    private CustomQualityBean qualityBean;
    MyBottomPopup myBottomPopup;
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CustomDetailsBean customDetails;

    @BindView(R.id.custom_type)
    RadioGroup customType;
    @BindView(R.id.layout_custom_source)
    AutoLinearLayout layoutCustomSource;
    @BindView(R.id.tv_custom_source)
    TextView tvCustomSource;
    @BindView(R.id.rg_alliance_chain)
    RadioGroup rgAllianceChain;
    @BindView(R.id.rb_alliance_yes)
    RadioButton rbAllianceYes;
    @BindView(R.id.rb_alliance_no)
    RadioButton rbAllianceNo;
    @BindView(R.id.et_chain_name)
    EditText etChainName;
    @BindView(R.id.et_superior_company)
    EditText etSuperiorCompany;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.gv_coba)
    MyGridView gvCoba;
    @BindView(R.id.gv_business_license)
    MyGridView gvBusinessLicense;
    @BindView(R.id.layout_chain)
    AutoLinearLayout layoutChain;
    @BindView(R.id.layout_location)
    AutoLinearLayout layoutLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.et_business_license_num)
    EditText etBusinessLicenseNum;
    @BindView(R.id.layout_aptitude)
    AutoLinearLayout layoutAptitude;
    @BindView(R.id.et_business_scope)
    EditText etBusinessScope;
    @BindView(R.id.et_workstation)
    EditText etWorkstation;
    @BindView(R.id.et_employee_scope)
    EditText etEmployeeScope;
    @BindView(R.id.et_main_business_scope)
    EditText etMainBusinessScope;
    @BindView(R.id.layout_enterprise)
    AutoLinearLayout layoutEnterprise;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_create_custom_authentication_info;
    }

    @Override
    protected void getExtras() {
        // The caller must supply a serializable CustomDetailsBean under "detailsBean"; initData
        // dereferences it without a null check.
        customDetails = (CustomDetailsBean) getArguments().getSerializable("detailsBean");
    }

    @Override
    protected void initData() {
        // Source labels for the source picker; the list position of a label is what maps to the
        // stored source id, in initData and in the picker listener.
        sourceList = new ArrayList<>();
        sourceList.add("4S店");
        sourceList.add("综合修理厂");
        sourceList.add("快修快保");
        sourceList.add("洗美");
        sourceList.add("轮胎");
        sourceList.add("电商");

        //弹窗选择
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");

        qualityName = new ArrayList<>();
        // Starts the quality request before the views are filled; the result arrives later on the
        // main thread and only feeds the aptitude picker.
        getQuality();

        // A nature value other than "1" or "2" matches no case, so neither radio nor section
        // visibility is changed here.
        nature = customDetails.getNature();
        switch (nature) {
            case "1":
                rbPerson.setChecked(false);
                rbEnterprise.setChecked(true);
                layoutPerson.setVisibility(View.GONE);
                layoutEnterprise.setVisibility(View.VISIBLE);
                // The stored source string is parsed and used directly as a list index, so "2"
                // shows the third label; a non-numeric value or one of six or more throws.
                tvCustomSource.setText(sourceList.get(Integer.parseInt(customDetails.getSource()) ));
                sourceId = customDetails.getSource();
                is_group = customDetails.getIs_group();
                // Only "1" and "0" are handled; any other value leaves both alliance radios and
                // the chain section as the layout defines them.
                switch (is_group) {
                    case "1":
                        rbAllianceYes.setChecked(true);
                        rbAllianceNo.setChecked(false);
                        layoutChain.setVisibility(View.VISIBLE);
                        etChainName.setText(customDetails.getGroup_name());
                        etSuperiorCompany.setText(customDetails.getParent_company());
                        break;
                    case "0":
                        rbAllianceYes.setChecked(false);
                        rbAllianceNo.setChecked(true);
                        layoutChain.setVisibility(View.GONE);
                        break;
                }
                tvLocation.setText(customDetails.getContact_address());
                detailedAddress.setText(customDetails.getContact_address());
                String signboard = customDetails.getSignboard();
                // The signboard value is a comma-separated string; each piece goes into
                // allDateCoba before the adapters are built below, so the grid shows them on first
                // draw.
                if (!StringUtils.isEmpty(signboard)) {
                    String[] coba = signboard.split(",");
                    for (String s : coba) {
                        allDateCoba.add(s);
                    }
                }
                tvAptitude.setText(customDetails.getQuality());
                etBusinessLicenseNum.setText(customDetails.getLicense_no());
                etBusinessScope.setText(customDetails.getTotal_sales());
                etWorkstation.setText(customDetails.getStations());
                etEmployeeScope.setText(customDetails.getEmployees());
                String license = customDetails.getLicense();
                if (!StringUtils.isEmpty(license)) {
                    String[] licenses = license.split(",");
                    List<Object> images = new ArrayList<>();
                    for (String s : licenses) {
                        images.add(s);
                    }
                }
                etMainBusinessScope.setText(customDetails.getMajor_car());
                break;
            case "2":
                rbPerson.setChecked(true);
                rbEnterprise.setChecked(false);
                layoutPerson.setVisibility(View.VISIBLE);
                layoutEnterprise.setVisibility(View.GONE);
                etPersonPhone.setText(customDetails.getMobile());
                etPersonCarNo.setText(customDetails.getCar_number());
                etPersonVinCode.setText(customDetails.getCar_vin());
                etIDCard.setText(customDetails.getId_card_no());
                String id_card_images = customDetails.getId_card_images();
                if (!StringUtils.isEmpty(id_card_images)) {
                    String[] idCards = id_card_images.split(",");
                    List<Object> images = new ArrayList<>();
                    for (String s : idCards) {
                        images.add(s);
                    }
                }
                String drivers_license = customDetails.getDrivers_license();
                if (!StringUtils.isEmpty(drivers_license)) {
                    String[] drivers = drivers_license.split(",");
                    List<Object> images = new ArrayList<>();
                    for (String s : drivers) {
                        images.add(s);
                    }
                }
                break;
        }

        //图片选择的适配器
        imagePersonIDCardAdapter = new GridViewImageMax3Adapter(getContext(), allDatePersonIDCard);
        imagePersonDirvingAdapter = new GridViewImageMax3Adapter(getContext(), allDatePersonDriving);
        imageCobaAdapter = new GridViewImageMax3Adapter(getContext(), allDateCoba);
        imageLicenseAdapter = new GridViewImageMax1Adapter(getContext(), allDateLicense);
        gvPersomIdCard.setAdapter(imagePersonIDCardAdapter);
        gvPersomDrivingLicence.setAdapter(imagePersonDirvingAdapter);
        gvCoba.setAdapter(imageCobaAdapter);
        gvBusinessLicense.setAdapter(imageLicenseAdapter);
    }

    private void getQuality() {
        // The observer is created with the context and true; on success it copies each quality
        // name in order, so qualityName index i matches qualityBean.getQuality() index i.
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(getContext(), true) {
            @Override
            public void onSuccess(CustomQualityBean customQualityBean) {
                qualityBean = customQualityBean;
                for (int i = 0; i < customQualityBean.getQuality().size(); i++) {
                    qualityName.add(customQualityBean.getQuality().get(i).getName());
                }
            }
        };
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // can touch fields the click listeners read.
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }

    /**
     * 弹出选择窗口
     */
    public void showPopupWindow() {
        // Builds the two-choice popup inside the camera permission callback; both choices set up
        // compression of at most 500 * 1024 = 512000 bytes and 1200 pixels before picking.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(getContext(), list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener((parent, view, position, id) -> {
                switch (position) {
                    case 0://拍照
                        // getTakePhoto is used instead of the field so that the proxy exists even
                        // if the field is still null.
                        takePhoto = getTakePhoto();
                        int maxSize = 500 * 1024;
                        int maxPixel = 1200;
                        compressConfig = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(maxPixel).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        // A fresh timestamped file URI is made for each capture so photos do not
                        // overwrite each other; the capture writes there and compression follows.
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromCapture(imageUri);
                        myBottomPopup.dismissPop();
                        break;
                    case 1://从相册选择
                        takePhoto = getTakePhoto();
                        int maxSize1 = 500 * 1024;
                        int maxPixel1 = 1200;
                        compressConfig = new CompressConfig.Builder().setMaxSize(maxSize1).setMaxPixel(maxPixel1).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromGallery();
                        myBottomPopup.dismissPop();
                        break;
                    default:
                        break;
                }
            });
        });
    }

    /**
     * Creates the TakePhoto instance once, wrapping a TakePhotoImpl that reports to this fragment
     * in a TakePhotoInvocationHandler proxy so its calls pass through invoke for permission
     * checks; later calls return the same proxy.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Uses the compressed path, not the original, and appends it to the list named by choseImage,
     * then refreshes that grid; a value that matches no case adds nothing.
     */
    @Override
    public void takeSuccess(TResult result) {
        String images = result.getImage().getCompressPath();
        switch (choseImage) {
            case "idCard":
                allDatePersonIDCard.add(images);
                imagePersonIDCardAdapter.updata(allDatePersonIDCard);
                break;
            case "dirving":
                allDatePersonDriving.add(images);
                imagePersonDirvingAdapter.updata(allDatePersonDriving);
                break;
            case "coba":
                allDateCoba.add(images);
                imageCobaAdapter.updata(allDateCoba);
                break;
            case "license":
                allDateLicense.add(images);
                imageLicenseAdapter.updata(allDateLicense);
                break;
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Lets TakePhoto's PermissionManager turn the raw grant result into a permission type and,
        // with the invokeParam saved in invoke, continue or drop the pending photo call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each method; when the result is WAIT the permission
        // request is in progress, so the call is remembered for onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto must be created and restored here, before any pick can finish, so it can
        // recover its pending state after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves TakePhoto's pending capture state into the same bundle that onCreate later hands
        // back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    final Uri getImageCropUri() {
        // Path is external storage plus /Problem/ and the current milliseconds, for example
        // /Problem/1700000000000.jpg; missing parent folders are created before the URI is
        // returned.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code: 109 is treated as a location result
        // and every other code is passed to TakePhoto, which owns the camera and gallery results.
        switch (resultCode) {
            case 109:
                String address = data.getStringExtra("address");
                // Missing coordinate extras default to 0, so each field becomes the string "0.0".
                longitude = String.valueOf(data.getDoubleExtra("longitude", 0));
                latitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                tvLocation.setText(address);
                // The picked address only fills the detailed address box when it is empty, so text
                // the user typed is kept.
                if(StringUtils.isEmpty(detailedAddress.getText().toString()))
                    detailedAddress.setText(address);
                break;
            default:
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void setListener() {
        customType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Updates nature together with section visibility, so transmit reports the form
                // the user is looking at.
                switch (checkedId) {
                    case R.id.rb_enterprise:
                        nature = "1";
                        layoutPerson.setVisibility(View.GONE);
                        layoutEnterprise.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_person:
                        nature = "2";
                        layoutPerson.setVisibility(View.VISIBLE);
                        layoutEnterprise.setVisibility(View.GONE);
                        break;
                }
            }
        });

        rgAllianceChain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Keeps is_group in step with the alliance radios; "1" shows the chain name and
                // parent company section and "0" hides it.
                switch (checkedId) {
                    case R.id.rb_alliance_yes:
                        is_group = "1";
                        layoutChain.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_alliance_no:
                        is_group = "0";
                        layoutChain.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //客户地址
        layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LocationActivity with request code 109 inside the location permission
                // callback; its result is read in onActivityResult.
                new PermissionUtil(context, "location", () -> {
                    Intent intent = new Intent(getContext(), LocationActivity.class);
                    startActivityForResult(intent, 109);
                });
            }
        });

        //客户来源
        layoutCustomSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), sourceList);
                myBottomPopup.showPopWindow();
                // Stores the id as position plus one, so the first label gives "1" and the sixth
                // gives "6".
                myBottomPopup.setLvClickListener((parent, view1, position, id) -> {
                    tvCustomSource.setText(sourceList.get(position));
                    sourceId = "" + (position + 1);
                    myBottomPopup.dismissPop();
                });
            }
        });

        //门店资质
        tvAptitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses qualityName as it stands at click time, so before the quality request
                // succeeds the popup has no rows to pick.
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), qualityName);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener((parent, view1, position, id) -> {
                    tvAptitude.setText(qualityName.get(position));
                    // Reads the name from qualityBean at the same position, relying on both lists
                    // sharing one order.
                    quality = qualityBean.getQuality().get(position).getName();
                    myBottomPopup.dismissPop();
                });
            }
        });

        //联系人身份证
        gvPersomIdCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击最后一个显示添加按钮，否则显示图片
                if (position == (allDatePersonIDCard.size())) {
                    showPopupWindow();
                    // Setting choseImage after the popup opens still works, because takeSuccess
                    // only runs once a photo has been taken or picked.
                    choseImage = "idCard";
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), allDatePersonIDCard.get(position));
                    myImageDialog.show();
                }
                // Hides the soft keyboard after either branch so it does not cover the popup or
                // dialog.
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        // Removes the entry at the reported position from the shared list and pushes the list back
        // to the adapter so the grid redraws.
        imagePersonIDCardAdapter.setDelImg(position -> {
            allDatePersonIDCard.remove(position);
            imagePersonIDCardAdapter.updata(allDatePersonIDCard);
        });

        //联系人驾照
        gvPersomDrivingLicence.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击最后一个显示添加按钮，否则显示图片
                if (position == (allDatePersonDriving.size())) {
                    showPopupWindow();
                    choseImage = "dirving";
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), allDatePersonDriving.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imagePersonDirvingAdapter.setDelImg(position -> {
            allDatePersonDriving.remove(position);
            imagePersonDirvingAdapter.updata(allDatePersonDriving);
        });

        //店面招牌
        gvCoba.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击最后一个显示添加按钮，否则显示图片
                if (position == (allDateCoba.size())) {
                    showPopupWindow();
                    choseImage = "coba";
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), allDateCoba.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imageCobaAdapter.setDelImg(position -> {
            allDateCoba.remove(position);
            imageCobaAdapter.updata(allDateCoba);
        });

        //门店营业执照
        gvBusinessLicense.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //点击最后一个显示添加按钮，否则显示图片
                if (position == (allDateLicense.size())) {
                    showPopupWindow();
                    choseImage = "license";
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), allDateLicense.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imageLicenseAdapter.setDelImg(position -> {
            allDateLicense.remove(position);
            imageLicenseAdapter.updata(allDateLicense);
        });
    }

    /**
     * 传输数据
     */
    public CustomAuthenticationInfoBean transmit() {
        // Collects both the person and the enterprise fields whatever the nature is; nature tells
        // the receiver which set applies.
        CustomAuthenticationInfoBean customAuthenticationInfoBean = new CustomAuthenticationInfoBean();
        customAuthenticationInfoBean.setNature(nature);
        customAuthenticationInfoBean.setMobile(etPersonPhone.getText().toString().trim());
        customAuthenticationInfoBean.setCar_number(etPersonCarNo.getText().toString().trim());
        customAuthenticationInfoBean.setCar_vin(etPersonVinCode.getText().toString().trim());
        customAuthenticationInfoBean.setId_card_no(etIDCard.getText().toString().trim());
        // Image lists are handed over as the fragment's own list objects, each holding existing
        // strings or compressed file paths.
        customAuthenticationInfoBean.setId_card_images(allDatePersonIDCard);
        customAuthenticationInfoBean.setDrivers_license(allDatePersonDriving);

        // sourceId, is_group, quality and the coordinates come from fields, not views, so each
        // holds the last value set by initData or a picker, or null if neither set it.
        customAuthenticationInfoBean.setSource(sourceId);
        customAuthenticationInfoBean.setIs_group(is_group);
        customAuthenticationInfoBean.setGroup_name(etChainName.getText().toString().trim());
        customAuthenticationInfoBean.setParent_company(etSuperiorCompany.getText().toString().trim());
        // Latitude is passed as location_x and longitude as location_y, both as strings from the
        // location result.
        customAuthenticationInfoBean.setLocation_x(latitude);
        customAuthenticationInfoBean.setLocation_y(longitude);
        customAuthenticationInfoBean.setContact_address(detailedAddress.getText().toString().trim());
        customAuthenticationInfoBean.setSignboard(allDateCoba);
        customAuthenticationInfoBean.setLicense_no(etBusinessLicenseNum.getText().toString().trim());
        customAuthenticationInfoBean.setQuality(quality);
        customAuthenticationInfoBean.setTotal_sales(etBusinessScope.getText().toString().trim());
        customAuthenticationInfoBean.setStations(etWorkstation.getText().toString().trim());
        customAuthenticationInfoBean.setEmployees(etEmployeeScope.getText().toString().trim());
        customAuthenticationInfoBean.setLicense(allDateLicense);
        customAuthenticationInfoBean.setMajor_car(etMainBusinessScope.getText().toString().trim());
        return customAuthenticationInfoBean;
    }
}
