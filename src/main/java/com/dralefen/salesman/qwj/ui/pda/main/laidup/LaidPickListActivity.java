/*
 * Shows the pick details of one order on a PDA, pages through its items, takes barcode scans and
 * completes the pick. onResume resets paging and requests both the order header and an item page;
 * every presenter reply returns through loadData keyed by a tag, and failures return through
 * loadFail. A scan, from the camera or the input field's PDA action, is first resolved to a goods
 * id, either from a batch code or by a server lookup with a serial-code fallback. That id drives a
 * pick-detail request, whose success opens StartReviewActivity. The pick button checks the task
 * type and the counts before asking the presenter to finish.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaidPickListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_laidupsn)
    TextView laidupsnTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_take_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;

    @BindView(R.id.edt_input)
    EditText inputEdt;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.txt_pick)
    TextView pickTxt;

    /**
     * Shared by the list view, the difference check in isMoreOrZero and the empty-list check in
     * scanSuccess.
     */
    private LaidPickDetailAdapter adapter = new LaidPickDetailAdapter();
    /**
     * pageNo is 1-based and is sent as "page"; PAGESIZE is sent as "count".
     */
    private int pageNo = 1, PAGESIZE = 20;
    private String orderNo, scanCode, id;
    private LaidPickDetailIObject detailObject;
    /**
     * scanGoodId holds the goods id resolved from the last scan and starts empty; rate comes only
     * from a serial-code lookup and is cleared when a plain goods lookup answers.
     */
    private String scanGoodId = "", rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_laid_pick_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key leaves the field null, and that null is then sent as order_sn or order_id.
        if (extras.containsKey("orderSn")) orderNo = extras.getString("orderSn");
        if (extras.containsKey("id")) id = extras.getString("id");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * The header request is issued before the keyword and paging keys are put into the map, then
     * the list request follows with the current pageNo.
     */
    private void pdaLaidPickDetail(boolean isShowDialog) {
        Map<String, Object> childMap = new HashMap<>();
        childMap.put("order_sn", orderNo);
        mvpPresenter.pdaLaidPickDetail(childMap, isShowDialog);
        childMap.put("kw", inputEdt.getText().toString().trim());
        childMap.put("page", pageNo);
        childMap.put("count", PAGESIZE);
        mvpPresenter.pdaLaidPickDetailList(pageNo, childMap, isShowDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //扫一扫
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner is started with request code 15, which onActivityResult matches to
                // read the scanned content.
                new PermissionUtil(context, "scan", () -> {
                    //启动扫描
                    Intent intent = new Intent(LaidPickListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 15);
                });
            }
        });

        // The PDA action treats the typed text as a scanned code and clears the field; a plain
        // editor action instead searches with that text as the keyword from page 1.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnPdaEditorAction() {
                String str = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + str);
                scanSuccess(str);
                inputEdt.setText("");
            }

            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaLaidPickDetail(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; load more advances the page, and loadFail steps it
                // back if the list request fails.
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
                // The clear button sends the item's parts id, the order id from the extras and
                // clear_type "4"; the "clear" reply then reloads the screen.
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(position);
                if (view.getId() == R.id.txt_clear) {
                    Map<String,Object> childMap=new HashMap<>();
                    childMap.put("id",object.getParts_id());
                    childMap.put("order_id",id);
                    childMap.put("clear_type", "4");
                    mvpPresenter.pdaClear(childMap, position);
                }

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored until the header has loaded, because the isMore flag needs
                // its task type.
                if (detailObject == null) return;
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderNo);
                bundle.putString("id", object.getParts_id());
                bundle.putString("clearType", "4");
                // isMore is true only for task types "102" and "143", the same rule
                // readyGoActivity applies.
                bundle.putBoolean("isMore", detailObject.getTask_type().equals("102") || detailObject.getTask_type().equals("143"));
                readyGo(StartReviewActivity.class, bundle);
            }
        });

        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailObject == null) return;
                // Type "109" and types "102"/"143" confirm through a dialog when any item has a
                // nonzero difference and finish directly otherwise. Every other type finishes only
                // when the picked SKU count equals kind, compared as BigDecimal so "3" and "3.0"
                // match. For example, pda_sku_count "5" with kind "6" shows the mismatch toast.
                if (detailObject.getTask_type().equals("109")) {
                    if (isMoreOrZero()) {
                        showSalesReturnDialog();
                    } else {
                        finishLaid();
                    }
                } else if (detailObject.getTask_type().equals("102") || detailObject.getTask_type().equals("143")) {
                    if (isMoreOrZero()) {
                        showDialog();
                    } else {
                        finishLaid();
                    }
                } else {
                    BigDecimal skuNum = new BigDecimal(detailObject.getPda_sku_count());
                    BigDecimal totalNum = new BigDecimal(detailObject.getKind());
                    if (skuNum.compareTo(totalNum) == 0) {
                        finishLaid();
                    } else {
                        ToastUtils.show("已拣货的SKU数和总SKU数不相等");
                    }
                }
            }
        });
    }

    /**
     * Returns true at the first item whose difference, parsed after CommonUtils.getNumber, is not
     * zero. Only the items now in the adapter are checked, and an empty list gives false. For
     * example, differences "0" and "2" give true.
     */
    public boolean isMoreOrZero() {
        boolean isMore = false;
        List<LaidPickItemObject> listData = adapter.getData();
        for (LaidPickItemObject object : listData) {
            double differenceNo = Double.parseDouble(CommonUtils.getNumber(object.getDifference_count()));
            if (differenceNo != 0) {
                isMore = true;
                break;
            }
        }
        return isMore;
    }

    /**
     * 完成拣货
     */
    public void finishLaid() {
        // Only order_sn is sent; the "finish" reply shows a toast and closes the screen.
        Map<String, Object> childMap = new HashMap<>();
        childMap.put("order_sn", orderNo);
        mvpPresenter.pdaLaidPickFinish(childMap);
    }

    public void showDialog() {
        MyMessageDialog myMessageDialog = new MyMessageDialog(context);
        myMessageDialog.setTitle("提示");
        // The message compares the header's expected count with its signed count; "是" finishes and
        // "否" only closes the dialog.
        myMessageDialog.setMessage("应收入库数量：" + detailObject.getCount() + "\n本次签收数量：" + detailObject.getPda_good_count() + "\n\n异常收货自动形成的连锁单据在异常收货待审核中查看");
        myMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishLaid();
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }

    public void showSalesReturnDialog(){
        MyMessageDialog myMessageDialog = new MyMessageDialog(context);
        myMessageDialog.setTitle("提示");
        // Same yes/no handling as showDialog, but with a fixed message for sales returns.
        myMessageDialog.setMessage("当前销售退货已拣数量与应收数量不一直，是否确认完成入库？");
        myMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishLaid();
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }

    @Override
    public void loadData(Object data, String tag) {
        // Ends any refresh or load-more animation whichever reply arrived.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "detail":
                // Storing the header enables item clicks and the pick button, which both return
                // early while it is null.
                detailObject = (LaidPickDetailIObject) data;
                customerTxt.setText(detailObject.getSales_org_name());
                laidupsnTxt.setText(detailObject.getOrder_sn());
                ordersnTxt.setText(detailObject.getSource_code());
                typeTxt.setText(detailObject.getTask_typeTxt());
                dateTxt.setText(detailObject.getCreated_at());
                storeTxt.setText(detailObject.getWarehouse_name());
                warehouseTxt.setText(detailObject.getConsignee_warehouse_name());

                // The adapter gets the status text and the task type, which it uses to render its
                // rows.
                adapter.setStatus(detailObject.getPda_statusTxt(), detailObject.getTask_type());

                loadCount();
                break;
            case "list":
                LaidPickObject object = (LaidPickObject) data;
                List<LaidPickItemObject> list = object.getList();
                // Each page replaces the adapter data; a null or empty page shows the empty view.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) adapter.setEmptyView(showEmptyView());
                break;
            case "clear":
                // After an item is cleared, both header and list are reloaded at the current
                // pageNo so the counts update.
                pdaLaidPickDetail(false);
                break;
            case "data":
                // "data" is the successful pick-detail reply for the scanned goods, so the review
                // screen opens for scanGoodId.
                CommonUtils.success();
                readyGoActivity(scanGoodId);
                break;
            case "group"://商品串码
                OutStockCheckItemObject managerObject = (OutStockCheckItemObject) data;
                // The serial-code lookup supplies both the id and the rate. An empty or "0" id
                // shows the not-in-order error, yet the detail request is still sent.
                scanGoodId = managerObject.getId();
                rate = managerObject.getRate();
                //判断当前扫码的商品在列表中是否存在
                noHaveGood(scanGoodId);
                //拣货详情
                detail(scanGoodId);
                break;
            case "good":
                scanGoodId = (String) data;
                rate = "";
                // An empty or "0" goods id falls back to a serial-code lookup with the raw
                // scanCode; the return skips the detail request.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    //查询串码
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                //拣货详情
                detail(scanGoodId);
                break;
            case "finish"://入库
                ToastUtils.show("拣货成功");
                finish();
                break;
        }
    }

    /**
     * Differs from the item-click bundle by also passing rate and isSaveCount; it reads
     * detailObject, which the "detail" reply sets.
     */
    private void readyGoActivity(String scanGoodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "4");
        bundle.putString("id", scanGoodId);
        bundle.putString("rate", rate);
        bundle.putBoolean("isSaveCount", true);
        bundle.putBoolean("isMore", detailObject.getTask_type().equals("102")||detailObject.getTask_type().equals("143"));
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * 判断当前扫码的商品在列表中是否存在
     */
    private void noHaveGood(String scanGoodId) {
        // An empty or "0" id is the marker for goods that do not belong to this order.
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    /**
     * A success comes back as "data"; a failure comes back through loadFail as "data", which shows
     * the not-in-order error.
     */
    public void detail(String scanGoodId) {
        Map<String, Object> childMap = new HashMap<>();
        childMap.put("order_sn", orderNo);
        childMap.put("parts_id", scanGoodId);
        mvpPresenter.pdaLaidPick(childMap, true);
    }

    private void loadCount() {
        // For example, pda_sku_count 3 and kind 10 give "SKU数  3/10". Each range passed to getText
        // starts just past its label ("SKU数  " is 6 characters, "商品数  " is 5) and runs to the end,
        // so it covers only the counts.
        String skuStr = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind();
        String goodsStr = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(skuStr, 6, skuStr.length()));
        goodsTxt.setText(CommonUtils.getText(goodsStr, 5, goodsStr.length()));
    }


    @Override
    public void loadFail(String message, String tag) {
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        // A failed page load steps the page back, so the next load-more asks for it again.
        if (tag.equals("list") && pageNo > 1) pageNo--;
        // A failed pick-detail request for scanned goods is reported as goods outside this order.
        if (tag.equals("data")) {
            noHaveGood("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on each resume shows fresh counts after returning from the review
        // screen or the scanner.
        pageNo = 1;
        pdaLaidPickDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 15 with RESULT_OK reads "codedContent"; the cancelled and failed
        // branches run for any request code.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) { //扫描取消
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        // Empty input is ignored, and a scan against an empty list is reported as goods outside
        // this order.
        if (StringUtils.isEmpty(result)) return;
        //判断列表是否有数据
        int size = adapter.getItemCount();
        if (size == 0) {
            noHaveGood("");
            return;
        }
        Log.i("qwj", "result      " + result);
        scanCode = result;
        // Codes that start with "PC/" and contain "-" yield an id through
        // CommonUtils.getBatchGoodId, with a serial-code lookup when that id is empty or "0".
        // Every other code is resolved by pdaGoodId, which answers with the "good" tag.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            scanGoodId = CommonUtils.getBatchGoodId(scanCode);
            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                //查询串码
                mvpPresenter.pdaGroupGoodId(scanCode);
                return;
            }
            detail(scanGoodId);
            return;
        }
        mvpPresenter.pdaGoodId(result);
    }
}
