/*
 * Lets a salesperson build a new sales order for a customer, or edit an existing one, by scanning
 * goods. A scan can come from the camera screen or a hardware scanner, and it is turned into a
 * good id, then into a goods line that is added to the list or merged with a matching line.
 * Whether orderId is empty decides new or edit mode, and every branch that needs the buyer or
 * warehouse follows that choice. Presenter calls answer later through loadData by tag, so fields
 * such as scanCode, rate, clickPos, isChangePrice and deletePos carry state from each request to
 * its callback. Save and settle set subMark and then submit the adapter's lines.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesDetailObejct;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;
import com.dralefen.salesman.qwj.adapter.pda.sales.PdaSalesGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.SalesChangeMoneyDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaSalesPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @Description :销售订单-代客开单
 */

public class SalesAddOrderActivity extends BaseMvpActivity<PdaSalesPresenter> implements ILoadView, ScannerKeyEventHelper.OnScanSuccessListener {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_money)
    TextView moneyTxt;

    /**
     * Holds the goods lines; its data list is what loadTotal sums and what turnoverSalesOrder
     * submits.
     */
    private PdaSalesGoodsAdapter adapter=new PdaSalesGoodsAdapter();

    /**
     * Filled from extras; stays empty if the extra is absent.
     */
    private String warehouseId="";
    private String warehouse="";
    /**
     * Last barcode scanned, kept so the group lookup fallback can resend it after the single-good
     * lookup finds nothing.
     */
    private String scanCode;
    private String scanGoodId="";
    /**
     * Quantity one scan stands for: "1" for a single good, or the group's rate. It is the starting
     * count of a new line and the increment when a line is merged, so it must hold an integer
     * string.
     */
    private String rate="1";
    private PdaCustomerObject.PdaCustomerListObject customerListObject=null;
    /**
     * Empty or null means a new order; otherwise the activity edits this order and takes the buyer
     * and warehouse from salesDetailObejct.
     */
    private String orderId;
    /**
     * Row and field to update, saved when a line is tapped so the dialog's confirm callback can
     * find them later.
     */
    private int clickPos=0;
    private boolean isChangePrice=true;
    /**
     * "1" saves the order and closes the screen, and "2" goes on to settlement, as the "order"
     * callback decides.
     */
    private String subMark;
    private PdaSalesDetailObejct salesDetailObejct=null;
    /**
     * Row waiting for the server to confirm its deletion; it is removed only in the "detele"
     * callback.
     */
    private int deletePos=0;
    public ScannerKeyEventHelper scannerKeyEventHelpe;

    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_add);
        // Created in onCreate so it exists before any key event reaches dispatchKeyEvent.
        scannerKeyEventHelpe = new ScannerKeyEventHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is optional; a missing key leaves the field at its default.
        if(extras.containsKey("data")){
            customerListObject= (PdaCustomerObject.PdaCustomerListObject) extras.getSerializable("data");
        }
        if(extras.containsKey("warehouseId")){
            warehouseId=extras.getString("warehouseId");
        }
        if(extras.containsKey("warehouse")){
            warehouse=extras.getString("warehouse");
        }
        if(extras.containsKey("id")){
            orderId=extras.getString("id");
        }
        if(extras.containsKey("detail")){
            salesDetailObejct= (PdaSalesDetailObejct) extras.getSerializable("detail");
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // New mode needs customerListObject and edit mode needs salesDetailObejct; whichever one
        // the mode needs must have been passed, or setting the texts fails on null.
        if(StringUtils.isEmpty(orderId)){
            titleView.setTitle("开单");
            nameTxt.setText(customerListObject.getName());
            warehouseTxt.setText(warehouse);
        } else {
            titleView.setTitle("编辑");
            ArrayList<PdaGoodDetailObject> list=salesDetailObejct.getPartsList();
            adapter.setNewData(list);
            nameTxt.setText(salesDetailObejct.getBuy_customer_name());
            warehouseTxt.setText(salesDetailObejct.getWarehouse_name());
            // Edited orders arrive with prices and counts already set, so the total is shown right
            // away.
            loadTotal();
        }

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
                // The camera opens only from PermissionUtil's callback; request code 36 is matched
                // again in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(SalesAddOrderActivity.this,CaptureActivity.class);
                    startActivityForResult(intent,36);
                });
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                PdaGoodDetailObject detailObject= (PdaGoodDetailObject) adapter1.getItem(position);
                // Request for the tapped line's detail, sent when the count or the price is
                // tapped; it is answered with the "orderGood" tag.
                Map<String,Object> map=new HashMap<>();
                map.put("parts_id",detailObject.getParts_id());
                map.put("supply_org_id",ShareUtils.getOrgId());
                if(StringUtils.isEmpty(orderId)){
                    map.put("buy_org_id",customerListObject.getId());
                    map.put("warehouse_id",warehouseId);
                }else {
                    map.put("buy_org_id",salesDetailObejct.getBuy_customer_id());
                    map.put("warehouse_id",salesDetailObejct.getWarehouse_id());
                }
                switch (view.getId()){
                    case R.id.txt_goods_delete:
                        // A new order exists only on screen, so the line is removed locally. In
                        // edit mode the server deletes it first, and the row at deletePos is
                        // removed in the "detele" callback.
                        if(StringUtils.isEmpty(orderId)){
                            adapter.remove(position);
                            loadTotal();
                        }else {
                            deletePos=position;
                            Map<String,Object> map1=new HashMap<>();
                            map1.put("sales_order_id",orderId);
                            map1.put("id",detailObject.getId());
                            mvpPresenter.pdaSalesOrderGoodDetele(map1);
                        }
                        break;
                    // The count cell opens the dialog in count mode, and layout_write opens it in
                    // price mode.
                    case R.id.txt_count:
                        clickPos=position;
                        isChangePrice=false;
                        mvpPresenter.pdaSalesOrderGoodDetail(map);
                        break;
                    case R.id.layout_write:
                        clickPos=position;
                        isChangePrice=true;
                        mvpPresenter.pdaSalesOrderGoodDetail(map);
                        break;
                }
            }
        });
    }
    /**
     * Sums price times count over every line with BigDecimal, then rounds to 2 places half up. For
     * example, price "12.345" with count "2" gives 24.690, shown as 24.69. An empty list shows
     * "0". A price or count that is not a numeric string throws NumberFormatException.
     */
    private void loadTotal() {
        ArrayList<PdaGoodDetailObject> list= (ArrayList<PdaGoodDetailObject>) adapter.getData();
        BigDecimal totalMoney=new BigDecimal(0);
        if(list!=null && list.size()>0){
            for(PdaGoodDetailObject detailObject:list){
                BigDecimal price=new BigDecimal(detailObject.getSales_price());
                BigDecimal number=new BigDecimal(detailObject.getSales_count());
                totalMoney=totalMoney.add(price.multiply(number));
            }
            totalMoney=totalMoney.setScale(2,BigDecimal.ROUND_HALF_UP);
        }
        moneyTxt.setText(totalMoney+"");
    }

    @Override
    public void loadFail(String tag, String data) {

    }
    /**
     * Presenter results arrive here keyed by tag.
     */
    @Override
    public void loadData(Object data, String tag) {
        switch (tag){
            // A lookup that returns an empty id or "0" did not find a single good, so the same
            // barcode is retried as a group code with rate reset to "1".
            case "good":
                scanGoodId= (String) data;

                rate="1";
                if(StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                }
                detail(scanGoodId);
                break;
            // A group supplies both id and rate; if it is still not found, the user gets a toast
            // plus error feedback and the scan ends.
            case "group":
                OutStockCheckItemObject groupId= (OutStockCheckItemObject) data;

                scanGoodId=groupId.getId();
                rate=groupId.getRate();

                if(StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
                    ToastUtils.show("未查询到该商品");
                    CommonUtils.error(1000,this);
                    return;
                }

                detail(scanGoodId);
                break;
            // A scanned good is merged by parts_id instead of added twice: an existing count of
            // "2" with rate "6" becomes "8". Only the first matching line is changed.
            case "detail":
                PdaGoodDetailObject detail= (PdaGoodDetailObject) data;
                detail.setSales_count(rate);
                ArrayList<PdaGoodDetailObject> list= (ArrayList<PdaGoodDetailObject>) adapter.getData();
                boolean insert=false;

                if(list==null||list.size()==0){
                    adapter.addData(detail);
                }else{
                    for(PdaGoodDetailObject detailObject:list){
                        if(detailObject.getParts_id().equals(detail.getParts_id())){
                            insert=true;
                            int count=Integer.parseInt(CommonUtils.getNumber(detailObject.getSales_count()));
                            int rates=Integer.parseInt(rate);
                            detailObject.setSales_count(""+(count+rates));
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    if(!insert){
                        adapter.addData(detail);
                    }
                }
                loadTotal();
                break;
            // Closes ChooseCustomerActivity by name, then either finishes (subMark "1") or opens
            // SalesOrderSettleActivity with the returned order id and closes this screen.
            case "order":
                CommonUtils.finishActivity("ChooseCustomerActivity");
                PdaSalesListObject salesListObject= (PdaSalesListObject) data;
                if(subMark.equals("1")){
                    ToastUtils.show("暂存成功");
                    finish();
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("id",salesListObject.getId());
                    readyGoThenKill(SalesOrderSettleActivity.class,bundle);
                }
                break;
            case "orderGood":
                PdaGoodDetailObject goodDetailObject= (PdaGoodDetailObject) data;
                changePriceDialog(goodDetailObject);
                break;

            // The server confirmed the delete, so the row remembered in deletePos is removed and
            // the total recomputed.
            case "detele":
                adapter.remove(deletePos);
                loadTotal();
                break;
        }
    }
    private void changePriceDialog(PdaGoodDetailObject goodDetailObject) {
        // The dialog gets an empty string in price mode and rate in count mode. The confirmed
        // string is stored as the price or the count of row clickPos, and the total is then
        // recomputed.
        SalesChangeMoneyDialog dialog=new SalesChangeMoneyDialog(this, isChangePrice?"":rate, goodDetailObject, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String tag) {
                String price= (String) data;
                PdaGoodDetailObject detailObject= (PdaGoodDetailObject) adapter.getItem(clickPos);
                if(isChangePrice){
                    detailObject.setSales_price(price);
                }else {
                    detailObject.setSales_count(price);
                }
                adapter.notifyItemChanged(clickPos);
                loadTotal();

            }
        });
    }
    /**
     * Requests the full goods line for a good id, answered with the "detail" tag; the buyer comes
     * from the customer in new mode and from the order detail in edit mode.
     */
    private void detail(String goodId) {
        Map<String,String> map=new HashMap<>();
        map.put("parts_id",goodId);
        map.put("buy_org_id",StringUtils.isEmpty(orderId)?this.customerListObject.getId():this.salesDetailObejct.getBuy_customer_id());
        map.put("org_id",ShareUtils.getOrgId());
        map.put("warehouse_id",this.warehouseId);
        mvpPresenter.pdaSalesGoodDetail(map);
    }

    /**
     * subMark is set before submitting so the "order" callback knows which button was pressed.
     */
    @OnClick({R.id.txt_save, R.id.txt_settle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save:
                subMark="1";
                break;
            case R.id.txt_settle:
                subMark="2";
                break;
        }
        turnoverSalesOrder();
    }
    /**
     * Rejects an empty list with a toast. Otherwise it sums all counts and sets every line's
     * store_count to its sales count, discount_rate to "100" and allot_count to "0", changing the
     * adapter's items in place. total_amount is read from moneyTxt, so it reflects the last
     * loadTotal run. New orders send partsList; edits send partsListEdit plus the order id through
     * a separate presenter call.
     */
    public void turnoverSalesOrder() {
        ArrayList<PdaGoodDetailObject> list= (ArrayList<PdaGoodDetailObject>) adapter.getData();
        if(list==null||list.size()==0){
            ToastUtils.show("请先添加商品");
            return;
        }

        BigDecimal count=new BigDecimal(0);

        for(PdaGoodDetailObject model:list){
            count=count.add(new BigDecimal(model.getSales_count()));
            model.setStore_count(model.getSales_count());
            model.setDiscount_rate("100");
            model.setAllot_count("0");
        }

        Map<String,Object> params=new HashMap<>();
        params.put("is_pda_order", 1);//pda开单
        params.put("classify_type", 2);//订单型号
        params.put("order_type", 31);//31--代客开单
        params.put("service_type", 1);//1--公开件
        params.put("picking_type", 2);
        params.put("buy_type",2); //2 经销商
        params.put("is_cross", 2);
        params.put("subMark", subMark);
        params.put("count", count);
        params.put("total_amount", moneyTxt.getText().toString());
        params.put("supply_org_id", ShareUtils.getOrgId());
        if(StringUtils.isEmpty(orderId)){
            params.put("buy_org_id",this.customerListObject.getId());
            params.put("warehouse_id",this.warehouseId);
            params.put("consignee_name",this.customerListObject.getContact());
            params.put("consignee_mobile",this.customerListObject.getContact_number());
            params.put("consignee_address",this.customerListObject.getContact_address());
            params.putAll(ListConvertArrayUtils.toMap("partsList", adapter.getData()));
            mvpPresenter.turnoverSalesOrder(params);
        }else{
            params.put("buy_org_id",salesDetailObejct.getBuy_customer_id());
            params.put("supply_org_id", ShareUtils.getOrgId());
            params.put("warehouse_id",salesDetailObejct.getWarehouse_id());
            params.put("consignee_name",salesDetailObejct.getConsignee_name());
            params.put("consignee_mobile",salesDetailObejct.getConsignee_mobile());
            params.put("consignee_address",salesDetailObejct.getConsignee_address());
            params.put("id",orderId);
            params.putAll(ListConvertArrayUtils.toMap("partsListEdit", adapter.getData()));

            mvpPresenter.turnoverSalesOrderEdit(params);
        }
    }
    /**
     * The camera screen returns the code under "codedContent". The cancel and failure branches
     * look only at resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 36 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);

            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500,this);
        }
    }
    /**
     * Every key-down goes to the helper, which reports a finished barcode through onScanSuccess.
     * The event is still passed on to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            scannerKeyEventHelpe.analysisKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onScanSuccess(String barcode) {
        if (StringUtils.isEmpty(barcode)) {
            return;
        }
        scanSuccess(barcode);
    }
    /**
     *扫描二维码成功
     */
    private void scanSuccess(String barcode) {
        if (StringUtils.isEmpty(barcode)) {
            return;
        }
        scanCode=barcode;

        if(scanCode.startsWith("PC/")&&scanCode.contains("-")) {

            goodDetail(CommonUtils.getBatchGoodId(scanCode));
            return;
        }
        mvpPresenter.pdaGoodId(barcode);
    }

    /**
     * Does locally what the "good" callback does: it resets rate to "1" and falls back to the
     * group lookup when the id is empty or "0".
     */
    private void goodDetail(String id){
        scanGoodId=id;
        rate="1";
        if(StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
            mvpPresenter.pdaGroupGoodId(scanCode);
            return;
        }
        detail(scanGoodId);
    }
}
