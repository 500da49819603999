/*
 * Records a conversation held during a customer visit and, when a business opportunity is
 * attached, first saves that opportunity's edited details. The user picks a contact and,
 * optionally, an opportunity through picker screens. onActivityResult stores the chosen id and
 * type, and setData then shows the matching one of five form sections and loads its details from
 * the CRM API. Fields such as stage_id, brand_id and category_id are shared by all sections and
 * are filled either by the loaded details or by later picks. The title bar's right button
 * validates the visible section and sends its edit request; only that request's success posts the
 * talk record, which closes the screen. For a contract at the 成交 stage, the photo files gathered
 * through TakePhoto are uploaded one at a time first, and the returned URLs go out with the
 * contract edit.
 */
package com.dralefen.salesman.activitys.visit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dralefen.salesman.activitys.mineBusiness.BusinessChoseBrandActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessChoseCategoryActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessChoseFollowStageActivity;
import com.dralefen.salesman.activitys.mineBusiness.ChoseMineBusinessActivity;
import com.dralefen.salesman.activitys.minecustom.SelectContactsActivity;
import com.dralefen.salesman.adapters.ContractAdapter;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.adapters.ProjectAdapter;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.bean.EditedBusinessProjectProductGroupBean;
import com.dralefen.salesman.bean.EditedProductGroupBean;
import com.dralefen.salesman.bean.ExpandProjectDetailsBean;
import com.dralefen.salesman.bean.OpenANewDetailsBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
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

/**
 * Implements TakeResultListener so TakePhoto reports captured or picked images here. Implements
 * InvokeListener so TakePhoto's permission checks pass through invoke.
 */
