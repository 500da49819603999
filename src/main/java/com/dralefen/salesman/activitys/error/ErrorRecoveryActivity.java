/*
 * Collects a correction report for one of three kinds of error, chosen by the errorType extra: a
 * VIN decoding result, a part-to-vehicle match, or goods details. It shows the matching summary
 * rows, takes an explanation and optional photos, and submits the report. Intent extras are read
 * into string fields, and initData builds the view for the chosen type. Photos come from the
 * TakePhoto library: each call passes through a permission proxy, and the compressed results are
 * added to the shared files list behind the grid. On submit, any photos are uploaded first, and
 * the returned path is sent in the request for the chosen error type.
 */
package com.dralefen.salesman.activitys.error;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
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
import com.dralefen.salesman.adapters.GridVIewImageAdapter;
import com.dralefen.salesman.bean.UploadImageBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ErrorRecoveryActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.linear_top)
    AutoLinearLayout linearTop;
    @BindView(R.id.tv_errorRecovery_vin)
    TextView tvErrorRecoveryVin;
    @BindView(R.id.linear_vin)
    AutoLinearLayout linearVin;
    @BindView(R.id.tv_errorRecovery_type)
    TextView tvErrorRecoveryType;
    @BindView(R.id.carModel_lineone)
    TextView carModelLineone;
    @BindView(R.id.carModel_linetwo)
    TextView carModelLinetwo;
    @BindView(R.id.carModel_linethree)
    TextView carModelLinethree;
    @BindView(R.id.carModel_linefour)
    TextView carModelLinefour;
    @BindView(R.id.linear_errorRecovery_carModel)
    AutoLinearLayout linearErrorRecoveryCarModel;
    @BindView(R.id.tv_problem_category_classify)
    TextView tvProblemCategoryClassify;
    @BindView(R.id.linear_classify)
    AutoLinearLayout linearClassify;
    @BindView(R.id.et_explain_content)
    EditText etExplainContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Intent intent;
    private String goodsName = "";
    private String mParts_id = "";
    private String vin = "";
    private String errorType = "";
    private String carmodelGroupId = "";
    private String categoryName = "";
    private String categoryOneId = "";
    private String categoryTwoId = "";
    private String mCarModelContent = "";
    private Map<String, Object> map;
    private BaseObserver<Object> mVINErrorRecoveryObserver;
    private BaseObserver<Object> mPartsListErrorRecoveryObserver;
    private BaseObserver<Object> mGoodsNameErrorRecoveryObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views named by the @BindView fields are
        // present in the window.
        setContentView(R.layout.activity_error_recovery);
        // Restores TakePhoto's own state from the saved bundle, so a capture that was running when
        // the activity was recreated can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        try {
            intent = getIntent();
            //商品编码
            mParts_id = intent.getStringExtra("parts_id");
            //商品名称
            goodsName = intent.getStringExtra("goodsName");
            //VIN码
            vin = intent.getStringExtra("vin");
            //纠错类型
            errorType = intent.getStringExtra("errorType");
            //车型
            mCarModelContent = intent.getStringExtra("mCarModelContent");
            //车系组ID
            carmodelGroupId = intent.getStringExtra("carmodelGroupId");
            //一级品类ID
            categoryOneId = intent.getStringExtra("categoryOneId");
            //二级品类ID
            categoryTwoId = intent.getStringExtra("categoryTwoId");
            //品类名称
            categoryName = intent.getStringExtra("categoryName");
            // This plain category text is only a starting value; the match and goods-detail
            // branches in initData may replace it with a two-line styled span.
            tvProblemCategoryClassify.setText(new SpanUtils().create().append(categoryName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The two surrogate-pair ranges cover code points U+1F000 to U+1F7FF. The third
                // range covers U+2600 to U+27FF. The pattern is compiled again on every keystroke.
                Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    showTextDialog("禁止输入表情");
                    return "";
                }
                return null;
            }
        };
        etExplainContent.setFilters(new InputFilter[]{emojiFilter});
        // Returning false leaves the event unconsumed, so the EditText still moves the cursor and
        // selects text normally.
        etExplainContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸时由EditText自己处理滑动，抬起后交还给父布局
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK removes the pointer-index bits, so an UP event still
                // compares equal while other fingers are down.
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        tvErrorRecoveryVin.setText(vin);
        tvErrorRecoveryType.setText(errorType);
        // The four combinations handled are: VIN with a model, match with a model, VIN with no
        // model, and goods detail with no model. Any other combination leaves the layout's default
        // visibility.
        if (mCarModelContent != null) {
            if (errorType.equals("VIN解析纠错")) {
                //VIN解析纠错
                carModelLineone.setText(mCarModelContent);
                carModelLinethree.setVisibility(View.GONE);
                carModelLinefour.setVisibility(View.GONE);
                linearClassify.setVisibility(View.GONE);
            } else if (errorType.equals("匹配关系纠错")) {
                //匹配关系纠错
                carModelLineone.setText(mCarModelContent);
                if (!StringUtils.isEmpty(categoryName)) {
                    // In the match case the goods name is the large first line and the category is
                    // the small grey second line. The goods-detail branch below uses the opposite
                    // order.
                    SpanUtils spanUtils = new SpanUtils()
                            .appendLine(goodsName)
                            .setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                            .setFontSize(15, true)
                            .append(categoryName)
                            .setForegroundColor(getResources().getColor(R.color.color_959AA8))
                            .setFontSize(12, true);
                    tvProblemCategoryClassify.setText(spanUtils.create());
                } else {
                    tvProblemCategoryClassify.setText(goodsName);
                    tvProblemCategoryClassify.setTextColor(getResources().getColor(R.color.color_3C3C3C));
                    tvProblemCategoryClassify.setTextSize(15);
                }
                // The VIN row is shown only when a VIN was passed in, so a match report that
                // started without a VIN has no empty row.
                if (StringUtils.isEmpty(vin)) {
                    linearVin.setVisibility(View.GONE);
                } else {
                    linearVin.setVisibility(View.VISIBLE);
                }
                linearClassify.setVisibility(View.VISIBLE);
            }
        } else if (errorType.equals("VIN解析纠错")) {
            //VIN解析纠错
            carModelLineone.setText("无解析结果");
            carModelLinetwo.setVisibility(View.GONE);
            carModelLinethree.setVisibility(View.GONE);
            carModelLinefour.setVisibility(View.GONE);
            linearClassify.setVisibility(View.GONE);
        } else if (errorType.equals("商品详情纠错")) {
            //商品详情纠错
            if (StringUtils.isEmpty(vin)) {
                linearVin.setVisibility(View.GONE);
            } else {
                linearVin.setVisibility(View.VISIBLE);
            }
            // Goods-detail reports carry no vehicle model, so the whole model block is hidden.
            linearErrorRecoveryCarModel.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(categoryName)) {
                SpanUtils spanUtils = new SpanUtils()
                        .appendLine(categoryName)
                        .setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                        .setFontSize(15, true)
                        .append(goodsName)
                        .setForegroundColor(getResources().getColor(R.color.color_959AA8))
                        .setFontSize(12, true);
                tvProblemCategoryClassify.setText(spanUtils.create());
            }
        }

        // The option order must match the switch in showPopupWindow: index 0 takes a photo and
        // index 1 picks from the gallery.
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        // The adapter gets the same files list that takeSuccess and the delete callback change.
        // Each change is followed by updata so the grid redraws.
        imageAdapter = new GridVIewImageAdapter(this, files);
        gridView.setAdapter(imageAdapter);
    }

    TakePhoto takePhoto;
    /**
     * Holds the TakePhoto call that invoke found waiting on a runtime permission.
     * onRequestPermissionsResult passes it back to PermissionManager.
     */
    private InvokeParam invokeParam;
    Uri imageUri;

    public void showPopupWindow() {
        // The activity is captured here because inside the nested anonymous listeners "this"
        // refers to those listeners, not to the activity.
        final ErrorRecoveryActivity mErrorRecoveryActivity = this;
        new PermissionUtil(context, "camera", new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                myBottomPopup = new MyBottomPopup(mErrorRecoveryActivity, list);
                myBottomPopup.showPopWindow();
                //弹窗选项点击事件监听
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: //拍照
                                // Compression is enabled before each pick, so takeSuccess can read
                                // getCompressPath. The limits are 500 * 1024 = 512000 bytes and
                                // 1200 pixels.
                                takePhoto = getTakePhoto();
                                //大图片压缩
                                compressConfig = new CompressConfig.Builder()
                                        .setMaxSize(500 * 1024)//大小
                                        .setMaxPixel(1200)//分辨率
                                        .create();
                                takePhoto.onEnableCompress(compressConfig, true);
                                imageUri = getImageCropUri();
                                // The camera writes its photo to the file from getImageCropUri,
                                // inside the Problem directory that onDestroy clears.
                                takePhoto.onPickFromCapture(imageUri);
                                myBottomPopup.dismissPop();
                                break;
                            case 1: //从相册选择
                                takePhoto = getTakePhoto();
                                //大图片压缩
                                compressConfig = new CompressConfig.Builder()
                                        .setMaxSize(500 * 1024)//大小
                                        .setMaxPixel(1200)//分辨率
                                        .create();
                                takePhoto.onEnableCompress(compressConfig, true);
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromGallery();
                                myBottomPopup.dismissPop();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Creates the instance once and reuses it, so onCreate, onSaveInstanceState and
     * onActivityResult all work on the same state. The invocation-handler wrapper routes each
     * TakePhoto call through invoke() for a permission check first.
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
        // Only the first image of the result is read, and its compressed copy is what gets
        // uploaded.
        String imagePath = result.getImage().getCompressPath();
        File file = new File(imagePath);
        files.add(file);
        imageAdapter.updata(files);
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
        PermissionManager.TPermissionType type = PermissionManager
                .onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    CompressConfig compressConfig;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager
                .checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto saves its pending state into the bundle before the activity's own state is
        // written.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 自定义图片保存路径
     */
    final Uri getImageCropUri() {
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    /**
     * Holds the chosen images. uploadsFilesData casts every entry to File, so only File objects
     * may be added.
     */
    private List<Object> files = new ArrayList<>();
    @BindView(R.id.gridView)
    MyGridView gridView;
    private GridVIewImageAdapter imageAdapter;
    private List<String> list;
    MyBottomPopup myBottomPopup;

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to files.size(), one past the last image, is the add cell and
                // opens the source popup. Any smaller position previews that image.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(ErrorRecoveryActivity.this, files.get(position));
                    myImageDialog.show();
                }
                KeyboardUtils.hideSoftInput(ErrorRecoveryActivity.this);
            }
        });

        // Reading imageAdapter here needs initData to have run first, because that is where the
        // adapter is created.
        imageAdapter.setDelImg(new GridVIewImageAdapter.delImg() {
            @Override
            public void del(int positon) {
                // The adapter gives the index to remove. It must be within files, or remove
                // throws.
                files.remove(positon);
                imageAdapter.updata(files);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no photos the report is sent at once with an empty path, so no imgs key is
                // added. Otherwise the upload runs first and its onSuccess submits the report.
                if (files.size() < 1) {
                    setSubmitData("");
                } else {
                    uploadsFilesData();
                }
            }
        });

    }

    private BaseObserver<UploadImageBean> mUploadImageBaseObserver;

    private void uploadsFilesData() {
        // Any earlier upload observer is destroyed before it is replaced, so only the newest
        // upload's result goes on to submission.
        if (mUploadImageBaseObserver != null) {
            mUploadImageBaseObserver.destroy();
        }
        // The server's single returned path becomes the imgs value for the whole report, however
        // many files were uploaded.
        mUploadImageBaseObserver = new BaseObserver<UploadImageBean>(this, true) {
            @Override
            public void onSuccess(UploadImageBean mUploadImageBean) {
                String path = mUploadImageBean.getPath();
                setSubmitData(path);
            }
        };
        List<MultipartBody.Part> parts;
        //创建 上传的文件
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each image becomes its own form part, all under the same field name "file". For two
        // photos the request carries two "file" parts plus the type part.
        for (int i = 0; i < files.size(); i++) {
            File file = (File) files.get(i);
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        //构建上传图片请求体
        MultipartBody multipartBody = builder.build();
        parts = multipartBody.parts();
        //其他请求
        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "errorcorrection");
        //开始调用网络接口
        RetrofitUtil.getInstance().getApiService().uploadFile(type, parts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImageBaseObserver);

    }

    private void setSubmitData(String path) {
        // Any errorType other than the two named strings, including the goods-detail type, goes to
        // the goods-name request.
        if (errorType.equals("VIN解析纠错")) {
            setVINErrorRecoveryData(path);
        } else if (errorType.equals("匹配关系纠错")) {
            setPartsListErrorRecoveryData(path);
        } else {
            setmGoodsNameErrorRecoveryData(path);
        }
    }

    private void setVINErrorRecoveryData(String path) {
        // A new map is built for each submission, and optional keys are added only when their
        // values are non-empty, so the server never receives blank VIN, image or model fields.
        map = new HashMap<>();
        //纠错人员姓名
        map.put("userName", ShareUtils.getRealName());
        if (!StringUtils.isEmpty(vin)) {
            //vin 码
            map.put("vin", vin);
        }
        //纠错说明
        map.put("comment", etExplainContent.getText().toString());
        if (!StringUtils.isEmpty(path)) {
            //上传图片地址
            map.put("imgs", path);
        }
        if (!StringUtils.isEmpty(carmodelGroupId)) {
            //车系组ID
            map.put("carId", carmodelGroupId);
        }
        if (!StringUtils.isEmpty(mCarModelContent)) {
            //车型名称
            map.put("carmodel", carModelLineone.getText().toString());
        }
        if (mVINErrorRecoveryObserver != null) {
            mVINErrorRecoveryObserver.destroy();
        }
        // On success a toast is shown and the activity closes. Failure handling is left to
        // BaseObserver.
        mVINErrorRecoveryObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                ToastUtils.show("提交成功");
                finish();
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddVINErrorRecovery(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVINErrorRecoveryObserver);
    }

    private void setPartsListErrorRecoveryData(String path) {
        map = new HashMap<>();
        //纠错人员姓名
        map.put("userName", ShareUtils.getRealName());
        //纠错说明
        map.put("comment", etExplainContent.getText().toString());
        //纠错id
        map.put("partId", mParts_id);
        if (!StringUtils.isEmpty(vin)) {
            //vin 码
            map.put("vin", vin);
        }

        if (!StringUtils.isEmpty(path)) {
            //上传图片地址
            map.put("imgs", path);
        }
        if (!StringUtils.isEmpty(carmodelGroupId)) {
            //carGroupId 车系组ID
            map.put("carGroupId", carmodelGroupId);
        }
        if (!StringUtils.isEmpty(mCarModelContent)) {
            //车型名称
            map.put("carmodel", carModelLineone.getText().toString());
        }
        if (!StringUtils.isEmpty(goodsName)) {
            // Category and goods name are joined with one space, so "Brake" and "Pad" become
            // "Brake Pad". Without a category, only the goods name is sent.
            if (!StringUtils.isEmpty(categoryName)) {
                //商品品牌和名称
                map.put("goods", categoryName + " " + goodsName);
            } else {
                //商品品牌和名称
                map.put("goods", goodsName);
            }
        }
        if (mPartsListErrorRecoveryObserver != null) {
            mPartsListErrorRecoveryObserver.destroy();
        }
        mPartsListErrorRecoveryObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                com.blankj.utilcode.util.ToastUtils.showShort("提交成功");
                finish();
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddPartsListErrorRecovery(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsListErrorRecoveryObserver);
    }

    private void setmGoodsNameErrorRecoveryData(String path) {
        map = new HashMap<>();
        //纠错人员姓名
        map.put("userName", ShareUtils.getRealName());
        //纠错说明
        map.put("comment", etExplainContent.getText().toString());
        //商品品牌和名称
        map.put("goods", StringUtils.isEmpty(categoryName) ? goodsName : categoryName + " " + goodsName);
        //纠错id
        map.put("partId", carmodelGroupId);
        if (!StringUtils.isEmpty(vin)) {
            //vin 码
            map.put("vin", vin);
        }
        if (!StringUtils.isEmpty(path)) {
            //上传图片地址
            map.put("imgs", path);
        }
        if (mGoodsNameErrorRecoveryObserver != null) {
            mGoodsNameErrorRecoveryObserver.destroy();
        }
        mGoodsNameErrorRecoveryObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object bean) {
                com.blankj.utilcode.util.ToastUtils.showShort("提交成功");
                finish();
            }
        };
        RetrofitUtil.getInstance().getApiService().queryAddPartsDetailsGoodsNameErrorRecovery(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGoodsNameErrorRecoveryObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to TakePhoto first, which handles the camera or gallery return and
        // then calls takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes everything in the Problem directory, including captures taken on this screen.
        // The directory itself is kept.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/");
        if (file.isDirectory() && file.exists()) {
            FileUtils.deleteAllInDir(file);
        }
        // Each of the four observers is destroyed if it exists, whether or not it has already
        // finished.
        if (mUploadImageBaseObserver != null) {
            mUploadImageBaseObserver.destroy();
        }
        if (mVINErrorRecoveryObserver != null) {
            mVINErrorRecoveryObserver.destroy();
        }
        if (mPartsListErrorRecoveryObserver != null) {
            mPartsListErrorRecoveryObserver.destroy();
        }
        if (mGoodsNameErrorRecoveryObserver != null) {
            mGoodsNameErrorRecoveryObserver.destroy();
        }
    }
}
