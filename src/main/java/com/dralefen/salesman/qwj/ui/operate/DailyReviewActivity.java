/*
 * Shows daily review records as a paged list with a filter dialog, pull-to-refresh, load-more
 * paging and a detail screen per row. dailyReviewList builds each request from pageNo, pageSize,
 * the filter in siftObject and the organisation id stored in ShareUtils, and OperatePresenter
 * answers through loadData with tag "list" or through loadFail. The list loads once in initData
 * and then only on refresh, filter confirm or load-more, so it is not reloaded on return from the
 * detail screen.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.bean.operate.DailyReviewObject;
import com.dralefen.salesman.qwj.adapter.operate.DailyReviewAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyReviewSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyReviewActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Holds the rows of the latest reply; each reply replaces them.
     */
    private DailyReviewAdapter adapter = new DailyReviewAdapter();

    /**
     * One-based page index; reset to 1 by refresh and filter confirm, raised by load-more, lowered
     * again on failure.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Filter state shared with DailyReviewSiftDialog and replaced by whatever it confirms.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_review);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        dailyReviewList(true);
    }


    /**
     * The organisation comes from ShareUtils.getOrgId rather than from the filter; the time range
     * and status come from siftObject's getStime, getEtime and getCheckStatus.
     */
    public void dailyReviewList(boolean show_progress) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("start_time", siftObject.getStime());
        map.put("end_time", siftObject.getEtime());
        map.put("org_id", ShareUtils.getOrgId());
        map.put("status", siftObject.getCheckStatus());
        mvpPresenter.dailyReviewList(pageNo, map, show_progress);
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not stored, since no activity result needs to reach it.
                new DailyReviewSiftDialog(DailyReviewActivity.this, DailyReviewActivity.this, siftObject, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String remark) {
                        siftObject = (MonotonySiftObject) data;
                        pageNo = 1;
                        dailyReviewList(true);
                    }
                });
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull restarts from page 1 without the progress indicator.
                pageNo = 1;
                dailyReviewList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the reply is checked against the new page; loadFail
                // undoes it.
                pageNo++;
                dailyReviewList(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyReviewListObject item = (DailyReviewListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen gets only the row's id and status as strings, not the whole
                // row.
                bundle.putString("id", item.getId());
                bundle.putString("status", item.getStatus());
                readyGo(DailyReviewDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public void loadData(Object data, String tag) {
        // Stops the pull indicator for every reply before looking at the tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                DailyReviewObject dailyReviewObject = (DailyReviewObject) data;
                ArrayList<DailyReviewListObject> list = dailyReviewObject.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // With pageNo 3 and pageSize 20, exactly 60 rows allow another page; any other
                // count, or a null list, ends load-more.
                if (list == null || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String error) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Keeps pageNo at least 1 while undoing a failed load-more, so the next attempt asks for
        // the same page.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }
}
