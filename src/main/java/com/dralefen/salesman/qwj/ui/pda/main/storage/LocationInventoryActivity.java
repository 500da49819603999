/*
 * Shows a paged list of location inventory tasks for one warehouse and opens a task's detail
 * screen when a row is tapped or a code is scanned. Requests go through PdaMainPresenter, and
 * results come back into loadData keyed by tag: "list" fills the adapter, "scan" opens the first
 * match and "house" opens a warehouse picker. The shared pageNo and warehouseId fields feed every
 * list request. Refresh, a picker choice and each resume set pageNo to 1 before asking again,
 * while load-more recomputes it from the rows on screen. Failures only stop the refresh animation
 * and mark load-more as failed.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryListObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LocationInventoryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationInventoryActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Holds the rows on screen; its data size drives the next page number and the end-of-list
     * check in loadData.
     */
    private LocationInventoryAdapter adapter = new LocationInventoryAdapter();

    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();
    /**
     * pageNo is sent as "page" and PAGESIZE as "count"; pageNo starts at 1.
     */
    private int pageNo = 1, PAGESIZE = 20;

    /**
     * Stays empty until a warehouse is picked, so loads before that send an empty warehouse_id.
     */
    private String warehouseId = "";

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so it is already in place during that
        // call.
        setContentView(R.layout.activity_location_inventory);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the list request from the current pageNo, warehouseId and PAGESIZE, and passes
     * isLoading straight to the presenter; callers set pageNo before calling.
     */
    private void pdaLocationInventoryList(boolean isLoading) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put("warehouse_id", warehouseId);
                put("page", pageNo);
                put("count", PAGESIZE);
            }
        };
        mvpPresenter.pdaLocationInventoryList(pageNo, params, isLoading);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from the first page without the loading flag.
                pageNo = 1;
                pdaLocationInventoryList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the task's id and status on; the detail screen reads both from its
                // extras.
                LocationInventoryListObject item = (LocationInventoryListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("status", item.getStatus());
                readyGo(LocationInventoryDetailActivity.class, bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                pdaLocationInventoryList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String tag) {
        // Stops any pull-to-refresh or load-more animation, whatever the tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (tag) {
            case "list":
                LocationInventoryObject data = (LocationInventoryObject) o;
                ArrayList<LocationInventoryListObject> list = data.getList();
                adapter.setNewData(list);
                // An empty or missing page shows the empty view after setNewData has replaced the
                // rows.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // The total is passed through CommonUtils.getNumber before parsing. Load-more ends
                // when the total equals the number of rows gathered so far (the presenter returns
                // every page loaded up to now). For example, total 20 with 20 rows ends it, while
                // total 45 with 20 rows keeps it open.
                if (Integer.parseInt(CommonUtils.getNumber(data.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "scan":
                // For scan results only the first row is used. An empty result shows a toast, runs
                // CommonUtils.error and stays on this screen.
                ArrayList<LocationInventoryListObject> inventoryObjectList = ((LocationInventoryObject) o).getList();
                if (inventoryObjectList == null || inventoryObjectList.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, this);
                    return;
                }
                CommonUtils.success();
                LocationInventoryListObject listObject = inventoryObjectList.get(0);
                Bundle bundle = new Bundle();
                // Only the id is passed here, whereas a tapped row also passes its status.
                bundle.putString("id", listObject.getId());
                readyGo(LocationInventoryDetailActivity.class, bundle);

                adapter.notifyDataSetChanged();
                break;
            case "house":
                // ids and items are filled in the same order, so a picker position selects the
                // matching id and title.
                List<String> ids = new ArrayList<>();
                List<String> items = new ArrayList<>();
                ArrayList<StorehouseObject> obj = (ArrayList<StorehouseObject>) o;
                // If no warehouses come back, no picker is shown.
                if (obj == null || obj.size() == 0) {
                    return;
                }
                for (StorehouseObject temp : obj) {
                    ids.add(temp.getId());
                    items.add(temp.getTitle());
                }
                loadDialog(ids, items);
                break;
        }
    }

    /**
     * Shows the titles in a bottom popup. Picking one stores its id, shows its title and reloads
     * from page 1 with the loading flag, then closes the popup.
     */
    private void loadDialog(List<String> ids, List<String> status) {
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, status);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                warehouseId = ids.get(position);
                warehouseTxt.setText(status.get(position));
                pageNo = 1;
                pdaLocationInventoryList(true);
                myBottomPopup.dismissPop();
            }
        });
    }

    @OnClick({R.id.img, R.id.txt_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.txt_warehouse:
                // Asks for the warehouse list of the user's organisation; a result handled under
                // the "house" tag in loadData opens the picker.
                Map<String, Object> params = new HashMap<String, Object>() {
                    {
                        put("org_id", ShareUtils.getOrgId());
                        put("selectMark", "1");
                        put("only", "1");
                        put("is_warehouse", "1");
                    }
                };
                mvpPresenter.stockInfoStorehouse(params, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 27 with RESULT_OK and non-null data reaches scanSuccess, which gets the
        // codedContent extra. A cancel shows a toast, and any other result shows a toast and runs
        // CommonUtils.error.
        if (requestCode == 27 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    private void scanSuccess(String result) {
        Log.i("qwj", "result      " + result);
        if (StringUtils.isEmpty(result)) {
            return;
        }
        // A scan is refused while the list shows no rows, with the same message used for an empty
        // scan result.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, this);
            return;
        }

        pdaShelfAssignmentList(result);
    }

    /**
     * Sends the scanned text as relate_sn, with page 0 and the loading flag.
     */
    private void pdaShelfAssignmentList(String result) {
        Map<String, Object> params = new HashMap<String, Object>() {
            {
                put("relate_sn", result);
            }
        };
        mvpPresenter.pdaShelfAssignmentList(0, params, true);
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Load-more is marked failed for every failing tag, not only list requests.
        adapter.loadMoreFail();
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type) {
            case 31:
                monotonySiftObject = (MonotonySiftObject) notice.content;
                pageNo = 1;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this is also the first load; returning from the detail
        // screen reloads page 1 as well.
        pageNo = 1;
        pdaLocationInventoryList(true);
    }
}
