/*
 * Binds one distribution order per row: customer, status text, order number, time, kinds and total
 * quantity, and the amount with thousands separators. The two action bars show only when the
 * order's creator id equals ShareUtils.getUserId(). For such orders, status "0" shows both bars,
 * status "1" shows only layout_status, and any other status shows neither. Each row also fills a
 * nested list of the order's goods through MineOrderListGoodsAdapter in "distribution" mode.
 * Delete, write and submit taps go to the owner as child clicks.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.qwj.adapter.order.MineOrderListGoodsAdapter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.NoTouchRecyclerView;

import java.util.ArrayList;

public class DistributionManageAdapter extends BaseQuickAdapter {

    public DistributionManageAdapter() {
        super(R.layout.item_distribution_manage);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        DistributionListObject bean = (DistributionListObject) item;
        helper.setText(R.id.txt_customer, bean.getBuy_short_name())
                .setText(R.id.txt_order_status, bean.getStatusTxt())
                .setText(R.id.txt_ordersn, bean.getOrder_sn())
                .setText(R.id.txt_order_time, bean.getCreated_atTime())
                .setText(R.id.txt_order_count, "共选商品" + CommonUtils.getNumber(bean.getOrder_kind()) + "种   总数量 " + CommonUtils.getNumber(bean.getOrder_count()))
                .setText(R.id.txt_order_total, "¥" + CommonUtils.thousandSeparator(bean.getOrder_total_amount()));
        LinearLayout layout_status = helper.getView(R.id.layout_status);
        LinearLayout layout_status_dtj = helper.getView(R.id.layout_status_dtj);
        String order_status = bean.getStatus();
        // Both bars are hidden first because rows are recycled; without this reset a bar left
        // visible for an earlier order would stay on screen.
        layout_status.setVisibility(View.GONE);
        layout_status_dtj.setVisibility(View.GONE);
        if(bean.getCreated_id().equals(ShareUtils.getUserId())){
            if(order_status.equals("0")){
                layout_status.setVisibility(View.VISIBLE);
                layout_status_dtj.setVisibility(View.VISIBLE);
            }else if(order_status.equals("1")){
                layout_status.setVisibility(View.VISIBLE);
            }
        }

        ArrayList<OrderDetailGoodsObject> list = bean.getParts_info();
        NoTouchRecyclerView recyclerView = helper.getView(R.id.list_order_goods);
        // A new layout manager and goods adapter are created on every bind, so the nested list
        // always shows this order's parts_info.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        MineOrderListGoodsAdapter orderGoodsAdapter = new MineOrderListGoodsAdapter(list);
        orderGoodsAdapter.setType("distribution");
        recyclerView.setAdapter(orderGoodsAdapter);
        // These three buttons sit in the bars above, so they can only be tapped when the status
        // check made their bar visible.
        helper.addOnClickListener(R.id.txt_status_delete);
        helper.addOnClickListener(R.id.txt_status_write);
        helper.addOnClickListener(R.id.txt_status_submit);
    }
}
