/*
 * Binds a list of car series beans to rows, each row showing only the bean's getCarModel text in
 * carModel_name; BaseQuickAdapter calls convert once for every row it binds.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CarSeriesListBean;

import java.util.List;

/**
 * 车型系列列表
 */

public class CarSeriesListAdapter extends BaseQuickAdapter<CarSeriesListBean, BaseViewHolder> {
    public CarSeriesListAdapter(int layoutResId, @Nullable List<CarSeriesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarSeriesListBean item) {
        helper.setText(R.id.carModel_name,item.getCarModel());
    }
}
