/*
 * Lists out-stock check orders, or pick tasks, with keyword search, filters, paging, per-row
 * clearing and barcode lookup. The "type" extra picks the mode. With no type it is order review
 * through pdaOutStockCheck with OutStockCheckItemObject rows; any type uses pdaCheckOutList with
 * LaidPickItemObject rows. Requests go through the presenter, and results are handled in loadData
 * by a type key ("list", "scan", "clear") or in loadFail. pageNo, status and monotonySiftObject
 * are the shared query state: search, refresh, load-more, onResume and the sift result write them,
 * and checkList reads them.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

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
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.qwj.adapter.pda.main.OutStockCheckAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.ui.pda.main.check.CheckOutDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.laidup.LaidUpPickSiftActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OutStockReviewActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private OutStockCheckAdapter adapter = new OutStockCheckAdapter();
    /**
     * pageNo is 1-based for list requests. PAGESIZE is sent as "count" and also used to work out
     * the next page on load-more.
     */
    private int pageNo = 1, PAGESIZE = 20;
    /**
     * intentType stays null when the extra is absent, and every branch treats that as order-review
     * mode. status starts as "1,2" and is replaced by the check status the sift screen returns.
     */
    private String intentType, status = "1,2";
    /**
     * Holds the current filter (dates, warehouse id, task type, clearing method, check status). It
     * is handed to the sift screen and replaced by the object that screen posts back.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Only the "type" key is read; without it intentType stays null.
        super.getBundleExtras(extras);
        if (extras.containsKey("type"))
            intentType = extras.getString("type");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place for whatever the base
        // class does during its own onCreate.
        setContentView(R.layout.activity_out_stock_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Any non-empty type changes the title. "bulk" also sets both date bounds to
        // DateUtils.getDate(), so the first load covers a single day.
        if (!StringUtils.isEmpty(intentType))
            titleTxt.setText("去拣货");
        if (!StringUtils.isEmpty(intentType) && intentType.equals("bulk")) {
            monotonySiftObject.setStime(DateUtils.getDate());
            monotonySiftObject.setEtime(DateUtils.getDate());
        }
        //设置头部
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType(intentType);
        list.setAdapter(adapter);
    }

    /**
     * Builds the paged query from the keyword box, status and filter object, and passes isShow on
     * to the presenter. With no type it sends the clearing method and pull-time keys, with
     * pay_status always empty. "checkOut" sends warehouse, task type and stime/etime. Any other
     * type sends the same keys plus is_head "1". For example, "bulk" takes the last branch, using
     * the dates set in initData.
     */
    private void checkList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("status", status);
        if (StringUtils.isEmpty(intentType)) {
            map.put("clearing_method", monotonySiftObject.getClearMethod());
            map.put("pay_status", "");
            map.put("spull_time", monotonySiftObject.getStime());
            map.put("epull_time", monotonySiftObject.getEtime());
            mvpPresenter.pdaOutStockCheck(pageNo, map, isShow);
        } else if (intentType.equals("checkOut")) {
            map.put("warehouse_id", monotonySiftObject.getId());
            map.put("task_type", monotonySiftObject.getTaskId());
            map.put("stime", monotonySiftObject.getStime());
            map.put("etime", monotonySiftObject.getEtime());
            mvpPresenter.pdaCheckOutList(pageNo, map, isShow);
        } else {
            map.put("warehouse_id", monotonySiftObject.getId());
            map.put("task_type", monotonySiftObject.getTaskId());
            map.put("stime", monotonySiftObject.getStime());
            map.put("etime", monotonySiftObject.getEtime());
            map.put("is_head", "1");
            mvpPresenter.pdaCheckOutList(pageNo, map, isShow);
        }
    }

    @Override
    protected void setListener() {
        // edittext软键盘search搜索回调
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                checkList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String code = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + code);
                scanSuccess(code);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                checkList(false);
            }

            // Pull-up loading is handled by the adapter's load-more listener below, so this hook
            // stays empty.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row cast depends on intentType, so the adapter must hold
                // OutStockCheckItemObject rows in order-review mode and LaidPickItemObject rows
                // otherwise.
                String id;
                if (StringUtils.isEmpty(intentType)) {
                    OutStockCheckItemObject item = (OutStockCheckItemObject) adapter.getItem(position);
                    id = item.getId();
                } else {
                    LaidPickItemObject item = (LaidPickItemObject) adapter.getItem(position);
                    id = item.getId();
                }
                if (view.getId() == R.id.txt_clear) {
                    // The same id goes out as both "id" and "order_id" with clear_type "1". The
                    // position is passed along too, and the "clear" result reloads page 1.
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("order_id", id);
                    map.put("clear_type", "1");
                    if (StringUtils.isEmpty(intentType))
                        mvpPresenter.pdaClear(map, position);
                    else
                        mvpPresenter.pdaCheckOutClear(map, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Order-review rows open the order detail with order_sn and id. Task rows open the
                // check-out detail with task_sn as "orderSn", plus id and the mode.
                if (StringUtils.isEmpty(intentType)) {
                    OutStockCheckItemObject item = (OutStockCheckItemObject) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", item.getOrder_sn());
                    bundle.putString("id", item.getId());
                    readyGo(OutStockReviewDetailActivity.class, bundle);
                } else {
                    LaidPickItemObject item = (LaidPickItemObject) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", item.getTask_sn());
                    bundle.putString("id", item.getId());
                    bundle.putString("intentType", intentType);
                    readyGo(CheckOutDetailActivity.class, bundle);
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                // Example: 40 rows shown with PAGESIZE 20 gives 40 / 20 + 1 = page 3. 45 rows also
                // gives page 3, because the division truncates.
                checkList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String type) {
        // Stops the refresh and load-more animations for every result type. The null check covers
        // results that arrive after unbind has cleared the view fields.
        if (null != refreshLayout)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "list":
                if (StringUtils.isEmpty(intentType)) {
                    OutStockCheckObject object = (OutStockCheckObject) data;
                    ArrayList<OutStockCheckItemObject> arrayList = object.getList();
                    // setNewData replaces all rows with this response's list; an empty or null
                    // list also shows the empty view.
                    adapter.setNewData(arrayList);
                    if (null == arrayList || arrayList.size() == 0)
                        adapter.setEmptyView(showEmptyView());
                    // Paging ends when the total, read as a number through CommonUtils.getNumber,
                    // equals the row count, or when the list is null. A total of "45" with 45 rows
                    // calls loadMoreEnd; with 20 rows it calls loadMoreComplete, so load-more
                    // stays available.
                    if (null == arrayList || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == arrayList.size()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    LaidPickObject object = (LaidPickObject) data;
                    ArrayList<LaidPickItemObject> arrayList = object.getList();
                    adapter.setNewData(arrayList);
                    if (null == arrayList || arrayList.size() == 0)
                        adapter.setEmptyView(showEmptyView());
                    if (null == arrayList || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == arrayList.size()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                break;
            case "scan":
                // A scan lookup opens the first match straight away with a success signal. An
                // empty result gives a not-found toast and an error signal instead.
                if (StringUtils.isEmpty(intentType)) {
                    OutStockCheckObject object = (OutStockCheckObject) data;
                    ArrayList<OutStockCheckItemObject> arrayList = object.getList();
                    if (null == arrayList || arrayList.size() == 0) {
                        ToastUtils.show("未查询到该订单");
                        CommonUtils.error(1000, OutStockReviewActivity.this);
                    } else {
                        CommonUtils.success();
                        OutStockCheckItemObject item = arrayList.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderSn", item.getOrder_sn());
                        bundle.putString("id", item.getId());
                        readyGo(OutStockReviewDetailActivity.class, bundle);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    LaidPickObject object = (LaidPickObject) data;
                    ArrayList<LaidPickItemObject> arrayList = object.getList();
                    if (null == arrayList || arrayList.size() == 0) {
                        ToastUtils.show("未查询到该订单");
                        CommonUtils.error(1000, OutStockReviewActivity.this);
                    } else {
                        CommonUtils.success();
                        LaidPickItemObject item = arrayList.get(0);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderSn", item.getTask_sn());
                        bundle.putString("id", item.getId());
                        bundle.putString("intentType", intentType);
                        readyGo(CheckOutDetailActivity.class, bundle);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case "clear":
                // After a clear, the list is reloaded from page 1 without showing a loading
                // indicator.
                pageNo = 1;
                checkList(false);
                break;
        }
    }

    @OnClick({R.id.img, R.id.img_sift, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                Bundle bundle = new Bundle();
                // The current status is copied into the filter so the sift screen opens with it.
                // The chosen filter comes back through dealRxbus, not as an activity result.
                monotonySiftObject.setCheckStatus(status);
                bundle.putSerializable("data", monotonySiftObject);
                bundle.putString("type", intentType);
                if (StringUtils.isEmpty(intentType))
                    readyGo(OutStockReviewSiftActivity.class, bundle);
                else
                    readyGo(LaidUpPickSiftActivity.class, bundle);
                break;
            case R.id.img_scan:
                // Camera scanning starts only through PermissionUtil's "scan" check. Request code
                // 12 is the code onActivityResult tests for.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(OutStockReviewActivity.this, CaptureActivity.class), 12));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 12 with RESULT_OK reads the "codedContent" extra. A cancel, or any other
        // result, only shows a toast, and the failure branch also signals an error.
        if (requestCode == 12 && resultCode == RESULT_OK) {    //扫描
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, OutStockReviewActivity.this);
        }
    }

    /**
     * Empty codes are ignored. When the current list is empty, the scan is refused as not found
     * without asking the server; otherwise checkList(String) does the lookup.
     */
    private void scanSuccess(String result) {
        Log.i("qwj", "result      " + result);
        if (StringUtils.isEmpty(result))
            return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, OutStockReviewActivity.this);
        } else {
            checkList(result);
        }
    }

    /**
     * Looks up a scanned code with status and every filter key sent empty, so the current sift
     * settings don't narrow the search by keyword. It passes page 0 with a loading indicator and
     * sends no "count".
     */
    private void checkList(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", code);
        map.put("status", "");
        if (StringUtils.isEmpty(intentType)) {
            map.put("clearing_method", "");
            map.put("pay_status", "");
            map.put("spull_time", "");
            map.put("epull_time", "");
            mvpPresenter.pdaOutStockCheck(0, map, true);
        } else {
            map.put("warehouse_id", "");
            map.put("task_type", "");
            map.put("stime", "");
            map.put("etime", "");
            mvpPresenter.pdaCheckOutList(0, map, true);
        }
    }

    @Override
    public void loadFail(String type, String msg) {
        if (null != refreshLayout)
            refreshLayout.onFinishFreshAndLoad();
        // Any failed request marks load-more as failed, so the adapter offers a retry, which works
        // out the page again from the row count.
        adapter.loadMoreFail();
    }

    @Override
    protected boolean isBindRxBusHere() {
        // Returning true opts this screen into the notices handled in dealRxbus.
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Both sift notices carry a MonotonySiftObject that replaces the whole filter, and its
        // check status becomes the value sent as "status". Only pageNo is reset here; the list
        // itself is reloaded by checkList calls such as the one in onResume.
        if (notice.type == NoticeCode.OUT_STOCK_SIFT || notice.type == NoticeCode.PAID_CHECK_OUT_SIFT) {
            monotonySiftObject = (MonotonySiftObject) notice.content;
            status = monotonySiftObject.getCheckStatus();
            pageNo = 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen, including from a detail or sift screen, reloads page 1 with a
        // loading indicator, so rows changed elsewhere and a new filter take effect.
        pageNo = 1;
        checkList(true);
    }
}
