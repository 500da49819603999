/*
 * Shows each stage item as one row holding only its name, and keeps no state beyond the list
 * handed to BaseQuickAdapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessChanceStageBean;

import java.util.List;

public class FollowStageAdapter extends BaseQuickAdapter<BusinessChanceStageBean.ListBean, BaseViewHolder> {


    public FollowStageAdapter(int layoutResId,
                              @Nullable List<BusinessChanceStageBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessChanceStageBean.ListBean item) {
        helper.setText(R.id.tv_categroy, item.getName());
    }
}
