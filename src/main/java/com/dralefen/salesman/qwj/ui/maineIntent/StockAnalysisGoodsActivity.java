/*
 * Shows the goods inside one stock-analysis category or brand. It reads the type, warehouse and
 * selected item from the launching intent, asks MainIntentPresenter for one page of goods, and
 * gets the reply back through loadData or loadFail. Each successful reply fills the summary header
 * and turns the goods into rows of a LockTableView whose first row and first column are locked.
 * Paging (pageNo), sort column (sortPos) and direction (orderDesc) are shared fields. Every
 * refresh, load-more and header tap changes them first and then calls stockAnalysisGoodsList,
 * which reads them to build the request.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.rmondjone.locktableview.LockTableView;
import com.rmondjone.xrecyclerview.XRecyclerView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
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
 * 库存分析-品牌/品类
 */
public class StockAnalysisGoodsActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    /**
     * A layout, not a text view, holding the cost figures. initData shows it only when
     * ShareUtils.isGrossprofit() is true, the same check that adds the cost columns to the table.
     */
    @BindView(R.id.layout_money) LinearLayout moneyTxt;
    /**
     * Hidden in initData when no warehouseId was passed, though loadHeaderData still sets its text
     * from each reply.
     */
    @BindView(R.id.txt_warehouse) TextView warehouseTxt;
    @BindView(R.id.txt_category) TextView categoryTxt;
    @BindView(R.id.txt_brand) TextView brandTxt;
    @BindView(R.id.txt_total) TextView totalTxt;
    @BindView(R.id.txt_count) TextView countTxt;
    @BindView(R.id.txt_sku) TextView skuTxt;
    @BindView(R.id.txt_total2) TextView total2Txt;
    @BindView(R.id.txt_sku2) TextView sku2Txt;

    @BindView(R.id.layout_refresh) SpringView refreshLayout;
    /**
     * Container the LockTableView is built into; each page-1 reply builds a new table inside it.
     */
    @BindView(R.id.layout) LinearLayout layout;
    @BindView(R.id.list) RecyclerView list;

    private StockAnalysisGoodsAdapter adapter = new StockAnalysisGoodsAdapter();

    /**
     * 0 selects the category title, and any other value the brand title. It is also passed to the
     * presenter with every request.
     */
    private int intentType;
    private String warehouseId;
    private StockAnalysisObject.StockAnalysisItemObject itemObject;

    /**
     * One-based page sent as "page". It is reset to 1 on refresh or re-sort, raised by one on
     * load-more, and stepped back in loadFail when a later page fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    private List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> itemObjects;

    /**
     * Server sort keys indexed by sortPos, so the default sortPos 2 with orderDesc true requests
     * "price" in "desc" order.
     */
    private String[] sorts = new String[] {"age_day", "count", "price", "total_sku", "total_agency_price"};
    private int sortPos = 2;
    private boolean orderDesc = true;

    /**
     * Null until the first non-empty list reply. After that, page-1 replies replace it and later
     * pages feed it through setTableDatas.
     */
    private LockTableView mLockTableView = null;
    /**
     * Scroll view of the current table, used to end a load-more or to mark that no more rows
     * exist.
     */
    private XRecyclerView lockTableRecyclerView;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it is already in place when the base
        // class continues.
        setContentView(R.layout.activity_stock_analysis_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so a missing key leaves the field at its default:
        // type 0, or a null warehouseId or itemObject.
        if (extras.containsKey("type")) intentType = extras.getInt("type", 0);
        if (extras.containsKey("warehouseId")) warehouseId = extras.getString("warehouseId");
        if (extras.containsKey("item"))
            itemObject = (StockAnalysisObject.StockAnalysisItemObject) extras.getSerializable("item");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();
        titleView.setTitle(intentType == 0? "库存分析-品类" : "库存分析-品牌");

        warehouseTxt.setVisibility(StringUtils.isEmpty(warehouseId)? View.GONE : View.VISIBLE);
        moneyTxt.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this,
                ConvertUtils.dp2px(0.5F)));
        list.setAdapter(adapter);

        // The first request shows the presenter's loading indicator (isShow true), while refresh
        // and paging requests pass false.
        stockAnalysisGoodsList(true);
    }

    /**
     * Builds the request from the shared paging and sort fields, so callers must set pageNo,
     * sortPos and orderDesc before calling. The selected item supplies both category_id and
     * brand_id, and pageNo is also handed to the presenter on its own.
     */
    public void stockAnalysisGoodsList(boolean isShow) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("warehouse_id", StringUtils.getNullOrString(warehouseId));
        params.put("category_id", StringUtils.getNullOrString(itemObject.getId()));
        params.put("brand_id", StringUtils.getNullOrString(itemObject.getBrand_id()));
        params.put("order", sorts[sortPos]);
        params.put("by", orderDesc? "desc" : "asc");
        mvpPresenter.stockAnalysisGoodsList(pageNo, intentType, params, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-down resets to page 1 and pull-up asks for the next page. Either way, loadData or
        // loadFail finishes the spring animation.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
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

    @Override
    public void loadData(Object object, String type) {
        // Ends any pull animation before the reply is handled, whatever its type.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "list" :
                StockAnalysisGoodsObject analysisGoodsObject = (StockAnalysisGoodsObject) object;
                loadHeaderData(analysisGoodsObject);
                itemObjects = analysisGoodsObject.getList();

                // The header is already filled at this point. With no list view or an empty page,
                // the table is left as it was.
                if (list == null || itemObjects.size() == 0) return;

                // Row 0 is the header. The stock-cost and monthly outbound-cost columns exist only
                // when gross profit is shown, so each data row adds its cost cells under the same
                // check to stay aligned.
                ArrayList<ArrayList<String>> tableDatas = new ArrayList<>();
                ArrayList<String> tableTitles = new ArrayList<>();
                tableTitles.add("商品");
                tableTitles.add("库龄");
                tableTitles.add("库存数");
                if (ShareUtils.isGrossprofit())
                    tableTitles.add("库存成本");
                tableTitles.add("本月出库SKU");
                if (ShareUtils.isGrossprofit())
                    tableTitles.add("本月出库成本");
                tableDatas.add(tableTitles);

                for (int i = 0; i < itemObjects.size(); i++) {
                    StockAnalysisGoodsObject.StockAnalysisGoodsItemObject entry = itemObjects.get(i);
                    // The first cell joins name, code, factory code and brand with "/" and puts
                    // the one-based row number in front. For example, the third entry starts with
                    // "3   " followed by the joined text.
                    String title = entry.getParts_name() + "/" + entry.getParts_code() + "/"
                            + entry.getParts_factory_code() + "/" + entry.getBrand_name();

                    ArrayList<String> datas = new ArrayList<>();
                    datas.add((i + 1) + "   " + title);
                    datas.add(CommonUtils.getNumber(entry.getAge_day()));
                    datas.add(CommonUtils.getNumber(entry.getCount()));
                    if (ShareUtils.isGrossprofit())
                        datas.add(CommonUtils.thousandSeparator(entry.getPrice()));
                    datas.add(CommonUtils.thousandSeparator(entry.getTotal_sku()));
                    if (ShareUtils.isGrossprofit())
                        datas.add(CommonUtils.thousandSeparator(entry.getTotal_agency_price()));
                    tableDatas.add(datas);
                }

                // Total number of rows on the server, which arrives as a string.
                int total = Integer.parseInt(analysisGoodsObject.getTotal());
                // Page 1, or a missing table, rebuilds the table from scratch; later pages hand
                // their rows to the existing table.
                if (mLockTableView == null || pageNo == 1) {
                    loadData(tableDatas);
                } else {
                    mLockTableView.setTableDatas(tableDatas);
                    // Paging stops when this reply's rows plus the header equal total + 1. For
                    // example, total "5" with five rows gives six entries and calls
                    // setNoMore(true).
                    if (tableDatas.size() == total + 1)
                        lockTableRecyclerView.setNoMore(true);
                    else
                        lockTableRecyclerView.loadMoreComplete();
                }
                break;
        }
    }

    /**
     * Creates the table in layout with its header and first column locked and marks the current
     * sort column. It wires header taps and the table's pull gestures back into
     * stockAnalysisGoodsList.
     */
    private void loadData(ArrayList<ArrayList<String>> tableDatas) {
        mLockTableView = new LockTableView(context, layout, tableDatas);
        // setOrderBy maps sortPos to a header position. When the cost columns are hidden, "price"
        // has no column, so sortPos 3 or 4 shifts down by one; for example, sortPos 3
        // ("total_sku") marks position 2.
        mLockTableView.setLockFristColumn(true)
                .setLockFristRow(true)
                .setColumnWidth(0, 120)
                .setMaxColumnWidth(140)
                .setTextViewSize(13)
                .setCellPadding(8)
                .setTableContentTextColor(R.color.color_3C3C3C)
                .setFristRowBackGroudColor(R.color.color_F5F5F5)
                .setTableHeadTextColor(R.color.color_3C3C3C)
                .setOnItemSeletor(R.color.transparent)
                .setOrderBy(!ShareUtils.isGrossprofit() && sortPos >= 3 ? sortPos - 1 : sortPos, orderDesc)
                .onFirstRowClickListener(new LockTableView.OnFirstRowClickListener() {
                    @Override
                    public void onFirstRowClick(int position, boolean isOrderBy) {
                        // Reverses the setOrderBy mapping. Without cost columns, a position of 2
                        // or more skips "price", so position 2 becomes sortPos 3 ("total_sku");
                        // with cost columns the position is used as is.
                        sortPos = !ShareUtils.isGrossprofit() && position >= 2 ? position + 1 : position;
                        orderDesc = isOrderBy;
                        // A new sort restarts from page 1 and shows the loading indicator.
                        pageNo = 1;
                        stockAnalysisGoodsList(true);
                    }
                }).setOnLoadingListener(new LockTableView.OnLoadingListener() {
            @Override
            public void onRefresh(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                pageNo = 1;
                stockAnalysisGoodsList(false);
            }

            @Override
            public void onLoadMore(XRecyclerView mTableView, ArrayList<ArrayList<String>> mTableDatas) {
                // Keeps the view that asked for more rows, so the reply can finish its loading
                // state.
                lockTableRecyclerView = mTableView;
                pageNo++;
                stockAnalysisGoodsList(false);
            }
        }).show();
        XRecyclerView view = mLockTableView.getTableScrollView();
        // Stored so that later page replies and loadFail can end load-more on this table.
        lockTableRecyclerView = view;
        view.setPullRefreshEnabled(true);
        view.setLoadingMoreEnabled(true);
        view.setRefreshProgressStyle(-1);
        view.setLoadingMoreProgressStyle(-1);
    }

    private void loadHeaderData(StockAnalysisGoodsObject object) {
        // The category and brand lines are made visible only when the reply names one; otherwise
        // they keep their layout visibility.
        warehouseTxt.setText("仓库：" + object.getWarehouse().getName());
        if (!StringUtils.isEmpty(object.getCategory().getName())) {
            categoryTxt.setVisibility(View.VISIBLE);
            categoryTxt.setText("品类：" + object.getCategory().getName());
        }
        if (!StringUtils.isEmpty(object.getBrand().getName())) {
            brandTxt.setVisibility(View.VISIBLE);
            brandTxt.setText("品牌：" + object.getBrand().getName());
        }

        // Summary figures come from the reply's data object: money values go through
        // thousandSeparator and counts through getNumber.
        StockAnalysisGoodsObject.StockAnalysisGoodsItemObject itemObject = object.getData();
        totalTxt.setText(CommonUtils.thousandSeparator(itemObject.getPrice()));
        skuTxt.setText(CommonUtils.getNumber(itemObject.getSku()));
        countTxt.setText(CommonUtils.getNumber(itemObject.getCount()));
        total2Txt.setText(CommonUtils.thousandSeparator(itemObject.getTotal_agency_price()));
        sku2Txt.setText(CommonUtils.getNumber(itemObject.getTotal_sku()));
    }

    @Override
    public void loadFail(String type, String msg) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Both the adapter's load-more and the table's are closed. A failed later page steps
        // pageNo back, so the next load-more asks for the same page again.
        adapter.loadMoreFail();
        if (pageNo > 1) {
            pageNo--;
            if (lockTableRecyclerView != null) lockTableRecyclerView.loadMoreComplete();
        }
    }

}
