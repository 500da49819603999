/*
 * Shows one customer's open tasks as a paged list that supports pull-to-refresh and load-more. The
 * list is first requested when the fragment first becomes visible; refresh and load-more build the
 * same request through customerTaskList, changing only pageNo. The presenter answers through
 * loadData or loadFail under the key "list", and both end the refresh animation. pageNo is the
 * state shared between the listeners and the callbacks, so a failed load-more can undo its page
 * step.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.qwj.adapter.schedule.TaskTodoAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TaskFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    private TaskTodoAdapter adapter = new TaskTodoAdapter();

    /**
     * One-based page index sent as "page"; refresh sets it back to 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Stays empty unless the arguments carry a "customerId".
     */
    private String customerId = "";


    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Views are set up on first visibility rather than at creation, so nothing is requested
        // until the user first sees this tab.
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        customerTaskList(true);
    }

    /**
     * isShow goes to the presenter unchanged; the first load passes true, while refresh and
     * load-more pass false. The "status" filter is always "1".
     */
    private void customerTaskList(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("status", "1");
        map.put("customer_id", customerId);
        mvpPresenter.customerTaskList(pageNo, map, isShow);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key is checked first so a missing customer id keeps the empty-string default rather
        // than being replaced.
        if (extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                customerTaskList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request is sent. loadFail steps it back.
                pageNo++;
                customerTaskList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String key) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (key) {
            case "list":
                TaskListObejct object = (TaskListObejct) data;
                ArrayList<TaskDetailObject> objects = object.getData();
                // Every response replaces the adapter's data with the returned page.
                adapter.setNewData(objects);
                if (objects == null || objects.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                // "sum" arrives as a string and is compared with the number of rows in this
                // response: for example, a sum of "20" with 20 rows ends load-more, while "45"
                // with 20 rows lets the next scroll ask for page 2.
                if (Integer.parseInt(object.getSum()) == objects.size())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
        }
    }

    @Override
    public void loadFail(String msg, String key) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // The guard keeps pageNo at 1 or above, so a failed first load or refresh leaves it
        // unchanged.
        if (pageNo > 1)
            pageNo--;
        adapter.loadMoreFail();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_refresh;
    }
}
