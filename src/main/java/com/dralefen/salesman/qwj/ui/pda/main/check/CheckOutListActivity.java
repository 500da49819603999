/*
 * Runs the picking screen for one outbound order. It loads the order header and a page of 20 line
 * items through the presenter, and scanned codes drive the rest. A code from the camera scanner or
 * the PDA scanner field is resolved to a goods id, in one of three ways: a batch-code parse, a
 * goods lookup, or a fallback group lookup. The id is then checked against the order before the
 * review screen opens. Every presenter result comes back through loadData and is told apart by
 * tag. The fields scanCode, scanGoodId, rate and detailObject carry state between those
 * asynchronous steps.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.adapter.pda.main.CheckOutDetailAdapter;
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
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拣货
 */
public class CheckOutListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_laidupsn)
    TextView laidupsnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.layout_msg)
    LinearLayout msgLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    @BindView(R.id.txt_print)
    TextView printTxt;

    /**
     * Item rows for the current list page; its item count also decides whether a scan is checked
     * at all.
     */
    private CheckOutDetailAdapter adapter = new CheckOutDetailAdapter();
    private int pageNo = 1;
    /**
     * Page size sent as "count" with every list request.
     */
    private int PAGESIZE = 20;
    /**
     * orderNo is sent as order_sn in every request, while id is used only as order_id when
     * clearing a line.
     */
    private String orderNo, id;
    /**
     * Set when print is tapped and used later by the "print" callback, so the callback prints to
     * the printer found at tap time.
     */
    private DeviceConnFactoryManager manager;
    /**
     * Filled by the "detail" callback; the pick button, showDialog and loadCount read it.
     */
    private LaidPickDetailIObject detailObject;
    /**
     * Goods id resolved from the last scan; readyGoActivity passes it to the review screen once
     * the "data" callback arrives.
     */
    private String scanGoodId = "";
    /**
     * Raw last scan, kept so the group lookup can be retried with it after the plain goods lookup
     * returns no id.
     */
    private String scanCode;
    /**
     * Empty for plain goods and batch codes, and taken from the group item after a group lookup;
     * forwarded to the review screen.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so anything the base class does with
        // views during its own onCreate finds them in place.
        setContentView(R.layout.activity_laid_pick_list);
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
        titleView.setTitle("拣货");
        pickTxt.setText("拣货完成 ");
        printTxt.setVisibility(View.VISIBLE);
        statusTxt.setVisibility(View.VISIBLE);
        msgLayout.setVisibility(View.GONE);
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * The header request gets only order_sn; the same map then gains the search keyword, current
     * page and page size before it is reused for the list request.
     */
    private void pdaCheckOutDetail(boolean show) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaCheckOutDetail(map, show);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaCheckOutDetailList(pageNo, map, show);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckOutListActivity.this.finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only after the "scan" permission callback runs; request code
                // 20 is matched in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(CheckOutListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 20);
                });
            }
        });
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A typed search starts again from page 1 so the keyword filters from the top.
                pageNo = 1;
                pdaCheckOutDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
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
                // Load-more sends the next page number; refresh resets to 1.
                pageNo++;
                pdaCheckOutDetail(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LaidPickItemObject itemObject = (LaidPickItemObject) adapter.getItem(position);
                if (view.getId() == R.id.txt_clear) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", itemObject.getParts_id());
                    map.put("order_id", id);
                    // Clears this line with clear_type "2"; the "clear" callback then reloads the
                    // header and the list at the current page.
                    map.put("clear_type", "2");
                    mvpPresenter.pdaCheckOutClear(map, position);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens review for the tapped line with clearType "8". Unlike a scan, this passes
                // no rate and no isSaveCount flag.
                LaidPickItemObject itemObject = (LaidPickItemObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderSn", orderNo);
                bundle.putString("id", itemObject.getParts_id());
                bundle.putString("clearType", "8");
                readyGo(StartReviewActivity.class, bundle);
            }
        });
        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both counts are compared as BigDecimal with compareTo, so values such as "5" and
                // "5.0" count as equal. Submission is offered only when the picked SKU count
                // equals the order's total SKU count.
                BigDecimal sku = new BigDecimal(detailObject.getPda_sku_count());
                BigDecimal count = new BigDecimal(detailObject.getKind());
                if (sku.compareTo(count) == 0) {
                    HintDialogUtils.showHintDialog(context, "是否提交当前拣货单？", "确认",
                            "返回", new IDialogInterface() {
                                @Override
                                public void onConfirm(Object data, String content) {
                                    finishLaid();
                                }
                            });
                } else {
                    ToastUtils.show("已拣货的SKU数和总SKU数不相等");
                }
            }
        });
        printTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connected printer the Bluetooth dialog is shown; otherwise the pick
                // order is requested, and the "print" callback sends it to this manager.
                manager = CommonUtils.getPrintManage();
                if (manager == null) {
                    CommonUtils.showBluetoothDialog(CheckOutListActivity.this);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("order_sn", orderNo);
                    mvpPresenter.printPickOrder(false, map);
                }
            }
        });
    }

    /**
     * Returns true as soon as one loaded line has a nonzero difference_count. For example,
     * differences "0" and "2" give true, and all "0" give false. Only the current page's rows are
     * checked.
     */
    public boolean isMoreOrZero() {
        List<LaidPickItemObject> itemObjectList = adapter.getData();
        boolean isMore = false;
        for (LaidPickItemObject itemObject : itemObjectList) {
            double differencecount = Double.parseDouble(CommonUtils.getNumber(itemObject.getDifference_count()));
            if (differencecount != 0) {
                isMore = true;
                break;
            }
        }
        return isMore;
    }

    public void finishLaid() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.pdaCheckOutFinish(map);
    }

    /**
     * Confirmation that shows the ordered quantity against the quantity picked so far; "是" submits
     * the pick through finishLaid.
     */
    public void showDialog() {
        MyMessageDialog messageDialog = new MyMessageDialog(context);
        messageDialog.setTitle("提示");
        String lastMesage = "销售数量：" + detailObject.getCount() + "\n本次出库数量：" + detailObject.getPda_good_count() +
                "\n\n异常收货自动形成的连锁单据在异常收货待审核中查看";
        messageDialog.setMessage(lastMesage);
        messageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishLaid();
                messageDialog.dismiss();
            }
        });
        messageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
    }

    @Override
    public void loadData(Object o, String tag) {
        // The refresh and load-more animation is stopped for every result tag before the result is
        // handled.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "print":
                LaidPickPrinterObject object = (LaidPickPrinterObject) o;
                manager.sendDataImmediately(PrinterContent.printPdaOrder(object, false));
                break;
            case "data":
                // The "data" tag answers the check started by detail(), and the scanned goods
                // belongs to this order. The review screen opens with the id and rate stored by
                // the earlier lookup step.
                CommonUtils.success();
                readyGoActivity(scanGoodId);
                break;
            case "detail":
                detailObject = (LaidPickDetailIObject) o;
                customerTxt.setText(detailObject.getSales_org_name());
                statusTxt.setText(detailObject.getTask_typeTxt());
                laidupsnTxt.setText(detailObject.getOrder_sn());
                typeTxt.setText(detailObject.getCreated_at());
                dateTxt.setText(detailObject.getWarehouse_name());
                adapter.setStatus(detailObject.getPda_statusTxt());
                // Header values feed the SKU and goods counters and the adapter's status.
                loadCount();
                break;
            case "list":
                LaidPickObject pickObject = (LaidPickObject) o;
                ArrayList<LaidPickItemObject> list = pickObject.getList();
                // Each list result replaces the adapter's data with the returned page.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "clear":
                pdaCheckOutDetail(false);
                break;
            case "finish":
                ToastUtils.show("拣货成功");
                finish();
                break;
            case "good":
                // The goods lookup for the raw scan found an id, so it is checked against the
                // order. An empty or "0" id falls back to treating the scan as a group code.
                scanGoodId = (String) o;
                rate = "";
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
                    detail(scanGoodId);
                } else {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                }
                break;
            case "group":
                OutStockCheckItemObject itemObject1 = (OutStockCheckItemObject) o;
                scanGoodId = itemObject1.getId();
                rate = itemObject1.getRate();
                // Shows "not in this order" when the group lookup gives no usable id; otherwise
                // the id is checked against the order like a plain goods id.
                noHaveGood(scanGoodId);
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
                    detail(scanGoodId);
                }
                break;
        }

    }

    /**
     * isSaveCount is set only on this scan path, not for a tapped row.
     */
    private void readyGoActivity(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "8");
        bundle.putString("id", result);
        bundle.putString("rate", rate);
        bundle.putBoolean("isSaveCount", true);
        readyGo(StartReviewActivity.class, bundle);
    }

    private void noHaveGood(String result) {
        // 商品ID为空或为"0"时，提示商品不属于该订单
        if (StringUtils.isEmpty(result) || result.equals("0")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
    }

    public void detail(String result) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", result);
        mvpPresenter.pdaLaidPick(map, true);
    }

    /**
     * The highlight starts after the label. "SKU数  " is 6 characters and "商品数  " is 5, so with 3
     * of 10 SKUs picked, "SKU数  3/10" highlights characters 6 to 10, which is "3/10".
     */
    private void loadCount() {
        String skuTxtStr = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind();
        String goodsStr = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(skuTxtStr, 6, skuTxtStr.length()));
        goodsTxt.setText(CommonUtils.getText(goodsStr, 5, goodsStr.length()));
    }

    @Override
    public void loadFail(String string, String tag) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failed order check for the scanned goods is reported the same way as goods not in this
        // order.
        if (tag.equals("data")) {
            noHaveGood("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, so the counts and lines reflect picks made on the review
        // screen.
        pageNo = 1;
        pdaCheckOutDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code-20 success with no data does nothing. Any cancel, for any request code, shows the
        // cancel toast, and every other result is reported as a scan failure.
        if (requestCode == 20 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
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
        // With no loaded lines, any scan is rejected at once as not belonging to the order.
        if (adapter.getItemCount() == 0) {
            noHaveGood("");
        } else {
            Log.i("qwj", "result      " + result);
            scanCode = result;
            // Codes starting with "PC/" and containing "-" are treated as batch codes, and the
            // goods id is read from the code itself without a lookup request.
            if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
                goodDetail(CommonUtils.getBatchGoodId(scanCode));
            } else {
                mvpPresenter.pdaGoodId(result);
            }
        }
    }

    /**
     * Follows the same branching as the "good" callback, using an id taken from a batch code.
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
            detail(scanGoodId);
        } else {
            mvpPresenter.pdaGroupGoodId(scanCode);
        }
    }
}
