/*
 * Shows one of three sales-task completion views, chosen by the "type" extra: an overall summary
 * ("0"), a per-employee list ("2") or a two-column commission grid ("3"). initData picks the
 * title, layout manager and adapter for that type and sends the first request.
 * completionStatusPool builds every request from the shown month, the organisation and the chosen
 * staff member, and passes it to the presenter. Results come back in loadData under a case name,
 * which routes them to the adapter for the current type. The date picker, the organisation tree
 * screen and the manager wheel each change one filter and then call completionStatusPool again;
 * pull-to-refresh repeats the same request.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.salesReport.CompletionStatusDedctionObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.qwj.adapter.salesReport.SalesCompletionStatusAdapter;
import com.dralefen.salesman.qwj.adapter.salesReport.SalesCompletionStatusDedctionAdapter;
import com.dralefen.salesman.qwj.adapter.salesReport.SalesCompletionStatusPoolAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 销售报表-销售任务完成情况
 */
public class SalesCompletionStatusActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_group)
    TextView groupTxt;
    @BindView(R.id.txt_manage)
    TextView manageTxt;
    @BindView(R.id.list)
    RecyclerView list;//各种状态列表

    private String timeType = "";
    private String orgId = "";//组织
    private String salesId = "";//业务员
    /**
     * Both initData and completionStatusPool switch on this value, so it must be read in
     * getBundleExtras first; any value other than "0", "2" or "3" leaves the list without an
     * adapter and sends no request.
     */
    private String intentType;//列表界面入口  0综合情况  2人员个人完成情况 3提成情况
    /**
     * The three adapters are created once and kept; each response replaces their rows through
     * setNewData instead of making new adapters.
     */
    private SalesCompletionStatusAdapter statusAdapter = new SalesCompletionStatusAdapter();//列表状态adapter
    private SalesCompletionStatusDedctionAdapter dedctionAdapter = new SalesCompletionStatusDedctionAdapter();
    private SalesCompletionStatusPoolAdapter poolAdapter = new SalesCompletionStatusPoolAdapter();

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so its views already exist when the base setup
        // runs.
        setContentView(R.layout.activity_sales_completion_status);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The extra is read only when present; the value then selects both the screen layout and
        // the request type.
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        orgId = ShareUtils.getOrgId();
        // When no organisation id is stored, the label shows the "所属组织" placeholder and the empty
        // id goes into requests as-is.
        groupTxt.setText(StringUtils.isEmpty(orgId) ? "所属组织" : ShareUtils.getOrgName());
        // The label holds the current month as yyyy-MM, and this text itself is the "time" request
        // parameter, so what is shown is what is queried.
        dateTxt.setText(DateUtils.getDate(new SimpleDateFormat("yyyy-MM")));

        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        switch (intentType) {
            case "0":
                titleView.setTitle("综合情况");
                list.setAdapter(poolAdapter);
                break;
            case "2":
                titleView.setTitle("员工个人完成情况");
                list.setAdapter(statusAdapter);
                break;
            case "3":
                // The commission view replaces the linear manager set above with a two-column
                // grid, so its four cards form two rows.
                list.setLayoutManager(new GridLayoutManager(this, 2));
                titleView.setTitle("提成情况");
                list.setAdapter(dedctionAdapter);
                break;
        }
        completionStatusPool(true);
    }

    //按入口类型请求完成情况数据
    public void completionStatusPool(boolean isLoading) {
        Map<String, Object> params = new HashMap<>();
        // time_type is always 1 and time is the yyyy-MM label text; empty org_id or staff_id
        // strings are sent when no filter is chosen.
        params.put("time_type", 1);
        params.put("time", dateTxt.getText().toString().trim());
        params.put("org_id", orgId);
        params.put("staff_id", salesId);
        switch (intentType) {
            case "0"://综合
                params.put("type", 1);
                // The "pool" case name passed here is the one loadData later switches on to call
                // loadPool.
                mvpPresenter.salesCompletionStatusPool("pool", params, isLoading);
                break;
            case "2"://人员列表
                params.put("type", 2);
                // The per-employee result is handled by loadData's "list" case, which fills
                // statusAdapter, the adapter set for this type.
                mvpPresenter.salesCompletionStatus(params, isLoading);
                break;
            case "3"://提成
                params.put("type", 3);
                // The "dedction" case name routes the result to loadDedction in loadData.
                mvpPresenter.salesCompletionStatusPool("dedction", params, isLoading);
                break;
        }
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
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring header already shows progress, so the request is sent with isLoading
                // false; loadData or loadFail closes the header.
                completionStatusPool(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object data, String caseName) {
        // Every response closes the header, even after the first load when it was never pulled;
        // the null check covers the field being cleared by unbind.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (caseName) {
            case "list":
                ArrayList<CompletionStatusItemObject> statusList = (ArrayList<CompletionStatusItemObject>) data;
                statusAdapter.setNewData(statusList);
                // The empty view is added only after the empty or null list is set, so old rows
                // are cleared first.
                if (statusList == null || statusList.size() == 0) {
                    statusAdapter.setEmptyView(showEmptyView());
                }
                break;
            case "pool":
                CompletionStatusPoolObject poolDataList = (CompletionStatusPoolObject) data;
                loadPool(poolDataList);
                break;
            case "dedction":
                CompletionStatusPoolObject dedctionDataList = (CompletionStatusPoolObject) data;
                loadDedction(dedctionDataList);
                break;
            case "manage":
                ArrayList<PurchasingRankingManagerBean.ListBean> managerBeans = (ArrayList<PurchasingRankingManagerBean.ListBean>) data;
                if (managerBeans == null || managerBeans.size() == 0) {
                    ToastUtils.show("负责人列表为空");
                } else {
                    // "全部" is put at index 0, so wheel entry i stands for managerBeans entry i-1;
                    // three managers give four entries.
                    ArrayList<String> manages = new ArrayList<>();
                    manages.add("全部");
                    for (PurchasingRankingManagerBean.ListBean item : managerBeans) {
                        manages.add(item.getRealname());
                    }
                    showManage(manages, managerBeans);
                }
                break;
        }
    }

    public void showManage(ArrayList<String> manages, ArrayList<PurchasingRankingManagerBean.ListBean> managerBeans) {
        // The wheel opens on position 0, the "全部" entry.
        BottomWheelView bottomWheelView = new BottomWheelView(this, null, null, manages, 0);
        bottomWheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String s, int position) {
                // Position 0 clears the staff filter; any other position subtracts one, so
                // position 2 picks managerBeans.get(1).
                if (position == 0) {
                    salesId = "";
                } else {
                    salesId = managerBeans.get(position - 1).getId();
                }
                manageTxt.setText(manages.get(position));
                completionStatusPool(true);
            }
        });
    }

    //提成信息
    private void loadDedction(CompletionStatusPoolObject dataList) {
        // The per-person average is final_amount divided by total_count, rounded half-up to two
        // decimals: 1000 over 3 gives 333.33. When total_count is the string "0", the division is
        // skipped and the average stays 0.
        BigDecimal amount = new BigDecimal(0);
        if (!dataList.getTotal_count().equals("0")) {
            amount = new BigDecimal(dataList.getFinal_amount()).divide(new BigDecimal(dataList.getTotal_count()), 2, BigDecimal.ROUND_HALF_UP);
        }
        // The three arrays are parallel and must keep the same length, since the loop uses one
        // index for value, unit and description; amount + "" gives text such as "333.33" or "0".
        String[] vales = {dataList.getTotal_count(), dataList.getGot_commission(), dataList.getFinal_amount(), amount + ""};
        String[] unitz = {"人", "人", "元", "元"};
        String[] desc = {"公司共", "可拿到提成共", "可拿到提成共", "人均"};
        ArrayList<CompletionStatusDedctionObject> recupList = new ArrayList<>();
        for (int i = 0; i < vales.length; i++) {
            CompletionStatusDedctionObject statusRecoup = new CompletionStatusDedctionObject();
            statusRecoup.setVales1(vales[i]);
            statusRecoup.setVales2(unitz[i]);
            statusRecoup.setVales3(desc[i]);
            recupList.add(statusRecoup);
        }
        dedctionAdapter.setNewData(recupList);
    }

    //综合情况
    private void loadPool(CompletionStatusPoolObject dataList) {
        // Each of the four counts is paired with total_count as its second value, so a card reads
        // as a count out of the whole staff.
        String[] vales = {dataList.getGot_commission(), dataList.getSales_complete(), dataList.getRec_complete(), dataList.getKa_complete()};
        // KPI percentages are put into the labels, so a sales_rate_kpi of "80" gives
        // "销售额完成人数(80%)".
        String[] desc = {"提成人数", "销售额完成人数(" + dataList.getSales_rate_kpi() + "%)", "应收款完成人数", "KA销售达成比完成人数(" + dataList.getKa_kpi2() + "%)"};
        ArrayList<CompletionStatusDedctionObject> recupList = new ArrayList<>();
        for (int i = 0; i < vales.length; i++) {
            CompletionStatusDedctionObject statusRecoup = new CompletionStatusDedctionObject();
            statusRecoup.setVales1(vales[i]);
            statusRecoup.setVales2(dataList.getTotal_count());
            statusRecoup.setVales3(desc[i]);
            recupList.add(statusRecoup);
        }
        poolAdapter.setNewData(recupList);
    }


    @OnClick({R.id.layout_date, R.id.layout_group, R.id.layout_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_date:
                // The picker is given dateTxt, and the reload reads the month from that label's
                // text, so the chosen month takes effect through the label.
                TimerDialogUtils.showDateAccurateMonth(SalesCompletionStatusActivity.this, dateTxt, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String selectMonth) {
                        completionStatusPool(true);
                    }
                });
                break;
            case R.id.layout_group:
                // Request code 0 is not checked on return; onActivityResult reacts to result code
                // 110 alone.
                readyGoForResult(TreeStructureActivity.class, 0);
                break;
            case R.id.layout_manage:
                Map<String, Object> map = new HashMap<>();
                map.put("org_id", orgId);
                // The manager list is filtered by the current organisation only; its reply arrives
                // in loadData as "manage".
                mvpPresenter.salesmanList(map);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a plain back press, leave the filters and the list
        // unchanged.
        if (resultCode == 110) {
            // Both the id and the name must be non-empty to apply the chosen organisation;
            // otherwise the filter resets to an empty id with the "全部组织" label.
            if (!data.getExtras().get("orgId").equals("") && !data.getExtras().get("orgName").equals("")) {
                orgId = data.getStringExtra("orgId");
                groupTxt.setText(data.getStringExtra("orgName"));
            } else {
                orgId = "";
                groupTxt.setText("全部组织");
            }
            completionStatusPool(true);
        }
    }

    @Override
    public void loadFail(String apiName, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }
}
