/*
 * Shows the review of one outbound-stock order: a header with order details, SKU and goods
 * progress counts, and a paged list of line items. onResume resets to page 1 and requests both the
 * order detail and the item list. The presenter answers through loadData or loadFail with a type
 * key. A scanned code, from the camera or the PDA input field, is resolved to a goods id, directly
 * or through a group lookup. That id is checked against the order, and then StartReviewActivity
 * opens. Submitting the review is allowed only when the reviewed SKU count equals the total kind
 * count.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.qwj.adapter.pda.main.OutStockCheckDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 出库单复核 -- 商品列表
 */
public class ReviewListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_check)
    TextView checkTxt;

    private TextView customerTxt, statusTxt, ordersnTxt, dateTxt, storeTxt;
    private EditText inputEdt;

    /**
     * The header is added to this adapter in initData before the adapter is attached to the list.
     */
    private OutStockCheckDetailAdapter adapter = new OutStockCheckDetailAdapter();
    /**
     * pageNo is 1-based. Refresh, keyword search and onResume reset it to 1, and load-more
     * increments it.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    private String orderNo;
    private String id, clearType;
    private OutStockCheckItemObject detailObject;
    /**
     * scanCode, scanGoodId and rate carry state across asynchronous callbacks. scanSuccess sets
     * scanCode, the "good" and "group" results set the id and rate, and the "data" result reads
     * them to open the review screen.
     */
    private String scanGoodId = "";
    private String scanCode, rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_review);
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
        if (extras.containsKey("clearType")) {
            clearType = extras.getString("clearType");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // Inflating the header also creates inputEdt and the header text views that loadHeader and
        // the keyword search use.
        addHeaderView();
        list.setAdapter(adapter);
    }

    /**
     * Issues two presenter requests on the same map. The detail call is made when the map holds
     * only order_sn. kw, page and count are put afterwards for the list call. isLoad is passed to
     * both calls.
     */
    private void pdaOutStockCheckDetail(boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        mvpPresenter.pdaOutStockCheckDetail(params, isLoad);
        // inputEdt is null until the header is inflated. In that case no keyword is sent.
        if (inputEdt != null) {
            params.put("kw", inputEdt.getText().toString().trim());
        }
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        mvpPresenter.pdaOutStockCheckDetailList(pageNo, params, isLoad);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title button asks for the "scan" permission, then starts CaptureActivity with
        // request code 13. onActivityResult matches that code.
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(ReviewListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 13);
                });
            }
        });
        // Pull-to-refresh reloads page 1 without the load flag. Paging goes through the adapter's
        // load-more, so SpringView's onLoadmore is left empty.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaOutStockCheckDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                pdaOutStockCheckDetail(false);
            }
        }, list);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OutStockCheckItemObject object = (OutStockCheckItemObject) adapter.getItem(position);
                // Only the row's clear button is handled. The presenter reports success as type
                // "clear", and that reloads detail and list.
                if (view.getId() == R.id.txt_clear) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", object.getParts_id());
                    params.put("order_id", id);
                    params.put("clear_type", clearType);
                    mvpPresenter.pdaClear(params, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OutStockCheckItemObject object = (OutStockCheckItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderNo);
                bundle.putString("id", object.getParts_id());
                bundle.putString("clearType", clearType);
                readyGo(StartReviewActivity.class, bundle);
            }
        });
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HintDialogUtils.showHintDialog(context, "是否提交当前复核单？",
                        "确认", "返回",
                        new IDialogInterface() {
                            @Override
                            public void onConfirm(Object bean, String type) {
                                // Both counts are parsed as BigDecimal, so they must be numeric
                                // strings, and detailObject must already be loaded. compareTo
                                // ignores scale, so "5" and "5.0" match and the finish request is
                                // sent. With "4" against "5" only a toast is shown.
                                BigDecimal sku_count = new BigDecimal(detailObject.getPda_sku_count());
                                BigDecimal kind = new BigDecimal(detailObject.getKind());
                                if (sku_count.compareTo(kind) == 0) {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("order_sn", orderNo);
                                    mvpPresenter.pdaOutStockCheckReviewFinish(params);
                                } else {
                                    ToastUtils.show("已复核的SKU数和总SKU数不相等");
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void loadData(Object bean, String type) {
        // Every result first stops the refresh or load animation.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail":
                detailObject = (OutStockCheckItemObject) bean;
                loadHeader();
                adapter.setStatus(detailObject.getPda_statusTxt());
                adapter.notifyDataSetChanged();
                loadCount();
                break;
            case "list":
                // Replaces the adapter data with this page. When the reported total equals the
                // number of rows received, for example 20 and 20, loadMoreEnd stops further
                // paging. Otherwise loadMoreComplete allows the next page to be requested.
                OutStockCheckObject object = (OutStockCheckObject) bean;
                ArrayList<OutStockCheckItemObject> list = object.getList();
                adapter.setNewData(list);
                if (list.size() == 0 || list == null) {
                    adapter.setEmptyView(showEmptyView());
                }
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "finish":
                // After a successful submit, this screen closes, and so does any running activity
                // whose local class name contains OutStockCheckDetailActivity.
                finish();
                ToastUtils.show("复核成功");
                for (Activity a : ActivityUtils.getActivityList()) {
                    if (a.getLocalClassName().contains("OutStockCheckDetailActivity")) {
                        a.finish();
                    }
                }
                break;
            case "clear":
                pdaOutStockCheckDetail(false);
                break;
            case "good":
                // Result of the direct goods-id lookup. An empty id or "0" means no direct match,
                // so the same scanCode is retried as a group lookup. rate is cleared because a
                // direct match has no rate.
                scanGoodId = (String) bean;
                rate = "";
                if ((StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0"))) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // The group lookup supplies both id and rate. An empty id or "0" here rejects the
                // scan with a toast and an error signal.
                OutStockCheckItemObject goodidgroup = (OutStockCheckItemObject) bean;
                scanGoodId = goodidgroup.getId();
                rate = goodidgroup.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, ReviewListActivity.this);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // The order check for the scanned goods succeeded, so the review screen opens for
                // scanGoodId.
                CommonUtils.success();
                readyGoActivity(scanGoodId);
                break;
        }
    }

    /**
     * The scan path always sends clearType "2" and isSaveCount true. rate is either the group rate
     * or empty.
     */
    private void readyGoActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "2");
        bundle.putString("id", id);
        bundle.putString("rate", rate);
        bundle.putBoolean("isSaveCount", true);
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * Checks that parts_id belongs to orderNo. Success arrives as "data" in loadData, and failure
     * arrives as "data" in loadFail.
     */
    public void detail(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        params.put("parts_id", id);
        mvpPresenter.pdaOutStockCheckReview(params, true);
    }

    private void addHeaderView() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.activity_review_header, null);
        inputEdt = view.findViewById(R.id.edt_input);
        adapter.addHeaderView(view);
        // The plain editor action runs a keyword search from page 1 with the load flag. The PDA
        // action treats the field text as a scan, then clears the field so the next scan starts
        // empty.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaOutStockCheckDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String qrCodeString = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + qrCodeString);
                scanSuccess(qrCodeString);
                inputEdt.setText("");
            }
        });
        customerTxt = view.findViewById(R.id.txt_customer);
        statusTxt = view.findViewById(R.id.txt_status);
        ordersnTxt = view.findViewById(R.id.txt_ordersn);
        dateTxt = view.findViewById(R.id.txt_date);
        storeTxt = view.findViewById(R.id.txt_store);
    }

    private void loadHeader() {
        // Requires addHeaderView to have run, since these text views come from the header.
        customerTxt.setText(detailObject.getBuy_customer_name());
        statusTxt.setText(detailObject.getClearing_methodTxt());
        ordersnTxt.setText(detailObject.getOrder_sn());
        dateTxt.setText(detailObject.getPull_time());
        storeTxt.setText(detailObject.getWarehouse_name());
    }

    private void loadCount() {

        // Builds strings such as "SKU数  3/5". The offsets 6 and 5 are the length of each label
        // plus its two spaces, so the range passed to getText starts at the first digit.
        String sku = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind();
        String good = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(sku, 6, sku.length()));
        goodsTxt.setText(CommonUtils.getText(good, 5, good.length()));

    }

    @Override
    public void loadFail(String message, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed "data" check gives feedback. Other failure types just stop the refresh.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, ReviewListActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so returning from StartReviewActivity shows updated
        // counts.
        pageNo = 1;
        pdaOutStockCheckDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The RESULT_CANCELED and failure branches apply to any request code, not only 13. A
        // successful scan passes the codedContent extra to scanSuccess.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, ReviewListActivity.this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        } else {
            // A scan is rejected without any request when the adapter reports no items.
            if (adapter.getItemCount() == 0) {
                ToastUtils.show("不属于该订单下的商品");
                CommonUtils.error(1000, ReviewListActivity.this);
                return;
            }
            Log.i("qwj", "result      " + result);
            scanCode = result;
            // A code starting with "PC/" and containing "-" gets its goods id locally from
            // getBatchGoodId, which skips the goods-id request. Every other code goes to
            // pdaGoodId, whose reply arrives as "good".
            if (scanCode.startsWith("PC/")) {
                if (scanCode.contains("-")) {
                    goodDetail(CommonUtils.getBatchGoodId(scanCode));
                } else {
                    mvpPresenter.pdaGoodId(result);
                }
            } else {
                mvpPresenter.pdaGoodId(result);
            }
        }
    }

    private void goodDetail(String goodId) {
        // Follows the same steps as the "good" branch of loadData, but with a locally derived id.
        scanGoodId = goodId;
        rate = "";
        if ((StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0"))) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }
}
