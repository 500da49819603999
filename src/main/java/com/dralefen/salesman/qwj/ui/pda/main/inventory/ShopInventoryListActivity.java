/*
 * Shows one shop inventory count task on a handheld scanner: a header with customer, warehouse,
 * period and SKU and goods progress, above the list of parts to count. The list is reloaded
 * through the presenter on every resume and on pull-to-refresh. Codes come from the camera scanner
 * or from the input field's scanner action. Each code becomes a goods id, locally for batch codes
 * or through the presenter, and is checked against goodIds before the review screen opens.
 * Presenter answers come back through loadData keyed by tag, so scanCode, scanGoodId and rate
 * carry state from a request to its answer. Finishing the count needs an uploaded image first.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.ShopInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.ShopInventoryDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.utils.GsonTools;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pda盘点详情
 */

public class ShopInventoryListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_images)
    TextView imageTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;


    private ShopInventoryDetailAdapter adapter = new ShopInventoryDetailAdapter();
    private String id;

    /**
     * Task header from the last detail response; it is null until the first load returns, which
     * the finish button checks.
     */
    private TaskDetailObject taskDetail;
    /**
     * Parts ids of the list now shown; rebuilt on each detail load and used by detail() to accept
     * or reject a scanned goods id.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    private String scanGoodId = "";//获取后台组合商品id
    private String rate;//比率

    /**
     * Items returned by the image picker for request code 20; only the first one is uploaded.
     */
    private ArrayList<ImageItem> imageItems;
    private int imageIndex = 0;
    /**
     * Image addresses uploaded since the image button was last tapped; joined and passed to
     * ShopInventoryImageActivity after each upload.
     */
    private List<String> images = new ArrayList<>();
    private String scanCode;//二维码源数据

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sshop_inventory_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without an "id" extra the field stays null and is still sent as the task id in every
        // request.
        if(extras.containsKey("id")){
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        BaseApplication.getInstance().saveActivity(this);
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    /**
     * 盘点详情
     */
    private void pdaShopInventoryDetail(boolean isShowDialog) {
        // Requests the task detail filtered by the trimmed search text; loadData's "detail" branch
        // is the one that consumes a ShopInventoryDetailObject.
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("kw",inputEdt.getText().toString().trim());
        mvpPresenter.pdaShopInventoryDetail(map,isShowDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner opens only inside PermissionUtil's callback, under request code 26,
                // which onActivityResult matches together with RESULT_OK.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(ShopInventoryListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 26);
                });
            }
        });
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Keyboard search action: reload the list filtered by the typed keyword, with a
                // progress dialog.
                pdaShopInventoryDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // Hardware scanner action: the field holds the scanned code, which is handled as a
                // scan and then cleared so the next scan does not append to it.
                String scanContent = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + scanContent);
                scanSuccess(scanContent);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads without a dialog; the refresh animation is stopped in
                // loadData or loadFail.
                pdaShopInventoryDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens review for that part without isSaveCount or rate, unlike a
                // matched scan in readyGoActivity.
                TakeStockItemObject object = (TakeStockItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", id);
                bundle.putString("id", object.getParts_id());
                bundle.putString("clearType", "14");
                readyGo(StartReviewActivity.class, bundle);
            }
        });
        imageTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh image batch: earlier uploaded addresses are dropped before the
                // camera opens with request code 20.
                imageIndex = 0;
                images.clear();
                //调用相机拍照
                PicUtils.openCamera(context, ShopInventoryListActivity.this, 20);
            }
        });
        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing is refused until the task has an image, and also before the first
                // detail load has set taskDetail.
                if(taskDetail == null || StringUtils.isEmpty(taskDetail.getImage())){
                    ToastUtils.show("请先上传图片");
                    return;
                }

                // The last location is read as JSON from the "map" preferences; if it is absent,
                // latitude, longitude and address are sent as empty strings.
                String location = SPUtils.getInstance("map").getString("location");
                Map<String,Object> map = new HashMap<>();
                map.put("id",id);
                AMapLocation aMapLocation = null;
                if(!StringUtils.isEmpty(location)){
                    aMapLocation = GsonTools.changeGsonToBean(location,AMapLocation.class);
                }
                map.put("location_x",aMapLocation==null?"":aMapLocation.getLatitude());
                map.put("location_y",aMapLocation==null?"":aMapLocation.getLongitude());
                map.put("address",aMapLocation==null?"":aMapLocation.getAddress());
                mvpPresenter.pdaShopInventoryFinish(map);
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // Every response, whatever its tag, ends any running refresh animation.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                ShopInventoryDetailObject detailObject = (ShopInventoryDetailObject) object;
                taskDetail = detailObject.getTask();
                // The image button is shown only while the task has no image yet.
                imageTxt.setVisibility(StringUtils.isEmpty(taskDetail.getImage())?View.VISIBLE:View.GONE);
                lodaHeader();
                loadParts(detailObject.getList());
                break;
            case "finish":
                // A finished count closes this screen and every open activity whose class name
                // contains TakeStockDetailActivity.
                finish();
                ToastUtils.show("盘点成功");
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getLocalClassName().contains("TakeStockDetailActivity")) {
                        activity.finish();
                    }
                }
                break;
            case "good":
                scanGoodId = (String) object;
                // A plain goods lookup carries no rate; an empty or "0" id means no single goods
                // item matched, so the same scanCode is retried as a group goods code.
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                detail(scanGoodId);
                break;
            case "group":
                //组合商品
                OutStockCheckItemObject checkItemObject = (OutStockCheckItemObject) object;
                // A group lookup gives both the goods id and its rate, which readyGoActivity
                // forwards; here an empty or "0" id is final and the scan is rejected.
                scanGoodId = checkItemObject.getId();
                rate = checkItemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                }
                detail(scanGoodId);
                break;
            case "uploadImg":
                CrmUploadImageBean crmUploadImageBean = (CrmUploadImageBean) object;
                // Each upload appends its address, so the image screen receives every address
                // gathered since the last camera tap.
                images.add(crmUploadImageBean.getImage());
                cancelProgressDialog();
                Bundle bundle = new Bundle();
                bundle.putString("id",id);
                bundle.putString("url",CommonUtils.listToString(images));
                readyGo(ShopInventoryImageActivity.class,bundle);
                break;
            default:
                break;
        }

    }

    private void loadParts(ArrayList<TakeStockItemObject> parts){
        // Cleared first so a new list never keeps ids from the previous load; on a null or empty
        // list goodIds stays empty.
        goodIds.clear();
        adapter.setNewData(parts);
        if (parts == null || parts.size() == 0) {
            adapter.setEmptyView(showEmptyView());
            return;
        }
        for (TakeStockItemObject object : parts) {
            goodIds.add(object.getParts_id());
        }
    }

    private void lodaHeader(){
        customerTxt.setText(taskDetail.getCustomer_name());
        dateTxt.setText(taskDetail.getStart_time() + "-" + taskDetail.getEnd_time());
        warehouseTxt.setText(taskDetail.getName());

        // Progress reads done/total, e.g. "SKU数  3/10": the label "SKU数  " is six characters, so
        // getText gets the range from 6 to the end, which covers "3/10"; the goods label is five
        // characters, hence 5.
        String stringSKU = "SKU数  " + taskDetail.getInventory_sku() + "/" + taskDetail.getSku();
        String stringGoods = "商品数  " + taskDetail.getInventory_goods() + "/" + taskDetail.getCount();
        skuTxt.setText(CommonUtils.getText(stringSKU, 6, stringSKU.length()));
        goodsTxt.setText(CommonUtils.getText(stringGoods, 5, stringGoods.length()));
    }

    //跳转到开始复盘界面
    private void readyGoActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", this.id);
        bundle.putString("clearType", "14");
        bundle.putString("id", id);
        bundle.putBoolean("isSaveCount", true);
        bundle.putString("rate", rate);
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * Accepts a goods id only if it is in goodIds from the last load; it then plays the success
     * feedback and opens review with the current rate.
     */
    public void detail(String id) {
        if (goodIds.contains(id)) {
            CommonUtils.success();
            readyGoActivity(id);
        } else {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        cancelProgressDialog();
        // Only "data" failures get the not-in-order message; others just stop the refresh and
        // close the progress dialog.
        if (tag.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the review or image screens shows fresh
        // data.
        pdaShopInventoryDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image picker results are matched by result code first; any other result that is not
        // request 26 with RESULT_OK falls to the toast branch below.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 20 && data != null) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() != 0) {
                    // Only the first picked image is uploaded.
                    uploadImage(imageItems.get(0).path);
                }
            }
        } else if (requestCode == 26 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else {
            if(resultCode == RESULT_CANCELED){
                ToastUtils.show("扫描已取消");
            }else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    private void uploadImage(Bitmap bitmap) {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("image", "data:image/png;base64," + CommonUtils.bitmapToBase64(bitmap));
            mvpPresenter.inventoryUploadImage(map);
    }
    //上传图片到服务器
    private void uploadImage(String path) {
        showProgressDialog("请稍候");
        //图片太大 压缩一下
        Bitmap orUpBitmap = ImageUtils.compressByQuality(ImageUtils.getBitmap(path), 1024 * 1024);
        if (orUpBitmap == null) {
            cancelProgressDialog();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("image", "data:image/png;base64," + CommonUtils.bitmapToBase64(orUpBitmap));

            mvpPresenter.inventoryUploadImage(map);
        }

    }

    private void scanSuccess(String result) {
        if(StringUtils.isEmpty(result)){
            return;
        }
        // With no parts loaded, any scan is rejected at once without a server lookup.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + result);
        // Kept in a field because the group lookup in loadData or goodDetail needs the original
        // code after the goods id comes back.
        scanCode = result;
        // Batch codes, starting with "PC/" and containing "-", yield their goods id locally; any
        // other code goes to the presenter's goods lookup.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            //是批次码
            String goodId = CommonUtils.getBatchGoodId(scanCode);
            goodDetail(goodId);
            return;
        }
        mvpPresenter.pdaGoodId(result);

    }
    private void goodDetail(String result) {
        // Same rule as the "good" branch of loadData, applied to a goods id taken from a batch
        // code.
        scanGoodId = result;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
            return;
        }
        detail(scanGoodId);
    }
}
