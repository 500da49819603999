/*
 * The note and photo list stay on the screen until submit. The add button opens the camera,
 * onActivityResult appends the photo's path to imgs, and a delete from the adapter removes it.
 * Submitting checks the note, uploads imgs through UploadImageUtils when there are any, and only
 * then calls taskFinish. taskFinish sends the id, the trimmed note and the combined addresses
 * through MainIntentPresenter, whose answer comes back to loadData under the tag "finish".
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.image.MoreImageLoadDeleteAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Completes the task given by the "id" extra (from TaskDetailActivity): a completion note and
 * optional photos. The photos are uploaded when submitting and their addresses are sent with the
 * note; TaskDetailActivity reloads the task when this screen closes.
 */
public class TaskFinishActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    /**
     * Request code of the camera through the image picker.
     */
    private static final int REQUEST_CAMERA = 21;

    private MyTitleBar titleView;
    private EditText desEdt;
    private RecyclerView list;
    private LinearLayout addLayout;
    private TextView finishTxt;

    private MoreImageLoadDeleteAdapter adapter;
    /**
     * Stays empty if the caller passed no "id"; it is then sent as is.
     */
    private String id = "";
    /**
     * Local paths of the photos taken here, in the order shown.
     */
    private ArrayList<String> imgs = new ArrayList<>();

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_task_finish);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.view_title);
        desEdt = findViewById(R.id.edt_des);
        list = findViewById(R.id.list);
        addLayout = findViewById(R.id.layout_add);
        finishTxt = findViewById(R.id.txt_finish);
        titleView.setTitle("完成任务");
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreImageLoadDeleteAdapter();
        adapter.setNewData(imgs);
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult under REQUEST_CAMERA.
                PicUtils.openCamera(context, TaskFinishActivity.this, REQUEST_CAMERA);
            }
        });
        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object info) {
                // position indexes imgs, so the path at that index is dropped before the list is
                // redrawn.
                imgs.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        finishTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The note is trimmed first, so a note of only spaces counts as empty and nothing
                // is sent.
                if (StringUtils.isEmpty(desEdt.getText().toString().trim())) {
                    ToastUtils.showShort("请输入完成说明");
                    return;
                }
                // Without photos no upload runs, and "pic" is sent as an empty string.
                if (imgs.size() == 0) {
                    taskFinish("");
                    return;
                }
                // A fresh uploader per submit, as it keeps its cursor and results.
                new UploadImageUtils(context).uploadImages(imgs, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> urls, List<?> files) {
                        List<String> pics = new ArrayList<>();
                        for (Object url : urls) {
                            pics.add((String) url);
                        }
                        // The addresses are combined into the one string sent as "pic".
                        taskFinish(CommonUtils.listToString(pics));
                    }
                });
            }
        });
    }

    private void taskFinish(String pic) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Read again at send time, so the note sent is the one in the box when the upload
        // finishes.
        map.put("complete_describe", desEdt.getText().toString().trim());
        map.put("pic", pic);
        mvpPresenter.taskFinish(map);
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag) {
            case "finish":
                // Only a successful finish closes the screen.
                ToastUtils.showShort("任务已完成");
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String message, String tag) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker signals success with its own result code, not RESULT_OK, and only camera
        // results are handled here.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CAMERA && data != null) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items == null || items.size() == 0) {
                return;
            }
            // Only the first returned item is kept, so each camera trip adds one photo to the end
            // of the list.
            imgs.add(items.get(0).path);
            adapter.setNewData(imgs);
        }
    }
}
