/*
 * Shows stock analysis grouped by category (intentType 0) or by brand (any other value),
 * optionally limited to one warehouse. After getBundleExtras stores the type and warehouse,
 * onFirstUserVisible sets up the views and calls stockAnalysisList, which builds paged, sorted
 * parameters and passes them to the presenter. The presenter answers through loadData, which fills
 * the summary texts and a lock table, or through loadFail. pageNo, sortPos and orderDesc are
 * shared by the refresh, load-more and header-click callbacks, and each resets or advances pageNo
 * before requesting again.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.StockAnalysisAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ILoadView so the presenter can deliver results tagged by type through loadData and
 * errors through loadFail.
 */
public class StockAnalysisFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.layout_money)
    LinearLayout moneyLayout;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_total2)
    TextView total2Txt;
    @BindView(R.id.txt_sku2)
    TextView sku2Txt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * 0 selects categories and any other value selects brands; it picks the request URL, the first
     * column title and the name getter used for each row.
     */
    private int intentType;
    /**
     * Stays null when the extra is absent, which hides the warehouse label.
     */
    private String warehouseId;
    private StockAnalysisAdapter adapter = new StockAnalysisAdapter();
    /**
     * 1-based page sent as "page"; incremented before each load-more and reset to 1 on refresh or
     * re-sort.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * Server sort keys indexed by sortPos; their order matches the table columns after the name
     * column when the cost columns are shown.
     */
    private String[] sorts = {"sku", "count", "price", "total_sku", "total_agency_price"};
    /**
     * Starts at 2, so the first request sorts by "price", descending.
     */
    private int sortPos = 2;
    private boolean orderDesc = true;

    /**
     * Set when the table is built and again by its load-more callback; loadData and loadFail use
     * it to end the loading-more state.
     */
    private XRecyclerView lockTableRecyclerView;//锁表
    private LockTableView mLockTableView = null;
    /**
     * Holds only the items of the latest non-empty page, replaced on each response; lock table row
     * clicks index into it.
     */
    private List<StockAnalysisObject.StockAnalysisItemObject> itemObjects;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Keys are read only when present, so a missing "type" leaves intentType at 0 (category).
        if (extras.containsKey("type")) {
            intentType = extras.getInt("type", 0);
        }
        if (extras.containsKey("warehouseId")) {
            warehouseId = extras.getString("warehouseId");
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // The label is shown only when a warehouse was passed in.
        warehouseTxt.setVisibility(StringUtils.isEmpty(warehouseId) ? View.GONE : View.VISIBLE);
        // Cost totals are shown only when ShareUtils.isGrossprofit() is true; the table drops its
        // cost columns under the same check.
        moneyLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(
                getContext(), ConvertUtils.dp2px(0.5f)));//添加分割线
        adapter.setIntentType(intentType);
        list.setAdapter(adapter);
        // The first request shows a dialog; the refresh and paging requests pass false.
        stockAnalysisList(true);
    }

    /**
     * 库存分析
     */
    public void stockAnalysisList(boolean showDialog) {
        // With the defaults this sends page 1, count 20, order "price" and by "desc".
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("warehouse_id", StringUtils.getNullOrString(warehouseId));
        params.put("order", sorts[sortPos]);
        params.put("by", orderDesc ? "desc" : "asc");

        // Type 0 requests the category endpoint; every other type requests the brand endpoint.
        String url = intentType == 0 ?
                "app/sales-order-app/stock-by-category"
                : "app/sales-order-app/stock-by-brand";

        // pageNo is passed separately so the presenter can tell which page the response belongs
        // to.
        mvpPresenter.stockAnalysisList(pageNo, url, params, showDialog);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-to-refresh restarts at page 1, while both load-more paths move one page forward;
        // loadFail moves back if that request fails.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                stockAnalysisList(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                stockAnalysisList(false);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                stockAnalysisList(false);
            }
        }, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the category or brand detail with the same type and warehouse plus the
                // tapped item.
                StockAnalysisObject.StockAnalysisItemObject object = (StockAnalysisObject.StockAnalysisItemObject) adapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putInt("type", intentType);
                bundle.putString("warehouseId", warehouseId);
                bundle.putSerializable("item", object);
                readyGo(StockAnalysisCateBrandActivity.class, bundle);
            }
        });
    }

    @Override
    public void loadData(Object o, String type) {
        // The spring view stops its animation for every response, whatever its type.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only the "list" tag is handled; other tags end after the spring view is finished.
        switch (type) {
            case "list":
                StockAnalysisObject object = (StockAnalysisObject) o;
                // Summary totals are updated before the empty check, so an empty page still
                // refreshes them.
                warehouseTxt.setText("仓库：" + object.getWarehouse().getName());
                StockAnalysisObject.StockAnalysisItemObject itemObject = object.getData();
                skuTxt.setText(CommonUtils.getNumber(itemObject.getSku()));
                countTxt.setText(CommonUtils.getNumber(itemObject.getCount()));
                totalTxt.setText(CommonUtils.thousandSeparator(itemObject.getPrice()));
                total2Txt.setText(CommonUtils.thousandSeparator(itemObject.getTotal_agency_price()));
                sku2Txt.setText(CommonUtils.getNumber(itemObject.getTotal_sku()));

                List<StockAnalysisObject.StockAnalysisItemObject> pageItems = object.getList();
                // An empty page returns here and leaves the table as it was.
                if (list == null || pageItems.size() == 0) {
                    return;
                }
                itemObjects = new ArrayList<>(pageItems);
                ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
                //添加第一行标题
                ArrayList<String> tableTitle = new ArrayList<>();
                tableTitle.add(intentType == 0 ? "品类" : "品牌");
                tableTitle.add("SKU数");
                tableTitle.add("库存数");
                // The cost headers and the cost cells below share this check, so every row stays
                // the same width as the title row.
                if (ShareUtils.isGrossprofit()) {
                    tableTitle.add("库存成本");
                }
                tableTitle.add("本月出库SKU");
                if (ShareUtils.isGrossprofit()) {
                    tableTitle.add("本月出库成本");
                }
                tableDatas.add(tableTitle);
                for (StockAnalysisObject.StockAnalysisItemObject temp : itemObjects) {
                    ArrayList<String> row = new ArrayList<>();
                    // The first cell is the category name for type 0 and the brand name otherwise,
                    // matching the first header.
                    row.add(intentType == 0 ? temp.getName() : temp.getBrand_name());
                    row.add(CommonUtils.getNumber(temp.getSku()));
                    row.add(CommonUtils.getNumber(temp.getCount()));
                    if (ShareUtils.isGrossprofit()) {
                        row.add(CommonUtils.thousandSeparator(temp.getPrice()));
                    }
                    row.add(CommonUtils.thousandSeparator(temp.getTotal_sku()));
                    if (ShareUtils.isGrossprofit()) {
                        row.add(CommonUtils.thousandSeparator(temp.getTotal_agency_price()));
                    }
                    tableDatas.add(row);
                }
                // This throws NumberFormatException if total is not an integer string. tableDatas
                // holds all loaded rows plus the title row, which is why total + 1 is compared
                // below. Example: total 20 with 20 rows gives 21 entries, and loading ends.
                int totalPage = Integer.parseInt(object.getTotal());
                // The first page, or any response before a table exists, builds a new table; later
                // pages replace the data of the existing one.
                if (mLockTableView == null || pageNo == 1) {
                    loadData(tableDatas);
                } else {
                    mLockTableView.setTableDatas(tableDatas);
                    if (tableDatas.size() == totalPage + 1) {
                        lockTableRecyclerView.setNoMore(true);
                    } else {
                        lockTableRecyclerView.loadMoreComplete();
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the lock table inside layout from the given rows, with the title row at index 0.
     */
    private void loadData(ArrayList<ArrayList<String>> tableDatas) {
        mLockTableView = new LockTableView(getContext(), layout, tableDatas);
        // setOrderBy maps sortPos to a header position: without gross profit the price column is
        // missing, so sortPos 3 (total_sku) becomes position 2.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setColumnWidth(0, 60)//设置第一列宽度
                .setTextViewSize(13)     //设置表格文字大小
                .setCellPadding(8)  //设置单元格填充值
                .setTableContentTextColor(R.color.color_3C3C3C)
                .setFristRowBackGroudColor(R.color.color_F5F5F5)
                .setTableHeadTextColor(R.color.color_3C3C3C)
                .setOnItemSeletor(R.color.transparent)
                .setOrderBy(!ShareUtils.isGrossprofit() && sortPos >= 3 ? sortPos - 1 : sortPos, orderDesc)
                .onFirstRowClickListener(new LockTableView.OnFirstRowClickListener() {
                    @Override
                    public void onFirstRowClick(int pos, boolean orderDesc) {
                        // The reverse of the setOrderBy mapping: without gross profit a click on
                        // position 2 becomes sortPos 3 ("total_sku"), skipping "price".
                        sortPos = !ShareUtils.isGrossprofit() && pos >= 2 ? pos + 1 : pos;
                        StockAnalysisFragment.this.orderDesc = orderDesc;
                        // A new sort restarts at page 1 and shows a dialog, and the page-1
                        // response rebuilds the table.
                        pageNo = 1;
                        stockAnalysisList(true);
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // Position counts the title row, so position 1 maps to itemObjects index
                        // 0.
                        StockAnalysisObject.StockAnalysisItemObject object = itemObjects.get(position - 1);

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", intentType);
                        bundle.putString("warehouseId", warehouseId);
                        bundle.putSerializable("item", object);
                        StockAnalysisFragment.this.readyGo(StockAnalysisCateBrandActivity.class, bundle);
                    }
                })
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                        // The table's own pull-down restarts at page 1, like the spring view
                        // refresh.
                        pageNo = 1;
                        stockAnalysisList(false);
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                        // The view is stored so that loadData or loadFail can end the loading-more
                        // state for this request.
                        lockTableRecyclerView = mTableView;
                        pageNo++;
                        stockAnalysisList(false);
                    }
                })
                .show(); //显示表格
        // Pull-down and load-more are turned on here, which makes the table call the loading
        // listener above.
        XRecyclerView recyclerView = mLockTableView.getTableScrollView();
        lockTableRecyclerView = recyclerView;
        recyclerView.setPullRefreshEnabled(true);//是否允许下拉刷新
        recyclerView.setLoadingMoreEnabled(true);//是否允许加载更多
        recyclerView.setRefreshProgressStyle(-1);
        recyclerView.setLoadingMoreProgressStyle(-1);
    }

    @Override
    public void loadFail(String url, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed page is rolled back, so the next load-more asks for it again: failing at page 3
        // returns pageNo to 2, and the retry requests 3.
        if (pageNo > 1) {
            pageNo--;
            if (lockTableRecyclerView != null) {
                lockTableRecyclerView.loadMoreComplete();
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_stock_analysis;
    }
}
