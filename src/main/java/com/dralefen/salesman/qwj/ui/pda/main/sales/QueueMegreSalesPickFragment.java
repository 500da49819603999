/*
 * Shows a paged, searchable list of merged pick queues and opens the queue detail screen for a
 * queue that is tapped or scanned. Every listing request goes through pickList, which sends the
 * typed keyword, the shared pageNo and PAGESIZE to the presenter. Results come back through
 * loadData under the "list" type and replace the adapter contents. Scans arrive either from the
 * PDA editor action or as a type-44 bus notice, and scanSuccess sends each one as a first-page
 * keyword query. A "scan" result opens the first matching queue, and visibility, search and
 * pull-to-refresh all reset pageNo to 1 before reloading.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaQueueSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.QueueMegreLaidUpAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 队列合并拣货列表
 */
public class QueueMegreSalesPickFragment extends BaseMvpFragment<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the fragment and attached to the RecyclerView once in onFirstUserVisible;
     * loadData and all the listeners act on this one instance.
     */
    private QueueMegreLaidUpAdapter adapter = new QueueMegreLaidUpAdapter();
    /**
     * One-based page counter shared by every pickList call; load-more raises it by one, and
     * search, refresh and onUserVisible set it back to 1.
     */
    private int pageNo = 1;
    /**
     * Page size sent as "count" in both list queries and scan queries.
     */
    private int PAGESIZE = 20;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_logistics_megre_laidup;
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Runs only on the first visibility, so header, layout manager, divider and adapter are
        // attached once; a second addItemDecoration call would draw a second divider.
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }

    /**
     * 领料列表
     */
    private void pickList(boolean isFirst) {
        Map<String, Object> map = new HashMap<>();
        // The keyword is read from the input field at call time, so any text left there filters
        // every later page and refresh.
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        // pageNo goes to the presenter twice: as its own argument and inside the map under "page".
        mvpPresenter.pdaQueueSalesPickupList(pageNo, map, isFirst);
    }

    @Override
    protected void setListener() {
        // The first callback handles a keyboard search and the second a PDA scan entered into the
        // same field.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pickList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("app", "扫描内容：" + result);
                scanSuccess(result);
                // Clearing the field after the scan keeps the scanned code from being sent as "kw"
                // by the next pickList.
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pickList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                QueueMegreLaidItemObject item = (QueueMegreLaidItemObject) adapter.getItem(position);
                readyGoDetail(item);
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: if page 1 returned 20 of 45 items, reaching the end sets pageNo to 2
                // and requests the next 20.
                pageNo = pageNo + 1;
                pickList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String type) {
        // Stops the refresh header whichever request finished, before the result is examined.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "list":
                PdaQueueSalesPickupListObject object = (PdaQueueSalesPickupListObject) o;
                ArrayList<QueueMegreLaidItemObject> list = object.getList();
                // setNewData replaces the adapter's items with this response instead of appending
                // to them.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total is turned into a number with CommonUtils.getNumber and compared with
                // this response's item count. Total "20" with 20 items calls loadMoreEnd, so no
                // further page is requested; total "45" with 20 items calls loadMoreComplete and
                // leaves load-more active.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "scan":
                PdaQueueSalesPickupListObject listObject = (PdaQueueSalesPickupListObject) o;
                ArrayList<QueueMegreLaidItemObject> queues = listObject.getList();
                // An empty scan result shows a toast and an error signal and opens nothing.
                if (queues == null || queues.size() == 0) {
                    ToastUtils.show("未查询到该任务");
                    CommonUtils.error(1000, getContext());
                    return;
                }
                CommonUtils.success();
                // When a scan matches several queues, only the first one is opened.
                readyGoDetail(queues.get(0));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void readyGoDetail(QueueMegreLaidItemObject item) {
        Bundle bundle = new Bundle();
        // The detail screen reads the queue number from the "queueSn" extra.
        bundle.putString("queueSn", item.getQueue_sn());
        readyGo(QueuePickDetailActivity.class, bundle);
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Notices of type 44 carry the scanned text in content; every notice first goes to the
        // base handler.
        if (notice.type == 44) {
            scanSuccess(notice.content.toString());
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("kw", result);
        map.put("page", 1);
        map.put("count", PAGESIZE);
        // Passes 0 as the page argument and 1 in the map and leaves pageNo untouched, so a scan
        // does not disturb the list's paging.
        mvpPresenter.pdaQueueSalesPickupList(0, map, true);
    }

    @Override
    public void loadFail(String tag, String message) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Marks load-more as failed while keeping the items already shown.
        adapter.loadMoreFail();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Reloads from page 1 each time onUserVisible fires.
        pageNo = 1;
        pickList(true);
    }
}
