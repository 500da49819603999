/*
 * Shows one customer's certification record as a read-only page. The record is fetched from the
 * server, and the page fills its text fields, shows or hides the company and personal sections,
 * and splits comma-separated image fields into lists that back eight image grids. setFragmentLoad
 * drives the steps: getExtras finds the customer, initData resets the lists and builds the
 * adapters, and setCustomerAuthData requests the record, whose success handler calls refreshData.
 * Tapping a grid cell either previews the image or opens a camera/gallery popup built on
 * TakePhoto. Permission prompts return through invoke and onRequestPermissionsResult, which share
 * the saved invokeParam.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.adapters.GridViewImageMax1Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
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
import java.util.HashMap;
import java.util.List;

/**
 * Implements TakeResultListener to receive capture results and InvokeListener so that TakePhoto's
 * permission checks call back into invoke below.
 */
public class CourAuthFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.tv_auth_error_content)
    TextView           tvAuthErrorContent;
    @BindView(R.id.tv_customer_details_comp_auth)
    TextView           tvCompEx;
    @BindView(R.id.tv_gs_message)
    TextView           tvGsMessage;
    @BindView(R.id.tv_photos_message)
    TextView           tvPhoeoMessage;
    @BindView(R.id.all_comp_ex)
    AutoLinearLayout   allCompEx;
    @BindView(R.id.all_gs_message)
    AutoLinearLayout   allGs;
    @BindView(R.id.all_photos_message)
    AutoLinearLayout   allPhoto;
    @BindView(R.id.all_auth_new_message)
    LinearLayout       allComp;
    @BindView(R.id.layout_auth_error)
    LinearLayout       layoutAuthError;
    @BindView(R.id.tv_person_phone)
    TextView           tvCusType;
    @BindView(R.id.layout_aptitude)
    AutoLinearLayout   layoutAptitude;
    @BindView(R.id.tv_aptitude)
    TextView           tvAptitude;
    @BindView(R.id.layout_photo_company)
    LinearLayout       layoutPhotoCompany;
    @BindView(R.id.layout_photo_personal)
    LinearLayout       layoutPhotoPersonal;
    @BindView(R.id.layout_info_company)
    LinearLayout       layoutInfoCompany;
    @BindView(R.id.layout_info_personal)
    LinearLayout       layoutInfoPersonal;
    @BindView(R.id.et_person_id)
    EditText           etPersonId;
    @BindView(R.id.et_person_phone)
    EditText           etPersonPhone;
    @BindView(R.id.layout_custom_source)
    AutoLinearLayout   layoutCustomSource;
    @BindView(R.id.tv_custom_source)
    TextView           tvCustomSource;
    @BindView(R.id.et_id_linekd)
    EditText           etLinek;
    @BindView(R.id.et_business_license_num)
    EditText           etBusinessLicenseNum;
    @BindView(R.id.et_up_group)
    EditText           etUpGroup;
    @BindView(R.id.layout_location)
    AutoLinearLayout   layoutLocation;
    @BindView(R.id.tv_location)
    TextView           tvLocation;
    @BindView(R.id.detailed_address)
    EditText           detailedAddress;
    @BindView(R.id.et_group_code_number)
    EditText           etCodeNumber;
    @BindView(R.id.et_workstation)
    EditText           etWorkstation;
    @BindView(R.id.et_employee_scope)
    EditText           etEmployeeScope;
    @BindView(R.id.et_main_business_scope)
    EditText           etMainBusinessScope;
    @BindView(R.id.et_business_scope)
    EditText           etBusinessScope;
    @BindView(R.id.gv_head)
    MyGridView         gvHead;
    @BindView(R.id.gv_name_card)
    MyGridView         gvNameCard;
    @BindView(R.id.gv_showing)
    MyGridView         gvShowing;
    @BindView(R.id.gv_car_room)
    MyGridView         gvCarRoom;
    @BindView(R.id.gv_storage)
    MyGridView         gvStorage;
    @BindView(R.id.gv_agreement)
    MyGridView         gvArgment;
    @BindView(R.id.gv_business_license)
    MyGridView         gvBusinessLicense;
    @BindView(R.id.gv_person_other_file)
    MyGridView         gvPersonOtherFile;
    /**
     * Set first by getExtras, then replaced by the server response in setCustomerAuthData.
     * refreshData reads it and needs getNature and getIs_group to be non-null, because calling
     * equals on a null string, or switching on one, throws NullPointerException.
     */
    private CustomDetailsBean                    customDetails;
    /**
     * Kept as a field so the observer of the latest details request stays referenced after
     * setCustomerAuthData returns.
     */
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;
    /**
     * Holds the last quality list received by getQuality. It is replaced on every response.
     */
    CustomQualityBean               qualityBean;
    String                          qualityName;
    /**
     * Recreated each time the camera permission callback in showPopupWindow runs. The item
     * listener dismisses it after either choice.
     */
    MyBottomPopup                   myBottomPopup;
    /**
     * Popup option labels, rebuilt on every showPopupWindow call. Their order must match the
     * switch cases there: index 0 is capture and index 1 is gallery.
     */
    private       List<String> list;
    /**
     * Cleared and refilled with six fixed labels on every initData call, so repeated loads never
     * stack duplicate labels.
     */
    private ArrayList<String>               sourceList       = new ArrayList<>();//客户来源集合
    /**
     * Each image list holds string entries split from one comma-separated field of the record.
     * They are typed Object because the adapters take List<Object>.
     */
    private List<Object>                    allDateLicense   = new ArrayList<>();//营业执照
    private List<Object>                    headList         = new ArrayList<>();//门头照片
    private List<Object>                    nameCardList     = new ArrayList<>();//名片
    private List<Object>                    showList         = new ArrayList<>();//展厅照片
    private List<Object>                    carRoomList      = new ArrayList<>();//车间照片
    private List<Object>                    storageList      = new ArrayList<>();//仓库照片
    private List<Object>                    argmentList      = new ArrayList<>();//协议照片
    private List<Object>                    personList       = new ArrayList<>();//个人照片
    private List<Object>                    deviingList      = new ArrayList<>();//个人驾驶证
    /**
     * Single-image grids use GridViewImageMax1Adapter, whose delete switch is setShowDelete. The
     * multi-image grids below use GridViewImageMax3Adapter, whose switch is setShowDel.
     */
    private GridViewImageMax1Adapter        imageLicenseAdapter;//营业执照
    private GridViewImageMax1Adapter        imageNameCard;//名片照片
    private GridViewImageMax1Adapter        imageHead;//门头照片
    private GridViewImageMax1Adapter        imageShowing;//展厅照片
    private GridViewImageMax3Adapter        imageCarRoom;//车间照片
    private GridViewImageMax3Adapter        imageStorage;//仓库照片
    private GridViewImageMax3Adapter        imageArgment;//合约照片
    private GridViewImageMax3Adapter        imagePerson; //个人照片
    /**
     * Created lazily by getTakePhoto and reused by both popup choices.
     */
    TakePhoto takePhoto;
    /**
     * Target file of the current camera capture, produced by getImageCropUri.
     */
    Uri imageUri;
    /**
     * Rebuilt on each popup choice with the same limits.
     */
    CompressConfig compressConfig;
    /**
     * Saved by invoke only when a permission check answers WAIT. onRequestPermissionsResult hands
     * it back to PermissionManager so the pending call can resume; it stays null if no check ever
     * waited.
     */
    InvokeParam invokeParam;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_auth_cour;
    }

    @Override
    protected void getExtras() {
        if (getArguments() != null) {
            if (getArguments().getSerializable("bean") != null) {
                customDetails = null;
            }
        }
        if (getActivity() instanceof MineCustomDetailsActivity) {
            customDetails = ((MineCustomDetailsActivity) getActivity()).getCustDetail();
        } else {
            // Outside MineCustomDetailsActivity, getArguments must be non-null here or this line
            // throws NullPointerException.
            customDetails = (CustomDetailsBean) getArguments().getSerializable("bean");
        }

    }

    /**
     * Loads only when the host's static indexShow equals 4. The order matters: getExtras supplies
     * the id that setCustomerAuthData sends, and initData must build the adapters before the
     * request's success runs refreshData, which notifies them.
     */
    public void setFragmentLoad() {
        if (MineCustomDetailsActivity.indexShow == 4) {
            getExtras();
            initData();
            setCustomerAuthData();
        }
    }

    private void setCustomerAuthData() {
        // The request body carries a single "id" entry taken from the current customer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customDetails.getId());
        // The second constructor argument is true here but false in getQuality. onSuccess replaces
        // customDetails with the server copy before refreshData reads it.
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(getActivity(), true) {
            @Override
            public void onSuccess(CustomDetailsBean customDetailsBean) {
                customDetails = customDetailsBean;
                refreshData();
            }
        };
        // The call runs on the io scheduler and is observed on the Android main thread, so
        // refreshData can touch views safely from onSuccess.
        CrmRetrofitUtil
                .getInstance()
                .getApiService()
                .queryCustomDetailsAuth(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetailsBeanCrmBaseObserver);
    }

    /**
     * Fetches the full quality list and sets tvAptitude to the name of the entry whose value
     * equals qualityStr. For example, qualityStr "2" with entries value "1"/name A and value
     * "2"/name B shows B. A null qualityStr, an empty list or no match leaves the text unchanged.
     */
    private void getQuality(final String qualityStr) {
        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<CustomQualityBean>(context, false) {
            @Override
            public void onSuccess(CustomQualityBean customQualityBean) {
                qualityBean = customQualityBean;
                // getQuality() must return a non-null list here. Because the loop does not break,
                // if several entries share the value, the last one's name is what stays on screen.
                if (!qualityBean.getQuality().isEmpty()) {
                    if (qualityStr != null) {
                        for (int i = 0; i < qualityBean.getQuality().size(); i++) {
                            if (TextUtils.equals(qualityStr, qualityBean.getQuality().get(i).getValue())) {
                                tvAptitude.setText(qualityBean.getQuality().get(i).getName());
                            }
                        }
                    }
                }
            }
        };
        // Same threading as the details request: network work on io, onSuccess on the main thread
        // where tvAptitude is updated.
        CrmRetrofitUtil
                .getInstance()
                .getApiService()
                .queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    @Override
    protected void initData() {
        sourceList.clear();
        allDateLicense.clear();
        headList.clear();
        nameCardList.clear();
        showList.clear();
        carRoomList.clear();
        storageList.clear();
        argmentList.clear();
        personList.clear();
        deviingList.clear();
        sourceList.add("4S店");
        sourceList.add("综合修理厂");
        sourceList.add("快修快保");
        sourceList.add("洗美");
        sourceList.add("轮胎");
        sourceList.add("电商");

        // Every adapter is built over the matching list with its delete control switched off,
        // keeping the grids view-only. refreshData later refills these same list objects.
        imageLicenseAdapter = new GridViewImageMax1Adapter(context, allDateLicense);
        imageLicenseAdapter.setShowDelete(false);

        imageHead = new GridViewImageMax1Adapter(context, headList);
        imageHead.setShowDelete(false);

        imageNameCard = new GridViewImageMax1Adapter(context, nameCardList);
        imageNameCard.setShowDelete(false);

        imageShowing = new GridViewImageMax1Adapter(context, showList);
        imageShowing.setShowDelete(false);

        imageCarRoom = new GridViewImageMax3Adapter(context, carRoomList);
        imageCarRoom.setShowDel(false);

        imageStorage = new GridViewImageMax3Adapter(context, storageList);
        imageStorage.setShowDel(false);

        imageArgment = new GridViewImageMax3Adapter(context, argmentList);
        imageArgment.setShowDel(false);

        imagePerson = new GridViewImageMax3Adapter(context, personList);
        imagePerson.setShowDel(false);

        // Binds each grid to its adapter. refreshData binds them again after the lists are
        // refilled.
        gvBusinessLicense.setAdapter(imageLicenseAdapter);
        gvHead.setAdapter(imageHead);
        gvNameCard.setAdapter(imageNameCard);
        gvShowing.setAdapter(imageShowing);
        gvCarRoom.setAdapter(imageCarRoom);
        gvStorage.setAdapter(imageStorage);
        gvArgment.setAdapter(imageArgment);
        gvPersonOtherFile.setAdapter(imagePerson);

    }

    private void refreshData() {
        //客户是新增的
        if (customDetails.getIs_checked() == null) {
            // Returns before touching any view, so a record without is_checked leaves the page
            // exactly as initData left it.
            return;
        }
        // The error panel is hidden first, so a refreshed record that is not in state "2" does not
        // keep an older error visible.
        layoutAuthError.setVisibility(View.GONE);
        tvCustomSource.setText(customDetails.getChannel_name());
        //认证异常原因
        if (!StringUtils.isEquals(customDetails.getIs_checked(), "1") && customDetails.getIs_checked().equals
                ("2")) {
            // Reached only when is_checked equals "2". An empty fail reason shows the "无"
            // placeholder instead of a blank line.
            layoutAuthError.setVisibility(View.VISIBLE);
            tvAuthErrorContent.setText(StringUtils.isEmpty(customDetails.getChecked_fail_reason()) ? "无" : customDetails
                    .getChecked_fail_reason());
        }

        // Nature "1" selects the company label and the company info and photo layouts. Every other
        // value selects the personal ones, so the two pairs are never visible together.
        tvCusType.setText(customDetails.getNature().equals("1") ? "企业" : "个人");
        if (customDetails.getNature().equals("1")) {
            layoutInfoPersonal.setVisibility(View.GONE);
            layoutInfoCompany.setVisibility(View.VISIBLE);
            layoutPhotoPersonal.setVisibility(View.GONE);
            layoutPhotoCompany.setVisibility(View.VISIBLE);
        } else {
            layoutInfoPersonal.setVisibility(View.VISIBLE);
            layoutInfoCompany.setVisibility(View.GONE);
            layoutPhotoPersonal.setVisibility(View.VISIBLE);
            layoutPhotoCompany.setVisibility(View.GONE);
        }
        // is_group "1" shows both linked-company rows and writes "是" into etLinek. "0" hides them
        // and writes "否". Any other value leaves both the rows and the text as they were.
        switch (customDetails.getIs_group()) {
            case "1"://是集团客户
                view.findViewById(R.id.all_comp_linked_name).setVisibility(View.VISIBLE);
                view.findViewById(R.id.all_comp_linked_ltd).setVisibility(View.VISIBLE);
                etLinek.setText("是");
                break;
            case "0":
                view.findViewById(R.id.all_comp_linked_name).setVisibility(View.GONE);
                view.findViewById(R.id.all_comp_linked_ltd).setVisibility(View.GONE);
                etLinek.setText("否");
                break;
        }
        // The quality name arrives asynchronously, so tvAptitude may change after the rest of this
        // method has already filled the page.
        getQuality(customDetails.getQuality());
        // Group "1" shows the group name in etBusinessLicenseNum and "2" clears it. Other values,
        // including "0", keep whatever text was there before.
        switch (customDetails.getIs_group()) {
            case "1":
                etBusinessLicenseNum.setText(customDetails.getGroup_name());
                break;
            case "2":
                etBusinessLicenseNum.setText("");
                break;
        }
        etUpGroup.setText(customDetails.getParent_company());
        tvLocation.setText(customDetails.getRegion_address());
        detailedAddress.setText(customDetails.getContact_address());
        etCodeNumber.setText(customDetails.getLicense_no());
        etBusinessScope.setText(customDetails.getTotal_sales());
        etWorkstation.setText(customDetails.getStations());
        etEmployeeScope.setText(customDetails.getEmployees());
        etMainBusinessScope.setText(customDetails.getMajor_car());

        // Each image field is a comma-separated string, and empty pieces are dropped. For example,
        // "a.jpg,,b.jpg" becomes [a.jpg, b.jpg]. When the field is empty the list is not cleared
        // here; it keeps what it had, which after initData is nothing.
        String licenseString = customDetails.getLicense();
        if (!StringUtils.isEmpty(licenseString)) {
            allDateLicense.clear();
            String[] licenseStrings = licenseString.split(",");
            for (String license : licenseStrings) {
                if (!TextUtils.isEmpty(license)) {
                    allDateLicense.add(license);
                }
            }

        }
        String headString = customDetails.getSignboard();
        if (!StringUtils.isEmpty(headString)) {
            headList.clear();
            String[] headStrings = headString.split(",");
            for (String headBean : headStrings) {
                if (!TextUtils.isEmpty(headBean)) {
                    headList.add(headBean);
                }
            }
        }

        String cardString = customDetails.getContact_card();
        if (!StringUtils.isEmpty(cardString)) {
            nameCardList.clear();
            String[] cardStrings = cardString.split(",");
            for (String cardBean : cardStrings) {
                if (!TextUtils.isEmpty(cardBean)) {
                    nameCardList.add(cardBean);
                }
            }
        }

        String showing = customDetails.getFront_images();
        if (!StringUtils.isEmpty(showing)) {
            showList.clear();
            String[] shoingBean = showing.split(",");
            for (String showingBean : shoingBean) {
                if (!TextUtils.isEmpty(showingBean)) {
                    showList.add(showingBean);
                }
            }
        }

        // Unlike the other lists, the workshop list also skips repeated entries. For example,
        // "x.jpg,x.jpg,y.jpg" becomes [x.jpg, y.jpg].
        String carRoom = customDetails.getWorkshop_images();
        if (!StringUtils.isEmpty(carRoom)) {
            carRoomList.clear();
            String[] carRoomBean = carRoom.split(",");
            for (String cRoomBean : carRoomBean) {
                if (!TextUtils.isEmpty(cRoomBean)) {
                    if (!carRoomList.contains(cRoomBean)) {
                        carRoomList.add(cRoomBean);
                    }
                }
            }
        }

        String storage = customDetails.getWarehouse_images();
        if (!StringUtils.isEmpty(storage)) {
            storageList.clear();
            String[] storageBean = storage.split(",");
            for (String storageBeans : storageBean) {
                if (!TextUtils.isEmpty(storageBeans)) {
                    storageList.add(storageBeans);
                }
            }
        }

        String argment = customDetails.getAgreement_images();
        if (!StringUtils.isEmpty(argment)) {
            argmentList.clear();
            String[] argmentBean = argment.split(",");
            for (String argmentBeans : argmentBean) {
                if (!TextUtils.isEmpty(argmentBeans)) {
                    argmentList.add(argmentBeans);
                }
            }
        }

        //个人身份证
        switch (customDetails.getIs_group()) {
            case "1"://是集团客户
                break;
            case "2":
                break;

        }
        tvCusType.setText(customDetails.getNature().equals("1") ? "企业" : "个人");
        etPersonPhone.setText(customDetails.getMobile());
        etPersonId.setText(customDetails.getId_card_no());

        // The list is cleared after the split rather than before. The outcome is the same: only
        // non-empty pieces of the new value remain.
        String idCardString = customDetails.getId_card_images();
        if (!StringUtils.isEmpty(idCardString)) {
            String[] idcardStrings = idCardString.split(",");
            personList.clear();
            for (String idcard : idcardStrings) {
                if (!TextUtils.isEmpty(idcard)) {
                    personList.add(idcard);
                }
            }
        }

        String driString = customDetails.getDrivers_license();
        if (!StringUtils.isEmpty(driString)) {
            deviingList.clear();
            String[] dristring = driString.split(",");
            for (String drive : dristring) {
                if (!TextUtils.isEmpty(drive)) {
                    deviingList.add(drive);
                }
            }
        }

        // The adapters are reattached and each one is notified, so every grid redraws from its
        // refilled list.
        gvBusinessLicense.setAdapter(imageLicenseAdapter);
        gvHead.setAdapter(imageHead);
        gvNameCard.setAdapter(imageNameCard);
        gvShowing.setAdapter(imageShowing);
        gvCarRoom.setAdapter(imageCarRoom);
        gvStorage.setAdapter(imageStorage);
        gvArgment.setAdapter(imageArgment);
        gvPersonOtherFile.setAdapter(imagePerson);

        imageLicenseAdapter.notifyDataSetChanged();
        imageHead.notifyDataSetChanged();
        imageNameCard.notifyDataSetChanged();
        imageShowing.notifyDataSetChanged();
        imageCarRoom.notifyDataSetChanged();
        imageStorage.notifyDataSetChanged();
        imageArgment.notifyDataSetChanged();
        imagePerson.notifyDataSetChanged();
    }

    @Override
    protected void setListener() {
        // Each header toggles its section. A visible section is hidden and gets the down arrow at
        // the right edge of the text; a hidden one is shown and gets the up arrow.
        tvCompEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allComp.getVisibility() == View.VISIBLE) {
                    allComp.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCompEx.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    allComp.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCompEx.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        // Same toggle as above, applied to the business information section and its header arrow.
        tvGsMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allGs.getVisibility() == View.VISIBLE) {
                    allGs.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvGsMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    allGs.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvGsMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        // Same toggle again, applied to the photo section and its header arrow.
        tvPhoeoMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allPhoto.getVisibility() == View.VISIBLE) {
                    allPhoto.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvPhoeoMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    allPhoto.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvPhoeoMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        //营业执照点击事件
        gvBusinessLicense.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the cell after the last image, and tapping
                // it opens the photo source popup. With two images, position 2 opens the popup
                // while positions 0 and 1 preview that image. The keyboard is hidden in both
                // cases, which requires context to be an Activity.
                if (position == allDateLicense.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, allDateLicense.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        // Removes the entry at the given position and hands the shortened list back to the adapter
        // through updata. initData turns the delete control off, so this path depends on that
        // setting.
        imageLicenseAdapter.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                allDateLicense.remove(position);
                imageLicenseAdapter.updata(allDateLicense);
            }
        });

        //门头点击事件
        gvHead.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule as the license grid: the position just past the last
                // storefront image opens the popup.
                if (position == headList.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, headList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        imageHead.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                allDateLicense.remove(position);
                imageLicenseAdapter.updata(allDateLicense);
            }
        });

        //名片点击事件
        gvNameCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the business card list.
                if (position == nameCardList.size()) {

                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, nameCardList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        imageNameCard.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                nameCardList.remove(position);
                imageNameCard.updata(nameCardList);
            }
        });

        //展厅
        gvShowing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the showroom list.
                if (position == showList.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, showList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });
        imageShowing.setDelImg(new GridViewImageMax1Adapter.delImg() {
            @Override
            public void del(int position) {
                showList.remove(position);
                imageShowing.updata(showList);
            }
        });

        //车间
        gvCarRoom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the de-duplicated workshop list, whose size may
                // be smaller than the raw field count.
                if (position == carRoomList.size()) {

                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, carRoomList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });

        imageCarRoom.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                carRoomList.remove(position);
                imageCarRoom.updata(carRoomList);
            }
        });

        //仓库
        gvStorage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the warehouse list.
                if (position == storageList.size()) {

                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, storageList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });

        imageStorage.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                storageList.remove(position);
                imageStorage.updata(storageList);
            }
        });

        //协议
        gvArgment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the agreement list.
                if (position == argmentList.size()) {

                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, argmentList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });

        imageArgment.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                argmentList.remove(position);
                imageArgment.updata(argmentList);
            }
        });

        //个人
        gvPersonOtherFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same add-slot rule, applied to the ID-card image list.
                if (position == personList.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog dialog = new MyImageDialog(context, personList.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput((Activity) context);
            }
        });

        imagePerson.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                personList.remove(position);
                imagePerson.updata(personList);
            }
        });
    }
    /**
     * Asks PermissionUtil for the "camera" permission and builds the popup only inside its
     * callback, so nothing is shown until that callback runs. Choosing an option starts TakePhoto,
     * whose outcome arrives in takeSuccess, takeFail or takeCancel.
     */
    public void showPopupWindow() {
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(context, list);
            myBottomPopup.showPopWindow();
            myBottomPopup
                    .setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    takePhoto = getTakePhoto();
                                    // Compression limits are a maximum size of 500 * 1024 = 512000
                                    // bytes and a maximum pixel value of 1200. They are passed to
                                    // onEnableCompress with true as the second argument.
                                    compressConfig =
                                            new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200)
                                                    .create();
                                    takePhoto.onEnableCompress(compressConfig, true);
                                    imageUri = getImageCropUri();
                                    // The camera writes to the new file URI, so each capture gets
                                    // its own timestamped file.
                                    takePhoto.onPickFromCapture(imageUri);
                                    myBottomPopup.dismissPop();
                                    break;
                                case 1:
                                    takePhoto = getTakePhoto();
                                    compressConfig =
                                            new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200)
                                                    .create();
                                    takePhoto.onEnableCompress(compressConfig, true);
                                    imageUri = getImageCropUri();
                                    // Gallery picking takes no target URI. The result comes back
                                    // through the same listener methods as a capture.
                                    takePhoto.onPickFromGallery();
                                    myBottomPopup.dismissPop();
                                    break;
                            }
                        }
                    });
        });
    }
    /**
     * Builds the instance once. It is wrapped by TakePhotoInvocationHandler bound to this
     * fragment, so TakePhoto calls pass through invoke's permission check. TakePhotoImpl receives
     * this fragment both as host and as result listener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl
                    (this, this));
        }
        return takePhoto;
    }

    /**
     * Builds a file under the external storage root, inside "/Problem/", named with the current
     * milliseconds, such as "/Problem/<millis>.jpg". The folder is created if it is missing. Two
     * calls in the same millisecond produce the same path.
     */
    final Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }
    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam
                .getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }
}
