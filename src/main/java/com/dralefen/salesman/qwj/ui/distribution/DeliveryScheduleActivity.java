/*
 * Shows a paged, searchable list of delivery-schedule entries, filtered by a status tab. The
 * search box's keyboard action, the RadioGroup, pull-to-refresh, the adapter's load-more callback
 * and onResume all lead to deliverySchedule. That method builds the request from the shared
 * pageNo, pageSize, state and search text and hands it to OrderPresenter. The presenter answers
 * through loadData with the tag "list", or through loadFail, and both stop the SpringView
 * animation. Every trigger except onResume resets or advances pageNo first, because the request
 * reads it at call time.
 */
package com.dralefen.salesman.qwj.ui.distribution;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.DeliveryScheduleListObject;
import com.dralefen.salesman.bean.order.DeliveryScheduleObject;
import com.dralefen.salesman.qwj.adapter.distribution.DeliveryScheduleAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 配送进度列表
 */
public class DeliveryScheduleActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.view_group)
    RadioGroup groupView;

    /**
     * One adapter instance serves the activity for its whole life; loadData replaces its contents
     * on each reply.
     */
    private DeliveryScheduleAdapter adapter = new DeliveryScheduleAdapter();

    /**
     * 1-based page index sent as "page": search, tab change and pull-to-refresh reset it to 1, and
     * load-more increments it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Status code sent as "status": the RadioGroup sets it to "" for the all tab or "1" to "4" for
     * the others, and it starts as "3", the value the delivery tab sets.
     */
    private String state = "3";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_delivery_schedule);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    private void deliverySchedule(boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);
        params.put("count", pageSize);
        params.put("query", StringUtils.isEmpty(inputEdt.getText().toString()) ? "" : inputEdt.getText().toString());
        // time_type is always "1"; between requests only page, query and status vary.
        params.put("time_type", "1");
        params.put("status", state);
        // pageNo is passed separately as well as inside params. isRefresh is true from search, tab
        // change and onResume, and false from pull-to-refresh and load-more.
        mvpPresenter.deliverySchedule(pageNo, params, isRefresh);
    }

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                deliverySchedule(true);
            }
        });


        groupView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // An id not listed leaves state unchanged but still triggers a fresh request from
                // page 1.
                if (checkedId == R.id.view_all) {
                    state = "";

                } else if (checkedId == R.id.view_undelivery) {
                    state = "1";

                } else if (checkedId == R.id.view_distribute) {
                    state = "2";

                } else if (checkedId == R.id.view_delivery) {
                    state = "3";

                } else if (checkedId == R.id.view_finish) {
                    state = "4";
                }
                pageNo = 1;
                deliverySchedule(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                deliverySchedule(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance before requesting so the request asks for the next page.
                pageNo++;
                deliverySchedule(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String tag) {
        if (null != refreshLayout) {
            // Stops both the refresh and the load animation whatever the reply; the null check
            // guards against the field being null.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                DeliveryScheduleObject object = (DeliveryScheduleObject) data;
                ArrayList<DeliveryScheduleListObject> list = object.getList();
                // The returned list replaces the adapter's contents rather than being appended to
                // them.
                adapter.setNewData(list);
                if (null == list || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Further loading ends when the list size is not exactly pageNo × pageSize. On
                // page 2 with 20 per page, 40 items allow another load-more, while 35 items or a
                // null list end it.
                if (null == list || pageNo * pageSize != list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks the adapter's pending load-more as failed so it can offer a retry state.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null == mvpPresenter) {
            mvpPresenter = new OrderPresenter(this, this);
        }
        // Requests with the current pageNo, which onResume does not reset, so a resume after
        // several load-mores asks for the last loaded page.
        deliverySchedule(true);
    }
}
