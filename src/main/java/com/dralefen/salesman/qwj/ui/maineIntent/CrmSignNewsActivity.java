/*
 * Shows a paged list of sign-in messages with pull-to-refresh and scroll-to-load-more, and opens a
 * detail screen for a tapped item. Every request goes through crmSignNews, which sends pageNo and
 * a page size of 20 to the presenter, and the results return through loadData under the tag "list"
 * or through loadFail. pageNo is the shared state: onResume and pull-to-refresh reset it to 1,
 * load-more increments it, and loadFail steps it back after a failed later page. Tapping an unread
 * item also asks the presenter to mark it read before navigating.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.CrmSignNewsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CrmSignNewsActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created with the activity and attached to the RecyclerView in initData.
     */
    private CrmSignNewsAdapter adapter = new CrmSignNewsAdapter();
    private int pageNo = 1;
    /**
     * Sent in each request body as "count".
     */
    private int PAGESIZE = 20;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_refresh);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle("签到消息");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * pageNo goes both into the body as "page" and to the presenter as its own argument, so
     * callers set pageNo before calling; is_read is always sent as "2".
     */
    private void crmSignNews(boolean isEmpty) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", pageNo);
        body.put("count", PAGESIZE);
        body.put("is_read", "2");
        mvpPresenter.crmSignNews(pageNo, body, isEmpty);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Restart from the first page; unlike onResume, this passes false for isEmpty.
                pageNo = 1;
                crmSignNews(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an item whose is_read is "0" triggers crmSignNewsRead with its view_id;
                // navigation happens either way, passing the item's id under "id", the key
                // CrmSignNewsDetailActivity reads.
                CrmSignNewsDetailObject item = (CrmSignNewsDetailObject) adapter.getItem(position);
                if (item.getIs_read().equals("0")) {
                    Map<String, Object> body = new HashMap<>();
                    body.put("view_ids", item.getView_id());
                    mvpPresenter.crmSignNewsRead(body);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                readyGo(CrmSignNewsDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, e.g. from 1 to 2, so loadFail can step it back
                // if this page fails.
                pageNo++;
                crmSignNews(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String tag) {
        if (refreshLayout != null) {
            // Stops the refresh animation on every response, whatever its tag.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                CrmSignNewsObject object = (CrmSignNewsObject) data;
                ArrayList<CrmSignNewsDetailObject> list = object.getList();
                adapter.setNewData(list);
                // A null or empty list swaps in the empty view.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Stops offering load-more when the list is null or its size equals total, parsed
                // through CommonUtils.getNumber: total "20" with 20 items calls loadMoreEnd, while
                // 20 items of total "45" calls loadMoreComplete so the next scroll requests
                // another page.
                if (list == null || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String errorJson) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Steps back from a failed later page so a retry asks for the same page again. The
        // presenter passes its tag ("list") as the second argument.
        if ("list".equals(errorJson) && pageNo > 1) {
            pageNo--;
        }
        // Puts the adapter's load-more row into its failed state, whatever the tag.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground, e.g. back from the detail screen, reloads from page 1
        // with isEmpty true.
        pageNo = 1;
        crmSignNews(true);
    }
}
