/*
 * Lists logistics tasks waiting for merged shelving and opens the detail screen for a task the
 * user taps or scans. A keyword search, pull-to-refresh and each later return to view reset pageNo
 * to 1 and call pickList. Load more works out the page from the rows already shown. Every request
 * goes through the presenter, and the replies come back to loadData tagged "list" or "scan". Scans
 * arrive through the input field's PDA action or as RxBus notices of type 34; both go to
 * scanSuccess, which searches by the scanned code and opens the first match.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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
import com.dralefen.salesman.bean.pda.main.LogisticsLaidPickObject;
import com.dralefen.salesman.bean.pda.main.LogisticsMegreLaidItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LogisticsMegreLaidUpAdapter;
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
 * 物流-合并上架
 */
public class LogisticsMegreLaidUpFragment extends BaseMvpFragment<PdaMainPresenter> implements ILoadView {

    /**
     * One adapter instance is used by the view setup, the listeners and loadData; its item-click
     * and load-more callbacks are registered in setListener.
     */
    private LogisticsMegreLaidUpAdapter adapter = new LogisticsMegreLaidUpAdapter();
    /**
     * Page sent by pickList: search, refresh and visibility reset it to 1, and load more
     * recomputes it.
     */
    private int pageNo = 1;
    /**
     * Rows per request for both list and scan queries, and also the divisor that turns the number
     * of shown rows back into a page number.
     */
    private int PAGESIZE = 20;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        // One-time view setup: search hint, refresh header, a vertical list with a half-dp
        // divider, and the adapter attached.
        super.onFirstUserVisible();
        inputEdt.setHint("输入物流码模糊查询");
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }


    private void pickList(boolean isProgress) {
        // Sends the trimmed search text as kw with the current pageNo and PAGESIZE; isProgress is
        // passed to the presenter unchanged.
        Map<String, Object> params = new HashMap<>();
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.pdaLogisticsLaidPickList(pageNo, params, isProgress);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search always starts again from the first page with the current text.
                pageNo = 1;
                pickList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // The scanned text is looked up as a code, then the field is cleared so the next
                // scan does not append to it.
                String code = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + code);
                scanSuccess(code);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 with isProgress false.
                pageNo = 1;
                pickList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Tapping a row opens its detail screen by logistics code.
            LogisticsMegreLaidItemObject object = (LogisticsMegreLaidItemObject) adapter1.getItem(position);
            readyGoDetail(object);
            adapter1.notifyDataSetChanged();
        });

        // The next page follows from the rows already shown, so a failed page is asked for again
        // on retry. On failure loadFail marks load more as failed.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // For example, 20 shown rows give 20/20+1 = page 2, and 25 rows also give page 2
                // because integer division drops the remainder.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                pickList(false);
            }
        }, list);
    }


    @Override
    public void loadData(Object response, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                LogisticsLaidPickObject object = (LogisticsLaidPickObject) response;
                ArrayList<LogisticsMegreLaidItemObject> taskList = object.getList();
                // setNewData replaces the adapter's rows with the returned list; a null or empty
                // list also brings up the empty view.
                adapter.setNewData(taskList);
                if (taskList == null || taskList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Load more ends when the list is null or the response's total, parsed as an
                // integer, equals the rows received (total 20 with 20 rows ends it); otherwise it
                // stays open for another page.
                if (taskList == null || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == taskList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                break;

            case "scan":
                LogisticsLaidPickObject pickObject = (LogisticsLaidPickObject) response;
                ArrayList<LogisticsMegreLaidItemObject> taskObjects = pickObject.getList();
                // A scan with no match shows a toast and calls CommonUtils.error with 1000; with
                // any match, only the first task is opened and the listed rows are left as they
                // are.
                if (taskObjects == null || taskObjects.size() == 0) {
                    ToastUtils.show("未查询到该任务");
                    CommonUtils.error(1000, getContext());
                } else {
                    CommonUtils.success();
                    //直接调用跳转
                    readyGoDetail(taskObjects.get(0));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void readyGoDetail(LogisticsMegreLaidItemObject object) {
        // The detail screen receives only the logistics code, under the key "code".
        Bundle bundle = new Bundle();
        bundle.putString("code", object.getLogistics_code());
        readyGo(LogisticsLaidDetailActivity.class, bundle);
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only notices of type 34 count as scans; their content is turned into text and looked up
        // like a scan typed into the field.
        if (notice.type == 34) {
            scanSuccess(notice.content.toString());
        }
    }

    private void scanSuccess(String code) {
        // An empty code is dropped, so no request is sent.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("kw", code);
        params.put("page", 1);
        params.put("count", PAGESIZE);
        // Scan lookups always ask for page 1, pass 0 where list loads pass pageNo, and leave
        // pageNo unchanged.
        mvpPresenter.pdaLogisticsLaidPickList(0, params, true);
    }

    @Override
    public void loadFail(String message, String type) {
        // Failures of either request type end the refresh animation; the type is not checked.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible again, the list is reloaded from page 1 with
        // isProgress true.
        pageNo = 1;
        pickList(true);
    }

    @Override
    public int getContentViewLayoutID() {
        // Reuses the fragment_sales_pickup layout, which has to contain edt_input, list and
        // layout_refresh for the bindings above.
        return R.layout.fragment_sales_pickup;
    }
}
