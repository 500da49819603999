/*
 * Lists inventory tasks page by page, filtered by a keyword box and by status and time-range
 * values held in a MonotonySiftObject. Every fetch builds the same parameter map from that object
 * and the current pageNo, then hands it to the presenter. Results come back through loadData under
 * the "list" type, and failures come back through loadFail. The filter is replaced from a bus
 * notice after the sift screen, and onResume resets to page 1 and fetches again. Tapping a row
 * opens ShopInventoryDetailActivity for that task's id.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.qwj.adapter.pda.main.ShopInventoryListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 铺货清点
 */
public class ShopInventoryActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_title)
    TextView titleView;
    @BindView(R.id.img_scan)
    ImageView scanImg;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private ShopInventoryListAdapter adapter = new ShopInventoryListAdapter();
    /**
     * Holds the filter sent with every request: check status, start time and end time. It is
     * replaced as a whole when a sift notice arrives, and it is passed to the sift screen so that
     * screen starts from the current values.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    /**
     * One-based page index sent as "page". Search and onResume reset it to 1, and load-more
     * increments it before fetching.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_stock_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setText("铺货清点");
        inputEdt.setHint("任务名称、客户名称");
        scanImg.setVisibility(View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The default status filter, sent verbatim as "inventory_status" until the sift screen
        // replaces the object.
        monotonySiftObject.setCheckStatus("1,2");
    }

    /**
     * isSwipe is only forwarded to the presenter. The keyword is trimmed, so a box holding only
     * spaces searches with an empty "kw".
     */
    private void pdaShopInventoryList(boolean isSwipe) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "2");
        params.put("inventory_status", monotonySiftObject.getCheckStatus());
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        params.put("start_time", monotonySiftObject.getStime());
        params.put("end_time", monotonySiftObject.getEtime());
        mvpPresenter.pdaShopInventoryList(pageNo, params, isSwipe);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search must start from the first page, so pageNo is reset before the
                // request.
                pageNo = 1;
                pdaShopInventoryList(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reissues the request for the current pageNo with isSwipe false.
                pdaShopInventoryList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast to TaskDetailObject, and only the task's id is passed on, under
                // the "id" key the detail screen reads.
                TaskDetailObject detailObject = (TaskDetailObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", detailObject.getId());
                readyGo(ShopInventoryDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request so the next page is asked for.
                pageNo++;
                pdaShopInventoryList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String type) {
        // The null check covers a response that arrives after the views have been unbound. The
        // spinner is stopped before the data is handled so it ends even for unknown types.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "list":
                TaskListObejct listObejct = (TaskListObejct) object;
                ArrayList<TaskDetailObject> temp = listObejct.getData();
                // setNewData replaces the adapter's rows with this response's list.
                adapter.setNewData(temp);
                if (temp == null || temp.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The total in "sum" is reduced to digits by CommonUtils.getNumber and parsed.
                // When it equals the rows received, for example sum 12 with 12 rows, load-more is
                // ended. Otherwise, for example sum 45 with 20 rows, load-more stays available.
                if (Integer.parseInt(CommonUtils.getNumber(listObejct.getSum())) == temp.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // Only the sift notice is handled here. It swaps in the new filter and rewinds to page 1,
        // and onResume then fetches with it when this screen is shown again.
        if (notice.type == NoticeCode.SHOP_INVENTORY_SIFT) {
            monotonySiftObject = (MonotonySiftObject) notice.content;
            pageNo = 1;
        }
    }

    @OnClick({R.id.img, R.id.img_sift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                Bundle bundle = new Bundle();
                // The current filter is sent under "data" so the sift screen can show and edit it.
                bundle.putSerializable("data", monotonySiftObject);
                readyGo(ShopInventorySiftActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadFail(String type, String message) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks load-more as failed, so a later scroll can request the page again.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads from the first page, which also applies any filter
        // received while away.
        this.pageNo = 1;
        pdaShopInventoryList(true);
    }
}
