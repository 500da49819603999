/*
 * Runs a screen that records a follow-up on an existing contract. It pre-fills the stage and the
 * dates from the ContractDetailsBean passed in the launching Intent. The user picks a new stage
 * through BusinessChoseFollowStageActivity, picks start and end dates that bound each other, and
 * attaches photos through TakePhoto. On submit, if the chosen stage name is "成交", the attached
 * files are uploaded one at a time and their URLs are joined with commas, and then
 * createNewContract posts the follow-up. Any other stage posts the follow-up directly. The lists
 * files and allDate hold the same images at the same indexes and must be changed together.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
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

public class FollowContractActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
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
    @BindView(R.id.follow_explain)
    EditText followExplain;
    @BindView(R.id.layout_follow_explain)
    AutoLinearLayout layoutFollowExplain;
    @BindView(R.id.policy)
    EditText policy;
    @BindView(R.id.layout_policy)
    AutoLinearLayout layoutPolicy;
    @BindView(R.id.upload_img)
    MyGridView uploadImg;
    @BindView(R.id.stage_true)
    AutoLinearLayout stageTrue;
    private Calendar cal;
    /**
     * Millisecond timestamps read by setMaxDate and setMinDate, so each date picker is bounded by
     * the other date; 0 means no bound is applied.
     */
    private long startTime = 0;
    private long endTime = 0;
    private ContractDetailsBean detailsBean;
    private String strDateStart;
    private String strDateEnd;
    /**
     * Starts as the contract's current stage and is replaced by the stage chosen in
     * onActivityResult; createNewContract refuses to submit while it is empty.
     */
    private String stage_id;
    /**
     * Request code for the stage picker, although onActivityResult recognises that result by
     * resultCode 105 rather than by this code.
     */
    private int CUSTOM_CODE = 100;
    /**
     * Set only from the stage picker, so it stays null until the user picks a stage, even if the
     * contract is already at the "成交" stage; only then are images, dates and policy required.
     */
    private String followStageName;
    private List<String> list;
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    private InvokeParam invokeParam;
    MyBottomPopup myBottomPopup;
    /**
     * files and allDate are kept parallel: index i in both refers to the same image, and allDate
     * is the list the grid adapter shows.
     */
    private List<File> files = new ArrayList<>();
    private List<Object> allDate = new ArrayList<>();
    private GridViewImageMuchAdapter imageAdapter;
    /**
     * Collects uploaded image URLs, each followed by a comma, for example "u1,u2,", until
     * createNewContract trims the last comma.
     */
    private StringBuilder stringBuilder;
    /**
     * Index in files of the image currently being uploaded; it also counts the uploads that have
     * finished.
     */
    private int uploadSize = 0;
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_follow_contract);
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore any capture state saved in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

        // The Intent must carry this extra; if it is null, the next line throws a
        // NullPointerException.
        detailsBean = (ContractDetailsBean) getIntent().getSerializableExtra("contractDetailsBean");
        tvFollowStage.setText(detailsBean.getStage_name());
        stage_id = detailsBean.getStage_id();
        tvStartDate.setText(detailsBean.getStar_date() + "(" + DateUtils.getWeek(detailsBean.getStar_date()) + ")");
        if (StringUtils.isEmpty(detailsBean.getEnd_date())) {
            tvEndDate.setText("");
        } else {
            tvEndDate.setText(detailsBean.getEnd_date() + "(" + DateUtils.getWeek(detailsBean.getEnd_date()) + ")");
        }
        strDateStart = detailsBean.getStar_date();
        strDateEnd = detailsBean.getEnd_date();

        // If parsing the start date throws, the end date is not parsed either, and both timestamps
        // keep their earlier values.
        try {
            startTime = DateUtils.dateToStamp2(strDateStart);
            endTime = DateUtils.dateToStamp2(strDateEnd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        cal = Calendar.getInstance();
        list = new ArrayList<>();
        // The order of these options matters: index 0 starts a camera capture and index 1 opens
        // the gallery in the popup's switch.
        list.add("拍照");
        list.add("从相册选择");
        // The adapter is given the allDate list itself, and later changes are pushed to it with
        // updata.
        imageAdapter = new GridViewImageMuchAdapter(this, allDate);
        uploadImg.setAdapter(imageAdapter);
        stringBuilder = new StringBuilder();


    }


    @Override
    protected void setListener() {

        titleBar.setLeftLayoutClickListener(v -> FollowContractActivity.this.finish());


        titleBar.setRightLayoutClickListener(v -> {
            // Compares the stage chosen in this session; in that case at least one image is
            // needed, and the upload chain ends by calling createNewContract.
            if (StringUtils.isEquals(followStageName, "成交")) {
                if (files.size() > 0) {
                    //重新从第一张图片开始上传
                    uploadSize = 0;
                    // Clears URLs from an earlier attempt, so pressing submit again uploads every
                    // file afresh without repeating URLs.
                    stringBuilder.setLength(0);
                    uploadImages(files.get(uploadSize));
                } else {
                    showTextDialog("请上传合同图片");
                }

            } else {
                createNewContract();
            }

        });


        //开始日期
        startDate.setOnClickListener(v -> {
            // The dialog opens on today's date from cal, not on the date already shown.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // DatePicker months are 0-based, so the third month and 5th day give year +
                    // "-3-5", with no zero padding.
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
            DatePicker pickDate = datePickerDialog.getDatePicker();
            // Stops the start date from being set after the chosen end date.
            if (endTime != 0) {
                pickDate.setMaxDate(endTime);
            }
            datePickerDialog.show();
        });

        endDate.setOnClickListener(v -> {
            DatePickerDialog endDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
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
            DatePicker pickDate = endDatePickerDialog.getDatePicker();
            // Stops the end date from being set before the chosen start date.
            if (startTime != 0) {
                pickDate.setMinDate(startTime);
            }
            endDatePickerDialog.show();
        });

        layoutFollowStage.setOnClickListener(v -> startActivityForResult(new Intent(FollowContractActivity.this, BusinessChoseFollowStageActivity.class), CUSTOM_CODE));

        uploadImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to files.size()-1 show images, so a position equal to the image
                // count is the extra add cell, which opens the source chooser.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(FollowContractActivity.this, files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(FollowContractActivity.this);
            }
        });
        imageAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int position) {
                // Removes from both lists at the same index so they stay aligned.
                files.remove(position);
                allDate.remove(position);
                imageAdapter.updata(allDate);
            }
        });
    }

    private void uploadImages(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // Uses only the first returned entry's URL for this one-file request.
                String url = crmUploadImageBeans.get(0).getUrl();
                stringBuilder.append(url);
                stringBuilder.append(",");
                // Advances to the next file, or submits once the last one is uploaded; uploads
                // therefore run strictly one after another, each started from the previous
                // success.
                uploadSize++;
                if (uploadSize < files.size()) {
                    uploadImages(files.get(uploadSize));
                } else {
                    createNewContract();
                }
            }

        };
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // onSuccess can start the next upload and touch views.
        CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", body)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mUploadImagesObserver);
    }

    public void showPopupWindow() {
        // The callback given to PermissionUtil builds and shows the two-option popup.
        new PermissionUtil(context, "camera", () -> {
            //点击事件
            myBottomPopup = new MyBottomPopup(FollowContractActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // The limits are set through setMaxSize(512000) and setMaxPixel(1200);
                            // the photo result then gives a compressed path, which takeSuccess
                            // reads.
                            compressConfig = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);

                            //图片来源
                            imageUri = getImageCropUri();
                            //选择文件
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);

                            //图片来源
                            imageUri = getImageCropUri();
                            //选择文件
                            takePhoto.onPickFromGallery();
                            myBottomPopup.dismissPop();
                            break;
                    }
                }
            });
        });


    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created once on first use; binding through TakePhotoInvocationHandler routes
            // permission checks to invoke, and this activity receives the take results.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Adds the compressed file, not the original, to both lists and refreshes the grid.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {//请求拍照
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replays the TakePhoto call held in invokeParam once the user answers the permission
        // request.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Keeps the call only while the permission is still pending, so onRequestPermissionsResult
        // can resume it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto state is saved before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 图片存放在 "/Problem/"文件夹下
     */
    final Uri getImageCropUri() {
        // The current-millisecond file name gives each capture its own file; the parent folder is
        // created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of 105 marks the stage picker's result; every other result is passed to
        // TakePhoto to finish a capture or gallery pick.
        if (resultCode == 105) {
            BusinessChanceStageBean.ListBean stageBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
            stage_id = stageBean.getId();
            tvFollowStage.setText(stageBean.getName());
            followStageName = stageBean.getName();
            // Shows the section for contract details only when the chosen stage is "成交".
            if (StringUtils.isEquals(followStageName, "成交")) {
                stageTrue.setVisibility(View.VISIBLE);
            } else {
                stageTrue.setVisibility(View.GONE);
            }
        } else {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void createNewContract() {
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("id", detailsBean.getId());
        // Checks run in order: stage, then remark, then, for "成交" only, start date, end date and
        // policy; the first failure shows a dialog and sends nothing, even though the images may
        // already have been uploaded.
        if (!StringUtils.isEmpty(stage_id)) {
            stringHashMap.put("stage_id", stage_id);
            if (!StringUtils.isEmpty(followExplain.getText().toString().trim())) {
                stringHashMap.put("remark", followExplain.getText().toString().trim());
                if (StringUtils.isEquals(followStageName, "成交")) {
                    //开始时间
                    if (StringUtils.isEmpty(strDateStart)) {
                        showTextDialog("请选择开始时间");
                        return;
                    } else {
                        try {
                            // The date is parsed to a timestamp and formatted again by
                            // stampToDate2, so a picker value such as year-3-5 is sent in
                            // stampToDate2's format; if parsing throws, star_date is left out and
                            // the request still goes out.
                            stringHashMap.put("star_date", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(strDateStart)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    //结束时间
                    if (StringUtils.isEmpty(strDateEnd)) {
                        showTextDialog("请选择结束时间");
                        return;
                    } else {
                        try {
                            stringHashMap.put("end_date", DateUtils.stampToDate2("" + DateUtils.dateToStamp2(strDateEnd)));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    //商务政策
                    if (StringUtils.isEmpty(policy.getText().toString().trim())) {
                        showTextDialog("请输入商务政策");
                        return;
                    } else {
                        stringHashMap.put("policy", policy.getText().toString().trim());
                    }
                    // Drops the trailing comma, turning "u1,u2," into "u1,u2"; if there are no
                    // URLs, an empty string is sent.
                    if (stringBuilder.length() > 0) {
                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                    }
                    stringHashMap.put("images", stringBuilder.toString().trim());
                }
                // On success the activity shows a toast and closes; any error handling belongs to
                // CrmBaseObserver.
                objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(FollowContractActivity.this, "添加跟进记录成功", Toast.LENGTH_SHORT).show();
                        FollowContractActivity.this.finish();
                    }
                };
                CrmRetrofitUtil.getInstance().getApiService().contractFollow(stringHashMap).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(objectCrmBaseObserver);
            } else {
                showTextDialog("请输入跟进说明");
            }
        } else {
            showTextDialog("请选择跟进阶段");
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the observer from the last upload is held here, since each upload replaces the
        // field.
        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
