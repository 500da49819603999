/*
 * Shows one operation form, either a blank template for a new record or an existing record, as
 * group headers followed by their items. The user can pick one option per group and attach images,
 * then save a draft or submit. getBundleExtras maps the code to a type and title. loadData picks a
 * template or a detail request, and the reply rebuilds the adapter in loadListData. submit turns
 * the adapter's items back into the request. layoutPosition and status carry state between a user
 * action and the asynchronous reply that follows it.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.operate.OperateFormChosenObject;
import com.dralefen.salesman.bean.operate.OperateFormDetailSection;
import com.dralefen.salesman.bean.operate.OperateFormItemObject;
import com.dralefen.salesman.bean.operate.OperateFormTempItemObject;
import com.dralefen.salesman.bean.operate.OperateFormTempObject;
import com.dralefen.salesman.bean.operate.OpreateFormListObject;
import com.dralefen.salesman.qwj.adapter.operate.OperateFormDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OptionDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OperateFormDetailActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_org)
    TextView orgTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    private String title;
    private String recordId;
    private String code;
    /**
     * String form of the same type numbering the list screen sends: 0 to 3 for the four known
     * codes. It stays null for any other code.
     */
    private String intentType;
    private OperateFormDetailAdapter adapter;
    /**
     * False once a record is submitted. It is passed to each newly built adapter, so loadStatus
     * must run before loadListData.
     */
    private boolean isChange = true;
    /**
     * Adapter position of the image cell last tapped. The uploaded image URLs are appended to that
     * item when the upload finishes.
     */
    private int layoutPosition;
    /**
     * Set by the button that was pressed before submit runs. submit sends it, and the "add" reply
     * reads it again to choose its message.
     */
    private String status;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("recordId")) {
            recordId = extras.getString("recordId");
        }
        if (extras.containsKey("code")) {
            code = extras.getString("code");
            switch (code) {
                case "icon_ribao":
                    intentType = "0";
                    title = "日报";
                    break;
                case "icon_yuebao":
                    intentType = "1";
                    title = "月报";
                    break;
                case "icon_xundian":
                    intentType = "2";
                    title = "巡店检查表";
                    break;
                case "icon_worklog":
                    intentType = "3";
                    title = "店内每日工作日志";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_operate_form_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // An empty recordId means a new record. The title gets a prefix in that case and a suffix
        // otherwise.
        if (StringUtils.isEmpty(recordId)) {
            titleView.setTitle("新增" + title);
        } else {
            titleView.setTitle(title  + "详情");
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    /**
     * A new record asks for the blank template of intentType, and an existing one asks for its
     * details by id. The adapter exists only after this reply arrives.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        if (StringUtils.isEmpty(recordId)) {
            map.put("type", intentType);
            mvpPresenter.operateRecordTemp(map);
        } else {
            map.put("id", recordId);
            mvpPresenter.operateRecordDetail(map);
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(v -> finish());
    }

    @OnClick({R.id.txt_save, R.id.txt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // Saving sends status "0" immediately. Submitting sets "1" and sends only after the
            // confirmation dialog's yes.
            case R.id.txt_save:
                status = "0";
                submit();
                break;
            case R.id.txt_submit:
                status = "1";
                showDialog();
                break;
        }
    }

    private void showDialog() {
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示"); // 设置标题
        dialog.setMessage("是否提交"); // 设置内容
        dialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                submit();
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void submit() {
        //status	string	提交状态 0是暂存 1是提交

        Map<String, Object> map = new HashMap<>();
        map.put("type", intentType);
        map.put("status", status);
        List<OperateFormDetailSection> data = adapter.getData();
        ArrayList<OperateFormItemObject> itemList = new ArrayList<>();
        ArrayList<OperateFormChosenObject> choseList = new ArrayList<>();
        // Header sections have a null t and are skipped. Every item section goes into "list" with
        // its config_id, id and current value. Checked items whose group sub_type is "1" also go
        // into "chose", with the item's config_id as chosen_id and its group's config_pid as id.
        // For example, a checked item 12 in group 7 becomes chosen_id 12 and id 7.
        for (OperateFormDetailSection section : data) {
            OperateFormTempItemObject temp = section.t;
            if (temp != null) {
                OperateFormItemObject itemObject = new OperateFormItemObject();
                itemObject.setConfig_id(temp.getConfig_id());
                itemObject.setId(temp.getId());
                itemObject.setValue(temp.getValue());
                itemList.add(itemObject);

                if (temp.getSub_type().equals("1") && temp.isCheck()) {
                    OperateFormChosenObject choseObject = new OperateFormChosenObject();
                    choseObject.setChosen_id(temp.getConfig_id());
                    choseObject.setId(temp.getConfig_pid());
                    choseList.add(choseObject);
                }
            }
        }
        // ListConvertArrayUtils flattens both lists into request parameters under the keys "list"
        // and "chose".
        map.putAll(ListConvertArrayUtils.toMap("list", itemList));
        map.putAll(ListConvertArrayUtils.toMap("chose", choseList));
        // Without a recordId the form is added, otherwise the existing record is edited by id.
        if (StringUtils.isEmpty(recordId)) {
            mvpPresenter.operateRecordAdd(map);
        } else {
            map.put("id", recordId);
            mvpPresenter.operateRecordEdit(map);
        }
    }

    @Override
    public void loadData(Object o, String method) {
        switch (method) {
            case "temp":
                OpreateFormListObject object = (OpreateFormListObject) o;
                // The status label appears only for an existing record: "0" shows one label, and
                // any other value shows the other.
                if (!StringUtils.isEmpty(recordId)) {
                    statusTxt.setText(object.getStatus().equals("0")?"待提交":"已完成");
                }
                // Runs before loadListData so the new adapter is built with the right editable
                // flag.
                loadStatus(object);
                timeTxt.setText(object.getCreated_at());
                orgTxt.setText(object.getOrg_name());
                userTxt.setText(object.getCreated_user());
                loadListData(object.getList());
                break;
            case "add":
                // Success message depends on whether a draft was saved or the form was submitted.
                // Confirming closes this screen, and the list screen reloads on resume.
                new OptionDialog(this, status.equals("0")?"暂存成功":"提交成功", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String id) {
                        finish();
                    }
                });
                break;
            case "uploadImg":
                List<CrmUploadImageBean> images = (List<CrmUploadImageBean>) o;
                // Only the first returned URL is used. It is appended to the item at
                // layoutPosition, separated by a comma. For example, "a.jpg" plus "b.jpg" gives
                // "a.jpg,b.jpg", and an empty value gives just "b.jpg".
                if (images == null || images.size() == 0) {
                    return;
                }
                OperateFormDetailSection section = adapter.getItem(layoutPosition);
                OperateFormTempItemObject temp = section.t;
                String value = temp.getValue();
                temp.setValue(StringUtils.isEmpty(value)?images.get(0).getUrl():value+","+images.get(0).getUrl());
                adapter.notifyItemChanged(layoutPosition);
                break;
        }
    }

    /**
     * Only status "1" makes the form read-only and hides the save and submit bar. Empty, null and
     * any other status keep it editable.
     */
    private void loadStatus(OpreateFormListObject object) {
        if (!StringUtils.isEmpty(object.getStatus()) && object.getStatus().equals("1")){
            isChange = false;
            bottomLayout.setVisibility(View.GONE);
        } else {
            isChange = true;
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Groups with a null or empty item list produce no header. Each item copies its group's
     * sub_type and chosen_id, is checked when its config_id equals the group's chosen_id, and gets
     * a 1-based position. A group with three items gives one header and positions 1, 2 and 3.
     */
    private void loadListData(ArrayList<OperateFormTempObject> list) {
        List<OperateFormDetailSection> data = new ArrayList<>();
        for (OperateFormTempObject object : list) {
            ArrayList<OperateFormTempItemObject> objects = object.getList();
            if (objects != null && objects.size() > 0) {
                OperateFormDetailSection head = new OperateFormDetailSection(true, object.getName());
                data.add(head);
                for (int i = 0; i < objects.size(); i++) {
                    OperateFormTempItemObject itemObject = objects.get(i);
                    itemObject.setSub_type(object.getSub_type());
                    if (object.getChosen_id().equals(itemObject.getConfig_id())) itemObject.setCheck(true);
                    itemObject.setChosen_id(object.getChosen_id());
                    itemObject.setPosition(i+1);
                    data.add(new OperateFormDetailSection(itemObject));
                }
            }
        }
        // A new adapter replaces any earlier one on every load, and it carries the current
        // isChange.
        adapter = new OperateFormDetailAdapter(data, isChange, this);
        this.list.setAdapter(adapter);

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemChanged(int position, Object t) {
                // A null payload marks an image cell. The position is remembered and the image
                // picker opens with request code 25, which onActivityResult checks for.
                if (t == null) { //图片
                    layoutPosition = position;
                    CommonUtils.showImagePopWindow(OperateFormDetailActivity.this, OperateFormDetailActivity.this, 25, 0, 10);
                } else {   //选中或者取消选中
                    OperateFormTempItemObject object = (OperateFormTempItemObject) t;
                    // Checking an item clears every other item with the same config_pid, so each
                    // group keeps at most one choice. Unchecking leaves the others as they are. A
                    // full refresh follows because several rows can change.
                    object.setCheck(!object.isCheck());
                    List<OperateFormDetailSection> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        OperateFormTempItemObject temp = data.get(i).t;
                        if (temp != null) {
                            if (temp.getConfig_pid().equals(object.getConfig_pid()) && !temp.getConfig_id().equals(object.getConfig_id())) {
                                if (object.isCheck()) temp.setCheck(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void loadFail(String error, String method) {
        // Before the first reply there is no adapter, so failures then are only ignored.
        if (adapter != null) adapter.loadMoreFail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results for request code 25, the one opened from an image cell, are handled.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 25) {
                if (data == null) return;
                ArrayList<ImageItem> mItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (mItems == null || mItems.size() == 0) {
                    return;
                } else {
                    List<String> fileList = new ArrayList<>();
                    for (ImageItem item : mItems) {
                        fileList.add(item.path);
                    }
                    imageIndex = 0;
                    imagePaths.clear();
                    // The local file paths are uploaded, and the returned paths are appended
                    // through loadImage to the cell that was tapped.
                    UploadImageUtils utils = new UploadImageUtils(this, "25");
                    utils.uploadImages(fileList, new IUploadImageInterface() {
                        @Override
                        public void loadSuccess(List<?> paths, List<?> urls) {
                            if (paths == null || paths.size() == 0) return;
                            loadImage(paths);
                        }
                    });


                }
            }
        }
    }

    private void loadImage(List<?> paths) {
        OperateFormDetailSection section = adapter.getItem(layoutPosition);
        OperateFormTempItemObject temp = section.t;
        String value = temp.getValue();
        // All returned paths are joined by CommonUtils.listToString. That text is then appended to
        // any existing value after a comma, as with single uploads.
        temp.setValue(StringUtils.isEmpty(value)?CommonUtils.listToString((List<String>) paths):value+","+CommonUtils.listToString((List<String>) paths));
        adapter.notifyItemChanged(layoutPosition);
    }

    private File newFile = null;

    /**
     * Luban compresses the image and leaves files smaller than 100 KB as they are. onSuccess
     * stores the compressed file in newFile, and the method returns whatever newFile holds when it
     * reaches the return.
     */
    private File uploadImage(ImageItem imageItem) {
        Luban.with(OperateFormDetailActivity.this).load(imageItem.path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                newFile = file;
            }

            @Override
            public void onError(Throwable e) {

            }
        }).launch();

        return newFile;
    }
}
