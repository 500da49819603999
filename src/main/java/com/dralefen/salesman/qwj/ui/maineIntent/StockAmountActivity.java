/*
 * Shows stock totals and a per-warehouse table of stock SKU counts and costs, loaded page by page
 * through MainIntentPresenter.stockAmount. Each response fills four summary text views and, when
 * it has rows, builds or refills a LockTableView inside layout with its first column and header
 * row locked. Header taps in the table map a column index onto the sorts array. Paging can start
 * from the table's scroll view, the refresh layout or the list adapter, and all three share
 * pageNo. The cost columns and the money summary appear only when ShareUtils.isGrossprofit() is
 * true, and tapping a warehouse opens StockAnalysisActivity with its warehouseId.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAmountObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.StockAmountAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockAmountActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_money)
    LinearLayout moneyLayout;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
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

    private StockAmountAdapter adapter = new StockAmountAdapter();

    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Order keys sent to the server, indexed by sortPos: 0 is sku, 1 price, 2 total_sku and 3
     * total_agency_price. sortPos starts at 1, so the first request sorts by price descending.
     */
    private String[] sorts = {"sku", "price", "total_sku", "total_agency_price"};
    private int sortPos = 1;
    private boolean orderDesc = true;

    /**
     * Scroll view of the current table. It is assigned when the table asks for more rows and when
     * a later page refills the table.
     */
    private XRecyclerView lockTableRecyclerView;
    /**
     * Rows of the most recent page only; a row click reads this list with an offset of one for the
     * header row.
     */
    private List<StockAmountObject.StockAmountItemObject> itemObjects = new ArrayList<>();

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, StockAmountActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_amount);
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
        // The money summary row follows the same ShareUtils.isGrossprofit() switch that adds the
        // cost columns to the table.
        moneyLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        stockAmount(true);
    }

    /**
     * Sends the current page, page size, sort key and direction. isShow goes to the presenter
     * unchanged and is true only for the first load and for header sorts.
     */
    public void stockAmount(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("order", sorts[sortPos]);
        map.put("by", orderDesc ? "desc" : "asc");
        mvpPresenter.stockAmount(pageNo, map, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Refresh restarts at page 1 and load-more advances pageNo; a failed load-more is rolled
        // back in loadFail.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                stockAmount(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                stockAmount(false);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                stockAmount(false);
            }
        }, list);
        // Each row passes its warehouse_id to StockAnalysisActivity under the "warehouseId" key.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StockAmountObject.StockAmountItemObject item = (StockAmountObject.StockAmountItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("warehouseId", item.getWarehouse_id());
                readyGo(StockAnalysisActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.layout_total})
    public void onClick(View view) {
        // The total layout opens StockAnalysisActivity with no warehouseId extra.
        readyGo(StockAnalysisActivity.class);
    }

    @Override
    public void loadData(Object o, String action) {
        // The null check covers responses that arrive after unbinding has set refreshLayout to
        // null.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (action) {
            case "list":
                StockAmountObject object = (StockAmountObject) o;
                StockAmountObject.StockAmountItemObject item = object.getData();
                // The summary comes from getData() and is updated even when the page has no rows.
                totalTxt.setText(CommonUtils.thousandSeparator(item.getPrice()));
                skuTxt.setText(CommonUtils.getNumber(item.getSku()));
                total2Txt.setText(CommonUtils.thousandSeparator(item.getTotal_agency_price()));
                sku2Txt.setText(CommonUtils.getNumber(item.getTotal_sku()));
                List<StockAmountObject.StockAmountItemObject> pageItems = object.getList();
                // An empty page returns here, so the table and its loading indicator keep their
                // current state.
                if (list == null || pageItems.size() == 0) {
                    return;
                }
                // Replaces the kept rows with this page's rows; row clicks index into this list.
                itemObjects = new ArrayList<>(pageItems);

                ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
                // The header row holds warehouse, stock SKU count and month outbound SKU. With
                // gross profit on, stock cost and month outbound cost are added, giving 5 columns
                // instead of 3. Each data row below fills its values in the same order.
                ArrayList<String> firstNames = new ArrayList<>();
                firstNames.add("仓库");
                firstNames.add("库存SKU数");
                if (ShareUtils.isGrossprofit()) {
                    firstNames.add("库存成本");
                }
                firstNames.add("本月出库SKU");
                if (ShareUtils.isGrossprofit()) {
                    firstNames.add("本月出库成本");
                }
                tableDatas.add(firstNames);

                for (StockAmountObject.StockAmountItemObject item2 : itemObjects) {
                    ArrayList<String> itemData = new ArrayList<>();
                    itemData.add(item2.getWarehouse_name());
                    itemData.add(CommonUtils.getNumber(item2.getSku()));
                    if (ShareUtils.isGrossprofit()) {
                        itemData.add(CommonUtils.thousandSeparator(item2.getPrice()));
                    }
                    itemData.add(CommonUtils.getNumber(item2.getTotal_sku()));
                    if (ShareUtils.isGrossprofit()) {
                        itemData.add(CommonUtils.thousandSeparator(item2.getTotal_agency_price()));
                    }
                    tableDatas.add(itemData);
                }

                // parseInt throws NumberFormatException when total is not a plain integer string.
                int total = Integer.parseInt(object.getTotal());
                // The first response, or any page-1 response after a refresh or sort, builds a new
                // table; later pages refill the existing table and settle its load-more state.
                // Example: with total 45, a tableDatas of 46 entries (header plus 45 rows) marks
                // no more, and any other size completes this load so another can start.
                if (mLockTableView == null || pageNo == 1) {
                    loadData(tableDatas);
                } else {
                    mLockTableView.setTableDatas(tableDatas);
                    lockTableRecyclerView = mLockTableView.getTableScrollView();
                    if (tableDatas.size() == total + 1) {
                        // lockTableRecyclerView is the current table's scroll view.
                        lockTableRecyclerView.setNoMore(true);
                    } else {
                        lockTableRecyclerView.loadMoreComplete();
                    }
                }
                break;
        }
    }

    /**
     * Null until the first response with rows; each page-1 response replaces it with a new table.
     */
    private LockTableView mLockTableView = null;

    /**
     * Creates the table in layout from the header and data rows, then applies locking, sizes,
     * colours and the current sort. It also wires header sorting, row clicks and the scroll view's
     * refresh and load-more back to stockAmount.
     */
    public void loadData(ArrayList<ArrayList<String>> tableDatas) {
        mLockTableView = new LockTableView(this, layout, tableDatas);
        // setOrderBy turns sortPos into a column index that leaves out the locked first column.
        // With gross profit off, the price column is absent, so sortPos 2 (total_sku) becomes 1
        // and sortPos 3 becomes 2; with gross profit on, sortPos is used as it is.
        mLockTableView
                .setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMinColumnWidth(60) //设置最小单元格宽度
                .setTextViewSize(13) //单元格字体大小
                .setCellPadding(8) //设置单元格内边距(dp)
                .setTableContentTextColor(R.color.color_3C3C3C)
                .setFristRowBackGroudColor(R.color.color_F5F5F5)
                .setTableHeadTextColor(R.color.color_3C3C3C)
                .setOnItemSeletor(R.color.transparent) //设置点击某条的底色为透明
                .setOrderBy(!ShareUtils.isGrossprofit() && sortPos >= 2 ? sortPos - 1 : sortPos, orderDesc)
                .onFirstRowClickListener(new LockTableView.OnFirstRowClickListener() {
                    @Override
                    public void onFirstRowClick(int index, boolean desc) {
                        // This reverses the setOrderBy mapping. With gross profit off, index 0
                        // stays sku and index 1 becomes sortPos 2 (total_sku); with it on, index
                        // equals sortPos. A header tap then reloads page 1 with the indicator
                        // shown.
                        sortPos = !ShareUtils.isGrossprofit() && index >= 1 ? index + 1 : index;
                        orderDesc = desc;
                        pageNo = 1;
                        stockAmount(true);
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // position is offset by the header row, so position 1 maps to
                        // itemObjects[0].
                        StockAmountObject.StockAmountItemObject item2 = itemObjects.get(position - 1);
                        Bundle bundle = new Bundle();
                        bundle.putString("warehouseId", item2.getWarehouse_id());
                        readyGo(StockAnalysisActivity.class, bundle);
                    }
                })
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mTableView, ArrayList<ArrayList<String>> mFixedTableData) {
                        pageNo = 1;
                        stockAmount(false);
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mTableView, ArrayList<ArrayList<String>> mFixedTableData) {
                        // Keeps the scroll view so that loadData can settle its load-more state
                        // when the next page arrives.
                        lockTableRecyclerView = mTableView;
                        pageNo++;
                        stockAmount(false);
                    }
                })
                .show(); // 显示表格控件

        XRecyclerView tableScrollView = mLockTableView.getTableScrollView();
        tableScrollView.setPullRefreshEnabled(true); // 设置是否可以下拉刷新
        tableScrollView.setLoadingMoreEnabled(true); // 设置是否可以上拉加载
        tableScrollView.setRefreshProgressStyle(-1); // 设置下拉刷新箭头
        tableScrollView.setLoadingMoreProgressStyle(-1); // 设置加载更多箭头
    }

    @Override
    public void loadFail(String url, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        // Failure ends the adapter's load-more state and the table's loading indicator.
        adapter.loadMoreFail();
        // Only a later page is rolled back. pageNo drops by one and the table's loading indicator
        // is completed so that another load-more can start.
        if (pageNo > 1) {
            pageNo--;
            if (mLockTableView != null) {
                mLockTableView.getTableScrollView().loadMoreComplete();
            }
        }
    }
}
