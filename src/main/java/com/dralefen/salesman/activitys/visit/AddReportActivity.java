/*
 * Lets the user write a report for a task, meeting or training item, attach photos from the camera
 * or gallery, and submit it. Intent extras give the item id, screen title, type and, when editing,
 * the earlier text and image URLs. The shared list files holds URL strings first and picked File
 * objects after them, and uploadSize counts the leading entries whose URLs are already in the
 * comma-joined mImagesPath. On submit, files are uploaded one at a time in a chain starting at
 * that index, each success appending its URL. Once every entry has a URL, the report goes to the
 * endpoint chosen by type, and the screen closes on success.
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加汇报
 */
public class AddReportActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.gridView)
    MyGridView gridView;
    private GridViewImageMax3Adapter imageAdapter;
    /**
     * Popup choices: index 0 takes a photo and index 1 picks from the gallery, matching the switch
     * in showPopupWindow.
     */
    private List<String> list;

    /**
     * Holds String URLs for images already on the server, then File objects for new picks. Uploads
     * cast the entry at uploadSize to File, so every String must come before every File.
     */
    private List<Object> files = new ArrayList<>();
    MyBottomPopup myBottomPopup;
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    @BindView(R.id.et_problem)
    EditText etProblem;

    Uri imageUri;
    private InvokeParam invokeParam;

    private Intent intent;

    private String id, content;
    private HashMap<String, Object> map;
    private String title;
    private String type;
    private CrmBaseObserver<Object> mTaskObserver;
    private CrmBaseObserver<Object> mMeetingObserver;
    private CrmBaseObserver<Object> mTrainObserver;
    private List<String> imagesList;
    /**
     * Each URL is followed by a comma, so a non-empty value always ends in one, which callers cut
     * off with substring.
     */
    private String mImagesPath = "";
    /**
     * Number of leading entries in files whose URL is already in mImagesPath, which is also the
     * index of the next file to upload.
     */
    private int uploadSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the superclass onCreate runs.
        setContentView(R.layout.activity_add_report);
        super.onCreate(savedInstanceState);
        // TakePhoto also receives onSaveInstanceState and onActivityResult below, so a capture
        // started before the activity was recreated can still deliver its result.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        content = intent.getStringExtra("content");
        imagesList = intent.getStringArrayListExtra("imagesList");
        // Only these two titles change the screen. With any other title, the bar and the editor
        // keep their defaults.
        switch (title) {
            case "汇报内容":
                titleBar.setTitle(title);
                break;
            case "修改汇报内容":
                titleBar.setTitle(title);
                etProblem.setText(content);
                etProblem.setSelection(etProblem.getText().length());
                if (imagesList != null && imagesList.size() > 0) {
                    for (int i = 0; i < imagesList.size(); i++) {
                        // Old URLs enter files as strings ahead of any new File. For example,
                        // ["a","b"] gives mImagesPath "a,b," and uploadSize 2.
                        files.add(imagesList.get(i));
                        mImagesPath = mImagesPath + imagesList.get(i) + ",";
                    }
                }
                uploadSize = imagesList.size();
                break;
        }
    }

    /**
     * Posts the id, the trimmed-free editor text and the given image string to the task report
     * endpoint. Any earlier observer is destroyed first, so only the latest request can finish the
     * screen.
     */
    private void setTaskData(String image) {
        if (mTaskObserver != null) {
            mTaskObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", id);
        map.put("report_content", etProblem.getText().toString());
        map.put("report_images", image);
        mTaskObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAddTaskReport(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mTaskObserver);
    }

    /**
     * Same request shape as setTaskData, sent to the meeting report endpoint.
     */
    private void setMeetingData(String image) {
        if (mMeetingObserver != null) {
            mMeetingObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", id);
        map.put("report_content", etProblem.getText().toString());
        map.put("report_images", image);
        mMeetingObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAddMeetingReport(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mMeetingObserver);
    }

    /**
     * Same request shape as setTaskData, sent to the training report endpoint.
     */
    private void setTrainData(String image) {
        if (mTrainObserver != null) {
            mTrainObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", id);
        map.put("report_content", etProblem.getText().toString());
        map.put("report_images", image);
        mTrainObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAddTrainReport(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mTrainObserver);
    }

    /** Sends the report with every image's URL, the trailing comma cut. */
    private void sendReport() {
        // Any type other than these three sends nothing.
        switch (type) {
            case "task":
                setTaskData(mImagesPath.substring(0, mImagesPath.length() - 1));
                break;
            case "meeting":
                setMeetingData(mImagesPath.substring(0, mImagesPath.length() - 1));
                break;
            case "train":
                setTrainData(mImagesPath.substring(0, mImagesPath.length() - 1));
                break;
        }
    }

    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;

    /**
     * Uploads one file as the multipart part "file", named after the file. Each success either
     * chains the next upload or sends the report, so one click walks the whole list.
     */
    private void uploadImages(File file0) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file0);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file0.getName(), requestFile);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // For example, with files [a, b, File] and mImagesPath "a,b,", an upload returning
                // "c" gives "a,b,c," and uploadSize 3.
                for (CrmUploadImageBean imageBean : crmUploadImageBeans) {
                    mImagesPath = mImagesPath + imageBean.getUrl() + ",";
                    uploadSize += 1;
                }
                // When the count reaches files.size() every entry has a URL; otherwise the next
                // entry, which must be a File, is uploaded.
                if (files.size() == uploadSize) {
                    sendReport();
                } else {
                    uploadImages((File) files.get(uploadSize));
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mUploadImagesObserver);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        // The adapter gets the same files list, so later edits show up after updata is called.
        imageAdapter = new GridViewImageMax3Adapter(this, files);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void setListener() {
        titleBar
                .setLeftLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        titleBar
                .setRightLayoutClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty or whitespace-only report is refused before any upload starts.
                        if (StringUtils.isEmpty(etProblem.getText().toString().trim())) {
                            showTextDialog("请输入汇报内容");
                        } else {
                            if (files.size() > 0) {
                                if (StringUtils.isEquals(title, "修改汇报内容")) {
                                    // Files after the known URLs still need uploading.
                                    if (files.size() > uploadSize) {
                                        //上传图片
                                        uploadImages((File) files.get(uploadSize));
                                    } else {
                                        // All entries are URL strings here, so mImagesPath is
                                        // rebuilt from them in list order, replacing what
                                        // deletions left.
                                        switch (type) {
                                            case "task":
                                                mImagesPath = "";
                                                if (files.size() > 0) {
                                                    for (int i = 0; i < files.size(); i++) {
                                                        mImagesPath = mImagesPath + files.get(i) + ",";
                                                    }
                                                    setTaskData(mImagesPath.substring(0, mImagesPath.length() - 1));
                                                } else {
                                                    setTaskData("");
                                                }
                                                break;
                                            case "meeting":
                                                mImagesPath = "";
                                                if (files.size() > 0) {
                                                    for (int i = 0; i < files.size(); i++) {
                                                        mImagesPath = mImagesPath + files.get(i) + ",";
                                                    }
                                                    setMeetingData(mImagesPath.substring(0, mImagesPath.length() - 1));
                                                } else {
                                                    setMeetingData("");
                                                }
                                                break;
                                            case "train":
                                                mImagesPath = "";
                                                if (files.size() > 0) {
                                                    for (int i = 0; i < files.size(); i++) {
                                                        mImagesPath = mImagesPath + files.get(i) + ",";
                                                    }
                                                    setTrainData(mImagesPath.substring(0, mImagesPath.length() - 1));
                                                } else {
                                                    setTrainData("");
                                                }
                                                break;
                                        }
                                    }
                                } else if (files.size() > uploadSize) {
                                    //上传图片
                                    uploadImages((File) files.get(uploadSize));
                                } else {
                                    // Every image already has a URL, so the report is sent again.
                                    sendReport();
                                }
                            } else {
                                // With no images, the report goes out with an empty image string.
                                switch (type) {
                                    case "task":
                                        setTaskData("");
                                        break;
                                    case "meeting":
                                        setMeetingData("");
                                        break;
                                    case "train":
                                        setTrainData("");
                                        break;
                                }
                            }
                        }
                    }
                });

        gridView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A click one past the last image opens the source picker; a click on an
                        // image opens it in a dialog.
                        if (position == files.size()) {
                            showPopupWindow();
                        } else {
                            new MyImageDialog(AddReportActivity.this, files.get(position)).show();
                        }
                        // Hides the keyboard after either choice so it does not cover the popup or
                        // the dialog.
                        KeyboardUtils.hideSoftInput(AddReportActivity.this);
                    }
                });

        imageAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int postion) {
                // This removes the entry and refreshes the grid. Later indexes shift down by one.
                // An entry that already has a URL also drops that URL and lowers uploadSize.
                if (postion < uploadSize) {
                    // String.split drops the trailing empty part. For example, "a,b,c," deleted at
                    // 1 gives ["a","b","c"] and then "a,c,", with uploadSize going from 3 to 2.
                    String[] paths = mImagesPath.split(",");
                    mImagesPath = "";
                    for (int i = 0; i < paths.length; i++) {
                        if (i != postion) {
                            mImagesPath = mImagesPath + paths[i] + ",";
                        }
                    }
                    uploadSize -= 1;
                }
                files.remove(postion);
                imageAdapter.updata(files);
            }


        });
    }

    public void showPopupWindow() {
        // The popup is built only inside the callback passed to PermissionUtil with "camera".
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(AddReportActivity.this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // 500 * 1024 is 512000 bytes. Compression keeps the photo under that
                            // size and its longer side at 1200 pixels.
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

    /**
     * Lazily creates takePhoto wrapped by TakePhotoInvocationHandler and bound to this activity.
     * Its calls pass through invoke for permission checks, and its results come back to
     * takeSuccess, takeFail and takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Adds the compressed copy as a File at the end of files, after every URL string, which is
        // the order the upload chain needs.
        String filePath = result.getImage().getCompressPath();
        File file = new File(filePath);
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
        // Hands the grant result and the invokeParam saved by invoke back to TakePhoto so a
        // waiting call can proceed.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result keeps the param, for onRequestPermissionsResult to resume later.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取图片存储路径
     *
     * @return Uri
     */
    final Uri getImageCropUri() {
        // Each call names a new file after the current time in milliseconds, inside a Problem
        // folder on external storage. The folder is created if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys each observer that was created, so a pending reply cannot act on the closed
        // screen.
        if (mTaskObserver != null) {
            mTaskObserver.destroy();
        }
        if (mMeetingObserver != null) {
            mMeetingObserver.destroy();
        }
        if (mTrainObserver != null) {
            mTrainObserver.destroy();
        }
        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
    }

}
