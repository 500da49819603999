/*
 * Shows one question's detail screen. On start it reports the question as checked to the server,
 * and only after that succeeds does it load the question's car-model snapshot, images and replies
 * into the views. Each later action (praising, adopting, answering, returning from the edit
 * screen) ends by calling getQuestionInfo again, so the screen is always redrawn from the server's
 * state. Answers are written in a popup, and photos taken or picked through TakePhoto collect in
 * data as compressed Files. Those files are uploaded together as one multipart request, and the
 * returned path is sent with the reply text.
 */
package com.dralefen.salesman.activitys.question;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.PartsListQueryActivity;
import com.dralefen.salesman.activitys.problem.CompileProblemActivity;
import com.dralefen.salesman.adapters.GridVIewImageAdapter;
import com.dralefen.salesman.adapters.QuestionAnsweringDetailsAdapter;
import com.dralefen.salesman.adapters.QuestionAnsweringDetailsGridAdapter;
import com.dralefen.salesman.bean.QuestionAnsweringInfoBean;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.bean.UploadImageBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyAnswerPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTakePhotoPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Receives TakePhoto's take callbacks through TakeResultListener, and through InvokeListener it
 * decides whether a TakePhoto call may run now or must wait for a permission grant.
 */
public class QuestionAnsweringDetailsActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.viewNum)
    TextView viewNum;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.carModel_lineone)
    TextView carModelLineone;
    @BindView(R.id.carModel_linetwo)
    TextView carModelLinetwo;
    @BindView(R.id.carModel_linethree)
    TextView carModelLinethree;
    @BindView(R.id.carModel_linefour)
    TextView carModelLinefour;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.answer)
    TextView answer;
    @BindView(R.id.problem_source)
    TextView problemSource;

    /**
     * Each observer is kept in a field so that onDestroy can call destroy on every one that was
     * created.
     */
    private BaseObserver<Object> observer;
    private BaseObserver<Object> baseObserver;
    private BaseObserver<Object> adoptBaseObserver;
    private BaseObserver<UploadImageBean> mUploadImageBaseObserver;
    private BaseObserver<Object> objectBaseObserver;

    /**
     * Sent as the question key in the check, load, adopt and reply requests, and passed on to the
     * edit screen.
     */
    private String questionId;
    /**
     * These three values are cached from the last successful load and passed as extras to the edit
     * screen.
     */
    private String categorySnapshot;
    private String mContent;
    private String carmodelGroupSnapshot;
    /**
     * Stays null until the first load succeeds; the problem-source click handler checks this
     * before it reads the bean.
     */
    private QuestionAnsweringInfoBean questionInfoBean;

    private QuestionAnsweringDetailsAdapter questionAnsweringDetailsAdapter;
    private BaseObserver<QuestionAnsweringInfoBean> questionAnsweringInfoBeanBaseObserver;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Image URLs of the question itself, refreshed on every load; the grid click handler indexes
     * into this list.
     */
    private List<String> questionsImgDO;

    @Override
    protected void getExtras() {
        // If the starter did not put the extra, questionId is null and every request carries a
        // null id.
        questionId = getIntent().getStringExtra("questionId");
    }

    @Override
    protected void initData() {
        // Kept so the answer popup can hide the keyboard before it opens the photo-source popup.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Labels for the photo-source popup: position 0 ("take photo") leads to capture and
        // position 1 ("choose from album") leads to the gallery in showDialog.
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // With nested scrolling and focus turned off, the reply list does not take scroll gestures
        // or focus away from the layout it sits in.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // The adapter starts without data; getQuestionInfo fills it with setNewData after each
        // load.
        questionAnsweringDetailsAdapter = new QuestionAnsweringDetailsAdapter(R.layout.item_question_answering_details, this, null);
        recyclerView.setAdapter(questionAnsweringDetailsAdapter);


        // The edit action stays hidden and unclickable until the loaded question shows whether the
        // current user asked it.
        titleBar.setRightLayoutVisibility(View.GONE);

        titleBar.getRightLayout().setClickable(false);
        // The check request runs first, and only its success triggers the detail load, so if the
        // check fails the screen stays empty.
        observer = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object value) {
                getQuestionInfo();
            }
        };
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("questionId", questionId);
        // Requests run on the io scheduler and deliver results on the main thread, so the
        // onSuccess bodies can touch views directly; every request in this class uses the same
        // chain.
        RetrofitUtil.getInstance().getApiService()
                .updateQuestionsCheck(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Fetches the question by questionId and redraws the whole screen from the response, including
     * ownership controls, car lines, images and replies.
     */
    private void getQuestionInfo() {
        questionAnsweringInfoBeanBaseObserver = new BaseObserver<QuestionAnsweringInfoBean>(QuestionAnsweringDetailsActivity.this, true) {
            @Override
            public void onSuccess(QuestionAnsweringInfoBean value) {
                questionInfoBean = value;
                carmodelGroupSnapshot = value.getList().getCarmodelGroupSnapshot();
                Gson gson = new Gson();
                // The car model arrives as a JSON string inside the response and is parsed here
                // into a bean for the four car-model lines.
                QuestionAnsweringModelBean modelBean = gson.fromJson(carmodelGroupSnapshot, QuestionAnsweringModelBean.class);


                // The asker is recognised by comparing the question's client user id with the user
                // id stored in ShareUtils; only the asker gets the edit label and a clickable
                // right layout.
                if (StringUtils.isEquals(value.getList().getClientUserid(), ShareUtils.getUserId())) {
                    titleBar.setRightTextResource("编辑");
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                    titleBar.getRightLayout().setClickable(true);
                } else {
                    titleBar.setRightTextResource("");
                    titleBar.setRightLayoutVisibility(View.GONE);
                    titleBar.getRightLayout().setClickable(false);
                }

                // This branch runs after the ownership branch and sets the right layout's
                // visibility again: status 0 makes it visible whatever the ownership, though
                // clickability stays as the ownership branch set it.
                if (value.getList().getStatus() == 0) {
                    answer.setVisibility(View.VISIBLE);
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                } else {
                    answer.setVisibility(View.GONE);
                    titleBar.setRightLayoutVisibility(View.GONE);
                }
                carModelLineone.setText(modelBean.getManufactor() + " " + modelBean.getCar_model());
                carModelLinetwo.setText(modelBean.getAnnual_money() + "款" + " " + modelBean.getSale_name());
                // The gear count is wrapped in fixed text, so a gear count of 6 prints as "模拟6档"
                // after the chassis and transmission text.
                carModelLinethree.setText(modelBean.getChassis_num() + " " + modelBean.getTransmission_description() + " " + "模拟" + modelBean.getGears_num() + "档");
                // Shows the production-year range in parentheses, followed by fuel type, engine
                // model and max power with a KW suffix.
                carModelLinefour.setText("(" + modelBean.getProduction_year() + "-" + modelBean.getDiscontinuation_year() + ")" + " " + modelBean.getFuel_type() + " " + modelBean.getEngine_model() + " " + modelBean.getMax_power() + "KW");

                categorySnapshot = value.getList().getCategorySnapshot();
                classify.setText(categorySnapshot);
                mContent = value.getList().getContent();
                explain.setText(value.getList().getContent());
                name.setText(value.getList().getUserName());
                try {
                    // The create time string is turned into a timestamp and then into display
                    // text; on a ParseException the trace is printed and the field keeps its
                    // previous text.
                    createTime.setText(DateUtils.showTime(DateUtils.dateToStamp(value.getList().getCreateTime())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                viewNum.setText(value.getList().getViewNum());
                num.setText(value.getList().getNum());
                // The field and the grid adapter are given the same list, so a tapped grid
                // position maps straight to its URL here.
                questionsImgDO = value.getList().getQuestionsImgDO();
                QuestionAnsweringDetailsGridAdapter imageAdapter = new QuestionAnsweringDetailsGridAdapter(QuestionAnsweringDetailsActivity.this, value.getList().getQuestionsImgDO());
                gridView.setAdapter(imageAdapter);

                // Reply controls are switched on through changShow(true) only when the status is
                // not 1 and the current user is the asker; everyone else gets false.
                if (value.getList().getStatus() == 1) {
                    questionAnsweringDetailsAdapter.changShow(false);
                } else {
                    if (StringUtils.isEquals(value.getList().getClientUserid(), ShareUtils.getUserId())) {
                        questionAnsweringDetailsAdapter.changShow(true);
                    } else {
                        questionAnsweringDetailsAdapter.changShow(false);
                    }
                }

                // Replaces the reply list with the freshly loaded replies, so positions used by
                // the praise and adopt callbacks refer to this data.
                questionAnsweringDetailsAdapter.setNewData(value.getList().getQuestionArticle());
            }
        };
        HashMap<String, Object> stringObjectHashMap2 = new HashMap<>();
        stringObjectHashMap2.put("questionId", questionId);
        RetrofitUtil.getInstance().getApiService()
                .queryQuestionsInfo(stringObjectHashMap2)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionAnsweringInfoBeanBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a full view of the tapped question image; position indexes questionsImgDO
                // from the latest load.
                MyImageDialog myImageDialog = new MyImageDialog(QuestionAnsweringDetailsActivity.this, questionsImgDO.get(position));
                myImageDialog.show();
            }
        });

        questionAnsweringDetailsAdapter.setClickPraise(new QuestionAnsweringDetailsAdapter.ClickPraise() {
            @Override
            public void clickPraise(int position, TextView textView) {
                // isPraise of 1 marks a reply the user already praised; instead of a request, a
                // message says a praise cannot be withdrawn.
                if (questionAnsweringDetailsAdapter.getData().get(position).getIsPraise() == 1) {
                    showTextDialog("点赞不允许取消");
                } else {
                    objectBaseObserver = new BaseObserver<Object>(QuestionAnsweringDetailsActivity.this, true) {

                        @Override
                        public void onSuccess(Object value) {
                            getQuestionInfo();
                        }
                    };
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    // Only the tapped reply's id is sent, and a successful praise reloads the
                    // whole question so that counts and flags come from the server.
                    stringObjectHashMap.put("id", questionAnsweringDetailsAdapter.getData().get(position).getId());
                    RetrofitUtil.getInstance().getApiService()
                            .updateQuestionsReplyPraise(stringObjectHashMap)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(objectBaseObserver);
                }
            }

            @Override
            public void clickAdopt(int position) {
                // Adopting needs confirmation; only the yes button sends a request, and no just
                // closes the dialog.
                final MyMessageDialog messageDialog = new MyMessageDialog(QuestionAnsweringDetailsActivity.this);
                messageDialog.setTitle("提示");
                messageDialog.setMessage("是否要采纳此答案");
                messageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        messageDialog.dismiss();
                        adoptBaseObserver = new BaseObserver<Object>(QuestionAnsweringDetailsActivity.this, true) {
                            @Override
                            public void onSuccess(Object value) {
                                getQuestionInfo();
                            }
                        };
                        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                        // The adopt request names both the question and the chosen reply id; on
                        // success the screen reloads to show the new status.
                        stringObjectHashMap.put("questionId", questionId);
                        stringObjectHashMap.put("id", questionAnsweringDetailsAdapter.getData().get(position).getId());
                        RetrofitUtil.getInstance().getApiService()
                                .updateAccept(stringObjectHashMap)
                                .subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(adoptBaseObserver);
                    }
                });
                messageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        messageDialog.dismiss();
                    }
                });
                messageDialog.show();
            }
        });
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the answer popup, which restores any draft text and images kept from an
                // earlier opening.
                showPopupwindow();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the edit screen with the cached snapshots and images; when it returns,
                // onActivityResult sees COMPILE_CODE and reloads the question.
                Intent intent = new Intent(QuestionAnsweringDetailsActivity.this, CompileProblemActivity.class);
                intent.putExtra("carmodelGroupSnapshot", carmodelGroupSnapshot);
                intent.putExtra("categorySnapshot", categorySnapshot);
                intent.putExtra("content", mContent);
                intent.putExtra("questionId", questionId);
                // The image list is passed as a Serializable extra under "imgPath".
                intent.putExtra("imgPath", (Serializable) questionsImgDO);
                startActivityForResult(intent, COMPILE_CODE);

            }
        });
        problemSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the first load has finished does nothing, because the bean and
                // snapshot are not there yet.
                if (questionInfoBean == null || carmodelGroupSnapshot == null) {
                    return;
                }
                Gson gson = new Gson();
                QuestionAnsweringModelBean modelBean = gson.fromJson(carmodelGroupSnapshot, QuestionAnsweringModelBean.class);
                ArrayList<String> list = new ArrayList<>();
                // This first line differs from carModelLineone: it appends the production-year
                // range to the manufacturer and model.
                list.add(modelBean.getManufactor() + " " + modelBean.getCar_model() + "(" + modelBean.getProduction_year() + "-" + modelBean.getDiscontinuation_year() + ")");
                list.add(modelBean.getAnnual_money() + "款" + " " + modelBean.getSale_name());
                list.add(modelBean.getChassis_num() + " " + modelBean.getTransmission_description() + " " + "模拟" + modelBean.getGears_num() + "档");
                list.add("(" + modelBean.getProduction_year() + "-" + modelBean.getDiscontinuation_year() + ")" + " " + modelBean.getFuel_type() + " " + modelBean.getEngine_model() + " " + modelBean.getMax_power() + "KW");
                Intent intent = new Intent();
                intent.putExtra("carModelContent", carmodelGroupSnapshot);
                // Group id, category code and reclassification come from the loaded bean, and
                // "question" set to true goes with them to the parts query screen.
                intent.putExtra("groupId", questionInfoBean.getList().getCarmodelGroupId());
                intent.putExtra("categoryCode", questionInfoBean.getList().getCategoryCode());
                intent.putExtra("categoryReclassify", questionInfoBean.getList().getCategoryReclassify());
                intent.putExtra("question", true);
                intent.setClass(QuestionAnsweringDetailsActivity.this, PartsListQueryActivity.class);
                intent.putStringArrayListExtra("CarModelList", list);
                startActivity(intent);
            }
        });
    }


    /**
     * Request code of the edit screen; onActivityResult uses it to tell edit results apart from
     * TakePhoto results.
     */
    private int COMPILE_CODE = 100;
    private MyAnswerPopup myAnswerPopup;
    private GridVIewImageAdapter gridVIewImageAdapter;

    /**
     * Builds a new popup each time, while edit_content and data live in the activity, so a
     * cancelled draft reappears on the next opening.
     */
    private void showPopupwindow() {
        myAnswerPopup = new MyAnswerPopup(this);
        myAnswerPopup.showPopWindow();


        EditText editText = myAnswerPopup.getmEdit();
        editText.setText(edit_content);
        // If the inserted text contains any character in these ranges (the surrogate-pair ranges
        // after D83C and D83D, plus U+2600–U+27FF), returning "" drops the whole insertion and a
        // message forbids emoji; returning null keeps the input unchanged. Pasting "ab" plus one
        // matching character therefore inserts nothing.
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    showTextDialog("禁止输入表情");
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's existing filter array, so this emoji filter is the only
        // filter left on the field.
        editText.setFilters(new InputFilter[]{emojiFilter});
        MyGridView myGridView = myAnswerPopup.getMyGridView();
        // The adapter shows the picked images from data; the click handler treats position
        // data.size(), one past the last image, as the add-photo cell.
        gridVIewImageAdapter = new GridVIewImageAdapter(this, data);
        myGridView.setAdapter(gridVIewImageAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == data.size()) {
                    // Hides the keyboard before the photo-source popup opens over the answer
                    // popup.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    showDialog();
                } else {
                    MyImageDialog myImageDialog = new MyImageDialog(QuestionAnsweringDetailsActivity.this, data.get(position));
                    myImageDialog.show();
                }
            }
        });

        myAnswerPopup.setmCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling saves the typed text as a draft instead of discarding it.
                edit_content = editText.getText().toString();
                myAnswerPopup.dismissPop();
            }
        });
        myAnswerPopup.setCommitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected. With images, upload runs first and its returned path
                // goes to commitData; without images, commitData gets an empty imgJson.
                edit_content = editText.getText().toString();
                if (StringUtils.isEmpty(edit_content)) {
                    showTextDialog("请输入回答内容");
                    return;
                }

                if (data.size() > 0) {
                    uploadImg();
                } else {
                    commitData("");
                }
            }
        });


        gridVIewImageAdapter.setDelImg(new GridVIewImageAdapter.delImg() {
            @Override
            public void del(int postion) {
                // Removes the image at the tapped index from the shared list and hands the adapter
                // the updated list.
                data.remove(postion);
                gridVIewImageAdapter.updata(data);
            }
        });


    }

    /**
     * Draft answer text kept between popup openings and cleared only after a successful submit.
     */
    private String edit_content;//回答内容
    //拍照
    private void showDialog() {
        // The photo-source popup opens only inside the callback given to PermissionUtil for the
        // camera permission.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyTakePhotoPopup(this, list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // Both options use the same TakePhoto instance and compression;
                            // capture writes to a fresh file under /Problem/, while the gallery
                            // option picks an existing image.
                            takePhoto = getTakePhoto();
                            cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                            // Compression is capped at 512 * 1000 = 512000 for size and at 1200
                            // for pixels.
                            compressConfig = new CompressConfig.Builder().setMaxSize(512 * 1000).setMaxPixel(1200).create();

                            //压缩
                            takePhoto.onEnableCompress(compressConfig, true);
                            //保存地址
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();

                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
                            compressConfig = new CompressConfig.Builder().setMaxSize(512 * 1000).setMaxPixel(1200).create();
                            //压缩
                            takePhoto.onEnableCompress(compressConfig, true);
                            //保存地址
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
     * Photo-source state: the popup, the lazily created TakePhoto, the options built per pick and
     * the capture target URI.
     */
    private InputMethodManager imm;
    private List<String> list;
    MyTakePhotoPopup myBottomPopup;
    TakePhoto takePhoto;
    CropOptions cropOptions;
    Uri imageUri;
    CompressConfig compressConfig;
    /**
     * Stores a call that waits for a permission grant, so onRequestPermissionsResult can hand it
     * back to PermissionManager.
     */
    private InvokeParam invokeParam;

    /**
     * Sends every picked image in one multipart request with a "question" type part; the single
     * path the server returns becomes the imgJson of the reply.
     */
    private void uploadImg() {
        mUploadImageBaseObserver = new BaseObserver<UploadImageBean>(this, true) {
            @Override
            public void onSuccess(UploadImageBean value) {
                String img = value.getPath();
                commitData(img);
            }
        };
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (int i = 0; i < data.size(); i++) {
            // The cast holds because only takeSuccess adds elements to data, and it always adds
            // Files.
            File file = (File) data.get(i);

            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

            // Part names run file0, file1, … in list order, and each part keeps its file name and
            // the image/jpg type.
            builder.addFormDataPart("file" + i, file.getName(), requestBody);
        }

        // The parts are taken from a built body because the upload call expects a list of parts
        // rather than a whole body.
        List<MultipartBody.Part> parts = builder.build().parts();  // parts：[file]

        RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "question");

        RetrofitUtil.getInstance().getApiService()
                .uploadFile(type, parts)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImageBaseObserver);
    }

    /**
     * Submits the reply with the draft text and a fixed type of "2"; json holds the uploaded image
     * path, or an empty string when there are no images.
     */
    private void commitData(String json) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("content", edit_content);
        stringObjectHashMap.put("questionId", questionId);
        stringObjectHashMap.put("type", "2");
        stringObjectHashMap.put("imgJson", json);

        baseObserver = new BaseObserver<Object>(this, true) {

            @Override
            public void onSuccess(Object value) {
                // After a successful reply, the images and draft are cleared and the /Problem/
                // directory where captures were written is emptied, so the next answer starts
                // blank.
                data.clear();
                edit_content = "";
                File file = new File(Environment.getExternalStorageDirectory(), "/Problem/");
                if (file.isDirectory() && file.exists()) {
                    FileUtils.deleteAllInDir(file);
                }
                myAnswerPopup.dismissPop();
                // The popup closes and the question reloads so that the new reply appears in the
                // list.
                getQuestionInfo();
            }
        };
        RetrofitUtil.getInstance().getApiService()
                .insertQuestionsReply(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_question_answering_details);
        super.onCreate(savedInstanceState);
        // TakePhoto restores any capture state saved in onSaveInstanceState.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // PermissionManager checks the permissions the invoked TakePhoto method needs; a WAIT
        // result means a request is pending, so the call is stored for replay.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets TakePhoto save its in-progress capture state before the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than the edit screen's goes to TakePhoto; the edit screen's return
        // reloads the question whatever its resultCode.
        if (requestCode != COMPILE_CODE) {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } else {
            getQuestionInfo();
        }


    }


    @Override
    public void onRequestPermissionsResult(int type, String[] permissionsArray, int[] grantResultsArray) {
        super.onRequestPermissionsResult(type, permissionsArray, grantResultsArray);
        // Converts the raw grant result into a permission type and passes it with the stored
        // invokeParam so TakePhoto can continue or report the outcome.
        PermissionManager.TPermissionType permission = PermissionManager.onRequestPermissionsResult(type, permissionsArray, grantResultsArray);
        PermissionManager.handlePermissionsResult(this, permission, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only the compressed image's path is kept; the file is appended to data and the popup
        // grid shows the new list.
        String compressPath = result.getImage().getCompressPath();
        File file = new File(compressPath);
        data.add(file);
        gridVIewImageAdapter.updata(data);
    }

    /**
     * Picked image Files shared by the popup grid, the upload and the commit; the list is cleared
     * only after a successful reply.
     */
    private List<Object> data = new ArrayList<>();

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Created once and wrapped by TakePhotoInvocationHandler, so calls through this instance go
     * through invoke for the permission check; showDialog reuses the same instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    final Uri getImageCropUri() {
        // The file name comes from the current time in milliseconds, and the /Problem/ directory
        // on external storage is created on first use.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        // Each observer that was ever created gets destroy called, whether or not its request has
        // finished.
        super.onDestroy();
        if (baseObserver != null) {
            baseObserver.destroy();
        }
        if (adoptBaseObserver != null) {
            adoptBaseObserver.destroy();
        }
        if (mUploadImageBaseObserver != null) {
            mUploadImageBaseObserver.destroy();
        }
        if (objectBaseObserver != null) {
            objectBaseObserver.destroy();
        }
        if (questionAnsweringInfoBeanBaseObserver != null) {
            questionAnsweringInfoBeanBaseObserver.destroy();
        }
        if (observer != null) {
            observer.destroy();
        }
    }
}
