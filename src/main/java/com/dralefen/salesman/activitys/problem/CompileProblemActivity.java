/*
 * Edits an already posted question. It fills the screen from Intent extras, lets the user add
 * photos (camera or gallery, compressed through TakePhoto) or remove photos, and submits the edit.
 * One list, allData, backs the image grid: it holds the old server paths first and the newly taken
 * Files after them, kept in step with imgPath and files. On submit, the new Files (if there are
 * any) are uploaded as multipart first, and the path the server returns is appended to the old
 * paths in the update request. Temporary photos live under a Problem folder on external storage,
 * which is emptied after a successful submit and in onDestroy.
 */
package com.dralefen.salesman.activitys.problem;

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
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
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
import com.dralefen.salesman.adapters.GridVIewImageAdapter;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.bean.UploadImageBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
编辑问题页面
 */
public class CompileProblemActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.carModel_lineone)
    TextView carModelLineone;
    @BindView(R.id.carModel_linetwo)
    TextView carModelLinetwo;
    @BindView(R.id.carModel_linethree)
    TextView carModelLinethree;
    @BindView(R.id.carModel_linefour)
    TextView carModelLinefour;
    @BindView(R.id.tv_problem_category_content)
    TextView tvProblemCategoryContent;
    @BindView(R.id.et_explain_content)
    EditText etExplainContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.gridView)
    MyGridView gridView;
    /**
     * Request parameters for the update call, rebuilt on every submit.
     */
    private Map<String, Object> map;
    private String carmodelGroupSnapshot;
    private String categorySnapshot;
    private String content;
    private String questionId;

    /**
     * Server paths of images already attached to the question. They sit at indices 0 to
     * imgPath.size()-1 of allData, which is why deletion and submission offset by its size.
     */
    private List<String> imgPath;
    /**
     * Popup entries; index 0 means camera and index 1 means gallery, matching the switch in
     * showPopupWindow.
     */
    private List<String> list;
    MyBottomPopup myBottomPopup;
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    private GridVIewImageAdapter imageAdapter;
    private Intent intent;
    Uri imageUri;

    /**
     * Grid data in the order imgPath entries then files entries. Any insert or remove must touch
     * the matching list too, or the index arithmetic in del breaks.
     */
    private List<Object> allData;
    /**
     * Newly captured Files not yet uploaded; their order matches the tail of allData.
     */
    private List<Object> files = new ArrayList<>();
    /**
     * Held only while TakePhoto is waiting on a runtime permission, so onRequestPermissionsResult
     * can resume that call.
     */
    private InvokeParam invokeParam;
    private BaseObserver<Object> mObjectBaseObserver;
    private BaseObserver<UploadImageBean> mUploadImageBaseObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate because getExtras adds the incoming paths into it.
        allData = new ArrayList<>();
        setContentView(R.layout.activity_release_problem);
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its pending state after the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);


    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        carmodelGroupSnapshot = intent.getStringExtra("carmodelGroupSnapshot");
        categorySnapshot = intent.getStringExtra("categorySnapshot");
        content = intent.getStringExtra("content");
        questionId = intent.getStringExtra("questionId");
        // The caller must pass a serializable List of strings. Every entry is copied into allData
        // so old images show first in the grid.
        imgPath = (List<String>) intent.getSerializableExtra("imgPath");
        allData.addAll(imgPath);
    }


    @Override
    protected void initData() {
        //解决EditText内容过多，无法滑动
        etExplainContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the scrolling parent from taking the gesture while the finger is down, and
                // gives it back on ACTION_UP. Returning false still lets the EditText handle the
                // touch itself.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // The car snapshot arrives as JSON and is parsed into the bean, whose fields are joined
        // into four display lines. For example, line four reads
        // "(productionYear-discontinuationYear) fuel engine powerKW".
        QuestionAnsweringModelBean carModelBean = new Gson().fromJson(carmodelGroupSnapshot, QuestionAnsweringModelBean.class);
        carModelLineone.setText(carModelBean.getManufactor() + " " + carModelBean.getCar_model());
        carModelLinetwo.setText(carModelBean.getAnnual_money() + "款 " + carModelBean.getSale_name());
        carModelLinethree.setText(carModelBean.getChassis_num() + " " + carModelBean.getTransmission_description() + " 模拟" + carModelBean.getGears_num() + "档");
        carModelLinefour.setText("(" + carModelBean.getProduction_year() + "-" + carModelBean.getDiscontinuation_year() + ") " + carModelBean.getFuel_type() + " " + carModelBean.getEngine_model() + " " + carModelBean.getMax_power() + "KW");

        tvProblemCategoryContent.setText(categorySnapshot);
        etExplainContent.setText(content);

        //---------------图片适配器---------------------------
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");

        // setListener depends on this adapter existing, so initData has to run before setListener.
        imageAdapter = new GridVIewImageAdapter(this, allData);
        gridView.setAdapter(imageAdapter);

        // 禁止EditText输入表情
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The pattern is compiled anew for each edit and checked against only the inserted
                // text (source), not the whole field.
                Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    showTextDialog("禁止输入表情");
                    // Returning an empty string drops the whole insertion, while null keeps it
                    // unchanged.
                    return "";
                }
                return null;
            }
        };
        etExplainContent.setFilters(new InputFilter[]{filter});
    }


    public void showPopupWindow() {
        CompileProblemActivity activity = CompileProblemActivity.this;
        // The popup is built and shown inside the callback handed to PermissionUtil, not directly.
        new PermissionUtil(context, "camera", () -> {
            activity.myBottomPopup = new MyBottomPopup(activity, list);
            activity.myBottomPopup.showPopWindow();
            activity.myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //拍照
                            takePhoto = getTakePhoto();
                            // The limits are 500 × 1024 = 512000 bytes and 1200 pixels. Passing
                            // true as the second argument to onEnableCompress applies this config
                            // before takeSuccess receives the image.
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                            activity.myBottomPopup.dismissPop();

                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromGallery();
                            activity.myBottomPopup.dismissPop();
                            break;
                    }
                }
            });
        });

    }

    /**
     * Created lazily so that onCreate, onSaveInstanceState and onActivityResult all share one
     * instance. The invocation handler routes calls through invoke() for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path, so the File added to both files and allData is the compressed
        // copy.
        String path = result.getImage().getCompressPath();
        File file = new File(path);
        files.add(file);
        allData.add(file);
        imageAdapter.updata(allData);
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
        // Maps the grant result to a permission type and resumes the stored invokeParam through
        // TakePhoto.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission that the TakePhoto method about to run needs. On WAIT the call is
        // parked in invokeParam until the permission result arrives.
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
     * 在外部存储的 Problem 目录下生成新的图片文件并返回其 Uri
     *
     * @return Uri
     */
    final Uri getImageCropUri() {
        // Naming the file by the current millisecond gives each capture its own file under
        // Problem. The parent folder is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);

    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //点击grid条目获取，查看图片位置以及进行大图点击
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click at index allData.size(), one past the last image, opens the photo
                // picker. Any smaller index opens that image (a path String or a File) in a
                // dialog.
                if (position == allData.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(CompileProblemActivity.this, allData.get(position)).show();
                }
            }
        });

        //删除选中图片
        imageAdapter.setDelImg(new GridVIewImageAdapter.delImg() {
            @Override
            public void del(int position) {
                // Indices at or past imgPath.size() are new photos. For example, with 2 old paths
                // and 1 File, deleting position 2 removes files index 2 − 2 = 0.
                if (position >= imgPath.size()) {
                    allData.remove(position);
                    files.remove(position - imgPath.size());
                } else {
                    imgPath.remove(position);
                    allData.remove(position);
                }
                imageAdapter.updata(allData);
            }
        });

        //---------------提交点击事件------------
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(etExplainContent.getText().toString())) {
                    showTextDialog("请输入说明");
                } else {
                    // With no new photos the upload is skipped and an empty path is appended, so
                    // only the kept old paths are sent.
                    if (files.size() < 1) {
                        setSubmitData("");
                    } else {
                        uploadsFilesData();
                    }

                }
            }
        });
    }


    private void uploadsFilesData() {
        mUploadImageBaseObserver = new BaseObserver<UploadImageBean>(this, true) {
            @Override
            public void onSuccess(UploadImageBean uploadImageBean) {
                setSubmitData(uploadImageBean.getPath());
            }
        };

        //使用RequestBody上传文件
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Every new File becomes a form part named "file" with type image/jpg. Only the built
        // parts are sent, not the whole MultipartBody.
        for (int i = 0; i < files.size(); i++) {
            File file = (File) files.get(i);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            builder.addFormDataPart("file", file.getName(), requestBody);
        }
        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> part = multipartBody.parts();
        //以下参数说明上传的是问题图片
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), "question");
        RetrofitUtil.getInstance().getApiService().uploadFile(body, part)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImageBaseObserver);
    }


    //----------------问题发布---------------
    private void setSubmitData(String path) {
        //拼接上个页面传来的已有图片路径
        StringBuilder path_z = new StringBuilder();
        // Each kept old path is followed by a comma, then the new path is appended. For example,
        // old ["a","b"] plus upload "c" gives "a,b,c", and with no upload it gives "a,b,".
        for (int i = 0; i < imgPath.size(); i++) {
            String itemPath = imgPath.get(i);
            path_z.append(itemPath + ",");
        }
        String StringPath = path_z.toString();

        map = new HashMap<>();
        map.put("questionId", questionId);
        map.put("type", 1);
        map.put("content", etExplainContent.getText().toString());
        // Deleting an old image in the grid also removes it from imgPath, so it drops out of
        // imgJson here.
        map.put("imgJson", StringPath + path);
        mObjectBaseObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object carModelBeanBaseResult) {
                Toast.makeText(CompileProblemActivity.this, "发布问题成功", Toast.LENGTH_SHORT).show();
                // Clears the temporary photo folder after the server accepts the edit. Result code
                // 100 tells the caller the question changed.
                File path = new File(Environment.getExternalStorageDirectory(), "/Problem/");
                if (path.isDirectory() && path.exists()) {
                    FileUtils.deleteAllInDir(path);
                }
                setResult(100);
                finish();
            }
        };
        RetrofitUtil.getInstance().getApiService().
                updateQuestions(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObjectBaseObserver);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera or gallery results to TakePhoto, which then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears leftover temporary photos even when the user leaves without submitting.
        File path = new File(Environment.getExternalStorageDirectory(), "/Problem/");
        if (path.isDirectory() && path.exists()) {
            FileUtils.deleteAllInDir(path);
        }

        // The observers are kept in fields so that any request still running can be disposed here.
        // Each is null if its request never started.
        if (mObjectBaseObserver != null) mObjectBaseObserver.destroy();
        if (mUploadImageBaseObserver != null) mUploadImageBaseObserver.destroy();
    }
}
