/*
 * Binds goods-type beans into rows of the bottom type list, writing each type's Chinese name into
 * the row's bottom name label.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;

import java.util.List;

public class PartsMallGoodsTypeBottomAdapter extends BaseQuickAdapter<PartsMallGoodsListTypeBean, BaseViewHolder> {

    /**
     * The layout passed in must contain the bottom name view that convert writes to.
     */
    public PartsMallGoodsTypeBottomAdapter(int layoutResId, @Nullable List<PartsMallGoodsListTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartsMallGoodsListTypeBean item) {
        helper.setText(R.id.tv_item_parts_mall_goods_type_bottom_name, item.getNameCn());

    }
}
