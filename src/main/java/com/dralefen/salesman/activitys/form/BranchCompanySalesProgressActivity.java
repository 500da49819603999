/*
 * Shows branch-company sales progress for one organization over a date range. It shows header
 * totals plus, for each group, a list of salesman rows with a "总计" row added at the end. The range
 * (mStartDate/mEndDate as yyyy-MM-dd strings) and orgId are shared state. The today, month and
 * year buttons, the custom-date dialog and the organization picker in onActivityResult each update
 * that state and then call setBranchCompanySalesData, which sends stime, etime and org_id to the
 * server and fills the views when the reply arrives. The range, organization and custom-date label
 * are saved across recreation, which the title-bar orientation toggle can trigger.
 */
package com.dralefen.salesman.activitys.form;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.adapters.BranchCompanySalesProgressAdapter;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.TimeUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分公司销售进度
 */
public class BranchCompanySalesProgressActivity extends BaseActivity {

    /**
     * Created in onCreate with no data. Each successful response replaces its contents via
     * setNewData.
     */
    private BranchCompanySalesProgressAdapter mBranchCompanySalesProgressAdapter;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    @BindView(R.id.rb_branch_company_today)
    RadioButton rbBranchCompanyToday;
    @BindView(R.id.rb_branch_company_month)
    RadioButton rbBranchCompanyMonth;
    @BindView(R.id.rb_branch_company_year)
    RadioButton rbBranchCompanyYear;
    @BindView(R.id.rb_branch_company_date)
    RadioButton rbBranchCompanyDate;
    @BindView(R.id.tv_branch_company_sales_amount)
    TextView tvBranchCompanySalesAmount;
    @BindView(R.id.tv_branch_company_sku_count)
    TextView tvBranchCompanySkuCount;
    @BindView(R.id.tv_branch_company_profit_rate)
    TextView tvBranchCompanyProfitRate;
    @BindView(R.id.tv_branch_company_profit_amount)
    TextView tvBranchCompanyProfitAmount;
    @BindView(R.id.tv_branch_company_cus_count)
    TextView tvBranchCompanyCusCount;
    @BindView(R.id.tv_branch_company_cus_total)
    TextView tvBranchCompanyCusTotal;
    @BindView(R.id.tv_branch_company_org)
    TextView tvBranchCompanyOrg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rg_branch_company_group)
    RadioGroup rgBranchCompanyGroup;

    /**
     * Day-level format shared by every range calculation, so stime and etime are always sent as
     * dates without a time part.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String mStartDate = "";
    private String mEndDate = "";
    private String orgId = ShareUtils.getOrgId();//选择的组织架构id
    /**
     * An empty name is shown as "全部组织" in onCreate.
     */
    private String orgName = ShareUtils.getOrgName();
    private CrmBaseObserver<BranchCompanySalesProgressBean> mBranchCompanySalesProgressObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_branch_company_sales_progess);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // The default range is today only: start and end are the same formatted date.
        mStartDate = TimeUtils.date2String(TimeUtils.getNowDate(), mSimpleDateFormat);
        mEndDate = TimeUtils.date2String(TimeUtils.getNowDate(), mSimpleDateFormat);
        // On recreation the saved values replace both the defaults and the ShareUtils org. The
        // keys must match those written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mStartDate = savedInstanceState.getString("startTime");
            mEndDate = savedInstanceState.getString("endTime");
            orgId = savedInstanceState.getString("orgId");
            orgName = savedInstanceState.getString("orgName");
            // Restores the custom-date button's label, which is either "自定义" or the last confirmed
            // "start-end" text.
            rbBranchCompanyDate.setText(savedInstanceState.getString("date"));
        }

        tvBranchCompanyOrg.setText(StringUtils.isEmpty(orgName) ? "全部组织" : orgName);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling, focus and size recalculation keeps the list from taking
        // scroll gestures or focus. Its size is also not remeasured for each change in contents.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        // The data argument is null at first, so the list starts empty until the first response
        // arrives.
        mBranchCompanySalesProgressAdapter = new BranchCompanySalesProgressAdapter(R.layout.item_branch_company_sales_progess_group, null);
        recyclerView.setAdapter(mBranchCompanySalesProgressAdapter);

        // Requests data right away with the default or restored range and organization.
        setBranchCompanySalesData();
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {

    }

    private void setBranchCompanySalesData() {
        // An empty orgId means no organization is selected, for example after the picker returns
        // an empty id. No request is sent in that case; the list shows the empty view and a prompt
        // asks the user to choose an organization.
        if (orgId.equals("")) {
            mBranchCompanySalesProgressAdapter.setEmptyView(showEmptyView());
            showTextDialog("请选择组织");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("stime", mStartDate);
        map.put("etime", mEndDate);
        map.put("org_id", orgId);
        // The observer is rebuilt on every call and stored in the field. The second constructor
        // argument is passed as true.
        mBranchCompanySalesProgressObserver = new CrmBaseObserver<BranchCompanySalesProgressBean>(this, true) {
            @Override
            public void onSuccess(BranchCompanySalesProgressBean bean) {
                //设置顶部数据
                tvBranchCompanyCusCount.setText(StringUtils.getNullOrString(bean.getData().getCus_num()));
                tvBranchCompanyCusTotal.setText("总数:" + StringUtils.getNullOrString(bean.getData().getCus_num_all()));
                tvBranchCompanySalesAmount.setText(CommonUtils.thousandSeparator(StringUtils.getNullOrString(bean.getData().getTotal_price())));
                tvBranchCompanySkuCount.setText("SKU数:" + StringUtils.getNullOrString(bean.getData().getSku_num()));
                tvBranchCompanyProfitAmount.setText(CommonUtils.thousandSeparator(StringUtils.getNullOrString(bean.getData().getTotal_profit())));
                String profitStr = StringUtils.getNullOrString(bean.getData().getProfit_pro());
                // Falls back to "0.00%" when the rate string is empty, so the label never reads
                // just "毛利率:".
                profitStr = StringUtils.isEmpty(profitStr) ? "0.00%" : profitStr;

                tvBranchCompanyProfitRate.setText("毛利率:" + profitStr);

                List<BranchCompanySalesProgressBean.ListBeanX> list = bean.getList();
                // Only a non-empty group list gets total rows. A null or empty list goes to the
                // else branch, which shows the empty view.
                if (list != null && !list.isEmpty()) {
                    for (BranchCompanySalesProgressBean.ListBeanX listBeanX : list) {
                        final List<BranchCompanySalesProgressBean.ListBeanX.ListBean> listBeanList = listBeanX.getList();
                        // A group whose child list is null or empty gets no total row, so groups
                        // without salesman rows stay empty.
                        if (listBeanList != null && listBeanList.size() > 0) {
                            // Builds a synthetic "总计" row from the group-level figures, including
                            // each pair of h_/t_ ratio fields, and appends it to the end of that
                            // group's children. For example, a group with three salesmen is shown
                            // with four rows, the last one being the group total.
                            BranchCompanySalesProgressBean.ListBeanX.ListBean bigListBean = new BranchCompanySalesProgressBean.ListBeanX.ListBean();
                            bigListBean.setSales_name("总计");
                            bigListBean.setTotal_price(listBeanX.getTotal_price());
                            bigListBean.setTotal_profit(listBeanX.getTotal_profit());
                            bigListBean.setCus_num(listBeanX.getCustomer_num());
                            bigListBean.setSku_num(listBeanX.getSku_num());
                            bigListBean.setProfit_pro(listBeanX.getProfit_pro());
                            bigListBean.setT_total_price_pro(listBeanX.getT_total_price_pro());
                            bigListBean.setH_total_price_pro(listBeanX.getH_total_price_pro());
                            bigListBean.setH_cus_num_pro(listBeanX.getH_cus_num_pro());
                            bigListBean.setT_cus_num_pro(listBeanX.getT_cus_num_pro());
                            bigListBean.setT_sku_num_pro(listBeanX.getT_sku_num_pro());
                            bigListBean.setH_sku_num_pro(listBeanX.getH_sku_num_pro());
                            bigListBean.setH_profit_pro_pro(listBeanX.getH_profit_pro_pro());
                            bigListBean.setT_profit_pro_pro(listBeanX.getT_profit_pro_pro());
                            bigListBean.setH_total_profit_pro(listBeanX.getH_total_profit_pro());
                            bigListBean.setT_total_profit_pro(listBeanX.getT_total_profit_pro());
                            listBeanList.add(bigListBean);
                        }
                    }
                    // Replaces the adapter data with the groups that now include their total rows.
                    mBranchCompanySalesProgressAdapter.setNewData(list);
                } else {
                    mBranchCompanySalesProgressAdapter.setNewData(list);
                    mBranchCompanySalesProgressAdapter.setEmptyView(showEmptyView());
                }
            }
        };

        // The request runs on the IO scheduler, and the observer's callbacks run on the main
        // thread, where it is safe to touch the views.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryBranchCompanySalesProgress(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBranchCompanySalesProgressObserver);
    }

    /**
     * 自定义时间
     */
    public void showDateDialog() {
        // Opens the range dialog preset to the current start and end. The range changes only if
        // the user confirms.
        TimerDialogUtils.showTimerDialog(context, mStartDate, mEndDate, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String str) {
                // The dialog returns a map whose "start" and "end" entries hold the chosen dates
                // as strings.
                Map<String, Object> map = (Map<String, Object>) object;
                mStartDate = (String) map.get("start");
                mEndDate = (String) map.get("end");
                // The button shows the chosen range as start and end joined by "-". This text is
                // also what gets saved and restored under "date".
                rbBranchCompanyDate.setText(mStartDate + "-" + mEndDate);
                setBranchCompanySalesData();
            }
        });
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between sensor portrait and sensor landscape based on the current
                // orientation. Any other orientation value leaves the request unchanged.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        });

        tvBranchCompanyOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the organization tree with type 1. The answer comes back through
                // onActivityResult, which checks only the result code, not request code 0.
                Intent intent = new Intent(BranchCompanySalesProgressActivity.this, TreeStructureActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 0);
            }
        });

        rbBranchCompanyToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads only when the click leaves the button checked. Each preset range also
                // resets the custom button's label to "自定义".
                if (rbBranchCompanyToday.isChecked()) {
                    mStartDate = TimeUtils.getNowString(mSimpleDateFormat);
                    mEndDate = TimeUtils.getNowString(mSimpleDateFormat);

                    rbBranchCompanyDate.setText("自定义");
                    setBranchCompanySalesData();
                }
            }
        });

        rbBranchCompanyMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBranchCompanyMonth.isChecked()) {
                    Calendar calendar = Calendar.getInstance();
                    // The month range runs from TimeUtil's month begin to its month end for today,
                    // formatted to days.
                    mStartDate = TimeUtils.millis2String(TimeUtil.getMonthBegin(calendar, TimeUtils.getNowDate()), mSimpleDateFormat);
                    mEndDate = TimeUtils.millis2String(TimeUtil.getMonthEnd(calendar, TimeUtils.getNowDate()), mSimpleDateFormat);
                    rbBranchCompanyDate.setText("自定义");
                    setBranchCompanySalesData();
                }
            }
        });

        rbBranchCompanyYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rbBranchCompanyYear.isChecked()) {
                    // The year range runs from TimeUtil's start to its end of the current year,
                    // formatted to days.
                    mStartDate = TimeUtils.millis2String(TimeUtil.getYearStartTime(TimeUtils.getNowMills()), mSimpleDateFormat);
                    mEndDate = TimeUtils.millis2String(TimeUtil.getYearEndTime(TimeUtils.getNowMills()), mSimpleDateFormat);
                    rbBranchCompanyDate.setText("自定义");
                    setBranchCompanySalesData();
                }
            }
        });

        rbBranchCompanyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens the dialog, even when this button is already checked.
                showDateDialog();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("startTime", mStartDate);
        outState.putString("endTime", mEndDate);
        outState.putString("orgId", orgId);
        outState.putString("orgName", orgName);
        // Saves the custom-date label so that a recreated screen shows the same range text.
        outState.putString("date", rbBranchCompanyDate.getText().toString());
        Log.e("onSaveInstanceState: ", "outState--");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 110 from the organization picker is handled. Any other result leaves
        // the organization and data unchanged.
        if (resultCode == 110) {
            // If either the id or the name extra is empty, the selection is cleared. The label
            // then shows "全部组织", but with an empty orgId the reload below only shows the "请选择组织"
            // prompt.
            if (data.getExtras().get("orgId").equals("") || data.getExtras().get("orgName").equals("")) {
                orgId = "";
                orgName = "全部组织";
            } else {
                orgId = data.getStringExtra("orgId");
                orgName = data.getStringExtra("orgName");
            }
            tvBranchCompanyOrg.setText(orgName);
            // Reloads with the new organization and the current date range.
            setBranchCompanySalesData();
        }
    }
}
