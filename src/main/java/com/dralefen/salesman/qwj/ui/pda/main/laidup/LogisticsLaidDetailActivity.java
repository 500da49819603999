/*
 * Shows one logistics put-away document: a header with customer, date, code, warehouse and counts,
 * plus a paged, keyword-filtered list of its items, both loaded through PdaMainPresenter. Results
 * come back in loadData, keyed by tag. A scan from the PDA keyboard or the camera scanner goes
 * through scanSuccess and may take one or two presenter lookups ("good", then "group") to resolve
 * a goods id. detail then matches that id against the loaded rows and opens StartReviewActivity.
 * onResume reloads page 1 every time the screen becomes visible.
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

import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LogisticsLaidDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_take_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_sku_count)
    TextView countTxt;
    @BindView(R.id.txt_goods_count)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;

    private LogisticsLaidDetailAdapter adapter = new LogisticsLaidDetailAdapter();
    private LogisticsLaidDetailIObject detailObject;
    /**
     * Taken from the "code" extra; it stays null when the extra is absent, and is then sent as
     * null in every request.
     */
    private String logisticsCode;

    /**
     * Page numbers start at 1, and PAGESIZE is sent as the "count" parameter.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;

    /**
     * Keeps the raw scan so the "good" branch of loadData can fall back to a group-code lookup
     * with it.
     */
    private String scanCode; //扫描结果
    private String scanGoodId = "";//扫描商品ID
    /**
     * Passed on to StartReviewActivity. Goods and batch scans clear it; only a group-code result
     * sets it.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_logistics_laid_etail);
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
     * 加载单据详情及商品列表
     */
    private void pdaLaidPickDetail(boolean isQuery) {
        //单据详情
        Map<String, Object> params = new HashMap<>();
        // The header request is issued with just logistics_code; the list request then reuses this
        // map after the keyword and paging keys are added.
        params.put("logistics_code", logisticsCode);

        mvpPresenter.pdaLogisticsLaidPickDetail(params, isQuery);

        //单据详情下商品列表
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);

        // pageNo is passed separately along with the map; the presenter reports the outcome under
        // the "list" tag.
        mvpPresenter.pdaLogisticsLaidPickDetailList(pageNo, params, isQuery);
    }


    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search always starts again from page 1 with the new keyword.
                pageNo = 1;
                //查询
                pdaLaidPickDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // Text entered by the scanner is handled as a scan instead of a search, and the
                // field is cleared afterwards for the next scan.
                String scan = inputEdt.getText().toString();
                scanSuccess(scan);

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
                // The next page is requested with the current keyword, and the response goes
                // through the same "list" branch.
                pageNo++;
                pdaLaidPickDetail(false);
            }
        });

        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                // The check view opens LogisticsLaidUpActivity for the same document code.
                b.putString("code", logisticsCode);
                readyGo(LogisticsLaidUpActivity.class, b);
            }
        });
    }

    @Override
    public void loadData(Object result, String tag) {
        // The refresh or load-more animation is stopped for every tag, before the result is
        // handled.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                detailObject = (LogisticsLaidDetailIObject) result;
                //头部数据
                customerTxt.setText(detailObject.getSales_org_name());
                codeTxt.setText(detailObject.getLogistics_code());
                dateTxt.setText(detailObject.getCreated_at());
                warehouseTxt.setText(detailObject.getConsignee_warehouse_name());
                // Shown as pda_sku_count/kind; for example, 3 and 10 display "3/10". The goods
                // count line uses the same form.
                countTxt.setText(detailObject.getPda_sku_count() + "/" + detailObject.getKind());
                numTxt.setText(detailObject.getPda_good_count() + "/" + detailObject.getCount());
                break;
            case "list":
                LaidPickObject laidPickObject = (LaidPickObject) result;
                ArrayList<LaidPickItemObject> list = laidPickObject.getList();
                adapter.setNewData(list);

                // The empty view is set only when the list is null or empty.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "good":
                //扫描商品ID判断，无效时按组合码查询
                scanGoodId = (String) result;
                rate = "";

                // An empty or "0" id means the scan matched no goods, so scanCode is retried as a
                // group code. That result comes back under "group".
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }

                //商品详情
                detail(scanGoodId);
                break;
            case "group":
                //组合码查询结果
                OutStockCheckItemObject itemObject = (OutStockCheckItemObject) result;

                scanGoodId = itemObject.getId();
                rate = itemObject.getRate();
                // If the group lookup also finds no id, the scan is rejected with the not-in-order
                // message.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {

                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000,this);
                    return;
                }

                detail(scanGoodId);
                break;
        }
    }

    //商品详情
    public void detail(String good_id) {
        LaidPickItemObject itemObject = null;

        // A linear search by parts_id over the rows currently held by the adapter only. Goods on
        // pages that are not loaded are reported as not belonging to the order.
        for (LaidPickItemObject object : (Iterable<LaidPickItemObject>) adapter.getData()) {
            if (object.getParts_id().equals(good_id)) {
                itemObject = object;
                break;
            }
        }

        if (itemObject == null) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000,this);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("id", good_id);
        bundle.putBoolean("isSaveCount", true);
        bundle.putString("clearType", "4");
        bundle.putString("rate", rate);
        bundle.putBoolean("isMore", true);
        bundle.putString("orderSn", itemObject.getStock_task_sn());
        // The document code is read from the header text, so it comes from the last "detail"
        // response and not from the intent extra.
        bundle.putString("logisticsCode", codeTxt.getText().toString());
        readyGo(StartReviewActivity.class, bundle);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;

            case R.id.img_scan:
                // The camera scanner starts only after PermissionUtil grants the "scan"
                // permission. Request code 15 ties its result back to onActivityResult.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(this, CaptureActivity.class), 15));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful scan with null data does nothing. A cancel from any request shows the
        // cancel toast, and every other result shows the failure toast.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500,this);
        }
    }

    private void scanSuccess(String result) {
        // Empty input is ignored without any message.
        if (StringUtils.isEmpty(result))
            return;

        int itemCount = adapter.getData().size();

        // With no rows loaded, detail could never find a match, so the scan is rejected before any
        // lookup.
        if (itemCount == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000,this);
            return;
        }

        Log.i("qwj", "result      " + result);

        scanCode = result;

        // A code that starts with "PC/" and contains "-" is read locally by getBatchGoodId. Only
        // if that yields nothing is the server asked about a group code.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            String goodId = CommonUtils.getBatchGoodId(scanCode);
            scanGoodId = goodId;
            rate = "";

            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                mvpPresenter.pdaGroupGoodId(scanCode);
                return;
            }

            detail(scanGoodId);
            return;
        }

        //商品信息判断
        mvpPresenter.pdaGoodId(result);
    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failure tagged "data" shows a message; other failures just stop the refresh
        // animation.
        if (tag.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000,this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here also refreshes the header counts after returning from
        // StartReviewActivity.
        pageNo = 1;
        pdaLaidPickDetail(true);
    }
}
