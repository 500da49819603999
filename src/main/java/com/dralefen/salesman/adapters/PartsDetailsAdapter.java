/*
 * Lists a part's detail attributes as key and value pairs, one row per DetailBean.DataBean, with
 * the key in the name view and the value in the value view and no click handling.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DetailBean;

import java.util.List;

public class PartsDetailsAdapter extends BaseQuickAdapter<DetailBean.DataBean, BaseViewHolder> {
    public PartsDetailsAdapter(int layoutResId, @Nullable List<DetailBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getKey());
        helper.setText(R.id.tv_value,item.getValue());

    }
}
