/*
 * Shows the per-employee completion list for a type 4 request, filtered by month, organisation and
 * staff member. initData sets the organisation and month labels from stored defaults, attaches
 * barAdapter and sends the first request. loadData then either shows an empty view or passes the
 * result to loadList, which gives the adapter the employee list three times as three rows. The
 * date picker, the organisation tree screen and the manager wheel each change one filter and call
 * completionStatus again.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.qwj.adapter.salesReport.CompletionStatusListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.charts.HorizontalBarChartUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售报表-完成情况
 */
public class SalesCompletionStatusBarActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.view_chart)
    HorizontalBarChart chartView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_group)
    TextView groupTxt;
    @BindView(R.id.txt_manage)
    TextView manageTxt;
    @BindView(R.id.list)
    RecyclerView list;

    private String orgId = "";//组织
    private String salesId = "";//业务员
    /**
     * Each adapter item is a whole employee list rather than a single employee.
     */
    private CompletionStatusListAdapter barAdapter = new CompletionStatusListAdapter();
    /**
     * A new instance is made each time loadReceive draws, not reused between draws.
     */
    private HorizontalBarChartUtils barChartUtils;

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views exist when the base setup runs.
        setContentView(R.layout.activity_completion_status_bar);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        orgId = ShareUtils.getOrgId();
        // The placeholder "所属组织" is shown when no organisation id is stored; otherwise the stored
        // organisation name is shown.
        groupTxt.setText(StringUtils.isEmpty(orgId) ? "所属组织" : ShareUtils.getOrgName());
        dateTxt.setText(DateUtils.getDate(new SimpleDateFormat("yyyy-MM")));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(barAdapter);
        completionStatus(true);
    }

    public void completionStatus(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // Same filters as the other completion screen, but with type 4 and the presenter's
        // completionStatus call; every caller here passes isLoading true.
        params.put("time_type", 1);
        params.put("time", dateTxt.getText().toString().trim());
        params.put("org_id", orgId);
        params.put("staff_id", salesId);
        params.put("type", 4);
        mvpPresenter.completionStatus(params, isLoading);
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object data, String caseName) {
        // This screen has no refresh layout, so nothing needs closing before the switch.
        switch (caseName) {
            case "manage":
                ArrayList<PurchasingRankingManagerBean.ListBean> managerBeans = (ArrayList<PurchasingRankingManagerBean.ListBean>) data;
                if (managerBeans == null || managerBeans.size() == 0) {
                    ToastUtils.show("负责人列表为空");
                } else {
                    ArrayList<String> manages = new ArrayList<>();
                    manages.add("全部");
                    for (PurchasingRankingManagerBean.ListBean item : managerBeans) {
                        manages.add(item.getRealname());
                    }
                    showManage(manages, managerBeans);
                }
                break;
            case "list":
                ArrayList<CompletionStatusItemObject> statusList = (ArrayList<CompletionStatusItemObject>) data;
                if (statusList == null || statusList.size() == 0) {
                    // An empty list is set first so rows from a previous month or filter do not
                    // stay under the empty view.
                    barAdapter.setNewData(new ArrayList<>());
                    barAdapter.setEmptyView(showEmptyView());
                } else {
                    loadList(statusList);
                }
                break;
        }
    }

    public void showManage(ArrayList<String> manages, ArrayList<PurchasingRankingManagerBean.ListBean> managerBeans) {
        BottomWheelView bottomWheelView = new BottomWheelView(this, null, null, manages, 0);
        bottomWheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String s, int position) {
                // Index 0 is the "全部" entry prepended in loadData, so other positions subtract
                // one: position 1 picks managerBeans.get(0).
                if (position == 0) {
                    salesId = "";
                } else {
                    salesId = managerBeans.get(position - 1).getId();
                }
                manageTxt.setText(manages.get(position));
                completionStatus(true);
            }
        });
    }

    //统计图数据
    private void loadList(ArrayList<CompletionStatusItemObject> statusItem) {
        // The three entries all point to the same list object, not copies; five employees give
        // three rows that each hold all five.
        List<ArrayList<CompletionStatusItemObject>> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add(statusItem);
        }
        barAdapter.setNewData(list);
    }

    //销售指标与销售额柱状图
    private void loadReceive(ArrayList<CompletionStatusItemObject> statusItem) {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.rgb(75, 117, 243));
        colors.add(Color.rgb(253, 139, 2));
        List<String> legendList = new ArrayList<>();//统计Legend
        legendList.add("规定指标");
        legendList.add("已完成");

        List<String> xTitles = new ArrayList<>();//Y轴标题

        List<String> kpiValues = new ArrayList<>();//销售指标数据
        List<String> amountValues = new ArrayList<>();//销售额数据

        // Names, targets and sales amounts are added in one pass, so index i in all three lists
        // refers to the same person.
        for (CompletionStatusItemObject key : statusItem) {
            xTitles.add(key.getStaff_name());
            kpiValues.add(key.getSales_kpi());
            amountValues.add(key.getSales_amount());
        }

        // Series order is fixed: index 0 holds the targets and index 1 the completed amounts.
        List<List<String>> lists = new ArrayList<>();
        lists.add(kpiValues);
        lists.add(amountValues);
        // The old chart is cleared before redrawing, and its height is set to a fixed 300 pixels.
        chartView.clear();
        ViewGroup.LayoutParams layoutParams = chartView.getLayoutParams();
        layoutParams.height = 300;
        chartView.setLayoutParams(layoutParams);
        barChartUtils = new HorizontalBarChartUtils(chartView, "sales");
        // The first item is read here, so this method needs a non-empty list.
        barChartUtils.setBarData(lists, xTitles, statusItem.get(0));
    }

    @OnClick({R.id.layout_date, R.id.layout_group, R.id.layout_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_date:
                // The picker writes into dateTxt, and completionStatus reads the month from that
                // label.
                TimerDialogUtils.showDateAccurateMonth(SalesCompletionStatusBarActivity.this, dateTxt, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String selectMonth) {
                        completionStatus(true);
                    }
                });
                break;
            case R.id.layout_group:
                // Request code 0 is not checked on return; only result code 110 counts.
                readyGoForResult(TreeStructureActivity.class, 0);
                break;
            case R.id.layout_manage:
                Map<String, Object> map = new HashMap<>();
                map.put("org_id", orgId);
                // The reply returns to loadData as "manage" and opens the manager wheel.
                mvpPresenter.salesmanList(map);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 110) {
            // An empty id or name resets the filter to all organisations with an empty org id.
            if (!data.getExtras().get("orgId").equals("") && !data.getExtras().get("orgName").equals("")) {
                orgId = data.getStringExtra("orgId");
                groupTxt.setText(data.getStringExtra("orgName"));
            } else {
                orgId = "";
                groupTxt.setText("全部组织");
            }
            completionStatus(true);
        }
    }

    /**
     * Failures leave the current list unchanged and show nothing.
     */
    @Override
    public void loadFail(String apiName, String msg) {

    }
}
