/*
 * Shows and submits the day's brief report text. initData locks the text box and hides the submit
 * button, then queryReport asks dailyVisit about sheetTime. Editing opens only when no report was
 * submitted and no content exists. The submit button sends the text through submitReport, whose
 * success re-runs queryReport so the form's state comes from the server's answer. As on the
 * statistics pages, nextVisible lets initData query once and later visible states query again, and
 * refresh re-queries on demand.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.bean.StoreDailyOrgVisitBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.HashMap;

/**
 * @描述 门店日常今日简报
 */

public class StoreDailyTodayReportFragment extends BaseFragment {

    @BindView(R.id.et_daily_report)
    EditText etDailyReport;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private CrmBaseObserver<StoreDailyOrgVisitBean> storeDailyReportBeanCrmBaseObserver;  //门店日常简报详情
    private CrmBaseObserver<Object> objectCrmBaseObserver;  //门店日常简报提交
    /**
     * The same date is used by the query and the submit, so a report is filed under the day being
     * viewed.
     */
    private String sheetTime;
    /**
     * Until initData has queried once, setUserVisibleHint makes no request, so the bound views
     * exist before any callback touches them.
     */
    private boolean nextVisible;
    public void refresh() {
        sheetTime = new StoreDailyActivity().time;
        queryReport();
    }

    /**
     * 判断是否实现懒加载的两个地方其中一个。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (nextVisible && isVisibleToUser) {  //如果当前加载布局可见，请求网络
            try {
                sheetTime = DateUtils.DateToDate(new StoreDailyActivity().time,"yyyy-MM-dd","yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            queryReport();  //请求网络
        }
    }

    public StoreDailyTodayReportFragment() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_daily_today_report;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The form starts read-only with no submit button, so nothing can be sent before the
        // server state is known.
        etDailyReport.setEnabled(false);
        tvSubmit.setVisibility(View.GONE);

        // Takes the time value directly, without the DateToDate step that setUserVisibleHint
        // applies.
        sheetTime = new StoreDailyActivity().time;

        if (!nextVisible) {
            queryReport();
            nextVisible = true;      //设置只加载一次
        }
    }

    private void queryReport() {  //查询报表是否提交
        // Uses the fragment's own context, where the statistics pages use the parent fragment's.
        storeDailyReportBeanCrmBaseObserver = new CrmBaseObserver<StoreDailyOrgVisitBean>(getContext(), false) {
            @Override
            public void onSuccess(StoreDailyOrgVisitBean storeDailyReportBean) {
                // A non-empty report_at means a report was already submitted. The form stays
                // read-only, and empty content shows a placeholder.
                if (!StringUtils.isEmpty(storeDailyReportBean.getReport_at())) { //提交过，查询
                    tvSubmit.setVisibility(View.GONE);
                    etDailyReport.setEnabled(false);
                    if (StringUtils.isEmpty(storeDailyReportBean.getContent())) {  //空显示
                        etDailyReport.setText("暂无简报");
                    }else {
                        etDailyReport.setText(storeDailyReportBean.getContent());
                    }
                } else {  //没有提交
                    // Not submitted: editing and the submit button appear only when there is no
                    // content. Existing content stays read-only.
                    if (StringUtils.isEmpty(storeDailyReportBean.getContent())) {
                        tvSubmit.setVisibility(View.VISIBLE);
                        etDailyReport.setEnabled(true);
                        etDailyReport.setText("");
                    } else {
                        tvSubmit.setVisibility(View.GONE);
                        etDailyReport.setEnabled(false);
                        etDailyReport.setText(storeDailyReportBean.getContent());
                    }


                }

            }
        };
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("date", sheetTime);
        objectHashMap.put("_report_type", "d");
        CrmRetrofitUtil.getInstance().getApiService().dailyVisit(objectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyReportBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {  //提交简报
            @Override
            public void onClick(View v) {
                // Empty text gets a prompt dialog and nothing is sent.
                if (StringUtils.isEmpty(etDailyReport.getText().toString())) {
                    showTextDialog("请输入今日简报");
                } else {
                    submitReport();
                }
            }
        });

    }

    private void submitReport() {  //提交简报
        // Passes true to the observer, where the queries pass false.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object result) {
                // Re-querying lets the server's new report_at lock the form, instead of switching
                // views here.
                queryReport();
                showTextDialog("今日简报提交成功");
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // The submit uses the key report_date, while the query sends the same value under date.
        map.put("report_date", sheetTime);
        map.put("content", etDailyReport.getText().toString());
        CrmRetrofitUtil.getInstance().getApiService().report(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

}
