/*
 * Lists a customer's deals for one time period, or, when a SalesRateObject comes in the arguments,
 * a stock rank list for that entry. getBundleExtras reads the arguments. onFirstUserVisible sets
 * up the views and makes the first request through dealCustomerList. The presenter answers through
 * loadData with type "list" or "items", or through loadFail. Pull-to-refresh, the adapter's
 * load-more and the header sort taps all share the pageNo, sort and orderDesc state before they
 * re-request. Tapping a row opens DealCustomerCateBrandActivity with that row's customer.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mainIntent.StockRankObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.DealCustomerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ILoadView so that MainIntentPresenter can deliver results back through loadData and
 * loadFail.
 */
public class DealCustomerFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.layout_profit)
    LinearLayout profitLayout;
    @BindView(R.id.txt_profit)
    TextView profitTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Sent as time_type and passed on to the detail screen. It stays 0 when the arguments carry no
     * "timeType" key.
     */
    private int timeType;

    private DealCustomerAdapter adapter = new DealCustomerAdapter();

    /**
     * The page number starts at 1. Refresh and sorting reset it to 1, load-more raises it, and
     * loadFail lowers it again after a failed later page.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * When this is non-null the fragment is in stock rank mode. In that mode it has no paging
     * parameters and no sorting, and it calls a different presenter method.
     */
    private SalesRateObject salesRateObject = null;

    /**
     * These two fields are sent as "order" and "by" in customer mode. sortBy changes them.
     */
    private String sort = "total_price";
    private boolean orderDesc = true;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_deal_customer;
    }

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The keys are checked first, so an absent key leaves the field's own default in place.
        if (extras.containsKey("timeType"))
            timeType = extras.getInt("timeType", 1);
        if (extras.containsKey("data"))
            salesRateObject = (SalesRateObject) extras.getSerializable("data");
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

        // Clears the sort arrows from the headers, because onClick ignores header taps in stock
        // rank mode.
        if (salesRateObject != null) {
            salesTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            skuTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            profitTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        }
        // Picks the first column's label by mode: the customer label in customer mode, the name
        // label in stock rank mode.
        nameTxt.setText(salesRateObject == null ? "客户" : "名称");

        // The profit column is shown only when ShareUtils.isGrossprofit allows it.
        profitLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        refreshLayout.setHeader(new DefaultHeader(getContext()));
        // The footer is off because the adapter's load-more does the paging.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        // Tells the adapter the mode: an empty string for customer mode, "1" for stock rank mode.
        adapter.setIntentType(salesRateObject == null ? "" : "1");
        list.setAdapter(adapter);

        dealCustomerList(true);
    }

    /**
     * Builds the request map for the current mode and hands it to the presenter. showDialog is
     * true for the first load and for sorts, and false for refresh and load-more.
     */
    public void dealCustomerList(boolean showDialog) {
        Map<String, Object> param = new HashMap<>();

        if (salesRateObject == null) {
            param.put("page", pageNo);
            param.put("count", pageSize);
            param.put("time_type", timeType);

            param.put("order", sort);//排序字段
            param.put("by", orderDesc ? "desc" : "asc");//desc/asc 降序/升序排列

            // pageNo is passed along with the map so that the presenter knows which page it is
            // loading.
            mvpPresenter.dealCustomerList(pageNo, param, showDialog);
        } else {
            // Both keys carry the same id from the SalesRateObject. getIdentification selects what
            // the presenter loads.
            param.put("p_org_id", salesRateObject.getId());
            param.put("area_id", salesRateObject.getId());
            param.put("time_type", timeType);

            mvpPresenter.stockRankList(salesRateObject.getIdentification(), param, showDialog);
        }

    }

    @Override
    protected void setListener() {
        super.setListener();

        // Pull-to-refresh reloads from the first page without showing a dialog.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                dealCustomerList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        // Moves to the next page before the request. If the request fails, loadFail steps back.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                dealCustomerList(false);
            }
        }, list);
        // Builds the extras for the detail screen. In stock rank mode the row is a
        // StockRankObject, so its id and name are wrapped into a DealCustomerItemObject, and the
        // SalesRateObject goes along as "sales".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("timeType", timeType);
                if (salesRateObject == null) {
                    bundle.putSerializable("customer", (DealCustomerObject.DealCustomerItemObject) adapter.getItem(position));
                } else {
                    StockRankObject object = (StockRankObject) adapter.getItem(position);
                    bundle.putSerializable("sales", salesRateObject);
                    bundle.putSerializable("customer", new DealCustomerObject.DealCustomerItemObject(object.getId(), object.getName()));
                }
                readyGo(DealCustomerCateBrandActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.layout_sales, R.id.layout_sku, R.id.layout_profit})
    public void onClick(View v) {
        // Sorting applies only in customer mode.
        if (salesRateObject != null)
            return;
        switch (v.getId()) {
            case R.id.layout_sales:
                sortBy("total_price", salesTxt, skuTxt, profitTxt);
                break;
            case R.id.layout_sku:
                sortBy("sku", skuTxt, salesTxt, profitTxt);
                break;
            case R.id.layout_profit:
                sortBy("total_profit", profitTxt, salesTxt, skuTxt);
                break;
        }
    }

    /**
     * 排序
     */
    public void sortBy(String sort, TextView target, TextView other1, TextView other2) {
        // Tapping the current sort column flips its direction. Tapping another column switches to
        // it in descending order and resets the other two arrows. For example, from total_price
        // desc, tapping sales gives asc with the up arrow, and tapping sku then gives sku desc.
        Drawable def = getContext().getResources().getDrawable(R.mipmap.arrow_def);
        Drawable up = getContext().getResources().getDrawable(R.mipmap.arrow_up);
        Drawable down = getContext().getResources().getDrawable(R.mipmap.arrow_down);
        if (this.sort.equals(sort)) {
            orderDesc = !orderDesc;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, orderDesc ? down : up, null);
        } else {
            this.sort = sort;
            orderDesc = true;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
            other1.setCompoundDrawablesWithIntrinsicBounds(null, null, def, null);
            other2.setCompoundDrawablesWithIntrinsicBounds(null, null, def, null);
        }
        // The order has changed, so loading starts again from page 1.
        pageNo = 1;
        dealCustomerList(true);
    }

    @Override
    public void loadData(Object object, String type) {
        // Stops the refresh animation whatever the result type is.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "list":
                DealCustomerObject customerObject = (DealCustomerObject) object;
                List<DealCustomerObject.DealCustomerItemObject> customerList = customerObject.getList();
                // Replaces the adapter's contents with the returned list. An empty or null list
                // shows the empty view.
                adapter.setNewData(customerList);

                if (customerList == null || customerList.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                // Paging goes on only when the list holds exactly pageNo * pageSize items. On page
                // 2 with 20 per page, 40 items calls loadMoreComplete, while 35 items or null
                // calls loadMoreEnd.
                if (customerList == null || pageNo * pageSize != customerList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            // Results from stock rank mode are not paged, so load-more always ends here.
            case "items":
                List list = (List) object;
                adapter.setNewData(list);

                if (list == null || list.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                adapter.loadMoreEnd();
                break;
        }

    }

    @Override
    public void loadFail(String type, String message) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // A failed later page puts pageNo back so that a retry asks for the same page. A failure
        // on page 1 only stops the refresh.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
    }
}
