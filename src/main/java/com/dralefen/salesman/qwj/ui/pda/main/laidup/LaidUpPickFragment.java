/*
 * Shows pick tasks in a paged list and opens the detail screen for a tapped or scanned task. The
 * filter starts as an empty MonotonySiftObject, can be seeded from the "sift" JSON extra, and is
 * replaced whenever RxBus notice 23 arrives. Becoming visible, a keyboard search, pull-to-refresh,
 * a filter change and a finished clear each reset pageNo to 1 and call pickList(boolean), which
 * merges the filter with the keyword typed in the box. The presenter answers through loadData or
 * loadFail with a tag that picks the branch. Scanned text goes through scanSuccess, which sends
 * either a logistics-code query or a keyword query.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LaidUpPickAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GsonTools;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LaidUpPickFragment extends BaseMvpFragment<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    /**
     * One adapter instance for the fragment's lifetime; every result replaces its data, and its
     * item count is what scanSuccess checks.
     */
    private LaidUpPickAdapter adapter = new LaidUpPickAdapter();
    /**
     * Page to request next, starting at 1; it is reset to 1 before every fresh load and recomputed
     * from the row count for load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as "count" and used as the divisor when deriving the next page, so both must agree.
     */
    private int PAGESIZE = 20;
    /**
     * Starts empty so pickList can read its getters before any filter is supplied; an absent or
     * empty "sift" extra keeps it.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this,getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sales_pickup;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("sift")) {
            String sift = extras.getString("sift");
            if (!StringUtils.isEmpty(sift)) {
                monotonySiftObject = GsonTools.changeGsonToBean(sift, MonotonySiftObject.class);
            }
        }
    }

    /**
     * View setup runs only on the first visible pass; onUserVisible does the loading.
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        inputEdt.setHint("入库任务编号、发货方单号、业务对象名称");
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    /**
     * Builds the full list request: filter fields, the trimmed search text, the current page and
     * the page size, all passed with pageNo to the presenter.
     */
    private void pickList(boolean transform) {
        Map<String, Object> map = new HashMap<>();
        map.put("consignee_warehouse_id", monotonySiftObject.getId());
        map.put("task_type", monotonySiftObject.getTaskId());
        map.put("status", monotonySiftObject.getCheckStatus());
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("spull_time", monotonySiftObject.getStime());
        map.put("epull_time", monotonySiftObject.getEtime());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaLaidPickList(pageNo, map, transform);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pickList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pickList(false);
            }

            // The pull-up footer does nothing; further pages come only from the adapter's
            // load-more listener.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                LaidPickItemObject object = (LaidPickItemObject) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear:
                        // The same task id is sent as both "id" and "order_id". A successful clear
                        // reloads the list from page 1.
                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("id", object.getId());
                        map2.put("order_id", object.getId());
                        map2.put("clear_type", "3");
                        mvpPresenter.pdaClear(map2, position);
                        break;

                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                LaidPickItemObject object = (LaidPickItemObject) adapter1.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", object.getTask_sn());
                bundle.putString("id", object.getId());
                readyGo(LaidUpPickDetailActivity.class, bundle);
                adapter1.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                pickList(false);
            }
        }, list);
    }

    /**
     * Runs on each later return to view and reloads from page 1, so changes made on the detail
     * screen show up.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        pageNo = 1;
        pickList(true);
    }

    @Override
    public void loadData(Object result, String tag) {
        // Both the pull-refresh and load-more spinners are stopped before any tag is handled,
        // including failed scans that return early.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "list":
                LaidPickObject object = (LaidPickObject) result;
                ArrayList<LaidPickItemObject> goodsList = object.getList();
                adapter.setNewData(goodsList);
                // The empty view is set only when no rows came back; a non-empty result just
                // replaces the data.
                if (goodsList == null || goodsList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging ends once the row count equals the server total, e.g. total "45" with 20
                // rows calls loadMoreComplete, while total "20" with 20 rows calls loadMoreEnd. A
                // total that is not a plain integer after getNumber makes parseInt throw
                // NumberFormatException.
                if (goodsList == null || Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == goodsList.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "clear":
                pageNo = 1;
                pickList(false);
                break;
            case "scan":
                // Only the first matching row is used; an empty result gives a toast and an error
                // signal and leaves the list as it was.
                ArrayList<LaidPickItemObject> list = ((LaidPickObject) result).getList();
                if (list == null || list.size() == 0) {
                    ToastUtils.show("未查询到该任务");
                    CommonUtils.error(1000, getContext());
                    return;
                }
                CommonUtils.success();
                LaidPickItemObject item = list.get(0);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", item.getTask_sn());
                bundle.putString("id", item.getId());
                readyGo(LaidUpPickDetailActivity.class, bundle);
                adapter.notifyDataSetChanged();
                break;
            case "logistics":
                // Logistics results replace the whole list and switch off load-more, since they
                // are not paged; an empty result keeps the current rows.
                ArrayList<LaidPickItemObject> goodsList2 = ((LaidPickObject) result).getList();
                if (goodsList2 == null || goodsList2.size() == 0) {
                    ToastUtils.show("暂无数据");
                    CommonUtils.error(1000, getContext());
                    return;
                }
                adapter.setNewData(goodsList2);
                adapter.loadMoreEnd();
                break;
            default:
                break;
        }
    }

    /**
     * Blank input is ignored. Text that CommonUtils.isNumber accepts is sent as "logistics_code"
     * with page -1; any other text is sent as a keyword.
     */
    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        Log.i("qwj", "result      " + result);
        if (CommonUtils.isNumber(result)) {
            Map<String, Object> map = new HashMap<>();
            map.put("logistics_code", result);
            mvpPresenter.pdaLaidPickList(-1, map, true);
        } else {
            // With no rows loaded a keyword scan is reported as not found at once, and no request
            // is sent.
            if (adapter.getItemCount() == 0) {
                ToastUtils.show("未查询到该任务");
                CommonUtils.error(1000, getContext());
                return;
            }
            pickList(result);
        }
    }

    /**
     * Sends only the keyword with page 0, leaving out the filter, paging and the text in the
     * search box.
     */
    private void pickList(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("kw", result);
        mvpPresenter.pdaLaidPickList(0, map, true);
    }

    /**
     * Any failure stops the spinners and marks load-more failed; rows already shown stay, so the
     * user can retry.
     */
    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        adapter.loadMoreFail();
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type) {
            case 14://扫码结果
                scanSuccess(notice.content.toString());
                break;
            case 23:
                // The notice carries the complete new filter object, which replaces the old one
                // before page 1 is reloaded.
                monotonySiftObject = (MonotonySiftObject) notice.content;
                pageNo = 1;
                pickList(true);
                break;
            default:
                break;
        }
    }

    private String batchOrderSn;
    private String batchGoodId;

    /**
     * Checks run in this order: task_type "100" is rejected, then any task_status other than "1",
     * then pda_statusTxt decides between submitting the pick status with the batch order number
     * and opening the review screen.
     */
    public void startLaid(LaidPickDetailIObject object) {
        if (object.getTask_type().equals("100")) {
            ToastUtils.show("已完成，无法拣货");
            return;
        }
        if (!object.getTask_status().equals("1")) {
            ToastUtils.show("已入库，无法拣货");
            return;
        }
        if (object.getPda_statusTxt().equals("待拣货")) {
            //批次拣货提交
            Map<String, Object> map = new HashMap<>();
            map.put("order_sn", batchOrderSn);
            mvpPresenter.pdaLaidPickStatus(map, batchGoodId);
        } else {
            readyGoOperateActivity(object);
        }
    }

    private void readyGoOperateActivity(LaidPickDetailIObject object) {
        //批次拣货
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", batchOrderSn);
        bundle.putString("id", batchGoodId);
        bundle.putBoolean("isSaveCount", true);
        bundle.putString("clearType", "4");
        // isMore is true only for task types "102" and "143".
        bundle.putBoolean("isMore", object.getTask_type().equals("102") || object.getTask_type().equals("143") ? true : false);
        readyGo(StartReviewActivity.class, bundle);
    }
}
