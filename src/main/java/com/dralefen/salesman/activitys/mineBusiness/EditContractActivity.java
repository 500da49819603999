/*
 * Lets the user edit an existing contract passed in through the Intent and send the changes to the
 * server. getExtras fills the screen from the ContractDetailsBean. setListener wires the date
 * pickers, the follow-stage chooser, the per-group amount edits and the image grid. Photos from
 * TakePhoto are collected in two parallel lists. On submit, if the chosen stage is "成交", the
 * photos are uploaded one after another, their URLs are collected, and createNewContract then
 * sends the update; any other stage goes straight to createNewContract. The two network observers
 * are kept in fields so onDestroy can release them.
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
import com.dralefen.salesman.adapters.EditContractProductGroupAdapter;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.EditedProductGroupBean;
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
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditContractActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.tv_contract_category)
    TextView tvContractCategory;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.follow_stage)
    TextView followStage;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.start_date)
    AutoLinearLayout startDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.end_date)
    AutoLinearLayout endDate;
    @BindView(R.id.product_list)
    RecyclerView productList;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.policy)
    EditText policy;
    @BindView(R.id.upload_img)
    MyGridView uploadImg;
    @BindView(R.id.follow_explain)
    EditText followExplain;
    @BindView(R.id.stage_true)
    AutoLinearLayout stageTrue;
    @BindView(R.id.layout_policy)
    AutoLinearLayout layoutPolicy;
    @BindView(R.id.layout_follow_explain)
    AutoLinearLayout layoutFollowExplain;
    @BindView(R.id.linear_product)
    AutoLinearLayout linearProduct;

    private ContractDetailsBean detailsBean;
    private String strDateStart;
    private String strDateEnd;
    private String stage_id;
    private String type_id;
    private Calendar cal;
    private ArrayList<EditedProductGroupBean> groupBeans;
    private EditContractProductGroupAdapter productGroupAdapter;
    private long startTime = 0;
    private long endTime = 0;
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    private StringBuilder stringBuilder;
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    private int CUSTOM_CODE = 100;
    private String followStageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view work done during the base class's
        // onCreate finds the views already in place. TakePhoto then restores its own state from
        // the same bundle.
        setContentView(R.layout.activity_edit_contract);
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }


    @Override
    protected void getExtras() {
        // The Intent must carry this extra: every line below dereferences detailsBean or its
        // customer without a null check.
        detailsBean = (ContractDetailsBean) getIntent().getSerializableExtra("contractDetailsBean");

        ContractDetailsBean.CustomerBean customer = detailsBean.getCustomer();
        customName.setText("[" + customer.getArea_name() + "]" + customer.getShort_name());
        tvContractCategory.setText(detailsBean.getType_name());
        type_id = detailsBean.getType_id();
        tvFollowStage.setText(detailsBean.getStage_name());
        stage_id = detailsBean.getStage_id();
        tvStartDate.setText(detailsBean.getStar_date() + "(" + DateUtils.getWeek(detailsBean.getStar_date()) + ")");
        tvEndDate.setText(detailsBean.getEnd_date() + "(" + DateUtils.getWeek(detailsBean.getEnd_date()) + ")");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        productList.setLayoutManager(linearLayoutManager);
        productList.setNestedScrollingEnabled(false);
        productList.setHasFixedSize(true);
        productList.setFocusable(false);
        // The adapter is built on detailsBean's sale_groups_amount list, which editMoney and
        // createNewContract also read.
        productGroupAdapter = new EditContractProductGroupAdapter(R.layout.item_product_group, detailsBean.getSale_groups_amount());
        productList.setAdapter(productGroupAdapter);

        totalMoney.setText("合同金额(元): " + detailsBean.getAmount());

        strDateStart = detailsBean.getStar_date();
        strDateEnd= detailsBean.getEnd_date();

        // If either date fails to parse, its timestamp stays 0, and the date pickers then apply no
        // min or max bound for it.
        try {
            startTime = DateUtils.dateToStamp2(strDateStart);
            endTime = DateUtils.dateToStamp2(strDateEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // cal is captured once here, so both date dialogs open on the date this screen was set up,
        // not on the stored contract dates.
        cal = Calendar.getInstance();
        groupBeans = new ArrayList<>();

        // Popup entries: position 0 is the camera and position 1 is the gallery, matching the
        // switch in showPopupWindow.
        list = new ArrayList<String>();
        list.add("拍照");
        list.add("从相册选择");

        imageAdapter = new GridViewImageMuchAdapter(this, allDate);
        uploadImg.setAdapter(imageAdapter);

        stringBuilder = new StringBuilder();
    }

    MyBottomPopup myBottomPopup;
    private List<String> list;

    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    private InvokeParam invokeParam;
    private List<File> files = new ArrayList<>();
    private GridViewImageMuchAdapter imageAdapter;
    private List<Object> allDate = new ArrayList<>();

    /**
     * Uploads one file, then chains the next from onSuccess, so uploads run strictly in order and
     * uploadSize is the index of the file in flight. With two files: file 0 gives url a, the
     * builder is "a," and uploadSize becomes 1; file 1 gives url b, the builder is "a,b," and
     * uploadSize becomes 2, which equals files.size(), so createNewContract runs. Only onSuccess
     * is overridden, so the chain advances only through it.
     */
    private void uploadImages(File file) {
        RequestBody builder = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), builder);

        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // Only the first entry of the response list is used; one file is sent per request.
                String url = crmUploadImageBeans.get(0).getUrl();
                stringBuilder.append(url);
                stringBuilder.append(",");
                uploadSize++;
                if (uploadSize < files.size())
                    uploadImages(files.get(uploadSize));
                else
                    createNewContract();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    /**
     * Reset to 0 by the submit listener before each upload run.
     */
    private int uploadSize = 0;

    public void showPopupWindow() {
        // The popup is built and shown only inside the PermissionUtil callback for "camera".
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(this, list);
            myBottomPopup.showPopWindow();

            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // Compression is capped at 500 * 1024 = 512000 bytes and 1200 pixels.
                            // takeSuccess relies on this because it reads getCompressPath.
                            compressConfig = new CompressConfig.Builder()
                                    .setMaxSize(500 * 1024)
                                    .setMaxPixel(1200)
                                    .create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;

                        case 1:
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder()
                                    .setMaxSize(500 * 1024)
                                    .setMaxPixel(1200)
                                    .create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromGallery();
                            myBottomPopup.dismissPop();
                            break;
                    }

                }
            });
        });
    }

    /**
     * Lazily creates a single TakePhoto instance. Binding it through TakePhotoInvocationHandler
     * routes its calls through invoke(), where the permission check happens.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Index alignment: each image goes into files and allDate together, so position i means
        // the same image in both lists. The del callback and the grid click handler depend on
        // this.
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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam back so TakePhoto can resume a call that was waiting on
        // this permission answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // A WAIT result means permission is still being requested. The call is stored so
        // onRequestPermissionsResult can hand it back once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto saves its own state first, so it can be restored by getTakePhoto().onCreate in
        // onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    final Uri getImageCropUri() {
        // Each call gives a new file name from the current milliseconds, under a "Problem" folder
        // in external storage. The folder is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branch is chosen by resultCode, not requestCode: 105 is the result code this screen
        // expects from the follow-stage chooser. Every other result is handed to TakePhoto.
        switch (resultCode) {
            case 105:
                BusinessChanceStageBean.ListBean listBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                stage_id = listBean.getId();
                tvFollowStage.setText(listBean.getName());

                // followStageName is set only here. Until a stage is picked it is null, so the
                // submit button and createNewContract take the non-"成交" path even if the loaded
                // contract's stage is "成交".
                followStageName = listBean.getName();

                if (StringUtils.isEquals(followStageName, "成交")) {//跟进阶段是成交的时候，才会出现此项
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

    /**
     * Builds the update request in a fixed order and checks each field as it goes. The first
     * missing field shows a dialog and returns, so nothing is sent. When called after image
     * uploads, a failed check on policy or remark leaves those uploads in place; the next submit
     * uploads them again.
     */
    private void createNewContract() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", detailsBean.getId());
        if (!StringUtils.isEmpty(stage_id)) {
            params.put("stage_id", stage_id);
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }
        if (!StringUtils.isEmpty(strDateStart)) {
            try {
                // Each date is parsed with dateToStamp2 and formatted again with stampToDate2, so
                // the value sent uses that format rather than the picker's unpadded
                // "year-month-day". If parsing fails, the key is left out and the request still
                // goes ahead.
                params.put("star_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateStart) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showTextDialog("请选择开始时间");
            return;
        }

        if (!StringUtils.isEmpty(strDateEnd)) {
            try {
                params.put("end_date", DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateEnd) + ""));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            showTextDialog("请选择结束时间");
            return;
        }

        // groupBeans is cleared and rebuilt on every call from the current amounts, so it never
        // builds up entries across repeated submits. Each entry holds only group id and amount.
        groupBeans.clear();
        for (int i = 0; i < detailsBean.getSale_groups_amount().size(); i++) {
            EditedProductGroupBean productGroupBean = new EditedProductGroupBean();
            productGroupBean.setGroup(detailsBean.getSale_groups_amount().get(i).getGroup_id());
            productGroupBean.setAmount(detailsBean.getSale_groups_amount().get(i).getAmount());
            groupBeans.add(productGroupBean);
        }

        Gson gson = new Gson();
        String json = gson.toJson(groupBeans);
        // The groups are sent as one JSON string value, not as a nested map.
        params.put("sale_groups_amount", json);

        if (StringUtils.isEquals(followStageName, "成交")) {//跟进阶段是成交的时候，才会传递此项

            if (!StringUtils.isEmpty(policy.getText().toString().trim())) {
                params.put("policy", policy.getText().toString().trim());
            } else {
                showTextDialog("请输入商务政策");
                return;
            }

            if (!StringUtils.isEmpty(followExplain.getText().toString().trim())) {
                params.put("remark", followExplain.getText().toString().trim());
            } else {
                showTextDialog("请输入跟进说明");
                return;
            }

            // 去掉末尾多余的逗号
            if (stringBuilder.length() > 0)
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            // Only the "成交" stage adds images, so the builder is read here only after the upload
            // chain has filled it.
            params.put("images", stringBuilder.toString().trim());
        }

        // Kept in a field so onDestroy can release it; on success the screen closes.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object changeFollowPeopleResultBean) {
                Toast.makeText(EditContractActivity.this, "编辑合同成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().updateContract(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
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
                // For "成交", at least one image is required before anything is sent.
                if (StringUtils.isEquals(followStageName, "成交")) {
                    if (files.size() > 0) {
                        // 每次提交都从第一张图片重新上传
                        uploadSize = 0;
                        // Clears URLs from an earlier run so a resubmit does not send them twice.
                        stringBuilder.setLength(0);
                        uploadImages(files.get(uploadSize));
                    } else
                        showTextDialog("请上传合同图片");
                } else {
                    createNewContract();
                }

            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(EditContractActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are 0-based, hence month + 1: choosing index 2, day 5
                        // gives "year-3-5", with no zero padding.
                        strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                        String week = DateUtils.getWeek(strDateStart);
                        tvStartDate.setText(strDateStart + "(" + week + ")");

                        try {
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();

                // The start date cannot be later than the chosen end date; 0 means no end date
                // parsed yet, so no limit is set.
                if (endTime != 0) {
                    datePicker.setMaxDate(endTime);
                }

                datePickerDialog.show();
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(EditContractActivity.this, new DatePickerDialog.OnDateSetListener() {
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
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                DatePicker datePicker = datePickerDialog.getDatePicker();

                // Mirror of the start picker: the end date cannot be earlier than the chosen start
                // date; 0 means no limit.
                if (startTime != 0) {
                    datePicker.setMinDate(startTime);
                }

                datePickerDialog.show();
            }
        });

        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditContractActivity.this, BusinessEditContractTypeDetailsActivity.class);
                // Only the contract type id is passed; the details screen loads the rest itself.
                intent.putExtra("type_id", type_id);
                startActivity(intent);
            }
        });

        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditContractActivity.this, BusinessChoseFollowStageActivity.class);
                // The result of this request comes back as result code 105 in onActivityResult.
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });

        //修改产品组的费用
        productGroupAdapter.setEdit(new EditContractProductGroupAdapter.Edit() {
            @Override
            public void editMoney(int position, String money) {
                // Empty input leaves the stored amount and the total unchanged. Text that cannot
                // be parsed returns before the total is recomputed.
                if (!StringUtils.isEmpty(money)) {
                    try {
                        detailsBean.getSale_groups_amount().get(position).setAmount(Double.parseDouble(money));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The total is summed again over all groups rather than adjusted by the
                    // difference. Amounts 100 and 250.5 show "350.5"; whole sums show a trailing
                    // ".0", for example "350.0".
                    double totalMoneys = 0;

                    for (int i = 0; i < detailsBean.getSale_groups_amount().size(); i++) {
                        totalMoneys += detailsBean.getSale_groups_amount().get(i).getAmount();
                    }

                    totalMoney.setText("合同金额(元): " + totalMoneys);
                }
            }
        });

        uploadImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to files.size() lies just past the last image, so it is treated
                // as the add-image cell and opens the picker; lower positions preview that image.
                if (position == files.size())
                    showPopupWindow();
                else
                    new MyImageDialog(EditContractActivity.this, files.get(position)).show();

                KeyboardUtils.hideSoftInput(EditContractActivity.this);
            }
        });

        imageAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int pos) {
                // Removes the same index from both lists to keep them aligned.
                files.remove(pos);
                allDate.remove(pos);
                imageAdapter.updata(allDate);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Both observers are released here, since the uploads and the update may still be running
        // after the screen closes.
        super.onDestroy();
        if (mUploadImagesObserver != null)
            mUploadImagesObserver.destroy();
        if (objectCrmBaseObserver != null)
            objectCrmBaseObserver.destroy();
    }

}
