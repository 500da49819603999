/*
 * Shows one sales pickup order: header fields and counts from the "detail" reply, and a paged list
 * of its lines from the "list" reply, both requested together by pdaSalesPickupDetail. A scan
 * first resolves to a part id, either parsed from a "PC/" batch code or fetched through the server
 * "good" reply, and falls back to the combination "group" lookup when no id comes back. A resolved
 * id is checked through detail(); its "data" reply opens StartReviewActivity, and a failure
 * reports that the good is not in the order. The fields scanCode, scanGoodId and rate carry state
 * from the scan step into these asynchronous replies. The finish and submit buttons confirm the
 * totals in a dialog, and printing uses a Bluetooth manager fetched on each tap.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupListObject;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.adapter.pda.main.SalesPickDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesPickupListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_laidupsn)
    TextView laidupsnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edt_input)
    EditText inputEdt;

    /**
     * The order number from the bundle; every request in this screen is keyed by it.
     */
    private String orderNo;
    private String id;

    /**
     * Header data from the latest "detail" reply; loadCount reads its counts.
     */
    private PdaSalesPickupItemObject detailObject;
    private SalesPickDetailAdapter adapter = new SalesPickDetailAdapter();
    private int pageNo = 1;
    private int PAGESIZE = 20;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_sales_pick_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle.containsKey("orderSn")) {
            orderNo = bundle.getString("orderSn");
        }
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void pdaSalesPickupDetail(boolean isRefresh) {
        // The same map is used twice. The header request goes out with only order_sn, and then
        // keyword, page and count are added for the lines request.
        Map<String, Object> map = new HashMap();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaSalesPickupView(map, isRefresh);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaSalesPickupDetail(pageNo, map, isRefresh);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            // A typed search reloads the lines from page 1. A scanner action treats the text as a
            // scan and clears the field afterwards.
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                pdaSalesPickupDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                inputEdt.setText("");
            }
        });
        // A footer is set here, so pulling up loads the next page through onLoadmore.
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaSalesPickupDetail(false);
            }

            @Override
            public void onLoadmore() {
                pageNo += 1;
                pdaSalesPickupDetail(false);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the review screen for the tapped line's parts_id, with clearType "10" and
                // without the rate or save flag used by scans.
                PdaSalesPickupItemObject data = (PdaSalesPickupItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderNo);
                bundle.putString("id", data.getParts_id());
                bundle.putString("clearType", "10");
                readyGo(StartReviewActivity.class, bundle);
            }
        });
    }

    /**
     * Sums the quantities to pick (sales_count) and the picked quantities (picking_count) over the
     * rows the adapter holds now. For example, rows with 2/2 and 3/1 give 5 to pick and 3 picked.
     * Confirming sends only order_sn to either the finish call or the finish-and-submit call.
     */
    public void finishPick(boolean isSubmit) {
        ArrayList<PdaSalesPickupItemObject> list = (ArrayList<PdaSalesPickupItemObject>) adapter.getData();
        BigDecimal totalNum = new BigDecimal(0);
        BigDecimal realTotalNum = new BigDecimal(0);
        if (list != null && list.size() > 0) {
            for (PdaSalesPickupItemObject itemObject : list) {
                totalNum = totalNum.add(new BigDecimal(itemObject.getSales_count()));
                realTotalNum = realTotalNum.add(new BigDecimal(itemObject.getPicking_count()));
            }
        }
        String msg = "应拣数量" + totalNum + "实拣数量" + realTotalNum + "拣货完成吗？";
        String submitMsg = "应拣数量" + totalNum + "实拣数量" + realTotalNum + "确定提交吗？";
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage(isSubmit ? submitMsg : msg);
        dialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("order_sn", orderNo);
                if (isSubmit) {
                    mvpPresenter.pdaSalesPickupFinishSubmit(map);
                } else {
                    mvpPresenter.pdaSalesPickupFinish(map);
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

    @OnClick({R.id.img, R.id.img_scan, R.id.txt_pick, R.id.txt_picksubmit, R.id.txt_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_scan:
                // Starts the camera scanner after the permission check; request code 22 is matched
                // in onActivityResult.
                new PermissionUtil(context, "scan", () ->
                        startActivityForResult(new Intent(this, CaptureActivity.class), 22));
                break;
            case R.id.txt_pick:
                finishPick(false);
                break;
            case R.id.txt_picksubmit:
                finishPick(true);
                break;
            case R.id.txt_print:
                // Fetches the printer manager on each tap. When it is null, the Bluetooth dialog
                // is shown instead of requesting the print data; the "print" reply uses the
                // manager stored here.
                manager = CommonUtils.getPrintManage();
                if (manager == null) {
                    CommonUtils.showBluetoothDialog(this);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("order_sn", orderNo);
                    mvpPresenter.printPickOrder(true, map);
                }
                break;
        }
    }

    @Override
    public void loadData(Object data, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                // Fills the header from the order and then refreshes the two count lines.
                detailObject = (PdaSalesPickupItemObject) data;
                customerTxt.setText(detailObject.getBuy_customer_name());
                statusTxt.setText(detailObject.getPicking_statusTxt());
                laidupsnTxt.setText(detailObject.getOrder_sn());
                typeTxt.setText(detailObject.getCreated_at());
                dateTxt.setText(detailObject.getWarehouse_name());
                loadCount();
                break;
            case "list":
                PdaSalesPickupListObject listObject = (PdaSalesPickupListObject) data;
                ArrayList<PdaSalesPickupItemObject> listData = listObject.getList();
                adapter.setNewData(listData);
                if (listData == null || listData.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "finish":
                // The order is marked picked; this screen closes.
                ToastUtils.show("拣货成功");
                finish();
                break;
            case "submit":
                //提交并结算
                PdaSalesPickupItemObject itemObject = (PdaSalesPickupItemObject) data;
                // The settle screen gets the total amount and id from the submit reply, and
                // readyGoThenKill also closes this screen.
                Bundle bundle = new Bundle();
                bundle.putString("money", itemObject.getTotal_amount());
                bundle.putString("id", itemObject.getId());
                bundle.putBoolean("isSalePicks", true);
                readyGoThenKill(SalesPickOrderSettleActivity.class, bundle);
                break;
            case "good":
                // The server's id for scanCode. An empty or "0" id means no plain good matched, so
                // the same code is tried as a combination good. The rate is cleared because only a
                // combination reply sets one.
                scanGoodId = (String) data;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);//根据条形码判断是否是商品组合商品
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // A combination reply supplies both the part id and the rate that readyGoActivity
                // forwards.
                OutStockCheckItemObject groupGoodObject = (OutStockCheckItemObject) data;
                scanGoodId = groupGoodObject.getId();
                rate = groupGoodObject.getRate();
                // This shows an error for an empty or "0" id, and only a valid id is looked up.
                noHaveGood(scanGoodId);
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
                    detail(scanGoodId);
                }
                break;
            case "data":
                // The line exists in this order: success feedback, then the review screen for the
                // resolved id.
                CommonUtils.success();
                readyGoActivity(scanGoodId);
                break;
            case "print":
                LaidPickPrinterObject printerObject = (LaidPickPrinterObject) data;
                // Formats the print reply with PrinterContent and sends it straight to the manager
                // set at the print tap.
                manager.sendDataImmediately(PrinterContent.printPdaOrder(printerObject, true));
                break;
        }
    }

    /**
     * Unlike the item-click path, this one passes the scan rate and isSaveCount true.
     */
    private void readyGoActivity(String goodsSku) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "10");
        bundle.putString("id", goodsSku);
        bundle.putString("rate", rate);
        bundle.putBoolean("isSaveCount", true);
        readyGo(StartReviewActivity.class, bundle);
    }

    /**
     * Reports an error only for an empty or "0" id and does nothing otherwise, so callers may call
     * it without checking first.
     */
    private void noHaveGood(String goodSku) {
        if (StringUtils.isEmpty(goodSku) || goodSku.equals("0")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    /**
     * Looks up one line of this order by parts_id. Its "data" reply opens the review screen; a
     * failure goes to loadFail with that tag.
     */
    public void detail(String code) {
        Map<String, Object> map = new HashMap();
        map.put("order_sn", orderNo);
        map.put("parts_id", code);
        mvpPresenter.pdaSalesPickupOneDetail(map, true);
    }

    /**
     * Shows "picked/total" for kinds and quantities. The start index 6 matches the length of "SKU数
     * " and 5 the length of "商品数  ", so getText starts at the first digit.
     */
    private void loadCount() {
        String skuStr = "SKU数  " + detailObject.getPicking_kind() + "/" + detailObject.getKind();
        String goodStr = "商品数  " + detailObject.getPicking_count() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(skuStr, 6, skuStr.length()));
        goodsTxt.setText(CommonUtils.getText(goodStr, 5, goodStr.length()));
    }

    @Override
    public void loadFail(String error, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only a failed single-line lookup gives "not in this order" feedback; other failures just
        // stop the refresh.
        if (tag.equals("data")) {
            noHaveGood("");
        }
    }

    @Override
    protected void onResume() {
        // Reloads the header and lines from page 1 on every resume, including returns from the
        // review screen.
        super.onResume();
        pageNo = 1;
        pdaSalesPickupDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 22 with RESULT_OK is handled as a scan, and a null intent is skipped.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            if (intent != null) {
                scanSuccess(intent.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * Empty scans are ignored. If no lines are loaded, noHaveGood reports the good as not in
     * the order. "PC/" codes containing "-" get their id from the code itself,
     * and all other codes are resolved by the server into a "good" reply.
     */
    private void scanSuccess(String scanContent) {
        if (StringUtils.isEmpty(scanContent)) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            noHaveGood("");
        } else {
            Log.i("qwj", "result      " + scanContent);
            // Kept so that a "good" reply with no id can retry the same code as a combination
            // good.
            scanCode = scanContent;
            if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
                goodDetail(CommonUtils.getBatchGoodId(scanCode));
            } else {
                mvpPresenter.pdaGoodId(scanContent);
            }
        }
    }

    /**
     * Same branching as the "good" reply, used for ids parsed locally from batch codes.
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

    /**
     * The last scan handled while lines were loaded.
     */
    private String scanCode;
    /**
     * The part id resolved for that scan; readyGoActivity sends it as "id".
     */
    private String scanGoodId = "";
    /**
     * The combination rate for the current scan, or "" when a plain good or batch id was found.
     */
    private String rate;
    private DeviceConnFactoryManager manager;
}
