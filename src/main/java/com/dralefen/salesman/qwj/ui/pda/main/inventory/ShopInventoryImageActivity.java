/*
 * Collects stock-count photos for one record and then submits them. Each photo comes from the
 * camera through onActivityResult and is compressed. It is then sent as base64 through the
 * presenter. When the "uploadImg" result arrives, the server's image address goes into urls and
 * the local path goes into imgs, which the list adapter shows. The two lists are kept aligned by
 * index: appends and deletes always touch the same position in both. Finishing needs at least
 * three addresses. It sends them with the record id and closes the screen when the "finish" result
 * returns.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.qwj.adapter.image.MoreImageLoadDeleteAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements ILoadView so the presenter can report each result through loadData or loadFail, keyed
 * by a tag string.
 */
public class ShopInventoryImageActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_add)
    LinearLayout addLayout;

    private MoreImageLoadDeleteAdapter adapter;
    /**
     * Identifies the record the photos belong to. It stays empty unless the "id" extra is present.
     */
    private String id = "";
    /**
     * Server addresses of the photos. This is the list sent on finish and counted against the
     * three-photo minimum.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Images shown by the adapter, kept at the same indices as urls.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    /**
     * Local path of the photo being uploaded. loadData reads it to pair the path with the returned
     * address, so only one upload is tracked at a time.
     */
    private String imgPath = "";
    private ArrayList<ImageItem> imageItems = new ArrayList<>();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base
        // activity's onCreate runs.
        setContentView(R.layout.activity_shop_inventory_image);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("url")) {
            // The same comma-separated string fills both lists. For example, "a,b,c" gives three
            // entries in each, so previously saved photos count toward the minimum.
            String temp = extras.getString("url");
            urls = CommonUtils.stringToList(temp, ",");
            imgs = CommonUtils.stringToList(temp, ",");
        }
    }

    @Override
    protected void initData() {
        BaseApplication.getInstance().saveActivity(this);
        //初始化界面
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoreImageLoadDeleteAdapter();
        // The adapter shows imgs. Later calls that change imgs must refresh the adapter to show
        // up.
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
                imageIndex = 0;
                // Request code 21 is the one onActivityResult checks for, so the picked photo is
                // handled there.
                PicUtils.openCamera(context, ShopInventoryImageActivity.this, 21);
            }
        });
        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object info) {
                // A change event is treated as deleting the item at that position. The same index
                // is removed from both lists to keep them aligned.
                urls.remove(position);
                imgs.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.txt_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_finish:
                // With fewer than three addresses, for example two photos, only a toast is shown
                // and nothing is sent.
                if (urls == null || urls.size() < 3) {
                    ToastUtils.showShort("盘点照片必须大于等于三张");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("image", CommonUtils.listToString(urls));
                mvpPresenter.inventoryImageFinish(params);
                break;
        }
    }

    @Override
    public void loadData(Object o, String tag) {
        switch (tag) {
            case "finish":
                finish();
                break;
            // A successful upload appends to both lists together, so their indices stay matched.
            case "uploadImg":
                imageIndex++;
                CrmUploadImageBean crmUploadImageBean = (CrmUploadImageBean) o;
                urls.add(crmUploadImageBean.getImage());
                imgs.add(imgPath);
                // Passing imgs again makes the adapter redraw with the newly added image.
                adapter.setNewData(imgs);
                cancelProgressDialog();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String error) {
        // Any failure only hides the progress dialog. The lists are unchanged, so a failed upload
        // adds no photo.
        cancelProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying picked items are handled. Other result codes, such as a cancelled
        // camera, are ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            switch (requestCode) {
                case 21://相机
                    if (data != null) {
                        imageItems.clear();
                        imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        // No items means nothing to upload. When there are several, only the first
                        // one is used.
                        if (imageItems == null || imageItems.size() == 0) {
                            return;
                        }
                        //进行上传，获取路径
                        uploadImage(imageItems.get(0).path);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadImage(String path) {
        // The path is saved before the request so the success callback can add it to imgs.
        imgPath = path;
        showProgressDialog("请稍候");
        //压缩成1M以下
        Bitmap bitmap = ImageUtils.getBitmap(path);
        // The limit passed is 1024 * 1024 = 1,048,576 bytes.
        bitmap = ImageUtils.compressByQuality(bitmap, 1024 * 1024);
        // If the bitmap could not be loaded or compressed, the dialog is closed and no request is
        // sent.
        if (bitmap != null) {
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            // The data-URI prefix is prepended to the base64 text.
            params.put("image", "data:image/png;base64," + CommonUtils.bitmapToBase64(bitmap));
            mvpPresenter.inventoryUploadImage(params);
        } else {
            cancelProgressDialog();
        }
    }
}
