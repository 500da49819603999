/*
 * Shows one store's daily report for a chosen date on four tabbed pages and lets the user submit
 * that report. initData sets the static time to today and builds the pager. It then calls
 * queryReport, which shows the title bar's right button only when the date has no report time yet.
 * Tapping that button runs getData, which loads staff visit entries and calls submitStoreDaily
 * only when none has id "0". A successful submit calls queryReport again. Picking a past date in
 * the week calendar updates time, refreshes the selected page and queries the report state again.
 */
package com.dralefen.salesman.activitys.today;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.CustomDetailsViewPagerAdapter;
import com.dralefen.salesman.bean.StoreDailyOrgVisitBean;
import com.dralefen.salesman.bean.StoreDailyVisitInfoBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyProblemSummaryFragment;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyStatisticsFragment;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyTodayReportFragment;
import com.dralefen.salesman.fragments.storeDaily.StoreDailyVisitInfoFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.week_calendar_today.WeekCalendarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 今日简报-门店日报
 */
public class StoreDailyActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.week_calendar)
    WeekCalendarView weekCalendar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * fragmentList and titles are index-aligned: pager position i shows fragmentList[i] under
     * titles[i], so both must be added in the same order.
     */
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titles;

    //默认选中日期
    private Calendar mCalendar;
    private int choseYear;//年
    private int choseMonth;//月
    private int choseDay;//日
    private StoreDailyVisitInfoFragment storeDailyVisitInfoFragment;
    private StoreDailyStatisticsFragment storeDailyStatisticsFragment;
    private StoreDailyProblemSummaryFragment storeDailyProblemSummaryFragment;
    private StoreDailyTodayReportFragment storeDailyTodayReportFragment;
    /**
     * Selected date, sent as the date parameter by every request in this class; being static it
     * keeps its value across instances of the activity.
     */
    public static String time;

    /**
     * 查询员工日报提交情况
     */
    private CrmBaseObserver<List<StoreDailyVisitInfoBean>> storeDailyVisitInfoBeanCrmBaseObserver;
    /**
     * 查询提交的日报详细
     */
    private CrmBaseObserver<StoreDailyOrgVisitBean> storeDailyReportBeanCrmBaseObserver;
    /**
     * 提交门店日报
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_daily);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // The submit button stays hidden until queryReport finds that the selected date has no
        // report time.
        titleBar.setRightLayoutVisibility(View.GONE);

        mCalendar = Calendar.getInstance();
        // The current time in milliseconds is passed to DateUtils as a string to produce the date
        // value sent to the server.
        time = DateUtils.stampToDate2(mCalendar.getTime().getTime() + "");

        choseYear = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March comes back as 2 and is stored as 3; the title
        // then reads e.g. "3月15日".
        choseMonth = mCalendar.get(Calendar.MONTH) + 1;
        choseDay = mCalendar.get(Calendar.DATE);

        titleDate.setText(choseMonth + "月" + choseDay + "日");

        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        //拜访情况
        storeDailyVisitInfoFragment = new StoreDailyVisitInfoFragment();
        fragmentList.add(storeDailyVisitInfoFragment);

        //数据统计
        storeDailyStatisticsFragment = new StoreDailyStatisticsFragment();
        fragmentList.add(storeDailyStatisticsFragment);

        //问题汇总
        storeDailyProblemSummaryFragment = new StoreDailyProblemSummaryFragment();
        fragmentList.add(storeDailyProblemSummaryFragment);

        //今日简报  报表
        storeDailyTodayReportFragment = new StoreDailyTodayReportFragment();
        fragmentList.add(storeDailyTodayReportFragment);

        titles.add("拜访情况");
        titles.add("数据统计");
        titles.add("问题汇总");
        titles.add("今日简报");

        CustomDetailsViewPagerAdapter adapter = new CustomDetailsViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewPager);

        // With only four pages, a limit of 4 keeps every created page in memory instead of
        // destroying pages that scroll off screen.
        viewPager.setOffscreenPageLimit(4);

        //首先获取当前日期有没有提交
        queryReport();
    }

    /**
     * 检查员工日报是否都已提交，再提交门店日报
     */
    private void getData() {
        // The previous observer is destroyed before it is replaced, so repeated taps leave only
        // the newest request's observer held in this field.
        if (storeDailyVisitInfoBeanCrmBaseObserver != null) {
            storeDailyVisitInfoBeanCrmBaseObserver.destroy();
        }
        storeDailyVisitInfoBeanCrmBaseObserver = new CrmBaseObserver<List<StoreDailyVisitInfoBean>>(this, true) {
            @Override
            public void onSuccess(List<StoreDailyVisitInfoBean> storeDailyVisitInfoBeans) {

                // No visit entries means nothing blocks submission, so the report is sent at once.
                if (storeDailyVisitInfoBeans.size() == 0) {
                    submitStoreDaily();
                } else {
                    int count = 0;
                    for (int i = 0; i < storeDailyVisitInfoBeans.size(); i++) {
                        // Entries whose id equals "0" are counted; for ids "12", "0", "7" the
                        // count is 1, the dialog is shown and nothing is submitted.
                        if (StringUtils.isEquals(storeDailyVisitInfoBeans.get(i).getId(), "0")) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        showTextDialog("本店有员工暂未提交日报,请提交完员工日报后再提交门店日报");
                    } else {
                        submitStoreDaily();
                    }
                }
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("org_id", ShareUtils.getOrgId());
        map.put("report_date", time);
        map.put("_no_works", 1);

        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess may touch views.
        CrmRetrofitUtil.getInstance().getApiService().visitInfoList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyVisitInfoBeanCrmBaseObserver);
    }

    /**
     * 查询提交的日报详细
     */
    private void queryReport() {
        if (storeDailyReportBeanCrmBaseObserver != null) {
            storeDailyReportBeanCrmBaseObserver.destroy();
        }
        storeDailyReportBeanCrmBaseObserver = new CrmBaseObserver<StoreDailyOrgVisitBean>(this, false) {
            @Override
            public void onSuccess(StoreDailyOrgVisitBean storeDailyOrgVisitBean) {

                // A non-empty report time means the date already has a submitted report, so the
                // submit button is hidden; an empty one shows it.
                if (!StringUtils.isEmpty(storeDailyOrgVisitBean.getReport_at())) {
                    titleBar.setRightLayoutVisibility(View.GONE);
                } else {
                    titleBar.setRightLayoutVisibility(View.VISIBLE);
                }
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("date", time);
        map.put("_report_type", "d");
        CrmRetrofitUtil.getInstance().getApiService().dailyVisit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyReportBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        weekCalendar.setCalendarClick(new WeekCalendarView.CalendarClick() {
            @Override
            public void future() {
                // A future date only shows a dialog; time and the title stay unchanged.
                showTextDialog("请选择今日或今日之前日期");
            }

            @Override
            public void before(int year, int month, int date) {
                // The title is updated before parsing, so it shows the new date even if the
                // conversion below fails.
                titleDate.setText(month + "月" + date + "日");
                try {
                    // month and date arrive unpadded; the string goes through DateUtils with
                    // "yyyy-MM-dd" as both input and output pattern before being stored in time.
                    time = DateUtils.DateToDate(year + "-" + month + "-" + date, "yyyy-MM-dd", "yyyy-MM-dd");
                    // Reached only when conversion succeeded; on ParseException time keeps the
                    // previous date and no page is refreshed.
                    refresh();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Runs whether or not conversion succeeded, so it queries with whatever time holds
                // at that point.
                queryReport();
            }
        });

        /**
         * 提交门店日报
         */
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 提交门店日报
     */
    private void submitStoreDaily() {
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                showTextDialog("门店日报提交成功");
                // Querying again lets the button hide once the server reports a report time for
                // the date.
                queryReport();
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("report_date", time);
        map.put("report_at", 1);
        CrmRetrofitUtil.getInstance().getApiService().report(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    /**
     * 刷新当前选中页的数据
     */
    private void refresh() {
        // Only the fragment on the selected tab is refreshed; positions 0 to 3 match the order the
        // fragments were added in initData.
        switch (tablayout.getSelectedTabPosition()) {
            case 0:
                storeDailyVisitInfoFragment.refresh();
                break;
            case 1:
                storeDailyStatisticsFragment.refresh();
                break;
            case 2:
                storeDailyProblemSummaryFragment.refresh();
                break;
            case 3:
                storeDailyTodayReportFragment.refresh();
                break;
            default:
                break;
        }
    }
}
