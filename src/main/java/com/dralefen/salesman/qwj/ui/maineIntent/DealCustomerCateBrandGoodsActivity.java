/*
 * Shows one customer's deal totals for a brand or category and a paged list below them, which can
 * be sorted by sales, SKU, count or profit; tapping a row or the total opens
 * DealCustomerGoodsActivity. getBundleExtras reads type, timeType and item, and initData
 * configures the views and fires the first request through dealCustomerGoods. The presenter
 * answers through loadData or loadFail with tag "list". pageNo, sort and orderDesc are shared by
 * refresh, load-more and sortBy, and each request reads them when it is built. The "item" extra
 * must be present before initData runs, because every request dereferences customerItemObject.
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

public class DealCustomerCateBrandGoodsActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_category)
    TextView goodsTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_sales1)
    TextView sales1Txt;
    @BindView(R.id.txt_sku1)
    TextView sku1Txt;
    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.txt_profit)
    TextView profitTxt;
    @BindView(R.id.layout_profit)
    LinearLayout profitLayout;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Created with the field so setListener can attach handlers to it; its mode is set in initData
     * from intentType.
     */
    private DealCustomerCateBrandAdapter adapter = new DealCustomerCateBrandAdapter();

    /**
     * An intentType of 0 selects the customer-brand endpoint and labels the column "品牌"; any other
     * value uses customer-cate and "品类".
     */
    private int intentType;
    private int timeType;
    private DealCustomerObject.DealCustomerItemObject customerItemObject;

    /**
     * One-based page: refresh and sortBy reset it to 1, load-more increments it before requesting,
     * and loadFail steps it back.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Sent as "order", with orderDesc sent as "by"; the starting state is total_price, descending.
     */
    private String sort = "total_price";
    private boolean orderDesc = true;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_deal_customer_catebrand_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // Each key is read only when present, so a missing type or timeType stays 0 and a missing
        // item leaves customerItemObject null.
        if (extras.containsKey("type")) {
            intentType = extras.getInt("type", 0);
        }
        if (extras.containsKey("timeType")) {
            timeType = extras.getInt("timeType", 0);
        }
        if (extras.containsKey("item")) {
            customerItemObject = (DealCustomerObject.DealCustomerItemObject) extras.getSerializable("item");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        titleView.setTitle("客户成交");

        nameTxt.setText(intentType == 0 ? "品牌" : "品类");
        // The profit column, and with it profit sorting, appears only when
        // ShareUtils.isGrossprofit() is true.
        profitLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));
        // There is no SpringView footer, so onLoadmore below is never needed; paging comes from
        // the adapter's load-more callback instead.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(
                this, ConvertUtils.dp2px(0.5f)));
        // The adapter's mode is the inverse of the screen's: intentType 0 gives 1, and any other
        // value gives 0.
        adapter.setIntentType(intentType == 0 ? 1 : 0);
        list.setAdapter(adapter);

        dealCustomerGoods(true);
    }

    /**
     * Builds one request from the current page, sort and time range plus the filter item's
     * category, brand and customer, then hands pageNo and the flag to the presenter; progress is
     * true for the first load and for re-sorts, and false for pull-to-refresh and load-more.
     */
    public void dealCustomerGoods(boolean progress) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("time_type", timeType);
        params.put("second_category_id", StringUtils.getNullOrString(customerItemObject.getCategory_id()));
        params.put("second_category_name", StringUtils.getNullOrString(customerItemObject.getCategory_name()));
        params.put("brand_id", StringUtils.getNullOrString(customerItemObject.getBrand_id()));
        params.put("brand_name", StringUtils.getNullOrString(customerItemObject.getBrand_name()));
        params.put("order", sort);
        params.put("by", orderDesc ? "desc" : "asc");
        params.put("other_org_id", customerItemObject.getOther_org_id());
        params.put("other_org_name", customerItemObject.getOther_org_name());

        // With intentType 0 this is app/sales-order-app/customer-brand, otherwise
        // app/sales-order-app/customer-cate.
        String url = intentType == 0 ? "app/sales-order-app/customer-brand" : "app/sales-order-app/customer-cate";
        mvpPresenter.dealCustomerGoods(pageNo, url, params, progress);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(view -> DealCustomerCateBrandGoodsActivity.this.finish());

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
        // pageNo is raised before the call, so a failed page is undone in loadFail and the next
        // scroll retries it.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            dealCustomerGoods(false);
        }, list);
        // The lambda's adapter parameter shadows the field; it is the clicked adapter, and the
        // item is cast to the row type.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DealCustomerObject.DealCustomerItemObject itemObject = (DealCustomerObject.DealCustomerItemObject) adapter.getItem(position);
            readyGoGoodsActivity(itemObject);
        });
    }

    /**
     * Mutates the given row so it carries this screen's customer and its fixed dimension before
     * passing it on under the same keys this class reads. For example, with intentType 1 the row
     * gets the filter's brand id and name and keeps its own category; with 0 it gets the category
     * instead.
     */
    public void readyGoGoodsActivity(DealCustomerObject.DealCustomerItemObject itemObject) {
        // 增加客户ID和名称
        itemObject.setOther_org_id(customerItemObject.getOther_org_id());
        itemObject.setOther_org_name(customerItemObject.getOther_org_name());

        if (1 == intentType) {
            itemObject.setBrand_id(customerItemObject.getBrand_id());
            itemObject.setBrand_name(customerItemObject.getBrand_name());
        } else {
            itemObject.setCategory_id(customerItemObject.getCategory_id());
            itemObject.setCategory_name(customerItemObject.getCategory_name());
        }
        itemObject.setSalesRank(false);

        Bundle bundle = new Bundle();
        bundle.putInt("type", intentType);
        bundle.putSerializable("item", itemObject);
        bundle.putInt("timeType", timeType);
        readyGo(DealCustomerGoodsActivity.class, bundle);
    }

    @OnClick({R.id.layout_total, R.id.layout_sales, R.id.layout_sku, R.id.layout_count, R.id.layout_profit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_profit:
                sortBy("total_profit", profitTxt, sales1Txt, sku1Txt, count1Txt);
                break;
            case R.id.layout_sales:
                sortBy("total_price", sales1Txt, sku1Txt, count1Txt, profitTxt);
                break;
            case R.id.layout_sku:
                sortBy("sku", sku1Txt, sales1Txt, count1Txt, profitTxt);
                break;
            case R.id.layout_count:
                sortBy("total_count", count1Txt, sales1Txt, sku1Txt, profitTxt);
                break;
            case R.id.layout_total:
                // A fresh empty item carries only the customer and the fixed brand or category
                // after readyGoGoodsActivity, so the next screen covers all of this screen's rows
                // together.
                readyGoGoodsActivity(new DealCustomerObject.DealCustomerItemObject());
                break;
        }
    }

    /**
     * Tapping the active column flips direction: total_price desc becomes asc and shows arrow_up.
     * Tapping another column, such as sku, makes it the sort key in descending order and resets
     * the other three arrows to arrow_def. Either way the list reloads from page 1 with progress
     * shown.
     */
    public void sortBy(String orderBy, TextView active, TextView other1, TextView other2, TextView other3) {
        Drawable normal = getResources().getDrawable(R.mipmap.arrow_def);
        Drawable ascend = getResources().getDrawable(R.mipmap.arrow_up);
        Drawable descend = getResources().getDrawable(R.mipmap.arrow_down);
        if (sort.equals(orderBy)) {
            orderDesc = !orderDesc;
            // Only the active arrow changes here; the others were already reset when this column
            // became active.
            active.setCompoundDrawablesWithIntrinsicBounds(null, null, orderDesc ? descend : ascend, null);
        } else {
            sort = orderBy;
            orderDesc = true;
            active.setCompoundDrawablesWithIntrinsicBounds(null, null, descend, null);
            other1.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
            other2.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
            other3.setCompoundDrawablesWithIntrinsicBounds(null, null, normal, null);
        }
        pageNo = 1;
        dealCustomerGoods(true);
    }

    @Override
    public void loadData(Object data, String tag) {
        // Ends the pull animation for both success and failure; the null check covers a callback
        // that arrives after unbind has cleared the field.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "list":
                DealCustomerObject object = (DealCustomerObject) data;
                // The header comes from top: with intentType 0 the second line shows the category
                // name, otherwise the brand name.
                DealCustomerObject.DealCustomerItemObject top = object.getTop();
                customerTxt.setText("客户：" + top.getOther_org_name());
                if (0 == intentType) {
                    goodsTxt.setText("品类：" + top.getSecond_category_name());
                } else {
                    goodsTxt.setText("品牌：" + top.getBrand_name());
                }
                salesTxt.setText(CommonUtils.thousandSeparator(top.getTotal_price()));
                skuTxt.setText(CommonUtils.getNumber(top.getSku()));
                countTxt.setText(CommonUtils.getNumber(top.getTotal_count()));
                List<DealCustomerObject.DealCustomerItemObject> itemObjects = object.getList();
                adapter.setNewData(itemObjects);
                // The empty view is set only when the response has no rows, while the adapter's
                // data is still replaced with that response.
                if (itemObjects == null || itemObjects.size() == 0) adapter.setEmptyView(showEmptyView());
                // Paging stops when the reported total equals the rows just received: a total of
                // "20" with 20 rows ends it, while "45" with 20 rows allows another load. A total
                // that is not a number makes parseInt throw.
                if (itemObjects == null || Integer.parseInt(object.getTotal()) == itemObjects.size())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // If page 3 fails, pageNo returns to 2 so the next load-more asks for 3 again; page 1
        // stays at 1.
        if (pageNo > 1) pageNo--;
        adapter.loadMoreFail();
    }
}
