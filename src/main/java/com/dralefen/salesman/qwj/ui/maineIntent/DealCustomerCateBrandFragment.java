/*
 * Lists one customer's deals grouped by category or by brand, with a summary header and sortable
 * columns. The arguments choose the grouping ("type"), the time range, and whether the list
 * belongs to the sales-organisation ranking. customerDealCateBrand turns these, plus the current
 * page and sort, into a request through MainIntentPresenter. Results arrive in loadData, which
 * fills the header, replaces the rows and decides whether more pages may load; loadFail steps back
 * a failed page. Pull-to-refresh, load-more and the column headers each reset or advance pageNo
 * before requesting again.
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
import com.dralefen.salesman.qwj.adapter.mainIntent.DealCustomerCateBrandAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealCustomerCateBrandFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {

    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sales1)
    TextView sales1Txt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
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
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Paging starts at page 1. pageSize is also used in loadData to tell a full page from the last
     * one.
     */
    private DealCustomerCateBrandAdapter adapter = new DealCustomerCateBrandAdapter();
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * The first request sorts by total price, descending.
     */
    private String sort = "total_price";
    private boolean orderDesc = true;

    /**
     * 0 groups by category; any other value groups by brand and picks the brand endpoint.
     */
    private int intentType;
    private int timeType;

    private DealCustomerObject.DealCustomerItemObject customerItemObject;
    private SalesRateObject salesRateObject = null;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_deal_customer_catebrand;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each key is optional, and a missing key leaves that field at its default.
        super.getBundleExtras(extras);

        if (extras.containsKey("type")) {
            intentType = extras.getInt("type", 0);
        }

        if (extras.containsKey("timeType")) {
            timeType = extras.getInt("timeType", 0);
        }

        if (extras.containsKey("customer")) {
            customerItemObject = (DealCustomerObject.DealCustomerItemObject) extras.getSerializable("customer");
        }

        if (extras.containsKey("sales")) {
            salesRateObject = (SalesRateObject) extras.getSerializable("sales");
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // View setup and the first request wait until the tab first becomes visible, so a tab that
        // is never opened sends no request.
        super.onFirstUserVisible();

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        nameTxt.setText(intentType == 0 ? "品类" : "品牌");
        // The profit column shows only when ShareUtils.isGrossprofit() returns true; its click
        // handler stays bound either way.
        profitLayout.setVisibility(ShareUtils.isGrossprofit() ? View.VISIBLE : View.GONE);

        refreshLayout.setHeader(new DefaultHeader(getContext()));
        // Paging uses the adapter's load-more rather than the refresh view's footer.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        adapter.setIntentType(intentType);
        list.setAdapter(adapter);
        // The first load shows a dialog; refresh and load-more later pass false.
        customerDealCateBrand(true);
    }

    /**
     * Reads the customer's org id and name on every call, so customerItemObject must be set before
     * the first request.
     */
    public void customerDealCateBrand(boolean isShowDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("time_type", timeType);
        params.put("order", sort);
        params.put("by", orderDesc ? "desc" : "asc");
        params.put("other_org_id", customerItemObject.getOther_org_id());
        params.put("other_org_name", customerItemObject.getOther_org_name());
        String url;

        // There are four endpoints. Without a sales object, type 0 queries customer-cate and type
        // 1 queries customer-brand; with one, they query sales-org-cate or sales-org-brand.
        if (salesRateObject == null) {
            url = (intentType == 0 ? "app/sales-order-app/customer-cate" : "app/sales-order-app/customer-brand");
        } else {
            url = (intentType == 0 ? "app/sales-order-app/sales-org-cate" : "app/sales-order-app/sales-org-brand");
        }

        mvpPresenter.customerDealCateBrand(pageNo, url, params, isShowDialog);
    }

    @Override
    protected void setListener() {
        super.setListener();
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and keeps the current sort column and direction.
                pageNo = 1;
                customerDealCateBrand(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo advances before the request is sent; loadFail steps it back if that page
                // fails.
                pageNo++;
                customerDealCateBrand(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DealCustomerObject.DealCustomerItemObject item = (DealCustomerObject.DealCustomerItemObject) adapter.getItem(position);
                // The customer's org id and name are copied onto the clicked row for the next
                // screen. salesRank records whether this list came from the ranking path.
                item.setOther_org_id(customerItemObject.getOther_org_id());
                item.setOther_org_name(customerItemObject.getOther_org_name());
                item.setSalesRank(salesRateObject != null);
                Bundle bundle = new Bundle();
                bundle.putInt("type", intentType);
                bundle.putSerializable("item", item);
                bundle.putInt("timeType", timeType);
                // The customer path opens DealCustomerCateBrandGoodsActivity; the ranking path
                // opens DealCustomerGoodsActivity.
                if (salesRateObject == null) {
                    readyGo(DealCustomerCateBrandGoodsActivity.class, bundle);
                } else {
                    readyGo(DealCustomerGoodsActivity.class, bundle);
                }
            }
        });
    }

    @OnClick({R.id.layout_sales, R.id.layout_sku, R.id.layout_count, R.id.layout_profit})
    public void onClick(View view) {
        switch (view.getId()) {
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
     * Tapping the active column flips its direction; tapping another column makes that one active
     * and descending, and resets the other three arrows. For example, from the initial total_price
     * descending, tapping sales gives ascending with an up arrow, and tapping sku then gives sku
     * descending. Either way the list reloads from page 1 with a dialog.
     */
    public void sortBy(String sort, TextView target, TextView other1, TextView other2, TextView other3) {
        Drawable arrow = getContext().getResources().getDrawable(R.mipmap.arrow_def);
        Drawable arrowUp = getContext().getResources().getDrawable(R.mipmap.arrow_up);
        Drawable arrowDown = getContext().getResources().getDrawable(R.mipmap.arrow_down);

        if (this.sort.equals(sort)) {
            orderDesc = !orderDesc;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, orderDesc ? arrowDown : arrowUp, null);
        } else {
            this.sort = sort;
            orderDesc = true;
            target.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
            other1.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
            other2.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
            other3.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
        }

        pageNo = 1;
        customerDealCateBrand(true);
    }

    @Override
    public void loadData(Object object, String tag) {

        // The refresh or load animation ends here, whatever the tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        // Only the "list" tag fills the screen; any other tag just ends the animation above.
        switch (tag) {
            case "list": {
                DealCustomerObject dealCustomerObject = (DealCustomerObject) object;
                // The summary header comes from the response's top item, not from the rows.
                DealCustomerObject.DealCustomerItemObject top = dealCustomerObject.getTop();
                customerTxt.setText("客户：" + top.getOther_org_name());
                salesTxt.setText(CommonUtils.thousandSeparator(top.getTotal_price()));
                skuTxt.setText(CommonUtils.getNumber(top.getSku()));
                countTxt.setText(CommonUtils.getNumber(top.getTotal_count()));
                List<DealCustomerObject.DealCustomerItemObject> list = dealCustomerObject.getList();
                // setNewData replaces the adapter's rows rather than appending to them.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Loading continues only when the row count equals pageNo times pageSize. On page
                // 1, 20 rows call loadMoreComplete and 15 rows call loadMoreEnd; on page 2,
                // exactly 40 rows are needed.
                if (list == null || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            }
        }
    }

    @Override
    public void loadFail(String key, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a load-more failure (pageNo above 1) rolls the page back, so the next load-more
        // asks for the same page again; a failed first page leaves pageNo at 1.
        if (pageNo > 1) {
            pageNo--;
            adapter.loadMoreFail();
        }
    }
}
