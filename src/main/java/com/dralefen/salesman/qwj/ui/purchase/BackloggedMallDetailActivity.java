/*
 * Shows one mall goods record, fetched by its id, and lets the user edit its remark and photo list
 * before saving it back. The record id and a type flag come from the intent extras, and initData
 * requests the record through the presenter. loadData then fills the views and the shared fileList
 * on the "detail" tag, and closes the screen on the "save" tag. The title bar's right button
 * uploads fileList through UploadImageUtils and then calls save(). fileList is shared by the grid
 * adapter, the grid click and delete handlers, the picker result and save().
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.BackloggedMallImgObject;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Results and failures from the presenter reach this screen through the ILoadView callbacks
 * loadData and loadFail.
 */
public class BackloggedMallDetailActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_goods_title)
    TextView goodsTitleTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.txt_goods_price)
    TextView goodsPriceTxt;
    @BindView(R.id.txt_goods_sale_price)
    TextView goodsSalePriceTenTxt;
    @BindView(R.id.txt_goods_count)
    TextView goodsCountTxt;
    @BindView(R.id.txt_goods_status)
    TextView goodsStatusTxt;
    @BindView(R.id.txt_goods_freight)
    TextView goodsFreightTxt;
    @BindView(R.id.txt_goods_date)
    TextView goodsDateTxt;
    @BindView(R.id.txt_goods_unit)
    TextView goodsUnitTxt;
    @BindView(R.id.txt_goods_spec)
    TextView goodsSpecTxt;
    @BindView(R.id.txt_goods_org)
    TextView goodsOrgTxt;
    @BindView(R.id.list)
    MyGridView list;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;

    /**
     * Defaults to "" so that initData skips the detail request when no "goodId" extra was passed.
     */
    private String goodId = "";
    /**
     * Compared with "1" in loadData, together with the shelf status, to decide whether the record
     * can be edited.
     */
    private String intentType;

    private GridViewImageMuchAdapter mGridViewImageMuchAdapter;
    /**
     * Holds server URLs after a detail load, local picker paths after a selection, and the upload
     * helper's result after submitting, so its entries are typed as Object.
     */
    private List<Object> fileList = new ArrayList<>();
    private boolean isSelectPhoto = false;
    /**
     * 上传图片的地址
     */
    private String mImagesPath = "";
    private int uploadSize = 0;

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_backlogged_mall_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key leaves the field at its default.
        if (extras.containsKey("goodId")) {
            goodId = extras.getString("goodId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // The adapter is created over the same fileList instance, and each change to the list is
        // followed by updata.
        mGridViewImageMuchAdapter = new GridViewImageMuchAdapter(this, fileList);
        list.setAdapter(mGridViewImageMuchAdapter);
        // With no id there is no request, so the grid stays empty and editing is never enabled by
        // loadData.
        if (StringUtils.isEmpty(goodId)) return;
        mallGoodsDetail();
    }

    private void mallGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodId);
        mvpPresenter.mallGoodsDetail(map);
    }

    @Override
    public void loadData(Object o, String tag) {
        // Tags other than "detail" and "save" are ignored.
        switch (tag) {
            case "detail":
                BackLoggedMallGoodObject obj = (BackLoggedMallGoodObject) o;
                // This condition is used three times and gates the save button, photo editing in
                // the adapter and remark focus together. With type "1" and status "2" all three
                // are enabled, and with status "3" all are disabled.
                titleView.setRightLayoutVisibility(intentType.equals("1") && !obj.getShelf_status().equals("3")
                        ? View.VISIBLE : View.GONE);
                mGridViewImageMuchAdapter.allowUpdate(intentType.equals("1") && !obj.getShelf_status().equals("3"));
                remarksEdt.setFocusable(intentType.equals("1") && !obj.getShelf_status().equals("3"));
                goodsTitleTxt.setText(obj.getBrand_name() + " " + obj.getParts_name());
                goodsCodeTxt.setText(obj.getParts_code() + " | " + obj.getParts_factory_code());
                goodsPriceTxt.setText("¥" + obj.getPrice());
                goodsSalePriceTenTxt.setText("¥" + obj.getSales_price());
                goodsCountTxt.setText("库存 " + obj.getLeft_count());
                goodsStatusTxt.setText(obj.getShelf_statusTxt());
                goodsFreightTxt.setText(obj.getFree_shippingTxt());
                goodsDateTxt.setText(obj.getManufacture_time());
                goodsUnitTxt.setText(obj.getUnit_name());
                goodsSpecTxt.setText(obj.getPacking_instruction());
                goodsOrgTxt.setText(obj.getOrg_name());
                remarksEdt.setText(obj.getRemark());

                ArrayList<BackloggedMallImgObject> picList = obj.getPicList();
                // Cleared before refilling so that a repeated detail load does not duplicate the
                // photos.
                fileList.clear();
                for (BackloggedMallImgObject obj1 : picList) {
                    fileList.add(obj1.getUrl());
                }
                mGridViewImageMuchAdapter.updata(fileList);
                break;
            case "save":
                // Closes the dialog opened by the save button, then leaves the screen.
                cancelProgressDialog();
                ToastUtils.show("保存成功");
                finish();
                break;
        }
    }

    /**
     * A failure closes the progress dialog; the observer has already shown the message.
     */
    @Override
    public void loadFail(String msg, String path) {
        cancelProgressDialog();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed either by the "save" result or by loadFail.
                showProgressDialog("正在提交...");
                if (!fileList.isEmpty()) {
                    uploadSize = 0;
                    mImagesPath = "";
                    // Upload runs only when there are photos, and save() is called only from its
                    // success callback; the fails list is not inspected.
                    new UploadImageUtils(BackloggedMallDetailActivity.this, "17").uploadImages(fileList, new IUploadImageInterface() {
                        @Override
                        public void loadSuccess(List<?> data, List<?> fails) {
                            // fileList now refers to the upload result, which save() reads.
                            fileList = (List<Object>) data;
                            save();
                        }
                    });
                } else {
                    save();
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell after the last image opens the picker popup. With three images,
                // positions 0 to 2 show a preview and position 3 opens the popup.
                if (position == fileList.size()) {
                    showPopupWindow();
                } else {
                    MyImageDialog imageDialog = new MyImageDialog(BackloggedMallDetailActivity.this, fileList.get(position));
                    imageDialog.show();
                }
            }
        });

        mGridViewImageMuchAdapter.setDelImg(new GridViewImageMuchAdapter.delImg() {
            @Override
            public void del(int position) {
                // Removes by index, then rebuilds mImagesPath as a comma-joined string with a
                // trailing comma, such as "a,b,".
                fileList.remove(position);
                mImagesPath = "";
                for (int i = 0; i < fileList.size(); i++) {
                    mImagesPath += fileList.get(i) + ",";
                }
                mGridViewImageMuchAdapter.updata(fileList);
            }
        });
    }

    /**
     * Sends the id, the current remark text and one picture entry per fileList item to the
     * presenter's update call; its reply arrives as the "save" tag.
     */
    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodId);
        map.put("remark", remarksEdt.getText().toString());
        List<BackloggedMallImgObject> imgs = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            BackloggedMallImgObject obj = new BackloggedMallImgObject();
            // Photos kept from the server come back from the upload helper with a trailing comma,
            // which is dropped here.
            String url = fileList.get(i).toString().replaceAll(",$", "");
            // url keeps the full address, while pic strips the baseUrl + "upload/" prefix, so
            // baseUrl + "upload/x.jpg" becomes "x.jpg".
            obj.setUrl(url);
            obj.setPic(url.replace(ErpRetrofitUtil.baseUrl + "upload/", ""));
            imgs.add(obj);
        }
        // The picture list is merged into the request map under the "picList" name.
        map.putAll(ListConvertArrayUtils.toMap("picList", imgs));
        mvpPresenter.mallGoodsDetailUpdate(map);
    }

    /**
     * Both options open ImageGridActivity. Position 0 asks for the camera permission and sets
     * EXTRAS_TAKE_PICKERS with REQUEST_CODE_SELECT, and position 1 asks for the file permission
     * with IMAGE_PICKER. Each activity starts only inside the permission callback, while the popup
     * is dismissed right after the click.
     */
    public void showPopupWindow() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        final MyBottomPopup myBottomPopup = new MyBottomPopup(this, list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(BackloggedMallDetailActivity.this, ImageGridActivity.class);
                isSelectPhoto = true;
                switch (position) {
                    case 0:
                        new PermissionUtil(context, "camera", new PermissionUtil.IAppPermissionsInterface() {
                            @Override
                            public void onClick() {
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                                startActivityForResult(intent, ScheduleVisitActivity.REQUEST_CODE_SELECT);
                            }
                        });
                        break;
                    case 1:
                        new PermissionUtil(context, "file", new PermissionUtil.IAppPermissionsInterface() {
                            @Override
                            public void onClick() {
                                startActivityForResult(intent, ScheduleVisitActivity.IMAGE_PICKER);
                            }
                        });
                        break;
                }
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //resultCode ==1004
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && (requestCode == ScheduleVisitActivity.IMAGE_PICKER || requestCode == ScheduleVisitActivity.REQUEST_CODE_SELECT)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Picked paths are appended after the existing photos rather than replacing them.
                for (int i = 0; i < images.size(); i++) {
                    fileList.add(images.get(i).path);
                }
                mGridViewImageMuchAdapter.updata(fileList);
            } else {
                // Shown when the result has no data or belongs to another request code.
                ToastUtils.show("没有数据域");
            }
        }
    }
}
