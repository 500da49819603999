/*
 * Shows one pick queue's header figures and goods lines, and turns each scanned barcode into a
 * goods id that must belong to the queue before the pick screen opens. The queue number arrives in
 * the "queueSn" extra and is sent with the typed keyword by pdaLaidPickDetail on every resume,
 * search and refresh; the "detail" result fills the header and the adapter. A scan from the PDA
 * field or the camera goes through scanSuccess, which either gets the id from the code itself or
 * asks the presenter, and the "good" and "group" results pass the id to detail. detail checks the
 * id against the loaded lines, so a scan can only succeed after a detail load has filled the
 * adapter.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.QueuePickDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 队列拣货详情
 */
public class QueuePickDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_queue)
    TextView queueTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_sku_count)
    TextView countTxt;
    @BindView(R.id.txt_goods_count)
    TextView numTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private QueuePickDetailAdapter adapter = new QueuePickDetailAdapter();
    /**
     * Holds the latest queue detail and is replaced on each "detail" result.
     */
    private QueueMegreLaidItemObject detailObject;

    /**
     * Raw code of the latest scan, kept so the "good" branch can retry it through pdaGroupGoodId.
     */
    private String scanCode;
    private String queueSn;
    /**
     * Goods id resolved from the latest scan; empty or "0" means it was not resolved.
     */
    private String scanGoodId = "";
    /**
     * Passed on to the pick screen: set to "" by a "good" result and to the group object's rate by
     * a "group" result.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so anything the base onCreate does with views
        // finds it already in place.
        setContentView(R.layout.activity_queue_pick_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without this extra, queueSn stays null and is sent that way in every request.
        if (extras.containsKey("queueSn")) {
            queueSn = extras.getString("queueSn");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }

    /**
     * 详情
     */
    private void pdaLaidPickDetail(boolean isFirst) {
        Map<String, Object> params = new HashMap<>();
        params.put("queue_sn", queueSn);
        // The current text of the input field narrows the goods lines; an empty field requests all
        // of them.
        params.put("kw", inputEdt.getText().toString().trim());
        mvpPresenter.pdaQueueSalesPickDetail(params, isFirst);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaLaidPickDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                scanSuccess(result);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaLaidPickDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object o, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "detail":
                detailObject = (QueueMegreLaidItemObject) o;
                queueTxt.setText(detailObject.getQueue_sn());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                // Header counts are shown as picked over total; for example, pick_sku 3 and sku 5
                // give "3/5".
                countTxt.setText(detailObject.getPick_sku() + "/" + detailObject.getSku());
                numTxt.setText(detailObject.getPick_sales_count() + "/" + detailObject.getSales_count());
                ArrayList<PdaSalesPickupItemObject> detailList = detailObject.getDetailList();
                adapter.setNewData(detailList);
                if (detailList == null || detailList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "good":
                scanGoodId = (String) o;
                rate = "";
                // An empty or "0" goods id counts as not found, so the stored scanCode is looked
                // up once more as a group code. The "group" answer then either gives an id or ends
                // with the error toast.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                OutStockCheckItemObject groupGoodObject = (OutStockCheckItemObject) o;
                scanGoodId = groupGoodObject.getId();
                rate = groupGoodObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                } else {
                    detail(scanGoodId);
                }
                break;
        }
    }

    public void detail(String goods_id) {
        PdaSalesPickupItemObject object = null;
        // Linear search over the lines shown now for one whose parts id equals the goods id,
        // taking the first match. When the keyword filter hides a line, that line counts as not in
        // the order.
        ArrayList<PdaSalesPickupItemObject> objects = (ArrayList<PdaSalesPickupItemObject>) adapter.getData();
        for (PdaSalesPickupItemObject item : objects) {
            if (item.getParts_id().equals(goods_id)) {
                object = item;
                break;
            }
        }
        if (object == null) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", goods_id);
            // The pick screen receives the goods id, the rate and the queue number, with
            // isSaveCount set to true.
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("rate", rate);
            bundle.putString("queueSn", queueSn);
            readyGo(StartQueuePickActivity.class, bundle);
        }
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan, R.id.txt_pick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan:
                // The camera scanner opens only after PermissionUtil clears the "scan" permission.
                // Its answer comes back to onActivityResult under request code 22, and the two
                // codes must match.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 22);
                });
                break;
            case R.id.txt_pick:
                Bundle bundle = new Bundle();
                bundle.putString("queueSn", queueSn);
                // Opens the pick screen for the whole queue, without a scanned goods line.
                readyGo(QueueSalesPickActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 22 with RESULT_OK reads the "codedContent" extra. A cancel shows a cancel
        // toast, and any other outcome shows a failure toast and an error signal.
        if ((requestCode == 22) && (resultCode == RESULT_OK)) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        // Scans are rejected while no lines are loaded, because detail could never find a match.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("app", "result      " + result);
        scanCode = result;
        // Codes that start with "PC/" and contain "-" are resolved locally with
        // CommonUtils.getBatchGoodId, and the group lookup takes over when that gives empty or
        // "0". Every other code goes to pdaGoodId.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            scanGoodId = CommonUtils.getBatchGoodId(scanCode);
            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                mvpPresenter.pdaGroupGoodId(scanCode);
            } else {
                detail(scanGoodId);
            }
        } else {
            mvpPresenter.pdaGoodId(result);
        }
    }

    @Override
    public void loadFail(String tag, String message) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only a failure whose message is "data" is reported as a goods line outside this order;
        // any other failure just stops the refresh.
        if (message.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on every resume, including the first start and each return from a
        // pick screen, so the header counts are fetched anew.
        pdaLaidPickDetail(true);
    }
}
