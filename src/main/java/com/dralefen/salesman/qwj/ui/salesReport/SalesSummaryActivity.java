/*
 * Shows a paged sales summary list with totals for sales amount, customer count and SKU count,
 * filtered by date range, organization and sort order. initData sets up the list and
 * pull-to-refresh, fills startTime and endTime with the current calendar month, and requests page
 * 1. Each filter change (date dialog, sort dialog, organization picker result) updates its field,
 * resets pageNo to 1 and calls salesSummaryList again. The presenter answers through loadData with
 * type "list" or through loadFail, and both stop the refresh spinner and set the adapter's
 * load-more state.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.salesReport.SalesSummaryListObject;
import com.dralefen.salesman.bean.salesReport.SalesSummaryObject;
import com.dralefen.salesman.qwj.adapter.salesReport.SalesSummaryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SalesSummaryActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_group)
    TextView groupTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_sales_money)
    TextView totalTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private String startTime, endTime;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * salesType and orderTypes are index-aligned: the position picked in the sort dialog selects
     * both the label shown and the order_type code sent, so the two arrays must keep the same
     * length and order.
     */
    private String[] salesType = {"销售额降序", "SKU数降序", "成交客户降序"};
    private String[] orderTypes = {"1", "2", "4"};
    private String orderType = "1";
    /**
     * An empty value means no organization filter; onActivityResult resets it to "" when the
     * picker returns an empty id or name.
     */
    private String orgId = "";
    private int salesClickPosition = 0;
    private SalesSummaryAdapter adapter = new SalesSummaryAdapter();


    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_summary);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();//沉浸式
        refreshLayout.setHeader(new DefaultHeader(this));
        // The SpringView footer is off, so its onLoadmore callback stays empty and paging is
        // driven by the adapter's load-more listener instead.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
        loadTime();
        salesSummaryList(true);
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1, and single-digit months get a leading zero.
     * Example: Calendar gives 8, so month is 9 and monthStr is "09"; startTime becomes year-09-01,
     * and since 9 is in the 30-day group, endTime becomes year-09-30. February ends on the 29th
     * only when TimeUtils.isLeapYear reports a leap year.
     */
    private void loadTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = "";
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = month + "";
        }
        startTime = year + "-" + monthStr + "-01";
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            endTime = year + "-" + monthStr + "-31";
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            endTime = year + "-" + monthStr + "-30";
        } else if (TimeUtils.isLeapYear(year)) {
            endTime = year + "-" + monthStr + "-29";
        } else {
            endTime = year + "-" + monthStr + "-28";
        }
    }

    /**
     * Sends the shared filter fields as request parameters. pageNo goes into the map as "page" and
     * is also passed to the presenter on its own. isAnim is true for the first load and for filter
     * changes, and false for pull-to-refresh and load-more.
     */
    public void salesSummaryList(boolean isAnim) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", orgId);
        map.put("stime", startTime);
        map.put("etime", endTime);
        map.put("order_type", orderType);
        map.put("page", pageNo);
        map.put("count", pageSize);
        mvpPresenter.salesSummaryList(pageNo, map, isAnim);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                salesSummaryList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                salesSummaryList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String type) {
        // refreshLayout is nulled when the bindings are cleared, so a response arriving after that
        // skips it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                SalesSummaryObject salesSummaryObject = (SalesSummaryObject) object;
                totalTxt.setText(CommonUtils.thousandSeparator(salesSummaryObject.getTotal_price()));
                customerTxt.setText(salesSummaryObject.getCustomer_count());
                skuTxt.setText(salesSummaryObject.getSku_count());

                ArrayList<SalesSummaryListObject> salesSummaryListObjects = salesSummaryObject.getList();
                // setNewData replaces the adapter's items with this response's list on every page,
                // load-more pages included.
                adapter.setNewData(salesSummaryListObjects);
                if (salesSummaryListObjects == null || salesSummaryListObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging stops unless the returned list size equals pageNo * pageSize. Example:
                // page 1 returning 20 items gives 20 == 20, so more may load; page 2 is then
                // expected to return 40, and a return of 33 items (or a null list) calls
                // loadMoreEnd.
                if (salesSummaryListObjects == null || pageNo * pageSize != salesSummaryListObjects.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            default:
        }
    }

    @Override
    public void loadFail(String type, String errStr) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Stops both the pull-to-refresh and any pending load-more, whatever request type failed.
        adapter.loadMoreFail();
    }

    /**
     * All three ids reach this method through the binding. The group case opens
     * TreeStructureActivity, and its result comes back in onActivityResult.
     */
    @OnClick({R.id.lauout_date, R.id.lauout_sales, R.id.layout_group})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.lauout_date:
                showDateDialog();
                break;
            case R.id.lauout_sales:
                showDialog(view);
                break;
            case R.id.layout_group:
                intent = new Intent(this, TreeStructureActivity.class);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    //选择时间
    public void showDateDialog() {
        TimerDialogUtils.showTimerDialog(this, startTime, endTime, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                // The dialog hands back a map with "start" and "end" strings; these replace the
                // range for the next request and are shown joined by a dash.
                Map<String, String> map = (Map<String, String>) object;
                startTime = map.get("start");
                endTime = map.get("end");
                dateTxt.setText(startTime + "-" + endTime);
                pageNo = 1;
                salesSummaryList(true);
            }
        });
    }

    private void showDialog(View view) {
        new OrderStatusDialog(this, view, salesType, salesClickPosition, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                // object is the chosen position in salesType; it is stored so the dialog receives
                // it again the next time it opens.
                salesClickPosition = (int) object;
                orderType = orderTypes[salesClickPosition];
                salesTxt.setText(salesType[salesClickPosition]);
                pageNo = 1;
                salesSummaryList(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 110 is acted on, whatever the request code. Such a result must carry
        // extras holding both "orgId" and "orgName".
        if (resultCode == 110) {
            // If either extra is empty, the filter falls back to all organizations and the label
            // shows the all-organizations text.
            if (!data.getExtras().get("orgId").equals("") && !data.getExtras().get("orgName").equals("")) {
                orgId = data.getStringExtra("orgId");
                groupTxt.setText(data.getStringExtra("orgName"));
            } else {
                orgId = "";
                groupTxt.setText("全部组织");
            }
            pageNo = 1;
            salesSummaryList(true);
        }
    }
}
