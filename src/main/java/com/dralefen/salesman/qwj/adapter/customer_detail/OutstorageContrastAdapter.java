/*
 * Binds rows of a goods-contrast list: each row of the item_out_storage_contrast layout gets the
 * same literal goods name, code, price and count text, whatever item is passed in.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

/**
 * 明细对比
 */
public class OutstorageContrastAdapter extends BaseQuickAdapter {
    public OutstorageContrastAdapter() {
        super(R.layout.item_out_storage_contrast);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        helper.setText(R.id.txt_goods_name, "耐诺思 铂金火花塞")
                .setText(R.id.txt_goods_code, "UH908980  |  909990003")
                .setText(R.id.txt_goods_price, "¥ " + "77576")
                .setText(R.id.txt_goods_count, "x2");
    }
}
