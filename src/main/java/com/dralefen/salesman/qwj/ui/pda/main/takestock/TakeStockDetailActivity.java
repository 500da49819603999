/*
 * Shows one stock-take order as a header (code, type, status, warehouse, date, flags, counts)
 * above a paged, searchable list of its goods. Every reload goes through pdaTakeStockDetail, which
 * asks the presenter for the header and the current page. Results come back into loadData keyed by
 * "detail" or "list", and failures go to loadFail. A scanned or typed code is resolved to a good
 * id through a chain of presenter calls ("good", then "group" if needed, then "data") that ends in
 * startCheck. startCheck either changes the order status first through a dialog or opens the
 * counting screen directly. Whether intentType is empty decides which status and count fields are
 * shown and which screen is opened.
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

import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.qwj.adapter.pda.main.TakeStockDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PdaPointDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the MVP host for PdaMainPresenter and as the ILoadView that receives its results.
 * The view fields below are assigned by TakeStockDetailActivity_ViewBinding.
 */
public class TakeStockDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;       //编号
    @BindView(R.id.txt_type)
    BorderTextView typeTxt;     //类型
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;      //仓库
    @BindView(R.id.txt_date)
    TextView dateTxt;           //创建日期
    @BindView(R.id.txt_hide)
    TextView hideTxt;           //是否隐藏
    @BindView(R.id.txt_lock)
    TextView lockTxt;       //是否锁库
    @BindView(R.id.txt_count)
    TextView countTxt;          //品种/SKU
    @BindView(R.id.txt_num)
    TextView numTxt;            //货品/件数
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;


    /**
     * Created once and reused; each "list" result replaces its data.
     */
    private TakeStockDetailAdapter adapter = new TakeStockDetailAdapter();
    /**
     * Holds the last header received. It stays null until the first "detail" response, so
     * startCheck does nothing before then.
     */
    private TakeStockDetailIObject detailObject;
    private String orderNo;
    /**
     * pageNo is 1-based, and PAGESIZE is the "count" sent with each list request. Search, refresh,
     * clear and onResume reset pageNo to 1, and load-more increments it.
     */
    private int pageNo = 1, PAGESIZE = 20;

    /**
     * scanCode keeps the raw last scan so the group lookup can resend it. scanGoodId carries the
     * good id through the scan chain and into startCheck and readyGoActivity. id is the order id,
     * and intentType is the mode passed in by the caller.
     */
    private String scanCode, scanGoodId = "", id, intentType;
    /**
     * Set from a group lookup and passed to the review screen; reset to empty when a good id is
     * found directly.
     */
    private String rate;
    /**
     * Parts ids of the page last shown, rebuilt on each "list" result.
     */
    private ArrayList<String> goodIds = new ArrayList<>();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        setContentView(R.layout.activity_take_stock_detail);
        super.onCreate(bundle);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("orderSn")) {
            orderNo = bundle.getString("orderSn");
        }
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        checkTxt.setText("开始盘点");
    }

    /**
     * Both requests use the same map. The header request is sent first, then the keyword, page
     * number and page size are added before the list request. isShow is passed through to both
     * calls.
     */
    private void pdaTakeStockDetail(boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        mvpPresenter.pdaTakeStockDetail(params, isShow, intentType);
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.pdaTakeStockDetailList(pageNo, params, isShow, intentType);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search restarts at page 1 with the current keyword.
                pageNo = 1;
                pdaTakeStockDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // A PDA scanner types its code into the input field. The text is taken as a scan,
                // and the field is emptied so the next scan does not append to it.
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaTakeStockDetail(false);
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page; loadFail steps pageNo back if that page fails.
                pageNo++;
                pdaTakeStockDetail(false);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TakeStockItemObject item = (TakeStockItemObject) adapter.getItem(position);
            if (view.getId() == R.id.txt_clear) {
                // Clearing an item sends its parts id, the order id and clear type "6"; the
                // "clear" response then reloads everything.
                Map<String, Object> params = new HashMap<>();
                params.put("id", item.getParts_id());
                params.put("order_id", id);
                params.put("clear_type", "6");
                mvpPresenter.pdaClear(params, position);
            }
        });
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCheck("");
            }
        });
    }

    /**
     * With no intentType, a detail status of "1", or anything other than "2", only shows a toast.
     * With status "2", the pending label goes through the status dialog and any other label opens
     * the screen directly. With an intentType, status "1" or "3" goes through the dialog and every
     * other status opens directly. goodId is saved in scanGoodId so the dialog path can open the
     * same good after the status call returns.
     */
    private void startCheck(String goodId) {
        if (detailObject == null) return;
        scanGoodId = goodId;
        if (StringUtils.isEmpty(intentType)) {
            if (detailObject.getStatus().equals("1")) {
                ToastUtils.show("等待确认，无法盘点");
            } else if (!detailObject.getStatus().equals("2")) {
                ToastUtils.show("正在审核中，无法盘点");
            } else {
                // Compares against the label that loadData put on screen, not against the raw
                // status code.
                if (statusTxt.getText().toString().equals("待盘点")) {
                    showPointDialog();
                } else {
                    readyGoActivity(goodId);
                }
            }
        }else{
            if (detailObject.getStatus().equals("1") || detailObject.getStatus().equals("3")) {
                showPointDialog();
            }else{
                readyGoActivity(goodId);
            }
        }

    }

    /**
     * On confirm, the status change is posted. Its "status" response then continues with
     * readyGoActivity(scanGoodId), so the good passed to startCheck is opened, or the list if none
     * was passed.
     */
    private void showPointDialog() {
        new PdaPointDialog(this, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                Map<String, Object> params = new HashMap<>();
                params.put("order_sn", orderNo);
                params.put("id", detailObject.getId());
                mvpPresenter.pdaTakeStockStatus(params, intentType);
            }
        });
    }

    /**
     * With a good id, opens the counting screen for that good: StartReviewActivity without
     * intentType, StartTaskStockActivity with it, passing clear type "6" and the current rate.
     * With an empty id, opens TakeStockListActivity for the whole order using the order id.
     */
    private void readyGoActivity(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("type",intentType);
        if (!StringUtils.isEmpty(goodId)) {
            bundle.putString("id", goodId);
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("clearType", "6");
            bundle.putString("rate", rate);
            if (StringUtils.isEmpty(intentType)) {
                readyGo(StartReviewActivity.class, bundle);
            } else {
                readyGo(StartTaskStockActivity.class, bundle);
            }
        } else {
            bundle.putString("id", id);
            readyGo(TakeStockListActivity.class, bundle);
        }
    }

    @Override
    public void loadData(Object object, String type) {
        // refreshLayout is null once the binding's unbind has run, so a late response does not
        // touch it. Otherwise the refresh spinner is stopped for every response type.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "detail":
                detailObject = (TakeStockDetailIObject) object;
                customerTxt.setText(detailObject.getCode());
                typeTxt.setText(detailObject.getOrderTypeTxt());
                String statusTxtStr;
                // The default mode shows the PDA status text; with an intentType, the plain status
                // text is used instead.
                if(StringUtils.isEmpty(intentType))
                    statusTxtStr = detailObject.getPda_statusTxt();
                else statusTxtStr = detailObject.getStatusTxt();
                // The finished status ("已盘点") greys the label and hides the start button; any
                // other status shows the button in the highlight colour.
                if (statusTxtStr.equals("已盘点")) {
                        statusTxt.setTextColor(getResources().getColor(R.color.black999));
                        checkTxt.setVisibility(View.GONE);
                    } else {
                        statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                        checkTxt.setVisibility(View.VISIBLE);
                    }
                    // The "检货中" status is relabelled for display; every other status text is shown
                    // as received.
                    if(statusTxtStr.equals("检货中")){
                        statusTxt.setText("盘点中");
                    }else {
                        statusTxt.setText(statusTxtStr);
                    }
                dateTxt.setText(detailObject.getCreated_at());
                hideTxt.setText(detailObject.getTypeTxt());
                lockTxt.setText(detailObject.getIs_lock_stockTxt());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                // Each count is two numbers joined by a slash, so 3 and 10 show as "3/10". The
                // field pairs read differ by mode.
                if(StringUtils.isEmpty(intentType)){
                    countTxt.setText(detailObject.getPda_sku_count() + "/" + detailObject.getKind_count());
                    numTxt.setText(detailObject.getPda_good_count() + "/" + detailObject.getParts_count());
                }else{
                    countTxt.setText(detailObject.getYp_kind() + "/" + detailObject.getPd_kind());
                    numTxt.setText(detailObject.getYp_count() + "/" + detailObject.getPd_count());
                }
                    // The adapter receives the same status text and mode shown in the header.
                    adapter.setStatus(statusTxtStr,intentType);
                break;
            case "list":
                // Replaces the adapter's data with this page. A null or empty page shows the empty
                // view and leaves goodIds empty.
                goodIds.clear();
                ArrayList<TakeStockItemObject> takeStockItemObjectList =
                        ((TakeStockObject) object).getList();
                adapter.setNewData(takeStockItemObjectList);
                if (takeStockItemObjectList == null || takeStockItemObjectList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    for (TakeStockItemObject bean : takeStockItemObjectList) {
                        goodIds.add(bean.getParts_id());
                    }
                }
                break;
            case "clear":
                // After a clear, both the header and the list are reloaded from page 1.
                pageNo = 1;
                pdaTakeStockDetail(false);
                break;
            case "status":
                // Reached after the dialog's status call succeeds. It continues to the screen
                // chosen by the good id saved in startCheck.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                // Result of the direct code lookup. An empty or "0" id means no match, so the raw
                // scan is retried as a group code; otherwise the good is looked up within this
                // order.
                scanGoodId = (String) object;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // The group lookup also supplies the rate. A missing id here ends the chain with
                // the not-in-order toast and the error call.
                OutStockCheckItemObject outStockCheckItemObject = (OutStockCheckItemObject) object;
                scanGoodId = outStockCheckItemObject.getId();
                rate = outStockCheckItemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // The good belongs to this order, so success feedback is given and the check
                // starts for the scanned good.
                CommonUtils.success();
                startCheck(scanGoodId);
                break;
        }
    }

    /**
     * Asks for this good within the order. Success comes back to loadData as "data", and loadFail
     * handles a "data" failure.
     */
    public void detail(String goodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", goodId);
        mvpPresenter.pdaTakeStock(map, intentType, true);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img) {
            finish();
        } else if (id == R.id.img_main) {
            CommonUtils.readyGoPdaMain();
        } else if (id == R.id.img_scan) {
            new PermissionUtil(context, "scan", () -> {
                //请求权限成功
                startActivityForResult(new Intent(this, CaptureActivity.class), 0x11);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the scanner's request code is treated as a scan; the code is read
        // from the "codedContent" extra.
        if (requestCode == 0x11 && resultCode == RESULT_OK) {
            //处理扫描结果
            if (null != data) {
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * Empty input is ignored, and while the adapter has no items every scan is rejected. A code
     * starting with "PC/" and containing "-" is handled as a batch code: its good id is taken
     * locally and the server id lookup is skipped. Any other code goes through pdaGoodId, whose
     * answer arrives as "good".
     */
    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        } else {
            Log.i("qwj", "result      " + result);
            scanCode = result;
            if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
                goodDetail(CommonUtils.getBatchGoodId(scanCode));
            } else {
                mvpPresenter.pdaGoodId(result);
            }
        }
    }

    /**
     * Makes the same decision as the "good" branch of loadData, for batch codes whose id was
     * extracted locally.
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        // Stops the refresh spinner for any failure, as loadData does for any success.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // A failed page steps pageNo back, so the next load-more asks for it again.
        if (type.equals("list") && pageNo > 1) pageNo--;
        // Only a failed "data" lookup tells the user the good is not in the order.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        pdaTakeStockDetail(true);
    }
}
