/*
 * Shows one sales order's pickup header and item list, and turns scans of goods into the pick
 * flow. The header and a keyword-filtered, paged item list are requested together on each resume,
 * search or pull, and the presenter answers through loadData with a type tag. A scan from the
 * camera or the input field is resolved to an item id through one or two presenter lookups and
 * checked against the order. If the order still waits for picking, the pick state is sent before
 * StartReviewActivity opens for that item. scanCode, scanGoodId and rate carry values between
 * these replies.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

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

import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupListObject;
import com.dralefen.salesman.qwj.adapter.pda.main.SalesPickDetailAdapter;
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

public class SalesPickupDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.txt_check)
    TextView checkTxt;

    private SalesPickDetailAdapter adapter = new SalesPickDetailAdapter();
    /**
     * orderNo and id come from the launch extras; scanCode is the last scanned text, kept for a
     * later group lookup; rate is set only by a group lookup and cleared before each new item
     * lookup.
     */
    private String orderNo, id, scanCode, rate;
    private PdaSalesPickupItemObject detailObject;
    /**
     * pageNo is reset to 1 on each refresh, search and resume; each page asks for 20 rows.
     */
    private int pageNo = 1, PAGESIZE = 20;
    private ArrayList<String> goodIds = new ArrayList<>();


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the content view exists while the base class's onCreate
        // runs.
        setContentView(R.layout.activity_out_stock_check_detail);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // Either key may be absent, which leaves the field null.
        if (extras.containsKey("orderSn"))
            orderNo = extras.getString("orderSn");

        if (extras.containsKey("id"))
            id = extras.getString("id");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        checkTxt.setText("开始拣货");
    }

    private void pdaSalesPickupDetail(boolean isAll) {
        // The map first carries only order_sn for the header request, then the same map gets
        // keyword, page and count for the list request; isAll is passed unchanged to both.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaSalesPickupView(map, isAll);

        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaSalesPickupDetail(pageNo, map, isAll);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaSalesPickupDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // Treats the field's text as a scanned code, then clears the field for the next
                // scan.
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
                pdaSalesPickupDetail(false);
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page with the current keyword, e.g. page 2 becomes
                // page 3.
                pageNo++;
                pdaSalesPickupDetail(false);
            }
        });

        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id makes the flow end at SalesPickupListActivity for the whole order.
                startPick("");
            }
        });
    }

    /**
     * 开始拣货/拣货列表
     *
     * @param goodId 商品id
     */
    public void startPick(String goodId) {
        // Decided by the displayed status text. When it is "待拣货", the pick state is sent first,
        // and the "status" reply continues with scanGoodId, set to goodId here.
        if (statusTxt.getText().toString().equals("待拣货")) {
            Map<String, Object> map = new HashMap<>();
            map.put("order_sn", orderNo);
            scanGoodId = goodId;
            mvpPresenter.pdaSalesPickupState(map, goodId);
        } else
            readyGoActivity(goodId);
    }

    /**
     * A non-empty goodId opens StartReviewActivity for that item with isSaveCount true, clearType
     * "10" and the rate from the last group lookup (empty after other lookups); an empty one opens
     * SalesPickupListActivity with the order's id.
     */
    private void readyGoActivity(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        if (!StringUtils.isEmpty(goodId)) {
            bundle.putString("id", goodId);
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("clearType", "10");
            bundle.putString("rate", rate);
            readyGo(StartReviewActivity.class, bundle);
        } else {
            bundle.putString("id", id);
            readyGo(SalesPickupListActivity.class, bundle);
        }
    }

    /**
     * Item id from the latest scan lookup; the "status" reply reads it, so startPick sets it
     * before requesting the pick state.
     */
    private String scanGoodId = "";

    @Override
    public void loadData(Object data, String type) {
        // The pull animation is stopped for every reply type, not only for list replies.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "detail":
                detailObject = (PdaSalesPickupItemObject) data;
                customerTxt.setText(detailObject.getBuy_customer_name());

                String status = detailObject.getPicking_status();
                statusTxt.setText(detailObject.getPicking_statusTxt());
                // Picking status "3" greys the status and hides the pick button; any other status
                // shows it in orange with the button.
                if (status.equals("3")) {
                    statusTxt.setTextColor(getResources().getColor(R.color.black999));
                    checkTxt.setVisibility(View.GONE);
                } else {
                    statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                    checkTxt.setVisibility(View.VISIBLE);
                }

                ordersnTxt.setText(detailObject.getOrder_sn());
                typeTxt.setText("");
                dateTxt.setText(detailObject.getCreated_at());
                storeTxt.setText(detailObject.getWarehouse_name());

                // Shown as picked/total, e.g. picking_kind 2 and kind 5 give "2/5".
                countTxt.setText(detailObject.getPicking_kind() + "/" + detailObject.getKind());
                numTxt.setText(detailObject.getPicking_count() + "/" + detailObject.getCount());
                break;
            case "list":
                goodIds.clear();

                PdaSalesPickupListObject listObject = (PdaSalesPickupListObject) data;
                ArrayList<PdaSalesPickupItemObject> itemList = listObject.getList();
                adapter.setNewData(itemList);
                // A null or empty list shows the empty view.
                if (itemList == null || itemList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    for (PdaSalesPickupItemObject itemObject :
                            itemList) {
                        goodIds.add(itemObject.getParts_id());
                    }
                }
                break;
            case "status":
                // Reply to the pick state request from startPick: continue with the item chosen
                // there.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                // Reply to the code lookup from scanSuccess; an empty or "0" id means no direct
                // match, so the same scan is tried as a group code.
                scanGoodId = (String) data;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // The item belongs to the order, so success feedback is given and picking
                // continues with it.
                CommonUtils.success();

                startPick(scanGoodId);
                break;
            case "group":
                OutStockCheckItemObject itemObject = (OutStockCheckItemObject) data;
                // A group match supplies both the item id and its rate; an empty or "0" id ends
                // the scan with the not-in-order toast and error feedback.
                scanGoodId = itemObject.getId();
                rate=itemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");

                    CommonUtils.error(1000, SalesPickupDetailActivity.this);
                } else
                    detail(scanGoodId);
                break;
        }
    }

    /**
     * Asks whether goodId is part of this order; the answer arrives in loadData or loadFail under
     * "data".
     */
    public void detail(String goodId) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", goodId);
        mvpPresenter.pdaSalesPickupOneDetail(map, true);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan:
                new PermissionUtil(context, "scan", () -> {
                    // Camera scans use request code 22, which onActivityResult checks.
                    startActivityForResult(new Intent(SalesPickupDetailActivity.this, CaptureActivity.class), 22);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 22 with RESULT_OK and non-null data counts as a scan; a cancelled result of
        // any request shows the cancel toast, and other results show the failure toast with
        // CommonUtils.error(1500, ...).
        if (requestCode == 22 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");

                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");

            CommonUtils.error(1500, SalesPickupDetailActivity.this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result))
            return;
        // With no rows listed there is nothing a scan can match, so it is rejected at once.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");

            CommonUtils.error(1000, SalesPickupDetailActivity.this);

            return;
        }

        Log.i("qwj", "result      " + result);

        // Stored before branching because a later group lookup reuses it.
        scanCode = result;
        // A code starting with "PC/" and containing "-" yields its item id locally through
        // CommonUtils.getBatchGoodId; any other code goes to the presenter's lookup.
        if ((scanCode.startsWith("PC/") && scanCode.contains("-"))) {
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else
            mvpPresenter.pdaGoodId(scanCode);
    }

    /**
     * Same decision as the "good" reply, for an id taken from a batch code.
     */
    private void goodDetail(String result) {
        scanGoodId = result;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        // Only a failed "data" check gives feedback; other failures just stop the pull animation.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (type) {
            case "data"://检测商品是否属于订单
                ToastUtils.show("不属于该订单下的商品");

                CommonUtils.error(1000, SalesPickupDetailActivity.this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads page 1 each time the screen comes to the front, e.g. back from
        // StartReviewActivity, so status and counts are current.
        pageNo = 1;
        pdaSalesPickupDetail(true);
    }
}
