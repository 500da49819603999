/*
 * Shows a monthly earnings report for one customer area, with an overall completion donut and four
 * lists of figures. initData formats the current month twice, gives each RecyclerView an empty
 * adapter and requests the user's areas. When that request succeeds, the first area is selected
 * and setEarningReport runs; it requests the report for the shared month and area fields and turns
 * the single response into the donut value and fixed-size lists for every adapter. The handlers in
 * setListener change those shared fields, then call setEarningReport again. The month can move
 * back freely but can move forward only up to the current month.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerEarningReportCategoryAdapter;
import com.dralefen.salesman.adapters.CustomerEarningReportCustomerAdapter;
import com.dralefen.salesman.adapters.CustomerEarningReportIndexAdapter;
import com.dralefen.salesman.adapters.CustomerEarningReportSalesAdapter;
import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.CustomerEarningReportCategoryBean;
import com.dralefen.salesman.bean.CustomerEarningReportSaleBean;
import com.dralefen.salesman.bean.MallCustomerEarningReportBean;
import com.dralefen.salesman.bean.PopupListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.BottomAreaPopup;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerEarningReportActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_earning_report_shop_name)
    TextView tvEarningReportShopName;
    @BindView(R.id.tv_earning_report_area)
    TextView tvEarningReportArea;
    @BindView(R.id.tv_earning_report_date)
    TextView tvEarningReportDate;
    /**
     * layoutDataDel moves the report one month back and layoutDataAdd one month forward.
     * layoutDataAdd is made INVISIBLE whenever the shown month equals the current month, which
     * keeps the report from moving past it.
     */
    @BindView(R.id.layout_data_del)
    LinearLayout layoutDataDel;
    @BindView(R.id.layout_data_add)
    LinearLayout layoutDataAdd;
    /**
     * Shows the overall completion taken from all_proportion. setEarningReport sets it as a
     * whole-number progress plus a percentage label with two decimals.
     */
    @BindView(R.id.donut_progress)
    DonutProgress donutProgress;
    @BindView(R.id.recyclerView_sales)
    RecyclerView recyclerViewSales;
    @BindView(R.id.recyclerView_category)
    RecyclerView recyclerViewCategory;
    @BindView(R.id.recyclerView_index)
    RecyclerView recyclerViewIndex;
    @BindView(R.id.recyclerView_customer)
    RecyclerView recyclerViewCustomer;

    private Intent mIntent;

    /**
     * The four adapters start with no data. Every report response replaces their contents through
     * setNewData; nothing is ever appended.
     */
    private CustomerEarningReportSalesAdapter mCustomerEarningReportSalesAdapter;
    private CustomerEarningReportCategoryAdapter mCustomerEarningReportCategoryAdapter;
    private CustomerEarningReportIndexAdapter mCustomerEarningReportIndexAdapter;
    private CustomerEarningReportCustomerAdapter mCustomerEarningReportCustomerAdapter;

    /**
     * Each request gets a new observer, stored here in place of the previous reference.
     */
    private CrmBaseObserver<CustomerAreaBean> mCustomerAreaObserver;
    private CrmBaseObserver<MallCustomerEarningReportBean> mMallCustomerEarningReport;
    private int mType;
    private String[] mStrArea;
    /**
     * Kept in the order the server returned. The area popup is built in this same order and its
     * reported position indexes straight into this list, so the order must not change between
     * building the popup and handling its click.
     */
    private List<CustomerAreaBean.ListBean> mAreaList;

    private int mAreaPosition = 0;
    /**
     * Id of the selected area, sent as area_id. It is set from the first area when the areas load,
     * and from the popup selection after that.
     */
    private String mAreaId = "";
    /**
     * Month on display, in the yy年MM月 pattern. mSubmitDate holds the same month as yyyy-MM for the
     * request, and both must always be shifted together or the label and the query will disagree.
     */
    private String mDate = "";
    private String mSubmitDate = "";
    /**
     * Current month in the same pattern as mDate, fixed once in initData. Comparing mDate with it
     * is the only check that stops forward navigation.
     */
    private String mToDayDate = "";

    /**
     * Parameters of the most recent report request: month and area_id. Each setEarningReport call
     * rebuilds them.
     */
    private Map<String, Object> mMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so any setup the
        // superclass performs already finds the bound fields filled.
        setContentView(R.layout.activity_customer_earning_report);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Prepares the month fields and the four list views, then starts the area request. The report
     * itself is requested only after that request succeeds.
     */
    @Override
    protected void initData() {
        // Starts as an empty list, so tapping the area label before the area response arrives
        // builds an empty popup instead of looping over null.
        mAreaList = new ArrayList<>();
        tvEarningReportShopName.setText(ShareUtils.getOrgName());
        // The area label shows the organization name until the area response replaces it with the
        // first area's name.
        tvEarningReportArea.setText(ShareUtils.getOrgName());
        // mDate and mToDayDate are both made from the current time with this one pattern. They
        // start equal, so the next-month control is hidden on first display.
        SimpleDateFormat sdf = new SimpleDateFormat("yy年MM月");
        mDate = TimeUtils.date2String(TimeUtils.getNowDate(), sdf);
        // The request month uses a four-digit year and a dash, a different format from the shorter
        // label.
        mSubmitDate = TimeUtils.date2String(TimeUtils.getNowDate(),new SimpleDateFormat("yyyy-MM"));
        mToDayDate = TimeUtils.date2String(TimeUtils.getNowDate(), sdf);
        tvEarningReportDate.setText(mDate);

        if (mDate.equals(mToDayDate)) {
            layoutDataAdd.setVisibility(View.INVISIBLE);
        } else {
            layoutDataAdd.setVisibility(View.VISIBLE);
        }

        // Each list sits inside a larger scrolling page. Nested scrolling and focus are turned off
        // on every RecyclerView so the outer container scrolls them together and does not jump to
        // a list when it is laid out. setHasFixedSize(false) lets each list change size when its
        // data arrives.
        recyclerViewSales.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewSales.setHasFixedSize(false);
        recyclerViewSales.setFocusable(false);
        recyclerViewSales.setNestedScrollingEnabled(false);

        // With null initial data, the adapter shows nothing until setEarningReport calls
        // setNewData.
        mCustomerEarningReportSalesAdapter = new CustomerEarningReportSalesAdapter(R.layout.item_customer_earning_report_sales, null);
        recyclerViewSales.setAdapter(mCustomerEarningReportSalesAdapter);

        // Only the category list is a single column; the sales, index and customer lists use
        // two-column grids.
        recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCategory.setHasFixedSize(false);
        recyclerViewCategory.setFocusable(false);
        recyclerViewCategory.setNestedScrollingEnabled(false);

        mCustomerEarningReportCategoryAdapter = new CustomerEarningReportCategoryAdapter(R.layout.item_customer_earning_report_category, null);
        recyclerViewCategory.setAdapter(mCustomerEarningReportCategoryAdapter);

        recyclerViewIndex.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewIndex.setHasFixedSize(false);
        recyclerViewIndex.setFocusable(false);
        recyclerViewIndex.setNestedScrollingEnabled(false);

        mCustomerEarningReportIndexAdapter = new CustomerEarningReportIndexAdapter(R.layout.item_customer_earning_report_index, null);
        recyclerViewIndex.setAdapter(mCustomerEarningReportIndexAdapter);

        recyclerViewCustomer.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerViewCustomer.setHasFixedSize(false);
        recyclerViewCustomer.setFocusable(false);
        recyclerViewCustomer.setNestedScrollingEnabled(false);

        mCustomerEarningReportCustomerAdapter = new CustomerEarningReportCustomerAdapter(R.layout.item_customer_earning_report_customer, null);
        recyclerViewCustomer.setAdapter(mCustomerEarningReportCustomerAdapter);

        setCustomerArea();

    }

    /**
     * Loads the areas for the logged-in user. On success it selects the first area and makes the
     * first report request. If no areas come back, it shows a message dialog and requests no
     * report.
     */
    private void setCustomerArea() {
        mCustomerAreaObserver = new CrmBaseObserver<CustomerAreaBean>(this, true) {
            @Override
            public void onSuccess(CustomerAreaBean bean) {
                // Replaces the initially empty list, so from now on the popup offers exactly the
                // areas returned here.
                mAreaList = bean.getList();
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < mAreaList.size(); i++) {
                    list.add(mAreaList.get(i).getName());
                }
                // mStrArea holds the area names in the same order as mAreaList.
                mStrArea = list.toArray(new String[list.size()]);

                // The first area becomes the default selection, both in mAreaId and on the label.
                if (!mAreaList.isEmpty()){
                    mAreaId = mAreaList.get(0).getId();
                    tvEarningReportArea.setText(mAreaList.get(0).getName());
                }

                // An empty list stops here: mAreaId keeps its earlier value and the four lists
                // stay without data.
                if (mAreaList.isEmpty()){
                    showTextDialog("没有任何区域,无法查询业绩报表");
                    return;
                }
                setEarningReport();
            }
        };
        // The area query is scoped by the user id stored in ShareUtils.
        Map<String, Object> map = new HashMap<>();
        map.put("count", "100");
        map.put("user_id", ShareUtils.getUserId());
        map.put("is_app", 1);
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess may update views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerAreaObserver);
    }

    /**
     * Requests the report for mSubmitDate and mAreaId. On success it rebuilds the donut and all
     * four lists from the one response. It reads the shared month and area fields when called, so
     * callers must update those fields first.
     */
    private void setEarningReport() {
        mMap = new HashMap<>();
        mMap.put("month", mSubmitDate);
        mMap.put("area_id", mAreaId);
        mMallCustomerEarningReport = new CrmBaseObserver<MallCustomerEarningReportBean>(this, true) {
            @Override
            public void onSuccess(MallCustomerEarningReportBean bean) {

                // all_proportion is a ratio held as a string. The exact string 0, any value
                // containing a minus sign and the exact string 1 are handled as special cases;
                // anything else is parsed as a fraction and multiplied by 100.
                if (!bean.getAll_proportion().equals("0")){
                    // Negative ratios are shown as 0 instead of a negative percentage.
                    if (bean.getAll_proportion().contains("-")){
                        donutProgress.setDonut_progress("0");
                        donutProgress.setText("0.00%");
                    }else if (bean.getAll_proportion().equals("1")){
                        donutProgress.setDonut_progress("100");
                        donutProgress.setText("100.00%");
                    }else {
                        // The progress value is truncated while the label is rounded to two
                        // decimals: 0.45678 gives progress 45 and label 45.68%. Values above 1 are
                        // not capped, so 1.5 gives progress 150 and label 150.00%.
                        int intProgress = (int) (Double.parseDouble(bean.getAll_proportion())*100);
                        donutProgress.setDonut_progress(intProgress+"");
                        donutProgress.setText(new DecimalFormat("0.00").format(Double.parseDouble(bean.getAll_proportion())*100)+"%");
                    }

                }else {
                    donutProgress.setDonut_progress("0");
                    donutProgress.setText("0.00%");
                }


                // Four fixed tiles in display order: sales target, gross-profit target, actual
                // sales and actual gross profit.
                List<CustomerEarningReportSaleBean> saleReportList = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    CustomerEarningReportSaleBean saleBean = new CustomerEarningReportSaleBean();
                    if (i == 0) {
                        saleBean.setName("销售额任务");
                        // Amounts in this list are formatted with thousandSeparator; the category
                        // and index lists receive raw values.
                        saleBean.setAmount(CommonUtils.thousandSeparator(bean.getKpi().getAmount()));
                        // Target tiles get type 0 and an empty rate because the response gives
                        // them nothing to compare against. Only the two actual tiles take a pos
                        // flag and a proportion from nowMonth_sales.
                        saleBean.setType(0);
                        saleBean.setRate("");
                    } else if (i == 1) {
                        saleBean.setName("毛利任务");
                        saleBean.setAmount(CommonUtils.thousandSeparator(bean.getKpi().getProfit_amount()));
                        saleBean.setType(0);
                        saleBean.setRate("");
                    } else if (i == 2) {
                        saleBean.setName("实际销售额");
                        saleBean.setAmount(CommonUtils.thousandSeparator(bean.getNowMonth_sales().getTotal_price()));
                        saleBean.setType(bean.getNowMonth_sales().getPrice_pos());
                        saleBean.setRate(bean.getNowMonth_sales().getPrice_proportion());
                    } else if (i == 3) {
                        saleBean.setName("实际毛利");
                        saleBean.setAmount(CommonUtils.thousandSeparator(bean.getNowMonth_sales().getTotal_profit()));
                        saleBean.setType(bean.getNowMonth_sales().getProfit_pos());
                        saleBean.setRate(bean.getNowMonth_sales().getProfit_proportion());
                    }
                    saleReportList.add(saleBean);
                }
                mCustomerEarningReportSalesAdapter.setNewData(saleReportList);

                // Eight product categories, each read from a different sub-object of the response
                // and placed by position. Adding a category needs both a new branch and a larger
                // loop bound.
                List<CustomerEarningReportCategoryBean> categoryList = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    CustomerEarningReportCategoryBean categoryBean = new CustomerEarningReportCategoryBean();
                    // Every category fills the same four metric slots, each with a label, amount,
                    // pos flag and proportion: sales, SKU count, gross margin rate and number of
                    // trading customers.
                    if (i == 0) {
                        categoryBean.setCategoryName("润滑系-机油");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_jy_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_jy_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_jy_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_jy_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_jy_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_jy_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_jy_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_jy_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_jy_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_jy_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_jy_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_jy_sales().getCustomer_proportion());
                    } else if (i == 1) {
                        categoryBean.setCategoryName("润滑系-变速箱油");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_rhx_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_rhx_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_rhx_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_rhx_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_rhx_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_rhx_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_rhx_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_rhx_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_rhx_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_rhx_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_rhx_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_rhx_sales().getCustomer_proportion());
                    } else if (i == 2) {
                        categoryBean.setCategoryName("制动系-刹车油");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_scy_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_scy_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_scy_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_scy_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_scy_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_scy_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_scy_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_scy_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_scy_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_scy_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_scy_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_scy_sales().getCustomer_proportion());
                    } else if (i == 3) {
                        categoryBean.setCategoryName("制动系-刹车片+刹车盘");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_scpscp_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_scpscp_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_scpscp_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_scpscp_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_scpscp_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_scpscp_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_scpscp_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_scpscp_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_scpscp_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_scpscp_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_scpscp_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_scpscp_sales().getCustomer_proportion());
                    } else if (i == 4) {
                        categoryBean.setCategoryName("点火系-火花塞");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_hhs_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_hhs_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_hhs_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_hhs_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_hhs_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_hhs_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_hhs_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_hhs_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_hhs_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_hhs_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_hhs_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_hhs_sales().getCustomer_proportion());
                    } else if (i == 5) {
                        categoryBean.setCategoryName("点火系-点火线圈");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_dhxq_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_dhxq_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_dhxq_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_dhxq_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_dhxq_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_dhxq_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_dhxq_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_dhxq_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_dhxq_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_dhxq_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_dhxq_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_dhxq_sales().getCustomer_proportion());
                    } else if (i == 6) {
                        categoryBean.setCategoryName("蓄电池系");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_xdc_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_xdc_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_xdc_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_xdc_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_xdc_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_xdc_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_xdc_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_xdc_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_xdc_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_xdc_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_xdc_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_xdc_sales().getCustomer_proportion());
                    } else if (i == 7) {
                        categoryBean.setCategoryName("滤清器系");
                        categoryBean.setSaleName("销售额");
                        categoryBean.setSaleAmount(bean.getNowMonth_lqq_sales().getTotal_price());
                        categoryBean.setSaleType(bean.getNowMonth_lqq_sales().getPrice_pos());
                        categoryBean.setSaleRate(bean.getNowMonth_lqq_sales().getPrice_proportion());
                        categoryBean.setSaleSKUName("销售SKU数");
                        categoryBean.setSaleSKUAmount(bean.getNowMonth_lqq_sales().getSku());
                        categoryBean.setSaleSKUType(bean.getNowMonth_lqq_sales().getSku_pos());
                        categoryBean.setSaleSKURate(bean.getNowMonth_lqq_sales().getSku_proportion());
                        categoryBean.setSaleProfitName("毛利率");
                        categoryBean.setSaleProfitAmount(bean.getNowMonth_lqq_sales().getTotal_profitpro());
                        categoryBean.setSaleProfitType(bean.getNowMonth_lqq_sales().getProfitpro_pos());
                        categoryBean.setSaleProfitRate(bean.getNowMonth_lqq_sales().getProfitpro_proportion());
                        categoryBean.setSaleCustomerName("交易客户数");
                        categoryBean.setSaleCustomerAmount(bean.getNowMonth_lqq_sales().getCustomer());
                        categoryBean.setSaleCustomerType(bean.getNowMonth_lqq_sales().getCustomer_pos());
                        categoryBean.setSaleCustomerRate(bean.getNowMonth_lqq_sales().getCustomer_proportion());
                    }
                    categoryList.add(categoryBean);
                }
                mCustomerEarningReportCategoryAdapter.setNewData(categoryList);

                // Six indicator tiles reuse the category bean without a category name. They fill
                // three slots: the main figure in the Sale slot and two comparison figures in the
                // SKU and Customer slots. The profit slot is left unset.
                List<CustomerEarningReportCategoryBean> indexList = new ArrayList<>();
                for (int i = 0; i < 6; i++) {
                    CustomerEarningReportCategoryBean indexBean = new CustomerEarningReportCategoryBean();
                    // This tile compares area and store trading customers, each with its own pos
                    // and proportion. The third slot is a plain count with a fixed type 0 and rate
                    // 0.00.
                    if (i == 0) {
                        indexBean.setSaleName("区域交易客户数");
                        indexBean.setSaleAmount(bean.getNowMonth_area_custome().getCustomer());
                        indexBean.setSaleType(bean.getNowMonth_area_custome().getCustomer_pos());
                        indexBean.setSaleRate(bean.getNowMonth_area_custome().getCustomer_proportion());
                        indexBean.setSaleSKUName("本店客户交易数");
                        indexBean.setSaleSKUAmount(bean.getNowMonth_org_custome().getCustomer());
                        indexBean.setSaleSKUType(bean.getNowMonth_org_custome().getCustomer_pos());
                        indexBean.setSaleSKURate(bean.getNowMonth_org_custome().getCustomer_proportion());
                        indexBean.setSaleCustomerName("区域客户数");
                        indexBean.setSaleCustomerAmount(bean.getUpperMonth_area_all_custome());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    } else if (i == 1) {
                        // Tiles 1 to 3 take the main trend from a separate sub-object. The store
                        // and branch averages beside it get type 0 and rate 0.00, so they show no
                        // trend.
                        indexBean.setSaleName("平均客单价");
                        indexBean.setSaleAmount(bean.getNowAverge_price());
                        indexBean.setSaleType(bean.getNowAverge_price_pro().getAverge_pos());
                        indexBean.setSaleRate(bean.getNowAverge_price_pro().getAverge_proportion());
                        indexBean.setSaleSKUName("门店平均");
                        indexBean.setSaleSKUAmount(bean.getNow_Orgaverge_price());
                        indexBean.setSaleSKUType(0);
                        indexBean.setSaleSKURate("0.00");
                        indexBean.setSaleCustomerName("分公司平均");
                        indexBean.setSaleCustomerAmount(bean.getNow_Companyaverge_price());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    } else if (i == 2) {
                        indexBean.setSaleName("客均 SKU 数");
                        indexBean.setSaleAmount(bean.getNowSku_num());
                        indexBean.setSaleType(bean.getNowSku_num_pro().getSku_pos());
                        indexBean.setSaleRate(bean.getNowSku_num_pro().getSku_proportion());
                        indexBean.setSaleSKUName("门店平均");
                        indexBean.setSaleSKUAmount(bean.getNowOrgsku_num());
                        indexBean.setSaleSKUType(0);
                        indexBean.setSaleSKURate("0.00");
                        indexBean.setSaleCustomerName("分公司平均");
                        indexBean.setSaleCustomerAmount(bean.getNowCompanysku_num());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    } else if (i == 3) {
                        indexBean.setSaleName("毛利率");
                        indexBean.setSaleAmount(bean.getNowProfit_pro());
                        indexBean.setSaleType(bean.getNowProfit_pro_pro().getProfitpro_pos());
                        indexBean.setSaleRate(bean.getNowProfit_pro_pro().getProfitpro_proportion());
                        indexBean.setSaleSKUName("门店平均");
                        indexBean.setSaleSKUAmount(bean.getNowOrgprofit_pro());
                        indexBean.setSaleSKUType(0);
                        indexBean.setSaleSKURate("0.00");
                        indexBean.setSaleCustomerName("分公司平均");
                        indexBean.setSaleCustomerAmount(bean.getNowCompanyprofit_pro());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    } else if (i == 4) {
                        // The last two tiles have no trend for their main figure either, so all
                        // three slots carry type 0 and rate 0.00.
                        indexBean.setSaleName("净应收总额");
                        indexBean.setSaleAmount(bean.getNet_receivables());
                        indexBean.setSaleType(0);
                        indexBean.setSaleRate("0.00");
                        indexBean.setSaleSKUName("门店平均");
                        indexBean.setSaleSKUAmount(bean.getNowOrg_profit_sales());
                        indexBean.setSaleSKUType(0);
                        indexBean.setSaleSKURate("0.00");
                        indexBean.setSaleCustomerName("分公司平均");
                        indexBean.setSaleCustomerAmount(bean.getNowCompany_profit_sales());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    } else if (i == 5) {
                        indexBean.setSaleName("应收款比例");
                        indexBean.setSaleAmount(bean.getRatio_of_receivables());
                        indexBean.setSaleType(0);
                        indexBean.setSaleRate("0.00");
                        indexBean.setSaleSKUName("门店平均");
                        indexBean.setSaleSKUAmount(bean.getNowOrg_profit_sales());
                        indexBean.setSaleSKUType(0);
                        indexBean.setSaleSKURate("0.00");
                        indexBean.setSaleCustomerName("分公司平均");
                        indexBean.setSaleCustomerAmount(bean.getNowCompany_profit_sales());
                        indexBean.setSaleCustomerType(0);
                        indexBean.setSaleCustomerRate("0.00");
                    }
                    indexList.add(indexBean);
                }
                mCustomerEarningReportIndexAdapter.setNewData(indexList);

                // Two warning tiles reuse the sale bean with different meanings: rate holds the
                // expired figure, amount holds a fixed label and type holds the warning threshold.
                List<CustomerEarningReportSaleBean> customerReportList = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    CustomerEarningReportSaleBean customerBean = new CustomerEarningReportSaleBean();
                    if (i == 0) {
                        customerBean.setName("应收预警");
                        customerBean.setRate(bean.getReceivable_expire());
                        customerBean.setAmount("警戒值");
                        customerBean.setType(bean.getReceivable_warning_value());
                    } else if (i == 1) {
                        customerBean.setName("流失预警");
                        // getLoss_expire is turned into a String by concatenation, while
                        // getReceivable_expire is passed as it is.
                        customerBean.setRate(bean.getLoss_expire()+"");
                        customerBean.setAmount("警戒值");
                        customerBean.setType(bean.getLoss_warning_value());
                    }
                    customerReportList.add(customerBean);
                }
                mCustomerEarningReportCustomerAdapter.setNewData(customerReportList);
            }
        };
        // Threading matches the area request: the call runs on io and onSuccess runs on the main
        // thread.
        CrmRetrofitUtil.getInstance().getApiService().queryMallCustomerEarningReport(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMallCustomerEarningReport);
    }

    /**
     * No extras are read; the user and organization come from ShareUtils instead.
     */
    @Override
    protected void getExtras() {

    }

    /**
     * Connects the back button, both month buttons and the area picker. Every handler that changes
     * the month or the area ends by calling setEarningReport, so the lists follow the new choice.
     */
    @Override
    protected void setListener() {

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        layoutDataDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moving back always shifts both month strings by one month, each in its own
                // pattern.
                mDate = DateUtils.dateAddMinusMonth(false, mDate, "yy年MM月");
                mSubmitDate = DateUtils.dateAddMinusMonth(false, mSubmitDate, "yyyy-MM");
                // the "next month" button is only shown while before the current month
                if (mDate.equals(mToDayDate)) {
                    layoutDataAdd.setVisibility(View.INVISIBLE);
                } else {
                    layoutDataAdd.setVisibility(View.VISIBLE);
                }
                tvEarningReportDate.setText(mDate);
                setEarningReport();
            }
        });

        layoutDataAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward is refused at the current month. This branch only hides the
                // control again.
                if (mDate.equals(mToDayDate)) {
                    layoutDataAdd.setVisibility(View.INVISIBLE);
                } else {
                    layoutDataAdd.setVisibility(View.VISIBLE);
                    // Both strings move forward one month. If that reaches the current month, the
                    // control is hidden again, so one tap from the month before brings the report
                    // to the current month and removes the button.
                    mDate = DateUtils.dateAddMinusMonth(true, mDate, "yy年MM月");
                    mSubmitDate = DateUtils.dateAddMinusMonth(true, mSubmitDate, "yyyy-MM");
                    if (mDate.equals(mToDayDate)) {
                        layoutDataAdd.setVisibility(View.INVISIBLE);
                    }
                    tvEarningReportDate.setText(mDate);
                    setEarningReport();
                }
            }
        });


        // The popup list is built from mAreaList in the same order, so the position it reports
        // indexes mAreaList directly.
        tvEarningReportArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PopupListBean> list = new ArrayList<>();
                for (CustomerAreaBean.ListBean bean : mAreaList){
                    PopupListBean popupListBean = new PopupListBean();
                    popupListBean.setId(bean.getId());
                    popupListBean.setName(bean.getName());
                    list.add(popupListBean);
                }
                // The current mAreaId is passed to the popup together with the anchor view and the
                // list.
                new BottomAreaPopup(CustomerEarningReportActivity.this, tvEarningReportArea,list,mAreaId)
                        .setOnClickListener(new BottomAreaPopup.OnClickListener() {
                            @Override
                            public void setOnClickListener(int pos, String name) {
                                // Changing the area keeps the chosen month; only the label,
                                // mAreaId and the report are updated.
                                tvEarningReportArea.setText(mAreaList.get(pos).getName());
                                mAreaId = mAreaList.get(pos).getId();
                                setEarningReport();
                            }
                        });

            }
        });


    }

}
