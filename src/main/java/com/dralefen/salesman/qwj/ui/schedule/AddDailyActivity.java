/*
 * Edits the list of daily work entries for one record. It loads the existing entries through
 * SchedulePresenter, lets the user add rows and attach uploaded pictures, and sends the rows back
 * as JSON. The id from the launching bundle is the "order_id" of the detail request and the "id"
 * of the save request. Results return through loadData by tag: "detail" fills the adapter and
 * "save" closes the screen. Picking pictures starts from a row callback that stores
 * layoutPosition, and the picker result uploads the files and appends the returned URLs to that
 * row.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AddDailyListObject;
import com.dralefen.salesman.bean.schedule.AddDailyObject;
import com.dralefen.salesman.fragments.visit.Model;
import com.dralefen.salesman.qwj.adapter.schedule.AddDailyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDailyActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.list)
    RecyclerView list;

    private AddDailyAdapter adapter;
    /**
     * Stays null when the launching bundle has no "id", and null is then sent in both the detail
     * and the save params.
     */
    private String id;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_add_daily);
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
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddDailyAdapter();
        // The footer acts as an "add row" button below the entries.
        View footer = getLayoutInflater().inflate(R.layout.layout_adddaily_footer, null);
        adapter.addFooterView(footer);
        list.setAdapter(adapter);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter's backing list to be an ArrayList. The new blank
                // row is appended straight to that list, so notifyDataSetChanged is needed to show
                // it.
                ArrayList<AddDailyObject> listData = (ArrayList<AddDailyObject>) adapter.getData();
                listData.add(new AddDailyObject());
                adapter.notifyDataSetChanged();
            }
        });
        Map<String, String> params = new HashMap<>();
        params.put("order_id", id);
        // The response arrives in loadData under the tag "detail".
        mvpPresenter.todayDailyDetail(params);
    }

    @OnClick(R.id.txt_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save:
                ArrayList<AddDailyObject> listData = (ArrayList<AddDailyObject>) adapter.getData();
                // Stops at the first row with an empty title and sends nothing. The message uses a
                // 1-based index, so an empty third row shows "(3)".
                for (int i = 0; i < listData.size(); i++) {
                    if (StringUtils.isEmpty(listData.get(i).getTitle())) {
                        ToastUtils.show("工作明细" + "(" + (i + 1) + ")" + "中工作事项不能为空");
                        return;
                    }
                }
                ArrayList<Model> modelArrayList = new ArrayList<>();
                // Builds one Model per row in adapter order, copying title and content and
                // flattening the row's images.
                for (AddDailyObject it : listData) {
                    Model model = new Model();
                    model.setTitle(it.getTitle());
                    model.setContent(it.getContent());
                    List<String> lists = new ArrayList<>();
                    // No image or an empty-string image means no pictures. Otherwise the value is
                    // treated as a list of URLs.
                    if (it.getImage() != null && !it.getImage().equals("")) {
                        lists = (List<String>) it.getImage();
                    }
                    // An empty list sends an empty string instead of calling listToString.
                    model.setImage(lists.size() > 0 ? CommonUtils.listToString(lists) : "");
                    modelArrayList.add(model);
                }
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                // record_content carries the rows as a Gson JSON array, one object per Model.
                params.put("record_content", new Gson().toJson(modelArrayList));
                // On success loadData gets the tag "save".
                mvpPresenter.todayDailySave(params);
                break;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemChanged(int position, Object object) {
                // The row position is stored here because onActivityResult receives no other hint
                // of which row the pictures belong to.
                layoutPosition = position;
                // 38 is the request code that onActivityResult checks for.
                CommonUtils.showImagePopWindow(context, AddDailyActivity.this, 38, 0, 10);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004: images picked in the image picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only picker results for request code 38 are handled.
            if (data != null && requestCode == 38) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A cancelled or empty selection leaves the row unchanged.
                if (images == null || images.size() == 0) {
                    return;
                }
                List<String> lists = new ArrayList<>();
                for (ImageItem it : images) {
                    // The local file paths are collected for upload, and only the URLs returned by
                    // the upload are stored on the row.
                    lists.add(it.path);
                }
                UploadImageUtils uploadImageUtils = new UploadImageUtils(this, "11");
                uploadImageUtils.uploadImages(lists, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> urls, List<?> files) {
                        // Pictures land on the row stored in layoutPosition when the upload
                        // returns, not when picking began.
                        loadImage(urls);
                    }
                });
            }
        }
    }

    /**
     * Shared by onItemChanged and loadImage. If a second row opens the picker before an earlier
     * upload finishes, the earlier URLs go to the newer row.
     */
    private int layoutPosition;

    private void loadImage(List<?> urls) {
        AddDailyObject lineBean = (AddDailyObject) adapter.getItem(layoutPosition);
        List<String> lists = new ArrayList<>();
        if (lineBean.getImage() != null && !lineBean.getImage().equals("")) {
            lists = (List<String>) lineBean.getImage();
        }
        // Appends to existing pictures: a row holding [u1] that receives [u2, u3] ends up with
        // [u1, u2, u3]. A row with no pictures stores the returned list as it is.
        if (lists == null || lists.size() == 0) {
            lineBean.setImage(urls);
        } else {
            List<String> listData = new ArrayList<>();
            listData.addAll((List<String>) urls);
            lists.addAll(listData);
            lineBean.setImage(lists);
        }
        // Redraws only the edited row.
        adapter.notifyItemChanged(layoutPosition);
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "save":
                ToastUtils.show("保存成功");
                finish();
                break;
            case "detail":
                AddDailyListObject detailObject = (AddDailyListObject) data;
                // Only the first element of the response list is used, and its record_content
                // becomes the rows.
                AddDailyListObject listObject = detailObject.getList().get(0);
                ArrayList<AddDailyObject> listData = listObject.getRecord_content();
                // With no saved entries one blank row is shown, so the screen always has a row to
                // fill in.
                if (listData == null || listData.size() == 0) {
                    listData = new ArrayList<>();
                    listData.add(new AddDailyObject());
                }
                adapter.setNewData(listData);
                break;
            default:
                break;
        }
    }

    /**
     * Failures show nothing and leave the screen as it is.
     */
    @Override
    public void loadFail(String code, String msg) {

    }
}
