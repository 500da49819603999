/*
 * Lists shelving orders for a chosen warehouse with paging, filters, search and scanning, and
 * opens ShelfAssignmentDetailActivity for a picked or scanned order. Every list request goes
 * through pdaShelfAssignmentList(boolean), which builds the query from the search text,
 * warehouseId, pageNo and the filter object. PdaMainPresenter replies through loadData with flag
 * "list", "house" or "scan", and through loadFail on error. pageNo is shared state: search,
 * refresh, warehouse choice and onResume reset it to 1, while load-more derives it from the rows
 * shown. Filters arrive over the Rx bus and take effect on the reload in onResume.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentListObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentObject;
import com.dralefen.salesman.qwj.adapter.pda.main.ShelfAssignmentListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：pda-单据
 */

public class ShelfAssignmentActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_title)
    TextView titleView;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private ShelfAssignmentListAdapter adapter = new ShelfAssignmentListAdapter();
    /**
     * Filter set edited in ShelfAssignmentSiftActivity and replaced through dealRxbus. Its fields
     * are mapped onto query keys in pdaShelfAssignmentList.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();
    /**
     * pageNo is the 1-based page to request next. PAGESIZE is sent as count and is also used to
     * derive pageNo on load-more.
     */
    private int pageNo = 1, PAGESIZE = 20;
    /**
     * Empty until a warehouse is picked from the popup, and sent as-is in every paged list query.
     */
    private String warehouseId = "";

    /**
     * Returning true subscribes this screen to the Rx bus so dealRxbus receives the filter notice.
     */
    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_assignment);
        super.onCreate(savedInstanceState);
    }

    /**
     * Only prepares the list and the refresh header; the first load happens in onResume.
     */
    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the paged query. The filter object's getters feed keys with different names, for
     * example getClearMethod feeds order_sn and getTimeType feeds other_org_name.
     */
    private void pdaShelfAssignmentList(boolean showDialog) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("relate_sn", inputEdt.getText().toString().trim());
        map.put("warehouse_id", warehouseId);
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        map.put("order_sn", monotonySiftObject.getClearMethod());
        map.put("out_warehouse_id", monotonySiftObject.getId());
        map.put("stock_type", monotonySiftObject.getTaskId());
        map.put("other_org_name", monotonySiftObject.getTimeType());
        mvpPresenter.pdaShelfAssignmentList(pageNo, map, showDialog);
    }

    @Override
    protected void setListener() {
        // setOnEditorAction runs a typed search from page 1. setOnPdaEditorAction treats the field
        // text as a scan and clears the field so the next scan starts empty.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaShelfAssignmentList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String input = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + input);
                scanSuccess(input);
                inputEdt.setText("");
            }
        });
        // Pull-to-refresh reloads page 1 without a dialog. Paging is left to the adapter's
        // load-more listener, so onLoadmore stays empty.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaShelfAssignmentList(false);
            }

            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShelfAssignmentListObject itemObject = (ShelfAssignmentListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", itemObject.getId());
                readyGo(ShelfAssignmentDetailActivity.class, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                // With 40 rows shown and PAGESIZE 20 this requests page 3; 45 rows also give page
                // 3 through integer division.
                pdaShelfAssignmentList(false);
            }
        }, list);
    }

    /**
     * Ends any refresh or load-more animation first, whatever the flag.
     */
    @Override
    public void loadData(Object data, String flag) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();//结束刷新和加载
        switch (flag) {
            case "list":
                ShelfAssignmentObject listObj = (ShelfAssignmentObject) data;
                ArrayList<ShelfAssignmentListObject> items = listObj.getList();
                // Replaces the adapter's rows with the reply's list and shows the empty view when
                // the list has none.
                adapter.setNewData(items);
                if (items == null || items.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                // Ends load-more when the reply's total count equals the rows received, for
                // example count "20" with 20 items; otherwise the adapter may request more. A null
                // list also ends it.
                if (items == null || (Integer.parseInt(CommonUtils.getNumber(listObj.getCount()))) == items.size())
                    adapter.loadMoreEnd();
                else adapter.loadMoreComplete();
                break;
            case "house":
                // Ids and names are collected in the same order so one popup position indexes
                // both. A null or empty reply opens no popup.
                List<String> warehouseName = new ArrayList<>();//仓库名称list
                List<String> warehouseId = new ArrayList<>();//仓库id的list
                ArrayList<StorehouseObject> houseObjects = (ArrayList<StorehouseObject>) data;
                if (houseObjects == null || houseObjects.size() == 0) return;
                for (StorehouseObject itemObject : houseObjects) {
                    warehouseId.add(itemObject.getId());
                    warehouseName.add(itemObject.getTitle());
                }
                loadDialog(warehouseId, warehouseName);
                break;
            case "scan":
                ShelfAssignmentObject scanObject = (ShelfAssignmentObject) data;
                ArrayList<ShelfAssignmentListObject> scanList = scanObject.getList();
                // An empty result shows a toast and calls CommonUtils.error; otherwise the first
                // match is opened in the detail screen.
                if (scanList == null || scanList.size() == 0) {
                    ToastUtils.show("未查询到该订单");
                    CommonUtils.error(1000, this);//错误返回
                } else {
                    CommonUtils.success();
                    ShelfAssignmentListObject itemObject = scanList.get(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", itemObject.getId());
                    readyGo(ShelfAssignmentDetailActivity.class, bundle);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The popup position indexes both lists. Picking a warehouse stores its id, shows its name,
     * reloads from page 1 and closes the popup.
     */
    private void loadDialog(List<String> warehouseId, List<String> warehouseName) {
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, warehouseName);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShelfAssignmentActivity.this.warehouseId = warehouseId.get(position);
                warehouseTxt.setText(warehouseName.get(position));//仓库名字
                pageNo = 1;
                pdaShelfAssignmentList(true);
                myBottomPopup.dismissPop();
            }
        });
    }

    @OnClick({R.id.img, R.id.img_scan, R.id.img_sift, R.id.txt_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_scan:
                // Starts the camera scanner only through PermissionUtil's "scan" callback. The
                // result comes back in onActivityResult under request code 27.
                new PermissionUtil(context, "scan", () -> {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 27);
                });
                break;
            case R.id.img_sift:
                // Passes the current filter so the sift screen starts from it; the edited filter
                // returns through dealRxbus.
                Bundle siftBundle = new Bundle();
                siftBundle.putSerializable("data", monotonySiftObject);
                readyGo(ShelfAssignmentSiftActivity.class, siftBundle);
                break;
            case R.id.txt_warehouse:
                // Requests the warehouse list for the user's organisation. The reply arrives as
                // "house" and opens the popup.
                Map<String, String> map = new HashMap<>();
                map.put("org_id", ShareUtils.getOrgId());
                map.put("selectMark", "1");
                map.put("only", "1");
                map.put("is_warehouse", "1");
                mvpPresenter.stockInfoStorehouse(map, true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 27 and RESULT_OK passes the codedContent extra to scanSuccess. A
        // cancel shows a toast, and any other outcome shows a failure toast and calls
        // CommonUtils.error.
        if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, ShelfAssignmentActivity.this);//错误返回
        }
    }

    /**
     * 扫描成功
     */
    private void scanSuccess(String result) {
        Log.i("qwj", "result      " + result);
        // Empty results are ignored. A scan is queried only when the list already holds rows;
        // otherwise the not-found toast is shown.
        if (StringUtils.isEmpty(result)) return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000, this);//错误返回
        } else pdaShelfAssignmentList(result);//根据扫描的结果进行查询
    }

    /**
     * Queries by relate_sn alone with page 0 and no warehouse, paging or filter keys, so the
     * lookup does not depend on the current list state.
     */
    private void pdaShelfAssignmentList(String orderSn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("relate_sn", orderSn);
        mvpPresenter.pdaShelfAssignmentList(0, map, true);
    }


    /**
     * Besides stopping the refresh, marks load-more as failed so the adapter offers a retry, which
     * derives pageNo again in onLoadMoreRequested.
     */
    @Override
    public void loadFail(String result, String flag) {
        //如果刷新或者加载正在运行则停止它们
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        adapter.loadMoreFail();
    }

    /**
     * Only stores the new filter and resets pageNo. The reload comes from onResume when this
     * screen is shown again.
     */
    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        if (notice.type == NoticeCode.SHELF_ASSIGNMENT_SIFT) {
            monotonySiftObject = (MonotonySiftObject) notice.content;
            pageNo = 1;
        }
    }

    /**
     * Reloads page 1 with a dialog each time the screen resumes, including the first start and
     * returns from the detail or sift screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        pdaShelfAssignmentList(true);
    }
}
