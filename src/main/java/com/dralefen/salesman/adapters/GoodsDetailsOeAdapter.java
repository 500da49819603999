/*
 * Lists the OE codes of a part, one code per row, by writing each item's OE code into the row's
 * oe-number text view. There is no extra state or click handling.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsDetailsBean;

import java.util.List;

public class GoodsDetailsOeAdapter extends BaseQuickAdapter<PartsDetailsBean.OeListBean, BaseViewHolder> {
    public GoodsDetailsOeAdapter(int layoutResId, @Nullable List<PartsDetailsBean.OeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsDetailsBean.OeListBean item) {
        helper.setText(R.id.tv_item_oe_number, item.getOeCode());
    }
}
