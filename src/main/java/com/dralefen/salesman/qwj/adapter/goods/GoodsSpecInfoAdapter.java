/*
 * Binds a key/value list with one ClaimStatusObject per row, filling txt_key and txt_value from
 * its key and value with no formatting.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;

public class GoodsSpecInfoAdapter extends BaseQuickAdapter {
    public GoodsSpecInfoAdapter() {
        super(R.layout.item_goods_spec_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ClaimStatusObject itemObject = (ClaimStatusObject) item;
        helper.setText(R.id.txt_key, itemObject.getKey())
        .setText(R.id.txt_value, itemObject.getValue());
    }
}
