/*
 * Shows a paged, searchable list of outbound orders awaiting review on a handheld scanner, and
 * opens the detail screen for a tapped or scanned order. List queries go through
 * reviewList(boolean), which builds the request from the keyword box, pageNo, status and the
 * filter object. The presenter answers through loadData or loadFail, and loadData switches on the
 * request tag "list", "scan" or "clear". pageNo, status and monotonySiftObject are shared state:
 * search, pull-to-refresh, filter notices and onResume reset pageNo to 1, while load-more works it
 * out from the rows already shown. onResume reloads page one whenever the screen comes back to the
 * front.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PendingReviewAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PendingReviewActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.edt_input)
    EditText inputEdt;

    private PendingReviewAdapter adapter = new PendingReviewAdapter();
    /**
     * pageNo is the 1-based page sent as "page". PAGESIZE is both the row count per request and
     * the divisor used to work out the next page.
     */
    private int pageNo = 1, PAGESIZE = 20;
    /**
     * Review status filter sent as "status". It starts as "1,2" and is replaced by the filter
     * object's check status when a filter notice arrives.
     */
    private String status = "1,2";

    /**
     * Filter values sent with each list query: task type, warehouse, start and end time, and check
     * status. A filter notice replaces the whole object.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_out_stock_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleTxt.setText("待复核出库");
        inputEdt.setHint("业务对象、任务单号");

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the full list query from the current page, keyword, status and filter, and passes
     * pageNo to the presenter along with it. showProgress is true for user-started searches and
     * false for refresh, load-more and the reload after clearing.
     */
    private void reviewList(boolean showProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("status", status);
        map.put("task_type", monotonySiftObject.getTaskId());
        map.put("warehouse_id", monotonySiftObject.getId());
        map.put("stime", monotonySiftObject.getStime());
        map.put("etime", monotonySiftObject.getEtime());
        mvpPresenter.pdaPendingReviewList(pageNo, map, showProgress);
    }

    @Override
    protected void setListener() {
        // Keyboard search restarts at page one. Scanner input is treated as a scanned code and
        // looked up, then the box is emptied for the next scan.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                reviewList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);

                scanSuccess(result);
                // Clearing the box after the lookup keeps the scanned code from being sent as the
                // keyword of later list queries.
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                reviewList(false);
            }

            // Paging is driven by the adapter's load-more listener below, so this pull-up callback
            // does nothing.
            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PendingReviewItemObject item = (PendingReviewItemObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear:
                        // Sends the item id under both "id" and "order_id", with clear_type "1". A
                        // "clear" answer reloads the list.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", item.getId());
                        map.put("order_id", item.getId());
                        map.put("clear_type", "1");

                        mvpPresenter.pdaPendingReviewClear(map, position);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PendingReviewItemObject item = (PendingReviewItemObject) adapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getTask_sn());
                bundle.putString("id", item.getId());
                readyGo(PendingReviewDetailActivity.class, bundle);

                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                reviewList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String request) {
        // The refresh animation is stopped first, whatever the request tag was.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (request) {
            case "list":
                PendingReviewObject pendingReviewObject = (PendingReviewObject) object;
                ArrayList<PendingReviewItemObject> infoList = pendingReviewObject.getList();

                // setNewData replaces the adapter's rows with this response's list instead of
                // appending to them.
                adapter.setNewData(infoList);

                if (infoList.size() == 0 || infoList == null) {
                    adapter.setEmptyView(showEmptyView());
                }

                // When the server total equals the number of rows received, load-more is switched
                // off; otherwise the adapter may ask again. Total 20 with 20 rows ends paging,
                // while total 45 with 20 rows leaves it on.
                int total = Integer.parseInt(CommonUtils.getNumber(pendingReviewObject.getTotal()));
                if (total == infoList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "scan":
                PendingReviewObject scanReviewObject = (PendingReviewObject) object;
                ArrayList<PendingReviewItemObject> scanList = scanReviewObject.getList();

                // A scan lookup with no match shows a toast and an error signal. With a match, the
                // first row opens in the detail screen.
                if (scanList == null || scanList.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, PendingReviewActivity.this);
                } else {
                    CommonUtils.success();
                    PendingReviewItemObject item = scanList.get(0);

                    Bundle bundle = new Bundle();
                    bundle.putString("orderSn", item.getTask_sn());
                    bundle.putString("id", item.getId());
                    readyGo(PendingReviewDetailActivity.class, bundle);

                    adapter.notifyDataSetChanged();
                }
                break;
            case "clear":
                // After a row is cleared, the current query runs again without a progress dialog,
                // so the list shows the server's state.
                reviewList(false);
                break;
        }
    }

    @Override
    public void loadFail(String error, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        adapter.loadMoreFail();
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only the filter notice is handled here. It updates the filter, status and page but sends
        // no query; the next list query, such as the one onResume makes, uses these values.
        if (notice.type == NoticeCode.PENDING_REVIEW_SIFT) {
            monotonySiftObject = (MonotonySiftObject) notice.content;
            status = monotonySiftObject.getCheckStatus();
            pageNo = 1;
        }
    }

    @OnClick({R.id.img, R.id.img_sift, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                Bundle bundle = new Bundle();
                // The current status is written into the filter object first, so the filter screen
                // receives the status now in use.
                monotonySiftObject.setCheckStatus(status);
                bundle.putSerializable("data", monotonySiftObject);
                readyGo(PendingReviewSiftActivity.class, bundle);
                break;
            case R.id.img_scan:
                // The camera scanner starts only from the permission helper's callback. 0x17 is
                // the request code checked in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    startActivityForResult(new Intent(PendingReviewActivity.this, CaptureActivity.class), 0x17);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 0x17 that carries data is looked up. A cancel for
        // any request shows a cancel toast, and every other outcome shows a failure toast with an
        // error signal.
        if (requestCode == 0x17 && resultCode == RESULT_OK) {
            if (data != null) {
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        Log.i("qwj", "result      " + result);
        // Empty codes are ignored. If the list has no rows, the code is reported as not found
        // without asking the server.
        if (StringUtils.isEmpty(result)) return;

        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, PendingReviewActivity.this);
        } else {
            reviewList(result);
        }
    }

    /**
     * Scan lookup: sends only the keyword, with no paging, status or filter fields, and passes 0
     * as the page number. The presenter's answer arrives through loadData.
     */
    private void reviewList(String kw) {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", kw);
        mvpPresenter.pdaPendingReviewList(0, map, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes, the list restarts at page one with the current keyword and
        // filter, and shows progress.
        pageNo = 1;
        reviewList(true);
    }
}
