/*
 * Shows a grid of images, lets the user add more through the camera or picture picker and delete
 * existing ones, and hands the result back to the caller. getExtras fills two parallel lists from
 * comma-separated extras: imgUrls feeds the grid, and pics is kept in step with it index by index.
 * Picked images are uploaded through UploadImageUtils, whose callback appends to both lists. A
 * delete removes the same index from both lists. Saving joins both lists back into strings and
 * returns them with result code 47.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;

import java.util.ArrayList;
import java.util.List;

public class ReturnOrderImageActivity extends BaseActivity {

    /**
     * Image references shown in the grid. Index i here pairs with index i in pics, so every add or
     * remove touches both lists.
     */
    private List<Object> imgUrls = new ArrayList<>();
    private List<Object> pics = new ArrayList<>();
    private GridViewImageMax6Adapter adapter;

    @BindView(R.id.list)
    MyGridView list;

    /**
     * Passed to adapter.setShowDel. It stays true unless the caller sends an isChange extra.
     */
    private boolean isChange=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_order_image);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // A missing or empty url or pic extra leaves that list as the empty list it starts with.
        // Otherwise stringToList splits the extra on commas.
        Intent data = getIntent();
        String url = "";
        String pic = "";
        if (data != null) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("url")) {
                    url = extras.getString("url");
                    if (!StringUtils.isEmpty(url)) {
                        imgUrls = stringToList(url);
                    }
                }
                if (extras.containsKey("pic")) {
                    pic = extras.getString("pic");
                    if (!StringUtils.isEmpty(pic)) {
                        pics = stringToList(pic);
                    }
                }
                if (extras.containsKey("isChange")) {
                    isChange = extras.getBoolean("isChange");
                }
            }
        }
    }

    @Override
    protected void initData() {
        // The adapter starts from imgUrls, and setShowDel(isChange) switches its delete controls
        // on or off.
        adapter = new GridViewImageMax6Adapter(this, imgUrls, 100);
        adapter.setShowDel(isChange);
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to imgUrls.size() is the cell after the last image; with 2
                // images that is position 2. It opens the popup with request code 46, which
                // onActivityResult checks for. A lower position previews that image in
                // MyImageDialog.
                if (position == imgUrls.size()) {
                    showImagePopWindow(46);
                } else {
                    new MyImageDialog(context, imgUrls.get(position)).show();
                }
            }
        });
        adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Removes the same index from both lists so they stay paired, then redraws the
                // grid.
                imgUrls.remove(position);
                pics.remove(position);
                adapter.updata(imgUrls);
            }
        });
    }

    /**
     * Shows a two-entry bottom popup. The requestCode is forwarded to PicUtils, so the picker
     * result comes back to onActivityResult carrying it.
     */
    public void showImagePopWindow(int requestCode) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("选择相册");
        MyBottomPopup myBottomPopup = new MyBottomPopup(context, list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 calls PicUtils.openCamera and position 1 calls PicUtils.openPicture.
                // Each branch dismisses the popup after starting its picker, and any other
                // position does nothing.
                switch (position) {
                    case 0:
                        PicUtils.openCamera(context, ReturnOrderImageActivity.this, requestCode);
                        myBottomPopup.dismissPop();
                        break;
                    case 1:
                        PicUtils.openPicture(context, ReturnOrderImageActivity.this, requestCode);
                        myBottomPopup.dismissPop();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.img_close, R.id.txt_save})
    public void onClick(View view) {
        // img_close finishes without setting a result, so the caller's lists are left as they
        // were.
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
            case R.id.txt_save:
                // Both lists are joined back into strings under the same url and pic keys that
                // getExtras reads, so the caller can reopen this screen with them.
                Intent intent = new Intent();
                intent.putExtra("url", ListStringMutualUtils.listToString(imgUrls));
                intent.putExtra("pic", ListStringMutualUtils.listToString(pics));
                setResult(47, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker.RESULT_CODE_ITEMS with request code 46 is handled. Null data or an
        // empty selection returns without changes.
        switch (resultCode) {
            case ImagePicker.RESULT_CODE_ITEMS:
                if (requestCode == 46) {
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        if (images == null || images.size() == 0) {
                            return;
                        }
                        // Collects the local path of each picked image for the upload. The lists
                        // change only inside loadSuccess.
                        List<String> imagePaths = new ArrayList<>();
                        for (ImageItem item : images) {
                            imagePaths.add(item.path);
                        }
                        UploadImageUtils uploadImageUtils = new UploadImageUtils(ReturnOrderImageActivity.this, "28");
                        uploadImageUtils.uploadImages(imagePaths, new IUploadImageInterface() {
                            @Override
                            public void loadSuccess(List<?> imgUrl, List<?> pic) {
                                // Appends both returned lists in their returned order, then
                                // redraws the grid from imgUrls.
                                imgUrls.addAll(imgUrl);
                                pics.addAll(pic);
                                adapter.updata(imgUrls);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Splits on commas and drops empty pieces. For example, "a,,b" splits into [a, "", b] and
     * returns [a, b]. Empty input returns an empty list.
     */
    public List<Object> stringToList(String a) {
        List<Object> datas = new ArrayList<>();
        if (!StringUtils.isEmpty(a)) {
            String[] pic = a.split(",");
            for (int i = 0; i < pic.length; i++) {
                if (!StringUtils.isEmpty(pic[i]))
                    datas.add(pic[i]);
            }
        }
        return datas;
    }
}
