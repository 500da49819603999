/*
 * Lets the user describe a problem about a car model chosen earlier, attach photos from the camera
 * or the gallery, and post it to the server. Intent extras supply the category and a JSON
 * car-model snapshot, which getExtras and initData render into the header text views. Photos
 * picked through TakePhoto arrive as compressed files in the shared files list that also backs the
 * grid adapter. On submit, if a description is present, any photos are first uploaded as one
 * multipart request, and the returned path is passed to setSubmitData, which posts the question;
 * with no photos the question is posted at once with an empty image string. Photo files cached in
 * the Problem folder on external storage are deleted after a successful post and again on destroy.
 */
package com.dralefen.salesman.activitys.problem;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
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

/**
 * 发布问题
 */
public class ReleaseProblemActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_problem_category_content)
    TextView tvProblemCategoryContent;
    @BindView(R.id.et_explain_content)
    EditText etExplainContent;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.carModel_lineone)
    TextView carModelLineone;//车品牌，车型
    @BindView(R.id.carModel_linetwo)
    TextView carModelLinetwo;//年款
    @BindView(R.id.carModel_linethree)
    TextView carModelLinethree;//底盘，变速箱
    @BindView(R.id.carModel_linefour)
    TextView carModelLinefour;//生产年份，燃油，发动机，功率


    /**
     * Shared by reference with the grid adapter and the delete callback, and filled only by
     * takeSuccess with File objects, which uploadsFilesData casts back. Its size also marks the
     * trailing add cell: a grid click at index files.size() opens the picker.
     */
    private List<Object> files = new ArrayList<>();
    /**
     * Popup labels in fixed order, camera first and gallery second; positions 0 and 1 are what the
     * switch in showPopupWindow keys on.
     */
    private List<String> list;
    private GridVIewImageAdapter imageAdapter;

    private Intent intent;
    private String mCarModelContent;//车型内容实体类
    private String carmodelGroupId;//车系车型code
    private String categoryOneId;//一级分类id
    private String categoryTwoId;//二级分类id
    private String categoryName;//一二级分类名称
    private Map<String, Object> map;
    private BaseObserver<Object> mObjectBaseObserver;
    private BaseObserver<UploadImageBean> mUploadImageBaseObserver;

    TakePhoto takePhoto;
    CompressConfig compressConfig;
    MyBottomPopup myBottomPopup;
    Uri imageUri;
    /**
     * Set only when a TakePhoto call has to wait for a runtime permission, so
     * onRequestPermissionsResult can hand it back to the library to resume.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_release_problem);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Passes the saved bundle to TakePhoto, pairing with onSaveInstanceState, so a capture
        // started before the activity was recreated can still be delivered.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Any of these extras is null if the launching intent omits it; mCarModelContent is parsed
        // as JSON in initData, and the other extras go straight into the request map.
        mCarModelContent = intent.getStringExtra("mCarModelContent");
        carmodelGroupId =intent.getStringExtra("carmodelGroupId");
        categoryOneId =intent.getStringExtra("categoryOneId");
        categoryTwoId =intent.getStringExtra("categoryTwoId");
        categoryName = intent.getStringExtra("categoryName");

        tvProblemCategoryContent.setText(new SpanUtils().create().append(categoryName));
        // Lets a category name longer than the view be scrolled inside it.
        tvProblemCategoryContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initData() {


        // Needs mCarModelContent to be a JSON object matching QuestionAnsweringModelBean. Each
        // header line is plain string concatenation, so a missing field shows as the text null;
        // for example production year 2015, discontinuation 2018, fuel Diesel, engine E1 and power
        // 110 give "(2015-2018) Diesel E1 110KW".
        QuestionAnsweringModelBean modelBean = new Gson().fromJson(mCarModelContent,QuestionAnsweringModelBean.class);

        carModelLineone.setText(modelBean.getManufactor() +" "+modelBean.getCar_model());
        carModelLinetwo.setText(modelBean.getAnnual_money()+"款 "+modelBean.getSale_name());
        carModelLinethree.setText(modelBean.getChassis_num()+" "+modelBean.getTransmission_description()
                +" 模拟"+modelBean.getGears_num()+"档");
        carModelLinefour.setText("("+modelBean.getProduction_year()+"-"+modelBean.getDiscontinuation_year()+") "
                +modelBean.getFuel_type()+" "+modelBean.getEngine_model()+" "+modelBean.getMax_power()+"KW");


        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");

        // The adapter holds the same list instance that takeSuccess and the delete callback
        // change; both call updata afterwards so the grid matches the list.
        imageAdapter = new GridVIewImageAdapter(this, files);
        gridView.setAdapter(imageAdapter);

        //限制EditText输入表情
        InputFilter emojiFilter = new InputFilter() {
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source);
                // If any part of the newly typed or pasted text matches, the whole insertion is
                // replaced by an empty string and a warning is shown. Returning null keeps the
                // input as typed, per the InputFilter contract.
                if (emojiMatcher.find()) {
                    showTextDialog("禁止输入表情");
                    return "";
                }
                return null;
            }
        };
        etExplainContent.setFilters(new InputFilter[]{emojiFilter});

        etExplainContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // While a finger is down, parent views may not take the gesture as their own
                // scroll, so the multiline field can scroll its text; this is released on
                // ACTION_UP. Returning false leaves normal EditText touch handling in place.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
    }

    public void showPopupWindow() {
        // The popup is created only inside the PermissionUtil callback, so it appears only when
        // that callback runs.
        new PermissionUtil(context,"camera", () -> {
            //弹出popuwindow
            myBottomPopup = new MyBottomPopup(ReleaseProblemActivity.this, list);
            myBottomPopup.showPopWindow();
            //弹出popuwindow的item点击监听
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            takePhoto = getTakePhoto();
                            // Both branches cap the compressed image at 500 * 1024 = 512000 bytes
                            // and at 1200 pixels, so takeSuccess can rely on a compressed path
                            // existing.
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            // The camera writes to a new timestamped file in the Problem folder;
                            // getImageCropUri also creates that folder if it is missing.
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
     * Creates one TakePhoto lazily and wraps it with TakePhotoInvocationHandler bound to this
     * listener, so its calls pass through invoke for permission checks. All later calls reuse this
     * instance, including those from the lifecycle forwards.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy, which exists because compression is enabled before every pick.
        // The new file becomes the last image in the grid, just before the add cell.
        String path = result.getImage().getCompressPath();//获取压缩路径。
        File file = new File(path);
        files.add(file);
        imageAdapter.updata(files);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant result into a TakePhoto permission type, so the library can resume or
        // drop the call that invoke stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(ReleaseProblemActivity.this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType permissionType = PermissionManager.checkPermission(TContextWrap.of(ReleaseProblemActivity.this), invokeParam.getMethod());
        // Only WAIT, a permission request still pending, stores the parameters; the other outcomes
        // need no later resume.
        if (PermissionManager.TPermissionType.WAIT.equals(permissionType)) {
            this.invokeParam = invokeParam;
        }
        return permissionType;
    }

    /**
     * 保证该activity被回收的时候，拍照后可获取图片
     */

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        getTakePhoto().onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }


    /**
     * 获取保存图片的地址
     */
    final Uri getImageCropUri() {
        // Path under the external storage root in a Problem folder, named by the current
        // milliseconds, e.g. Problem/1700000000000.jpg. The parent folder is created on demand,
        // and both cleanup paths later empty that same folder.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/" + System.currentTimeMillis() + ".jpg");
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

        //gridView监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter shows one extra cell after the images. With two photos, positions 0
                // and 1 open a preview of that file, and position 2 opens the picker.
                if (position == files.size()) {
                    //弹出popuwindow
                    showPopupWindow();
                } else {
                    //点击大图
                    new MyImageDialog(ReleaseProblemActivity.this, files.get(position)).show();
                }
                // Runs for both kinds of tap, so the keyboard never covers the popup or the
                // preview.
                KeyboardUtils.hideSoftInput(ReleaseProblemActivity.this);
            }
        });


        //删除图片
        imageAdapter.setDelImg(new GridVIewImageAdapter.delImg() {
            @Override
            public void del(int p) {
                // p indexes files in the order the adapter shows them; removing the file and then
                // calling updata keeps the list and the grid in step.
                files.remove(p);
                imageAdapter.updata(files);
            }
        });

        //提交数据
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty description blocks submission; only once text is present does the photo
                // count choose between posting directly and uploading first.
                if (StringUtils.isEmpty(etExplainContent.getText().toString())){
                    showTextDialog("请输入说明");
                }else {
                    if (files.size() < 1) {
                        // The empty string tells setSubmitData to leave imgJson out.
                        setSubmitData("");
                    } else {
                        uploadsFilesData();
                    }
                }
            }
        });

    }

    /**
     * 上传问题图片
     */
    private void uploadsFilesData() {
        mUploadImageBaseObserver = new BaseObserver<UploadImageBean>(this, true) {
            @Override
            public void onSuccess(UploadImageBean uploadImageBean) {
                // The server returns one path for the whole batch, and that path is forwarded as
                // the image value of the question.
                String path = uploadImageBean.getPath();
                setSubmitData(path);
            }
        };

        // All files go into one multipart body under the same part name "file". Only its parts are
        // sent, together with a plain "question" body as the first argument of uploadFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            File file = (File) files.get(i);
            final RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            builder.addFormDataPart("file", file.getName(), imageBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        final RequestBody bodyType = RequestBody.create(MediaType.parse("multipart/form-data"), "question");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can start the second request and touch the UI.
        RetrofitUtil.getInstance().getApiService()
                .uploadFile(
                        bodyType,
                        parts
                )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImageBaseObserver);
    }

    /**
     * 同步问题数据到服务器
     */
    private void setSubmitData(String  img) {
        // A fresh map is built on each call; the car-model and category snapshots are the same
        // strings that arrived as extras.
        map = new HashMap<>();
        map.put("carmodelGroupId",carmodelGroupId);
        map.put("categoryCode",categoryOneId);
        map.put("categoryReclassify",categoryTwoId);
        map.put("type",1);//问答类型
        map.put("carmodelGroupSnapshot",mCarModelContent);//车型快照
        map.put("categorySnapshot",categoryName);//分类快照
        map.put("content",etExplainContent.getText().toString());//问题描述
        // Only a non-empty img adds imgJson, so a post without photos leaves that key out.
        if (!img.equals("")){
            map.put("imgJson",img);//问题图片
        }

        mObjectBaseObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.showShort("发布问题成功");

                //拍照产生的问题图片缓存
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/Problem/");
                // Cached photo files are cleared only after the server accepts the post, then the
                // screen closes; otherwise the files list and the files on disk stay as they are.
                if (file.isDirectory() && file.exists()){
                    FileUtils.deleteAllInDir(file);
                }
                finish();
            }

        };

        RetrofitUtil.getInstance().getApiService()
                .queryReleasePerblem(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObjectBaseObserver);
    }

    /**
     * Failed or cancelled picks are ignored, and files and the grid stay unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding to TakePhoto lets it finish camera and gallery results, which end in
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //拍照产生的问题图片缓存
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/");
        // The folder is also cleared when the activity is destroyed, whether or not the post
        // succeeded.
        if (file.isDirectory() && file.exists()){
            FileUtils.deleteAllInDir(file);
        }

        // Each observer is created only when its request starts, so either may still be null here.
        if (mObjectBaseObserver != null) {
            mObjectBaseObserver.destroy();
        }
        if (mUploadImageBaseObserver != null) {
            mUploadImageBaseObserver.destroy();
        }
    }
}
