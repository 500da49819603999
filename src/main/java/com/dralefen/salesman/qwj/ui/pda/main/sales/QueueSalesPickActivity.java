/*
 * Shows one picking queue's lines and lets a PDA user pick them by scanning or by tapping. Each
 * onResume, search or pull-to-refresh sends the queue number and the trimmed keyword to the
 * presenter, which answers through loadData or loadFail. A scan goes through scanSuccess, which
 * finds a goods id either by parsing a batch code locally or by presenter lookups whose answers
 * come back as the "good" and "group" tags. detail then matches that id against the adapter's
 * lines and opens StartQueuePickActivity. The fields scanCode, scanGoodId and rate carry state
 * from a scan to those later callbacks.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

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
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.QueuePickDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QueueSalesPickActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_queue)
    TextView queueTxt;//队列
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;//仓库
    @BindView(R.id.txt_sku)
    TextView countTxt;//sku数
    @BindView(R.id.txt_goods)
    TextView numTxt;//商品数
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Holds the queue's pick lines; its data is the list that detail searches and finishPick
     * totals.
     */
    private QueuePickDetailAdapter adapter = new QueuePickDetailAdapter();
    /**
     * scanCode keeps the raw scan so the "good" callback can retry it with pdaGroupGoodId; it
     * stays null until the first scan, while scanGoodId starts as "".
     */
    private String scanCode, scanGoodId = "";
    private QueueMegreLaidItemObject detailObject;
    /**
     * Stays null if the extras carry no "queueSn"; it is sent as queue_sn in every request.
     */
    private String queueSn;
    /**
     * Only a "group" lookup sets a real value; taps, batch codes and "good" results reset it to
     * "", and readyGoPick forwards it to the pick screen.
     */
    private String rate;//单位转化率

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_queue_sales_pick);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("queueSn")) {
            queueSn = extras.getString("queueSn");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);
    }

    /**
     * The kw value filters the returned list; isRefresh is passed through unchanged: true from
     * onResume and keyboard search, false from pull-to-refresh.
     */
    private void pdaLaidPickDetail(boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("queue_sn", queueSn);
        map.put("kw", inputEdt.getText().toString().trim());
        mvpPresenter.pdaQueueSalesPickDetail(map, isRefresh);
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
                // The capture screen opens only through the permission callback; request code 22
                // is what onActivityResult checks for.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(QueueSalesPickActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 22);
                });
            }
        });
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaLaidPickDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // A PDA scan arrives as text in the input box, so it is treated as a scan and the
                // box is cleared so the next scan is not appended to it.
                String code = inputEdt.getText().toString();
                scanSuccess(code);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaLaidPickDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PdaSalesPickupItemObject itemObject = (PdaSalesPickupItemObject) baseQuickAdapter.getItem(position);
                // Clears any rate left from an earlier scan, so a manual tap opens the pick screen
                // without a conversion rate and with isSaveCount false.
                rate = "";
                readyGoPick(itemObject, false);
            }
        });
    }

    private void readyGoPick(PdaSalesPickupItemObject itemObject, boolean isSaveCount) {
        Bundle bundle = new Bundle();
        bundle.putString("id", itemObject.getParts_id());
        bundle.putBoolean("isSaveCount", isSaveCount);
        bundle.putString("rate", rate);
        bundle.putString("queueSn", queueSn);
        readyGo(StartQueuePickActivity.class, bundle);
    }

    @Override
    public void loadData(Object data, String tag) {
        // Every callback first stops the refresh animation; the null check covers a callback
        // arriving after the views were unbound.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "detail": {
                detailObject = (QueueMegreLaidItemObject) data;
                queueTxt.setText(detailObject.getQueue_sn());
                warehouseTxt.setText(detailObject.getWarehouse_name());
                String count = "SKU数  " + detailObject.getPick_sku() + "/" + detailObject.getSku();
                String goods = "商品数  " + detailObject.getPick_sales_count() + "/" + detailObject.getSales_count();
                // The start indexes 6 and 5 are the lengths of the labels "SKU数  " and "商品数  ", so
                // the range covers only the counts, e.g. "3/10" in "SKU数  3/10".
                countTxt.setText(CommonUtils.getText(count, 6, count.length()));
                numTxt.setText(CommonUtils.getText(goods, 5, goods.length()));
                ArrayList<PdaSalesPickupItemObject> list = detailObject.getDetailList();
                adapter.setNewData(list);
                // The empty view is set only when there are no lines; a non-empty reply just
                // replaces the data.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
            }
            break;
            case "good": {
                scanGoodId = (String) data;
                rate = "";
                //模糊搜索结果检查，是否包含该商品。
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
            }
            break;
            case "group": {
                OutStockCheckItemObject checkItemObject = (OutStockCheckItemObject) data;
                scanGoodId = checkItemObject.getId();
                // The group lookup also supplies the unit conversion rate for the pick screen; an
                // empty id or "0" here is final and is reported as not in this order.
                rate = checkItemObject.getRate();
                //模糊搜索结果检查，是否包含该商品。
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
            }
            break;
            default: {
                // Any other tag, such as the answer to a finish request, closes this screen and
                // QueuePickDetailActivity.
                finish();
                CommonUtils.finishActivity("QueuePickDetailActivity");
            }
            break;
        }
    }

    /**
     * Takes the first line whose parts_id equals the id; if none matches, it shows the
     * not-in-order toast and calls error(1000), otherwise it opens that line with isSaveCount
     * true.
     */
    public void detail(String scanGoodId) {
        PdaSalesPickupItemObject itemObject = null;
        for (PdaSalesPickupItemObject item : (Iterable<PdaSalesPickupItemObject>) adapter.getData()) {
            if (item.getParts_id().equals(scanGoodId)) {
                itemObject = item;
                break;
            }
        }
        if (itemObject == null) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        readyGoPick(itemObject, true);
    }

    public void finishPick(final boolean isSubmit) {
        ArrayList<PdaSalesPickupItemObject> lists = (ArrayList<PdaSalesPickupItemObject>) adapter.getData();
        // Totals are summed as BigDecimal so decimal counts add exactly, e.g. lines with sales 2
        // and 3.5 give 5.5. An empty or null list leaves both totals at 0.
        BigDecimal sales = new BigDecimal(0);
        BigDecimal picking = new BigDecimal(0);
        if (lists != null && lists.size() > 0) {
            for (PdaSalesPickupItemObject object : lists) {
                sales = sales.add(new BigDecimal(object.getSales_count()));
                picking = picking.add(new BigDecimal(object.getPicking_count()));
            }
        }
        String message = "应拣数量" + sales + "实拣数量" + picking + "拣货完成吗？";
        String submitMessage = "应拣数量" + sales + "实拣数量" + picking + "确定提交吗？";

        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(isSubmit ? submitMessage : message);
        dialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("queue_sn", queueSn);
                // Both endpoints receive only queue_sn; isSubmit chooses between the plain finish
                // and the finish-and-submit request.
                if (isSubmit) {
                    mvpPresenter.pdaQueueSalesPickFinishSubmit(map);
                } else {
                    mvpPresenter.pdaQueueSalesPickFinish(map);
                }
            }
        });
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.txt_pick, R.id.txt_picksubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_pick: {
                // Both buttons show the same hint first; confirming it opens the totals dialog in
                // finishPick, so the user confirms twice before any request is sent.
                HintDialogUtils.showHintDialog(this, "是否提交当前拣货单？", "确认", "返回", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String tag) {
                        finishPick(false);
                    }
                });
            }
            break;
            case R.id.txt_picksubmit: {
                HintDialogUtils.showHintDialog(this, "是否提交当前拣货单？", "确认", "返回", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String tag) {
                        finishPick(true);
                    }
                });
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 22 with RESULT_OK reads the "codedContent" extra.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else {
            // This branch also runs for other request codes; any result that is neither OK nor
            // cancelled is reported as a scan failure with error(1500).
            if (resultCode == Activity.RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        // With no lines loaded, nothing can match, so the scan is rejected without a network call.
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + result);
        scanCode = result;
        // Codes that start with "PC/" and contain "-" are parsed locally for the goods id; all
        // other codes go to pdaGoodId, whose answer returns with the "good" tag.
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
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only failures tagged "data" are shown as not in this order; other failures only stop the
        // refresh.
        if (tag.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns, so the counts and lines reflect picks saved on
        // StartQueuePickActivity.
        pdaLaidPickDetail(true);
    }
}
