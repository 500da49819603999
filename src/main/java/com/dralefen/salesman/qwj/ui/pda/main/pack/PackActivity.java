/*
 * Shows a paged list of packing tasks and opens a task's detail screen from a tap or a scan. Page
 * and search requests both go through PdaMainPresenter.pdaPackList, and answers arrive in
 * loadData, split by type. "list" fills the adapter and sets the load-more state, while "scan"
 * opens the first matching task. Camera scans (request code 42) and scans passed in through
 * onScanSuccess both go through scanSuccess. onResume reloads page 1 each time the screen returns,
 * so coming back from the detail screen refreshes the list.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.bean.pda.main.PackObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PackAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;

public class PackActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private PackAdapter adapter = new PackAdapter();
    /**
     * One-based page number. It is reset to 1 on pull-to-refresh and on resume, and recomputed
     * from the row count when more rows are requested.
     */
    private int pageNo = 1;
    /**
     * Sent as "count" in page requests, and also used as the divisor when working out the next
     * page.
     */
    private int PAGESIZE = 20;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_pack);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle("装箱");

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Page request: sends "page" and "count", and passes open through to the presenter unchanged.
     */
    private void checkList(boolean open) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaPackList(pageNo, map, open);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //扫码
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(context, CaptureActivity.class);
                    startActivityForResult(intent, 42);
                });
            }
        });
        // Pull-to-refresh restarts from page 1. Its load-more hook is empty because paging is
        // driven by the adapter's load-more listener instead.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                checkList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PackListObject object = (PackListObject) adapter.getItem(position);
                readyGoDetailActivity(object);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                // For example, with 40 rows shown pageNo becomes 40/20+1 = 3; with 45 rows,
                // integer division gives 45/20+1 = 3 as well.
                checkList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object response, String type) {
        // The spinner is stopped for every response type, and the null check covers a response
        // that arrives after the views are unbound.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                PackObject object = (PackObject) response;
                ArrayList<PackListObject> list = object.getList();
                this.adapter.setNewData(list);
                if (list.size() == 0 || list == null) {
                    this.adapter.setEmptyView(showEmptyView());
                }
                // Load-more ends once the server's total, passed through CommonUtils.getNumber and
                // parsed as an int, equals the rows just received. For example, total 20 with 20
                // rows calls loadMoreEnd, while total 35 with 20 rows calls loadMoreComplete so
                // another page can be requested.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    this.adapter.loadMoreEnd();
                } else {
                    this.adapter.loadMoreComplete();
                }
                break;
            case "scan":
                PackObject response1 = (PackObject) response;
                ArrayList<PackListObject> list1 = response1.getList();
                // A null or empty result gives a not-found toast plus CommonUtils.error(1000,
                // this). Otherwise CommonUtils.success() runs and only the first match is opened.
                if (list1 == null || list1.size() == 0) {
                    ToastUtils.show("未查询到该任务");
                    CommonUtils.error(1000, this);
                } else {
                    CommonUtils.success();
                    readyGoDetailActivity(list1.get(0));
                }
                break;
        }
    }

    /**
     * The detail screen receives the task's task_sn under the key "orderSn".
     */
    private void readyGoDetailActivity(PackListObject object) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", object.getTask_sn());
        readyGo(PackDetailActivity.class, bundle);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Works like the lookup screen's result handler, but with request code 42. A failure other
        // than cancel also calls CommonUtils.error(1500, this).
        if (requestCode == 42 && resultCode == RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("codedContent");
                scanSuccess(code);
            }
        } else {
            //扫码取消及错误
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    @Override
    public void onScanSuccess(String code) {
        super.onScanSuccess(code);
        scanSuccess(code);
    }

    /**
     * Blank codes are ignored. The code is searched only while the adapter holds rows; with an
     * empty list it reports not found without sending a request.
     */
    private void scanSuccess(String code) {
        if (StringUtils.isEmpty(code)) return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该任务");
            CommonUtils.error(1000, this);
        } else {
            checkList(code);
        }
    }

    /**
     * Search overload, chosen by the String argument. "kw" carries the scanned code and "status"
     * is empty, and page 0 with open set to true goes to the presenter.
     */
    private void checkList(String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("kw", code);
        map.put("status", "");
        mvpPresenter.pdaPackList(0, map, true);
    }

    @Override
    public void loadFail(String type, String code) {
        // Stops the refresh spinner and marks load-more as failed, so the adapter lets the user
        // retry the page.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        this.adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, always starting again from page 1.
        pageNo = 1;
        checkList(true);
    }
}
