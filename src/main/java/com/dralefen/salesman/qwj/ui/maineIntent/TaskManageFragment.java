/*
 * Shows a paged task list that can be filtered by customer name, by task type and by a status
 * taken from the launch bundle. Every search, filter change, pull-to-refresh, load-more and return
 * to the screen first sets the page counter, then calls requestOrderList. That method rebuilds the
 * request from the current field values and hands it to the presenter. Results come back through
 * loadData under the "list" key, and failures come back through loadFail. pageNo is the shared
 * state: it goes back to 1 for a fresh query, goes up by one for load-more, and goes down again
 * when a request fails.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;
import com.dralefen.salesman.bean.mainIntent.TsakListObject;
import com.dralefen.salesman.qwj.adapter.mainIntent.TaskManageAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.ui.pda.main.inventory.ShopInventoryDetailActivity;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务列表
 */
public class TaskManageFragment extends BaseMvpFragment<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * The adapter is created with the fragment and attached to the RecyclerView on first
     * visibility. Its item and load-more listeners are wired in setListener.
     */
    private TaskManageAdapter adapter = new TaskManageAdapter();
    private int pageNo = 1, pageSize = 20;
    /**
     * type is "all" or a dialog index as a string, such as "3". status stays null unless the
     * launch bundle carries a "type" extra.
     */
    private String type = "all", status;


    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // View setup waits until the fragment is first visible. No request is made here;
        // onUserVisible loads the list.
        refreshLayout.setHeader(new DefaultHeader(getActivity()));

        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        inputEdt.setHint("输入客户名称进行搜索");
        list.setAdapter(adapter);
    }

    /**
     * isloading is passed through to the presenter. Search and filter changes pass true;
     * pull-to-refresh and load-more pass false.
     */
    private void requestOrderList(boolean isloading){
        Map<String, Object> map = new HashMap<>();
        map.put("page",pageNo);
        map.put("count",pageSize);
        // The customer name is the trimmed input text. An empty box sends "", so the server
        // receives no name filter.
        map.put("customer_name", StringUtils.isEmpty(inputEdt.getText().toString().trim())? "": inputEdt.getText().toString().trim());
        map.put("type",type);
        map.put("status",status);
        // The page number and current type are also passed separately from the map. This lets the
        // presenter use them along with the request body.
        mvpPresenter.taskList(pageNo, map, isloading, type);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The bundle key "type" fills status, not the type field. The type filter always starts at
        // "all" whatever the bundle holds.
        if (extras.containsKey("type")){
            status = extras.getString("type");
        }
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                requestOrderList(true);
            }
        });
        typeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] tName = {"全部", "对账收款", "铺货盘点", "日报差异", "积压品分配"};
                // The dialog opens with the current choice selected. "all" maps to index 0, and
                // any other type is parsed back to its index, so "3" preselects 日报差异.
                new OrderStatusDialog(getContext(), v, tName, type.equals("all")?0:Integer.parseInt(type), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object sName, String sId) {
                        // The chosen index becomes the type sent to the server. 0 becomes "all"
                        // and any other index becomes its string, so 4 becomes "4". The label is
                        // taken from tName at the same index.
                        int iStatus = (int) sName;
                        if (iStatus == 0){
                            type = "all";
                        }else {
                            type = iStatus+"";
                        }
                        typeTxt.setText(tName[iStatus]);

                        pageNo = 1;
                        requestOrderList(true);
                    }
                });
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestOrderList(false);
            }

            // The spring view's own load-more does nothing. Paging is driven by the adapter's
            // load-more listener below.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskManagerObject data = (TaskManagerObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                // isRead is true only when is_read is exactly "1".
                bundle.putBoolean("isRead", data.getIs_read().equals("1"));
                // Types "2", "3" and "4" each open their own detail screen. Every other type,
                // including "1", opens TaskDetailActivity.
                if (data.getType().equals("2")){
                    readyGo(ShopInventoryDetailActivity.class, bundle);
                }else if (data.getType().equals("3")){
                    readyGo(DailyDifferDetailActivity.class, bundle);
                }else if (data.getType().equals("4")){
                    readyGo(BacklogDistributionDetailActivity.class, bundle);
                }else {
                    readyGo(TaskDetailActivity.class, bundle);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested. If that request fails, loadFail steps pageNo back so
                // the same page is tried again.
                pageNo += 1;
                requestOrderList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object t, String type) {
        if (refreshLayout != null) {
            // The refresh and load animation is stopped on success as on failure. The null check
            // covers a callback that arrives after the views were unbound.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                TsakListObject tsakListObject = (TsakListObject) t;
                ArrayList<TaskManagerObject> list = tsakListObject.getData();
                // The adapter is given the current type filter before the new rows are set.
                adapter.setType(this.type);
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    // An empty view is shown when the server returns no list or an empty one.
                    adapter.setEmptyView(this.showEmptyView());
                }
                // Paging ends when the reported total equals the number of rows received. For
                // example, a sum of "45" with 20 rows calls loadMoreComplete, so more can load.
                // getSum must hold a decimal string or parseInt throws.
                if (list == null || Integer.parseInt(tsakListObject.getSum()) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only pages after the first are rolled back, so pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo -= 1;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The presenter is rebuilt if it is absent. The list then reloads every time the fragment
        // becomes visible again, using the current filters from the first page.
        if (mvpPresenter == null) {
            mvpPresenter = new MainIntentPresenter(this, getContext());
        }
        pageNo = 1;
        requestOrderList(true);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_task_manage;
    }
}
