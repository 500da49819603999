/*
 * Lists the operation form records of one kind, picked by the code extra, with pull-to-refresh,
 * paged load-more, a status and date filter, and links to the detail screen. getBundleExtras reads
 * the title and code, and initData builds the adapter for that code. onResume, refresh, load-more
 * and filter confirmation all go through checkList. checkList builds the request from code, pageNo
 * and siftObject, and the presenter answers through loadData or loadFail with method "list".
 * pageNo is shared state: callers set or step it before checkList, and loadFail rolls it back.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.operate.OperateFormObject;
import com.dralefen.salesman.bean.operate.OpreateFormListObject;
import com.dralefen.salesman.qwj.adapter.operate.OperateFormAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyReviewSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OperateFormActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private OperateFormAdapter adapter;
    private String title;
    private String code;
    private int pageNo = 1;
    /**
     * Sent as the "count" request parameter; it is the page size for every request.
     */
    private int PAGESIZE = 20;
    /**
     * Current filter state. It is handed to the filter dialog and replaced by the dialog's result
     * on confirm, so filters persist across refreshes and paging.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();
    /**
     * Status labels shown as the filter dialog's choices.
     */
    private String[] titles = {"未提交", "已完成"};

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("title")) {
            title = extras.getString("title");
        }
        if (extras.containsKey("code")) {
            code = extras.getString("code");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_operate_form);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle(title);
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OperateFormAdapter(code);
        list.setAdapter(adapter);
    }

    /**
     * The code picks the numeric record type: icon_ribao 0, icon_yuebao 1, icon_xundian 2,
     * icon_worklog 3. Any other code sends no type at all. isShow is passed to the presenter
     * unchanged.
     */
    private void checkList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        switch (code) {
            case "icon_ribao":
                map.put("type", 0);
                break;
            case "icon_yuebao":
                map.put("type", 1);
                break;
            case "icon_xundian":
                map.put("type", 2);
                break;
            case "icon_worklog":
                map.put("type", 3);
                break;
            default:
                break;
        }
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("status", siftObject.getCheckStatus());
        // Dates from the filter are matched against the submit time field.
        map.put("time_key", "submit_at");
        map.put("start_date", siftObject.getStime());
        map.put("end_date", siftObject.getEtime());
        mvpPresenter.operateRecordList(pageNo, map, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(v -> finish());

        titleView.setRightLayoutClickListener(v -> {
            showSiftDialog();
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from the first page, keeping the current
                // filters.
                pageNo = 1;
                checkList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        // Tapping a record opens the detail screen with its id. The detail screen then loads that
        // record instead of a blank template.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            OpreateFormListObject item = ((OpreateFormListObject) baseQuickAdapter.getItem(i));
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            bundle.putString("recordId", item.getId());
            readyGo(OperateFormDetailActivity.class, bundle);
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, loadFail steps it
                // back.
                pageNo++;
                checkList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String method) {
        // Both the refresh and load-more spinners are stopped on every reply, whichever one
        // started the request.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (method) {
            case "list":
                OperateFormObject object = (OperateFormObject) o;
                ArrayList<OpreateFormListObject> objects = object.getList();
                // Each reply's items replace the adapter data.
                adapter.setNewData(objects);
                if (objects == null || objects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Loading ends when the list is null or the server total equals the items loaded so far.
                // For example, a total of "20" with 20 items ends it. A total of "40" with 20
                // items allows another page.
                if (objects == null || Integer.parseInt(CommonUtils.getNumber(object.getCount().getTotal())) == adapter.getData().size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    /**
     * Add opens the detail screen with only the code. With no recordId, the detail screen starts a
     * new record from the template.
     */
    @OnClick({R.id.txt_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_add:
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                readyGo(OperateFormDetailActivity.class, bundle);
                break;
        }
    }

    private void showSiftDialog() {
        new DailyReviewSiftDialog(this, this, siftObject, titles, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String id) {
                // The dialog's result becomes the new filter, and the list reloads from page 1.
                siftObject = (MonotonySiftObject) obj;
                pageNo = 1;
                checkList(true);
            }
        });
    }

    @Override
    public void loadFail(String error, String method) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // Rolls back the increment from load-more so a retry asks for the same page. For example,
        // a failed page 3 leaves pageNo at 2, and the next load-more asks for 3 again. Page 1 is
        // never decremented.
        if (pageNo > 1) pageNo--;
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the return from the detail screen, so
        // saved or submitted records show up.
        pageNo = 1;
        checkList(true);
    }
}
