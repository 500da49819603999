/*
 * Lists random-draw stocktaking orders (orderType "4"), with keyword search, pull-to-refresh,
 * paging, a filter screen and lookup by scanned code. Every list request goes through
 * pdaTakeStock(boolean), which builds the request from siftObject, the search box and pageNo. The
 * presenter answers through loadData with the tags "list", "clear" or "scan". A notice from the
 * filter screen replaces siftObject and resets pageNo, and onResume reloads page 1 each time the
 * screen returns to the front.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.qwj.adapter.pda.main.RandomTakeStockAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RandomDrawStockActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Holds the rows shown, and its row count drives both the next load-more page and the
     * empty-list rejection of scans.
     */
    private RandomTakeStockAdapter adapter = new RandomTakeStockAdapter();

    /**
     * This page number is 1-based. Search, refresh, resume and the filter notice reset it to 1,
     * and load-more recomputes it from the row count.
     */
    private int pageNo = 1;
    /**
     * Sent as "count" in each request and used again as the divisor when the next page is
     * computed.
     */
    private int PAGESIZE = 20;

    /**
     * Passed to the presenter with every list request and forwarded as "type" when a scan opens an
     * order.
     */
    private String intentType = "new";

    /**
     * Sent to the filter screen as "data", and replaced by the object returned in the RxBus
     * notice.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_random_draw_stock);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // Sets the default status filter before the first request, which is made in onResume.
        siftObject.setCheckStatus("1,2,3,4");
        list.setAdapter(adapter);
    }

    private void pdaTakeStock(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        // The same siftObject id is sent as both the consignee warehouse and the warehouse.
        map.put("consignee_warehouse_id", siftObject.getId());
        map.put("warehouse_id", siftObject.getId());
        map.put("orderType", "4");
        map.put("status", siftObject.getCheckStatus());
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaTakeStockList(pageNo, map, isShow, intentType);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Resetting to page 1 makes the search results start from the first page.
                pageNo = 1;
                pdaTakeStock(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaTakeStock(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TakeStockItemObject item = (TakeStockItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getCode());
                bundle.putString("warehouseId", item.getWarehouse_id());
                bundle.putString("id", item.getId());
                bundle.putString("type", "new");
                // Status "1" or "2" opens RandomDrawStockDetailActivity, and any other status,
                // such as "3", opens TakeStockDetailActivity.
                if (item.getStatus().equals("1") || item.getStatus().equals("2"))
                    readyGo(RandomDrawStockDetailActivity.class, bundle);
                else
                    readyGo(TakeStockDetailActivity.class, bundle);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                // For example, 40 loaded rows give 40/20+1 = 3. A short last page of 45 rows also
                // gives 3, because integer division truncates.
                pdaTakeStock(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                TakeStockObject takeStockObject = (TakeStockObject) object;
                ArrayList<TakeStockItemObject> stockData = takeStockObject.getList();
                // The adapter's data is replaced with the returned list on every "list" response.
                adapter.setNewData(stockData);
                if (stockData == null || stockData.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total is converted with CommonUtils.getNumber and then parsed. When it
                // equals the row count (for example "40" with 40 rows), load-more is ended;
                // otherwise the adapter may ask for another page.
                if (Integer.parseInt(CommonUtils.getNumber(takeStockObject.getTotal())) == stockData.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "clear":
                // "clear" re-requests the current pageNo without showing progress.
                pdaTakeStock(false);
                break;
            case "scan":
                // A scan opens only the first matching order, always in TakeStockDetailActivity,
                // whatever its status.
                ArrayList<TakeStockItemObject> listScan = ((TakeStockObject) object).getList();
                if (listScan == null || listScan.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, this);
                    return;
                }
                CommonUtils.success();
                TakeStockItemObject data = listScan.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", data.getCode());
                bundle.putString("id", data.getId());
                bundle.putString("type", intentType);
                readyGo(TakeStockDetailActivity.class, bundle);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The binding class routes clicks on these three images here.
     */
    @OnClick({R.id.img, R.id.img_sift, R.id.img_add})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_add:
                readyGo(RandomDrawStockWarehouseActivity.class);
                break;
            case R.id.img_sift:
                bundle = new Bundle();
                bundle.putSerializable("data", siftObject);
                bundle.putString("type", "random");
                readyGo(TakeStockSiftActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 16 with RESULT_OK leads to a lookup. A cancel shows its toast, and any
        // other result shows the failure toast and calls CommonUtils.error.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (data != null) scanSuccess(data.getStringExtra("codedContent"));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        Log.i("qwj", "result      " + result);
        // An empty list rejects the scan before any request is made.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, this);
            return;
        }
        pdaTakeStock(result);
    }

    /**
     * This overload sends only the scanned keyword, with page 0 and progress shown. It leaves
     * pageNo unchanged, and its reply comes back through the presenter.
     */
    private void pdaTakeStock(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", result);
        mvpPresenter.pdaTakeStockList(0, map, true, intentType);
    }

    @Override
    public void loadFail(String code, String message) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // loadMoreFail lets the adapter offer a retry, which calls onLoadMoreRequested again and
        // recomputes the same page from the unchanged row count.
        adapter.loadMoreFail();
    }

    @Override
    protected boolean isBindRxBusHere() {
        // Returning true opts this screen into RxBus notices, which arrive in dealRxbus.
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Filter settings returned from the sift screen
        if (notice.type == NoticeCode.TAKE_STOCK_SIFT) {
            // Only the filter and page are updated here; the next pdaTakeStock call reads the new
            // siftObject.
            siftObject = (MonotonySiftObject) notice.content;
            pageNo = 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets paging and reloads with progress each time the screen resumes, for example after
        // a detail or filter screen closes.
        pageNo = 1;
        pdaTakeStock(true);
    }
}
