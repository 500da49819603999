/*
 * Shows one pick order's header and its paged item list, and sends the user into picking either
 * from the bottom button or from a barcode scan. onResume resets to page one and requests both the
 * order detail and the item list. The presenter answers through loadData with a tag, and each tag
 * starts the next step. A scan runs from scanSuccess to a good-id lookup ("good"), falls back to a
 * group lookup ("group") when no single good matches, then asks for pick detail, and a "data"
 * result calls startLaid. startLaid opens the picking screen, first reporting a status change when
 * the order still awaits picking. The fields scanCode, scanGoodId and rate carry state across
 * these asynchronous callbacks, so each step reads what the step before it stored.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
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
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.adapter.pda.main.CheckOutDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.BulkPrintDialog;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.ui.pda.sales.PdaGoodBrandObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拣货单
 */
public class CheckOutDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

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
    @BindView(R.id.layout_check)
    RelativeLayout checkLayout;
    @BindView(R.id.txt_outstore)
    TextView outstoreTxt;
    @BindView(R.id.txt_outwarehouse)
    TextView outwarehouseTxt;
    @BindView(R.id.txt_head)
    TextView headTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;

    /**
     * The adapter gets its layout type once in initData and gets the order status again on every
     * detail load.
     */
    private CheckOutDetailAdapter adapter = new CheckOutDetailAdapter();
    /**
     * Holds the header from the last "detail" result and stays null until then; the print-label
     * button reads its id.
     */
    private LaidPickDetailIObject detailObject;
    /**
     * pageNo is the 1-based page sent as "page". Search, refresh and onResume reset it to 1, and
     * load-more increments it. PAGESIZE is sent as "count".
     */
    private int pageNo = 1, PAGESIZE = 20;
    private String orderNo;//进销存订单号
    /**
     * The order id from the extras. It is sent as "order_id" when an item is cleared and passed as
     * "id" to CheckOutListActivity.
     */
    private String id;
    /**
     * When this is "bulk", the brand and head rows are shown, the list is limited to head items,
     * and picking opens BulkPickDetailActivity.
     */
    private String intentType;
    /**
     * The good id handed from a scan lookup or a startLaid argument to the later "status" and
     * "data" callbacks. An empty string means no specific good.
     */
    private String scanGoodId = "";
    /**
     * The last non-empty scanned text, kept so that the group lookup can resend the same barcode.
     */
    private String scanCode;
    /**
     * The parts ids of the items currently listed, rebuilt from scratch on every "list" result.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    /**
     * The spec of the scanned good. It is empty for a single good and takes the group's rate for a
     * group good, and it is forwarded to the picking screens.
     */
    private String rate;
    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_out_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each value is read only when its key is present; a missing key leaves the field null.
        super.getBundleExtras(extras);
        if (extras.containsKey("orderSn"))
            orderNo = extras.getString("orderSn");
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("intentType"))
            intentType = extras.getString("intentType");
    }

    @Override
    protected void initData() {
        //如果要进入的是散件(bulk)，则ui布局不一致,有一些不同的显示
        brandTxt.setVisibility(intentType.equals("bulk") ? View.VISIBLE : View.GONE);
        // The header and footer turn on pull-to-refresh and load-more, whose callbacks are wired
        // in setListener.
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType(intentType);//如果要进入的是散件(bulk)，则item布局展示方式不一致,有一些不同的显示和操作
        list.setAdapter(adapter);
    }

    /**
     * Requests the order header and then the current page of items for orderNo.
     */
    private void pdaCheckOutDetail(boolean showLoading) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        mvpPresenter.pdaCheckOutDetail(params, showLoading);
        // kw is the trimmed search text, so the same filter stays in effect on refresh and
        // load-more. An empty box sends an empty kw.
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        params.put("count", PAGESIZE);
        if (intentType.equals("bulk"))
            /**
             * 头号件
             */
            params.put("is_head", 1);
        mvpPresenter.pdaCheckOutDetailList(pageNo, params, showLoading);
    }

    @Override
    protected void setListener() {
        //搜索
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search always starts again from the first page.
                pageNo = 1;
                pdaCheckOutDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // This path handles scanner input typed into the box. The text is treated as a
                // scan and then cleared so the next scan does not append to it.
                String content = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + content);
                scanSuccess(content);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaCheckOutDetail(false);
            }

            @Override
            public void onLoadmore() {
                // Asks for the next page. For example, after two load-mores pageNo is 3.
                pageNo++;
                pdaCheckOutDetail(false);
            }
        });
        //条目点击
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear:
                        Map<String, Object> params = new HashMap<>();
                        // Clears one item by its parts id with clear_type "2". The "clear" result
                        // reloads the detail and the list at the current pageNo, so after
                        // scrolling to page 3 it is page 3 that is requested again.
                        params.put("id", object.getParts_id());
                        params.put("order_id", id);
                        params.put("clear_type", "2");
                        mvpPresenter.pdaCheckOutClear(params, position);
                        break;
                    default:
                        break;
                }
            }
        });
        //拣货
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text set by the last detail load chooses the action. A shipped bulk
                // order shows the print-label text and asks the server for print data; any other
                // text starts picking with no specific good.
                if (checkTxt.getText().toString().equals("打印发货标签")) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", detailObject.getId());
                    mvpPresenter.printDelivery(params);
                } else {
                    startLaid("");
                }
            }
        });
    }

    /**
     * 开始拣货
     */
    public void startLaid(String goodId) {
        // The flow is driven by the status label shown from the last detail load. "待拣货" first
        // reports the status change, and the "status" result then continues to readyGoActivity
        // with the good id passed here.
        scanGoodId = goodId;
        if (statusTxt.getText().toString().equals("已出库")) {
            ToastUtils.show("已出库，无法拣货");
        } else if (statusTxt.getText().toString().equals("待拣货")) {
            Map<String, Object> params = new HashMap<>();
            params.put("order_sn", orderNo);
            mvpPresenter.pdaLaidPickStatus(params, goodId);
        } else {
            readyGoActivity(goodId);
        }
    }

    /**
     * Chooses the next screen. Bulk orders always open BulkPickDetailActivity, even with an empty
     * goodId. Other orders open StartReviewActivity with isSaveCount and clearType "8" when a good
     * is known, or CheckOutListActivity with the order id when goodId is empty, as happens from
     * the button.
     */
    private void readyGoActivity(String goodId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        if (intentType.equals("bulk")) {
            bundle.putString("goodId", goodId);
            bundle.putString("rate", rate);
            readyGo(BulkPickDetailActivity.class, bundle);
        }else {
            if (!StringUtils.isEmpty(goodId)) {
                bundle.putString("id", goodId);
                bundle.putBoolean("isSaveCount",true);
                bundle.putString("clearType", "8");
                bundle.putString("rate", rate);
                readyGo(StartReviewActivity.class, bundle);
            } else {
                bundle.putString("id", id);
                readyGo(CheckOutListActivity.class, bundle);
            }
        }
    }

    @Override
    public void loadData(Object object, String tag) {
        // Every result stops the refresh spinner, scan callbacks included. refreshLayout is null
        // once the view binding has been released.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "detail":
                checkLayout.setVisibility(View.VISIBLE);
                detailObject = (LaidPickDetailIObject) object;
                customerTxt.setText(detailObject.getPurchase_org_name());
                String status = detailObject.getPda_statusTxt();
                statusTxt.setText(status);
                // A shipped order is shown in grey with the button hidden. Only in bulk mode does
                // the button come back, relabelled for printing.
                if (status.equals("已出库")) {
                    statusTxt.setTextColor(getResources().getColor(R.color.black999));
                    checkTxt.setVisibility(View.GONE);
                    //如果要进入的是散件(bulk) 并且是已出库状态下， 则显示底部按钮 打印发货标签
                    if(!StringUtils.isEmpty(intentType)&& intentType.equals("bulk")){
                        checkTxt.setText("打印发货标签");
                        checkTxt.setVisibility(View.VISIBLE);
                    }
                }else {
                    statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                    checkTxt.setVisibility(View.VISIBLE);
                }
                ordersnTxt.setText(detailObject.getOrder_sn());
                typeTxt.setText(detailObject.getTask_typeTxt());
                dateTxt.setText(detailObject.getCreated_at());
                outstoreTxt.setText(detailObject.getSales_org_name() + "/" + detailObject.getWarehouse_name());
                headTxt.setVisibility(View.GONE);
                if (intentType.equals("bulk")) {
                    headTxt.setVisibility(View.VISIBLE);
                    // In bulk mode the head row stays visible and is left empty unless head_direct
                    // is "1".
                    headTxt.setText(detailObject.getHead_direct().equals("1") ?
                            "直发客户" : "");
                }
                // Each row joins two detail values with a slash; for example, 3 and 5 show as
                // "3/5".
                countTxt.setText(detailObject.getPda_sku_count() + "/" + detailObject.getKind());
                numTxt.setText(detailObject.getPda_good_count() + "/" + detailObject.getCount());
                // Passes the status on so that the items render for the current order state.
                adapter.setStatus(status);
                loadBrand();
                break;
            case "list":
                // Cleared before the list is replaced so that goodIds only reflects the page just
                // received.
                goodIds.clear();
                LaidPickObject pickObject = (LaidPickObject) object;
                List<LaidPickItemObject> list = pickObject.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0){
                    adapter.setEmptyView(showEmptyView());
                }else {
                    for (LaidPickItemObject object1 : list) {
                        goodIds.add(object1.getParts_id());
                    }
                }
                break;
            case "clear":
                pdaCheckOutDetail(false);
                break;
            case "status":
                // The status report has been accepted, so navigation continues with the good id
                // saved before the request.
                readyGoActivity(scanGoodId);
                break;
            case "data":
                CommonUtils.success();
                // startLaid checks the status label again, so scanning a good on an order that
                // awaits picking still reports the status change before navigating.
                startLaid(scanGoodId);
                break;
            case "good":
                //单个商品
                scanGoodId = (String) object;
                //单个商品的规格是空值
                rate = "";
                // Same branching as goodDetail, applied to the id the server resolved from the
                // barcode.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    //如果返回错误，证明不是独立商品，那么是组合条码,需要再调用组合商品的接口
                    //需要把条码带着去调用接口 成功后，把得到的商品id带着规格走下一步
                    mvpPresenter.pdaGroupGoodId(this.scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                //组合商品
                OutStockCheckItemObject goodObject = (OutStockCheckItemObject) object;
                scanGoodId = goodObject.getId();
                rate = goodObject.getRate();
                // An empty or "0" id from the group lookup ends the scan with an error; otherwise
                // the group's id and rate go on to the pick-detail request.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    //两个都不是的话就返回错误，结束本次扫描
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                } else {
                    detail(scanGoodId);
                }
                break;
            case "print":
                //请求打印数据
                ArrayList<LaidPickItemObject> arr = (ArrayList<LaidPickItemObject>) object;
                //判断有多少data
                if (arr == null || arr.size()==0)
                    return;
                //显示请求打印
                new BulkPrintDialog(this, arr.get(0));
                //打印
                print(arr);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the brand names from the detail with CommonUtils.listToString, or shows "none" when
     * the list is empty.
     */
    private void loadBrand() {
        List<PdaGoodBrandObject> brandArr = detailObject.getBrandArr();
        if (brandArr.size() > 0) {
            List<String> brandList = new ArrayList<>();
            for (PdaGoodBrandObject object : brandArr) {
                brandList.add(object.getParts_brand_name());
            }
            brandTxt.setText("品牌：" + CommonUtils.listToString(brandList));
        } else {
            brandTxt.setText("品牌：暂无");
        }
    }

    /**
     * With no printer manager, a setup prompt is shown and nothing is sent or kept, so the user
     * has to ask for printing again after setup.
     */
    private void print(ArrayList<LaidPickItemObject> arr){
        DeviceConnFactoryManager deviceConnFactoryManager = CommonUtils.getPrintManage();
        if (deviceConnFactoryManager==null){
            showDialog();
        }else {
            for (LaidPickItemObject object : arr) {
                deviceConnFactoryManager.sendDataImmediately(PrinterContent.printMaxLable(object));
            }
        }
    }

    private void showDialog() {
        MyMessageDialog dialog = new MyMessageDialog(context);
        dialog.setTitle("您还未设置打印机");
        dialog.setYesOnclickListener("去设置", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // Opens the Bluetooth printer settings screen and closes the prompt.
                context.startActivity(new Intent(context, BluetoothSetActivity.class));
                dialog.dismiss();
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


    /**
     * Asks for pick detail of one good within this order. loadFail treats a failed "data" request
     * as the good not belonging to this order.
     */
    public void detail(String scanGoodId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", orderNo);
        //需要带着此刻扫描到的商品id去请求拣货详情
        params.put("parts_id", scanGoodId);
        mvpPresenter.pdaLaidPick(params, true);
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
                // The scan button requests the "scan" permission first and only then launches the
                // camera scanner, with request code 20.
                CheckOutDetailActivity activity = this;
                new PermissionUtil(context, "scan", ()->
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 20));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 matches the scanner launch in onClick; its text arrives in the
        // "codedContent" extra.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            if (data != null) {
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * 扫描成功
     *
     * @param scanCode
     */
    private void scanSuccess(String scanCode) {
        // Blank input is ignored. An order with no items rejects every scan without a network
        // call.
        if (StringUtils.isEmpty(scanCode))
            return;
        //先判断一下扫到的商品是不是不属于这个这个单子的
        if (adapter.getItemCount() == 0) {
            //如果本单没有数据
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        } else {
            Log.i("qwj", "result      " + scanCode);
            this.scanCode = scanCode;
            // A code that starts with "PC/" and contains a "-" anywhere is parsed locally for the
            // good id, which skips the server lookup. Every other code goes to pdaGoodId, whose
            // answer arrives as "good".
            if (this.scanCode.startsWith("PC/") &&
                    this.scanCode.contains("-")) {
                //扫描散件仓条码
                String sCode = CommonUtils.getBatchGoodId(this.scanCode);
                goodDetail(sCode);
            } else {
                mvpPresenter.pdaGoodId(this.scanCode);
            }
        }
    }

    /**
     * Mirrors the "good" branch of loadData for a locally parsed id. An empty or "0" result falls
     * back to the group lookup with the full barcode.
     */
    private void goodDetail(String scanGoodId) {
        //单个商品
        this.scanGoodId = scanGoodId;
        //单个商品的规格是空值
        rate = "";
        if (StringUtils.isEmpty(this.scanGoodId) || this.scanGoodId.equals("0")) {
            //如果返回错误，证明不是独立商品，那么是组合条码,需要再调用组合商品的接口
            //需要把条码带着去调用接口 成功后，把得到的商品id带着规格走下一步
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(this.scanGoodId);
        }
    }

    @Override
    public void loadFail(String message, String tag) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only failures tagged "data" give the user feedback; any other failure just stops the
        // refresh.
        if (tag.equals("data")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, so the counts and status update after
        // coming back from a picking screen.
        pageNo = 1;
        pdaCheckOutDetail(true);
    }
}
