/*
 * Shows one pending outbound review order: a header with order details and reviewed/total counts
 * above a paged list of its items, reloaded from page 1 on every resume. Each request goes through
 * PdaMainPresenter, and its result comes back to loadData or loadFail tagged by a string such as
 * "detail", "list", "clear", "finish", "good", "group" or "data". A scanned code, from the camera
 * page or the header input's PDA action, is resolved to a goods id: by batch prefix or a goods
 * lookup first, then as a group barcode if that gives none. The id is then checked against the
 * order, and success opens StartReviewActivity. The fields scanCode, scanGoodId and rate carry
 * state between these asynchronous steps, so a new scan overwrites the one still in flight.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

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
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 待审核详情
 */
public class PendingReviewListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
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
    /**
     * Created at field initialisation, so initData and setListener can use it without a null
     * check.
     */
    private OutStockCheckDetailAdapter adapter = new OutStockCheckDetailAdapter();
    /**
     * Page number, starting at 1; reset to 1 on resume, pull-to-refresh and keyword search, and
     * advanced by load-more.
     */
    private int pageNo = 1;
    /**
     * Sent as "count" with every list request.
     */
    private int PAGESIZE = 20;
    /**
     * Read from the "orderSn" extra and sent as "order_sn" in the detail, list, check and finish
     * requests.
     */
    private String orderNo;
    /**
     * Kept after scanSuccess so the group barcode lookup can reuse the same code once the "good"
     * result arrives.
     */
    private String scanCode;
    /**
     * Goods id resolved for the current scan; empty or "0" means the lookup found nothing.
     */
    private String scanGoodId = "";
    /**
     * Empty unless the group lookup supplies a rate; it is passed on to StartReviewActivity.
     */
    private String rate;
    /**
     * Last "detail" result; loadHeader and loadCount read it, so they run only after it is set.
     */
    private PendingReviewItemObject detailObject;

    /**
     * Null until addHeaderView runs, which is why pendingReviewDetail checks it before reading the
     * keyword.
     */
    private EditText inputEdt;
    private TextView customerTxt;
    private TextView statusTxt;
    private TextView ordersnTxt;
    private TextView dateTxt;
    private TextView storeTxt;
    /**
     * Read from the "id" extra and sent as "order_id" in clear requests.
     */
    private String id;
    private String clearType;


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_review);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is read only if present, so a missing key leaves its field null.
        if (extras.containsKey("orderSn"))
            orderNo = extras.getString("orderSn");
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("clearType"))
            clearType = extras.getString("clearType");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // The header is added before the adapter is attached, so it is shown from the first
        // layout.
        addHeaderView();
        adapter.setType("pending");
        list.setAdapter(adapter);
    }

    /**
     * Issues two requests: the order detail with order_sn, then the item list with order_sn plus
     * the trimmed keyword "kw", "page" and "count". The isLoad flag is passed to both.
     */
    private void pendingReviewDetail(boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        //查看详情
        mvpPresenter.pdaPendingReviewDetail(params, isLoad);
        if (inputEdt != null)
            params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        //列表
        mvpPresenter.pdaPendingReviewDetailList(pageNo, params, isLoad);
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
        // The camera page opens only after PermissionUtil grants "scan"; its result returns to
        // onActivityResult under request code 24.
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动态申请相机权限
                new PermissionUtil(context, "scan", () -> {
                    //打开扫码页面
                    Intent intent = new Intent(PendingReviewListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 24);
                });

            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; paging is driven by the adapter's load-more
                // listener, not by onLoadmore.
                pageNo = 1;
                //列表
                pendingReviewDetail(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more advances the page, then reloads both the detail and the list.
                pageNo++;
                //列表
                pendingReviewDetail(false);
            }
        }, list);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OutStockCheckItemObject object = (OutStockCheckItemObject) adapter.getItem(position);
                // Only the row's clear button sends a request: the row's parts id, this order's id
                // and clear_type "2". The "clear" result then reloads at the current pageNo.
                if (view.getId() == R.id.txt_clear) {
                    Map<String, String> params = new HashMap<>();
                    params.put("id", object.getParts_id());
                    params.put("order_id", id);
                    params.put("clear_type", "2");
                    mvpPresenter.pdaPendingReviewClear(params, position);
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
                // Tapping a row opens the review page with clearType "12", as the scan path does.
                bundle.putString("clearType", "12");
                readyGo(StartReviewActivity.class, bundle);
            }
        });

        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //审核
                HintDialogUtils.showHintDialog(context, "是否提交当前复核单？", "确认", "返回", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String from) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("order_sn", orderNo);
                        mvpPresenter.pdaPendingReviewFinish(params);
                    }
                });
            }
        });
    }

    @Override
    public void loadData(Object data, String from) {
        // Stops the refresh and load animations whatever result arrives.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (from) {
            case "detail":
                // The detail result fills the header, hands the review status to the adapter,
                // redraws the rows and updates the counts.
                detailObject = (PendingReviewItemObject) data;
                loadHeader();
                adapter.setStatus(detailObject.getOut_reviewe_status());
                adapter.notifyDataSetChanged();
                loadCount();
                break;
            case "list":
                OutStockCheckObject object = (OutStockCheckObject) data;
                ArrayList<OutStockCheckItemObject> listData = object.getList();
                // setNewData replaces the adapter's items with this page's items.
                adapter.setNewData(listData);
                if (listData.size() == 0 || listData == null)
                    adapter.setEmptyView(showEmptyView());
                // The total is parsed with CommonUtils.getNumber and compared with this page's
                // size. For example, total 20 with 20 items returned ends load-more, while total
                // 35 with 20 returned only completes it, so another load can fire.
                if (Integer.parseInt(CommonUtils.getNumber(object.getTotal())) == listData.size())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
            case "clear":
                //列表
                pendingReviewDetail(false);
                break;
            case "finish":
                // Closes this page and also finishes any open activity whose local class name
                // contains "OutStockCheckDetailActivity".
                finish();
                ToastUtils.show("复核成功");
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getLocalClassName().contains("OutStockCheckDetailActivity"))
                        activity.finish();
                }
                break;
            case "good":
                // Result of the goods lookup from scanSuccess; it branches exactly as goodDetail
                // does, with rate cleared.
                scanGoodId = (String) data;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0"))
                    //扫码条形码
                    mvpPresenter.pdaGroupGoodId(scanCode);
                else {
                    //校验是否含有当前货品,true包含
                    detail(scanGoodId);
                }
                break;
            case "group":
                // Result of the group barcode lookup. An empty or "0" id means the code does not
                // belong to the order, so CommonUtils.error is called with 1000.
                OutStockCheckItemObject groupObject = (OutStockCheckItemObject) data;
                scanGoodId = groupObject.getId();
                rate = groupObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    //校验失败
                    CommonUtils.error(1000, this);
                } else {
                    //校验是否含有当前货品,true包含
                    detail(scanGoodId);
                }
                break;
            // The single-item check passed, so the clear page opens for the scanned goods.
            case "data":
                //校验成功
                CommonUtils.success();
                //跳转到清货页面
                readyGoActivity(scanGoodId);
                break;
        }

    }

    /**
     * 跳转到清货页面
     */
    private void readyGoActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        // Scanned goods open the clear page with clearType "12", as the row tap does, and
        // isSaveCount true.
        bundle.putString("clearType", "12");
        bundle.putString("id", id);
        // Empty unless the group lookup set a rate.
        bundle.putString("rate", rate);
        bundle.putBoolean("isSaveCount", true);
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * 检测当前商品信息
     *
     * @param id
     */
    public void detail(String id) {
        // Asks whether the order contains this parts id; success arrives as "data" in loadData and
        // failure as "data" in loadFail.
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        params.put("parts_id", id);
        mvpPresenter.pdaPendingReviewOneDetail(params, true);
    }

    private void addHeaderView() {
        // Inflated with no parent and attached as an adapter header, so it scrolls with the list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_review_header, null);
        inputEdt = (EditText) headerView.findViewById(R.id.edt_input);
        adapter.addHeaderView(headerView);
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt, true);
        keyboardSearchUtils.setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyword search restarts at page 1, with isLoad true.
                pageNo = 1;
                pendingReviewDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // Treats the input text as a scanned code, then empties the field so the next scan
                // starts clean.
                String code = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + code);
                scanSuccess(code);
                inputEdt.setText("");
            }
        });
        customerTxt = (TextView) headerView.findViewById(R.id.txt_customer);
        statusTxt = (TextView) headerView.findViewById(R.id.txt_status);
        ordersnTxt = (TextView) headerView.findViewById(R.id.txt_ordersn);
        dateTxt = (TextView) headerView.findViewById(R.id.txt_date);
        storeTxt = (TextView) headerView.findViewById(R.id.txt_store);
    }

    /**
     * 加载头部信息
     */
    private void loadHeader() {
        customerTxt.setText(detailObject.getPurchase_org_name());
        statusTxt.setText(detailObject.getOut_reviewe_status());
        ordersnTxt.setText(detailObject.getOrder_sn());
        dateTxt.setText(detailObject.getCreated_at());
        storeTxt.setText(detailObject.getWarehouse_name());
    }

    /**
     * 加载数量
     */
    private void loadCount() {
        // With 3 of 10 SKUs reviewed this gives "SKU数  3/10". The start indexes 6 and 5 passed to
        // getText are the lengths of the two label prefixes, so the range covers just the numbers.
        String sku = "SKU数  " + detailObject.getOut_reviewe_sku() + "/" + detailObject.getKind();
        String goods = "商品数  " + detailObject.getOut_reviewe_goods() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(sku, 6, sku.length()));
        goodsTxt.setText(CommonUtils.getText(goods, 5, goods.length()));
    }

    @Override
    public void loadFail(String error, String from) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only a failed item check gets the not-in-order message; other failures only stop the
        // refresh.
        if (from.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            //校验失败
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return, including from StartReviewActivity, so both
        // requests always restart from page 1.
        pageNo = 1;
        pendingReviewDetail(true);
    }

    /**
     * 返回数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 24 is a camera scan; a null Intent is ignored, and the code is read
        // from the "codedContent" extra.
        if (requestCode == 24 && resultCode == RESULT_OK) {
            //处理扫描结果
            if (null != data) {
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String code) {
        // An empty code is ignored. When getItemCount() is 0, the scan is rejected at once without
        // any lookup.
        if (StringUtils.isEmpty(code))
            return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            //校验失败
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + code);
        scanCode = code;
        // A code that starts with "PC/" and contains "-" is treated as a batch code. Its goods id
        // comes from CommonUtils.getBatchGoodId with no server lookup.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else {
            //扫码查询商品id
            mvpPresenter.pdaGoodId(code);
        }
    }

    /**
     * 查询商品信息
     *
     * @param goodId
     */
    private void goodDetail(String goodId) {
        // Same branching as the "good" case in loadData: a usable id goes straight to the order
        // check, otherwise the barcode is retried as a group code.
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0"))
            //扫码条形码
            mvpPresenter.pdaGroupGoodId(scanCode);
        else {
            //校验是否含有当前货品,true包含
            detail(scanGoodId);
        }
    }
}
