/*
 * Shows one stock-take order as a header of order fields and progress counts above a pageable item
 * list, both fetched through the presenter and returned to loadData under a type tag such as
 * "detail" or "list". A scan, from the camera screen or from the input field's scanner action, is
 * resolved to a good id in stages ("good", then "group" if needed, then "data"), and only a "data"
 * answer opens the counting screen for it. Item clicks open the same screen, the clear button
 * reloads the list, and submitting closes this screen. An empty intentType selects
 * StartReviewActivity and the pda_* counters; any other value selects StartTaskStockActivity and
 * the yp/pd counters.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.app.Activity;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.qwj.adapter.pda.main.TakeStockDetailAdapter;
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
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TakeStockListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_type)
    BorderTextView typeTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_hide)
    TextView hideTxt;
    @BindView(R.id.txt_lock)
    TextView lockTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    /**
     * Taken from the "orderSn" extra and sent as order_sn in every request; id comes from the "id"
     * extra and is sent only as order_id when clearing an item.
     */
    private String orderNo;
    private String id;
    private String intentType;

    private TakeStockDetailAdapter adapter = new TakeStockDetailAdapter();
    /**
     * Starts at 1; search, refresh, clear answers and onResume reset it to 1, while load-more adds
     * one and a failed list load takes one back.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Stays null until the first "detail" answer, and item clicks and submit do nothing before
     * then.
     */
    private TakeStockDetailIObject detailObject;
    /**
     * The last raw scan, kept so the group lookup can reuse it after the single-good lookup finds
     * nothing.
     */
    private String scanCode;
    /**
     * The resolved good id; the "data" branch reads it to open the counting screen.
     */
    private String scanGoodId = "";
    /**
     * Empty for a single good, and set from the group lookup result otherwise; it is forwarded as
     * the "rate" extra.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, TakeStockListActivity.this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_take_stock_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is read only when present, so a missing key leaves its field null.
        if (extras.containsKey("orderSn")) {
            orderNo = extras.getString("orderSn");
        }
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Sends two requests built from one map: the header request is made while the map holds only
     * order_sn, and kw, page and count are added afterwards for the list request; isLoad goes to
     * both.
     */
    private void pdaTakeStockDetail(boolean isLoad) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaTakeStockDetail(map, isLoad, intentType);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaTakeStockDetailList(pageNo, map, isLoad, intentType);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera screen starts only through PermissionUtil's callback, with request
                // code 17, which onActivityResult checks.
                new PermissionUtil(context, "scan", ()->{
                    Intent intent = new Intent(TakeStockListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 17);
                });
            }
        });

        // The keyboard search action starts a fresh keyword search from page 1. The scanner action
        // treats the field's text as a scanned code and then empties the field, so the next scan
        // does not append to it.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaTakeStockDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String scanResult = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + scanResult);
                scanSuccess(scanResult);
                inputEdt.setText("");
            }
        });

        // Pull-to-refresh and load-more pass false, unlike search and onResume.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaTakeStockDetail(false);
            }

            @Override
            public void onLoadmore() {
                pageNo += 1;
                pdaTakeStockDetail(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TakeStockItemObject object = (TakeStockItemObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear:
                        Map<String, Object> map = new HashMap<>();
                        // Clears one item using its parts_id, this order's id and clear type "6";
                        // the "clear" answer reloads page 1.
                        map.put("id", object.getParts_id());
                        map.put("order_id", id);
                        map.put("clear_type", "6");
                        mvpPresenter.pdaClear(map, position);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored until the header has loaded, because the orderType flag below
                // is read from it.
                if (detailObject == null) return;
                TakeStockItemObject object = (TakeStockItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderNo);
                bundle.putString("id", object.getParts_id());
                bundle.putString("clearType", "6");
                // True only when the order-type text is non-empty and equals the fixed text
                // checked here.
                bundle.putBoolean("orderType",
                        !StringUtils.isEmpty(detailObject.getOrderTypeTxt())
                                && detailObject.getOrderTypeTxt().equals("有效期盘点"));
                bundle.putString("type", intentType);
                if (StringUtils.isEmpty(intentType)) {
                    readyGo(StartReviewActivity.class, bundle);
                } else {
                    readyGo(StartTaskStockActivity.class, bundle);
                }
            }
        });

        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting asks for confirmation first and sends the order_sn together with the
                // header's id; the "finish" answer closes the screen.
                if (detailObject == null) return;
                HintDialogUtils.showHintDialog(context, "是否提交当前盘点单？",
                        "确认", "返回", new IDialogInterface() {
                            @Override
                            public void onConfirm(Object obj, String type) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("order_sn", orderNo);
                                map.put("id", detailObject.getId());
                                mvpPresenter.pdaTakeStockFinish(map, intentType);
                            }
                        });
            }
        });
    }

    @Override
    public void loadData(Object obj, String type) {
        // Stops the refresh and load-more animation for every answer, whatever its type.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "detail":
                detailObject = (TakeStockDetailIObject) obj;
                customerTxt.setText(detailObject.getCode());
                typeTxt.setText(detailObject.getOrderTypeTxt());
                hideTxt.setText(detailObject.getTypeTxt());
                dateTxt.setText(detailObject.getCreated_at());
                lockTxt.setText(detailObject.getIs_lock_stockTxt());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                // The status given to the adapter comes from the pda status text when intentType
                // is empty, and from the plain status text otherwise.
                adapter.setStatus(StringUtils.isEmpty(intentType) ? detailObject.getPda_statusTxt() : detailObject.getStatusTxt(), intentType);
                loadCount();
                break;
            case "list":
                TakeStockObject takeStockListObject = (TakeStockObject) obj;
                ArrayList<TakeStockItemObject> list = takeStockListObject.getList();
                // Each list answer replaces the adapter's data with that page; a null or empty
                // page shows the empty view.
                adapter.setNewData(list);
                if ((list == null || list.size() == 0)) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "clear":
                // A cleared item reloads the order from page 1 so that the counts and list reflect
                // the clear.
                pageNo = 1;
                pdaTakeStockDetail(false);
                break;
            case "finish":
                // Closes this screen, then also closes any running activity whose class name
                // contains TakeStockDetailActivity.
                finish();
                ToastUtils.show("盘点成功");
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getLocalClassName().contains("TakeStockDetailActivity")) {
                        activity.finish();
                    }
                }
                break;
            case "good":
                // An empty or "0" id means the code is not a single good, so the same scanCode is
                // tried as a group code; rate is reset to empty for single goods.
                scanGoodId = (String) obj;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                OutStockCheckItemObject checkItemObject = (OutStockCheckItemObject) obj;
                scanGoodId = checkItemObject.getId();
                // A group keeps its rate for the counting screen; if it still has no id, the good
                // is reported as not in this order.
                rate = checkItemObject.getRate();
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, TakeStockListActivity.this);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // A "data" answer confirms the good belongs to this order, so success feedback
                // plays and the counting screen opens for scanGoodId.
                CommonUtils.success();
                readyGoActivity(scanGoodId);
                break;
        }
    }

    /**
     * Unlike an item click, this sends isSaveCount true and the scan's rate.
     */
    private void readyGoActivity(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "6");
        bundle.putString("id", goodId);
        bundle.putBoolean("isSaveCount", true);
        bundle.putString("rate", rate);
        bundle.putString("type", intentType);
        if (StringUtils.isEmpty(intentType)) {
            readyGo(StartReviewActivity.class, bundle);
        } else {
            readyGo(StartTaskStockActivity.class, bundle);
        }
    }

    /**
     * Requests the take-stock data of the given good in this order.
     */
    public void detail(String goodId) {
        // The answer comes back as "data" on success, or through loadFail with type "data" when
        // the good is not in this order.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", goodId);
        mvpPresenter.pdaTakeStock(map, intentType, true);
    }

    /**
     * Builds, for example, "SKU数  3/10", whose prefix is 6 characters long, so getText receives
     * the range 6 to 10, which covers "3/10"; "商品数  " is 5 characters long, so the goods line
     * starts at 5.
     */
    private void loadCount() {
        String skuText;
        String goodText;
        if (StringUtils.isEmpty(intentType)) {
            skuText = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind_count();
            goodText = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getParts_count();
        } else {
            skuText = "SKU数  " + detailObject.getYp_kind() + "/" + detailObject.getPd_kind();
            goodText = "商品数  " + detailObject.getYp_count() + "/" + detailObject.getPd_count();
        }
        skuTxt.setText(CommonUtils.getText(skuText, 6, skuText.length()));
        goodsTxt.setText(CommonUtils.getText(goodText, 5, goodText.length()));
    }

    @Override
    public void loadFail(String code, String type) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // A failed page steps pageNo back, so the next load-more asks for it again.
        if (type.equals("list") && pageNo > 1) pageNo--;
        // Only a failed "data" request means the scanned good is not on this order.
        if (type.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, TakeStockListActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on each return from a counting screen, so both the first
        // load and every later refresh come from here, starting at page 1.
        pageNo = 1;
        pdaTakeStockDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == 17 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, TakeStockListActivity.this);
        }
    }

    private void scanSuccess(String content) {
        if (StringUtils.isEmpty(content)) return;
        // With no items loaded, any scan is rejected before a lookup is sent.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, TakeStockListActivity.this);
            return;
        }
        Log.i("qwj", "result      " + content);
        scanCode = content;

        //扫码进入商品详情判断
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
            return;
        }

        mvpPresenter.pdaGoodId(content);
    }

    /**
     * Applies the same rules as the "good" branch of loadData, for an id found locally.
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
}
