/*
 * Shows a paged list of sales pickup orders, filtered by a search keyword and by a filter object
 * that comes from the "sift" bundle extra or from Rx bus notice 28. Every request goes through
 * PdaMainPresenter.pdaSalesPickupList, and the replies come back to loadData under a tag: "list",
 * "scan", "clear" or "queue". Scans arrive from the scanner editor action or from bus notice 21,
 * and scanSuccess handles them. A code containing "-" runs a queue lookup, and any other code runs
 * a keyword search whose first hit opens SalesPickupDetailActivity. Refresh, search and load-more
 * share the pageNo field, and every fresh load resets it to 1 before calling checkList.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupListObject;
import com.dralefen.salesman.qwj.adapter.pda.main.SalesPickupAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GsonTools;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SalesPickupFragment extends BaseMvpFragment<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    /**
     * Holds the rows on screen; each "list" or "queue" reply replaces its whole data set through
     * setNewData.
     */
    private SalesPickupAdapter adapter = new SalesPickupAdapter();
    /**
     * 1-based page sent as "page". Search, pull-to-refresh, visibility and a filter change reset
     * it to 1; the adapter's load-more adds one.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Starts as an empty object, so checkList can read its getters before any filter arrives.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sales_pickup;
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, getContext());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("sift")) {
            String siftData = bundle.getString("sift");
            // A missing or empty "sift" string leaves the default filter in place.
            if (!StringUtils.isEmpty(siftData)) {
                monotonySiftObject = GsonTools.changeGsonToBean(siftData, MonotonySiftObject.class);
            }
        }
    }

    @Override
    protected void onUserVisible() {
        // Reloads from page 1 each time this callback runs.
        super.onUserVisible();
        pageNo = 1;
        checkList(true);
    }

    @Override
    protected void onFirstUserVisible() {
        // Sets up the views once: the hint, the pull header, the layout manager and the adapter.
        super.onFirstUserVisible();
        inputEdt.setHint("客户名称、销售单号、队列号");
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    /**
     * Builds the list query from the current page, the trimmed keyword and the filter fields.
     * pageNo and isRefresh are also passed to the presenter apart from the map.
     */
    private void checkList(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("status", monotonySiftObject.getCheckStatus());
        map.put("stime", monotonySiftObject.getStime());
        map.put("etime", monotonySiftObject.getEtime());
        // The filter's id/value pair is sent as the queue flag and the queue number.
        map.put("is_queue", monotonySiftObject.getId());
        map.put("queue_sn", monotonySiftObject.getValue());
        mvpPresenter.pdaSalesPickupList(pageNo, map, isRefresh);
    }

    @Override
    protected void setListener() {
        // The first callback handles a typed search. The second treats the field's text as a scan
        // and then clears it, so the next scan starts from an empty field.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                checkList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                inputEdt.setText("");
            }
        });
        // Pull-to-refresh restarts at page 1 but passes false for isRefresh, unlike the search and
        // visibility paths. Paging goes through the adapter's load-more listener, not through
        // onLoadmore.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                checkList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the pickup detail screen with the order number and id of the tapped row.
                PdaSalesPickupItemObject data = (PdaSalesPickupItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", data.getOrder_sn());
                bundle.putString("id", data.getId());
                readyGo(SalesPickupDetailActivity.class, bundle);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo += 1;
                checkList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String tag) {
        // Ends the refresh or load animation for every reply. The null check guards against an
        // unbound view.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                PdaSalesPickupListObject listObject = (PdaSalesPickupListObject) data;
                ArrayList<PdaSalesPickupItemObject> listData = listObject.getList();
                adapter.setNewData(listData);
                if (listData == null || listData.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The server total is parsed through CommonUtils.getNumber and compared with the
                // number of rows returned. For example, total 20 with 20 rows ends load-more,
                // while total 45 with 20 rows leaves it open. A null list always ends it.
                int totalPage = Integer.parseInt(CommonUtils.getNumber(listObject.getTotal()));
                if (listData == null || totalPage == listData.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            // A scan search with no hit gives a toast plus error feedback. Otherwise the first hit
            // opens the detail screen.
            case "scan":
                PdaSalesPickupListObject scanListObject = (PdaSalesPickupListObject) data;
                ArrayList<PdaSalesPickupItemObject> scanListData = scanListObject.getList();
                if (scanListData == null || scanListData.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, getContext());
                } else {
                    CommonUtils.success();
                    PdaSalesPickupItemObject itemObject = scanListData.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", itemObject.getOrder_sn());
                    bundle.putString("id", itemObject.getId());
                    readyGo(SalesPickupDetailActivity.class, bundle);
                    adapter.notifyDataSetChanged();
                }
                break;
            case "clear":
                // Re-runs the current list query without resetting pageNo.
                checkList(false);
                break;
            case "queue":
                // A queue result replaces the whole list and ends load-more, because it is shown
                // in one piece.
                PdaSalesPickupListObject queueListObject = (PdaSalesPickupListObject) data;
                ArrayList<PdaSalesPickupItemObject> queueListData = queueListObject.getList();
                if (queueListData == null || queueListData.size() == 0) {
                    ToastUtils.show("暂无数据");
                    CommonUtils.error(1000, getContext());
                } else {
                    adapter.setNewData(queueListData);
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    /**
     * Empty input is ignored. A code containing "-", such as "A-7", runs a queue lookup with page
     * -1 and only queue_sn. When no rows are loaded, it reports "not found" without a request.
     * Anything else runs a keyword search.
     */
    private void scanSuccess(String result) {
        Log.i("qwj", "result      " + result);
        if (StringUtils.isEmpty(result)) {
            return;
        }
        if (result.contains("-")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("queue_sn", result);
            mvpPresenter.pdaSalesPickupList(-1, map, true);
        } else if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, getContext());
        } else {
            checkList(result);
        }
    }

    /**
     * Scan search: the code is the keyword, status and pull-time bounds are blank, page is 0, and
     * no count is sent.
     */
    private void checkList(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("kw", code);
        map.put("status", "");
        map.put("spull_time", "");
        map.put("epull_time", "");
        mvpPresenter.pdaSalesPickupList(0, map, true);
    }

    @Override
    public void loadFail(String error, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks load-more as failed whatever the tag, after stopping the refresh animation.
        adapter.loadMoreFail();
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Notice 21 carries scanned text. Notice 28 carries a new filter object and reloads from
        // page 1.
        switch (notice.type) {
            case 21:
                scanSuccess(notice.content.toString());
                break;
            case 28:
                monotonySiftObject = (MonotonySiftObject) notice.content;
                pageNo = 1;
                checkList(true);
                break;
        }
    }

}
