/*
 * Builds a new-contract form screen: the user picks a customer, a contract type, a follow stage
 * and start and end dates, enters an amount for each product group, and can attach photos. Picker
 * screens report back through onActivityResult, which fills the matching fields and, for a
 * contract type, loads that type's product groups into the list. Pressing the title bar's right
 * button submits the form. When the stage is 成交, each photo is first uploaded one at a time and
 * the returned URLs are gathered in stringBuilder; only then does createNewContract check the
 * fields and send the map. Photo capture and permission checks go through the TakePhoto library,
 * wired up in getTakePhoto, invoke and onRequestPermissionsResult.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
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
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.adapters.ProductGroupAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.BusinessContractTyepBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.EditedProductGroupBean;
import com.dralefen.salesman.bean.ProductGroupBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewContractActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.layout_customName)
    AutoLinearLayout layoutCustomName;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.layout_contract_category)
    AutoLinearLayout layoutContractCategory;
    @BindView(R.id.tv_contract_category)
    TextView tvContractCategory;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.start_date)
    AutoLinearLayout startDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.end_date)
    AutoLinearLayout endDate;
    @BindView(R.id.follow_stage)
    TextView followStage;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;
    @BindView(R.id.stage_true)
    AutoLinearLayout stageTrue;
    @BindView(R.id.policy)
    EditText policy;
    @BindView(R.id.layout_policy)
    AutoLinearLayout layoutPolicy;
    @BindView(R.id.follow_explain)
    EditText followExplain;
    @BindView(R.id.layout_follow_explain)
    AutoLinearLayout layoutFollowExplain;
    @BindView(R.id.upload_img)
    MyGridView uploadImg;
    @BindView(R.id.linear_product)
    AutoLinearLayout linearProduct;
    /**
     * Shows one row per product group for the chosen contract type and reports amount edits back
     * through its Edit callback.
     */
    private ProductGroupAdapter productGroupAdapter;
    /**
     * Request code used for every picker screen this activity starts, so it cannot tell the
     * pickers apart; onActivityResult tells them apart by result code instead.
     */
    private int CUSTOM_CODE = 100;
    private PopupWindow mPopupWindow;
    private String stage_id;
    /**
     * Chosen dates in "year-month-day" form with a one-based month; null until the user picks a
     * date, and createNewContract refuses to submit while either is null or empty.
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Timestamps of the chosen dates, used to bound each date picker by the other; 0 means no date
     * has been picked yet.
     */
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间
    private Calendar cal;
    /**
     * Rebuilt on every submit from productBean and sent to the server as JSON.
     */
    private ArrayList<EditedProductGroupBean> groupBeans;
    private String customer_id;
    private String user_id;
    private String customer_name;
    private String area_name;
    private String followStageName;
    /**
     * True when the caller supplied the customer, in which case the customer row cannot be
     * changed.
     */
    private boolean fromCustome;

    private GridViewImageMuchAdapter imageAdapter;
    int selectPosition = -1;
    MyBottomPopup myBottomPopup;
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    private InvokeParam invokeParam;

    /**
     * files and allDate always grow and shrink together at the same index: files is what gets
     * uploaded and previewed, and allDate is what the image grid adapter shows.
     */
    private List<File> files = new ArrayList<>();
    private List<Object> allDate = new ArrayList<>();
    private List<String> list;

    private ProductGroupBean productBean;
    /**
     * Collects the uploaded image URLs, each followed by a comma; createNewContract removes the
     * last comma before sending.
     */
    private StringBuilder stringBuilder;
    private CustomListBean.ListBean selectCustomBean;
    private BusinessContractTyepBean.ListBean contractTyepBean;
    private String contractTyepId;

    /**
     * The layout is set before super.onCreate so that the bound views exist by the time the base
     * class sets them up; TakePhoto then restores any state it saved.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_contract);
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        fromCustome = intent.getBooleanExtra("fromCustome", false);

        if (fromCustome) {
            layoutCustomName.setEnabled(false);
            customName.setText("[" + area_name + "]" + customer_name);
        } else {
            layoutCustomName.setEnabled(true);

        }

    }

    @Override
    protected void initData() {
        cal = Calendar.getInstance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        productList.setLayoutManager(layoutManager);
        productGroupAdapter = new ProductGroupAdapter(R.layout.item_product_group, null);
        productList.setAdapter(productGroupAdapter);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setFocusable(false);
        groupBeans = new ArrayList<>();
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        imageAdapter = new GridViewImageMuchAdapter(this, allDate);
        uploadImg.setAdapter(imageAdapter);
        stringBuilder = new StringBuilder();
    }



    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    /**
     * Index of the next file to upload and the number already uploaded; reset to 0 on each submit.
     */
    private int uploadSize = 0;

    /**
     * Uploads one file as the multipart part "file" and, on success, chains to the next file by
     * index. For two files the callbacks run with uploadSize 0, then 1, stringBuilder ends as
     * "u1,u2,", and the second success calls createNewContract. A failed upload stops the chain,
     * so the contract is not created.
     */
    private void uploadImages(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // Only the first returned entry's URL is kept for each uploaded file.
                String url = crmUploadImageBeans.get(0).getUrl();
                stringBuilder.append(url);
                stringBuilder.append(",");
                uploadSize += 1;
                if (uploadSize < files.size()) {
                    uploadImages(files.get(uploadSize));
                } else {
                    createNewContract();
                }

            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /***
     * 打开PopupWindow
     */
    public void showPopupWindow() {

        // The popup opens only after PermissionUtil's camera check calls back. Both choices set up
        // the same compression (at most 500 * 1024 = 512000 bytes and 1200 pixels) before starting
        // the capture or gallery pick, then close the popup.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(NewContractActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            // The camera writes its photo to this fresh file under /Problem/.
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromGallery();
                            myBottomPopup.dismissPop();
                            break;
                        default:
                            break;
                    }
                }
            });

        });
    }

    /**
     * Creates the TakePhoto instance lazily and wraps it in TakePhotoInvocationHandler bound to
     * this activity, so each library call first goes through invoke() for a permission check.
     * Later calls return the same instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed copy is kept. The file is added to both lists at the end, so its
        // grid position matches its index in files.
        String compressPath = result.getImage().getCompressPath();
        File file = new File(compressPath);
        files.add(file);
        allDate.add(file);
        imageAdapter.updata(allDate);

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
        // Finishes a TakePhoto call that invoke() put on hold: the granted or denied result,
        // together with the saved invokeParam, is passed back to the library.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks permission for the library method about to run. On WAIT, the call is held in
        // invokeParam until onRequestPermissionsResult resumes it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 在外部存储的/Problem/目录下生成图片文件的Uri
     */
    final Uri getImageCropUri() {
        // Each call names the file after the current millisecond. The parent folder is created
        // first if it is missing, so the camera has somewhere to write.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Chooses the branch by result code because every picker is started with the same request
        // code. 100 carries a customer, 101 a contract type and 105 a follow stage; any other code
        // is handed to TakePhoto, which handles its own capture and gallery results.
        switch (resultCode) {
            case 100:
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                // The label uses the short name, but customer_name takes the full name.
                customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                customer_id = selectCustomBean.getId();
                user_id = selectCustomBean.getUser_id();
                customer_name = selectCustomBean.getName();

                break;
            case 101:
                contractTyepBean = (BusinessContractTyepBean.ListBean) data.getSerializableExtra("ContractTyepBean");
                contractTyepId = contractTyepBean.getId();
                tvContractCategory.setText(contractTyepBean.getName());
                tvDetails.setVisibility(View.VISIBLE);
                // Choosing a new type reloads its product groups and shows the total as 0 again
                // until amounts are entered.
                getProductGroups(contractTyepId);
                totalMoney.setText("合同金额(元): " + 0);
                break;
            case 105:
                BusinessChanceStageBean.ListBean serializableExtra = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = serializableExtra.getId();
                tvFollowStage.setText(serializableExtra.getName());
                followStageName = serializableExtra.getName();
                // The contract section with policy, explanation and images is shown only for the
                // stage named 成交, and the same name decides on submit whether images are uploaded
                // and those fields are required.
                if (StringUtils.isEquals(followStageName, "成交")) {
                    stageTrue.setVisibility(View.VISIBLE);
                } else {
                    stageTrue.setVisibility(View.GONE);
                }
                break;
            default:
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //获取商品组合
    private CrmBaseObserver<ProductGroupBean> productGroupBeanCrmBaseObserver;

    /**
     * Fetches the product groups for a contract type. The result replaces productBean, which the
     * amount edits and createNewContract both read, and becomes the list's data.
     */
    private void getProductGroups(String contractTyepId) {
        productGroupBeanCrmBaseObserver = new CrmBaseObserver<ProductGroupBean>(this, true) {
            @Override
            public void onSuccess(ProductGroupBean productGroupBean) {
                productBean = productGroupBean;
                productGroupAdapter.setNewData(productGroupBean.getList());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryProductGroup(contractTyepId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(productGroupBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 成交, the upload counter and URL buffer are reset first, so a second press
                // starts over instead of adding to the last attempt's URLs. Submitting needs at
                // least one image; for any other stage the form goes straight to createNewContract
                // without uploading.
                if (StringUtils.isEquals(followStageName, "成交")) {
                    uploadSize = 0;
                    stringBuilder.setLength(0);
                    if (files.size()>0){
                        uploadImages(files.get(uploadSize));
                    }else {
                        showTextDialog("请上传合同图片");
                    }

                } else {
                    createNewContract();
                }
            }
        });
        layoutCustomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewContractActivity.this, CustomListSingleChose.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        // Uses the same request code as the customer picker; the answer is told apart by result
        // code 101.
        layoutContractCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewContractActivity.this, BusinessChoseContractActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewContractActivity.this, BusinessContractTypeDetailsActivity.class);
                // Opens the details of the chosen type. The link only shows once a type has been
                // chosen, so contractTyepBean is set by then.
                intent.putExtra("contractTyepBean", contractTyepBean);
                startActivity(intent);
            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DatePickerDialog dialog = new DatePickerDialog(NewContractActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months start at 0, so month 2, day 5 gives a string
                                // ending in "-3-5". The same string is turned into the timestamp
                                // that bounds the end picker.
                                strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String week = DateUtils.getWeek(strDateStart);
                                tvStartDate.setText(strDateStart + "(" + week + ")");
                                try {
                                    startTime = DateUtils.dateToStamp2(strDateStart);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long currentTime = new Date().getTime();
                // The start date can never be before now. Once an end date exists, it is also
                // capped at the end date.
                if (endTime == 0) {
                    datePicker.setMinDate(currentTime);
                } else {
                    datePicker.setMinDate(currentTime);
                    datePicker.setMaxDate(endTime);
                }
                dialog.show();

            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(NewContractActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                strDateEnd = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String week = DateUtils.getWeek(strDateEnd);
                                tvEndDate.setText(strDateEnd + "(" + week + ")");
                                try {
                                    endTime = DateUtils.dateToStamp2(strDateEnd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long currentTime = new Date().getTime();
                // The end date can never be before the chosen start date, or before now if no
                // start date has been picked yet.
                if (startTime == 0) {
                    datePicker.setMinDate(currentTime);
                } else {
                    datePicker.setMinDate(startTime);
                }
                dialog.show();
            }
        });
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewContractActivity.this, BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
        productGroupAdapter.setEdit(new ProductGroupAdapter.Edit() {
            @Override
            public void editMoney(int position, String charSequence) {
                // Stores the typed amount in the matching group and adds up every group again. For
                // 100 and 50.5 the total reads "合同金额(元): 150.5". Empty or unparsable text leaves
                // the stored amount and the total as they were.
                if (!StringUtils.isEmpty(charSequence)) {
                    try {
                        productBean.getList().get(position).setMoney(Double.parseDouble(charSequence));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    double sum = 0.0d;
                    for (int i = 0; i < productBean.getList().size(); i++) {
                        sum += productBean.getList().get(i).getMoney();
                    }
                    totalMoney.setText("合同金额(元): " + sum);

                }
            }
        });

        uploadImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the number of files is the cell after the last photo, so it
                // opens the photo source popup; any other cell previews that photo.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(NewContractActivity.this, files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(NewContractActivity.this);
            }
        });
        imageAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int position) {

                // Removes the same index from both lists, so they stay in step.
                files.remove(position);
                allDate.remove(position);

                imageAdapter.updata(allDate);

            }
        });
    }

    private CrmBaseObserver<Object> objectCrmBaseObserver;

    /**
     * Checks the required fields in order: customer, contract type, follow stage, start date and
     * end date. The first one missing shows a message and stops without sending. user_id is sent
     * only when there is a customer. Each date goes through dateToStamp2 and stampToDate2 to
     * reformat it; on a ParseException that key is left out.
     */
    private void createNewContract() {
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(customer_id)) {
            map.put("customer_id", customer_id);
            if (!StringUtils.isEmpty(user_id)) {
                map.put("user_id", user_id);
            }

        } else {
            showTextDialog("请选择客户名称");
            return;
        }
        if (!StringUtils.isEmpty(contractTyepId)) {
            map.put("type_id", contractTyepId);
        } else {
            showTextDialog("请选择合同类别");
            return;
        }
        if (!StringUtils.isEmpty(stage_id)) {
            map.put("stage_id", stage_id);
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }
        if (!StringUtils.isEmpty(strDateStart)) {
            try {
                map.put("star_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateStart) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showTextDialog("请选择开始时间");
            return;
        }
        if (!StringUtils.isEmpty(strDateEnd)) {
            try {
                map.put("end_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateEnd) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showTextDialog("请选择结束时间");
            return;
        }

        groupBeans.clear();
        // With no product groups loaded yet, the loop does not run and sale_groups_amount is sent
        // as an empty JSON array.
        for (int i = 0; productBean != null && i < productBean.getList().size(); i++) {
            EditedProductGroupBean editedProductGroupBean = new EditedProductGroupBean();
            editedProductGroupBean.setGroup(productBean.getList().get(i).getGroup_id());
            editedProductGroupBean.setAmount(productBean.getList().get(i).getMoney());
            groupBeans.add(editedProductGroupBean);
        }
        map.put("sale_groups_amount", new Gson().toJson(groupBeans));
        if (StringUtils.isEquals(followStageName, "成交")) {
            if (!StringUtils.isEmpty(policy.getText().toString().trim())) {
                map.put("policy", policy.getText().toString().trim());
            } else {
                showTextDialog("请输入商务政策");
                return;
            }
            if (!StringUtils.isEmpty(followExplain.getText().toString().trim())) {
                map.put("remark", followExplain.getText().toString().trim());
            } else {
                showTextDialog("请输入跟进说明");
                return;
            }
            // Drops the trailing comma, so "u1,u2," becomes "u1,u2". Policy and explanation are
            // checked before this point, so a missing field stops here with the buffer still
            // holding its comma, and the next submit clears it anyway.
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }

            map.put("images", stringBuilder.toString().trim());
        }

        objectCrmBaseObserver = new CrmBaseObserver<Object>(NewContractActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewContractActivity.this, "新建合同成功", Toast.LENGTH_SHORT).show();
                // The screen closes only after the server confirms the contract was created.
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().createContract(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        // Calls destroy on each request observer created during this screen's life.
        super.onDestroy();
        if (mUploadImagesObserver!=null){
            mUploadImagesObserver.destroy();
        }
        if (objectCrmBaseObserver!=null){
            objectCrmBaseObserver.destroy();
        }
        if (productGroupBeanCrmBaseObserver!=null){
            productGroupBeanCrmBaseObserver.destroy();
        }

    }
}
