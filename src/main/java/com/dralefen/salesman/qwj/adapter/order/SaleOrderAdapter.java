/*
 * Binds each order row from an OrderListObject, filling its name, number, time, count and total,
 * and styles the row according to the mode string passed to setType. In mode "0" the row shows the
 * buyer customer name, a sale status, a source tag and a finish-status tag. In any other mode it
 * shows the buyer organisation name, return-style status colours and a receipt icon. Every bind
 * also builds a new goods sub-list adapter on the row's NoTouchRecyclerView. setType has to be
 * called before rows are bound, because convert reads the mode on every bind.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.NoTouchRecyclerView;

public class SaleOrderAdapter extends BaseQuickAdapter {

    /**
     * Mode string set through setType. "0" selects the sales presentation and every other value
     * selects the alternate one. convert compares it with equals on each bind.
     */
    private String intentType;

    public SaleOrderAdapter() {
        super(R.layout.item_sale_order);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderListObject orderListObject = (OrderListObject) item;
        LinearLayout layout = helper.getView(R.id.layout);
        // The title is the buyer customer name in mode "0" and the buyer organisation name
        // otherwise. The count line joins the kind count with the total quantity, formatted
        // through CommonUtils.getNumber.
        helper.setText(R.id.txt_order_name, intentType.equals("0") ? orderListObject.getBuy_customer_name() : orderListObject.getBuy_org_name())
                .setText(R.id.txt_order_number, orderListObject.getOrder_sn())
                .setText(R.id.txt_order_time, orderListObject.getCreated_atTime())
                .setText(R.id.txt_order_count, "共选商品" + orderListObject.getKind() + "种" + "  总数量 " + CommonUtils.getNumber(orderListObject.getCount()))
                .setText(R.id.txt_order_total,  "¥" + orderListObject.getTotal_amount());

        TextView txt_order_status = helper.getView(R.id.txt_order_status);
        BorderTextView txt_order_type = helper.getView(R.id.txt_order_type);
        BorderTextView txt_order_hxstatus = helper.getView(R.id.txt_order_hxstatus);
        ImageView img_order = helper.getView(R.id.img_order);
        NoTouchRecyclerView recyclerView = helper.getView(R.id.list_order_goods);
        // Holders are reused, so a new LinearLayoutManager is attached on every bind before the
        // goods adapter is set further down.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // An is_blue value of exactly "1" gives the tinted background. An empty value, or any
        // other value, gives the white one.
        if (!StringUtils.isEmpty(orderListObject.getIs_blue())){
            if (orderListObject.getIs_blue().equals("1")){
                layout.setBackgroundResource(R.drawable.shape_corner_fef9da_5dp_bg);
            }else {
                layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
            }
        }else {
            layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
        }

        LinearLayout layout_status = helper.getView(R.id.layout_status);
        // Hidden at the start of every bind so a recycled row never keeps the panel open; only
        // loadSellStatus can make it visible again.
        layout_status.setVisibility(View.GONE);

        // Mode "0" also unhides both tags, which loadSellHxStatus may hide again when the finish
        // status is "-".
        if (intentType.equals("0")){
            loadSellStatus(orderListObject.getStatusTxt(),txt_order_status,layout_status);
            txt_order_hxstatus.setVisibility(View.VISIBLE);
            txt_order_type.setVisibility(View.VISIBLE);

            loadSellType(orderListObject.getOrder_name(),txt_order_type);
            loadSellHxStatus(orderListObject.getFinish_status_name(),txt_order_hxstatus);
        } else {
            // Outside mode "0" the background is always white, which overrides the is_blue choice
            // made above.
            layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
            loadSellReturnStatus(orderListObject.getStatusTxt(),txt_order_status);

            txt_order_type.setVisibility(View.GONE);
            txt_order_hxstatus.setVisibility(View.GONE);

            //判断是否有小票
            if (!StringUtils.isEmpty(orderListObject.getIs_receipt_name())
                    && orderListObject.getIs_receipt_name().equals("有小票")){
                // Only the exact name "有小票" shows the icon. The else branch hides it explicitly so
                // a reused row is reset.
                img_order.setVisibility(View.VISIBLE);
            } else {
                img_order.setVisibility(View.GONE);
            }
        }
        // A new goods adapter is created per bind from the order's parts info, so every row lists
        // its own goods.
        MineOrderListGoodsAdapter goodsAdapter = new MineOrderListGoodsAdapter(orderListObject.getParts_info());
        recyclerView.setAdapter(goodsAdapter);
        // Routes taps on txt_status_pay to the adapter's child-click listener. The button sits
        // inside layout_status, which is visible only when loadSellStatus shows it.
        helper.addOnClickListener(R.id.txt_status_pay);
    }

    /**
     * "-" hides the tag. "已核销" gets a grey stroke and grey text, and any other value gets orange.
     * The stroke receives a colour resource id, while the text colour is resolved through the
     * context's resources.
     */
    private void loadSellHxStatus(String text,BorderTextView txt) {
        if (text.equals("-")){
            txt.setVisibility(View.GONE);
        }  else {
            txt.setVisibility(View.VISIBLE);
            txt.setText(text);
            if (text.equals("已核销")){
                txt.setStrokeColor(R.color.color_DDDDDD);
                txt.setTextColor(mContext.getResources().getColor(R.color.black999));
            }  else {
                txt.setStrokeColor(R.color.color_F19D01);
                txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
            }
        }

    }

    /**
     * The text is always set, but only the three listed labels change the stroke and text colours.
     * Any other label leaves both colours as they already were on the view.
     */
    private void loadSellType(String text,BorderTextView txt) {
        txt.setText(text);
        switch (text){
            case "合伙人":
                txt.setStrokeColor(R.color.green);
                txt.setTextColor(mContext.getResources().getColor(R.color.green));
                break;
            case "商城":
                txt.setStrokeColor(R.color.blue);
                txt.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case "ERP":
                txt.setStrokeColor(R.color.color_F19D01);
                txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
                break;
        }

    }

    /**
     * Returns in one of the three pending states are orange, "已入库" and "已完成" are green, and every
     * other value is grey.
     */
    private void loadSellReturnStatus(String text,TextView txt) {
        txt.setText(text);
        if (text.equals("待确认") || text.equals("待审核") || text.equals("待入库")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        } else if (text.equals("已入库") || text.equals("已完成")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            txt.setTextColor(mContext.getResources().getColor(R.color.black999));
        }
    }

    /**
     * The pay panel appears only when CommonUtils.isPosUsdk reports true and the status is "待付款".
     * The four pending texts are orange, the three delivered texts are green, and everything else
     * is grey.
     */
    private void loadSellStatus(String text,TextView txt, LinearLayout layout_status) {
        txt.setText(text);
        if (CommonUtils.isPosUsdk(mContext) && text.equals("待付款")){
            layout_status.setVisibility(View.VISIBLE);
        }
        if (text.equals("待确认") || text.equals("待提交") || text.equals("待付款") || text.equals("待出库")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        } else if (text.equals("已发货") || text.equals("已签收") || text.equals("已评价")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            txt.setTextColor(mContext.getResources().getColor(R.color.black999));
        }
    }

    public void setType(String type) {
        this.intentType = type;
    }
}
