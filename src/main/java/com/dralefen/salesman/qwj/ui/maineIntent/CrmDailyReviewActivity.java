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
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.DailyReviewListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.ui.schedule.DailyDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists comment messages. Paging, read marking and reload on resume follow the same rules as the
 * daily news list, with request code "review".
 */
public class CrmDailyReviewActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private DailyReviewListAdapter adapter = new DailyReviewListAdapter();
    /**
     * pageNo is 1-based and sent as "page". It is reset to 1 before every full reload.
     */
    private int pageNo = 1;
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
        titleView.setTitle("评论消息");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void crmDailyReviewNews(boolean showLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("is_read", "2");
        mvpPresenter.crmDailyReviewNews(pageNo, map, showLoading);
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
                // The reset must precede the request, because crmDailyReviewNews reads pageNo.
                pageNo = 1;
                crmDailyReviewNews(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CrmSignDailyDetailObject dailyObject = (CrmSignDailyDetailObject) adapter.getItem(position);
                // Only unread items ("0") send a read request. Opening the detail does not depend
                // on it.
                if (dailyObject.getIs_read().equals("0")){
                    Map<String, Object> map = new HashMap<>();
                    map.put("view_ids",dailyObject.getView_id());
                    mvpPresenter.crmSignNewsRead(map);
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderId",dailyObject.getOrder_id());
                readyGo(DailyDetailActivity.class,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request, so the first load-more fetches page 2.
                pageNo++;
                crmDailyReviewNews(false);
            }
        },list);

    }

    @Override
    public void loadData(Object response, String requestCode) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (requestCode) {
            case "review":
                CrmSignDailyObject object = (CrmSignDailyObject) response;
                ArrayList<CrmSignDailyDetailObject> list = object.getList();
                adapter.setNewData(list);
                if (null == list || 0 == list.size()) {
                    View view = showEmptyView();
                    adapter.setEmptyView(view);
                }
                // Paging ends once the reported total equals this response's row count. A total of
                // 20 with 20 rows ends it; a total of 45 with 20 rows continues.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == (null == list ? 0 : list.size())) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String requestCode, String msg) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed later page steps back, so a retry asks for the same page again. The presenter
        // passes its tag ("review") as the second argument.
        if ("review".equals(msg) && pageNo > 1) {
            pageNo--;
        }
        // Called on every failure, including a failed refresh.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume, including the first, reloads page 1 with the loading indicator, so changes
        // made in the detail screen show on return.
        pageNo = 1;
        crmDailyReviewNews(true);
    }
}
