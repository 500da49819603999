/*
 * Shows a paged, sortable list of goods for one brand and category pair, fetched through
 * MainIntentPresenter and displayed by SellWellCategoryBrandGoodsAdapter. Bundle extras set the
 * time type, the selected SalesRateObject and item, and intentType. When intentType is "brand",
 * the SalesRateObject id is sent as brand_id; otherwise the item id is. The first visible pass
 * sets up the views and requests page 1. Pull-to-refresh, adapter load-more and the two sort
 * headers then change pageNo, sort or orderDesc and call sellWellCategoryBrandList. Each result
 * arrives in loadData or loadFail, which finish the refresh header and settle the adapter's
 * load-more state.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.SellWellCategoryBrandGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellWellCategoryBrandGoodsFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * One adapter instance holds the whole list; each response replaces its data through
     * setNewData instead of appending.
     */
    private SellWellCategoryBrandGoodsAdapter adapter = new SellWellCategoryBrandGoodsAdapter();

    /**
     * Page numbers start at 1. Refresh and sorting reset pageNo to 1, load-more raises it, and
     * loadFail lowers it again only when it is above 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Stays 0 when the bundle has no "timeType" key.
     */
    private int timeType;
    private String intentType;
    /**
     * Must be set from the "data" extra before any request, because sellWellCategoryBrandList
     * reads its id whatever intentType is.
     */
    private SalesRateObject salesRateObject = null;
    /**
     * Starts as an empty item so the id lookup has an object even without an "item" extra; an
     * "item" extra replaces it.
     */
    private StockAnalysisGoodsObject.StockAnalysisGoodsItemObject itemObject = new StockAnalysisGoodsObject.StockAnalysisGoodsItemObject();
    /**
     * Server order field, either "price" or "parts_count". It starts as "price" with orderDesc
     * true, so the first load is price descending.
     */
    private String sort = "price";
    private boolean orderDesc = true;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("timeType")) {
            timeType = extras.getInt("timeType", 1);
        }
        if (extras.containsKey("data")) {
            salesRateObject = (SalesRateObject) extras.getSerializable("data");
        }
        if (extras.containsKey("item")) {
            itemObject = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) extras.getSerializable("item");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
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
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        sellWellCategoryBrandList(true);
    }

    /**
     * Builds the request from the current paging and sort state. isShow is passed to the presenter
     * unchanged; it is true for the first load and for sort changes, and false for refresh and
     * load-more.
     */
    public void sellWellCategoryBrandList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("time_type", timeType);
        map.put("order", sort);
        map.put("by", orderDesc ? "desc" : "asc");
        // For "brand", the outer SalesRateObject is the brand and the item is the category; any
        // other intentType, including null, swaps the two roles.
        if ("brand".equals(intentType)) {
            map.put("brand_id", StringUtils.getNullOrString(salesRateObject.getId()));
            map.put("category_id", StringUtils.getNullOrString(itemObject.getId()));
        } else {
            map.put("brand_id", StringUtils.getNullOrString(itemObject.getId()));
            map.put("category_id", StringUtils.getNullOrString(salesRateObject.getId()));
        }
        mvpPresenter.sellWellCategoryBrandGoodsList(pageNo, map, isShow);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Pull-down refresh restarts at page 1 without the loading indicator. The footer is
        // disabled in onFirstUserVisible, so onLoadmore stays empty and paging goes through the
        // adapter's load-more instead.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                sellWellCategoryBrandList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number advances before the request and is rolled back in loadFail when
                // the request fails.
                pageNo++;
                sellWellCategoryBrandList(false);
            }
        }, list);
    }

    @OnClick({R.id.layout_sales, R.id.layout_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sales:
                sortBy("price", salesTxt, countTxt);
                break;
            case R.id.layout_count:
                sortBy("parts_count", countTxt, salesTxt);
                break;
        }
    }

    /**
     * Tapping the active sort column flips its direction; tapping the other column switches to it
     * in descending order and resets the other header's arrow. Example: from price descending, a
     * tap on sales gives price ascending with the up arrow. A tap on count then gives parts_count
     * descending, with a down arrow on count and the default arrow on sales. Either way the list
     * reloads from page 1 with the indicator shown.
     */
    public void sortBy(String sort, TextView txtCurrent, TextView txtOther) {
        Drawable drawable_default = getContext().getResources().getDrawable(R.mipmap.arrow_def);
        Drawable drawable_up = getContext().getResources().getDrawable(R.mipmap.arrow_up);
        Drawable drawable_down = getContext().getResources().getDrawable(R.mipmap.arrow_down);
        if (this.sort.equals(sort)) {
            orderDesc = !orderDesc;
            txtCurrent.setCompoundDrawablesWithIntrinsicBounds(null, null, orderDesc ? drawable_down : drawable_up, null);
        } else {
            this.sort = sort;
            orderDesc = true;
            txtCurrent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_down, null);
            txtOther.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_default, null);
        }
        pageNo = 1;
        sellWellCategoryBrandList(true);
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
                StockAnalysisGoodsObject object = (StockAnalysisGoodsObject) o;
                List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> list = object.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Load-more stays open only when the returned list holds exactly pageNo * pageSize
                // items; with pageSize 20, that is 20 on page 1 and 40 on page 2. So 20 items on
                // page 1 keeps it open, 13 items ends it, and a null list also ends it.
                if (list == null || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String url, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed first page leaves pageNo at 1 and the adapter's load-more state unchanged; only
        // a later page is rolled back and marked failed.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sell_well_categorybrand_goods;
    }
}
