/*
 * Shows one outbound order awaiting review: a header with customer, status, warehouse and progress
 * counts, and a paged, keyword-searchable list of its lines. It also turns a scanned or typed code
 * into a jump to the review screen for that good. Every request goes through the presenter, and
 * replies return to loadData or loadFail tagged with a type string ("detail", "list", "clear",
 * "status", "good", "group", "data"). A scan runs as a chain of replies: scanSuccess resolves the
 * code to a good id, detail checks the order contains it, and startCheck moves the order into
 * review if needed before readyGoActivity opens the next screen. scanCode, scanGoodId and rate
 * carry state between these asynchronous steps, and onResume reloads page 1 whenever the screen
 * comes back to the front.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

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
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.OutStockCheckDetailAdapter;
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

public class PendingReviewDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_check)
    TextView checkTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    /**
     * Put into "pending" mode in initData; scanSuccess uses its item count to reject scans while
     * the list is empty.
     */
    private OutStockCheckDetailAdapter adapter = new OutStockCheckDetailAdapter();

    /**
     * pageNo is the page the next list request asks for: search and refresh reset it to 1,
     * load-more increments it, and loadFail steps it back after a failed "list" page above 1.
     * PAGESIZE is sent as "count".
     */
    private int pageNo = 1, PAGESIZE = 20;

    /**
     * orderNo and id come from the launch extras; rate is set from a good-group reply and
     * forwarded to StartReviewActivity.
     */
    private String orderNo, rate, id;
    /**
     * Rebuilt on every "list" reply with the parts ids of the page just loaded.
     */
    private ArrayList<String> goodIds = new ArrayList<>();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_stock_check_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key leaves the field null, and orderNo is then sent as order_sn as it stands.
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
        adapter.setType("pending");
        list.setAdapter(adapter);
    }

    /**
     * Sends two requests from one map: the header request is issued while the map holds only
     * order_sn, then the keyword, page and count are added for the list request. isLoad is true
     * for search and onResume and false for pull-to-refresh, load-more and the reload after a
     * clear.
     */
    private void pendingReviewDetail(boolean isLoad) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("order_sn", orderNo);
        mvpPresenter.pdaPendingReviewDetail(parms, isLoad);
        parms.put("kw", inputEdt.getText().toString().trim());
        parms.put("page", pageNo);
        parms.put("count", PAGESIZE);
        mvpPresenter.pdaPendingReviewDetailList(pageNo, parms, isLoad);
    }

    @Override
    protected void setListener() {
        // The same field serves two inputs: the keyboard search action treats its text as a
        // keyword and reloads from page 1, while the PDA scanner action treats it as a scanned
        // code.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {

            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pendingReviewDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String content = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + content);

                scanSuccess(content);
                // Emptied so the next scan does not append to this one; scanSuccess has already
                // stored the code in scanCode.
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pendingReviewDetail(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                pendingReviewDetail(false);
            }
        });
        // The clear button sends the line's parts id, the order id and clear_type "2"; the "clear"
        // reply then reloads the current page.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OutStockCheckItemObject item = (OutStockCheckItemObject) adapter.getItem(position);
                if (view.getId() == R.id.txt_clear) {//清除
                    Map<String, Object> parms = new HashMap<>();
                    parms.put("id", item.getParts_id());
                    parms.put("order_id", id);
                    parms.put("clear_type", "2");
                    mvpPresenter.pdaPendingReviewClear(parms, position);
                }
            }
        });
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty good id makes readyGoActivity open PendingReviewListActivity instead of
                // a single good's review.
                startCheck("");
            }
        });
    }

    private void startCheck(String goodId) {
        // While the order is still "待复核", its status is changed first. The "status" reply then
        // continues to readyGoActivity with the good id passed here.
        scanGoodId = goodId;
        // The status is read from the label that the "detail" reply filled in, so this branch
        // depends on the header having loaded.
        if (statusTxt.getText().toString().equals("待复核")) {
            Map<String, Object> parms = new HashMap<>();
            parms.put("order_sn", orderNo);//待复核时先将出库单改为复核中
            mvpPresenter.pdaPendingReviewStatues(parms);
        } else {
            readyGoActivity(goodId);
        }
    }

    /**
     * Both targets get the order number and clearType "12". With a good id, StartReviewActivity
     * gets that id, isSaveCount true and the current rate; with an empty id,
     * PendingReviewListActivity gets the order id.
     */
    private void readyGoActivity(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "12");
        if (!StringUtils.isEmpty(goodId)) {
            bundle.putString("id", goodId);
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("rate", rate);
            readyGo(StartReviewActivity.class, bundle);
        } else {
            bundle.putString("id", id);
            readyGo(PendingReviewListActivity.class, bundle);
        }
    }

    /**
     * Single callback for every successful request; the type string says which request replied.
     * The refresh header and footer are stopped first whatever the type.
     */
    @Override
    public void loadData(Object object, String type) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail":
                PendingReviewItemObject data = (PendingReviewItemObject) object;
                customerTxt.setText(data.getPurchase_org_name());
                String status = data.getOut_reviewe_status();
                // Only "已复核" greys the status and hides the check button; any other status keeps
                // the button available.
                if (status.equals("已复核")) {
                    statusTxt.setTextColor(getResources().getColor(R.color.black999));
                    checkTxt.setVisibility(View.GONE);
                } else {
                    statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                    checkTxt.setVisibility(View.VISIBLE);
                }
                statusTxt.setText(status);
                ordersnTxt.setText(data.getOrder_sn());
                typeTxt.setText(data.getTask_typeTxt());

                dateTxt.setText(data.getCreated_at());
                storeTxt.setText(data.getWarehouse_name());
                // Shown as reviewed over total, e.g. out_reviewe_sku 3 and kind 5 give "3/5".
                countTxt.setText(data.getOut_reviewe_sku() + "/" + data.getKind());
                numTxt.setText(data.getOut_reviewe_goods() + "/" + data.getCount());
                adapter.setStatus(status);
                break;
            case "list":
                goodIds.clear();
                // setNewData replaces the shown items with this page, so a load-more page takes
                // the place of the previous one rather than adding to it.
                ArrayList<OutStockCheckItemObject> list = ((OutStockCheckObject) object).getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    for (OutStockCheckItemObject value : list) {
                        goodIds.add(value.getParts_id());
                    }
                }
                break;
            case "clear":
                // Reloads the same page and keyword so the header counts and lines reflect the
                // cleared line.
                pendingReviewDetail(false);
                break;
            case "status":
                // scanGoodId was stored by startCheck before the status change was requested.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                scanGoodId = (String) object;
                rate = "";
                // Reply to pdaGoodId: an empty id or "0" means the code is not a good's own code,
                // so the saved raw scanCode is tried as a group code instead.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                OutStockCheckItemObject goodItemData = (OutStockCheckItemObject) object;//将和商品组id相关联的商品ID返回
                scanGoodId = goodItemData.getId();//按商品ID请求详情，判断出库单中是否包含该商品
                // The group reply carries the rate as well as the linked good id; it is kept for
                // StartReviewActivity.
                rate = goodItemData.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {//无：提示“不属于该订单下的商品”
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // Reply to detail: the order holds the scanned good, so the chain continues into
                // startCheck with that good id.
                CommonUtils.success();
                startCheck(scanGoodId);
                break;
        }
    }


    public void detail(String id) {
        //订单明细，判断有没有此商品
        Map<String, Object> parms = new HashMap<>();
        parms.put("order_sn", orderNo);
        parms.put("parts_id", id);
        // Reported as type "data" on success; loadFail with "data" tells the user the good is not
        // in this order.
        mvpPresenter.pdaPendingReviewOneDetail(parms, true);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main://首页
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan://扫描
                // The scanner opens only through PermissionUtil for "scan"; request code 24 is
                // matched in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    startActivityForResult(intent, 24);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 24 with RESULT_OK reads "codedContent". A cancel from any request shows the
        // cancelled message, and every other result, including RESULT_OK for another request code,
        // shows the scan-failed message.
        if (requestCode == 24 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * scanCode keeps the raw code for the group lookup; scanGoodId is the good id being carried
     * through the reply chain.
     */
    private String scanCode, scanGoodId = "";

    private void scanSuccess(String code) {
        // An empty code is ignored; an empty list rejects the scan at once without any request.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + code);
        scanCode = code;
        // A code starting "PC/" and containing "-" is a batch code whose good id is parsed
        // locally; any other code is resolved by the server through pdaGoodId.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else {
            mvpPresenter.pdaGoodId(code);
        }
    }

    /**
     * Same branching as the "good" reply: an empty or "0" id falls back to the group lookup,
     * otherwise the order is checked for the good.
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoing the increment makes the next load-more request the same page again.
        if ("list".equals(type) && pageNo > 1) {
            pageNo--;
        }
        // A failed "data" request means the order has no line for the scanned good. Other failures
        // show no message.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display and after returning from the review screens, so the header
        // counts and lines are fetched again.
        pageNo = 1;
        pendingReviewDetail(true);
    }
}
