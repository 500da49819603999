/*
 * Shows one random stock-take sheet: a header looked up by order number and a paged,
 * keyword-filtered list of its goods, both reloaded on every onResume. Goods reach
 * RandomTaskStockActivity either by tapping a row or by scanning. A scan is resolved to a goods id
 * through a batch-code parse or a plain goods lookup, then a group lookup; each step falls through
 * when the id comes back empty or "0". Presenter replies arrive in loadData keyed by a type
 * string, and the scan path keeps scanCode, scanGoodId and rate in fields between those
 * asynchronous replies.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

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
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.qwj.adapter.pda.main.RandomTakeStockDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RandomDrawStockDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    /**
     * Serves both as the search keyword box and as the target of hardware scanner input; its
     * trimmed text is sent as the list filter on every reload.
     */
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_type)
    BorderTextView typeTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_hide)
    TextView hideTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;

    private RandomTakeStockDetailAdapter adapter = new RandomTakeStockDetailAdapter();
    /**
     * One-based page index: search, pull-to-refresh and onResume reset it to 1, and load-more
     * increments it.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    private String orderNo;
    private String warehouseId;
    /**
     * Rebuilt from the parts ids of each list reply and cleared first, so it holds only the latest
     * reply's rows.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    /**
     * Raw code of the latest scan, kept so the group lookup can be retried with it after the goods
     * lookup returns no id.
     */
    private String scanCode;
    private String scanGoodId = "";
    /**
     * Each scan path sets it: "1" after a plain goods lookup, empty after a batch-code parse, and
     * the group's own value after a group lookup; it stays null until the first scan.
     */
    private String rate;//转换比例
    /**
     * Null until the first "detail" reply; the add and submit buttons do nothing while it is null.
     */
    private TakeStockDetailIObject detailObject;

    @Override
    protected PdaMainPresenter createPresenter() {

        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        setContentView(R.layout.activity_random_draw_stock_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

        super.getBundleExtras(extras);
        // A missing key leaves orderNo or warehouseId null; RandomDrawStockWarehouseActivity
        // supplies both when it opens this screen.
        if (extras.containsKey("orderSn")) {
            orderNo = extras.getString("orderSn");
        }
        if (extras.containsKey("warehouseId")) {
            warehouseId = extras.getString("warehouseId");
        }
    }

    @Override
    protected void initData() {

        DefaultHeader header = new DefaultHeader(this);
        refreshLayout.setHeader(header);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Sends two requests: the header lookup with just the order number, then the same map extended
     * with the trimmed keyword, page number and page size 20 for the goods list. Their replies
     * come back through loadData as "detail" and "list".
     */
    private void pdaTakeStockDetail(boolean isProgressVisible) {

        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        mvpPresenter.pdaTakeStockDetail(params, isProgressVisible, "new");

        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.pdaTakeStockDetailList(pageNo, params, isProgressVisible, "new");
    }

    @Override
    protected void setListener() {

        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt, true);
        keyboardSearchUtils.setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {

                // A keyboard search action restarts from page 1 with the progress indicator shown.
                pageNo = 1;
                pdaTakeStockDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {

                // Scanner input lands in the search box, so it is read as a scan code and then
                // cleared so the next scan does not append to it.
                String code = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + code);
                scanSuccess(code);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts at page 1 and load-more asks for the next page; neither
                // shows the progress indicator.
                pageNo = 1;
                pdaTakeStockDetail(false);
            }

            @Override
            public void onLoadmore() {

                pageNo++;
                pdaTakeStockDetail(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Row taps open the goods with isScan false, unlike scan results.
                TakeStockItemObject item = (TakeStockItemObject) adapter.getItem(position);
                readyGoActivity(item.getParts_id(), false);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {

        // The view field may already be null after unbind when a reply arrives late, hence the
        // check; every reply, whatever its type, ends the refresh or load animation.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail":
                detailObject = (TakeStockDetailIObject) object;
                customerTxt.setText(detailObject.getCode());
                typeTxt.setText(detailObject.getOrderTypeTxt());
                statusTxt.setText(detailObject.getStatusTxt());
                dateTxt.setText(detailObject.getCreated_at());
                hideTxt.setText(detailObject.getTypeTxt());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                // Shows the two kind counts joined by a slash, e.g. 12 and 5 give "12/5".
                countTxt.setText(detailObject.getYp_kind() + "/" + detailObject.getPd_kind());
                break;
            case "list":
                goodIds.clear();
                TakeStockObject takeStockObject = (TakeStockObject) object;
                ArrayList<TakeStockItemObject> list = takeStockObject.getList();
                // setNewData replaces the adapter's rows with this reply; a null or empty list
                // shows the empty view instead.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    for (TakeStockItemObject item : list) {
                        goodIds.add(item.getParts_id());
                    }
                }
                break;
            case "good":
                // Reply to the plain goods lookup: an empty or "0" id falls through to the group
                // lookup with the same scanCode, otherwise rate is "1" and the goods opens as a
                // scan.
                scanGoodId = (String) object;
                rate = "1";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    readyGoActivity(scanGoodId);
                }
                break;
            case "group":
                // Last step of the scan chain: an empty or "0" id here ends with a not-found toast
                // and the error feedback, with no further lookup.
                OutStockCheckItemObject itemObject = (OutStockCheckItemObject) object;
                scanGoodId = itemObject.getId();
                rate = itemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("未查询到该商品");
                    CommonUtils.error(1000, this);
                } else {
                    readyGoActivity(scanGoodId);
                }
                break;
            case "add":
                CommonUtils.success();
                break;
            // Any other reply type closes this screen and also finishes
            // RandomDrawStockWarehouseActivity by name, so the user does not land back on the
            // warehouse picker.
            default:
                finish();
                CommonUtils.finishActivity("RandomDrawStockWarehouseActivity");
        }
    }

    /**
     * Scan results always open with isScan true.
     */
    public void readyGoActivity(String rowId) {

        readyGoActivity(rowId, true);
    }

    /**
     * Passes the order number, goods id, scan flag and current rate to RandomTaskStockActivity;
     * rate is whatever the latest scan left, so a row tap made after a scan carries that scan's
     * rate.
     */
    public void readyGoActivity(String rowId, boolean isScanQuery) {
        //跳转
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("id", rowId);
        bundle.putBoolean("isScan", isScanQuery);
        bundle.putString("rate", rate);
        readyGo(RandomTaskStockActivity.class, bundle);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan, R.id.txt_add, R.id.txt_submit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan:
                // The camera scanner opens only after the scan permission is granted; its result
                // returns to onActivityResult under request code 17.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(RandomDrawStockDetailActivity.this, CaptureActivity.class), 17));
                break;
            case R.id.txt_add:
                // Add and submit are ignored until the header reply has set detailObject, since
                // both need the sheet id.
                if (detailObject == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // warehouseId comes from the extras, sheetId from the loaded header.
                bundle.putString("warehouseId", warehouseId);
                bundle.putString("sheetId", detailObject.getId());
                readyGo(StockGoodsChooseActivity.class, bundle);
                break;
            case R.id.txt_submit:
                if (detailObject == null) {
                    break;
                }
                HintDialogUtils.showHintDialog(this, "是否提交当前盘点单？", "确认", "返回", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object result, String type) {

                        // Confirming sends the order number and the sheet id from the loaded
                        // header.
                        Map<String, Object> params = new HashMap<>();
                        params.put("order_sn", orderNo);
                        params.put("id", detailObject.getId());
                        mvpPresenter.pdaTakeStockFinish(params, "new");
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 17 that carries data is treated as a scan; the
        // decoded text is read from the "codedContent" extra.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("codedContent");
                scanSuccess(code);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            // Any other non-cancel result shows a failure toast and plays the error feedback with
            // 1500.
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String code) {

        // Empty codes are ignored, leaving scanCode unchanged.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        scanCode = code;
        // Codes starting with "PC/" and containing "-" have their goods id parsed locally with no
        // server call, e.g. "PC/A-1" takes this path while "6901234" goes to pdaGoodId and comes
        // back as a "good" reply.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            //从批次码中解析商品ID
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else {
            mvpPresenter.pdaGoodId(code);
        }
    }

    /**
     * Same fall-through as the "good" reply, except rate is set empty instead of "1"; an empty or
     * "0" parsed id triggers the group lookup with the full batch code.
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            readyGoActivity(scanGoodId);
        }
    }

    @Override
    public void loadFail(String type, String msg) {

        // Failures only stop the refresh or load animation; the header and list keep their
        // previous content.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Runs on first display and whenever this screen returns to the front, e.g. after
        // RandomTaskStockActivity or StockGoodsChooseActivity closes, so the header and rows are
        // reloaded from page 1.
        pageNo = 1;
        pdaTakeStockDetail(true);
    }
}
