/*
 * Shows one pick-by-order task: a header of task details and a paged, searchable list of its
 * goods, both requested from the presenter with the order number and delivered back through
 * loadData and loadFail by tag. A scan, from the hardware scanner through the search box or from
 * the camera screen, is turned into a goods id by a chain of presenter lookups. The chain tries a
 * batch code parsed locally, then a plain goods lookup, then a group lookup. It then checks that
 * the goods belong to this order, then either marks the task as started or goes straight on to the
 * review screen. The fields scanGoodId, rate and scanCode carry state between these asynchronous
 * steps, and detailObject must be loaded before any step that starts picking.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LaidPickDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：来单拣货任务详情
 */
public class LaidUpPickDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;//客户名称
    @BindView(R.id.txt_status)
    TextView statusTxt;//状态
    @BindView(R.id.txt_laidupsn)
    TextView laidupsnTxt;//来单拣货单号
    @BindView(R.id.txt_type)
    TextView typeTxt;//单据类型
    @BindView(R.id.txt_date)
    TextView dateTxt;//创建日期
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;//订单号
    @BindView(R.id.txt_store)
    TextView storeTxt;//仓库
    @BindView(R.id.txt_take_warehouse)
    TextView warehouseTxt;//收货仓库
    @BindView(R.id.txt_sku_count)
    TextView countTxt;//SKU总数
    @BindView(R.id.txt_goods_count)
    TextView numTxt;//存货数总数
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;//开始拣货


    /**
     * Shows the current page of goods lines; its row clear button and its item count are used by
     * the scan checks below.
     */
    private LaidPickDetailAdapter adapter = new LaidPickDetailAdapter();
    /**
     * Page of the goods list to request: reset to 1 on search, refresh and resume, increased on
     * load-more and stepped back when a later page fails.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Order number from the extras, sent as order_sn with every detail, list, lookup and status
     * request.
     */
    private String orderNo;//订单号
    /**
     * Task id from the extras, used as order_id when clearing a line and passed on when opening
     * the list screen.
     */
    private String id;//任务编号
    /**
     * Header data from the last "detail" response; startLaid and readyGoActivity read its task
     * status, pick status and task type, so it must have arrived first.
     */
    private LaidPickDetailIObject detailObject;
    /**
     * Raw text of the last scan, kept so the "good" response can retry it as a group code.
     */
    private String scanCode;
    /**
     * Rebuilt from each "list" response with the parts ids of that page only.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    /**
     * Goods id found for the current scan, carried through the lookup responses to the "status"
     * and "data" branches; empty means no goods were chosen.
     */
    private String scanGoodId = "";
    /**
     * Set only by a group lookup; reset to "" when the id comes from the plain goods lookup or a
     * batch code.
     */
    private String rate;//换算率

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_laid_pick_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderSn")) {
            orderNo = extras.getString("orderSn");
        }
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        checkTxt.setText("开始拣货");
    }

    /**
     * The detail and list requests share one map. The keyword, page and count are added after the
     * detail call and before the list call.
     */
    private void pdaLaidPickDetail(boolean isShowDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaLaidPickDetail(map, isShowDialog);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaLaidPickDetailList(pageNo, map, isShowDialog);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaLaidPickDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String code = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + code);
                scanSuccess(code);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaLaidPickDetail(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                pdaLaidPickDetail(false);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clear button zeroes the picked count of one line, with clear type 4 for this
                // kind of task; on success the "clear" branch reloads the current page.
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear://清零
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", object.getParts_id());
                        map.put("order_id", id);
                        map.put("clear_type", "4");
                        mvpPresenter.pdaClear(map, position);
                        break;

                }
            }
        });


        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty goods id so that readyGoActivity, including when it is reached through the
                // "status" response, opens the whole-task list and not the single-goods review.
                scanGoodId = "";
                startLaid("");
            }
        });
    }

    /**
     * Picking is allowed while the task status is empty or "1"; any other value shows the warning.
     * If the pick status is "1" the start is first reported to the server, and the "status"
     * response then opens the next screen; otherwise the screen opens at once.
     */
    public void startLaid(String scanGoodId) {
        if (StringUtils.isEmpty(detailObject.getTask_status()) || detailObject.getTask_status().equals("1")) {
            if (detailObject.getPda_status().equals("1")) {
                Map<String, Object> map = new HashMap<>();
                map.put("order_sn", orderNo);
                mvpPresenter.pdaLaidPickStatus(map, scanGoodId);
            } else {
                readyGoActivity(scanGoodId);
            }
        } else {
            ToastUtils.show("已入库，无法拣货");
        }
    }

    /**
     * An empty id opens LaidPickListActivity with the task id. A goods id opens
     * StartReviewActivity for that one item with the scanned rate, and isMore is true only for
     * task types "102" and "143".
     */
    private void readyGoActivity(String scanGoodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        if (!StringUtils.isEmpty(scanGoodId)) {
            bundle.putString("id", scanGoodId);//存货编号id
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("clearType", "4");//清零类型 4:来单拣货
            bundle.putString("rate", rate);//换算率
            bundle.putBoolean("isMore", detailObject.getTask_type().equals("102") || detailObject.getTask_type().equals("143"));
            readyGo(StartReviewActivity.class, bundle);
        } else {
            bundle.putString("id", id);
            readyGo(LaidPickListActivity.class, bundle);
        }
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                detailObject = (LaidPickDetailIObject) object;
                customerTxt.setText(detailObject.getSales_org_name());
                String statusStr = detailObject.getPda_statusTxt();
                statusTxt.setText(statusStr);
                // A task whose status text is exactly "已拣货" is shown grey and loses its start
                // button; any other text shows it in orange with the button.
                if (statusStr.equals("已拣货")) {
                    statusTxt.setTextColor(getResources().getColor(R.color.black999));
                    checkTxt.setVisibility(View.GONE);
                } else {
                    statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                    checkTxt.setVisibility(View.VISIBLE);
                }
                laidupsnTxt.setText(detailObject.getOrder_sn());
                ordersnTxt.setText(detailObject.getSource_code());
                typeTxt.setText(detailObject.getTask_typeTxt());
                dateTxt.setText(detailObject.getCreated_at());
                storeTxt.setText(detailObject.getWarehouse_name());
                warehouseTxt.setText(detailObject.getConsignee_warehouse_name());
                // Shows picked over total, e.g. pda_sku_count 3 and kind 10 give "3/10"; the line
                // below does the same for goods counts.
                countTxt.setText(detailObject.getPda_sku_count() + "/" + detailObject.getKind());
                numTxt.setText(detailObject.getPda_good_count() + "/" + detailObject.getCount());
                adapter.setStatus(detailObject.getPda_statusTxt(), detailObject.getTask_type());
                break;
            case "list":
                goodIds.clear();
                LaidPickObject pickObject = (LaidPickObject) object;
                ArrayList<LaidPickItemObject> list = pickObject.getList();
                // Replaces the adapter's rows with this response's page.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    for (LaidPickItemObject itemObject : list) {
                        goodIds.add(itemObject.getParts_id());
                    }
                }
                break;
            case "clear":
                pdaLaidPickDetail(false);
                break;
            case "status":
                // The server accepted the start; opens the screen using the field, which the start
                // button emptied and a scan filled.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                // Result of the plain goods lookup; an empty id or "0" means no match, so the same
                // scan is retried as a group code.
                scanGoodId = (String) object;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // Result of the group lookup, which also supplies the conversion rate passed on to
                // the review screen.
                OutStockCheckItemObject itemObject = (OutStockCheckItemObject) object;
                scanGoodId = itemObject.getId();
                rate = itemObject.getRate();
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {//存在商品
                    detail(scanGoodId);
                } else {//不属于该订单下的商品
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                }
                break;
            case "data":
                // The goods are on this order; this signals the good scan and moves on to start
                // picking for it.
                CommonUtils.success();
                startLaid(scanGoodId);
                break;
        }
    }

    /**
     * Asks whether the goods belong to this order; success arrives as "data" and failure as the
     * "data" case of loadFail.
     */
    public void detail(String goodsId) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("order_sn", orderNo);
        map1.put("parts_id", goodsId);
        mvpPresenter.pdaLaidPick(map1, true);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan:
                // Opens the camera scanner only once the scan permission is granted; the result
                // comes back with request code 15.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(LaidUpPickDetailActivity.this, CaptureActivity.class), 15));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cancel and failure messages are not limited to request code 15: any other result
        // that is not a cancel shows "扫描失败".
        if (requestCode == 15 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        // With no lines on screen no scan can match, so the error is shown without asking the
        // server.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + result);
        scanCode = result;
        // A code starting with "PC/" and containing "-" is treated as a batch code whose goods id
        // can be read locally. Every other code goes to the server as a plain goods code.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            rate = "";
            scanGoodId = CommonUtils.getBatchGoodId(scanCode);
            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                mvpPresenter.pdaGroupGoodId(scanCode);
            } else {
                detail(scanGoodId);
            }
        } else {
            mvpPresenter.pdaGoodId(result);
        }
    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed membership check reaches the user; other failures stop the pull
        // animation, and a failed page load steps the page back.
        if (tag.equals("list") && pageNo > 1) {
            pageNo--;
        }
        if (tag.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return from the picking screens, so the header counts and
        // list reflect picks made there.
        pageNo = 1;
        pdaLaidPickDetail(true);
    }
}
