package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.qwj.adapter.schedule.ScheduleUnionListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关联任务列表
 */

public class ScheduleUnionListActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {
    /**
     * The three fields below are filled by ScheduleUnionListActivity_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * One adapter serves the whole activity; a first-page "list" result replaces its rows, a later
     * page adds to them.
     */
    private ScheduleUnionListAdapter adapter = new ScheduleUnionListAdapter();
    /**
     * Stays null when the launching bundle has no "id" entry, and is then sent as a null "id"
     * parameter.
     */
    private String id;
    private int pageNo = 1, pageSize = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate. The binding looks views up under the
        // window's decor view, which has none of the bound views until a layout is set, so keep
        // this order.
        setContentView(R.layout.activity_schedule_union_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }

    /**
     * Requests page pageNo of the linked-task list for this id. showDialog chooses whether the
     * presenter shows a loading dialog.
     */
    public void scheduleUnionList(boolean showDialog) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("page", pageNo);
        params.put("count", pageSize);
        mvpPresenter.scheduleUnionList(params, showDialog);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            this.id = extras.getString("id");
        }
    }

    @Override
    public void loadData(Object data, String type) {
        // Null-checked because unbinding sets this field to null, and a response can still arrive
        // after that.
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                ScheduleListObject scheduleListObject = (ScheduleListObject) data;
                ArrayList<ScheduleDetailObject> list = scheduleListObject.getList();
                if (pageNo == 1) {
                    adapter.setNewData(list);
                } else if (list != null) {
                    adapter.addData(list);
                }
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total goes through CommonUtils.getNumber and then Integer.parseInt, which
                // throws if the result is not a plain integer.
                int totalCount = Integer.parseInt(CommonUtils.getNumber(scheduleListObject.getTotal()));
                // Loading ends once the rows shown match the total. For example, a total of 35
                // with 20 rows keeps load-more open, while a total of 20 with 20 rows ends it.
                if (list == null || totalCount == adapter.getData().size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String type, String mes) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Every failed request, including the first load and a refresh, is reported to the adapter
        // as a failed load-more. A failed later page is asked for again on retry.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                scheduleUnionList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                scheduleUnionList(false);
            }
        }, list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreated here if null, so the request below always has a presenter.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
        // Runs on every resume, so the list reloads from page 1, with a dialog, each time the
        // screen comes back into view.
        pageNo = 1;
        scheduleUnionList(true);
    }
}
