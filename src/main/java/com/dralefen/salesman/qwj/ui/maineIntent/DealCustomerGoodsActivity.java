/*
 * Shows one customer's deals split by category or by brand, with a summary header above a
 * sortable, paged list of goods. getBundleExtras reads the "type", "timeType" and "item" extras.
 * initData sets up the views and makes the first request through dealCustomerGoods, which picks
 * the endpoint from the item and intentType. loadData fills the header from the response's top
 * record and the list from its list. Refresh, load-more and the sort taps share the pageNo, sort
 * and orderDesc state.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.graphics.drawable.Drawable;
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
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.DealCustomerCateBrandAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealCustomerGoodsActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_category)
    TextView categoryTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sales1)
    TextView sales1Txt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_sku1)
    TextView sku1Txt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.layout_profit)
    LinearLayout profitLayout;
    @BindView(R.id.txt_profit)
    TextView profitTxt;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * 0 selects the category view; any other value selects the brand view, which affects both the
     * title and the endpoint.
     */
    private int intentType;
    private int timeType;
    /**
     * dealCustomerGoods reads this without a null check, so the starting extras must include
     * "item".
     */
    private DealCustomerObject.DealCustomerItemObject customerItemObject;

    private DealCustomerCateBrandAdapter adapter = new DealCustomerCateBrandAdapter();
    private int pageNo = 1;
    private int pageSize = 20;

    private String sort = "total_price";
    private boolean orderDesc = true;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_deal_customer_goods);
        // The layout is set before super.onCreate, so it is already in place when the base
        // onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type"))
            intentType = extras.getInt("type", 0);
        if (extras.containsKey("timeType"))
            timeType = extras.getInt("timeType", 0);
        if (extras.containsKey("item"))
            customerItemObject = (DealCustomerObject.DealCustomerItemObject) extras.getSerializable("item");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // The title shows whether this is the category breakdown or the brand breakdown.
        titleView.setTitle(intentType == 0 ? "客户成交-品类" : "客户成交-品牌");

        // The profit column is shown only when ShareUtils.isGrossprofit allows it.
        profitLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));
        // The footer is off because the adapter's load-more does the paging.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        adapter.setIntentType(-1);
        list.setAdapter(adapter);

        // The first load shows a dialog. Refresh and load-more pass false instead.
        dealCustomerGoods(true);
    }

    /**
     * Sends the paging, time, category, brand, sort and customer fields in one map to the endpoint
     * the item calls for.
     */
    public void dealCustomerGoods(boolean showDialog) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageNo);
        param.put("count", pageSize);

        param.put("time_type", timeType);

        param.put("category_id", StringUtils.getNullOrString(customerItemObject.getCategory_id()));
        param.put("category_name", StringUtils.getNullOrString(customerItemObject.getCategory_name()));
        param.put("brand_id", StringUtils.getNullOrString(customerItemObject.getBrand_id()));
        param.put("brand_name", StringUtils.getNullOrString(customerItemObject.getBrand_name()));

        param.put("order", sort);//排序字段
        param.put("by", orderDesc ? "desc" : "asc");//desc/asc 降序/升序排列

        param.put("other_org_id", customerItemObject.getOther_org_id());
        param.put("other_org_name", customerItemObject.getOther_org_name());

        String url;
        // Four endpoints in all: isSalesRank chooses the sales or customer family, and intentType
        // chooses category or brand. For example, isSalesRank true with intentType 1 gives
        // sales-brand-good.
        if (customerItemObject.isSalesRank()) {
            url = intentType == 0 ? "app/sales-order-app/sales-cate-good" : "app/sales-order-app/sales-brand-good";
        } else {
            url = intentType == 0 ? "app/sales-order-app/customer-cate-detail" : "app/sales-order-app/customer-brand-detail";
        }

        mvpPresenter.dealCustomerGoods(pageNo, url, param, showDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh reloads from the first page without a dialog.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                dealCustomerGoods(false);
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
                dealCustomerGoods(false);
            }
        }, list);
    }

    @OnClick({R.id.layout_sales, R.id.layout_sku, R.id.layout_count, R.id.layout_profit})
    public void onClick(View v) {
        // Each header column sorts by its own field. The tapped column's arrow label goes first
        // and the other three follow, to be reset.
        switch (v.getId()) {
            case R.id.layout_sales:
                sortBy("total_price", sales1Txt, sku1Txt, count1Txt, profitTxt);
                break;
            case R.id.layout_sku:
                sortBy("sku", sku1Txt, sales1Txt, count1Txt, profitTxt);
                break;
            case R.id.layout_count:
                sortBy("total_count", count1Txt, sales1Txt, sku1Txt, profitTxt);
                break;
            case R.id.layout_profit:
                sortBy("total_profit", profitTxt, sales1Txt, sku1Txt, count1Txt);
                break;
        }
    }

    /**
     * 排序
     */
    public void sortBy(String sort, TextView target, TextView other1, TextView other2, TextView other3) {
        // Tapping the same column flips its direction. Tapping a new one sorts descending and
        // resets the three other arrows. For example, from total_price desc, tapping count gives
        // total_count desc.
        Drawable def = getResources().getDrawable(R.mipmap.arrow_def);
        Drawable up = getResources().getDrawable(R.mipmap.arrow_up);
        Drawable down = getResources().getDrawable(R.mipmap.arrow_down);
        if (this.sort.equals(sort)) {
            orderDesc = !orderDesc;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, orderDesc ? down : up, null);
        } else {
            this.sort = sort;
            orderDesc = true;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
            other1.setCompoundDrawablesWithIntrinsicBounds(null, null, def, null);
            other2.setCompoundDrawablesWithIntrinsicBounds(null, null, def, null);
            other3.setCompoundDrawablesWithIntrinsicBounds(null, null, def, null);
        }
        // A new order starts again from page 1.
        pageNo = 1;
        dealCustomerGoods(true);
    }

    @Override
    public void loadData(Object object, String type) {
        // Stops the refresh animation whatever the result type is.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "list":
                DealCustomerObject customerObject = (DealCustomerObject) object;
                // The summary header comes from the top record. The category and brand rows become
                // visible only when their names are non-empty, and nothing here hides them again.
                DealCustomerObject.DealCustomerItemObject customerItemObject = customerObject.getTop();
                customerTxt.setText("客户：" + customerItemObject.getOther_org_name());
                if (!StringUtils.isEmpty(customerItemObject.getCategory_name())) {
                    categoryTxt.setVisibility(View.VISIBLE);
                    categoryTxt.setText("品类：" + customerItemObject.getCategory_name());
                }
                if (!StringUtils.isEmpty(customerItemObject.getBrand_name())) {
                    brandTxt.setVisibility(View.VISIBLE);
                    brandTxt.setText("品牌：" + customerItemObject.getBrand_name());
                }
                salesTxt.setText(CommonUtils.thousandSeparator(customerItemObject.getTotal_price()));
                skuTxt.setText(CommonUtils.getNumber(customerItemObject.getSku()));
                countTxt.setText(CommonUtils.getNumber(customerItemObject.getTotal_count()));

                List<DealCustomerObject.DealCustomerItemObject> list = customerObject.getList();
                adapter.setNewData(list);

                // Replaces the adapter's contents. An empty or null list shows the empty view.
                if (list == null || list.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                // Loading stops when the list size reaches the server's total. With a total of
                // "45", 20 items calls loadMoreComplete and 45 items calls loadMoreEnd.
                if (list == null || Integer.parseInt(customerObject.getTotal()) == list.size())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
        }

    }

    @Override
    public void loadFail(String type, String message) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // pageNo goes back only after a failed later page, but loadMoreFail is called on every
        // failure.
        if (pageNo > 1) pageNo--;
        adapter.loadMoreFail();
    }
}
