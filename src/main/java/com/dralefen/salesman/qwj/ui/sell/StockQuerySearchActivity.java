/*
 * Searches stock by keyword and shows the results in the same paged list as the main stock page.
 * No filter is applied. Nothing is loaded when the page opens. The keyboard's search action
 * requests page 1 with the trimmed text in the input field, and later refresh or load-more
 * requests reuse whatever text is there at that moment. Results come back through loadData with
 * the tag "list", where page state is set by the same pageNo × pageSize rule as the main page.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.StockInfoListObject;
import com.dralefen.salesman.bean.sell.StockInfoObject;
import com.dralefen.salesman.qwj.adapter.sell.StockQueryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 库存查询二级搜索页面
 */
public class StockQuerySearchActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Each response replaces the adapter's full contents instead of being appended.
     */
    private StockQueryAdapter adapter = new StockQueryAdapter();
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs.
        setContentView(R.layout.activity_stock_query_search);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        refreshLayout.setHeader(new DefaultHeader(this));
        // The footer is disabled, so paging is driven by the adapter's load-more listener.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        // No request is made here, so the list stays empty until a search is run.
        list.setAdapter(adapter);
    }

    /**
     * 库存列表
     */
    public void requestStockInfo(boolean dialog) {
        Map<String, Object> map = new HashMap<>();
        // The storehouse, brand and category filters are always sent empty, so only the keyword
        // narrows the results.
        map.put("warehouse_id", "");
        map.put("brand_id", "");
        map.put("category_id", "");
        map.put("page", pageNo);
        map.put("count", pageSize);
        // The keyword is read and trimmed at request time. Refresh and load-more therefore use the
        // field's current text, which may differ from the text of the last search.
        map.put("keyword", inputEdt.getText().toString().trim());
        mvpPresenter.stockInfo(pageNo, map, dialog);
    }

    /**
     * 设置我的监听
     */
    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Each new search starts again from page 1.
                pageNo = 1;
                requestStockInfo(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestStockInfo(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        // This listener is registered without the RecyclerView, unlike the main page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo += 1;
                requestStockInfo(false);
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        ArrayList<StockInfoListObject> objects;
        switch (tag) {
            case "list":
                StockInfoObject stock = (StockInfoObject) object;
                objects = stock.getList();
                adapter.setNewData(objects);
                if (objects == null || objects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The load-more state follows the pageNo × pageSize rule. For example, page 1 with
                // exactly 20 rows keeps load-more enabled, and 12 rows ends it.
                if (objects == null || pageNo * pageSize != objects.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String code, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // pageNo is not changed here, so a retry after a failed load-more asks for the next page
        // again.
        adapter.loadMoreFail();
    }

    @OnClick({R.id.txt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;
        }
    }
}
