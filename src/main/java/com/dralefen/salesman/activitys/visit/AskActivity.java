/*
 * Collects a required remark and optional camera photos for a visit and submits them. The title
 * bar's right button checks the remark, uploads any photos through UploadImageUtils, and passes
 * the joined URLs to setData. setData posts the entry and finishes the screen on success. Photos
 * join imgs in onActivityResult and leave it through the adapter's delete callback, and imgs is
 * both the upload source and the list handed to the adapter.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.image.MoreImageLoadDeleteAdapter;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a deal inquiry (问询) to a visit, from VisitDetailsActivity or TodaySignFragment with the
 * "visit_id", "customer_id" and "customer_name" extras: a required remark and optional photos.
 * The photos are uploaded on submit, then the entry is posted and the screen closes; the visit's
 * AskFragment reloads its list when it resumes.
 */
public class AskActivity extends BaseActivity {

    /**
     * Request code of the camera through the image picker.
     */
    private static final int REQUEST_CAMERA = 31;

    private MyTitleBar titleBar;
    private TextView customerTxt;
    private EditText etProblem;
    private LinearLayout addLayout;
    private RecyclerView list;

    /**
     * getExtras overwrites these with getStringExtra, which yields null for a missing extra, so
     * they can be null afterwards.
     */
    private String visit_id = "";
    private String customer_id = "";
    private String customer_name = "";
    /**
     * Local paths of the photos taken here, in the order shown.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private MoreImageLoadDeleteAdapter imageAdapter;
    /**
     * Only one submit request is tracked at a time; setData destroys the previous observer before
     * creating a new one.
     */
    private CrmBaseObserver<Object> observer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are looked up before super.onCreate so initData and setListener find them
        // ready.
        setContentView(R.layout.activity_ask);
        titleBar = findViewById(R.id.titleBar);
        customerTxt = findViewById(R.id.tv_customer_name);
        etProblem = findViewById(R.id.et_problem);
        addLayout = findViewById(R.id.layout_add);
        list = findViewById(R.id.list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
    }

    @Override
    protected void initData() {
        titleBar.setTitle("成交问询");
        titleBar.setRightTextResource("提交");
        customerTxt.setText("客户：" + StringUtils.getNullOrString(customer_name));
        list.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new MoreImageLoadDeleteAdapter();
        // The adapter starts with the still-empty photo list.
        imageAdapter.setNewData(imgs);
        list.setAdapter(imageAdapter);
    }

    private void setData(String images) {
        if (observer != null) {
            observer.destroy();
        }
        Map<String, Object> map = new HashMap<>();
        // visit_id is sent as read, while customer_id goes through getNullOrString.
        map.put("visit_id", visit_id);
        map.put("customer_id", StringUtils.getNullOrString(customer_id));
        map.put("remark", etProblem.getText().toString());
        // A comma-joined address list, or "" without photos.
        map.put("images", images);
        observer = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // The screen closes only on success, so a failed post keeps the remark and photos
                // for another try.
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitAsk(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark is trimmed, so a whitespace-only remark counts as empty; photos are
                // optional.
                if (StringUtils.isEmpty(etProblem.getText().toString().trim())) {
                    showTextDialog("请输入内容");
                    return;
                }
                // Without photos the entry is posted at once with "" for the images.
                if (imgs.size() == 0) {
                    setData("");
                    return;
                }
                // With photos, the upload runs first and loadSuccess is the only path that posts
                // the entry.
                new UploadImageUtils(context).uploadImages(imgs, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> urls, List<?> files) {
                        List<String> images = new ArrayList<>();
                        // Each URL is cast to String, so a non-String entry would throw
                        // ClassCastException.
                        for (Object url : urls) {
                            images.add((String) url);
                        }
                        setData(CommonUtils.listToString(images));
                    }
                });
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back to onActivityResult under REQUEST_CAMERA.
                PicUtils.openCamera(context, AskActivity.this, REQUEST_CAMERA);
            }
        });
        imageAdapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object info) {
                // The photo at the reported position is removed from imgs, then the list is
                // redrawn.
                imgs.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports its own result code rather than RESULT_OK, so all three conditions
        // must hold.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CAMERA && data != null) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items == null || items.size() == 0) {
                return;
            }
            // Only the first item is taken, so each capture adds one photo; two photos become
            // three.
            imgs.add(items.get(0).path);
            imageAdapter.setNewData(imgs);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when nothing was ever submitted.
        if (observer != null) {
            observer.destroy();
        }
    }
}