public class TalkActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_talk_visitor)
    TextView tvTalkVisitor;
    @BindView(R.id.tv_talk_role)
    TextView tvTalkRole;
    @BindView(R.id.tv_talk_businessOpportunities)
    TextView tvTalkBusinessOpportunities;
    @BindView(R.id.task_content)
    EditText taskContent;
    @BindView(R.id.layout_visit_task_contract)
    AutoLinearLayout layoutVisitTaskContract;
    @BindView(R.id.layout_visit_task_project)
    AutoLinearLayout layoutVisitTaskProject;
    @BindView(R.id.layout_visit_task_retrofit)
    AutoLinearLayout layoutVisitTaskRetrofit;
    @BindView(R.id.recyclerView_contract)
    RecyclerView recyclerViewContract;
    @BindView(R.id.tv_contract_count)
    TextView tvContractCount;
    @BindView(R.id.tv_contract_stage)
    TextView tvContractStage;
    @BindView(R.id.tv_contract_startTime)
    TextView tvContractStartTime;
    @BindView(R.id.tv_contract_endTime)
    TextView tvContractEndTime;
    @BindView(R.id.et_contract_explain)
    EditText etContractExplain;
    @BindView(R.id.recyclerView_project)
    RecyclerView recyclerViewProject;
    @BindView(R.id.tv_project_count)
    TextView tvProjectCount;
    @BindView(R.id.tv_project_stage)
    TextView tvProjectStage;
    @BindView(R.id.et_project_explain)
    EditText etProjectExplain;
    @BindView(R.id.tv_retrofit_competitor_category)
    TextView tvRetrofitCompetitorCategory;
    @BindView(R.id.et_retrofit_competitor_brand)
    EditText etRetrofitCompetitorBrand;
    @BindView(R.id.et_retrofit_friend)
    EditText etRetrofitFriend;
    @BindView(R.id.tv_retrofit_brand)
    TextView tvRetrofitBrand;
    @BindView(R.id.tv_retrofit_category)
    TextView tvRetrofitCategory;
    @BindView(R.id.et_retrofit_money)
    EditText etRetrofitMoney;
    @BindView(R.id.tv_retrofit_stage)
    TextView tvRetrofitStage;
    @BindView(R.id.et_retrofit_explain)
    EditText etRetrofitExplain;
    @BindView(R.id.et_contract_policy)
    EditText etContractPolicy;
    @BindView(R.id.layout_visit_task_pioneering_project)
    AutoLinearLayout layoutVisitTaskPioneeringProject;
    @BindView(R.id.tv_pioneering_project_brand)
    TextView tvPioneeringProjectBrand;
    @BindView(R.id.tv_pioneering_project_category)
    TextView tvPioneeringProjectCategory;
    @BindView(R.id.et_pioneering_project_money)
    EditText etPioneeringProjectMoney;
    @BindView(R.id.tv_pioneering_project_stage)
    TextView tvPioneeringProjectStage;
    @BindView(R.id.et_pioneering_project_explain)
    EditText etPioneeringProjectExplain;
    @BindView(R.id.layout_visit_talk_opening_new)
    AutoLinearLayout layoutVisitTalkOpeningNew;//开新模块
    @BindView(R.id.et_opening_new_money)
    EditText etOpeningNewMoney;
    @BindView(R.id.tv_opening_new_stage)
    TextView tvOpeningNewStage;
    @BindView(R.id.et_opening_new_explain)
    EditText etOpeningNewExplain;

    @BindView(R.id.gridView_contract)
    MyGridView gridViewContract;
    @BindView(R.id.layout_visit_talk_contract_finish)
    AutoLinearLayout layoutVisitTalkContractFinish;//合同签归图片模块

    /**
     * Row adapters for the product-group amounts of contract and project. Both start empty, get
     * their rows from setNewData once details load, and report edited amounts through callbacks
     * registered in setListener.
     */
    private ContractAdapter mContractAdapter;
    private ProjectAdapter mProjectAdapter;

    /**
     * The intent this screen was started with. onViewClicked reuses and retargets it, so its
     * original extras travel along to the contact and opportunity pickers.
     */
    private Intent intent;

    /**
     * Destination for a camera capture; rebuilt on each pick through getImageCropUri.
     */
    Uri imageUri;

    /**
     * Labels for the photo source popup. Index 0 takes a photo and index 1 picks from the album,
     * matching the switch in showPopupWindow.
     */
    private List<String> mPopupList;
    MyBottomPopup myBottomPopup;
    /**
     * Created lazily by getTakePhoto. The popup handler reassigns it from getTakePhoto, which
     * returns the same existing instance.
     */
    TakePhoto takePhoto;
    CompressConfig compressConfig;
    /**
     * files holds the images to upload, and allDate holds the same files as the grid adapter's
     * data. takeSuccess appends to both and the delete callback removes the same index from both,
     * so index i in one list matches index i in the other.
     */
    private List<File> files = new ArrayList<>();
    private List<Object> allDate = new ArrayList<>();
    private GridViewImageMuchAdapter imageAdapter;
    /**
     * Request code for most picker screens. onActivityResult tells their results apart by result
     * code, not by this value.
     */
    private int CODE = 888;
    /**
     * Request code used only for the competitor category pick, so a 104 result can be routed to
     * from_category_id instead of category_id.
     */
    private int CATEGORY = 8888;
    private String id = ""; //不同业务机会的id
    private String visit_id = "";
    private String customer_id = "";
    private String contacts_id = "";
    /**
     * Kind of the attached opportunity, set from the opportunity picker's result: contract,
     * subject, overturn, expand or opening are handled. Empty means the talk is saved without an
     * opportunity.
     */
    private String type = "";

    /**
     * Ids chosen in the form. They are shared by all five sections because only one section is
     * visible at a time. Each details load overwrites the ids it returns, and picker results
     * overwrite them again.
     */
    private String stage_id = "";
    private String brand_id = "";
    private String category_id = "";
    private String from_category_id = "";
    /**
     * Project category id taken from the loaded project's item_id; editProjectData refuses to send
     * without it.
     */
    private String projectTypeId = "";
    /**
     * Loaded product-group rows for contract and project, and the edited group/amount pairs sent
     * back as JSON in sale_groups_amount. The edited lists are seeded from the loaded rows and
     * rebuilt whenever an adapter reports a change.
     */
    private List<ContractDetailsBean.SaleGroupsAmountBean> mContractList;
    private List<EditedProductGroupBean> mContractBeanList;
    private List<ProjectDetailsBean.SaleGroupsAmountBean> mProjectList;
    private List<EditedBusinessProjectProductGroupBean> mGroupBeans;
    /**
     * Last loaded details, kept so the amount callbacks can map a row position back to its group
     * id.
     */
    private ContractDetailsBean mContractBean;
    private ProjectDetailsBean mProjectBean;
    /**
     * Running total, reset to zero on each adapter callback; the contract and project callbacks
     * share it.
     */
    private double countMoney = 0.00;
    private Calendar calendar;
    /**
     * Millisecond stamps of the chosen contract dates. Zero means no date yet, which leaves the
     * opposite picker unbounded.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Dates as text, sent as star_date and end_date; set from the loaded details or from the
     * pickers.
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Collects the uploaded image URLs, each followed by a comma; cleared before each upload run.
     */
    private StringBuilder stringBuilder;
    /**
     * Request body shared by setTalkAddData, editProjectData and editOpeningNewData, each of which
     * replaces it with a new map. The contract, overturn and expand edits build a local map
     * instead.
     */
    private HashMap<String, Object> map;

    /**
     * Number of files uploaded so far in the current run, which is also the index of the next file
     * to send.
     */
    private int uploadSize = 0;
    /**
     * Opportunity name from the picker, shown after the prefix for contract and project only.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_talk);
        // Views are bound before super.onCreate runs, so they already exist while the base class's
        // onCreate code executes.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Hands TakePhoto the saved state that onSaveInstanceState below stored for it.
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * Reads customer_id, which is passed to the contact and opportunity pickers, and visit_id,
     * which is sent with the talk record.
     */
    @Override
    protected void getExtras() {
        intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
        visit_id = intent.getStringExtra("visit_id");
    }

    /**
     * Creates the empty lists, the image grid adapter and two recycler views. The recycler
     * adapters start with null data and are filled once details load. Nested scrolling is turned
     * off so the lists move with the surrounding page instead of scrolling on their own.
     */
    @Override
    protected void initData() {
        mPopupList = new ArrayList<>();
        mPopupList.add("拍照");
        mPopupList.add("从相册选择");

        // The grid adapter is built over allDate, and updata is called after every change to that
        // list.
        imageAdapter = new GridViewImageMuchAdapter(TalkActivity.this, allDate);
        gridViewContract.setAdapter(imageAdapter);
        stringBuilder = new StringBuilder();
        mContractList = new ArrayList<>();
        mContractBeanList = new ArrayList<>();

        mGroupBeans = new ArrayList<>();
        mProjectList = new ArrayList<>();
        // Captured once, so both date pickers open on the day the screen was created.
        calendar = Calendar.getInstance();

        mProjectAdapter = new ProjectAdapter(R.layout.item_talk, null);
        recyclerViewProject.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProject.setNestedScrollingEnabled(false);
        recyclerViewProject.setAdapter(mProjectAdapter);


        mContractAdapter = new ContractAdapter(R.layout.item_talk, null);
        recyclerViewContract.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewContract.setNestedScrollingEnabled(false);
        recyclerViewContract.setAdapter(mContractAdapter);

    }

    /**
     * Shows the section for the current type: it hides all five, reveals one, labels the
     * opportunity and requests that opportunity's details. A type outside the five cases changes
     * nothing. For example, type subject shows the project section, labels it 项目- followed by the
     * title, and calls projectData.
     */
    private void setData() {
        switch (type) {
            case "contract":
                setLayoutGone();
                layoutVisitTaskContract.setVisibility(View.VISIBLE);
                tvTalkBusinessOpportunities.setText("合同-" + title);
                contractData();
                break;
            case "subject":
                setLayoutGone();
                layoutVisitTaskProject.setVisibility(View.VISIBLE);
                tvTalkBusinessOpportunities.setText("项目-" + title);
                projectData();
                break;
            case "overturn":
                setLayoutGone();
                layoutVisitTaskRetrofit.setVisibility(View.VISIBLE);
                tvTalkBusinessOpportunities.setText("翻盘");
                retrofitData();
                break;
            case "expand":
                setLayoutGone();
                layoutVisitTaskPioneeringProject.setVisibility(View.VISIBLE);
                PioneeringProjectData();
                tvTalkBusinessOpportunities.setText("拓项");
                break;
            case "opening":
                setLayoutGone();
                layoutVisitTalkOpeningNew.setVisibility(View.VISIBLE);
                tvTalkBusinessOpportunities.setText("开新");
                openingNewData();
                break;
        }

    }

    /**
     * Posts the talk record and closes the screen on success. It always runs last: directly when
     * no opportunity is attached, or from the success callback of an opportunity edit.
     */
    private void setTalkAddData() {
        // The previous talk observer, if any, gets destroy before this field, the only reference
        // kept to it, is overwritten.
        if (mTalkAddObserver != null) {
            mTalkAddObserver.destroy();
        }
        map = new HashMap<>();
        map.put("visit_id", visit_id);
        map.put("linkman_id", contacts_id);
        // The contact name and role come from the labels filled by the contact picker result.
        map.put("linkman_name", tvTalkVisitor.getText().toString());
        map.put("linkman_position", tvTalkRole.getText().toString());
        map.put("remark", taskContent.getText().toString());

        // The opportunity id goes under a key chosen by type. For example, type overturn with id
        // 12 adds chance_overturn=12. With no type, no chance key is sent.
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "contract":
                    map.put("chance_contract", id);
                    break;
                case "subject":
                    map.put("chance_subject", id);
                    break;
                case "overturn":
                    map.put("chance_overturn", id);
                    break;
                case "expand":
                    map.put("chance_expand", id);
                    break;
                case "opening":
                    map.put("chance_opening", id);
                    break;
            }
        }
        mTalkAddObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        // Network work runs on the io scheduler and the callbacks run on the main thread, so the
        // observers may touch views.
        CrmRetrofitUtil.getInstance().getApiService().queryTalkAdd(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mTalkAddObserver);

    }

    private CrmBaseObserver<Object> mTalkAddObserver;

    /**
     * Uploads one file as the multipart field file and, on success, chains to the next, so the
     * files go strictly one after another. With three files the builder ends up holding the three
     * URLs, each followed by a comma, and then editContractData runs. A failed upload never
     * reaches onSuccess, so the chain stops without calling the edit.
     */
    private void uploadImages(File file) {
        //创建RequestBody
        RequestBody requestImageFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        //创建MultipartBody.Part
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestImageFile);

        // 上传图片
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(TalkActivity.this, true) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBeans) {
                // Only the first entry of the response list is read; each request carries a single
                // file.
                String url = crmUploadImageBeans.get(0).getUrl();
                stringBuilder.append(url);
                stringBuilder.append(",");
                uploadSize++;
                // uploadSize is both the count done and the next index, so the chain ends once it
                // reaches files.size().
                if (uploadSize < files.size()) {
                    uploadImages(files.get(uploadSize));
                } else {
                    editContractData();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", filePart)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mUploadImagesObserver);
    }

    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;

    /**
     * Loads the contract details for id and fills the contract section: total, stage, dates,
     * remark and product-group rows. It seeds mContractBeanList from the loaded rows, so an
     * unedited form still sends the original amounts. It also parses both dates into stamps that
     * bound the date pickers.
     */
    private void contractData() {
        mContractObserver = new CrmBaseObserver<ContractDetailsBean>(TalkActivity.this, true) {
            @Override
            public void onSuccess(ContractDetailsBean contractDetailsBean) {
                mContractBean = contractDetailsBean;
                // The loaded stage becomes the current choice until the user picks another.
                stage_id = contractDetailsBean.getStage_id();
                tvContractCount.setText("总: " + contractDetailsBean.getAmount());
                tvContractCount.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = editable.toString().trim();
                        int posDot = temp.indexOf(".");
                        if (posDot < 0) {
                            return;
                        }
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }

                    }
                });

                tvContractStage.setText(contractDetailsBean.getStage_name());
                // The 成交 stage shows the signed-contract section with images and business policy;
                // any other stage hides it.
                if (StringUtils.isEquals(contractDetailsBean.getStage_name(), "成交")) {
                    layoutVisitTalkContractFinish.setVisibility(View.VISIBLE);
                } else {
                    layoutVisitTalkContractFinish.setVisibility(View.GONE);
                }
                tvContractStartTime.setText(contractDetailsBean.getStar_date());
                tvContractEndTime.setText(contractDetailsBean.getEnd_date());
                etContractExplain.setText(contractDetailsBean.getRemark());
                // Moves the cursor to the end of the loaded remark.
                etContractExplain.setSelection(etContractExplain.length());
                //开始时间和结束时间
                strDateStart = contractDetailsBean.getStar_date();
                strDateEnd = contractDetailsBean.getEnd_date();
                // A parse failure is only logged and leaves the earlier stamp in place, so the
                // pickers keep their old bounds or none.
                try {
                    startTime = DateUtils.dateToStamp2(strDateStart);
                    endTime = DateUtils.dateToStamp2(strDateEnd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mContractList = contractDetailsBean.getSale_groups_amount();
                mContractAdapter.setNewData(mContractList);
                // A fresh list, so groups from a previously loaded contract are not sent again.
                mContractBeanList = new ArrayList<>();
                // The total label is shown only when there are groups.
                if (mContractList.size() > 0) {
                    for (int i = 0; i < mContractList.size(); i++) {
                        EditedProductGroupBean productGroup = new EditedProductGroupBean();
                        productGroup.setGroup(mContractList.get(i).getGroup_id());
                        productGroup.setAmount(mContractList.get(i).getAmount());
                        mContractBeanList.add(productGroup);
                    }
                    tvContractCount.setVisibility(View.VISIBLE);
                } else {
                    tvContractCount.setVisibility(View.GONE);
                }

            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryContractDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mContractObserver);

    }

    private CrmBaseObserver<ContractDetailsBean> mContractObserver;

    /**
     * Validates the contract fields, builds the update body and sends it; on success the talk
     * record follows. Stage, start date and end date are required, and group amounts are sent only
     * when there are any. At the 成交 stage the uploaded image URLs and the policy are added too;
     * this path runs after all uploads have finished.
     */
    private void editContractData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        // Each missing required value shows a prompt and returns before any request is made.
        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        }

        map.put("stage_id", stage_id);

        if (StringUtils.isEmpty(strDateStart)) {
            showTextDialog("请选择开始时间");
            return;
        }
        map.put("star_date", strDateStart);

        if (StringUtils.isEmpty(strDateEnd)) {
            showTextDialog("请选择结束时间");
            return;
        }
        map.put("end_date", strDateEnd);
        map.put("remark", etContractExplain.getText().toString());
        if (mContractBeanList.size() > 0) {
            // Gson serializes the list into a JSON array of group/amount objects.
            String product = new Gson().toJson(mContractBeanList);
            map.put("sale_groups_amount", product);
        }


        // The stage label, not stage_id, decides whether the image and policy data go along.
        if (StringUtils.isEquals(tvContractStage.getText().toString(), "成交")) {

            //去掉末尾的逗号
            if (stringBuilder.length() > 0) {
                // Drops the trailing comma the upload chain leaves, so u1,u2, becomes u1,u2.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            map.put("images", stringBuilder);
            // The right-button handler already checks the policy before uploads start.
            if (StringUtils.isEmpty(etContractPolicy.getText().toString())) {
                showTextDialog("请输入商务政策");
                return;
            }
            map.put("policy", etContractPolicy.getText().toString());
        }

        mEditContractObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                setTalkAddData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().updateContract(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mEditContractObserver);

    }

    private CrmBaseObserver<Object> mEditContractObserver;

    /**
     * Loads the project details and fills the project section. It seeds mGroupBeans from the
     * loaded rows and stores item_id as projectTypeId. On failure the server message is shown.
     */
    private void projectData() {
        mProjectObserver = new CrmBaseObserver<ProjectDetailsBean>(TalkActivity.this, true) {
            @Override
            public void onSuccess(ProjectDetailsBean projectDetailsBean) {
                mProjectBean = projectDetailsBean;
                stage_id = projectDetailsBean.getStage_id();
                tvProjectCount.setText("总：" + projectDetailsBean.getAmount());
                tvProjectStage.setText(projectDetailsBean.getStage_name());
                etProjectExplain.setText(projectDetailsBean.getRemark());
                etProjectExplain.setSelection(etProjectExplain.length());

                mProjectList = projectDetailsBean.getSale_groups_amount();
                mProjectAdapter.setNewData(mProjectList);
                // A fresh list, so a previously loaded project's groups are dropped.
                mGroupBeans = new ArrayList<>();

                projectTypeId = projectDetailsBean.getItem_id();

                if (mProjectList.size() > 0) {
                    for (int i = 0; i < mProjectList.size(); i++) {
                        EditedBusinessProjectProductGroupBean projectGroup = new EditedBusinessProjectProductGroupBean();
                        projectGroup.setGroup(mProjectList.get(i).getGroup_id());
                        projectGroup.setAmount(mProjectList.get(i).getAmount());
                        mGroupBeans.add(projectGroup);
                    }
                    tvProjectCount.setVisibility(View.VISIBLE);
                } else {
                    tvProjectCount.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryProjectDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mProjectObserver);

    }

    private CrmBaseObserver<ProjectDetailsBean> mProjectObserver;

    /**
     * Requires a project category, a stage and at least one loaded group row. It then sends the
     * edited groups as JSON with the trimmed remark, and success chains to setTalkAddData.
     */
    private void editProjectData() {
        map = new HashMap<>();
        map.put("id", id);

        if (StringUtils.isEmpty(projectTypeId)) {
            showTextDialog("请选择项目类别");
            return;
        }
        map.put("item_id", projectTypeId);
        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        }
        map.put("stage_id", stage_id);
        // The check counts the loaded rows, not the edited pairs, so a project with rows passes
        // even if no amount was changed.
        if (mProjectList.size() <= 0) {
            showTextDialog("请选择产品组");
            return;
        }
        String product = new Gson().toJson(mGroupBeans);
        map.put("sale_groups_amount", product);
        map.put("remark", etProjectExplain.getText().toString().trim());

        objectCrmBaseObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                setTalkAddData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().editProject(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(objectCrmBaseObserver);

    }

    private CrmBaseObserver<Object> objectCrmBaseObserver;

    /**
     * Loads the overturn details: competitor brand and category, from_name, own brand and
     * category, amount, stage and remark. It also sets from_category_id, brand_id, category_id and
     * stage_id, so the edit can be sent without picking them again.
     */
    private void retrofitData() {
        mRetrofitObserver = new CrmBaseObserver<DumpingTrayDetailsBean>(TalkActivity.this, true) {
            @Override
            public void onSuccess(DumpingTrayDetailsBean dumpingTrayDetailsBean) {
                stage_id = dumpingTrayDetailsBean.getStage_id();

                etRetrofitCompetitorBrand.setText(dumpingTrayDetailsBean.getFrom_brand());
                etRetrofitCompetitorBrand.setSelection(etRetrofitCompetitorBrand.length());

                tvRetrofitCompetitorCategory.setText(dumpingTrayDetailsBean.getFrom_category_name());
                from_category_id = dumpingTrayDetailsBean.getFrom_category_id();

                etRetrofitFriend.setText(dumpingTrayDetailsBean.getFrom_name());

                tvRetrofitBrand.setText(dumpingTrayDetailsBean.getBrand_name());
                brand_id = dumpingTrayDetailsBean.getBrand_id();

                tvRetrofitCategory.setText(dumpingTrayDetailsBean.getCategory_name());
                category_id = dumpingTrayDetailsBean.getCategory_id();

                etRetrofitMoney.setText(dumpingTrayDetailsBean.getAmount());
                etRetrofitMoney.setSelection(etRetrofitMoney.length());
                // Applies the same two-decimal limit as the contract total watcher.
                etRetrofitMoney.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = editable.toString().trim();
                        int posDot = temp.indexOf(".");
                        if (posDot < 0) {
                            return;
                        }
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }

                    }
                });

                tvRetrofitStage.setText(dumpingTrayDetailsBean.getStage_name());

                etRetrofitExplain.setText(dumpingTrayDetailsBean.getRemark());
                etRetrofitExplain.setSelection(etRetrofitExplain.length());
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryDumpingTrayDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mRetrofitObserver);
    }

    private CrmBaseObserver<DumpingTrayDetailsBean> mRetrofitObserver;

    /**
     * Validates in screen order and stops at the first gap. Competitor brand, competitor category,
     * own brand, own category, amount and stage are required; success chains to the talk record.
     */
    private void editRetrofitData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        if (StringUtils.isEmpty(etRetrofitCompetitorBrand.getText().toString().trim())) {
            showTextDialog("请输入竞品品牌");
            return;
        }
        map.put("from_brand", etRetrofitCompetitorBrand.getText().toString().trim());

        if (StringUtils.isEmpty(from_category_id)) {
            showTextDialog("请选择竞品品类");
            return;
        }
        map.put("from_category_id", from_category_id);

        // Optional field: it is left out of the body when blank rather than sent empty.
        if (!StringUtils.isEmpty(etRetrofitFriend.getText().toString().trim())) {
            map.put("from_name", etRetrofitFriend.getText().toString().trim());
        }
        if (StringUtils.isEmpty(brand_id)) {
            showTextDialog("请选择翻盘品牌");
            return;
        }
        map.put("brand_id", brand_id);

        if (StringUtils.isEmpty(category_id)) {
            showTextDialog("请选择翻盘品类");
            return;
        }
        map.put("category_id", category_id);

        if (StringUtils.isEmpty(etRetrofitMoney.getText().toString().trim())) {
            showTextDialog("请输入预计金额");
            return;
        }
        map.put("amount", etRetrofitMoney.getText().toString().trim());

        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        }
        map.put("stage_id", stage_id);
        map.put("remark", etRetrofitExplain.getText().toString().trim());

        mEditRetrofitObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                setTalkAddData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().editDumpingTray(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mEditRetrofitObserver);

    }

    private CrmBaseObserver<Object> mEditRetrofitObserver;

    /**
     * Loads the expand details into the expand section: brand, category, amount, stage and remark,
     * with their ids kept in the shared fields.
     */
    private void PioneeringProjectData() {
        mPioneeringProjectObserver = new CrmBaseObserver<ExpandProjectDetailsBean>(TalkActivity.this, true) {
            @Override
            public void onSuccess(ExpandProjectDetailsBean expandProjectDetailsBean) {
                stage_id = expandProjectDetailsBean.getStage_id();

                tvPioneeringProjectBrand.setText(expandProjectDetailsBean.getBrand_name());
                brand_id = expandProjectDetailsBean.getBrand_id();

                tvPioneeringProjectCategory.setText(expandProjectDetailsBean.getCategory_name());
                category_id = expandProjectDetailsBean.getCategory_id();

                etPioneeringProjectMoney.setText(expandProjectDetailsBean.getAmount());
                etPioneeringProjectMoney.setSelection(etPioneeringProjectMoney.length());
                // Applies the same two-decimal limit as the contract total watcher.
                etPioneeringProjectMoney.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = editable.toString().trim();
                        int posDot = temp.indexOf(".");
                        if (posDot < 0) {
                            return;
                        }
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }

                    }
                });

                tvPioneeringProjectStage.setText(expandProjectDetailsBean.getStage_name());
                etPioneeringProjectExplain.setText(expandProjectDetailsBean.getRemark());
                etPioneeringProjectExplain.setSelection(etPioneeringProjectExplain.length());
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryExpandProjectDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mPioneeringProjectObserver);

    }

    private CrmBaseObserver<ExpandProjectDetailsBean> mPioneeringProjectObserver;

    /**
     * Requires brand, category, amount and stage, all taken from the shared fields or the amount
     * box; success chains to the talk record.
     */
    private void editPioneeringProjectProject() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        if (StringUtils.isEmpty(brand_id)) {
            showTextDialog("请选择拓项品牌");
            return;
        }
        map.put("brand_id", brand_id);

        if (StringUtils.isEmpty(category_id)) {
            showTextDialog("请选择拓项品类");
            return;
        }
        map.put("category_id", category_id);

        if (StringUtils.isEmpty(etPioneeringProjectMoney.getText().toString().trim())) {
            showTextDialog("请输入预计金额");
            return;
        }
        map.put("amount", etPioneeringProjectMoney.getText().toString().trim());

        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        }
        map.put("stage_id", stage_id);
        map.put("remark", etPioneeringProjectExplain.getText().toString().trim());

        mEditPioneeringProjectObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                setTalkAddData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().editExpandProject(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mEditPioneeringProjectObserver);

    }

    private CrmBaseObserver<Object> mEditPioneeringProjectObserver;

    /**
     * Loads the opening details: amount, stage and remark. Unlike the other loaders, this one does
     * not override onFailure.
     */
    private void openingNewData() {
        mOpeningNewObserver = new CrmBaseObserver<OpenANewDetailsBean>(TalkActivity.this, true) {
            @Override
            public void onSuccess(OpenANewDetailsBean openANewDetailsBean) {
                stage_id = openANewDetailsBean.getStage_id();
                etOpeningNewMoney.setText(openANewDetailsBean.getAmount());
                etOpeningNewMoney.setSelection(etOpeningNewMoney.length());
                // Applies the same two-decimal limit as the contract total watcher.
                etOpeningNewMoney.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String temp = editable.toString().trim();
                        int posDot = temp.indexOf(".");
                        if (posDot < 0) {
                            return;
                        }
                        if (temp.length() - posDot - 1 > 2) {
                            editable.delete(posDot + 3, posDot + 4);
                        }

                    }
                });
                tvOpeningNewStage.setText(openANewDetailsBean.getStage_name());
                etOpeningNewExplain.setText(openANewDetailsBean.getRemark());
                etOpeningNewExplain.setSelection(etOpeningNewExplain.length());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryOpenANewDetails(id)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mOpeningNewObserver);

    }

    private CrmBaseObserver<OpenANewDetailsBean> mOpeningNewObserver;

    /**
     * Requires an amount and a stage, sends the trimmed remark, and chains to the talk record on
     * success.
     */
    private void editOpeningNewData() {
        map = new HashMap<>();
        map.put("id", id);

        if (StringUtils.isEmpty(etOpeningNewMoney.getText().toString().trim())) {
            showTextDialog("请输入预计金额");
            return;
        }
        map.put("amount", etOpeningNewMoney.getText().toString().trim());

        if (StringUtils.isEmpty(stage_id)) {
            showTextDialog("请选择跟进阶段");
            return;
        }
        map.put("stage_id", stage_id);
        map.put("remark", etOpeningNewExplain.getText().toString().trim());

        mEditOpeningNewObserver = new CrmBaseObserver<Object>(TalkActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                setTalkAddData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().editOpenNew(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mEditOpeningNewObserver);

    }

    private CrmBaseObserver<Object> mEditOpeningNewObserver;

    /**
     * Wires up the title bar, the amount callbacks, the date pickers and the image grid. The right
     * button is the save action and chooses the request chain by type.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checks the contact and the visible section's follow-up note first; the section's own
        // edit method then checks its remaining fields.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(type)) {
                    switch (type) {
                        case "contract":
                            // At 成交 at least one image is required. The upload run starts at index
                            // 0 with an empty builder, and editContractData runs after the last
                            // upload.
                            if (StringUtils.isEquals(tvContractStage.getText().toString(), "成交")) {
                                if (files.size() > 0) {
                                    if (StringUtils.isEmpty(contacts_id)) {
                                        showTextDialog("请选择联系人");
                                        return;
                                    }
                                    if (StringUtils.isEmpty(etContractPolicy.getText().toString())) {
                                        showTextDialog("请输入商务政策");
                                        return;
                                    }
                                    if (StringUtils.isEmpty(etContractExplain.getText().toString().trim())) {
                                        showTextDialog("请输入跟进说明");
                                        return;
                                    }
                                    // Resetting both lets a retry after a failed run start over
                                    // without duplicate URLs.
                                    uploadSize = 0;
                                    stringBuilder.setLength(0);
                                    uploadImages(files.get(uploadSize));
                                } else {
                                    showTextDialog("请上传合同图片");
                                }
                            } else {
                                // Below 成交 no images are needed, and the edit is sent at once.
                                if (StringUtils.isEmpty(contacts_id)) {
                                    showTextDialog("请选择联系人");
                                    return;
                                }
                                if (StringUtils.isEmpty(etContractExplain.getText().toString().trim())) {
                                    showTextDialog("请输入跟进说明");
                                    return;
                                }
                                editContractData();
                            }
                            break;
                        case "subject":
                            if (StringUtils.isEmpty(contacts_id)) {
                                showTextDialog("请选择联系人");
                                return;
                            }
                            if (StringUtils.isEmpty(etProjectExplain.getText().toString())) {
                                showTextDialog("请输入跟进说明");
                                return;
                            }
                            editProjectData();
                            break;
                        case "overturn":
                            if (StringUtils.isEmpty(contacts_id)) {
                                showTextDialog("请选择联系人");
                                return;
                            }
                            if (StringUtils.isEmpty(etRetrofitExplain.getText().toString())) {
                                showTextDialog("请输入跟进说明");
                                return;
                            }
                            editRetrofitData();
                            break;
                        case "expand":
                            if (StringUtils.isEmpty(contacts_id)) {
                                showTextDialog("请选择联系人");
                                return;
                            }
                            if (StringUtils.isEmpty(etPioneeringProjectExplain.getText().toString())) {
                                showTextDialog("请输入跟进说明");
                                return;
                            }
                            editPioneeringProjectProject();
                            break;
                        case "opening":
                            if (StringUtils.isEmpty(contacts_id)) {
                                showTextDialog("请选择联系人");
                                return;
                            }
                            if (StringUtils.isEmpty(etOpeningNewExplain.getText().toString())) {
                                showTextDialog("请输入跟进说明");
                                return;
                            }
                            editOpeningNewData();
                            break;
                    }
                } else {
                    // With no opportunity attached, only a contact is needed and the talk record
                    // is posted directly.
                    if (StringUtils.isEmpty(contacts_id)) {
                        showTextDialog("请选择联系人");
                        return;
                    }
                    setTalkAddData();
                }

            }
        });

        // The adapter passes a list of maps from row position to amount, and the total and group
        // pairs are rebuilt from scratch each time. Example: maps {0=100.0} and {1=50.5} give a
        // total of 150.5 and two pairs, for rows 0 and 1.
        mProjectAdapter.setEditTextChanged(new ProjectAdapter.ProjectCallback() {
            @Override
            public void setEditTextChanged(List<HashMap<Integer, Double>> list) {
                countMoney = 0.00;
                mGroupBeans = new ArrayList<>();
                for (HashMap<Integer, Double> map : list) {
                    for (Integer position : map.keySet()) {
                        countMoney += map.get(position);
                        EditedBusinessProjectProductGroupBean productGroup = new EditedBusinessProjectProductGroupBean();
                        // The position indexes the loaded details list to find the group id, so it
                        // must follow the row order given to setNewData.
                        productGroup.setGroup(mProjectBean.getSale_groups_amount().get(position).getGroup_id());
                        productGroup.setAmount(map.get(position));
                        mGroupBeans.add(productGroup);
                    }
                }
                tvProjectCount.setText("总：" + countMoney);
            }
        });
        // The same rebuild for contract rows, writing mContractBeanList and the contract total.
        mContractAdapter.setEditTextChanged(new ContractAdapter.ContractCallback() {
            @Override
            public void setEditTextChanged(List<HashMap<Integer, Double>> list) {
                countMoney = 0.00;
                mContractBeanList = new ArrayList<>();
                for (HashMap<Integer, Double> map : list) {
                    for (Integer position : map.keySet()) {
                        countMoney += map.get(position);
                        EditedProductGroupBean productGroup = new EditedProductGroupBean();
                        productGroup.setGroup(mContractBean.getSale_groups_amount().get(position).getGroup_id());
                        productGroup.setAmount(map.get(position));
                        mContractBeanList.add(productGroup);
                    }
                }
                tvContractCount.setText("总：" + countMoney);
            }
        });
        // The start picker cannot go past the chosen end date.
        tvContractStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用android DatePickerDialog打开系统自带的时间选择器选择时间
                DatePickerDialog dpd = new DatePickerDialog(TalkActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months start at zero, hence the plus one. The parts are not
                        // zero-padded, so the third month is written as 3.
                        strDateStart = year + "-" + (month + 1) + "-" +
                                dayOfMonth;
                        DateUtils.getWeek(strDateStart);
                        tvContractStartTime.setText(strDateStart);
                        try {
                            // This stamp becomes the end picker's minimum.
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                final DatePicker datePicker = dpd.getDatePicker();
                // Zero means no end date yet, so no maximum is set.
                if (endTime != 0) {
                    datePicker.setMaxDate(endTime);
                }
                dpd.show();
            }
        });

        // Mirror of the start picker: the end picker cannot go before the chosen start date.
        tvContractEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用android DatePickerDialog打开系统自带的时间选择器选择时间
                DatePickerDialog dpd = new DatePickerDialog(TalkActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        strDateEnd = year + "-" + (month + 1) + "-" +
                                dayOfMonth;
                        DateUtils.getWeek(strDateEnd);
                        tvContractEndTime.setText(strDateEnd);
                        try {
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                final DatePicker datePicker = dpd.getDatePicker();
                if (startTime != 0) {
                    datePicker.setMinDate(startTime);
                }
                dpd.show();
            }
        });
        // An index equal to files.size() is treated as the add cell and opens the photo source
        // popup. A smaller index shows that file in a dialog. The keyboard is hidden either way.
        gridViewContract.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (position == files.size()) {
                    // 点击添加图片
                    showPopupWindow();
                } else {
                    //已经有图片，弹出图片
                    new MyImageDialog(TalkActivity.this, files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(TalkActivity.this);
            }
        });
        // Removes the same index from files and allDate to keep them aligned, then refreshes the
        // grid.
        imageAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int position) {
                files.remove(position);
                allDate.remove(position);
                imageAdapter.updata(allDate);
            }
        });
    }

    /**
     * Opens the picker for the tapped label. Every pick uses CODE except the competitor category,
     * which uses CATEGORY so the shared category result can be routed apart.
     */
    @OnClick({R.id.tv_contract_stage, R.id.tv_pioneering_project_brand, R.id.tv_pioneering_project_category, R.id.tv_pioneering_project_stage, R.id.tv_project_stage, R.id.tv_retrofit_competitor_category, R.id.tv_retrofit_brand, R.id.tv_retrofit_category, R.id.tv_retrofit_stage, R.id.tv_talk_visitor, R.id.tv_opening_new_stage, R.id.tv_talk_businessOpportunities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_talk_visitor:
                //联系人
                intent.setClass(TalkActivity.this, SelectContactsActivity.class);
                intent.putExtra("customer_id", customer_id);
                startActivityForResult(intent, CODE);
                break;
            case R.id.tv_contract_stage:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseFollowStageActivity.class), CODE);
                break;
            case R.id.tv_pioneering_project_brand:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseBrandActivity.class), CODE);
                break;
            case R.id.tv_pioneering_project_category:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseCategoryActivity.class), CODE);
                break;
            case R.id.tv_pioneering_project_stage:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseFollowStageActivity.class), CODE);
                break;
            case R.id.tv_project_stage:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseFollowStageActivity.class), CODE);
                break;
            case R.id.tv_retrofit_competitor_category:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseCategoryActivity.class), CATEGORY);
                break;
            case R.id.tv_retrofit_brand:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseBrandActivity.class), CODE);
                break;
            case R.id.tv_retrofit_category:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseCategoryActivity.class), CODE);
                break;
            case R.id.tv_retrofit_stage:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseFollowStageActivity.class), CODE);
                break;
            case R.id.tv_opening_new_stage:
                startActivityForResult(new Intent(TalkActivity.this, BusinessChoseFollowStageActivity.class), CODE);
                break;
            case R.id.tv_talk_businessOpportunities:
                // The opportunity picker also gets the launch intent; its result with id and type
                // drives setData.
                intent.setClass(TalkActivity.this, ChoseMineBusinessActivity.class);
                intent.putExtra("customer_id", customer_id);
                startActivityForResult(intent, CODE);
                break;
        }
    }

    /**
     * Hides all five opportunity sections so setData can show exactly one.
     */
    private void setLayoutGone() {
        layoutVisitTaskContract.setVisibility(View.GONE);
        layoutVisitTaskProject.setVisibility(View.GONE);
        layoutVisitTaskRetrofit.setVisibility(View.GONE);
        layoutVisitTaskPioneeringProject.setVisibility(View.GONE);
        layoutVisitTalkOpeningNew.setVisibility(View.GONE);
    }

    private void setBusinessOpportunities() {
        // Builds the label as 拓项-category-brand from the expand section's current labels.
        tvTalkBusinessOpportunities.setText("拓项" + "-" + tvPioneeringProjectCategory.getText().toString().trim() + "-" + tvPioneeringProjectBrand.getText().toString().trim());
    }

    /**
     * Dispatches on resultCode. RESULT_OK carries photo and opportunity results, 108 a contact,
     * 103 a brand, 104 a category and 105 a stage, going by the extras each case reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:   //业务机会
                // These request codes go back to TakePhoto, so it can finish the capture or album
                // pick.
                if (requestCode == 1006 || requestCode == 1003) {  //相册和拍照
                    getTakePhoto().onActivityResult(requestCode, resultCode, data);
                } else {
                    // Both id and type must be present; otherwise the current opportunity stays as
                    // it was.
                    if (!StringUtils.isEmpty(data.getStringExtra("id")) && !StringUtils.isEmpty(data.getStringExtra("type"))) {
                        id = data.getStringExtra("id");
                        type = data.getStringExtra("type");
                        title = data.getStringExtra("title");
                        setData();
                    }
                }
                break;
            case 108:
                String contacts_name = data.getStringExtra("contacts_name");
                String contacts_role = data.getStringExtra("contacts_role");
                // contacts_id is what every save path checks before sending.
                contacts_id = data.getStringExtra("contacts_id");
                tvTalkVisitor.setText(contacts_name);
                tvTalkRole.setText(contacts_role);
                break;
            case 103:
                //品牌
                BrandBean.ListBean brandBean = (BrandBean.ListBean) data.getSerializableExtra("BrandBean");
                // One brand pick updates both the expand and the overturn labels; brand_id is
                // shared, and only the visible section matters.
                brand_id = brandBean.getId();
                tvPioneeringProjectBrand.setText(brandBean.getName_cn());
                tvRetrofitBrand.setText(brandBean.getName_cn());
                break;
            case 104:
                //品类
                String categoryName = (String) data.getSerializableExtra("CategoryName");
                // The expand category label is set on every category result, whatever the request
                // code.
                tvPioneeringProjectCategory.setText(categoryName);
                if (requestCode == CATEGORY) {
                    tvRetrofitCompetitorCategory.setText(categoryName);
                    from_category_id = (String) data.getSerializableExtra("CategoryId");
                } else {
                    tvRetrofitCategory.setText(categoryName);
                    category_id = (String) data.getSerializableExtra("CategoryId");
                }
                break;

            case 105:
                //跟进阶段
                BusinessChanceStageBean.ListBean followStageBean = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                // A stage pick updates all five stage labels and the shared stage_id. It also
                // toggles the signed-contract section by stage name, as contractData does.
                stage_id = followStageBean.getId();
                tvOpeningNewStage.setText(followStageBean.getName());
                tvPioneeringProjectStage.setText(followStageBean.getName());
                tvRetrofitStage.setText(followStageBean.getName());
                tvProjectStage.setText(followStageBean.getName());
                tvContractStage.setText(followStageBean.getName());
                if (StringUtils.isEquals(followStageBean.getName(), "成交")) {
                    layoutVisitTalkContractFinish.setVisibility(View.VISIBLE);
                } else {
                    layoutVisitTalkContractFinish.setVisibility(View.GONE);
                }
                break;
        }

    }

    public void showPopupWindow() {
        // Once the camera permission check passes, shows the two-option popup. Either choice turns
        // on compression to at most 512000 bytes and 1200 pixels before handing off to TakePhoto.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(TalkActivity.this, mPopupList);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    switch (position) {
                        case 0:
                            //拍照
                            takePhoto = getTakePhoto();
                            compressConfig = new CompressConfig.Builder()
                                    .setMaxSize(500 * 1024)
                                    .setMaxPixel(1200)
                                    .create();
                            takePhoto.onEnableCompress(compressConfig, true);
                            imageUri = getImageCropUri();
                            // The capture is written to the new file Uri; the result reaches
                            // takeSuccess with its compressed path.
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;
                        case 1:
                            //相册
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
     * Creates the TakePhoto instance once. The invocation handler wraps it so its calls pass
     * through invoke below, which checks permissions first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));

        }
        return takePhoto;
    }

    /**
     * Adds the compressed file, not the original, to both files and allDate, then refreshes the
     * grid.
     */
    @Override
    public void takeSuccess(TResult result) {
        String filePath = result.getImage().getCompressPath();
        File file = new File(filePath);
        files.add(file);
        allDate.add(file);
        imageAdapter.updata(allDate);

    }

    /**
     * A failed or cancelled pick leaves both lists unchanged.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the outcome to PermissionManager together with the stored invokeParam, so a call
        // paused for a permission can go on.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    /**
     * The TakePhoto call held while a permission request is pending; invoke sets it when the check
     * returns WAIT.
     */
    private InvokeParam invokeParam;

    /**
     * Checks the permission the wrapped method needs. On WAIT, the request is under way and the
     * param is kept for onRequestPermissionsResult.
     */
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
        // Stores TakePhoto's state before the base class saves, matching the restore in onCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取Uri
     *
     * @return uri
     */
    final Uri getImageCropUri() {
        // The file is named after the current time in milliseconds, under a Problem folder on
        // external storage, so each pick gets a new file.
        File file = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        // Creates the folder on first use.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }
}
