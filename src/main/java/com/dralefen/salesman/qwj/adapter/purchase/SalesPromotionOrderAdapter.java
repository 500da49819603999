/*
 * Binds one promotion order card: header texts and totals, a goods preview capped at four lines in
 * a nested list, the struck-through original amount, and draft actions that show only for status
 * "0". Taps on the delete, write and submit buttons are reported through the base adapter's child
 * click listener rather than handled here.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListItemObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.qwj.adapter.order.MineOrderListGoodsAdapter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.NoTouchRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SalesPromotionOrderAdapter extends BaseQuickAdapter {


    public SalesPromotionOrderAdapter() {
        super(R.layout.item_sales_promotion_order);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        SalesPromotionOrderListObject itemO = (SalesPromotionOrderListObject) item;

        helper.setText(R.id.txt_order_name, itemO.getTitle())
                .setText(R.id.txt_order_number, itemO.getPromotion_order_sn())
                .setText(R.id.txt_order_status, itemO.getStatusTxt())
                .setText(R.id.txt_order_type, itemO.getOneTxt() + itemO.getTwoTxt())
                .setText(R.id.txt_order_time, itemO.getCreated_at())
                .setText(R.id.txt_order_count, "共选商品" + CommonUtils.getNumber(itemO.getKind()) + "种" + "   总数量 " +
                        CommonUtils.getNumber(itemO.getSales_count_total()))
                .setText(R.id.txt_order_total, "¥" + CommonUtils.thousandSeparator(itemO.getTotal_amount()));

        TextView shstatus = helper.getView(R.id.txt_order_shstatus);
        // Status "0" hides the linked order line; any other status shows the order number with its
        // status text in parentheses. Status must be non-null here.
        if (itemO.getStatus().equals("0")) {
            shstatus.setVisibility(View.GONE);
        } else {
            shstatus.setVisibility(View.VISIBLE);
            shstatus.setText(itemO.getOrder_sn() + "(" + itemO.getOrder_statusTxt() + ")");
        }

        ArrayList<SalesPromotionOrderListItemObject> detail = itemO.getDetail();
        NoTouchRecyclerView list = helper.getView(R.id.list_order_goods);
        TextView txtMore = helper.getView(R.id.txt_order_more);
        // A new layout manager and goods adapter are created on every bind, so the nested list
        // always matches this row's goods.
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // More than four goods shows only the first four plus the more marker, e.g. six goods
        // display four; subList is a view over detail, not a copy.
        if (detail.size() > 4) {
            List<SalesPromotionOrderListItemObject> items = detail.subList(0, 4);
            txtMore.setVisibility(View.VISIBLE);
            MineOrderListGoodsAdapter mineOrderListGoodsAdapter = new MineOrderListGoodsAdapter(items);
            mineOrderListGoodsAdapter.setType("sales");
            list.setAdapter(mineOrderListGoodsAdapter);
        } else {
            txtMore.setVisibility(View.GONE);
            MineOrderListGoodsAdapter mineOrderListGoodsAdapter = new MineOrderListGoodsAdapter(detail);
            mineOrderListGoodsAdapter.setType("sales");
            list.setAdapter(mineOrderListGoodsAdapter);
        }

        TextView txtTotal = helper.getView(R.id.txt_order_price);
        // setFlags replaces all of the paint's flags with strikethrough plus anti-aliasing for the
        // original amount.
        txtTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        txtTotal.setText("¥" + itemO.getTotal_amount_original());

        //0草稿按钮
        LinearLayout layoutStatus = helper.getView(R.id.layout_status);
        // Draft rows show the action buttons; every other status hides them.
        if (itemO.getStatus().equals("0")) {
            layoutStatus.setVisibility(View.VISIBLE);
        } else {
            layoutStatus.setVisibility(View.GONE);
        }
        // Registered on every row, shown or hidden, so taps reach the adapter's child click
        // listener whenever the buttons are visible.
        helper.addOnClickListener(R.id.txt_status_delete);
        helper.addOnClickListener(R.id.txt_status_write);
        helper.addOnClickListener(R.id.txt_status_submit);
    }
}
