/*
 * Shows the POS collection records for this device's terminal in a list that supports searching,
 * filtering by date range or pay status, pull-to-refresh and paging. posCollectRecord builds one
 * request map and issues two presenter calls. The first fetches settlement history and the second
 * fetches the record page, and the results come back through loadData by tag. The latest
 * settlement time taken from the history result gates which records may be reprinted when an
 * item's child view is clicked. Every filter change or search resets pageNo to 1 before requesting
 * again, and load-more increments it.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pos.PosCollectRecordObject;
import com.dralefen.salesman.bean.pos.PosResonseObject;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;
import com.dralefen.salesman.qwj.adapter.pos.PosCollectionRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PosPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * POS收款记录
 */

public class PosCollectRecordActivity extends BaseMvpActivity<PosPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_status)
    TextView statusTXt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private View parentView;
    private PosCollectionRecordAdapter adapter = new PosCollectionRecordAdapter();

    /**
     * Empty strings mean no date bound; both are set together from the date dialog.
     */
    private String startTime = "", endTime = "";
    private String status = "";//1 支付成功  2支付中  99已关闭

    /**
     * pageNo is 1-based and is sent as "page"; pageSize is sent as "count".
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * Index into paystatus chosen in the status dialog; -1 means nothing chosen yet, and it is
     * passed back to the dialog as the current selection.
     */
    private int statusPos = -1;//筛选状态

    private String[] paystatus = {"支付成功", "支付中", "已关闭"};
    private ArrayList<String> statusList = new ArrayList<>();

    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Created time of the first settlement-history item, or empty when there is no history;
     * compared against each record's created time before printing.
     */
    private String time = "";//最近一次结算时间

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cloud_collect);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PosPresenter createPresenter() {
        return new PosPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
    }

    @Override
    protected void initData() {
        titleView.setTitle("POS收款记录");
        inputEdt.setHint("业务对方名称、关联业务单号");

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(13)));
        list.setAdapter(adapter);

        // The first load runs before statusList is filled; statusList is only built here and not
        // read elsewhere in this class.
        posCollectRecord(true);

        for (int i = 0; i < paystatus.length; i++) {
            statusList.add(paystatus[i]);
        }
    }


    /**
     * isShow is passed through to the presenter for both calls; searches and filter changes pass
     * true, while refresh and load-more pass false.
     */
    public void posCollectRecord(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("vsp_termid", ShareUtils.getTerId());
        // At this point the map holds only vsp_termid; the keys added below belong to the record
        // query that follows.
        mvpPresenter.posWindHistory(pageNo, map, isShow);

        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("start_date", startTime);
        map.put("end_date", endTime);
        map.put("status", status);
        map.put("gateway", "ORDER_VSPPAY");
        // Search text matches counterpart name or related order number per the hint; an empty box
        // sends an empty q.
        map.put("q", StringUtils.isEmpty(inputEdt.getText().toString()) ? "" : inputEdt.getText().toString());
        mvpPresenter.posCollectRecord(pageNo, map, isShow);
    }

    @Override
    public void loadData(Object o, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                PosCollectRecordObject object = (PosCollectRecordObject) o;
                ArrayList<PosCollectRecordObject.PosCollectRecordItemObject> list = object.getList();

                // setNewData replaces the adapter contents with this response's list.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Total is passed through CommonUtils.getNumber and then parseInt, which throws
                // NumberFormatException on non-integer text. For example, total 20 with 20 items
                // ends paging, while total 45 with 20 items lets load-more fire again.
                if (list == null || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                break;
            case "history":
                PosWindRecordObject recordObject = (PosWindRecordObject) o;
                ArrayList<PosWindRecordObject.PosWindItemObject> windItemObjectArrayList = recordObject.getList();

                if (windItemObjectArrayList != null && windItemObjectArrayList.size() != 0) {
                    // Only the first history item is read, so the history list's order decides
                    // which settlement counts as the latest.
                    time = windItemObjectArrayList.get(0).getCreated_at();
                } else {
                    time = "";
                }
                break;
            case "traceno":
                PosCollectRecordObject collectRecordObject = (PosCollectRecordObject) o;
                // Used for VSP001 records, whose printable number is fetched separately by order
                // sn.
                PosUtils.printOrder(this, collectRecordObject.getTraceno());
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // The check uses msg, not tag: pageNo is stepped back only when msg equals "list" and a
        // later page was requested, so a retry asks for the same page again.
        if ("list".equals(msg) && pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search always restarts from the first page.
                pageNo = 1;
                posCollectRecord(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                posCollectRecord(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PosCollectRecordObject.PosCollectRecordItemObject object = (PosCollectRecordObject.PosCollectRecordItemObject)
                        adapter.getItem(position);

                // Records without a transaction serial number cannot be printed at all.
                if (StringUtils.isEmpty(object.getTrade_no())) {
                    ToastUtils.showShort("交易流水号为空，无法打印");
                    return;
                }

                // This blocks records created before the last settlement, e.g. settlement at 5000
                // ms and a record at 3000 ms gives 5000 > 3000, so the record is blocked. When
                // time is empty the record may be printed.
                if (!StringUtils.isEmpty(time) & (TimeUtils.string2Millis(time, mSimpleDateFormat) >
                        TimeUtils.string2Millis(object.getCreated_at(), mSimpleDateFormat))) {
                    ToastUtils.showShort("当前订单已结算，无法打印");
                    return;
                }

                // VSP001 records first look up a trace number by order sn, and printing continues
                // in loadData under "traceno"; all others print directly with trade_no.
                if (object.getPaycode().equals("VSP001")) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("bz_order", object.getSn());
                    mvpPresenter.posCollectRecordTraceno(map);
                } else {
                    PosUtils.printOrder(PosCollectRecordActivity.this, object.getTrade_no());
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request, and loadFail steps it back on a matching
                // failure.
                pageNo++;
                posCollectRecord(false);
            }
        }, list);

    }

    @OnClick({R.id.txt_date, R.id.txt_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                showDateDialog();
                break;
            case R.id.txt_status:
                parentView = view;
                showPayStatusDialog();
                break;
        }
    }

    /**
     * 选择日期
     */
    public void showDateDialog() {
        // The current range is handed to the dialog; on confirm the map's "start" and "end"
        // replace both bounds.
        TimerDialogUtils.showTimerDialog(this, startTime, endTime, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                Map<String, String> date = (Map<String, String>) o;

                startTime = date.get("start");
                endTime = date.get("end");
                // Both bounds are shown joined by a hyphen.
                dateTxt.setText(startTime + "-" + endTime);
                pageNo = 1;
                posCollectRecord(true);
            }
        });
    }

    /**
     * 支付状态筛选下拉框
     */
    private void showPayStatusDialog() {
        new OrderStatusDialog(this, parentView, paystatus, statusPos, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String tag) {
                statusPos = ((int) o);
                // Position maps to the server status code: 0 → "1" paid, 1 → "2" paying, 2 → "99"
                // closed, matching the comment on status.
                if(statusPos == 2) {
                    status = "99";
                }
                else {
                    status = (statusPos + 1) + "";
                }
                pageNo = 1;
                statusTXt.setText(paystatus[statusPos]);
                posCollectRecord(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null result or missing extras ends handling silently, with no toast.
        Bundle bundle = data == null ? null : data.getExtras();
        if (bundle == null) {
            return;
        }
        String info = (String) bundle.getSerializable("RESPONSE");
        Log.i("qwj", "result         " + info);

        // Only request code 19 is handled here, as a print result.
        switch (requestCode) {
            case 19:    //打印
                if (!StringUtils.isEmpty(info)) {
                    Gson gson = new Gson();
                    PosResonseObject object = gson.fromJson(info, PosResonseObject.class);
                    // Success is detected by comparing the response's Chinese result text with the
                    // fixed success text; any other text is shown to the user as is.
                    if (object.getREJCODE_CN().equals("交易成功")) {
                        ToastUtils.showShort("打印成功");
                    } else {
                        ToastUtils.showShort(object.getREJCODE_CN());
                    }
                } else {
                    ToastUtils.showShort("打印失败");
                }
                break;

        }
    }
}
