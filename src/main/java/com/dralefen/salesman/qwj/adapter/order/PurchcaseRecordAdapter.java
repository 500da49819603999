/*
 * Binds each past order to a card with its time, order number, kind count, total count and amount.
 * A nested list, filled through an OrderDetailGoodsAdapter, previews the order's parts.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.views.NoTouchRecyclerView;

import java.util.ArrayList;

public class PurchcaseRecordAdapter extends BaseQuickAdapter {

    public PurchcaseRecordAdapter() {
        super(R.layout.item_purchase_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderListObject listObjct = (OrderListObject) item;
        helper.setText(R.id.txt_time, listObjct.getCreated_atTime())
                .setText(R.id.txt_number, listObjct.getOrder_sn())
                .setText(R.id.txt_count, "共选数量" + listObjct.getKind() + "种  总数量" + listObjct.getFinal_count())
                .setText(R.id.txt_total, "¥ " + listObjct.getFinal_total_amount());
        NoTouchRecyclerView goodsRecycler = helper.getView(R.id.list_goods);
        // A new layout manager and adapter are created on every bind, so a recycled card never
        // keeps the previous order's parts.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));

        OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
        adapter.setType("2");
        goodsRecycler.setAdapter(adapter);

        ArrayList<OrderDetailGoodsObject> partInfo = listObjct.getParts_info();
        // At most the first two parts are shown: an order with five parts previews two, and one
        // with two or fewer shows them all.
        if (partInfo.size() > 2) {
            adapter.setNewData(partInfo.subList(0, 2));
        } else {
            adapter.setNewData(partInfo);
        }
    }
}
