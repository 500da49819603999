/*
 * Shows shop sales income for one chosen day as a list that ends with a totals row. initData sets
 * up the list with an empty adapter, sets the day to today in yyyy/MM/dd form and sends the first
 * request. Tapping the date label opens a date picker; its choice rewrites strDateStart and runs
 * setData again. setData sends that day as both start and end date, and its observer turns the
 * response into the adapter's rows on the main thread. The observer field always refers to the
 * latest request, and onDestroy releases it.
 */
package com.dralefen.salesman.activitys.form;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ShopSalesIncomeAnalysisAdapter;
import com.dralefen.salesman.bean.ShopSalesIncomeAnalysisBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopSalesIncomeAnalysisActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_shop_sales_als_time)
    TextView tvShopSalesAlsTime;


    /**
     * Replaced by each setData call, so onDestroy reaches only the observer of the latest request.
     */
    private CrmBaseObserver<ShopSalesIncomeAnalysisBean> mShopSalesIncomeAnalysisObserver;
    private Map<String, Object> map;
    /**
     * The selected day as yyyy/MM/dd text; it is shown in the date label and sent as both ends of
     * the query range.
     */
    private String strDateStart;
    /**
     * Zero until a picked date parses; after that it is set from strDateStart on each pick.
     */
    private long startTime = 0000000000000L;
    /**
     * Captured once when the activity is created, so the picker always opens on that day rather
     * than on the last day picked.
     */
    private Calendar calendar = Calendar.getInstance();
    private ShopSalesIncomeAnalysisAdapter mShopSalesIncomeAnalysisAdapter;


    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already inflated when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_shop_sales_income_analysis);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only through setNewData in the request observer.
        mShopSalesIncomeAnalysisAdapter = new ShopSalesIncomeAnalysisAdapter(R.layout.item_shop_sales_income_analysis, null);
        recyclerView.setAdapter(mShopSalesIncomeAnalysisAdapter);
        // The same yyyy/MM/dd pattern the picker builds by hand, so label and request text keep
        // one format however the day was chosen.
        String currenTime = TimeUtils.date2String(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy/MM/dd"));
        strDateStart = currenTime;
        tvShopSalesAlsTime.setText(currenTime);
        setData();
    }

    private void setData() {
        // A fresh map for every request; equal start and end dates limit the query to a single
        // day.
        map = new HashMap<>();
        map.put("start_date", strDateStart);
        map.put("end_date", strDateStart);
        mShopSalesIncomeAnalysisObserver = new CrmBaseObserver<ShopSalesIncomeAnalysisBean>(ShopSalesIncomeAnalysisActivity.this, true) {
            @Override
            public void onSuccess(ShopSalesIncomeAnalysisBean shopSalesIncomeAnalysisBean) {
                List<ShopSalesIncomeAnalysisBean.ListBean> list = shopSalesIncomeAnalysisBean.getList();
                // append a summary row built from the totals
                ShopSalesIncomeAnalysisBean.ListBean totalItem = new ShopSalesIncomeAnalysisBean.ListBean();
                // The summary row carries a fixed label in its date field in place of a date.
                totalItem.setDate("合计");
                // Its figures are copied from the response's total object, not summed from the
                // rows.
                totalItem.setAmount(shopSalesIncomeAnalysisBean.getTotal().getAmount());
                totalItem.setReturn_amount(shopSalesIncomeAnalysisBean.getTotal().getReturn_amount());
                totalItem.setSale_amount(shopSalesIncomeAnalysisBean.getTotal().getSale_amount());
                // Added to the end of the response's own list, so the totals row always shows
                // last.
                list.add(totalItem);
                // Replaces all existing rows, so a new pick never mixes with the previous day's
                // data.
                mShopSalesIncomeAnalysisAdapter.setNewData(list);
            }
        };
        // The request runs on the io scheduler and results come back on the main thread, which the
        // adapter update in onSuccess needs.
        CrmRetrofitUtil.getInstance().getApiService().queryShopSalesIncomeAnalysis(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mShopSalesIncomeAnalysisObserver);
    }

    private void setStartTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, hence month + 1; each branch zero-pads month
                // and day below 10, so month 2 and day 5 give /03/05, matching the yyyy/MM/dd
                // default.
                if ((month + 1) > 9) {
                    if (day > 9) {
                        strDateStart = year + "/" + (month + 1) + "/" + day;
                    } else {
                        strDateStart = year + "/" + (month + 1) + "/0" + day;
                    }
                } else {
                    if (day > 9) {
                        strDateStart = year + "/0" + (month + 1) + "/" + day;
                    } else {
                        strDateStart = year + "/0" + (month + 1) + "/0" + day;
                    }
                }

                DateUtils.getWeek(strDateStart);

                // Label and request are refreshed before startTime is parsed, so a ParseException
                // still leaves the new query running.
                tvShopSalesAlsTime.setText(strDateStart);
                setData();
                try {
                    startTime = DateUtils.dateToStamp2(strDateStart);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShopSalesAlsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTime();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before any request was made.
        if (mShopSalesIncomeAnalysisObserver != null) {
            mShopSalesIncomeAnalysisObserver.destroy();
        }
    }
}
