/*
 * Binds one purchased part per row for search results, showing the time and number of the order it
 * belongs to beside the part's name, code, price and final count. The count is prefixed with "x",
 * so 3 reads "x3", and rows carry no listeners.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;

public class PurchcaseRecordSearchAdapter extends BaseQuickAdapter {

    public PurchcaseRecordSearchAdapter() {
        super(R.layout.item_purchase_record_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderDetailGoodsObject goodsObject = (OrderDetailGoodsObject) item;
        helper.setText(R.id.txt_time, goodsObject.getCreated_atTime())
                .setText(R.id.txt_number, goodsObject.getOrder_sn())
                .setText(R.id.txt_goods_name, goodsObject.getParts_top())
                .setText(R.id.txt_goods_price, "¥ " +  goodsObject.getSales_price())
                .setText(R.id.txt_goods_code, goodsObject.getParts_bottom())
                .setText(R.id.txt_goods_count, "x" + goodsObject.getFinal_count());
    }
}
