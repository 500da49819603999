/*
 * Binds own-warehouse order cards. Each card shows order number, status text, buyer, date, kinds
 * and quantity, and the total with thousands separators. It also shows a nested preview of up to
 * two goods and up to three action buttons chosen by status. Button taps go to the host through
 * child-click listeners.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListItemObject;
import com.dralefen.salesman.qwj.adapter.order.MineOrderListGoodsAdapter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.NoTouchRecyclerView;

import java.util.List;

public class OwnWarehouseOrderListAdapter extends BaseQuickAdapter {
    public OwnWarehouseOrderListAdapter() {
        super(R.layout.item_ownwarehouse_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OwnWarehouseOrderListObject object = (OwnWarehouseOrderListObject) item;
        helper.setText(R.id.txt_ordersn, object.getOrder_sn())
                .setText(R.id.txt_state, object.getStatusTxt())
                .setText(R.id.txt_customer, object.getBuy_org_name())
                .setText(R.id.txt_date, object.getCreated_at())
                .setText(R.id.txt_count, "共选商品" + CommonUtils.getNumber(object.getKind()) + "种   总数量 " + CommonUtils.getNumber(object.getBuy_count()))
                .setText(R.id.txt_total, "¥" + CommonUtils.thousandSeparator(object.getBuy_money()));
        TextView txt_click1 = helper.getView(R.id.txt_click1);
        TextView txt_click2 = helper.getView(R.id.txt_click2);
        TextView txt_click3 = helper.getView(R.id.txt_click3);
        // getDetail() must be non-null here, since size() is called on it unguarded.
        List<SalesPromotionOrderListItemObject> goodsLists = object.getDetail();
        NoTouchRecyclerView recyclerView = helper.getView(R.id.list_goods);
        // A new layout manager and a new MineOrderListGoodsAdapter are created on every bind, so a
        // recycled card never shows the previous order's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the first two goods are previewed. With 5 items subList(0, 2) keeps items 0 and 1;
        // with 0 to 2 items the list is used as is.
        List<SalesPromotionOrderListItemObject> goodsList = goodsLists.size() > 2?goodsLists.subList(0, 2):goodsLists;
        MineOrderListGoodsAdapter adapter = new MineOrderListGoodsAdapter(goodsList);
        adapter.setType("own");
        recyclerView.setAdapter(adapter);
        // All buttons are reset to hidden, so a recycled card never keeps buttons from another
        // status.
        txt_click1.setVisibility(View.GONE);
        txt_click2.setVisibility(View.GONE);
        txt_click3.setVisibility(View.GONE);
        // Status "0" shows all three buttons, with txt_click2 labeled 修改. Status "1" shows
        // txt_click1 and txt_click2, labeled 审核. Any other status shows none. The status must be
        // non-null, because a switch on a null String throws NullPointerException.
        switch (object.getStatus()) {
            case "0":
                txt_click1.setVisibility(View.VISIBLE);
                txt_click2.setVisibility(View.VISIBLE);
                txt_click2.setText("修改");
                txt_click3.setVisibility(View.VISIBLE);
                break;
            case "1":
                txt_click1.setVisibility(View.VISIBLE);
                txt_click2.setVisibility(View.VISIBLE);
                txt_click2.setText("审核");
                break;
            default:
                break;
        }
        // Listeners are registered for all three ids even when a button is hidden, and hidden
        // views receive no taps.
        helper.addOnClickListener(R.id.txt_click1);
        helper.addOnClickListener(R.id.txt_click2);
        helper.addOnClickListener(R.id.txt_click3);
    }
}
