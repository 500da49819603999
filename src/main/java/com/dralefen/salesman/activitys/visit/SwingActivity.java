/*
 * Lets the user write a problem remark for a visit, attach photos taken with the camera or picked
 * from the gallery, and submit both. Picked photos are compressed by TakePhoto, added to files and
 * shown in the grid. On submit, each file is uploaded in turn. The returned URLs are joined with
 * commas and sent with visit_id and the remark through queryVisitSwing, and the screen closes on
 * success. Permission checks for TakePhoto calls pass through invoke and
 * onRequestPermissionsResult, which share the saved invokeParam.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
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

public class SwingActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.gridView)
    MyGridView gridView;

    private GridViewImageMax3Adapter imageAdapter;
    private Intent intent;
    private List<String> list;
    MyBottomPopup myBottomPopup;

    //图片配置
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    private InvokeParam invokeParam;
    /**
     * Holds File objects added in takeSuccess; the grid adapter, the preview dialog and the upload
     * chain all read from this same list.
     */
    private List<Object> files = new ArrayList<>();

    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;     //上传图片
    private CrmBaseObserver<Object> observer;
    /**
     * Collects uploaded image URLs, each followed by a comma, while the upload chain runs.
     */
    private String mImagesPath = "";
    /**
     * Counts returned URLs and indexes the next file to send; both are reset on each submit tap,
     * which starts again from the first file.
     */
    private int uploadSize = 0;
    private String visit_id;
    private Map<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields are
        // already set while the base class's onCreate runs.
        setContentView(R.layout.activity_swing);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        imageAdapter = new GridViewImageMax3Adapter(SwingActivity.this, files);
        gridView.setAdapter(imageAdapter);
    }

    /**
     * Sends the final submit request with the remark as it reads now and images as either a
     * comma-joined URL string or an empty string; a successful reply closes the activity.
     */
    private void setData(String images){
        map = new HashMap<>();
        map.put("visit_id", visit_id);
        map.put("remark", etProblem.getText().toString());
        map.put("images", images);
        observer = new CrmBaseObserver<Object>(SwingActivity.this , true){
            @Override
            public void onSuccess(Object o) {
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryVisitSwing(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uploads one file per request as the multipart part "file" with type image/jpg, then chains
     * the next file from onSuccess, so uploads run one after another, never in parallel.
     */
    private void uploadImages(File file) {
        RequestBody requestFileRight = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part picRight = MultipartBody.Part.createFormData("file", file.getName(), requestFileRight);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(SwingActivity.this, false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeen) {
                // uploadSize rises once per returned URL, so the next file index moves on by
                // however many URLs the reply holds.
                for (CrmUploadImageBean crmUploadImageBean : crmUploadImageBeen) {
                    mImagesPath = mImagesPath + crmUploadImageBean.getUrl() + ",";
                    uploadSize += 1;
                }
                // Example with two files returning a then b: the first reply gives "a," and
                // uploadSize 1, so files[1] is sent; the second gives "a,b," and uploadSize 2,
                // which equals the size, so the last comma is cut and "a,b" is submitted.
                if (files.size() == uploadSize) {
                    setData(mImagesPath.substring(0, mImagesPath.length() - 1));
                } else {
                    uploadImages((File) files.get(uploadSize));
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", picRight)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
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
                // A remark that is blank after trimming stops the submit with a prompt, and
                // nothing is sent.
                if (StringUtils.isEmpty(etProblem.getText().toString().trim())){
                    showTextDialog("请输入问题");
                }else if (files.size() > 0){
                    // Reset so a repeated tap starts the chain again from the first file with an
                    // empty URL string.
                    uploadSize = 0;
                    mImagesPath = "";
                    uploadImages((File) files.get(uploadSize));
                }else{
                    setData("");
                }
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position one past the last file opens the photo picker; any other position
                // previews that file.
                if (position == files.size()){
                    showPopupWindow();
                }else{
                    new MyImageDialog(SwingActivity.this , files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(SwingActivity.this);
            }
        });
        imageAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int pos) {
                // Removes by index and hands the list back to the adapter so the grid redraws
                // without that image.
                files.remove(pos);
                imageAdapter.updata(files);
            }
        });
    }

    public void showPopupWindow() {
        // The popup with the two choices, camera and gallery, is built inside the callback given
        // to PermissionUtil for "camera".
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(SwingActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // Both choices set the same compression: at most 500 * 1024 bytes and
                            // 1200 pixels. With the second argument true, takeSuccess reads the
                            // compressed path.
                            compressConfig = new CompressConfig.Builder()
                                    .setMaxSize(500 * 1024)
                                    .setMaxPixel(1200)
                                    .create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            // The camera writes to a new file from getImageCropUri.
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
     * Creates one TakePhoto on first use and keeps it. The instance is wrapped by
     * TakePhotoInvocationHandler with this activity as InvokeListener, so its calls are checked in
     * invoke.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a permission type and lets PermissionManager resume or drop
        // the call saved in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result saves the call, so it can be replayed once the user answers the
        // permission request.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto saves its own pending state here, matching the restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and gallery results go to TakePhoto first, which then reports through
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy, not the original image.
        String imagePath = result.getImage().getCompressPath();
        File picFile = new File(imagePath);
        // Only this path adds files; the grid is refreshed with the same list.
        files.add(picFile);
        imageAdapter.updata(files);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /*****设置拍照存储路径*****/
    final Uri getImageCropUri() {
        // The file name is the current time in milliseconds inside a Problem folder on external
        // storage.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        // Creates the folder when it is missing, so the camera has a place to write.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer is destroyed only if a request was started; both stay null until the first
        // submit.
        if (observer != null){
            observer.destroy();
        }
        if (mUploadImagesObserver != null){
            mUploadImagesObserver.destroy();
        }
    }
}
