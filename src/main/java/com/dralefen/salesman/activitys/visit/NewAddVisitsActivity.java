/*
 * Lets the user write a visit remark, attach images taken with the camera or picked from the
 * gallery through the TakePhoto library, and submit them for the visit whose id arrives in the
 * launching intent. Picked images go into the shared files list, which the grid adapter displays
 * and the delete callback edits. Submitting uploads the files one at a time: each upload's success
 * callback appends the returned URLs to a comma-joined string and starts the next upload. After
 * the last file, a single request sends visit_id, the remark and the joined URLs, and finishes the
 * activity when it succeeds.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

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

/**
 * TakeResultListener receives the outcome of each capture or gallery pick, and InvokeListener is
 * consulted before each TakePhoto call so that a call waiting on a runtime permission can be
 * resumed later.
 */
public class NewAddVisitsActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.gridView)
    MyGridView gridView;

    private Intent intent;
    /**
     * Grid adapter, delete callback, takeSuccess and the upload chain all share this list; upload
     * code casts each element to File, so only File objects are added here.
     */
    private List<Object> files = new ArrayList<>();
    private GridViewImageMax3Adapter imageAdapter;
    private List<String> list;
    private String visit_id;
    MyBottomPopup myBottomPopup;
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    Uri imageUri;
    /**
     * Held only while a TakePhoto call is waiting for a permission answer, so
     * onRequestPermissionsResult can hand it back.
     */
    private InvokeParam invokeParam;
    private CrmBaseObserver<Object> observer;
    private Map<String, Object> map;
    /**
     * Accumulates uploaded image URLs, each followed by a comma; reset before every submit.
     */
    private String mImagesPath = "";
    /**
     * Counts URLs received so far and doubles as the index of the next file to upload.
     */
    private int uploadSize = 0;
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_add_visits);
        super.onCreate(savedInstanceState);
        // Lets the TakePhoto instance restore what it stored in onSaveInstanceState, such as a
        // capture still in progress when the activity was recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        // Option order matters: showPopupWindow's switch treats position 0 as camera capture and
        // position 1 as gallery pick.
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        imageAdapter = new GridViewImageMax3Adapter(this, files);
        gridView.setAdapter(imageAdapter);
    }

    private void setData(String images) {
        // A repeated submit destroys the previous request's observer before replacing it, so the
        // old one is not left attached.
        if (observer != null)
            observer.destroy();

        map = new HashMap<>();
        map.put("visit_id", visit_id);
        map.put("remark", etProblem.getText().toString());
        map.put("images", images);

        // Network work runs on the io scheduler and results arrive on the main thread, so finish()
        // in onSuccess runs on the UI thread.
        observer = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("onSuccess: ", o.toString());
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitCheck(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 上传图片
     *
     * @param file
     */
    private void uploadImages(File file) {
        // Each file is sent as a multipart part named "file" and keeps its own file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> response) {
                // Example with two files: the first response carries URL a, giving "a," and
                // uploadSize 1; since 1 differs from 2, file index 1 is uploaded; its URL b gives
                // "a,b," and uploadSize 2, which equals the size, so setData receives "a,b" with
                // the trailing comma cut off.
                for (CrmUploadImageBean bean : response) {
                    mImagesPath = mImagesPath + bean.getUrl() + ",";
                    uploadSize++;

                }
                // The chain ends only when the number of URLs received equals the number of files;
                // otherwise the file at index uploadSize is uploaded next.
                if (files.size() == uploadSize) {
                    setData(mImagesPath.substring(0, mImagesPath.length() - 1));
                } else
                    uploadImages(((File) files.get(uploadSize)));
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .uploadFiles("4", part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A remark that is empty after trimming shows a prompt and sends nothing, even if
                // images are attached.
                if (StringUtils.isEmpty(etProblem.getText().toString().trim())) {
                    showTextDialog("请输入内容");
                } else {
                    if (files.size() > 0) {
                        // Resetting the counter and the URL string lets a second submit start the
                        // chain from the first file again.
                        uploadSize = 0;
                        mImagesPath = "";
                        uploadImages(((File) files.get(uploadSize)));
                    } else
                        setData("");
                }
            }

        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position just past the last file is handled as the add slot and opens the
                // picker popup; any lower position previews that file in a dialog.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(NewAddVisitsActivity.this, files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(NewAddVisitsActivity.this);
            }
        });
        imageAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int postion) {
                // The adapter is refreshed with the same list object after the removal, so grid
                // positions stay aligned with files indices.
                files.remove(postion);
                imageAdapter.updata(files);
            }
        });
    }


    public void showPopupWindow() {
        // The popup is built inside the callback handed to PermissionUtil with "camera".
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(NewAddVisitsActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // Both options set the same compression: at most 500 * 1024 = 512000
                            // bytes and 1200 pixels.
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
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
                    }
                }
            });
        });
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The implementation is wrapped by TakePhotoInvocationHandler, which routes calls
            // through invoke() for the permission check; created once and reused by the lifecycle
            // forwarders.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is used, so the stored file is the compressed copy, not the
        // original.
        String imgPath = result.getImage().getCompressPath();
        File file = new File(imgPath);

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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam back to PermissionManager so the TakePhoto call that was
        // waiting can continue.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is remembered; other results are just returned to the caller.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto writes its state into the same bundle before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to TakePhoto first, which then calls takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    final Uri getImageCropUri() {
        // Builds a file named from the current milliseconds in a Problem folder on external
        // storage and creates that folder if it is absent.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either request can still be in flight when the activity closes, so both observers are
        // destroyed here.
        if (observer != null) {
            observer.destroy();
        }
        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
    }
}
