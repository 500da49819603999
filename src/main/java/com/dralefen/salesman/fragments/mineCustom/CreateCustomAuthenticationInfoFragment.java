/*
 * Collects the data for a new customer's verification record: company-or-person type, phone, car
 * and ID numbers, chain membership, source, map location, qualification and business figures, plus
 * four groups of photos. Each photo grid pairs a List<File> with a List<Object> that its adapter
 * shows; taps route through a bottom popup into TakePhoto, and takeSuccess appends the result to
 * whichever group the shared choseImage key names. The location comes back through
 * onActivityResult from LocationActivity, and qualification names load from the server in
 * initData. transmit() copies the current UI state and the file lists into a
 * NewCustomAuthenticationInfoBean for the caller to submit.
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
import butterknife.Unbinder;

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
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.NewCustomAuthenticationInfoBean;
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
 * Acts as the TakePhoto result listener and as the InvokeListener that TakePhoto's permission
 * proxy calls before protected operations.
 */
public class CreateCustomAuthenticationInfoFragment extends BaseFragment implements TakePhoto.TakeResultListener,
        InvokeListener {

    @BindView(R.id.rb_enterprise)
    RadioButton rbEnterprise;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.custom_type)
    RadioGroup customType;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_carNo)
    EditText etPersonCarNo;
    @BindView(R.id.et_person_vinCode)
    EditText etPersonVinCode;
    @BindView(R.id.gv_persom_idCard)
    MyGridView gvPersomIdCard;
    @BindView(R.id.gv_persom_driving_licence)
    MyGridView gvPersomDrivingLicence;
    @BindView(R.id.layout_person)
    AutoLinearLayout layoutPerson;
    @BindView(R.id.layout_enterprise)
    AutoLinearLayout layoutEnterprise;
    @BindView(R.id.et_ID_card)
    EditText etIDCard;
    @BindView(R.id.rb_alliance_yes)
    RadioButton rbAllianceYes;
    @BindView(R.id.rb_alliance_no)
    RadioButton rbAllianceNo;
    @BindView(R.id.rg_alliance_chain)
    RadioGroup rgAllianceChain;
    @BindView(R.id.et_chain_name)
    EditText etChainName;
    @BindView(R.id.et_superior_company)
    EditText etSuperiorCompany;
    @BindView(R.id.layout_chain)
    AutoLinearLayout layoutChain;
    @BindView(R.id.layout_custom_source)
    AutoLinearLayout layoutCustomSource;
    @BindView(R.id.layout_location)
    AutoLinearLayout layoutLocation;
    @BindView(R.id.gv_coba)
    MyGridView gvCoba;
    @BindView(R.id.detailed_address)
    EditText detailedAddress;
    @BindView(R.id.tv_location)
    TextView tvLocation;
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
    @BindView(R.id.gv_business_license)
    MyGridView gvBusinessLicense;
    @BindView(R.id.et_main_business_scope)
    EditText etMainBusinessScope;
    @BindView(R.id.tv_aptitude)
    TextView tvAptitude;
    @BindView(R.id.tv_custom_source)
    TextView tvCustomSource;

    Unbinder unbinder;

    /**
     * Set by a grid's click handler to "idCard", "dirving", "coba" or "license", then read in
     * takeSuccess to decide which list the new photo joins.
     */
    private String choseImage;
    MyBottomPopup myBottomPopup;
    /**
     * Popup options for picking a photo; position 0 opens the camera and position 1 opens the
     * gallery.
     */
    private List<String> list;
    /**
     * Customer source labels; the picked index plus one becomes sourceId.
     */
    private ArrayList<String> sourceList;
    /**
     * Filled only when the quality request succeeds, so it stays empty until then; its order
     * matches qualityBean.getQuality().
     */
    private List<String> qualityName;

    private GridViewImageMax3Adapter imagePersonIDCardAdapter;
    private GridViewImageMax3Adapter imagePersonDirvingAdapter;
    private GridViewImageMax3Adapter imageCobaAdapter;
    private GridViewImageMax1Adapter imageLicenseAdapter;
    /**
     * Each files list sits beside an allDate list of the same group, and every add and remove
     * below touches both at the same index so they stay in step.
     */
    private List<File> filesPersonIDCard = new ArrayList<>();
    private List<File> filesPersonDriving = new ArrayList<>();
    private List<File> filesCoba = new ArrayList<>();
    private List<File> filesLicense = new ArrayList<>();
    //保存全部的图片
    private List<Object> allDatePersonIDCard = new ArrayList<>();
    private List<Object> allDatePersonDriving = new ArrayList<>();
    private List<Object> allDateCoba = new ArrayList<>();
    private List<Object> allDateLicense = new ArrayList<>();

    TakePhoto takePhoto;
    /**
     * 压缩配置
     */
    CompressConfig compressConfig;
    //内存卡的位置
    Uri imageUri;
    /**
     * Switched to "2" and back by the customType listener.
     */
    private String nature = "1";  //性质:1公司 2个人
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CustomQualityBean qualityBean;
    /**
     * Stays null until a chain radio button is checked; then "1" for yes and "0" for no.
     */
    private String is_group;  //连锁：1是
    /**
     * Both coordinates are kept as strings built from the doubles LocationActivity returns.
     */
    private String latitude; // 纬度
    private String longitude;   //经度
    /**
     * One-based index into sourceList as a string, or null if no source was chosen.
     */
    private String sourceId;
    /**
     * The chosen qualification name, or null if none was picked.
     */
    private String quality;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_create_custom_authentication_info;
    }

    @Override
    protected void getExtras() {
        // Starts on the enterprise layout to match the default nature of "1".
        rbEnterprise.setChecked(true);
        layoutEnterprise.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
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
        // The adapters get the same list objects the fragment later mutates, and updata is called
        // after each change.
        imagePersonIDCardAdapter = new GridViewImageMax3Adapter(getContext(), allDatePersonIDCard);
        imagePersonDirvingAdapter = new GridViewImageMax3Adapter(getContext(), allDatePersonDriving);
        imageCobaAdapter = new GridViewImageMax3Adapter(getContext(), allDateCoba);
        imageLicenseAdapter = new GridViewImageMax1Adapter(getContext(), allDateLicense);
        gvPersomIdCard.setAdapter(imagePersonIDCardAdapter);
        gvPersomDrivingLicence.setAdapter(imagePersonDirvingAdapter);
        gvCoba.setAdapter(imageCobaAdapter);
        gvBusinessLicense.setAdapter(imageLicenseAdapter);
        qualityName = new ArrayList<>();
        // Started once here so the qualification popup has names by the time the user opens it.
        getQuality();
    }

    /**
     * Requests the qualification list on the io scheduler and handles the result on the main
     * thread. onSuccess keeps the whole bean and appends each name in order, so index i of
     * qualityName names entry i of qualityBean.getQuality(), which the tvAptitude picker relies
     * on.
     */
    private void getQuality() {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(getContext(), true) {
            @Override
            public void onSuccess(CustomQualityBean customQualityBean) {
                qualityBean = customQualityBean;
                for (int i = 0; i < customQualityBean.getQuality().size(); i++) {
                    qualityName.add(customQualityBean.getQuality().get(i).getName());
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }

    public void showPopupWindow() {
        // The popup is built inside the PermissionUtil callback, so it appears only when that
        // callback runs.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(getContext(), list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener((adapterView, view, position, l) -> {
                switch (position) {
                    case 0:
                        // Both branches reuse the single lazily created TakePhoto and set the same
                        // compression before launching.
                        takePhoto = getTakePhoto();
                        //压缩配置
                        compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024)
                                .setMaxPixel(1200).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        imageUri = getImageCropUri();
                        //跳转系统相机
                        takePhoto.onPickFromCapture(imageUri);
                        myBottomPopup.dismissPop();
                        break;
                    case 1:
                        takePhoto = getTakePhoto();
                        //压缩配置
                        compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024)
                                .setMaxPixel(1200).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        imageUri = getImageCropUri();
                        //从相册选择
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
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Uses the compressed path of the result, which matches the onEnableCompress set before each
     * pick. The file is appended to both lists of the group named by choseImage and the grid
     * refreshed; any other key leaves every list untouched.
     */
    @Override
    public void takeSuccess(TResult result) {
        String filePath = result.getImage().getCompressPath();
        File file = new File(filePath);
        switch (choseImage) {
            case "idCard":
                filesPersonIDCard.add(file);
                allDatePersonIDCard.add(file);
                imagePersonIDCardAdapter.updata(allDatePersonIDCard);
                break;
            case "dirving":
                filesPersonDriving.add(file);
                allDatePersonDriving.add(file);
                imagePersonDirvingAdapter.updata(allDatePersonDriving);
                break;
            case "coba":
                filesCoba.add(file);
                allDateCoba.add(file);
                imageCobaAdapter.updata(allDateCoba);
                break;
            case "license":
                filesLicense.add(file);
                allDateLicense.add(file);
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
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Holds the last TakePhoto call that was waiting for permission.
     */
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TakePhoto instance is created here so it can restore its own saved state along with
        // the fragment.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets TakePhoto store its pending state before the fragment's bundle is written.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 生成图片保存位置
     */
    final Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 109) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } else {  //地图返回地址
            String location = data.getStringExtra("address");
            // Missing extras fall back to 0.00, which String.valueOf turns into "0.0".
            longitude = String.valueOf(data.getDoubleExtra("longitude", 0.00));
            latitude = String.valueOf(data.getDoubleExtra("latitude", 0.00));

            tvLocation.setText(location);
            // The map address fills the detailed address only when that field is empty, so text
            // the user typed is kept.
            if (StringUtils.isEmpty(detailedAddress.getText().toString())) {
                detailedAddress.setText(location);
            }
        }
    }

    @Override
    protected void setListener() {
        // Switching type shows one layout and hides the other and sets nature. The fields of the
        // hidden layout keep their text.
        customType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Shows the chain name and parent company fields only when the store is part of a chain.
        rgAllianceChain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location screen is opened with request code 109 inside the location
                // permission callback.
                new PermissionUtil(context, "location", () -> {
                    Intent intent = new Intent(getContext(), LocationActivity.class);
                    startActivityForResult(intent, 109);
                });

            }
        });
        layoutCustomSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, listing the fixed source labels.
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), sourceList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvCustomSource.setText(sourceList.get(position));
                        // Stores a one-based id; for example tapping "快修快保" at position 2 gives
                        // sourceId "3".
                        sourceId = (position + 1) + "";
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        tvAptitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists whatever names the quality request has loaded so far; before it succeeds
                // the list is empty.
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), qualityName);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvAptitude.setText(qualityName.get(position));
                        // Looks up the same index in the server bean, which lines up with
                        // qualityName because onSuccess filled it in order.
                        quality = qualityBean.getQuality().get(position).getName();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        gvPersomIdCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the number of stored files is taken as the slot past the
                // last image and opens the picker; a lower position previews the file at that
                // index.
                if (position == filesPersonIDCard.size()) {
                    showPopupWindow();
                    // The key is set before any photo can come back, so takeSuccess sees the right
                    // group.
                    choseImage = "idCard";   //标记为  人身份证
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), filesPersonIDCard.get(position));
                    myImageDialog.show();
                }
                // Hides the keyboard after each grid tap so it does not stay over the popup or
                // preview.
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imagePersonIDCardAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Removing by the same index from both lists keeps them aligned.
                filesPersonIDCard.remove(position);
                allDatePersonIDCard.remove(position);
                imagePersonIDCardAdapter.updata(allDatePersonIDCard);
            }
        });
        gvPersomDrivingLicence.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-or-preview rule as the ID card grid, keyed to the driving licence list.
                if (position == filesPersonDriving.size()) {
                    showPopupWindow();
                    choseImage = "dirving";   //标记为  人驾照
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), filesPersonDriving.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imagePersonDirvingAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Drops the photo at this index from both driving licence lists.
                filesPersonDriving.remove(position);
                allDatePersonDriving.remove(position);
                imagePersonDirvingAdapter.updata(allDatePersonDriving);
            }
        });
        gvCoba.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-or-preview rule, keyed to filesCoba.
                if (position == filesCoba.size()) {
                    showPopupWindow();
                    choseImage = "coba";   //标记为  招牌
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), filesCoba.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imageCobaAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Drops the photo at this index from both coba lists.
                filesCoba.remove(position);
                allDateCoba.remove(position);
                imageCobaAdapter.updata(allDateCoba);
            }
        });
        gvBusinessLicense.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-or-preview rule for the licence grid, which uses the one-image adapter.
                if (position == filesLicense.size()) {
                    showPopupWindow();
                    choseImage = "license";   //标记为 营业许可证
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(getContext(), filesLicense.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });
        imageLicenseAdapter.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                // Drops the photo at this index from both licence lists.
                filesLicense.remove(position);
                allDateLicense.remove(position);
                imageLicenseAdapter.updata(allDateLicense);
            }
        });
    }

    /**
     * Copies every field into a new bean whichever type is selected, trimming each text field.
     * Unset choices such as sourceId, is_group, quality and the coordinates go in as null.
     * Latitude goes to location_x and longitude to location_y, and the four file lists are handed
     * to their setters.
     */
    public NewCustomAuthenticationInfoBean transmit() {
        NewCustomAuthenticationInfoBean infoBean = new NewCustomAuthenticationInfoBean();
        infoBean.setNature(nature);
        infoBean.setMobile(etPersonPhone.getText().toString().trim());
        infoBean.setCar_number(etPersonCarNo.getText().toString().trim());
        infoBean.setCar_vin(etPersonVinCode.getText().toString().trim());
        infoBean.setId_card_no(etIDCard.getText().toString().trim());
        // The ID card photos are passed as the fragment's own list object.
        infoBean.setId_card_images(filesPersonIDCard);
        infoBean.setDrivers_license(filesPersonDriving);
        infoBean.setSource(sourceId);
        infoBean.setIs_group(is_group);
        infoBean.setGroup_name(etChainName.getText().toString().trim());
        infoBean.setParent_company(etSuperiorCompany.getText().toString().trim());
        infoBean.setLocation_x(latitude);
        infoBean.setLocation_y(longitude);
        infoBean.setContact_address(detailedAddress.getText().toString().trim());
        // The coba photos are passed to the signboard field.
        infoBean.setSignboard(filesCoba);
        infoBean.setLicense_no(etBusinessLicenseNum.getText().toString().trim());
        infoBean.setQuality(quality);
        infoBean.setTotal_sales(etBusinessScope.getText().toString().trim());
        infoBean.setStations(etWorkstation.getText().toString().trim());
        infoBean.setEmployees(etEmployeeScope.getText().toString().trim());
        infoBean.setLicense(filesLicense);
        infoBean.setMajor_car(etMainBusinessScope.getText().toString().trim());
        return infoBean;
    }
}
