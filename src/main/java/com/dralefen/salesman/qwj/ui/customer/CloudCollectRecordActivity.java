/*
 * Lists cloud payment collection records in pages, filtered by a date range, a payment status
 * picked from a pull-down list, and a search keyword. Each filter change, search action or
 * pull-to-refresh resets pageNo to 1 and calls cloudCollectRecord, which packs the current filters
 * into a request map for the presenter; reaching the end of the list increments pageNo instead.
 * Results come back through loadData tagged "list" or "status", and failures through loadFail,
 * which steps a list page number above 1 back by one. The status options are fetched on the first
 * tap of the status field and cached in two parallel lists that later taps reuse.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer.CloudCollectRecordListObject;
import com.dralefen.salesman.bean.customer.CloudCollectRecordObject;
import com.dralefen.salesman.qwj.adapter.customer.CloudCollectRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 云收款记录
 */

public class CloudCollectRecordActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_status)
    TextView statusTXt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    /**
     * The status field tapped last; the pull-down dialog is anchored to it, so it must be set
     * before showPayStatusDialog runs.
     */
    private View parentView;

    /**
     * Sent as an empty string until the user picks a status, after which it holds the matching key
     * from statusIds.
     */
    private String status = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * One-based page number sent as "page"; each request asks for pageSize rows, sent as "count".
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Index of the chosen status in statusList, -1 until the first pick; passed to the dialog each
     * time it opens.
     */
    private int statusPos = -1;
    private CloudCollectRecordAdapter adapter = new CloudCollectRecordAdapter();
    /**
     * Filled together from the same map entries, so index i in statusList is the label for key i
     * in statusIds.
     */
    private ArrayList<String> statusIds = new ArrayList<>();
    private ArrayList<String> statusList = new ArrayList<>();

    /**
     * Formats dates as a four-digit year, month and day separated by hyphens.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cloud_collect);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void initData() {
        // Both ends of the range default to the current day, so the first request covers that day
        // alone.
        startTime = TimeUtils.date2String(TimeUtils.getNowDate(), mSimpleDateFormat);
        endTime = TimeUtils.date2String(TimeUtils.getNowDate(), mSimpleDateFormat);
        dateTxt.setText(startTime + "-" + endTime);

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a half-dp divider between rows, converted to pixels for the device's density.
        list.addItemDecoration(CustomItemDecoration.createVertical(this,
                ConvertUtils.dp2px( 0.5f)));
        list.setAdapter(adapter);

        // Loads the first page with the progress indicator shown.
        cloudCollectRecord( true);
    }

    /**
     * Builds the request from the current page and filters: "page" and "count" for paging,
     * "notify_start" and "notify_end" for the date range, "status", and "kw" for the search text;
     * the page number is also passed to the presenter on its own, alongside the map.
     */
    public void cloudCollectRecord(boolean showPb) {
        Map<String, Object> map = new HashMap<>();

        map.put("page", pageNo);
        map.put("count", pageSize);

        map.put("notify_start", startTime);
        map.put("notify_end", endTime);

        map.put("status", status);

        // The keyword key is always present, holding an empty string when the field is blank.
        map.put("kw", StringUtils.isEmpty(inputEdt.getText().toString()) ? "" : inputEdt.getText().toString());

        mvpPresenter.cloudCollectRecord(pageNo, map, showPb);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    public void loadData(Object result, String from) {
        // refreshLayout is nulled when the view bindings are cleared, so this check lets a
        // response that arrives after that point pass without touching the view.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (from) {
            case "list":
                CloudCollectRecordObject obj = (CloudCollectRecordObject) result;
                ArrayList<CloudCollectRecordListObject> object = obj.getList();

                adapter.setNewData(object);

                // An empty or missing page swaps in the empty-state view.
                if (object == null || object.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Paging ends when the total, after CommonUtils.getNumber, equals the rows in this
                // response; for example a total of 20 with 20 rows ends paging, while 45 with 20
                // rows keeps load-more active, and Integer.parseInt throws if the string is not a
                // plain integer.
                if (object == null || Integer.parseInt(CommonUtils.getNumber(obj.getTotal())) == object.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "status":
                // Keys become the values sent as "status", and values become the labels shown in
                // the dialog.
                Map<String, String> statusObj = (Map<String, String>) result;

                // A null or empty map shows a short toast and returns without opening the dialog,
                // so the next tap requests the statuses again.
                if (statusObj == null || statusObj.size() == 0) {
                    ToastUtils.showShort("暂无支付状态");
                    return;
                }

                // Keys and labels are appended in the map's iteration order, which keeps the two
                // lists index-aligned.
                for (Map.Entry<String, String> entry : statusObj.entrySet()) {
                    statusIds.add(entry.getKey());
                    statusList.add(entry.getValue());
                }

                showPayStatusDialog();
                break;
        }
    }

    @Override
    public void loadFail(String error, String from) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed list request is rolled back; a page above 1 was advanced by load-more, so
        // the retry asks for the same page again.
        if ("list".equals(from) && pageNo > 1) {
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

        // Pressing the keyboard's search action reloads from the first page with the typed
        // keyword.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;

                cloudCollectRecord( true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;

                cloudCollectRecord( true);
            }

            // Pull-up on the spring view does nothing; paging is driven by the adapter's load-more
            // callback instead.
            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it, and loadFail steps it back if the
                // request fails; this load runs without the progress indicator.
                pageNo++;

                cloudCollectRecord(  false);
            }
        }, list);
    }

    @OnClick({R.id.txt_date, R.id.txt_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date: //时间
                showDateDialog();
                break;
            case R.id.txt_status:   //支付状态
                // Remembered so the dialog, whether it opens now or after the status request
                // returns, anchors to this field.
                parentView = view;

                // An empty statusList means no successful fetch yet, so the statuses are requested
                // instead of showing the dialog.
                if (statusList.size() == 0) {
                    mvpPresenter.payStatus();
                } else {
                    showPayStatusDialog();
                }
                break;
        }
    }

    public void showDateDialog() {
        // The current range is handed to the picker, and onConfirm receives a map with "start" and
        // "end" strings.
        TimerDialogUtils.showTimerDialog(context, startTime, endTime,
                new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String from) {
                        Map<String, String> dialogMap = (Map<String, String>) obj;

                        startTime = dialogMap.get("start");
                        endTime = dialogMap.get("end");

                        // A new range resets paging to the first page and reloads.
                        dateTxt.setText(startTime + "-" + endTime);

                        pageNo = 1;

                        cloudCollectRecord( true);
                    }
                });
    }

    private void showPayStatusDialog() {
        // The dialog gets the labels, the current index and the status field, and returns an index
        // into statusList used to look up the key sent as "status"; for example, picking the
        // second label gives 1, so status becomes statusIds.get(1).
        new PullDownChooseDialog(this, parentView,
                statusList, statusPos, statusTXt, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String from) {
                statusPos = (int) obj;

                status = statusIds.get(statusPos);

                pageNo = 1;
                cloudCollectRecord( true);
            }
        });
    }
}
