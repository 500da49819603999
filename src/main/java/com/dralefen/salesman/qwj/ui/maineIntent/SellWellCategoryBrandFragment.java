/*
 * Shows a paged, sortable list of the categories or brands under one SalesRateObject for a single
 * time range, fetched through MainIntentPresenter. The arguments supply timeType, the parent
 * object and the type, and the list is set up and first loaded only when the fragment first
 * becomes visible. Pull-to-refresh, load-more and taps on the sales/sku headers all reset or
 * advance pageNo and call sellWellCategoryBrandList. The presenter replies through loadData or
 * loadFail, which set the adapter's load-more state. Tapping a row reopens
 * SellWellCategoryBrandActivity with that row as the item.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.content.Intent;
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
import com.dralefen.salesman.qwj.adapter.mainIntent.SellWellCategoryBrandAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellWellCategoryBrandFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * pageNo, sort and orderDesc are shared by every request path and together define the next
     * query. pageSize also decides in loadData whether more pages remain.
     */
    private SellWellCategoryBrandAdapter adapter = new SellWellCategoryBrandAdapter();
    private int pageNo = 1;
    private int pageSize = 20;
    private int timeType;
    private SalesRateObject salesRateObject = null;
    private String intentType;
    /**
     * The starting sort matches the sales column: "price", descending.
     */
    private String sort = "price";
    private boolean orderDesc = true;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // If the key is absent, timeType stays 0.
        if (bundle.containsKey("timeType")) {
            timeType = bundle.getInt("timeType", 1);
        }
        if (bundle.containsKey("data")) {
            salesRateObject = (SalesRateObject) bundle.getSerializable("data");
        }
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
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

        // When type is "brand" the name column is labelled 品类, otherwise 品牌.
        nameTxt.setText("brand".equals(intentType) ? "品类" : "品牌");
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        // The footer is off because further pages come from the adapter's load-more, not from the
        // SpringView footer.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        // Only this first request shows the loading dialog; refresh and load-more pass false.
        sellWellCategoryBrandList(true);
    }

    /**
     * Builds the query from the current state. With the defaults it sends page 1, count 20, order
     * "price" and by "desc". The parent id is sent under both brand_id and second_category_id, and
     * intentType and pageNo go to the presenter as separate arguments.
     */
    public void sellWellCategoryBrandList(boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("time_type", timeType);
        map.put("order", sort);
        map.put("by", orderDesc ? "desc" : "asc");
        map.put("brand_id", salesRateObject.getId());
        map.put("second_category_id", salesRateObject.getId());
        mvpPresenter.sellWellCategoryBrandList(pageNo, intentType, map, isShowDialog);
    }

    @Override
    protected void setListener() {
        super.setListener();

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 and keeps the current sort.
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
                // pageNo is advanced before the request; loadFail steps it back if that page
                // fails.
                pageNo++;
                sellWellCategoryBrandList(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast to the item type the goods screen uses. The new activity gets
                // the same parent and type plus this item, so it opens in item mode.
                StockAnalysisGoodsObject.StockAnalysisGoodsItemObject object = (StockAnalysisGoodsObject.StockAnalysisGoodsItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", SellWellCategoryBrandFragment.this.salesRateObject);
                bundle.putString("type", intentType);
                bundle.putSerializable("item", object);
                Intent intent = new Intent(getContext(), SellWellCategoryBrandActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.layout_sales,R.id.layout_sku})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_sales:
                sortBy("price", salesTxt, skuTxt);
                break;
            case R.id.layout_sku:
                sortBy("sku", skuTxt, salesTxt);
                break;
        }
    }

    /**
     * Tapping the active column flips its direction and arrow. Tapping the other column makes it
     * active and descending with a down arrow, and resets the replaced column to the default
     * arrow. For example, from price/desc a sales tap gives price/asc with an up arrow, and a
     * later sku tap gives sku/desc. In every case the list reloads from page 1 with the dialog.
     */
    public void sortBy(String sortValue, TextView txtCurrent, TextView txtOther) {
        Drawable drawableDef = getContext().getResources().getDrawable(R.mipmap.arrow_def);
        Drawable drawableUp = getContext().getResources().getDrawable(R.mipmap.arrow_up);
        Drawable drawableDown = getContext().getResources().getDrawable(R.mipmap.arrow_down);

        if (this.sort.equals(sortValue)) {
            orderDesc = !orderDesc;
            Drawable rightDrawable = orderDesc ? drawableDown : drawableUp;
            txtCurrent.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        } else {
            this.sort = sortValue;
            orderDesc = true;
            txtCurrent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
            txtOther.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDef, null);
        }

        pageNo = 1;
        sellWellCategoryBrandList(true);
    }

    /**
     * The refresh spinner stops on every response. For "list", the returned list replaces the
     * adapter's data, and an empty view is shown when that list is null or empty. Load-more stays
     * open only if the list size equals pageNo*pageSize: on page 1, 20 rows keep it open and 13
     * end it; on page 2 it stays open only at 40.
     */
    @Override
    public void loadData(Object result, String loadType) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (loadType) {
            case "list":
                StockAnalysisGoodsObject object = (StockAnalysisGoodsObject) result;
                List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> items = object.getList();
                adapter.setNewData(items);
                if (items == null || items.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                if (items == null || pageNo * pageSize != items.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String loadType, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed load-more page is undone. A failed page 1 leaves pageNo at 1 and keeps the
        // current data.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sell_well_categorybrand;
    }

}
