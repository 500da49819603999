/*
 * Shows and edits one section of a scheduled visit, passed in as the "data" argument, and saves it
 * against the plan id. Section id "1" is a sign section with work text, help text and images; any
 * other id is a topic section where tags picked in a flow layout become editable rows in a list,
 * plus a free-text field and images. Images collect in fileList as remote URLs already saved or
 * local paths from the picker, compressed first by Luban. Submitting walks fileList in order,
 * uploading each local file and gathering URLs in mImagesPath. setSave then turns the section into
 * a JSON list of entries and posts it with the next-visit time.
 */
package com.dralefen.salesman.fragments.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.adapters.schedule.ScheduleVisitAdapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitContentBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.schedule.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class VisitCheckFragment extends BaseFragment {
    @BindView(R.id.layout_tag_flow)
    ChildClickableLinearLayout layoutTagFlow;
    @BindView(R.id.edt_work)
    EditText workEdt;
    @BindView(R.id.edt_help)
    EditText helpEdt;
    @BindView(R.id.layout_sign)
    LinearLayout signLayout;
    @BindView(R.id.layout_visit_bottom)
    LinearLayout layoutVisitBottom;
    @BindView(R.id.et_visit_topic_content)
    EditText etVisitTopicContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_visit_time)
    BorderTextView tvVisitTime;
    @BindView(R.id.tv_visit_submit)
    BorderTextView tvVisitSubmit;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;

    private GridViewImageMuchAdapter mGridViewImageMuchAdapter;
    private ScheduleVisitAdapter mScheduleVisitAdapter;
    private Intent mIntent;
    /**
     * Tag items copied from the section's item list; a tag's position in the flow layout is its
     * index here.
     */
    private List<ScheduleVisitContentBean.ListBean.ItemListBean> mPartsBrandList;
    /**
     * Entries shown in the recycler list and serialized by setSave; entries are matched to tags by
     * id.
     */
    private List<ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean> mScheduleVisitTopicList;
    private ScheduleVisitContentBean.ListBean mListBean;
    /**
     * Comma-separated tag ids that setFlowLayout preselects.
     */
    private String brandId = "";
    private String mPlanId = "";
    private String visitType = "";
    /**
     * False switches to read-only: the bottom bar is hidden, fields are disabled and the
     * unsaved-data toast is not shown.
     */
    private boolean mCanUpdate = true;
    /**
     * True while onSelected calls are taken as tags being preselected at setup; cleared once every
     * restored topic has been matched.
     */
    private boolean isFirst = true;
    /**
     * Keeps the first stop after initData from showing the unsaved-data toast.
     */
    private boolean isFirstView = true;
    /**
     * Set when leaving for the camera or gallery so that stop does not warn; cleared again in
     * onFragmentLoad.
     */
    private boolean isSelectPhoto = false;

    private Gson gson;
    /**
     * Counts the onSelected calls made while isFirst is true.
     */
    private int onSelectedSize = 0;
    private String mVisitNextTime = "";
    /**
     * Uploaded and existing image URLs, each followed by a comma; setSave strips the final comma.
     */
    private String mImagesPath = "";
    /**
     * Index in fileList of the next image to upload, which is also the number already handled.
     */
    private int uploadSize = 0;
    /**
     * Set only by a successful save; it silences the unsaved-data toast.
     */
    private boolean isSubmit = false;
    /**
     * Each element is a String: a remote URL starting with "http" or a local file path; callers
     * read it through toString.
     */
    private List<Object> fileList;

    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    private CrmBaseObserver<Object> mSaveObserver;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_visit;
    }

    @Override
    protected void getExtras() {
        mIntent = getActivity().getIntent();
    }

    @Override
    protected void onFragmentLoad() {
        super.onFragmentLoad();
        // Resetting here means that after returning from the picker, a later stop can warn again.
        isSelectPhoto = false;
    }

    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Warns only when the section is editable, not yet submitted, not on the first stop and
        // not leaving to pick a photo.
        if (!isSubmit && mCanUpdate && !isFirstView && !isSelectPhoto) {
            ToastUtils.show("您有暂未提交的数据-" + mListBean.getName());
        }
        isFirstView = false;
    }

    @Override
    protected void initData() {
        isFirstView = true;
        gson = new Gson();
        mPartsBrandList = new ArrayList<>();
        mScheduleVisitTopicList = new ArrayList<>();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Later lines use mListBean without a null check, so a "data" argument is required.
            mListBean = (ScheduleVisitContentBean.ListBean) bundle.getSerializable("data");
            mPlanId = bundle.getString("planId");
            visitType = bundle.getString("visitType");
            // When the argument is absent the section is editable.
            mCanUpdate = bundle.getBoolean("canUpdate", true);
            // The section's item_id is the comma list of tags to preselect.
            brandId = mListBean.getItem_id();
            mPartsBrandList.addAll(mListBean.getItem_list());
        }

        fileList = new ArrayList<>();

        signLayout.setVisibility(View.GONE);
        etVisitTopicContent.setVisibility(View.GONE);
        // Id "1" picks the sign layout; every other id uses the topic layout and its free-text
        // field.
        if (mListBean.getId().equals("1")) {
            signLayout.setVisibility(View.VISIBLE);
            if (mListBean.getPlan() != null && !mListBean.getPlan().equals("")) {
                // Serializing and reparsing with Gson turns whatever object getPlan returns into a
                // typed SignObject.
                ScheduleVisitContentBean.ListBean.SignObject signObject = gson.fromJson(gson.toJson(mListBean.getPlan()), ScheduleVisitContentBean.ListBean.SignObject.class);
                if (!StringUtils.isEmpty(signObject.getContent())) {
                    workEdt.setText(signObject.getContent());
                }
            }
            if (mListBean.getHelp() != null && !mListBean.getHelp().equals("")) {
                ScheduleVisitContentBean.ListBean.SignObject signObject = gson.fromJson(gson.toJson(mListBean.getHelp()), ScheduleVisitContentBean.ListBean.SignObject.class);
                if (!StringUtils.isEmpty(signObject.getContent())) {
                    helpEdt.setText(signObject.getContent());
                }
            }
            if (mListBean.getSign() != null && !mListBean.getSign().equals("")) {
                ScheduleVisitContentBean.ListBean.SignObject signObject = gson.fromJson(gson.toJson(mListBean.getSign()), ScheduleVisitContentBean.ListBean.SignObject.class);
                if (!StringUtils.isEmpty(signObject.getImage())) {
                    // Empty pieces are skipped, so "u1,,u2," gives two entries; String.split
                    // already drops trailing empty strings.
                    String[] images = signObject.getImage().split(",");
                    for (String str : images) {
                        if (!str.isEmpty()) {
                            fileList.add(str);
                        }
                    }
                }
            }
        } else {
            etVisitTopicContent.setVisibility(View.VISIBLE);
            if (mListBean.getNo_title() != null && !mListBean.getNo_title().equals("")) {
                // no_title holds the saved free text for the topic section.
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean ruleBean = gson.fromJson(gson.toJson(mListBean.getNo_title()), ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean.class);
                etVisitTopicContent.setText(ruleBean.getContent());
            }
            // Images come from "other" when it is set; otherwise from the first item rule that has
            // any.
            if (mListBean.getOther() != null && !mListBean.getOther().equals("")) {
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean ruleBean = gson.fromJson(gson.toJson(mListBean.getOther()), ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean.class);
                String[] images = ruleBean.getImage().split(",");
                for (String str : images) {
                    if (!str.isEmpty()) {
                        fileList.add(str);
                    }
                }
            } else {
                if (mListBean.getItem_list() != null && !mListBean.getItem_list().isEmpty()) {
                    for (int k = 0; k < mListBean.getItem_list().size(); k++) {
                        if (mListBean.getItem_list().get(k).getRule() != null && !mListBean.getItem_list().get(k).getRule().equals("")) {
                            if (!mListBean.getItem_list().get(k).getRule().equals("")) {
                                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean ruleBean = gson.fromJson(gson.toJson(mListBean.getItem_list().get(k).getRule()), ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean.class);
                                String[] images = ruleBean.getImage().split(",");
                                for (String str : images) {
                                    if (!str.isEmpty()) {
                                        fileList.add(str);
                                    }
                                }
                            }
                        }
                        // The loop stops at the first item that yielded images, because setSave
                        // writes one shared image string into every topic entry.
                        if (!fileList.isEmpty()) {
                            break;
                        }
                    }
                }

            }
        }

        // Sets the limit on the ImagePicker singleton, so it applies to each later pick made
        // through it.
        ImagePicker.getInstance().setSelectLimit(9);
        // Later changes to fileList are pushed to the grid through updata.
        mGridViewImageMuchAdapter = new GridViewImageMuchAdapter(getActivity(), fileList);
        gridView.setAdapter(mGridViewImageMuchAdapter);
        mGridViewImageMuchAdapter.allowUpdate(mCanUpdate);
        if (!mCanUpdate) {
            layoutVisitBottom.setVisibility(View.GONE);
            layoutTagFlow.setChildClickable(false);
            // In read-only mode an empty free-text field is hidden; a filled one stays visible but
            // disabled.
            if (etVisitTopicContent.getText().toString().isEmpty()) {
                etVisitTopicContent.setVisibility(View.GONE);
            }
            etVisitTopicContent.setEnabled(mCanUpdate);
        }
        workEdt.setEnabled(mCanUpdate);
        helpEdt.setEnabled(mCanUpdate);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(false);
        // A zero change duration stops list updates from running the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The list starts empty; tag selection fills it through setNewData.
        mScheduleVisitAdapter = new ScheduleVisitAdapter(R.layout.item_schedule_visit, null);
        recyclerView.setAdapter(mScheduleVisitAdapter);
        mScheduleVisitAdapter.allowUpdate(mCanUpdate);

        // Must run after mPartsBrandList is filled, since it builds topics and tags from it.
        setFlowLayout();
    }

    /**
     * Rebuilds topic entries from the rules saved on each item, installs the tag adapter, then
     * preselects the tags named in brandId. Selection callbacks keep mScheduleVisitTopicList and
     * the recycler list in step with the checked tags.
     */
    private void setFlowLayout() {
        for (int i = 0; i < mPartsBrandList.size(); i++) {
            if (mPartsBrandList.get(i).getRule() != null && !mPartsBrandList.get(i).getRule().equals("")) {
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean bean = gson.fromJson(gson.toJson(mPartsBrandList.get(i).getRule()), ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean.class);
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean topic = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                topic.setTitle("#" + mPartsBrandList.get(i).getName() + "#");
                // The topic keeps the rule's id; onSelected and unSelected find it by comparing
                // with the tag's id.
                topic.setId(bean.getId());
                topic.setType_id(bean.getType_id());
                topic.setImage(bean.getImage());
                // Drops the "#name#" prefix that setSave puts before saved text: for name "Oil"
                // and content "#Oil#check", substring(3 + 2) leaves "check".
                topic.setContent(bean.getContent().substring(mPartsBrandList.get(i).getName().length() + 2));
                mScheduleVisitTopicList.add(topic);
            }
        }

        tagFlowLayout.setAdapter(new TagAdapter<ScheduleVisitContentBean.ListBean.ItemListBean>(mPartsBrandList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, ScheduleVisitContentBean.ListBean.ItemListBean s) {
                // A new view is inflated for each position; the tv field only holds the last one.
                tv = (TextView) getLayoutInflater().inflate(R.layout.default_visit_topic, tagFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                Log.e("onSelected: ", position + "");
                // While isFirst is true, a selection refreshes the restored topic for that tag
                // instead of adding a blank one.
                if (isFirst) {
                    if (!mScheduleVisitTopicList.isEmpty()) {
                        onSelectedSize++;
                        for (int i = 0; i < mScheduleVisitTopicList.size(); i++) {
                            if (mPartsBrandList.get(position).getId().equals(mScheduleVisitTopicList.get(i).getId())) {
                                // The replacement keeps the restored image and text (null text
                                // becomes "") but takes the tag's id and the section id as
                                // type_id.
                                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                                itemListBean.setTitle("#" + mPartsBrandList.get(position).getName() + "#");
                                itemListBean.setId(mPartsBrandList.get(position).getId());
                                itemListBean.setType_id(mListBean.getId());
                                itemListBean.setImage(mScheduleVisitTopicList.get(i).getImage());
                                if (mScheduleVisitTopicList.get(i).getContent() != null) {
                                    itemListBean.setContent(mScheduleVisitTopicList.get(i).getContent());
                                } else {
                                    itemListBean.setContent("");
                                }
                                mScheduleVisitTopicList.set(i, itemListBean);
                            }
                        }

                        // With two restored topics, isFirst clears after the second call, and
                        // later selections add blank entries.
                        if (isFirst && onSelectedSize == mScheduleVisitTopicList.size()) {
                            isFirst = false;
                        }

                    } else {
                        // With nothing restored, the first selection already comes from the user,
                        // so isFirst ends at once and a blank entry is added.
                        isFirst = false;
                        ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                        itemListBean.setTitle("#" + mPartsBrandList.get(position).getName() + "#");
                        itemListBean.setId(mPartsBrandList.get(position).getId());
                        itemListBean.setType_id(mListBean.getId());
                        itemListBean.setContent("");
                        mScheduleVisitTopicList.add(itemListBean);
                    }
                } else {
                    ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                    itemListBean.setTitle("#" + mPartsBrandList.get(position).getName() + "#");
                    itemListBean.setId(mPartsBrandList.get(position).getId());
                    itemListBean.setType_id(mListBean.getId());
                    itemListBean.setContent("");
                    mScheduleVisitTopicList.add(itemListBean);
                }
                // The same list object is handed back to the adapter after each change.
                mScheduleVisitAdapter.setNewData(mScheduleVisitTopicList);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                for (int i = 0; i < mScheduleVisitTopicList.size(); i++) {
                    if (mPartsBrandList.get(position).getId().equals(mScheduleVisitTopicList.get(i).getId())) {
                        // Every entry with this tag's id is removed; i-- makes the next pass check
                        // the element that moved into slot i.
                        mScheduleVisitTopicList.remove(i);
                        i--;
                    }
                }
                mScheduleVisitAdapter.setNewData(mScheduleVisitTopicList);
            }
        });

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });

        // Example: brandId "3,7" with tag ids [7, 5, 3] selects positions {0, 2}.
        if (!StringUtils.isEmpty(brandId)) {
            Set<Integer> selectPosSet = new HashSet<>();
            String[] brandIds = brandId.split(",");

            for (int i = 0; i < mPartsBrandList.size(); i++) {
                for (int n = 0; n < brandIds.length; n++) {
                    if (mPartsBrandList.get(i).getId().equals(brandIds[n])) {
                        selectPosSet.add(i);
                    }
                }
            }
            tagFlowLayout.getAdapter().setSelectedList(selectPosSet);
        }

    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadImages(String path) {
        // Runs as a chain: each call handles fileList[uploadSize] and, when done, calls itself for
        // the next index until all are handled, then calls setSave. Example: [remote URL a, local
        // /x.jpg] appends "a," and moves to index 1, then uploads /x.jpg; returned URL u gives
        // "a,u," and uploadSize 2, so setSave runs.
        if (!path.startsWith("http")) {
            File file = FileUtils.getFileByPath(path);
            RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
            // The local file is sent as a multipart part named "file" with type image/jpg.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

            mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(getActivity(), false) {
                @Override
                public void onSuccess(List<CrmUploadImageBean> response) {
                    // Each URL in the response is appended and counted, so uploadSize grows by the
                    // number of entries returned.
                    for (CrmUploadImageBean crmUploadImageBean : response) {
                        mImagesPath = mImagesPath + crmUploadImageBean.getUrl() + ",";
                        uploadSize++;
                    }

                    if (fileList.size() == uploadSize) {
                        setSave();
                    } else {
                        uploadImages(fileList.get(uploadSize).toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On error the progress dialog closes and the chain stops without calling
                    // setSave, so isSubmit stays false.
                    super.onError(e);
                    cancelProgressDialog();
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                    cancelProgressDialog();
                }
            };
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles("11", part)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mUploadImagesObserver);
        } else {
            // Remote URLs are already stored, so they are appended as they are, with no request.
            mImagesPath = mImagesPath + path + ",";
            uploadSize++;
            if (fileList.size() == uploadSize) {
                setSave();
            } else {
                uploadImages(fileList.get(uploadSize).toString());
            }
        }

    }

    private void setSave() {
        // The request holds next_time, the plan id and "content", a JSON array of entries.
        Map<String, Object> docMap = new HashMap<>();
        docMap.put("next_time", StringUtils.getNullOrString(mVisitNextTime));
        docMap.put("id", mPlanId);
        if (mListBean.getId().equals("1")) {
            // The sign section's entry list is rebuilt on each save: work text, help text and one
            // images entry, each only when it has content, each tagged with its own fixed id.
            mScheduleVisitTopicList.clear();
            if (!StringUtils.isEmpty(workEdt.getText().toString())) {
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                itemListBean.setContent(workEdt.getText().toString());
                itemListBean.setId("66666666");
                itemListBean.setType_id(mListBean.getId());
                itemListBean.setImage("");
                mScheduleVisitTopicList.add(itemListBean);
            }

            if (!StringUtils.isEmpty(helpEdt.getText().toString())) {
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                itemListBean.setContent(helpEdt.getText().toString());
                itemListBean.setId("77777777");
                itemListBean.setType_id(mListBean.getId());
                itemListBean.setImage("");
                mScheduleVisitTopicList.add(itemListBean);
            }
            if (!fileList.isEmpty()) {
                ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                itemListBean.setContent("");
                itemListBean.setId("55555555");
                itemListBean.setType_id(mListBean.getId());

                if (!mImagesPath.equals("")) {
                    // Drops the trailing comma: "u1,u2," becomes "u1,u2".
                    itemListBean.setImage(mImagesPath.substring(0, mImagesPath.length() - 1));
                } else {
                    itemListBean.setImage("");
                }
                mScheduleVisitTopicList.add(itemListBean);
            }
        } else {
            if (!mScheduleVisitTopicList.isEmpty()) {
                for (int i = 0; i < mScheduleVisitTopicList.size(); i++) {
                    // Each topic is replaced by a new entry whose content is title plus text, e.g.
                    // "#Oil#" + "check" = "#Oil#check", and which carries the full shared image
                    // string.
                    ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                    itemListBean.setContent(StringUtils.getNullOrString(mScheduleVisitTopicList.get(i).getTitle())
                            + mScheduleVisitTopicList.get(i).getContent());
                    itemListBean.setId(mScheduleVisitTopicList.get(i).getId());
                    itemListBean.setType_id(mScheduleVisitTopicList.get(i).getType_id());
                    if (!mImagesPath.equals("")) {
                        itemListBean.setImage(mImagesPath.substring(0, mImagesPath.length() - 1));
                    } else {
                        itemListBean.setImage("");
                    }
                    mScheduleVisitTopicList.set(i, itemListBean);
                }
            } else {
                // With no topics selected, only an images entry is sent, and only when there are
                // images.
                mScheduleVisitTopicList.clear();
                if (!fileList.isEmpty()) {
                    ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                    itemListBean.setContent("");
                    itemListBean.setId("99999999");
                    itemListBean.setType_id(mListBean.getId());
                    if (!mImagesPath.equals("")) {
                        itemListBean.setImage(mImagesPath.substring(0, mImagesPath.length() - 1));
                    } else {
                        itemListBean.setImage("");
                    }
                    mScheduleVisitTopicList.add(itemListBean);
                }
            }

            // The free-text entry is added only if no entry with either of these ids is in the
            // list yet, so a repeated save does not add it twice. An existing one takes the
            // current text.
            boolean isHave = false;
            for (int i = 0; i < mScheduleVisitTopicList.size(); i++) {
                if (mScheduleVisitTopicList.get(i).getId().equals("88888888") || mScheduleVisitTopicList.get(i).getId().equals("888888")) {
                    mScheduleVisitTopicList.get(i).setContent(etVisitTopicContent.getText().toString());
                    isHave = true;
                    break;
                }
            }

            if (!isHave) {
                if (!etVisitTopicContent.getText().toString().isEmpty()) {
                    ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean itemListBean = new ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean();
                    itemListBean.setContent(etVisitTopicContent.getText().toString());
                    itemListBean.setId("88888888");
                    itemListBean.setType_id(mListBean.getId());
                    itemListBean.setImage("");
                    mScheduleVisitTopicList.add(itemListBean);
                }
            }
        }
        // The list is serialized after all entries are in place, including the free-text entry.
        docMap.put("content", new Gson().toJson(mScheduleVisitTopicList));

        mSaveObserver = new CrmBaseObserver<Object>(getActivity(), false) {
            @Override
            public void onSuccess(Object response) {
                // Marks the section as submitted so leaving no longer shows the unsaved-data
                // toast.
                isSubmit = true;
                cancelProgressDialog();
                ToastUtils.show("提交成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelProgressDialog();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                cancelProgressDialog();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryScheduleVisitSave(docMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSaveObserver);
    }

    @Override
    protected void setListener() {
        tvVisitTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mVisitNextTime takes whatever CommonUtils.showDate returns when the button is
                // clicked.
                mVisitNextTime = CommonUtils.showDate(getActivity(), null, "");
            }
        });

        tvVisitSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在提交...");
                if (!fileList.isEmpty()) {
                    // Resetting the counter and the URL string makes each submit restart from the
                    // first image instead of appending to an earlier run.
                    uploadSize = 0;
                    mImagesPath = "";
                    uploadImages(fileList.get(uploadSize).toString());
                } else {
                    setSave();
                }
            }
        });


        mScheduleVisitAdapter.setVisitTopicTextChanged(new ScheduleVisitAdapter.VisitTopicInterface() {
            @Override
            public void textChanged(int position, String content) {
                // Writes the edited text of a row into the adapter's data item at that position,
                // which setSave later reads.
                mScheduleVisitAdapter.getData().get(position).setContent(content);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // An index equal to fileList.size() is taken as the cell after the last image and
                // opens the camera/gallery popup; any other index previews that image.
                if (position == fileList.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(getActivity(), fileList.get(position)).show();
                }

                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        mGridViewImageMuchAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int position) {
                fileList.remove(position);

                // Rebuilds the comma list from the images that remain; submit resets and rebuilds
                // it again before uploading.
                mImagesPath = "";
                for (int i = 0; i < fileList.size(); i++) {
                    mImagesPath = mImagesPath + fileList.get(i) + ",";
                }

                mGridViewImageMuchAdapter.updata(fileList);
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The bottom bar shows only when the keyboard is hidden (height 0) and the section
                // is editable.
                if (height == 0 && mCanUpdate) {
                    layoutVisitBottom.setVisibility(View.VISIBLE);
                } else {
                    layoutVisitBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Offers camera (position 0) or gallery (position 1); both open ImageGridActivity with
     * different request codes, and onActivityResult handles both alike.
     */
    public void showPopupWindow() {
        List<String> mPopList = new ArrayList<>();
        mPopList.add("拍照");
        mPopList.add("从相册选择");
        final MyBottomPopup myBottomPopup = new MyBottomPopup(getActivity(), mPopList);
        myBottomPopup.showPopWindow();

        /**
         * 底部弹窗的条目的点击事件
         */
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                final Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                // Set before leaving so the stop caused by the picker does not show the
                // unsaved-data toast.
                isSelectPhoto = true;
                switch (position) {
                    case 0:
                        new PermissionUtil(context, "camera", new PermissionUtil.IAppPermissionsInterface() {

                            @Override
                            public void onClick() {
                                // 直接调起相机
                                intent.putExtra("TAKE", true);
                                // The launch happens inside the PermissionUtil callback.
                                startActivityForResult(intent, ScheduleVisitActivity.REQUEST_CODE_SELECT);
                            }
                        });
                        break;
                    case 1:
                        new PermissionUtil(context, "file", new PermissionUtil.IAppPermissionsInterface() {

                            @Override
                            public void onClick() {
                                // 打开相册
                                startActivityForResult(intent, ScheduleVisitActivity.IMAGE_PICKER);
                            }
                        });
                        break;
                }
                // The popup is dismissed right away, whatever the permission outcome.
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code are ignored.
        if (resultCode == 1004) {
            if (data != null && (requestCode == ScheduleVisitActivity.IMAGE_PICKER || requestCode == ScheduleVisitActivity.REQUEST_CODE_SELECT)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // This local list shadows the field; it only holds the raw picked paths for
                // compression, and setLuBan appends the results to the field.
                List<Object> fileList = new ArrayList<>();
                for (int n = 0; n < images.size(); n++) {
                    fileList.add(images.get(n).path);
                }
                setLuBan(fileList);
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("没有数据域");
            }
        }
    }

    /**
     * Compresses each picked image into the Luban folder and adds each compressed file to fileList
     * as it finishes; files below about 100 KB are passed through without compression.
     */
    private void setLuBan(List<Object> fageList) {
        Luban.with(getActivity())
                .load(fageList)
                .setTargetDir(getPath())
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {

                        fileList.add(file.toString());
                        // The grid is refreshed once per finished image.
                        mGridViewImageMuchAdapter.updata(fileList);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An image that fails to compress is left out of fileList; only a toast
                        // reports it.
                        ToastUtils.show("图片压缩失败");
                    }
                }).launch();
    }

    private String getPath() {
        // Makes sure the target folder exists before Luban writes into it.
        File dirFile = new File(ScheduleVisitActivity.LUBAN_PATH);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return ScheduleVisitActivity.LUBAN_PATH;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the upload and save observers and removes the keyboard listener registered in
        // setListener.
        if (mUploadImagesObserver != null) {
            mUploadImagesObserver.destroy();
        }
        if (mSaveObserver != null) {
            mSaveObserver.destroy();
        }
        if (getActivity() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity());
        }
    }
}
