/*
 * Shows a paged, searchable list of sales invoice records and loads it from the server through
 * FinancesPresenter. Keyboard search, pull-to-refresh, onResume and the adapter's load-more all
 * call salesBillManager. That method reads the shared pageNo and the search text to build each
 * request. The presenter answers through loadData with flag "list" or through loadFail; both stop
 * the refresh animation and set the adapter's load-more state. Tapping a row opens
 * SalesBillOrderDetailActivity with that row's id, and the bottom bar opens customer selection.
 */
package com.dralefen.salesman.qwj.ui.finances;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.finances.SalesBillManagerItemObject;
import com.dralefen.salesman.bean.finances.SalesBillManagerObject;
import com.dralefen.salesman.qwj.adapter.finances.SalesBillManagerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.FinancesPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesBillManagerActivity extends BaseMvpActivity<FinancesPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private SalesBillManagerAdapter adapter = new SalesBillManagerAdapter();
    /**
     * 1-based page number shared by every request; search, refresh and resume reset it to 1,
     * load-more raises it, and loadFail steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as "count", and used in loadData to decide whether another page may exist.
     */
    private int PAGESIZE = 20;

    @Override
    protected FinancesPresenter createPresenter() {
        return new FinancesPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_bill_manager);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Paging is driven by the adapter's load-more listener, while SpringView supplies the
        // pull-down refresh header.
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * 请求销售开票列表
     * @param isRefresh
     */
    private void salesBillManager(boolean isRefresh) {
        // The request carries the trimmed search text and the current page; the fixed status,
        // cancelled, person_type and party_type values and the organisation id from ShareUtils go
        // with every request unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("query", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("status", "2");
        map.put("cancelled", "2");
        map.put("person_type", "1");
        map.put("party_type", "2");
        map.put("created_org_id", ShareUtils.getOrgId());
        mvpPresenter.salesBillManager(pageNo, map, isRefresh);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search starts again from the first page, so the new query is not requested
                // at a page number left over from the old one.
                pageNo = 1;
                salesBillManager(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                salesBillManager(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's id is handed over under "orderId", the key
                // SalesBillOrderDetailActivity reads in getBundleExtras.
                SalesBillManagerItemObject bean = (SalesBillManagerItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", bean.getId());
                readyGo(SalesBillOrderDetailActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; loadFail undoes this step if the
                // request fails.
                pageNo ++;
                salesBillManager(false);
            }
        }, list);
    }

    @OnClick({R.id.layout_bottom})
    public void onClick() {
        Intent intent = new Intent(this, SelectCustomerActivity.class);
        // Opens customer selection with type 9 and request code 0.
        intent.putExtra("type", 9);
        startActivityForResult(intent,0);
    }

    @Override
    public void loadData(Object obj, String flag) {
        // refreshLayout may be null once the binding's unbind has cleared the views, so it is
        // checked before use.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (flag) {
            case "list":
                SalesBillManagerObject bean = (SalesBillManagerObject) obj;
                ArrayList<SalesBillManagerItemObject> list = bean.getList();
                adapter.setNewData(list);
                // Load-more stays open only when the list holds exactly pageNo times PAGESIZE
                // items. On page 2, 40 items keep it open, while 35 items or a null list end it.
                if (list != null && pageNo * PAGESIZE == list.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // A null or empty list shows the placeholder from showEmptyView.
                if (list == null || list.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Rolls back the page that load-more advanced, so the same page is asked for again. If
        // page 3 fails, pageNo goes back to 2 and the next load-more requests 3 again; page 1 is
        // never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes into view, including the first time and on return from the
        // detail screen, the list reloads from page 1 with the current search text.
        pageNo = 1;
        salesBillManager(true);
    }
}
