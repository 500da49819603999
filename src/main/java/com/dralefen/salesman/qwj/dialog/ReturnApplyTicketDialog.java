/*
 * Shows a bottom sheet with ticket statistics and a sales overview for one return-goods line in a
 * given warehouse. The constructor only builds the views and starts the request. The dialog is
 * shown inside the success callback, so nothing appears until a response succeeds. The callback
 * turns the response's order info into five title/count/price rows for the linear list. It turns
 * the top info into ten title/value cells, laid out three per row in the grid. The dialog, both
 * adapters and the inflated view are shared between init and that callback.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.bean.operate.ReturnApplyTicketObject;
import com.dralefen.salesman.bean.operate.ReturnApplyTicketShowObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyTicketOrderAdapter;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyTicketTopAdapter;
import com.dralefen.salesman.utils.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnApplyTicketDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Supplies the parts_id and id sent with the query. warehouseId is passed through unchanged.
     */
    private ReturnApplyOrderGoodsObject object;
    private String warehouseId;

    public ReturnApplyTicketDialog(Context context,
                                   ReturnApplyOrderGoodsObject object,
                                   String warehouseId) {
        this.context = context;
        this.object = object;
        this.warehouseId = warehouseId;

        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.bottomDialog);
        View view = View.inflate(context, R.layout.dialog_return_apply_day_look, null);

        RecyclerView list = view.findViewById(R.id.list);
        ReturnApplyTicketOrderAdapter returnApplyTicketOrderAdapter = new ReturnApplyTicketOrderAdapter();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(returnApplyTicketOrderAdapter);

        RecyclerView listOrder = view.findViewById(R.id.list_order);
        // Three columns, so the ten overview cells form four rows, and the last row holds one
        // cell.
        listOrder.setLayoutManager(new GridLayoutManager(context, 3));
        ReturnApplyTicketTopAdapter returnApplyTicketTopAdapter = new ReturnApplyTicketTopAdapter();
        listOrder.setAdapter(returnApplyTicketTopAdapter);
        // The view is passed in so the callback can fill the two count texts and later install it
        // as the window content.
        returnApplyTicket(returnApplyTicketOrderAdapter, returnApplyTicketTopAdapter, view);


        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * 查询退货商品的票据统计和销售概况，成功后显示弹窗
     */
    private void returnApplyTicket(ReturnApplyTicketOrderAdapter returnApplyTicketOrderAdapter,
                                   ReturnApplyTicketTopAdapter returnApplyTicketTopAdapter, View view) {

        // These are looked up before the request and captured by the callback, which fills them
        // in.
        TextView txtCount1 = view.findViewById(R.id.txt_count1);
        TextView txtCount2 = view.findViewById(R.id.txt_count2);
        // Request parameters: the buyer organisation, the part and line ids from the goods object,
        // and the warehouse.
        Map<String, Object> map = new HashMap<>();
        map.put("buy_org_id", ShareUtils.getUserId());
        map.put("parts_id", object.getParts_id());
        map.put("id", object.getId());
        map.put("warehouse_id", warehouseId);

        CrmBaseObserver<ReturnApplyTicketObject> observer = new CrmBaseObserver<ReturnApplyTicketObject>(context, true) {
            @Override
            public void onSuccess(ReturnApplyTicketObject data) {
                // The callback reads order_info and top_info without null checks. Both must be
                // present in a successful response.
                ReturnApplyTicketObject.ReturnApplyOrderObject info = data.getOrder_info();
                txtCount1.setText(info.getReturn_count());
                txtCount2.setText(info.getCheck_count());

                // The three arrays are parallel and read at the same index i. Each must keep the
                // five entries of descTitle, or the loop goes past the end of a shorter array.
                String[] descTitle = {"小票", "无票", "待审核-小票", "待审核-无票", "拒绝"};
                String[] descCount = {info.getHave_80count(), info.getTicket_count(), info.getHave_90count(), info.getTicket_count(), info.getRefuse_count()};
                // The refusal row has no amount, so its price is an empty string.
                String[] descPrice = {info.getHave_80count_price(), info.getTicket_price(), info.getHave_90count_price(), info.getTicket_price(), ""};
                ArrayList<ReturnApplyTicketShowObject> listOrder = new ArrayList<>();
                for (int i = 0; i < descTitle.length; i++) {
                    // This local shadows the object field. Inside the loop it refers to the new
                    // display row, not the goods line.
                    ReturnApplyTicketShowObject object = new ReturnApplyTicketShowObject();
                    object.setTitle(descTitle[i]);
                    object.setCount(descCount[i]);
                    object.setPrice(descPrice[i]);
                    listOrder.add(object);
                }
                returnApplyTicketOrderAdapter.setNewData(listOrder);

                ReturnApplyTicketObject.ReturnApplyTopObject top = data.getTop_info();
                // Ten titles are paired by index with the ten values below. These cells get no
                // price.
                String[] descTitleTop = {"近30天销量", "近30天客户数", "最近一次销售日期", "库存数量", "铺货在途数量", "最大库存天数", "是否积压", "目前采购价", "库存均价", "当前售价"};
                String[] descCountTop = {top.getSales_30num(), top.getBuy_customer_count(), top.getLast_sales_date(), top.getStock_count(), top.getOn_count(), top.getMax_stock_count(), top.getIs_black(), top.getBuy_price(), top.getStock_price(), top.getSales_price()};
                ArrayList<ReturnApplyTicketShowObject> listOrderTop = new ArrayList<>();
                for (int i = 0; i < descTitleTop.length; i++) {
                    ReturnApplyTicketShowObject object = new ReturnApplyTicketShowObject();
                    object.setTitle(descTitleTop[i]);
                    object.setCount(descCountTop[i]);
                    listOrderTop.add(object);
                }
                returnApplyTicketTopAdapter.setNewData(listOrderTop);


                // Showing happens only here, after both adapters have data. Width is set to the
                // full screen; height is left to the style and layout.
                dialog.show();
                dialog.getWindow().setContentView(view);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                attributes.width = ScreenUtils.getScreenWidth();
                dialog.getWindow().setAttributes(attributes);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().returnApplyTicket(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
