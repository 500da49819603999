/*
 * Shows the goods stored at one warehouse location during an inventory count, and opens a single
 * good either from a tapped row or from a barcode scanned with the camera or a hardware scanner.
 * onResume asks the presenter for the list, and the presenter answers through loadData with the
 * tag "data". A scan first resolves the code to a good id: batch codes carry the id themselves,
 * while other codes go through a "good" lookup and, if that returns nothing, a "group" lookup.
 * detail then checks the id against the loaded rows before opening the detail screen with counting
 * enabled. scanCode keeps the raw code so the group lookup can reuse it after the first lookup
 * comes back empty.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LocationInventoryGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter results arrive through the ILoadView callbacks loadData and loadFail. Decoded
 * hardware-scanner input arrives through onScanSuccess.
 */
public class LocationInventoryGoodsActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView, ScannerKeyEventHelper.OnScanSuccessListener {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_location)
    TextView locationTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * The rows held here are also the set that detail searches, so a scan can only match a good
     * that is already listed.
     */
    private LocationInventoryGoodsAdapter adapter = new LocationInventoryGoodsAdapter();

    /**
     * id and locationId come from the extras and go into every list request and into each bundle
     * for the detail screen.
     */
    private String id;
    private String locationId;
    /**
     * Shown in locationTxt and passed on to the detail screen.
     */
    private String title;

    /**
     * Holds the last resolved good id; an empty value or "0" means that lookup found nothing.
     */
    private String scanGoodId;

    /**
     * Receives key-down events from dispatchKeyEvent and calls back onScanSuccess with the
     * assembled code.
     */
    public ScannerKeyEventHelper scannerKeyEventHelpe;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each field is set only when its key is present, so a missing extra leaves the field null
        // and null is then sent in the request map.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("location_id")) {
            locationId = extras.getString("location_id");
        }
        if (extras.containsKey("title")) {
            title = extras.getString("title");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_location_inventory_goods);
        scannerKeyEventHelpe = new ScannerKeyEventHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        locationTxt.setText(title);
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * onResume passes true for isShow and pull-to-refresh passes false; nothing else differs
     * between the two calls.
     */
    private void pdaLocationInventoryGoodsList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("location_id", locationId);
        mvpPresenter.pdaLocationInventoryGoodsList(map, isShow);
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
                // The camera screen opens only through the PermissionUtil callback for "scan";
                // request code 34 is matched again in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(LocationInventoryGoodsActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 34);
                });
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaLocationInventoryGoodsList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationInventoryGoodsObject item = (LocationInventoryGoodsObject) adapter.getItem(position);
                // A tap opens the good with isSaveCount false, while a matched scan opens it with
                // true.
                readyGoActivity(item.getParts_id(), false);
            }
        });
    }

    private void readyGoActivity(String goodId, boolean isComparison) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("parts_id", goodId);
        bundle.putString("location_id", locationId);
        bundle.putString("title", title);
        bundle.putBoolean("isSaveCount", isComparison);
        readyGo(LocationInventoryGoodActivity.class, bundle);
    }

    @Override
    public void loadData(Object object, String tag) {
        // The refresh header is finished for every response, whatever its tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "data":
                ArrayList<LocationInventoryGoodsObject> listData = (ArrayList<LocationInventoryGoodsObject>) object;
                adapter.setNewData(listData);
                if (listData.size() == 0 || listData == null) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "good":
                scanGoodId = (String) object;
                // An empty id or "0" means the code is not a plain good code, so it is retried as
                // a group code using the saved scanCode.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // This is the last fallback: if the group lookup also yields no id, the scan is
                // rejected with a toast and CommonUtils.error.
                scanGoodId = ((OutStockCheckItemObject) object).getId();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该库位下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from the detail or
        // scanner screen.
        pdaLocationInventoryGoodsList(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 34 with RESULT_OK leads to a lookup. For example, a RESULT_CANCELED result
        // shows the cancel toast, and any other result code shows the failure toast and calls
        // CommonUtils.error.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            if (data != null)
                scanSuccess(data.getStringExtra("codedContent"));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * Written only by scanSuccess and read by the group fallback, so it always holds the most
     * recent non-empty scan.
     */
    private String scanCode;

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        // With no rows loaded, no scanned good can belong here, so the scan is rejected without
        // calling the presenter.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该库位下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        scanCode = result;
        // Batch codes carry the good id themselves
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            // The id extracted from the batch code goes through the same empty-or-"0" check as a
            // server lookup.
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else {
            mvpPresenter.pdaGoodId(scanCode);
        }
    }

    /**
     * Mirrors the "good" branch of loadData for ids taken from batch codes, falling back to the
     * group lookup in the same way.
     */
    private void goodDetail(String id) {
        scanGoodId = id;
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("qwj", "event    " + new Gson().toJson(event));
        // Only key-down events are fed to the helper, so each key press counts once, and every
        // event still reaches super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            scannerKeyEventHelpe.analysisKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onScanSuccess(String barcode) {
        if (StringUtils.isEmpty(barcode)) return;
        scanSuccess(barcode);
    }

    /**
     * Searches the loaded rows linearly by parts_id. For example, with rows "12" and "15", a scan
     * that resolves to "15" calls CommonUtils.success and opens that good, while "20" is rejected
     * with a toast and CommonUtils.error.
     */
    public void detail(String goodId) {
        boolean isList = false;
        ArrayList<LocationInventoryGoodsObject> data = (ArrayList<LocationInventoryGoodsObject>) adapter.getData();
        for (LocationInventoryGoodsObject object : data) {
            if (object.getParts_id().equals(goodId)) {
                isList = true;
                break;
            }
        }
        if (!isList) {
            ToastUtils.show("不属于该库位下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        CommonUtils.success();
        readyGoActivity(goodId, true);
    }

}
