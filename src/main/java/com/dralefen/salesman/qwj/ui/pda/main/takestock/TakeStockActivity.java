/*
 * Shows a paged list of stock-taking orders, lets the user search by typing or scanning an order
 * number, and opens the detail screen for the chosen order. Requests are built here from the
 * filter fields and the input box and sent through the presenter, and results come back through
 * loadData and loadFail keyed by a type string, which refresh the adapter or open the next screen.
 * A sift notice from the event bus replaces the filter fields, and every onResume reloads page
 * one, so new filters apply when the user comes back. intentType, read from the launch bundle,
 * widens the status filter and is passed to the adapter, presenter, detail and filter screens.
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
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.qwj.adapter.pda.main.TakeStoreAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 盘点
 */
public class TakeStockActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_title)
    TextView titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private TakeStoreAdapter adapter = new TakeStoreAdapter();
    /**
     * Filter state sent with each list request and handed to the filter screen; all four fields
     * are replaced together when a sift notice arrives.
     */
    private String orderType = "";
    /**
     * Default only; initData overwrites it from intentType before any list request.
     */
    private String status = "1,2";
    private String warehouseId = "";
    private String warehouse = "";
    /**
     * One-based page counter, reset to 1 by search, refresh, clear, new filters and resume, and
     * advanced by load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as the "count" parameter of each list request.
     */
    private int PAGESIZE = 20;
    private String intentType;
    private String batchOrderSn, batchGoodId;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_out_stock_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle getBundleExtras) {
        super.getBundleExtras(getBundleExtras);
        // When the key is absent, intentType stays null.
        if (getBundleExtras.containsKey("type")) {
            intentType = getBundleExtras.getString("type");
        }
    }

    @Override
    protected void initData() {
        titleView.setText("盘点");
        inputEdt.setHint("盘点单号");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // With no type the list asks for statuses "1,2", and with any type "1,2,3,4"; a later sift
        // notice may replace this.
        status = StringUtils.isEmpty(intentType) ? "1,2" : "1,2,3,4";
        adapter.setType(intentType);
        list.setAdapter(adapter);
    }

    /**
     * Builds a list request from the current filters, the trimmed input text and the page, and
     * also passes pageNo to the presenter on its own. Search and resume show progress; refresh and
     * load-more do not.
     */
    private void pdaTakeStock(boolean isShowProgress) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("consignee_warehouse_id", warehouseId);
        map.put("orderType", orderType);
        map.put("status", status);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaTakeStockList(pageNo, map, isShowProgress, intentType);
    }

    @Override
    protected void setListener() {
        // The search action reloads page one using the typed text as keyword, while the scanner
        // action passes the box's raw, untrimmed content to scanSuccess.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaTakeStock(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                // Cleared after scanSuccess has read it, because list loads read this box as their
                // keyword and would otherwise stay filtered by the scanned code.
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page without the progress dialog.
                pageNo = 1;
                pdaTakeStock(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TakeStockItemObject item = (TakeStockItemObject) adapter.getItem(position);
                // Only the clear button on a row acts: it sends the row id as both id and order_id
                // with clear_type "5", and the "clear" result reloads page one.
                if (view.getId() == R.id.txt_clear) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", item.getId());
                    map.put("order_id", item.getId());
                    map.put("clear_type", "5");
                    mvpPresenter.pdaClear(map, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row opens the detail screen with its code, id and intentType.
                TakeStockItemObject item = (TakeStockItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getCode());
                bundle.putString("id", item.getId());
                bundle.putString("type", intentType);
                readyGo(TakeStockDetailActivity.class, bundle);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request is sent.
                pageNo = pageNo + 1;
                pdaTakeStock(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object response, String type) {
        // refreshLayout is null once the view binding has been cleared, so this check keeps a late
        // response from failing.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        ArrayList<TakeStockItemObject> data;
        switch (type) {
            case "list":
                TakeStockObject stock = (TakeStockObject) response;
                data = stock.getList();
                adapter.setNewData(data);
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging ends when the total, run through CommonUtils.getNumber and parsed as an
                // int, equals the rows just received: a total of 20 with 20 rows ends it, and a
                // total of 45 with 20 rows leaves it open.
                if (Integer.parseInt(CommonUtils.getNumber(stock.getTotal())) == data.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "clear":
                // After a row is cleared, the list reloads from page one without a progress
                // dialog.
                pageNo = 1;
                pdaTakeStock(false);
                break;
            case "scan":
                TakeStockObject takeStockObject = (TakeStockObject) response;
                data = takeStockObject.getList();
                // An empty keyword match shows the not-found toast and calls CommonUtils.error, as
                // scanSuccess does when the list is empty.
                if (data == null || data.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, this);
                } else {
                    CommonUtils.success();
                    // Only the first match is opened when the keyword returns several orders.
                    TakeStockItemObject take = data.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", take.getCode());
                    bundle.putString("id", take.getId());
                    bundle.putString("type", intentType);
                    readyGo(TakeStockDetailActivity.class, bundle);
                    adapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Chooses an action from a status code: "1" and any value other than "2" only show a toast.
     * For "2", a type text of 待盘点 sends a status request for batchOrderSn, and any other text
     * opens an operate screen.
     */
    private void startCheck(String result, String type) {
        switch (result) {
            case "1":
                ToastUtils.show("等待确认，无法盘点");
                break;
            case "2":
                switch (type) {
                    case "待盘点":
                        Map<String, Object> map = new HashMap<>();
                        map.put("order_sn", batchOrderSn);
                        mvpPresenter.pdaTakeStockStatus(map, intentType);
                        break;
                    default:
                        readyGoOperateActivity();
                        break;
                }
                break;
            default:
                ToastUtils.show("正在审核中，无法盘点");
                break;
        }
    }

    /**
     * Opens StartReviewActivity when intentType is empty and StartTaskStockActivity otherwise,
     * passing the batch order and id with isSaveCount true and clearType "6".
     */
    private void readyGoOperateActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", batchOrderSn);
        bundle.putString("id", batchGoodId);
        bundle.putBoolean("isSaveCount", true);
        bundle.putString("clearType", "6");
        bundle.putString("type", intentType);
        if (StringUtils.isEmpty(intentType)) {
            readyGo(StartReviewActivity.class, bundle);
        } else {
            readyGo(StartTaskStockActivity.class, bundle);
        }
    }


    @OnClick({R.id.img, R.id.img_sift, R.id.img_scan})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                // The current filters go to the filter screen as a MonotonySiftObject; the new
                // choice comes back as a TAKE_STOCK_SIFT notice in dealRxbus, not as an activity
                // result.
                bundle = new Bundle();
                MonotonySiftObject object = new MonotonySiftObject();
                object.setCheckStatus(status);
                object.setValue(warehouse);
                object.setId(warehouseId);
                object.setTask(orderType);
                bundle.putSerializable("data", object);
                bundle.putString("type", intentType);
                readyGo(TakeStockSiftActivity.class, bundle);
                break;
            case R.id.img_scan:
                // The camera scanner is launched only from PermissionUtil's callback, with request
                // code 16, which onActivityResult matches.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(this, CaptureActivity.class), 16));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 16 && resultCode == RESULT_OK) {
            if (data != null) {
                // The scanner returns the decoded text in the "codedContent" extra.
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

    /**
     * Empty input is ignored. If the list shows no rows, the scan is rejected here with the
     * not-found toast and no request is sent; otherwise the code is looked up by keyword.
     */
    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        Log.i("qwj", "result      " + result);
        //搜索
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, this);
        } else {
            pdaTakeStock(result);
        }
    }

    /**
     * Sends only the keyword, with no status, warehouse or paging fields, and passes page 0,
     * unlike list loads, whose pageNo starts at 1.
     */
    private void pdaTakeStock(String result) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("kw", result);
        mvpPresenter.pdaTakeStockList(0, map, true, intentType);
    }

    @Override
    public void loadFail(String type, String error) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Replaces all four filters and resets to page one but sends no request; the next onResume
        // reload uses them.
        if (notice.type == NoticeCode.TAKE_STOCK_SIFT) {//筛选条件
            MonotonySiftObject sift = (MonotonySiftObject) notice.content;
            status = sift.getCheckStatus();
            warehouse = sift.getValue();
            warehouseId = sift.getId();
            orderType = sift.getTask();
            pageNo = 1;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume after creation and on each return from the detail, filter or
        // scanner screens, always reloading page one with progress.
        pageNo = 1;
        pdaTakeStock(true);
    }
}
