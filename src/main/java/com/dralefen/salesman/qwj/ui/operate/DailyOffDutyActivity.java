/*
 * Shows the daily off-duty records as a paged list, with a filter dialog, pull-to-refresh,
 * load-more paging, a detail screen per row and a bottom bar that opens the add screen. Every
 * request is built by dailyOffDutyList from pageNo, pageSize and siftObject, and OperatePresenter
 * answers through loadData with tag "list" or through loadFail. pageNo is shared state: refresh,
 * filter confirm and onResume reset it to 1, load-more raises it, and a failure lowers it again.
 * The filter dialog is kept in a field so onActivityResult can pass an organisation pick back into
 * it.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;
import com.dralefen.salesman.qwj.adapter.operate.DailyOffDutyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyDutySiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyOffDutyActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    private DailyOffDutyAdapter adapter = new DailyOffDutyAdapter();
    /**
     * Null until the right title button is first pressed; onActivityResult calls into it.
     */
    private DailyDutySiftDialog dialog;

    /**
     * One-based page index sent as "page"; pageSize rows are requested per page under "count".
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private DailyDutySiftObject siftObject = new DailyDutySiftObject();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // This screen uses the activity_order_credit_quota layout and sets its own title in
        // initData.
        setContentView(R.layout.activity_order_credit_quota);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        titleView.setTitle("日结休班管理");
        bottomLayout.setVisibility(View.VISIBLE);

        refreshLayout.setHeader(new DefaultHeader(this));
        // The SpringView footer is off because paging is driven by the adapter's load-more
        // listener instead, which is why onLoadmore stays empty.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        // No request is made here; onResume performs the first load.
        list.setAdapter(adapter);

    }

    /**
     * Sends the filter ids and times from siftObject, not the names, together with the page
     * fields; pageNo is also passed separately to the presenter.
     */
    public void dailyOffDutyList(boolean show_progress) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("org_id", siftObject.getOrg_id());
        map.put("staff_id", siftObject.getStaff_id());
        map.put("start_stime", siftObject.getStart_stime());
        map.put("start_etime", siftObject.getStart_etime());
        map.put("end_stime", siftObject.getEnd_stime());
        map.put("end_etime", siftObject.getEnd_etime());
        map.put("status", siftObject.getStatus());
        mvpPresenter.dailyOffDutyList(pageNo, map, show_progress);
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
                dialog = new DailyDutySiftDialog(DailyOffDutyActivity.this, DailyOffDutyActivity.this, siftObject, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String remark) {
                        // The dialog returns the confirmed filter, which replaces siftObject and
                        // restarts the list from page 1.
                        siftObject = (DailyDutySiftObject) data;
                        pageNo = 1;
                        dailyOffDutyList(true);
                    }
                });
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                dailyOffDutyList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; loadFail lowers it again so the same page
                // is retried next time.
                pageNo++;
                dailyOffDutyList(false);
            }
        }, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyOffDutyObject.DailyOffDutyItemObject object = (DailyOffDutyObject.DailyOffDutyItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the whole row under "data", so the row type must stay
                // Serializable.
                bundle.putSerializable("data", object);
                readyGo(DailyDutyDetailActivity.class, bundle);
            }
        });

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(DailyDutyAddActivity.class);
            }
        });
    }


    @Override
    public void loadData(Object data, String tag) {
        // The refresh indicator is stopped for every reply, whatever its tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                DailyOffDutyObject dailyOffDutyObject = (DailyOffDutyObject) data;
                ArrayList<DailyOffDutyObject.DailyOffDutyItemObject> list = dailyOffDutyObject.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // More pages are assumed only when the list has exactly pageNo * pageSize rows: on
                // page 2 with pageSize 20, 40 rows keep load-more on, while 35 rows or a null list
                // end it.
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
        // Undoes the increment from onLoadMoreRequested without letting page 1 drop to 0; the
        // adapter's load-more is marked failed even after a failed refresh.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 110 carries an organisation pick as extras "orgId" and "orgName"; if either
        // is empty, the filter falls back to an empty id with the label 全部组织 (all organisations).
        if (resultCode == 110) {
            String org_id = "";
            String org_name = "全部组织";
            if (!data.getExtras().get("orgId").equals("") && !data.getExtras().get("orgName").equals("")) {
                org_id = data.getStringExtra("orgId");
                org_name = data.getStringExtra("orgName");
            }
            // Relies on dialog having been created by the right title button before this result
            // arrives.
            dialog.setOrg(org_name, org_id);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mvpPresenter == null) {
            mvpPresenter = new OperatePresenter(this, this);
        }
        // Reloads from page 1 on every resume, which is also the first load, so the list is fresh
        // after returning from the detail or add screens.
        pageNo = 1;
        dailyOffDutyList(true);
    }

}
