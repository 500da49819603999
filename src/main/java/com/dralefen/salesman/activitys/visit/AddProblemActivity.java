/*
 * Lets the user enter a problem description, optionally pick a customer and attach photos from the
 * camera or gallery, then submit it all. Photos taken through TakePhoto land in files, a list
 * shared with the grid adapter. On submit, the photos are uploaded one after another: each
 * upload's success appends the returned URLs to a comma-separated string and starts the next.
 * After the last upload, setData posts the text, the customer fields and the image list, then
 * returns RESULT_OK. Camera permissions go through invoke and onRequestPermissionsResult, and the
 * chosen customer arrives in onActivityResult.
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
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加问题
 */

public class AddProblemActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.titleBar)
    MyTitleBar           titleBar;
    @BindView(R.id.linear_select)
    AutoLinearLayout     linearSelect;
    @BindView(R.id.et_problem)
    EditText             etProblem;
    @BindView(R.id.gridView)
    MyGridView           gridView;
    @BindView(R.id.tv_custom_name)
    TextView             tvCustomName;

    /**
     * Passed to the adapter in initData, so every change here must be followed by
     * imageAdapter.updata to redraw the grid. Entries are File objects added by takeSuccess, and
     * the upload code casts them back to File.
     */
    private List<Object> files = new ArrayList<>();
    private List<String>            list;
    private GridViewImageMax3Adapter imageAdapter;
    private                HashMap<String, Object>         map;
    private                CrmBaseObserver<Object>         observer;
    private                CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    private                CustomListBean.ListBean         selectCustomBean;
    /**
     * Request code used when opening the customer chooser.
     */
    private                int                             CUSTOM_CODE = 100;
    /**
     * Until a customer is chosen, these defaults ("0" and an empty name) are what setData submits.
     */
    private                String                          customer_id = "0", customer_name = "";
    TakePhoto                       takePhoto;
    CompressConfig compressConfig;
    MyBottomPopup myBottomPopup;
    Uri           imageUri;
    /**
     * Counts URLs received in the current submit and doubles as the index of the next file to
     * upload; both this and mImagesPath are reset before each submit.
     */
    private int    uploadSize  = 0;
    private String mImagesPath = "";

    /**
     * Kept only when a permission check returns WAIT, so the pending TakePhoto call can be resumed
     * after the user answers.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_problem);
        super.onCreate(savedInstanceState);
        // Restores any TakePhoto state saved by onSaveInstanceState, so an in-progress capture can
        // be finished after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Popup option order matters: position 0 is handled as camera capture and 1 as gallery in
        // showPopupWindow.
        list.add("拍照");
        list.add("从相册选择");

        imageAdapter = new GridViewImageMax3Adapter(this, files);
        gridView.setAdapter(imageAdapter);
    }

    /**
     * Builds the submit request. visit_id is always "0", and images is either the joined URL
     * string or "" when no photo was attached. On success the screen closes with RESULT_OK.
     */
    private void setData(String images) {

        map = new HashMap<>();
        map.put("visit_id", "0");
        map.put("customer_id", customer_id);
        map.put("customer_name", customer_name);
        map.put("remark", etProblem.getText().toString());
        map.put("images", images);
        observer = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object response) {
                Log.e("问onSuccess: ", response.toString());
                setResult(RESULT_OK);
                finish();
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryVisitAsk(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends one file as a multipart part named "file", typed image/jpg, with "4" as the first
     * argument.
     */
    private void uploadImages(File file) {
        RequestBody requestMultiBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part multiFile = MultipartBody.Part.createFormData("file", file.getName(), requestMultiBody);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> result) {
                // Each returned item adds "url," and advances uploadSize. Example with two files
                // each returning one URL: after the first, uploadSize is 1 and files[1] is sent;
                // after the second, uploadSize is 2, which equals the list size, so "a,b," is
                // trimmed to "a,b" and posted.
                for (CrmUploadImageBean i : result) {
                    mImagesPath += i.getUrl() + ",";
                    uploadSize++;
                }

                if (!(files.size() == uploadSize)) {
                    uploadImages((File) files.get(uploadSize));
                } else {
                    setData(mImagesPath.substring(0, mImagesPath.length() - 1));
                }

            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .uploadFiles("4", multiFile)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
        // Blank or whitespace-only text is rejected. With photos attached, any earlier upload
        // observer is destroyed and the counters are reset before starting again at file 0;
        // without photos, the request is posted straight away with an empty image list.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(etProblem.getText().toString().trim())) {
                    showTextDialog("请输入问题");
                } else {
                    if (files.size() > 0) {
                        if (null != mUploadImagesObserver) {
                            mUploadImagesObserver.destroy();
                        }
                        uploadSize = 0;
                        mImagesPath = "";
                        uploadImages((File) files.get(uploadSize));
                    } else setData("");
                }
            }
        });
        linearSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddProblemActivity.this, CustomListSingleChose.class), CUSTOM_CODE);
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell at index files.size() (one past the last photo) acts as the add button;
                // any other cell previews that photo.
                if (position == files.size()) {
                    showPopupWindow();
                }else{
                    MyImageDialog dialog=new MyImageDialog(AddProblemActivity.this,files.get(position));
                    dialog.show();
                }
                KeyboardUtils.hideSoftInput(AddProblemActivity.this);
            }
        });

        imageAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Removing from the shared list keeps grid positions aligned with files indexes
                // for later clicks and uploads.
                files.remove(position);
                imageAdapter.updata(files);
            }
        });

    }

    public void showPopupWindow() {
        // The camera/gallery popup is only built after PermissionUtil runs its callback for
        // "camera".
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(AddProblemActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: {
                            //拍照
                            takePhoto = getTakePhoto();
                            // Captured images are compressed with a size cap of 512000 and a pixel
                            // cap of 1200.
                            compressConfig = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            // imageUri is a fresh timestamped file that the capture is written to.
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;
                        }
                        case 1: {
                            //从相册选择
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder().setMaxSize(512000).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            // The gallery path also creates imageUri, but only the capture path
                            // hands it to TakePhoto.
                            takePhoto.onPickFromGallery();
                            myBottomPopup.dismissPop();
                            break;
                        }
                    }
                }
            });

        });
    }

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, so TakePhoto calls first pass
     * through invoke() for a permission check. The same instance is reused for state saving and
     * activity results.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy's path, so the compressed files are the ones uploaded.
        String   imageFilePath = result.getImage().getCompressPath();
        File     file          = new File(imageFilePath);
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
        // Lets TakePhoto resume or abandon the call stored in invokeParam according to the user's
        // answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Must run before super so TakePhoto's capture state is included in the bundle that
        // onCreate later restores.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on result code, not request code. 100 means the chooser returned a customer in
        // the "customBean" extra. For example, area "North" and short name "Acme" display as
        // "[North]Acme", and with no area only "Acme" is shown. The id and full name are kept for
        // submission. Every other result code is passed to TakePhoto.
        switch (resultCode) {
            case 100:
                selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                if (!StringUtils.isEmpty(selectCustomBean.getArea_name())) {
                    tvCustomName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                } else {
                    tvCustomName.setText(selectCustomBean.getShort_name());
                }
                customer_id = selectCustomBean.getId();
                customer_name = selectCustomBean.getName();
                break;
            default:
                getTakePhoto().onActivityResult(requestCode, resultCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    final Uri getImageCropUri() {
        // Builds a path under external storage at Problem/<current millis>.jpg, creating the
        // Problem folder if it does not exist yet.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys both request observers so no callback runs after the activity is gone.
        if (null != mUploadImagesObserver) {
            mUploadImagesObserver.destroy();
        }
        if (null != observer) {
            observer.destroy();
        }
    }
}
