/*
 * Binds purchase order rows: order number, warehouse, time, counts, total, status, an urgency tag,
 * up to four goods in a nested list, and action buttons. Items are untyped and are cast to
 * SalesPromotionOrderListObject. The delete, write and submit buttons report taps through the
 * adapter's child click listener.
 */
package com.dralefen.salesman.adapters;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.qwj.adapter.order.MineOrderListGoodsAdapter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购订单
 */
public class PurchaseOrderListAdapter extends BaseQuickAdapter {

    /**
     * The row layout is fixed and no data is passed, so orders are supplied to the adapter
     * afterwards.
     */
    public PurchaseOrderListAdapter() {
        super(R.layout.item_purchse_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Any item that is not a SalesPromotionOrderListObject throws ClassCastException here.
        SalesPromotionOrderListObject object = (SalesPromotionOrderListObject) item;

        // The count line joins the kind count and the total quantity, both formatted by
        // CommonUtils.getNumber. The total gets a "¥" prefix and thousands separators.
        helper.setText(R.id.txt_order_sn, object.getOrder_sn())
                .setText(R.id.txt_order_shwarehouse, object.getWarehouse_name())
                .setText(R.id.txt_order_time, object.getCreated_atTime())
                .setText(R.id.txt_order_count, "共选商品" + CommonUtils.getNumber(object.getKind()) + "种   总数量 " + CommonUtils.getNumber(object.getBuy_count()))
                .setText(R.id.txt_order_total, "¥" + CommonUtils.thousandSeparator(object.getTotal_amount()));
        LinearLayout layoutStatus = helper.getView(R.id.layout_status);
        TextView txtStatusWrite = helper.getView(R.id.txt_status_write);
        TextView txtStatusSubmit = helper.getView(R.id.txt_status_submit);
        TextView txtOrderStatus = helper.getView(R.id.txt_order_status);
        txtOrderStatus.setText(object.getStatusTxt());
        // Only statuses "0" and "8" show the action bar, and every other status hides it. "0"
        // shows the write button and labels submit "提交", while "8" hides write and labels submit
        // "付款".
        if (object.getStatus().equals("0") || object.getStatus().equals("8")) {
            layoutStatus.setVisibility(View.VISIBLE);
            if (object.getStatus().equals("0")) {

                txtStatusWrite.setVisibility(View.VISIBLE);
                txtStatusSubmit.setText("提交");
            } else {
                txtStatusWrite.setVisibility(View.GONE);
                txtStatusSubmit.setText("付款");

            }
            layoutStatus.setVisibility(View.VISIBLE);
        } else {
            layoutStatus.setVisibility(View.GONE);
        }
        BorderTextView txtOrderUrgent = helper.getView(R.id.txt_order_urgent);
        String txtOrderUrgentStr = object.getEmergency_status_txt();
        txtOrderUrgent.setText(txtOrderUrgentStr);
        // An empty urgency label hides the tag entirely.
        if (StringUtils.isEmpty(txtOrderUrgentStr)) {
            txtOrderUrgent.setVisibility(View.GONE);
        } else {
            txtOrderUrgent.setVisibility(View.VISIBLE);
            // Each of the three known labels gets its own text and stroke color, with the
            // text_05dp stroke width. Any other non-empty label keeps the colors the view already
            // had, possibly from a recycled row.
            if (txtOrderUrgentStr.equals("正常")) {
                txtOrderUrgent.setTextColor(mContext.getResources().getColor(R.color.green));
                txtOrderUrgent.setStrokeWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                txtOrderUrgent.setStrokeColor(R.color.green);
            } else if (txtOrderUrgentStr.equals("紧急")) {
                txtOrderUrgent.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
                txtOrderUrgent.setStrokeWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                txtOrderUrgent.setStrokeColor(R.color.color_F19D01);
            } else if (txtOrderUrgentStr.equals("非常紧急")) {
                txtOrderUrgent.setTextColor(mContext.getResources().getColor(R.color.color_FF3B30));
                txtOrderUrgent.setStrokeWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.text_05dp));
                txtOrderUrgent.setStrokeColor(R.color.color_FF3B30);
            }

        }

        ArrayList<OrderDetailGoodsObject> goodsList = object.getParts_info();
        NoTouchRecyclerView listOrderGoods = helper.getView(R.id.list_order_goods);
        TextView txtOrderMore = helper.getView(R.id.txt_order_more);
        // A new layout manager and a new goods adapter are created on every bind.
        listOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // More than four goods shows the first four through a subList view of the original list
        // and reveals txt_order_more. Seven goods show four plus the indicator, while four goods
        // show all four without it.
        if (goodsList.size() > 4) {
            List<OrderDetailGoodsObject> newLists = goodsList.subList(0, 4);
            MineOrderListGoodsAdapter goodsAdapter = new MineOrderListGoodsAdapter(newLists);
            goodsAdapter.setType("purchase");
            listOrderGoods.setAdapter(goodsAdapter);
            txtOrderMore.setVisibility(View.VISIBLE);
        } else {
            MineOrderListGoodsAdapter goodsAdapter = new MineOrderListGoodsAdapter(goodsList);
            goodsAdapter.setType("purchase");
            listOrderGoods.setAdapter(goodsAdapter);
            txtOrderMore.setVisibility(View.GONE);

        }
        TextView txtOrderPrice = helper.getView(R.id.txt_order_price);
        // setFlags replaces all the paint's flags with strike-through plus anti-aliasing, dropping
        // any flag set earlier.
        txtOrderPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间加横线
        // The host tells these three buttons apart by view id in its child click handler.
        helper.addOnClickListener(R.id.txt_status_delete);
        helper.addOnClickListener(R.id.txt_status_write);
        helper.addOnClickListener(R.id.txt_status_submit);

    }
}
