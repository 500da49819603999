/*
 * Binds each category item to one text view showing its getName_cn() value, with no click handling
 * or selection state; the caller picks the row layout through the constructor.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CategroyBean;

import java.util.List;

public class SecondCategroyAdapter extends BaseQuickAdapter<CategroyBean.ListBean, BaseViewHolder> {
    public SecondCategroyAdapter(int layoutResId, @Nullable List<CategroyBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategroyBean.ListBean item) {
        helper.setText(R.id.tv_categroy, item.getName_cn());
    }
}
