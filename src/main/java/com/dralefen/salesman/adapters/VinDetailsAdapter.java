/*
 * Lists VIN detail entries as key–value rows, writing each entry's key into the name view and its
 * value into the value view unchanged.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DetailBean;

import java.util.List;

public class VinDetailsAdapter extends BaseQuickAdapter<DetailBean.DataBean, BaseViewHolder> {

    public VinDetailsAdapter(int layoutResId, @Nullable List<DetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getKey());
        helper.setText(R.id.tv_value,item.getValue());
    }
}
