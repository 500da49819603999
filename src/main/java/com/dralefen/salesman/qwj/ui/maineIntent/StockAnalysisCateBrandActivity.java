/*
 * Lists stock for one category or one brand, broken down by the other dimension, in a table with a
 * locked header row and first column. Extras give the type (0 for category, otherwise brand), an
 * optional warehouse id and the selected item. initData asks the presenter for page 1, and
 * loadData takes the "list" result, fills the header totals and builds or updates the table.
 * Paging state (pageNo) and sort state (sortPos, orderDesc) are shared by the spring layout, the
 * adapter, the table's callbacks and header clicks, and each re-requests through
 * stockAnalysisGoodsList.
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
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.StockAnalysisGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 库存分析--品类（品牌）
 */
public class StockAnalysisCateBrandActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_money)
    LinearLayout moneyTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_category)
    TextView goodsTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_total2)
    TextView total2Txt;
    @BindView(R.id.txt_sku2)
    TextView sku2Txt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.list)
    RecyclerView list;
    private StockAnalysisGoodsAdapter adapter = new StockAnalysisGoodsAdapter();

    /**
     * 0 means a category screen whose rows are brands; any other value means a brand screen whose
     * rows are categories.
     */
    private int intentType;
    private String warehouseId;
    /**
     * pageNo is 1-based; refresh resets it to 1 and load-more increments it before the request.
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * Server sort keys indexed by sortPos, so the default 2 requests "price" in descending order.
     */
    private String[] sorts = {"sku", "count", "price", "total_sku", "total_agency_price"};
    private int sortPos = 2;
    private boolean orderDesc = true;

    private StockAnalysisObject.StockAnalysisItemObject itemObject;
    /**
     * Rows of the most recent non-empty page, used to resolve table row clicks.
     */
    private List<StockAnalysisObject.StockAnalysisItemObject> itemObjects;
    /**
     * Built by the first non-empty list response and rebuilt on each non-empty page-1 response.
     */
    private LockTableView mLockTableView = null;
    /**
     * Set by the table's load-more callback so a later response or a failure can end its loading
     * state.
     */
    private XRecyclerView lockTableRecyclerView;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_analysis_catebrand_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // intentType keeps its default 0 when "type" is absent.
        if (extras.containsKey("type")) {
            intentType = extras.getInt("type", 0);
        }
        if (extras.containsKey("warehouseId")) {
            warehouseId = extras.getString("warehouseId");
        }
        if (extras.containsKey("item")) {
            // The selected item supplies the category id or brand id that every request and the
            // header text use.
            itemObject = (StockAnalysisObject.StockAnalysisItemObject) extras.getSerializable("item");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        titleView.setTitle(intentType == 0 ? "库存分析-品类" : "库存分析-品牌");
        // The warehouse line shows only when a warehouse id was passed.
        warehouseTxt.setVisibility(StringUtils.isEmpty(warehouseId) ? View.GONE : View.VISIBLE);
        // Cost figures show only when ShareUtils.isGrossprofit() is true; the table applies the
        // same check to its cost columns.
        moneyTxt.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        // The first load passes isShow true to the presenter; refresh and paging pass false.
        stockAnalysisGoodsList(true);
    }


    /**
     * Builds the request from the current page, sort key, direction and item, then sends it to the
     * presenter along with pageNo. Both category_id and brand_id are taken from the item, each
     * passed through StringUtils.getNullOrString.
     */
    public void stockAnalysisGoodsList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("warehouse_id", StringUtils.getNullOrString(warehouseId));
        map.put("category_id", StringUtils.getNullOrString(itemObject.getId()));
        map.put("brand_id", StringUtils.getNullOrString(itemObject.getBrand_id()));
        map.put("order", sorts[sortPos]);
        map.put("by", orderDesc ? "desc" : "asc");
        // A category screen (type 0) queries stock by brand and a brand screen queries by
        // category, matching the table's first column.
        String url = intentType == 0 ? "app/sales-order-app/stock-by-brand" : "app/sales-order-app/stock-by-category";
        mvpPresenter.stockAnalysisList(pageNo, url, map, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; load-more asks for the next page, and loadFail steps
                // pageNo back if that request fails.
                pageNo = 1;
                stockAnalysisGoodsList(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                stockAnalysisGoodsList(false);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                stockAnalysisGoodsList(false);
            }
        }, list);
    }

    @OnClick(R.id.layout_total)
    public void onClick() {
        // A fresh item carrying only the current category id or brand id opens the goods screen
        // for the whole category or brand rather than one row.
        StockAnalysisObject.StockAnalysisItemObject object = new StockAnalysisObject.StockAnalysisItemObject();
        if (intentType == 0) {
            object.setId(itemObject.getId());
        } else {
            object.setBrand_id(itemObject.getBrand_id());
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", intentType);
        bundle.putString("warehouseId", warehouseId);
        bundle.putSerializable("item", object);
        readyGo(StockAnalysisGoodsActivity.class, bundle);
    }

    @Override
    public void loadData(Object data, String tag) {
        // The spring layout's refresh or load-more indicator is ended whatever the tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list": {
                StockAnalysisObject object = (StockAnalysisObject) data;
                loadHeaderData(object);
                List<StockAnalysisObject.StockAnalysisItemObject> pageItems = object.getList();
                // An empty page or unbound views stop here after the header is filled, leaving the
                // table as it was.
                if (list == null || pageItems.size() == 0) return;
                itemObjects = new ArrayList<>(pageItems);
                ArrayList<ArrayList<String>> mTableDatas = new ArrayList<>();
                ArrayList<String> firstNames = new ArrayList<>();
                // With cost figures allowed the header has six columns, otherwise four (name, SKU
                // count, stock count, SKUs out this month); each data row adds cells in the same
                // order under the same checks, so cells stay under their headers.
                firstNames.add(intentType == 0 ? "品牌" : "品类");
                firstNames.add("SKU数");
                firstNames.add("库存数");
                if (ShareUtils.isGrossprofit()) {
                    firstNames.add("库存成本");
                }
                firstNames.add("本月出库SKU");
                if (ShareUtils.isGrossprofit()) {
                    firstNames.add("本月出库成本");
                }
                mTableDatas.add(firstNames);
                for (int i = 0; i < itemObjects.size(); i++) {
                    StockAnalysisObject.StockAnalysisItemObject item = itemObjects.get(i);
                    ArrayList<String> itemData = new ArrayList<>();
                    itemData.add(intentType == 0 ? item.getBrand_name() : item.getName());
                    itemData.add(CommonUtils.getNumber(item.getSku()));
                    itemData.add(CommonUtils.getNumber(item.getCount()));
                    if (ShareUtils.isGrossprofit()) {
                        itemData.add(CommonUtils.thousandSeparator(item.getPrice()));
                    }
                    itemData.add(CommonUtils.thousandSeparator(item.getTotal_sku()));
                    if (ShareUtils.isGrossprofit()) {
                        itemData.add(CommonUtils.thousandSeparator(item.getTotal_agency_price()));
                    }
                    mTableDatas.add(itemData);
                }
                // total is the server's row count; Integer.parseInt throws if it is not a plain
                // integer.
                int total = Integer.parseInt(object.getTotal());
                // Page 1 (refresh or re-sort) or a missing table builds a new table; later pages
                // go to the existing one.
                if (mLockTableView == null || pageNo == 1) {
                    loadData(mTableDatas);
                } else {
                    mLockTableView.setTableDatas(mTableDatas);
                    lockTableRecyclerView = mLockTableView.getTableScrollView();
                    // The header row is why total + 1 is compared: with total 15, sixteen rows
                    // here end paging, otherwise the load-more footer is released for the next
                    // scroll.
                    if (mTableDatas.size() == total + 1) {
                        lockTableRecyclerView.setNoMore(true);
                    } else {
                        lockTableRecyclerView.loadMoreComplete();
                    }
                }
            }
            break;
        }
    }

    /**
     * Creates the LockTableView inside layout from the header and rows, wires its sort, row and
     * paging callbacks, and shows it.
     */
    private void loadData(ArrayList<ArrayList<String>> mTableDatas) {
        mLockTableView = new LockTableView(context, layout, mTableDatas);
        mLockTableView.setLockFristColumn(true)
                .setLockFristRow(true)
                .setColumnWidth(0, 60)
                .setTextViewSize(13)
                .setCellPadding(8)
                .setTableContentTextColor(R.color.color_3C3C3C)
                .setFristRowBackGroudColor(R.color.color_F5F5F5)
                .setTableHeadTextColor(R.color.color_3C3C3C)
                .setOnItemSeletor(R.color.transparent)
                .setOrderBy(!ShareUtils.isGrossprofit() && sortPos >= 3 ? sortPos - 1 : sortPos, orderDesc)
                .onFirstRowClickListener(new LockTableView.OnFirstRowClickListener() {
                    @Override
                    public void onFirstRowClick(int pos, boolean desc) {
                        // Maps the clicked column back to a sorts index. Without cost columns the
                        // price column is absent, so positions 0, 1, 2 become 0, 1, 3; setOrderBy
                        // above does the reverse, showing sortPos 3 as column 2. A new sort
                        // restarts at page 1 with isShow true.
                        sortPos = !ShareUtils.isGrossprofit() && pos >= 2 ? pos + 1 : pos;
                        orderDesc = desc;
                        pageNo = 1;
                        stockAnalysisGoodsList(true);
                    }
                })
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position) {
                        // position minus one indexes itemObjects, so position 1 is the first data
                        // row.
                        StockAnalysisObject.StockAnalysisItemObject object = itemObjects.get(position - 1);
                        // The row keeps its own id and also gains the current screen's id: on a
                        // category screen a brand row gets the category id set, so the goods
                        // screen is filtered by both.
                        if (intentType == 0) {
                            object.setId(itemObject.getId());
                        } else {
                            object.setBrand_id(itemObject.getBrand_id());
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", intentType);
                        bundle.putString("warehouseId", warehouseId);
                        bundle.putSerializable("item", object);
                        readyGo(StockAnalysisGoodsActivity.class, bundle);
                    }
                })
                .setOnLoadingListener(new LockTableView.OnLoadingListener() {
                    @Override
                    public void onRefresh(XRecyclerView mRecycleView, ArrayList<ArrayList<String>> mTableDatas) {
                        pageNo = 1;
                        stockAnalysisGoodsList(false);
                    }

                    @Override
                    public void onLoadMore(XRecyclerView mRecycleView, ArrayList<ArrayList<String>> mTableDatas) {
                        // Kept so loadData and loadFail can end this view's load-more state.
                        lockTableRecyclerView = mRecycleView;
                        pageNo++;
                        stockAnalysisGoodsList(false);
                    }
                })
                .show();
        XRecyclerView tableScrollView = mLockTableView.getTableScrollView();
        // Pull-to-refresh and load-more are enabled on the table's list, and -1 is passed for both
        // progress styles.
        tableScrollView.setPullRefreshEnabled(true);
        tableScrollView.setLoadingMoreEnabled(true);
        tableScrollView.setRefreshProgressStyle(-1);
        tableScrollView.setLoadingMoreProgressStyle(-1);
    }

    private void loadHeaderData(StockAnalysisObject object) {
        // The header shows the warehouse name from the response, the item's category or brand
        // name, and summary totals from object.getData().
        warehouseTxt.setText("仓库：" + object.getWarehouse().getName());
        if (intentType == 0) {
            goodsTxt.setText("品类：" + itemObject.getName());
        } else {
            goodsTxt.setText("品牌：" + itemObject.getBrand_name());
        }
        StockAnalysisObject.StockAnalysisItemObject item = object.getData();
        totalTxt.setText(CommonUtils.thousandSeparator(item.getPrice()));
        skuTxt.setText(CommonUtils.getNumber(item.getSku()));
        countTxt.setText(CommonUtils.getNumber(item.getCount()));
        total2Txt.setText(CommonUtils.thousandSeparator(item.getTotal_agency_price()));
        sku2Txt.setText(CommonUtils.getNumber(item.getTotal_sku()));
    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // On failure, the spring layout, the adapter's load-more footer and the table's
        // load-more are released.
        adapter.loadMoreFail();
        // A failed later page rolls pageNo back: if page 3 fails, pageNo returns to 2 and the next
        // load-more asks for 3 again; page 1 is left as it is.
        if (pageNo > 1) {
            pageNo--;
            if (lockTableRecyclerView != null) {
                lockTableRecyclerView.loadMoreComplete();
            }
        }
    }
}
