/*
 * Loads VIN scan records in pages of 20 into a pull-to-refresh list. setRecordData() sends
 * pageIndex and pageSize; its observer replaces the list for page 1, appends for later pages, and
 * advances pageIndex after any non-empty page. Pulling down resets pageIndex to 1, and pulling up
 * reuses the current value. Each load destroys the previous observer before subscribing a new one,
 * and every outcome ends the spring view's refresh or load animation.
 */
package com.dralefen.salesman.activitys.vin;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.VINScanHistoricalRecordAdapter;
import com.dralefen.salesman.bean.VINScanRecordBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫描记录: the VIN scan records page by page, each with the vehicles found for it. Tapping a
 * vehicle row queries its VIN again (the adapter opens VINQueryActivity).
 */
public class ScanReportActivity extends BaseActivity {

    private MyTitleBar titleBar;
    private SpringView springView;
    private RecyclerView recyclerView;
    private VINScanHistoricalRecordAdapter mRecordAdapter;
    /**
     * Replaced on every load and destroyed again in onDestroy.
     */
    private BaseObserver<VINScanRecordBean> mRecordObserver;
    /**
     * The next page to ask for; it moves on only after a page that brought rows.
     */
    private int pageIndex = 1, pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan_report);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        springView = findViewById(R.id.springView);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar.setTitle("扫描记录");
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(8)));
        // Starts with no data; the first page or the empty view fills it.
        mRecordAdapter = new VINScanHistoricalRecordAdapter(this, R.layout.item_vin_scan_group_historical, null);
        recyclerView.setAdapter(mRecordAdapter);
        setRecordData();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next success replace the list instead of appending to
                // it.
                pageIndex = 1;
                setRecordData();
            }

            @Override
            public void onLoadmore() {
                // Asks for pageIndex as it stands: after pages 1 and 2 have succeeded it is 3. An
                // empty page did not advance it, so pulling up again asks for the same page.
                setRecordData();
            }
        });
    }

    private void setRecordData() {
        // The previous load's observer is destroyed before a new one replaces it, so at most one
        // observer is held at a time.
        if (mRecordObserver != null) {
            mRecordObserver.destroy();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        // The second argument is true only for a first-page load.
        mRecordObserver = new BaseObserver<VINScanRecordBean>(this, pageIndex == 1) {
            @Override
            public void onSuccess(VINScanRecordBean bean) {
                // The pull animation is ended on every path, whether or not the page had rows.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // An empty first page clears the list and shows the empty view; an empty later
                // page only says there is no more data, and pageIndex stays where it is.
                if (bean.getList() == null || bean.getList().size() == 0) {
                    if (pageIndex == 1) {
                        mRecordAdapter.setNewData(null);
                        mRecordAdapter.setEmptyView(showEmptyView("暂无扫描记录"));
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    if (pageIndex == 1) {
                        mRecordAdapter.setNewData(bean.getList());
                    } else {
                        mRecordAdapter.addData(bean.getList());
                    }
                    // Advancing only here means a failed or empty request is retried with the same
                    // page. For example, after page 1 returns 20 rows the next load-more asks for
                    // page 2.
                    pageIndex++;
                }
            }

            @Override
            public void onFailure(String msg) {
                // The base handling runs first, then the animation is stopped so the list does not
                // stay in its pulling state.
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        // The query runs on the io scheduler and its result is handled on the main thread, where
        // the adapter and spring view are updated.
        RetrofitUtil.getInstance().getApiService().queryVINScanRecord(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mRecordObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the last load's observer when the screen goes away.
        if (mRecordObserver != null) {
            mRecordObserver.destroy();
        }
    }
}
