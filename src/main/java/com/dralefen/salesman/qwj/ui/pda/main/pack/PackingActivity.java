/*
 * Runs the box-packing screen for one order. It loads the order's packing summary and the current
 * box's goods list, and turns each barcode scan into a packing request for the open box. Every
 * presenter call answers through loadData with a type key, and that switch picks the next step: a
 * scan runs scanSuccess, then an optional goods-id or group lookup, then addPacking, and the
 * "pack" answer reloads the summary and list. The request builders read shared fields (orderNo,
 * boxId, scanGoodId, rate), so each step must set them before the request that uses them.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.PdaDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.NoDoubleClickUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PackingActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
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
    @BindView(R.id.txt_outwarehouse)
    TextView outwarehouseTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * orderNo, boxId and boxNumber come from the launching extras and can be replaced by an "add"
     * answer. scanCode keeps the last raw scan so it can be reused for the group lookup, and rate
     * is sent as the packed count.
     */
    private String orderNo, boxId, boxNumber, scanCode, rate;
    private PdaDetailGoodsAdapter adapter = new PdaDetailGoodsAdapter();
    /**
     * Goods id resolved from the latest scan; empty or "0" means the scan did not resolve to a
     * single goods id.
     */
    private String scanGoodId = "";
    /**
     * Parts ids of the rows from the last "list" answer. They are rebuilt only when that list is
     * non-empty, so an empty answer keeps the previous ids.
     */
    private ArrayList<String> goodIds = new ArrayList<>();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderNo")) {
            orderNo = extras.getString("orderNo");
        }
        if (extras.containsKey("boxId")) {
            boxId = extras.getString("boxId");
        }
        if (extras.containsKey("boxNumber")) {
            boxNumber = extras.getString("boxNumber");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_packing);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setTitle(boxNumber + "号箱-装箱");
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setShow(false);
        list.setAdapter(adapter);
    }

    /**
     * Issues both loads for the same order. The summary request carries only order_sn; the same
     * map then gains packing_id for the box goods list. The show flag goes to both presenter
     * calls.
     */
    private void pdaPackDetail(boolean show) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("order_sn", orderNo);
        mvpPresenter.pdaPackDetail(paramsMap, show);
        paramsMap.put("packing_id", boxId);
        mvpPresenter.pdaPackBoxGoodsList(paramsMap, show);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping a row opens SKUPackingActivity for that part in the current box, and onResume
        // reloads this screen on return.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PackGoodsListObject goodDetailObject = (PackGoodsListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                bundle.putString("partId", goodDetailObject.getParts_id());
                bundle.putString("boxId", boxId);
                readyGo(SKUPackingActivity.class, bundle);
            }
        });
    }

    @OnClick({R.id.layout_scan, R.id.txt_closebox, R.id.txt_addbox})
    public void onClick(View view) {
        // Drops a repeated tap before any branch runs, so a double tap cannot send two close or
        // add-box requests.
        if (NoDoubleClickUtils.isDoubleClick()) return;
        switch (view.getId()) {
            case R.id.layout_scan://扫码
                // Camera scanning starts only after PermissionUtil grants "scan"; 0x2b is the
                // request code onActivityResult checks.
                new PermissionUtil(context, "scan", () ->
                        startActivityForResult(new Intent(context, CaptureActivity.class), 0x2b));
                break;
            case R.id.txt_closebox://关闭
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("order_sn", orderNo);
                paramsMap.put("packing_id", boxId);
                // The "status" answer to this request finishes the activity.
                paramsMap.put("status", "2");
                mvpPresenter.pdaPackStatus(paramsMap);
                break;
            case R.id.txt_addbox://添加
                showOutDialog();
                break;
        }
    }

    /**
     * Asks for confirmation before creating a new box. Only the yes button calls pdaPackAddBox,
     * with order_sn alone; the new box's id and code arrive later in the "add" answer.
     */
    private void showOutDialog() {
        MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("将当前" + boxNumber + "号箱装箱，开始装备新货箱");
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确认", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("order_sn", orderNo);
                mvpPresenter.pdaPackAddBox(paramsMap);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "detail":
                PackListObject packListObject = (PackListObject) data;
                customerTxt.setText(packListObject.getPurchase_org_name());
                statusTxt.setText(packListObject.getPda_packing_statusTxt());
                ordersnTxt.setText(packListObject.getOrder_sn());
                typeTxt.setText(packListObject.getTask_typeTxt());
                dateTxt.setText(packListObject.getCreated_at());
                storeTxt.setText(packListObject.getWarehouse_name());
                outwarehouseTxt.setText(packListObject.getConsignee_warehouse_name());
                // Shows progress as packed over total; for example, 3 packed SKUs of 5 kinds reads
                // "3/5", and the item counts below follow the same pattern.
                countTxt.setText(packListObject.getPda_packing_sku_count() + "/" + packListObject.getKind());
                numTxt.setText(packListObject.getPda_packing_good_count() + "/" + packListObject.getCount());
                break;
            case "list":
                ArrayList<PackGoodsListObject> list = (ArrayList<PackGoodsListObject>) data;
                // setNewData runs before the empty check, so a null or empty answer both clears
                // the rows and shows the empty view.
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                } else {
                    goodIds.clear();
                    for (PackGoodsListObject o : list) {
                        goodIds.add(o.getParts_id());
                    }
                }
                break;
            case "status":
                finish();
                break;
            case "goodsInfo":
                PdaGoodDetailObject pdaGoodDetailObject = (PdaGoodDetailObject) data;
                // Inserts the looked-up goods as the top row before the server answers, then packs
                // using the current scanGoodId and rate.
                adapter.addData(0, getGoodsObject(pdaGoodDetailObject));
                addPacking();
                break;
            case "good":
                scanGoodId = (String) data;
                // A direct goods id packs one unit. When no id comes back, the raw scanCode goes
                // to the group lookup, whose "group" answer supplies both the id and the rate.
                rate = "1";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    addPacking();
                }
                break;
            case "group":
                OutStockCheckItemObject object = (OutStockCheckItemObject) data;
                scanGoodId = object.getId();
                // The group's rate becomes the packed count, so a single group scan packs that
                // many units in one request.
                rate = object.getRate();
                addPacking();
                break;
            case "pack":
                // After a successful packing, the summary and list are reloaded so the counts
                // match the server.
                pdaPackDetail(true);
                break;
            case "add":
                PackBoxObject boxObject = (PackBoxObject) data;
                // Later scans, closes and reloads all read boxId, so switching it here points them
                // at the new box before the reload.
                boxId = boxObject.getPacking_id();
                boxNumber = boxObject.getPacking_code();
                titleView.setTitle(boxNumber + "号箱-装箱");
                pdaPackDetail(true);
                break;
        }
    }

    /**
     * Builds the request only from shared fields: the order, the last resolved goods id, the
     * current box and rate as the count. Callers must set scanGoodId and rate first.
     */
    private void addPacking() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("order_sn", orderNo);
        paramsMap.put("parts_id", scanGoodId);
        paramsMap.put("packing_id", boxId);
        paramsMap.put("count", rate);
        paramsMap.put("is_independent", "2");
        paramsMap.put("is_addpack", "2");
        mvpPresenter.pdaPacking(paramsMap);
    }

    /**
     * Copies only brand, name, codes and id into the list row; the row's other fields keep their
     * defaults.
     */
    private PackGoodsListObject getGoodsObject(PdaGoodDetailObject data) {
        PackGoodsListObject goodDetailObject = new PackGoodsListObject();
        goodDetailObject.setParts_brand_name(data.getBrand_name());
        goodDetailObject.setParts_name(data.getName());
        goodDetailObject.setParts_code(data.getCode());
        goodDetailObject.setParts_factory_code(data.getFactory_code());
        goodDetailObject.setParts_id(data.getId());
        return goodDetailObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 0x2b && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    @Override
    public void onScanSuccess(String result) {
        super.onScanSuccess(result);
        scanSuccess(result);
    }

    private void scanSuccess(String result) {
        // Empty scans are dropped before CommonUtils.success() feedback runs.
        if (StringUtils.isEmpty(result)) return;
        CommonUtils.success();
        scanCode = result;
        // Codes that start with "PC/" and contain "-" are parsed locally for a goods id with a
        // count of one. Anything else, such as "PC/123" with no hyphen, is looked up through
        // pdaGoodId.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            scanGoodId = CommonUtils.getBatchGoodId(scanCode);
            rate = "1";
            if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                mvpPresenter.pdaGroupGoodId(scanCode);
            } else {
                addPacking();
            }
        } else {
            mvpPresenter.pdaGoodId(result);
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        adapter.loadMoreFail();
        showTextDialog(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pdaPackDetail(true);
    }
}
