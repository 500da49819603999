/*
 * Shows one location inventory task: its per-location goods rows and progress counts, loaded by
 * the id passed in the extras. Until the task is started, rows can't be tapped and the scan button
 * stays hidden. Starting, either by the button or by the first scanned location, may send a status
 * request through PdaMainPresenter, and the "status" reply either unlocks the screen or opens the
 * scanned location. Scans arrive from the camera screen through onActivityResult or from a
 * hardware scanner through ScannerKeyEventHelper, and both end in detail, which matches the code
 * against the loaded location list. Submitting asks for confirmation first, and the "finish" reply
 * closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LocationInventoryDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LocationInventoryDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView, ScannerKeyEventHelper.OnScanSuccessListener {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_start)
    TextView startTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    private LocationInventoryDetailAdapter adapter = new LocationInventoryDetailAdapter();

    /**
     * id and status come from the extras; locationId and title hold the last matched scan until
     * the "status" reply uses them.
     */
    private String id, status, locationId, title;
    private LocationInventoryDetailObject detailObject;
    /**
     * isClick unlocks row taps once the task is started; isChange marks that the pending status
     * request came from a scan rather than the start button.
     */
    private boolean isClick = false, isChange = false;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_location_inventory_detail);
        // Created with this activity, which implements OnScanSuccessListener.
        scannerKeyEventHelpe = new ScannerKeyEventHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each field is set only when its key is present, so a missing key leaves it null; start
        // and detail call status.equals, so they need the "status" extra.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("status")) {
            status = extras.getString("status");
        }
    }

    @Override
    protected void initData() {
        // The scan button stays hidden until the task is started.
        titleView.setRightLayoutVisibility(View.GONE);
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void pdaLocationInventoryDetail(boolean isLoading) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put("id", id);
            }
        };
        mvpPresenter.pdaLocationInventoryDetail(params, isLoading);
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
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(LocationInventoryDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 33);
                });
            }
        });

        // Pull-to-refresh reloads the detail without the loading flag.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaLocationInventoryDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing until the task is started. The title is the warehouse name, two
                // spaces, then the location number, the same form that detail builds.
                if (isClick) {
                    LocationInventoryGoodsObject item = (LocationInventoryGoodsObject) adapter.getItem(position);
                    readyGoActivity(item.getLocation_id(), item.getWarehouse_name() + "  " + item.getLocation_num());
                }
            }
        });
    }

    private void start() {
        // Status "1" or "3" needs a status request first, and the "status" reply unlocks the
        // screen; any other status unlocks it at once.
        if (status.equals("1") || status.equals("3")) {
            Map<String, Object> params = new HashMap<String, Object>() {
                {
                    put("id", id);
                }
            };
            mvpPresenter.pdaLocationInventoryStatus(params);
        } else {
            isClick = true;
            titleView.setRightLayoutVisibility(View.VISIBLE);
            startTxt.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter id is the location id and shadows the field, so this.id is the task id sent
     * under "id".
     */
    private void readyGoActivity(String id, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("id", this.id);
        bundle.putString("location_id", id);
        bundle.putString("title", title);
        readyGo(LocationInventoryGoodsActivity.class, bundle);
    }

    @Override
    public void loadData(Object o, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                detailObject = (LocationInventoryDetailObject) o;
                ArrayList<LocationInventoryGoodsObject> list = detailObject.getDetail_list();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Three done/total pairs separated by semicolons, for locations, kinds and parts,
                // for example 3/10;12/40;30/95.
                countTxt.setText(detailObject.getPda_location_count() + "/" + detailObject.getAll_location_count() + ";" +
                        detailObject.getPda_kind_count() + "/" + detailObject.getAll_kind_count() + ";" +
                        detailObject.getPda_parts_count() + "/" + detailObject.getAll_parts_count());
                break;
            case "status":
                // A scan-triggered request opens the scanned location and moves status from "1" to
                // "2" or from "3" to "4", so later scans skip the request. A start-button request
                // only unlocks the screen and leaves status unchanged.
                if (isChange) {
                    readyGoActivity(locationId, title);
                    isChange = false;
                    if (status.equals("1")) {
                        status = "2";
                    } else if (status.equals("3")) {
                        status = "4";
                    }
                } else {
                    isClick = true;
                    titleView.setRightLayoutVisibility(View.VISIBLE);
                    startTxt.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "finish":
                ToastUtils.show("盘点完成");
                finish();
                break;
        }
    }

    /**
     * Scans before a "detail" response has loaded a location list match no location. The scan is
     * upper-cased before matching, so "a-01-02" matches "A-01-02".
     */
    public void detail(String result) {
        Log.i("qwj", "lo           " + result);

        // Cleared first so a failed match can't reuse the previous scan's location; the loop stops
        // at the first matching row.
        locationId = null;
        if (detailObject != null && detailObject.getDetail_list() != null) {
            for (LocationInventoryGoodsObject temp : detailObject.getDetail_list()) {
                if (temp.getLocation_num().equals(result.toUpperCase())) {
                    locationId = temp.getLocation_id();
                    title = temp.getWarehouse_name() + "  " + temp.getLocation_num();
                    break;
                }
            }
        }
        if (StringUtils.isEmpty(locationId)) {
            ToastUtils.show("不属于该任务下的库位");
            CommonUtils.error(1000, this);
            return;
        }

        CommonUtils.success();

        // isChange is set so that the "status" reply opens the location found here; for any other
        // status the location opens straight away.
        if (status.equals("1") || status.equals("3")) {
            Map<String, Object> params = new HashMap<String, Object>() {
                {
                    put("id", id);
                }
            };
            mvpPresenter.pdaLocationInventoryStatus(params);
            isChange = true;
        } else {
            readyGoActivity(locationId, title);
        }
    }

    @OnClick({R.id.txt_start, R.id.txt_stock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_start:
                start();
                break;
            case R.id.txt_stock:
                // Confirming sends the finish request; the "finish" reply shows a toast and closes
                // the screen.
                HintDialogUtils.showHintDialog(this, "是否提交当前盘点单？", "确认", "返回", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String tag) {
                        Map<String, Object> params = new HashMap<String, Object>() {
                            {
                                put("id", id);
                            }
                        };
                        mvpPresenter.pdaLocationInventoryFinish(params);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 33 is the camera scan started from the title bar. RESULT_OK with no data does
        // nothing, a cancel shows a toast, and any other result also runs CommonUtils.error.
        if (requestCode == 33 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                detail(content);
            }
        } else {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        // Failures only stop the refresh animation; the rows and counts stay as they were.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return, for example from the goods screen, so the
        // counts are reloaded each time.
        pdaLocationInventoryDetail(true);
    }

    public ScannerKeyEventHelper scannerKeyEventHelpe;
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("qwj", "event    " + new Gson().toJson(event));
        // Only key-down events go to the helper, so each key press is read once; super still
        // handles every event.
        if (event.getAction() == KeyEvent.ACTION_DOWN)
            scannerKeyEventHelpe.analysisKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onScanSuccess(String barcode) {
        // Hardware-scanner codes follow the same path as camera scans, after empty ones are
        // dropped.
        if (StringUtils.isEmpty(barcode)) {
            return;
        }
        detail(barcode);
    }
}
