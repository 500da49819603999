/*
 * Binds second-level category beans to rows by showing each bean's getName_cn value in
 * tv_categroy; the layout and the list come from the caller through the constructor, and
 * BaseQuickAdapter calls convert for each bound row.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CategroyBean;

import java.util.List;

/**
 * 二级分类
 */

public class CategroyAdapter extends BaseQuickAdapter<CategroyBean.ListBean, BaseViewHolder> {
    public CategroyAdapter(int layoutResId, @Nullable List<CategroyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategroyBean.ListBean item) {
        helper.setText(R.id.tv_categroy,item.getName_cn());

    }
}
