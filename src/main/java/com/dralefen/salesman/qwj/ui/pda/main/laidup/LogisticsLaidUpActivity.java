/*
 * Drives a PDA screen for putting away the goods of one logistics order. It loads the order header
 * and a page of line items, matches scanned or typed codes to those items, and opens
 * StartReviewActivity for the matched or tapped item. Every load goes through pdaLaidPickDetail,
 * and each presenter reply comes back into loadData, where a type string picks the branch. A scan
 * first resolves a good id, from a batch code or a barcode, then detail() looks that id up among
 * the adapter's loaded rows. Finishing checks the receipt counts, may ask for confirmation, then
 * closes this screen and the detail screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.LaidPickReceiptsObject;
import com.dralefen.salesman.bean.pda.main.LogisticsLaidDetailIObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LogisticsLaidDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LogisticsLaidUpActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_take_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_sku)
    TextView countTxt;
    @BindView(R.id.txt_goods)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_pick)
    TextView checkTxt;

    /**
     * Order code taken from the "code" extra; it stays null if the extra is missing, and it is
     * sent as logistics_code in every request.
     */
    private String logisticsCode;

    private LogisticsLaidDetailAdapter adapter = new LogisticsLaidDetailAdapter();

    /**
     * Page requested next; search, pull-to-refresh and onResume reset it to 1, and load-more
     * increases it.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Good id resolved from the latest scan; an empty value or "0" means no match was found.
     */
    private String scanGoodId = "";
    private LogisticsLaidDetailIObject detailObject;
    /**
     * Raw text of the latest scan, kept so that a failed barcode lookup can be retried as a batch
     * code.
     */
    private String scanCode;
    /**
     * Rate from the batch lookup, or empty when the id came from the batch code itself or from a
     * barcode lookup.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_laidup);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("code")) {
            logisticsCode = extras.getString("code");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Requests the order header, then page pageNo of items filtered by the trimmed search text;
     * the replies arrive in loadData as "detail" and "list", and isLoadding is passed to both
     * presenter calls.
     */
    private void pdaLaidPickDetail(boolean isLoadding) {
        Map<String, Object> params = new HashMap<>();
        params.put("logistics_code", logisticsCode);
        mvpPresenter.pdaLogisticsLaidPickDetail(params, isLoadding);
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.pdaLogisticsLaidPickDetailList(pageNo, params, isLoadding);
    }

    @Override
    protected void setListener() {
        // The first callback runs a keyword search from page one; the second treats the field's
        // text as scanner input and clears the field so the next scan starts empty.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaLaidPickDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String scanStr = inputEdt.getText().toString();
                scanSuccess(scanStr);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaLaidPickDetail(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                pdaLaidPickDetail(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(position);
                // A tapped row opens the review screen with isSaveCount false, and readyGoLaidUp
                // then sends no rate.
                readyGoLaidUp(object, false);
            }
        });

        // The pick button starts the finish flow; the server's receipt check comes back to
        // loadData as "receipts".
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> params = new HashMap<>();
                params.put("logistics_code", logisticsCode);
                mvpPresenter.pdaLogisticsLaidReceipts(params);
            }
        });
    }

    @Override
    public void loadData(Object response, String type) {
        // Every reply ends any running refresh or load-more animation; the null check covers
        // replies that arrive after unbind has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail"://获取上架单详情
                detailObject = (LogisticsLaidDetailIObject) response;
                customerTxt.setText(detailObject.getSales_org_name());
                codeTxt.setText(detailObject.getLogistics_code());
                dateTxt.setText(detailObject.getCreated_at());
                warehouseTxt.setText(detailObject.getConsignee_warehouse_name());

                // The span range starts right after the label: "SKU数" plus two spaces is 6
                // characters, so for 3 of 10 SKUs the text "SKU数  3/10" passes range 6 to 10,
                // which covers "3/10"; the goods label is 5 characters, hence the 5 below.
                String skuTxt = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind();
                String goodsTxt = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getCount();
                countTxt.setText(CommonUtils.getText(skuTxt, 6, skuTxt.length()));
                numTxt.setText(CommonUtils.getText(goodsTxt, 5, goodsTxt.length()));
                break;
            case "list"://获取上架商品列表
                LaidPickObject responses = (LaidPickObject) response;
                ArrayList<LaidPickItemObject> results = responses.getList();
                // setNewData replaces the adapter's rows with this page, so detail() searches only
                // the page loaded last.
                adapter.setNewData(results);
                if (results == null || results.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "group"://批次号商品
                OutStockCheckItemObject groupGood = (OutStockCheckItemObject) response;
                scanGoodId = groupGood.getId();
                rate = groupGood.getRate();
                // An empty or "0" id from the batch lookup ends the scan with the not-in-order
                // toast and CommonUtils.error(1000, ...).
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                }
                //查询商品是否在单据内
                detail(scanGoodId);
                break;
            case "receipts":
                //去收货前验证
                LaidPickReceiptsObject receiptsObject = (LaidPickReceiptsObject) response;
                if (receiptsObject.getIs_tips().equals("0")) {
                    //直接完成
                    finishLaid();
                } else {
                    //弹框提醒
                    showDialog(receiptsObject);
                }
                break;
            case "finish"://收货完成
                // Closes this screen and also the activity that CommonUtils finds under the name
                // LogisticsLaidDetailActivity.
                finish();
                CommonUtils.finishActivity("LogisticsLaidDetailActivity");
                break;
            case "good":
                // Barcode lookup result; rate is cleared because no batch supplied one, and an
                // unmatched barcode is retried with the saved scanCode as a batch code, whose
                // reply comes back as "group".
                scanGoodId = (String) response;
                rate = "";
                //未查到商品时按批次号查询，否则查询商品是否在单据内
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                detail(scanGoodId);
                break;
        }
    }

    /**
     * Shows the expected and the signed quantities; only "是" goes on to finishLaid, while "否" just
     * closes the dialog.
     */
    public void showDialog(LaidPickReceiptsObject object) {
        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("提示");
        dialog.setMessage("应收入库数量：" + String.valueOf(object.getPda_count())
                + "\n本次签收数量：" + String.valueOf(object.getParts_count()) + "\n\n异常收货自动形成的连锁单据在异常收货待审核中查看");//弹出信息
        dialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishLaid();
                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //完成收货
    private void finishLaid() {
        Map<String, Object> params = new HashMap<>();
        params.put("logistics_code", logisticsCode);
        mvpPresenter.pdaLogisticsLaidFinish(params);
    }

    //判断商品是否在单据中
    public void detail(String goodId) {
        // Linear search by parts_id over the rows now in the adapter; the first match wins, and no
        // match gives the same toast and error feedback as other failed scans.
        LaidPickItemObject goodsObject = null;
        for (LaidPickItemObject object : (Iterable<LaidPickItemObject>) adapter.getData()) {
            if (object.getParts_id().equals(goodId)) {
                goodsObject = object;
                break;
            }
        }
        if (goodsObject == null) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        readyGoLaidUp(goodsObject, true);
    }

    /**
     * Opens StartReviewActivity for one item; isSaveCount is true only from a scan. The order code
     * sent is the header code shown on screen, not logisticsCode.
     */
    private void readyGoLaidUp(LaidPickItemObject object, boolean isSaveCount) {
        Bundle bundle = new Bundle();
        bundle.putString("id", object.getParts_id());
        bundle.putBoolean("isSaveCount", isSaveCount);
        // rate is whatever the last scan lookup left. It is null before any scan, and a tapped row
        // sends null.
        bundle.putString("clearType", "4");
        bundle.putString("rate", isSaveCount ? rate : null);
        bundle.putString("orderSn", object.getStock_task_sn());
        bundle.putBoolean("isMore", true);
        bundle.putString("logisticsCode", codeTxt.getText().toString());
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * img closes the screen; img_scan asks for the "scan" permission through PermissionUtil, then
     * opens the camera scanner with request code 15, which onActivityResult checks.
     */
    @OnClick({R.id.img, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_scan:
                new PermissionUtil(context, "scan", () -> {
                    startActivityForResult(new Intent(LogisticsLaidUpActivity.this, CaptureActivity.class), 15);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not request 15 with RESULT_OK lands here: a cancellation gets a
        // toast, and anything else gets a failure toast and CommonUtils.error(1500, ...).
        if (requestCode != 15 || resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        } else {
            if (data != null) {
                // The scanner returns its text in the "codedContent" extra.
                scanSuccess(data.getStringExtra("codedContent"));
            }
        }
    }

    /**
     * Empty text is ignored, and while no rows are loaded every scan is rejected before any
     * lookup.
     */
    private void scanSuccess(String scanStr) {
        if (StringUtils.isEmpty(scanStr)) return;
        if (adapter.getData().size() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, LogisticsLaidUpActivity.this);
            return;
        }
        Log.i("qwj", "result      " + scanStr);
        scanCode = scanStr;
        // Codes that start with "PC/" and contain "-" count as batch codes;
        // CommonUtils.getBatchGoodId reads the id from the code, and the presenter's batch lookup
        // is used only when that id is empty or "0".
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            scanGoodId = CommonUtils.getBatchGoodId(scanCode);
            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                //调批次号接口查找具体商品
                mvpPresenter.pdaGroupGoodId(scanCode);
                return;
            }
            rate = "";
            //查询商品是否在单据内
            detail(scanGoodId);
        } else {
            //调用普通条码接口查找具体商品
            mvpPresenter.pdaGoodId(scanStr);
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only failures of type "data" are reported as a not-in-order scan; other failures only
        // stop the refresh animation.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page one and reloads with the loading indicator each time the screen returns
        // to the foreground, including after the review screen closes.
        pageNo = 1;
        pdaLaidPickDetail(true);
    }
}
