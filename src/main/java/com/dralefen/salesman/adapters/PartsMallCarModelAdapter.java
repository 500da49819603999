/*
 * Lists car model groups, one row per CarGroupListBean showing only its title; no child click
 * views are registered, so any click handling relies on listeners the caller sets on the adapter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;

import java.util.List;

public class PartsMallCarModelAdapter extends BaseQuickAdapter<PartsMallCarBrandSeriesModelBean.CarGroupListBean, BaseViewHolder> {
    public PartsMallCarModelAdapter(int layoutResId, @Nullable List<PartsMallCarBrandSeriesModelBean.CarGroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PartsMallCarBrandSeriesModelBean.CarGroupListBean item) {
        helper.setText(R.id.tv_data_car_model,item.getTitle());
    }
}
