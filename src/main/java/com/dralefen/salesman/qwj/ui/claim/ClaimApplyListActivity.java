/*
 * Shows a paged list of claim applications, filtered by a status string taken from the launch
 * bundle. getBundleExtras reads the status, initData configures the adapter and title with it, and
 * then onResume or pull-to-refresh resets pageNo to 1 and calls claimApplyList. claimApplyList
 * builds the request map and hands it to ClaimPresenter. Results return through loadData with the
 * "list" tag, or through loadFail, and these update the adapter's data and its load-more state.
 * Tapping an item opens ClaimApplyDetailActivity with that item's id, isLoss and partsId.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimApplyDetailObject;
import com.dralefen.salesman.bean.claim.ClaimApplyListObject;
import com.dralefen.salesman.qwj.adapter.claim.ClaimListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClaimApplyListActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * pageNo is the 1-based page requested next, and pageSize is sent as "count". status stays ""
     * unless the bundle supplies one.
     */
    private ClaimListAdapter adapter = new ClaimListAdapter();
    private int pageNo = 1;
    private int pageSize = 20;
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_apply_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the status before it is attached. The title changes only for "2" or
        // "1"; any other status keeps the title set by the layout.
        adapter.setStatus(status);
        list.setAdapter(adapter);
        if (status.equals("2")) {
            titleView.setTitle("待总部审核");
        } else if (status.equals("1")) {
            titleView.setTitle("待门店审核");
        }
    }

    /**
     * 索赔申请单列表
     *
     * @param statusView 状态指示
     */
    public void claimApplyList(boolean statusView) {
        // Example: status "2" on the first page sends page=1, count=20, status="2",
        // _head_audit="1" and store_audit="1". Any other status omits _head_audit.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("status", status);
        if (status.equals("2")) {
            map.put("_head_audit", "1");
        }
        map.put("store_audit", "1");
        // pageNo is also passed on its own, beside the copy in the map.
        mvpPresenter.claimApplyList(pageNo, map, statusView);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without the key, status keeps its "" default, so the equals checks in initData and
        // claimApplyList still have a string to compare.
        if (extras.containsKey("status")) {
            status = extras.getString("status");
        }
    }

    @Override
    public void loadData(Object bean, String tag) {
        // The refresh header and footer are stopped before the tag is handled, so a response also
        // ends the spinner even if its tag matches no case.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                ClaimApplyListObject claimApplyListObject = (ClaimApplyListObject) bean;
                ArrayList<ClaimApplyDetailObject> claimApplyDetailObjects = claimApplyListObject.getList();
                adapter.setNewData(claimApplyDetailObjects);
                // A null or empty page shows the base activity's empty view in the list.
                if (claimApplyDetailObjects == null || claimApplyDetailObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Load-more ends when the list is null or the parsed total equals the number of
                // rows shown. Example: total 20 with 20 rows calls loadMoreEnd; total 45 with 20
                // rows calls loadMoreComplete, so scrolling can request page 2.
                if (claimApplyDetailObjects == null
                        || Integer.parseInt(CommonUtils.getNumber(claimApplyListObject.getCount().getTotal())) == adapter.getData().size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String msg, String fail) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the increment made before a load-more request, so a retry asks for the same page.
        // Example: pageNo 3 fails, drops to 2, and the next load-more raises it back to 3. Page 1
        // is never lowered.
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
                claimApplyList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's id, is_loss and parts_id are forwarded under the keys "id",
                // "isLoss" and "partsId", which the detail screen reads.
                ClaimApplyDetailObject claimApplyDetailObject = (ClaimApplyDetailObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", claimApplyDetailObject.getId());
                bundle.putString("isLoss", claimApplyDetailObject.getIs_loss());
                bundle.putString("partsId", claimApplyDetailObject.getParts_id());
                readyGo(ClaimApplyDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; loadFail lowers it again if the request
                // fails.
                pageNo++;
                claimApplyList(false);
            }
        }, list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recreates the presenter if it is missing. Each resume, including a return from the
        // detail screen, reloads from page 1 and passes true as the status flag.
        if (mvpPresenter == null) {
            mvpPresenter = new ClaimPresenter(this, ClaimApplyListActivity.this);
        }
        pageNo = 1;
        claimApplyList(true);
    }
}
